/*
 * Holds the user record nested under the data key of a social login reply, with each field mapped
 * to its JSON key through Gson's SerializedName. Every field is a boxed or reference type, so any
 * key missing from the JSON leaves its field null rather than false or empty. Settings and
 * ProfilePictures are bound as nested objects in the same pass. The getters and setters only read
 * and write the fields, with no checks or conversion.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The JSON key onboardingDone differs in case from the field name; the SerializedName value,
     * not the field name, decides what Gson reads and writes. It is a String, not a Boolean, so
     * callers compare text, and the long constructor does not set it.
     */
    @SerializedName("onboardingDone")
    @Expose
    private String onBoardingDone;
    /**
     * Boxed Boolean: if the key is absent or null in the JSON, this stays null, so unboxing it
     * into a boolean without a null check throws NullPointerException.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    @SerializedName("userRole")
    @Expose
    private String userRole;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("lookingFor")
    @Expose
    private String lookingFor;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("offering")
    @Expose
    private String offering;
    /**
     * The same null rule as isBlocked applies to both verification flags.
     */
    @SerializedName("isPhoneVerified")
    @Expose
    private Boolean isPhoneVerified;
    @SerializedName("isEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    /**
     * The keys _id and user_id are kept in two separate fields, id and userId; nothing here links
     * them or checks one against the other.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Nested JSON object bound into Settings in the same parse; an absent key leaves it null, so a
     * chain such as getSettings().getIsCommunity() needs a null check first.
     */
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Carried as a String even though named a score, so any arithmetic needs parsing by the
     * caller, which fails on null or non-numeric text.
     */
    @SerializedName("profileScore")
    @Expose
    private String profileScore;
    /**
     * Nested object with its own thumb and orignal strings; null when the key is absent.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * No args constructor for use in serialization
     *
     */
    public Data() {
    }

    /**
     * Arguments are positional and most are Strings, in an order that differs from the field order
     * (state, city and email first, country last), so swapping two of them compiles and silently
     * stores values in the wrong fields. onBoardingDone and userRole are not among the arguments
     * and stay null after this constructor.
     */
    public Data(String state, String city, String email, Boolean isBlocked, String accessToken, String lastName, String phoneCode, String next, String gender, String organisationName, String lookingFor, String designation, String offering, Boolean isPhoneVerified, Boolean isEmailVerified, String id, Settings settings, String phone, String userId, String firstName, String profileScore, ProfilePictures profilePictures, String country) {
        super();
        this.state = state;
        this.city = city;
        this.email = email;
        this.isBlocked = isBlocked;
        this.accessToken = accessToken;
        this.lastName = lastName;
        this.phoneCode = phoneCode;
        this.next = next;
        this.gender = gender;
        this.organisationName = organisationName;
        this.lookingFor = lookingFor;
        this.designation = designation;
        this.offering = offering;
        this.isPhoneVerified = isPhoneVerified;
        this.isEmailVerified = isEmailVerified;
        this.id = id;
        this.settings = settings;
        this.phone = phone;
        this.userId = userId;
        this.firstName = firstName;
        this.profileScore = profileScore;
        this.profilePictures = profilePictures;
        this.country = country;
    }

    /**
     * Each accessor below reads or writes exactly one field; none copies, validates or trims the
     * value.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public Boolean getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public void setIsPhoneVerified(Boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getOffering() {
        return offering;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    /**
     * Returns null after the long constructor, since only Gson or setOnBoardingDone fills this
     * field.
     */
    public String getOnBoardingDone() {
        return onBoardingDone;
    }

    public void setOnBoardingDone(String onBoardingDone) {
        this.onBoardingDone = onBoardingDone;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public String getProfileScore() {
        return profileScore;
    }

    public void setProfileScore(String profileScore) {
        this.profileScore = profileScore;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Like getOnBoardingDone, this is null unless the JSON carried userRole or setUserRole was
     * called.
     */
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

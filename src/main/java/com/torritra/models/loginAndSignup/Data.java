/*
 * Maps a JSON user record onto fields through Gson. Each @SerializedName gives the JSON key, which
 * may differ from the field name, and @Expose marks the field for a Gson instance built to skip
 * unmarked fields. Gson can build an instance through the empty constructor and fill the fields
 * directly, while other code uses the long constructor, getters and setters. A nested
 * ProfilePictures object holds picture links. Keys missing from the JSON leave their fields null,
 * and that includes the Boolean flags.
 */
package com.torritra.models.loginAndSignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so Java derives one from the class shape; adding or
 * changing members alters it, and copies serialized earlier then fail to read back.
 */
public class Data implements Serializable {

    /**
     * The JSON key is "_id", not "id"; this field is separate from userId, which reads "user_id".
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * A boxed Boolean, so it is null when the key is absent or null in the JSON, and unboxing it
     * into a boolean then throws NullPointerException; the two verification flags below behave the
     * same way.
     */
    @Expose
    @SerializedName("isBlocked")
    private Boolean isBlocked;
    /**
     * The field name drops the underscore of the JSON key "organisation_name"; renaming the field
     * leaves the key unchanged, and only editing the annotation changes it.
     */
    @Expose
    @SerializedName("organisation_name")
    private String organisationName;
    @Expose
    @SerializedName("isPhoneVerified")
    private Boolean isPhoneVerified;
    @Expose
    @SerializedName("isEmailVerified")
    private Boolean isEmailVerified;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("phone_code")
    private String phoneCode;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("profilePictures")
    private ProfilePictures profilePictures;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("lookingfor")
    private String lookingfor;
    @Expose
    @SerializedName("offering")
    private String offering;
    @Expose
    @SerializedName("industry")
    private String industry;
    /**
     * The explicit null initializer matches the default. When Gson builds through the empty
     * constructor, the list stays null unless the JSON has "intrests", so callers must check for
     * null before iterating.
     */
    @Expose
    @SerializedName("intrests")
    private List<String> intrests = null;
    @Expose
    @SerializedName("activity_level")
    private String activityLevel;
    @Expose
    @SerializedName("next")
    private String next;
    /**
     * Held as a String, not a Boolean, so Gson reads a JSON string, number or boolean here as
     * text, and callers compare it with string equality.
     */
    @Expose
    @SerializedName("is_OTP")
    private String isOTP;
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("userRole")
    private String userRole;
    @Expose
    @SerializedName("is_register")
    private String isRegister;

    /**
     * The key is "onboardingDone" with a lowercase b, while the field and its accessors use
     * onBoardingDone.
     */
    @Expose
    @SerializedName("onboardingDone")
    private String onBoardingDone;

    @Expose
    @SerializedName("is_password")
    private String isPassword;

    /**
     * Leaves every field null; Gson uses this constructor when building an instance from JSON.
     */
    public Data() {
    }

    /**
     * Sets only the 23 fields passed in. The seven fields declared after activityLevel (next,
     * isOTP, accessToken, userRole, isRegister, onBoardingDone, isPassword) remain null. The list
     * and profilePictures are stored as given, not copied.
     */
    public Data(String id, String firstName, String lastName, String email, Boolean isBlocked, String organisationName, Boolean isPhoneVerified, Boolean isEmailVerified, String country, String state, String city, String phoneCode, String phone, String designation, String gender, ProfilePictures profilePictures, String userId, String about, String lookingfor, String offering, String industry, List<String> intrests, String activityLevel) {
        super();
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.isBlocked = isBlocked;
        this.organisationName = organisationName;
        this.isPhoneVerified = isPhoneVerified;
        this.isEmailVerified = isEmailVerified;
        this.country = country;
        this.state = state;
        this.city = city;
        this.phoneCode = phoneCode;
        this.phone = phone;
        this.designation = designation;
        this.gender = gender;
        this.profilePictures = profilePictures;
        this.userId = userId;
        this.about = about;
        this.lookingfor = lookingfor;
        this.offering = offering;
        this.industry = industry;
        this.intrests = intrests;
        this.activityLevel = activityLevel;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored boxed value, which may be null; getIsPhoneVerified and getIsEmailVerified
     * behave the same way.
     */
    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public Boolean getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public void setIsPhoneVerified(Boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public String getOffering() {
        return offering;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<String> getIntrests() {
        return intrests;
    }

    public void setIntrests(List<String> intrests) {
        this.intrests = intrests;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getIsOTP() {
        return isOTP;
    }

    public void setIsOTP(String isOTP) {
        this.isOTP = isOTP;
    }

    /**
     * Returns the string exactly as it arrived under "accessToken", or null if that key was
     * missing.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword;
    }

    public String getOnBoardingDone() {
        return onBoardingDone;
    }

    public void setOnBoardingDone(String onBoardingDone) {
        this.onBoardingDone = onBoardingDone;
    }
}

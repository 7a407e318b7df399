/*
 * Holds a person's profile as a JSON object that Gson maps field by field, with the nested
 * profilePictures object parsed into its own type. Instances come either from Gson, through the
 * empty constructor, or from code, through the seven-argument one. After that the accessors just
 * read and replace fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestedBy {

    /**
     * The JSON key is "_id", so the Java name id can change freely but the annotation value
     * cannot.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    /**
     * Gson calls this to create instances, so every field stays null until a matching JSON key
     * sets it.
     */
    public RequestedBy() {
    }

    /**
     * Six of the arguments are Strings in the order id, firstName, lastName, about,
     * organisationName, designation. Swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public RequestedBy(String id, String firstName, String lastName, String about, String organisationName, String designation, ProfilePictures profilePictures) {
        super();
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.about = about;
        this.organisationName = organisationName;
        this.designation = designation;
        this.profilePictures = profilePictures;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

}

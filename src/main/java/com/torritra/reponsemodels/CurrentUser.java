/*
 * Holds the current user's profile as decoded by Gson from the keys named in the annotations.
 * Accessors read or replace fields directly with no checks. The String fields start as empty
 * strings, so their getters return "" instead of null when a key is absent.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentUser {

    /**
     * Gson builds the object through the implicit no-arg constructor, so these "" initializers
     * survive when a key is missing. An explicit JSON null still overwrites them with null.
     * profilePictures has no initializer, so it is null when absent.
     */
    @Expose
    @SerializedName("designation")
    private String designation = "";
    @Expose
    @SerializedName("firstName")
    private String firstName = "";
    @Expose
    @SerializedName("_id")
    private String id = "";
    @Expose
    @SerializedName("lastName")
    private String lastName = "";
    @Expose
    @SerializedName("organisation_name")
    private String organisationName = "";
    @Expose
    @SerializedName("profilePictures")
    private ProfilePictures profilePictures;
    @Expose
    @SerializedName("user_name")
    private String userName = "";

    public String getDesignation() {
        return designation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public String getUserName() {
        return userName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}

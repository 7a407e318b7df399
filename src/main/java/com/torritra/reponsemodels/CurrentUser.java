package com.torritra.reponsemodels;

import e.f.d.y.a;
import e.f.d.y.c_2;

/**
 * Every String field starts as "", so its getter returns an empty string rather than null until
 * set. Setters still accept and store null, which then replaces that default.
 */
public class CurrentUser {

    @a
    @c_2("designation")
    private String designation = "";
    @a
    @c_2("firstName")
    private String firstName = "";
    @a
    @c_2("_id")
    private String id = "";
    @a
    @c_2("lastName")
    private String lastName = "";
    @a
    @c_2("organisation_name")
    private String organisationName = "";
    /**
     * profilePictures has no default and stays null until set, unlike the String fields around it.
     */
    @a
    @c_2("profilePictures")
    private ProfilePictures profilePictures;
    @a
    @c_2("user_name")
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

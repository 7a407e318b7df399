/*
 * Gson model of an attendee profile: name, designation, organisation, user name, a favourite
 * marker and an activity level, plus a nested ProfilePictures object. It is Serializable, so the
 * whole profile, pictures included, can travel as one Java-serialised object. The eight-argument
 * constructor builds one locally and leaves the activity level at its default.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendee implements Serializable {

    /**
     * The activity level accessors come before the field; member order has no effect.
     */
    public String getActivity_level() {
        return activity_level;
    }

    public void setActivity_level(String activity_level) {
        this.activity_level = activity_level;
    }

    /**
     * Filled from the "_id" key, while the Java name and getter use plain id.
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

    /**
     * Java serialisation of an Attendee also serialises this object, so ProfilePictures must be
     * Serializable.
     */
    @Expose
    @SerializedName("profilePictures")
    private ProfilePictures profilePictures;

    @Expose
    @SerializedName("designation")
    private String designation;

    @Expose
    @SerializedName("organisation_name")
    private String organisationName;

    @Expose
    @SerializedName("user_name")
    private String userName;

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    /**
     * The favourite marker is a String, not a boolean, so checks must compare against the exact
     * server text.
     */
    @Expose
    @SerializedName("isFav")
    private String isFav;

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

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Because the class has a no-argument constructor, Gson runs this initialiser, so a response
     * without the key keeps "0".
     */
    @Expose
    @SerializedName("activity_level")
    private String activity_level = "0";


    // Constructor without param
    public Attendee() {

    }

    // Constructor with param
    public Attendee(String id, String firstName, String lastName, ProfilePictures profilePictures,
                    String designation, String organisationName, String userName, String isFav) {
        // activity_level is not a parameter, so instances built here always start with "0".
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePictures = profilePictures;
        this.designation = designation;
        this.organisationName = organisationName;
        this.userName = userName;
        this.isFav = isFav;

    }
}

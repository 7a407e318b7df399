/*
 * Describes one person by id, name, organisation, designation and profile pictures. It is filled
 * either by Gson from JSON or directly through the six-argument constructor. It implements
 * Serializable, and serializing works because the nested ProfilePictures is Serializable too;
 * otherwise writing a Mutual with pictures set would throw NotSerializableException.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mutual implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Stores each argument as given, null included, in the order id, firstName, lastName,
     * organisationName, designation, profilePictures.
     */
    public Mutual(String id, String firstName, String lastName, String organisationName, String designation, ProfilePictures profilePictures) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.organisationName = organisationName;
        this.designation = designation;
        this.profilePictures = profilePictures;
    }

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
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
     * Declaring the six-argument constructor removes the implicit default one. This explicit
     * no-argument constructor is what lets new Mutual() compile and lets Gson create instances
     * through a constructor.
     */
    public Mutual() {
    }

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
}

/*
 * Gson response model with a first name and a ProfilePictures object, read from the firstName and
 * profilePictures keys; it has getters only, so its values come from deserialization.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecomendedList implements Serializable {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    public String getFirstName() {
        return firstName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }
}

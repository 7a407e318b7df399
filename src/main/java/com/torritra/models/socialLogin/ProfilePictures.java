/*
 * Holds two strings, thumb and orignal, bound by Gson from the profilePictures object of Data;
 * both stay null when their keys are absent.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePictures {

    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * The JSON key uses the same spelling, so the field, its accessors and the key must change
     * together.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal;

    /**
     * No args constructor for use in serialization
     *
     */
    public ProfilePictures() {
    }

    public ProfilePictures(String thumb, String orignal) {
        super();
        this.thumb = thumb;
        this.orignal = orignal;
    }

    public String getOrignal() {
        return orignal;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}

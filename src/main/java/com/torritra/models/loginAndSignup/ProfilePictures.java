/*
 * Holds two picture links that Gson reads or writes under the keys "thumb" and "orignal"; a field
 * stays null when its key is absent.
 */
package com.torritra.models.loginAndSignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePictures implements Serializable {

    @Expose
    @SerializedName("thumb")
    private String thumb;
    /**
     * The key is spelled "orignal", and Gson matches keys exactly, so JSON that spells it any
     * other way leaves this field null.
     */
    @Expose
    @SerializedName("orignal")
    private String orignal;

    public ProfilePictures() {
    }

    public ProfilePictures(String thumb, String orignal) {
        super();
        this.thumb = thumb;
        this.orignal = orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOrignal() {
        return orignal;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

}

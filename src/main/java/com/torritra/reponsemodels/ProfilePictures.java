/*
 * Holds two picture references, an original and a thumbnail, as Strings. Being Serializable lets
 * Mutual, which nests it, be serialized.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePictures implements Serializable {

    public ProfilePictures(String orignal, String thumb) {
        this.orignal = orignal;
        this.thumb = thumb;
    }

    /**
     * Gson matches the key "orignal" exactly, so the field can be renamed only while this
     * annotation keeps that spelling.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal;
    @SerializedName("thumb")
    @Expose
    private String thumb;

    public ProfilePictures() {
    }

    public String getOrignal() {
        return orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

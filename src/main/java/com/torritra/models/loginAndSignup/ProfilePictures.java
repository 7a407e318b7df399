package com.torritra.models.loginAndSignup;

import e.f.d.y.a;
import e.f.d.y.c_2;

import java.io.Serializable;

public class ProfilePictures implements Serializable {

    @a
    @c_2("thumb")
    private String thumb;
    @a
    @c_2("orignal")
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

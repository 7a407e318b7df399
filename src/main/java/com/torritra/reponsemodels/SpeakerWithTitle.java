package com.torritra.reponsemodels;

import java.io.Serializable;

/**
 * Speakers of one category under its title, built by the app.
 */
public class SpeakerWithTitle implements Serializable {

    private String title;
    private java.util.List<Speaker> speakerList;

    public SpeakerWithTitle(String title, java.util.List<Speaker> speakerList) {
        this.title = title;
        this.speakerList = speakerList;
    }

    public String getTitle() {
        return title;
    }

    public java.util.List<Speaker> getSpeakerList() {
        return speakerList;
    }
}

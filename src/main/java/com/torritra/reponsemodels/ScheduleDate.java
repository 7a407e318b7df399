package com.torritra.reponsemodels;

import java.io.Serializable;

/**
 * One day of a date picker row, built by the app, not read from a response.
 */
public class ScheduleDate implements Serializable {

    private String date;
    private java.util.Date dateMeeting;
    private String dateSelected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public java.util.Date getDateMeeting() {
        return dateMeeting;
    }

    public void setDateMeeting(java.util.Date dateMeeting) {
        this.dateMeeting = dateMeeting;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }
}

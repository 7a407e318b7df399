/*
 * Holds meeting-scheduling settings read from JSON by Gson: the slot lengths, three flag-like
 * values, start and end times in two forms each, and a venue map reference. Every value is a
 * String or a list of strings, so callers do any numeric or boolean reading. The class only stores
 * and returns what it was given.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingSettings {
    /**
     * Stays null when the key is missing or null, because the explicit initializer equals the
     * default, so check it before iterating. Gson stores JSON numbers here as their text, so [15,
     * 30] becomes "15" and "30".
     */
    @SerializedName("slotDuration")
    @Expose
    private java.util.List<String> slotDuration = null;
    /**
     * Flags are strings, so a JSON true arrives as "true". Testing it is a text check such as
     * Boolean.parseBoolean, which yields false for null.
     */
    @SerializedName("allowOverBooking")
    @Expose
    private String allowOverBooking;
    @SerializedName("attendeeCanAddLocation")
    @Expose
    private String attendeeCanAddLocation;
    @SerializedName("autoRoomAllocation")
    @Expose
    private String autoRoomAllocation;
    /**
     * meetingEndTime and meetingEndTimeMilli come from separate keys and are set independently,
     * and nothing here keeps them in step; the same holds for the two start-time fields.
     */
    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;
    @SerializedName("venueMap")
    @Expose
    private String venueMap;

    public String getAllowOverBooking() {
        return allowOverBooking;
    }

    public String getAttendeeCanAddLocation() {
        return attendeeCanAddLocation;
    }

    public String getAutoRoomAllocation() {
        return autoRoomAllocation;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public java.util.List<String> getSlotDuration() {
        return slotDuration;
    }

    public String getVenueMap() {
        return venueMap;
    }

    public void setAllowOverBooking(String allowOverBooking) {
        this.allowOverBooking = allowOverBooking;
    }

    public void setAttendeeCanAddLocation(String attendeeCanAddLocation) {
        this.attendeeCanAddLocation = attendeeCanAddLocation;
    }

    public void setAutoRoomAllocation(String autoRoomAllocation) {
        this.autoRoomAllocation = autoRoomAllocation;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setSlotDuration(java.util.List<String> slotDuration) {
        this.slotDuration = slotDuration;
    }

    public void setVenueMap(String venueMap) {
        this.venueMap = venueMap;
    }
}

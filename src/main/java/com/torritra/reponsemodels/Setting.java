/*
 * Holds one user's notification preferences for an event as Gson reads them from JSON, pairing
 * string identifiers with Boolean switches for each kind of notice. Every switch starts as true
 * through its field initializer. Because the class has an implicit no-argument constructor, Gson
 * runs those initializers before copying in the keys it finds, so a key missing from the JSON
 * leaves its switch on. The getters and setters only read and replace fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Setting {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("notificationType")
    @Expose
    private String notificationType;
    /**
     * The "__v" key maps to a field named version, but its accessors are getV and setV, so a
     * search for getVersion finds nothing.
     */
    @SerializedName("__v")
    @Expose
    private String version;
    /**
     * An explicit JSON null under this or any other switch key overwrites the true default with
     * null, so unboxing a getter result into a boolean can throw NullPointerException.
     */
    @SerializedName("newProfileView")
    @Expose
    private Boolean newProfileView=true;
    @SerializedName("eventReminder")
    @Expose
    private Boolean eventReminder=true;
    @SerializedName("scheduleReminder")
    @Expose
    private Boolean scheduleReminder=true;
    @SerializedName("meetingReminder")
    @Expose
    private Boolean meetingReminder=true;
    @SerializedName("newChat")
    @Expose
    private Boolean newChat=true;
    @SerializedName("newMeeting")
    @Expose
    private Boolean newMeeting=true;
    @SerializedName("pushFromOrganiser")
    @Expose
    private Boolean pushFromOrganiser=true;
    @SerializedName("newPostActivity")
    @Expose
    private Boolean newPostActivity=true;
    @SerializedName("newPoll")
    @Expose
    private Boolean newPoll=true;
    @SerializedName("newPost")
    @Expose
    private Boolean newPost=true;
    @SerializedName("businessCard")
    @Expose
    private Boolean businessCard=true;
    /**
     * Like the other switches this defaults to true, so an object whose JSON omits isDisabled
     * reports getIsDisabled() as true.
     */
    @SerializedName("isDisabled")
    @Expose
    private Boolean isDisabled=true;

    public String getEventId() {
        return eventId;
    }

    public Boolean getEventReminder() {
        return eventReminder;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public Boolean getMeetingReminder() {
        return meetingReminder;
    }

    public Boolean getNewChat() {
        return newChat;
    }

    public Boolean getNewMeeting() {
        return newMeeting;
    }

    public Boolean getNewPoll() {
        return newPoll;
    }

    public Boolean getNewPost() {
        return newPost;
    }

    public Boolean getBusinessCard() {
        return businessCard;
    }

    public Boolean getNewPostActivity() {
        return newPostActivity;
    }

    public Boolean getNewProfileView() {
        return newProfileView;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Boolean getPushFromOrganiser() {
        return pushFromOrganiser;
    }

    public Boolean getScheduleReminder() {
        return scheduleReminder;
    }

    public String getUserId() {
        return userId;
    }

    public String getV() {
        return version;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * The setters take a Boolean and accept null, which replaces the default the same way a JSON
     * null does.
     */
    public void setEventReminder(Boolean eventReminder) {
        this.eventReminder = eventReminder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setMeetingReminder(Boolean meetingReminder) {
        this.meetingReminder = meetingReminder;
    }

    public void setNewChat(Boolean newChat) {
        this.newChat = newChat;
    }

    public void setNewMeeting(Boolean newMeeting) {
        this.newMeeting = newMeeting;
    }

    public void setNewPoll(Boolean newPoll) {
        this.newPoll = newPoll;
    }

    public void setNewPostActivity(Boolean newPostActivity) {
        this.newPostActivity = newPostActivity;
    }

    public void setNewProfileView(Boolean newProfileView) {
        this.newProfileView = newProfileView;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setPushFromOrganiser(Boolean pushFromOrganiser) {
        this.pushFromOrganiser = pushFromOrganiser;
    }

    public void setScheduleReminder(Boolean scheduleReminder) {
        this.scheduleReminder = scheduleReminder;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the text from "__v" as given; a numeric JSON value arrives here as its digits, so 0
     * becomes "0".
     */
    public void setV(String version) {
        this.version = version;
    }
}

/*
 * Serializable bean for one chat thread as Gson reads it: ids, the last message and its times, a
 * group flag and avatar, the last sender and the participant list. LastSender and Participant are
 * mapped from nested JSON objects, and participants from a JSON array.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Chat implements Serializable {

    /**
     * Mapped from the JSON key _id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("lastMessageAt")
    @Expose
    private String lastMessageAt;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * isGroup, groupAvatar and lastSender have setters but no getters, so these values can be
     * changed but not read through this class.
     */
    @SerializedName("isGroup")
    @Expose
    private String isGroup;
    @SerializedName("groupAvatar")
    @Expose
    private String groupAvatar;
    @SerializedName("lastSender")
    @Expose
    private LastSender lastSender;
    /**
     * Null when the JSON lacks the key. The getter returns this same list, so changes made through
     * it alter this object.
     */
    @SerializedName("participants")
    @Expose
    private java.util.List<Participant> participants;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Both times are strings in whatever format the JSON holds; nothing here parses them.
     */
    public String getLastMessageAt() {
        return lastMessageAt;
    }

    public void setLastMessageAt(String lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setLastSender(LastSender lastSender) {
        this.lastSender = lastSender;
    }

    public java.util.List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(java.util.List<Participant> participants) {
        this.participants = participants;
    }
}

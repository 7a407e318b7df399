/*
 * Holds six flag-like String values for an attendee profile, each under an is_ JSON key, as a
 * Gson-bound object that is also a Realm model. Public accessors route through realmGet$ and
 * realmSet$, so they work both on a standalone copy and on a managed object backed by a stored
 * row. Values stay as the text the JSON carried, with no conversion to boolean.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_AttendeeProfileRealmProxyInterface;

import java.io.Serializable;

public class AttendeeProfile extends RealmObject implements Serializable, com_torritra_models_statecall_AttendeeProfileRealmProxyInterface {

    @SerializedName("is_meeting")
    @Expose
    private String isMeeting;
    @SerializedName("is_chat")
    @Expose
    private String isChat;
    @SerializedName("is_bookmark")
    @Expose
    private String isBookmark;
    @SerializedName("is_note_list")
    @Expose
    private String isNoteList;
    /**
     * The key is_buisness_card and the field isBuisnessCard share one spelling. Renaming the field
     * also changes the stored Realm schema, which an existing database rejects without a
     * migration.
     */
    @SerializedName("is_buisness_card")
    @Expose
    private String isBuisnessCard;
    @SerializedName("is_session")
    @Expose
    private String isSession;

    /**
     * Public no-argument constructor, which Realm needs to build its proxies and which Gson uses
     * before setting fields by reflection.
     */
    public AttendeeProfile() {
    }

    /**
     * Assigns the fields directly, not through realmSet$. An instance built by this call is
     * unmanaged until it is copied into Realm, so the fields are where its values live. The
     * arguments are all Strings in field order, so a swapped pair still compiles.
     */
    public AttendeeProfile(String isMeeting, String isChat, String isBookmark, String isNoteList, String isBuisnessCard, String isSession) {
        this.isMeeting = isMeeting;
        this.isChat = isChat;
        this.isBookmark = isBookmark;
        this.isNoteList = isNoteList;
        this.isBuisnessCard = isBuisnessCard;
        this.isSession = isSession;
    }


    /**
     * Null if is_meeting was absent from the JSON; callers must check before comparing the text.
     */
    public String getIsMeeting() {
        return realmGet$isMeeting();
    }

    public void setIsMeeting(String isMeeting) {
        realmSet$isMeeting(isMeeting);
    }

    public String getIsChat() {
        return realmGet$isChat();
    }

    public void setIsChat(String isChat) {
        realmSet$isChat(isChat);
    }

    public String getIsBookmark() {
        return realmGet$isBookmark();
    }

    public void setIsBookmark(String isBookmark) {
        realmSet$isBookmark(isBookmark);
    }

    public String getIsNoteList() {
        return realmGet$isNoteList();
    }

    public void setIsNoteList(String isNoteList) {
        realmSet$isNoteList(isNoteList);
    }

    public String getIsBuisnessCard() {
        return realmGet$isBuisnessCard();
    }

    public void setIsBuisnessCard(String isBuisnessCard) {
        realmSet$isBuisnessCard(isBuisnessCard);
    }

    public String getIsSession() {
        return realmGet$isSession();
    }

    public void setIsSession(String isSession) {
        realmSet$isSession(isSession);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$isMeeting() {
        return isMeeting;
    }

    @Override
    public void realmSet$isMeeting(String value) {
        this.isMeeting = value;
    }

    @Override
    public String realmGet$isChat() {
        return isChat;
    }

    @Override
    public void realmSet$isChat(String value) {
        this.isChat = value;
    }

    @Override
    public String realmGet$isBookmark() {
        return isBookmark;
    }

    @Override
    public void realmSet$isBookmark(String value) {
        this.isBookmark = value;
    }

    @Override
    public String realmGet$isNoteList() {
        return isNoteList;
    }

    @Override
    public void realmSet$isNoteList(String value) {
        this.isNoteList = value;
    }

    @Override
    public String realmGet$isBuisnessCard() {
        return isBuisnessCard;
    }

    @Override
    public void realmSet$isBuisnessCard(String value) {
        this.isBuisnessCard = value;
    }

    @Override
    public String realmGet$isSession() {
        return isSession;
    }

    @Override
    public void realmSet$isSession(String value) {
        this.isSession = value;
    }
}

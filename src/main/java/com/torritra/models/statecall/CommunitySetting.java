/*
 * Holds one settings record of twelve string values that Gson fills from JSON by key and Realm
 * stores as a row. Public getters and setters forward to realmGet$/realmSet$ methods. Those
 * methods touch the plain fields on a new object and are overridden by Realm's proxy once the
 * object is managed. There are no nested objects, lists or default values: every field starts null
 * and keeps the text it receives.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_CommunitySettingRealmProxyInterface;

import java.io.Serializable;

/**
 * Extends RealmObject and implements its own proxy interface, so each persisted field needs a
 * matching realmGet$/realmSet$ pair in this class.
 */
public class CommunitySetting extends RealmObject implements Serializable, com_torritra_models_statecall_CommunitySettingRealmProxyInterface {

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("community_setting_type_id")
    @Expose
    private String communitySettingTypeId;
    @SerializedName("community_functionality_type_id")
    @Expose
    private String communityFunctionalityTypeId;
    /**
     * The is_* values are kept as raw text and never converted, so a caller testing one of them
     * must compare the string itself.
     */
    @SerializedName("is_email")
    @Expose
    private String isEmail;
    @SerializedName("is_desktop")
    @Expose
    private String isDesktop;
    @SerializedName("is_in_app")
    @Expose
    private String isInApp;
    @SerializedName("is_tab")
    @Expose
    private String isTab;
    @SerializedName("is_value")
    @Expose
    private String isValue;
    @SerializedName("is_moderate")
    @Expose
    private String isModerate;
    /**
     * score is text as well, so arithmetic or ordering needs parsing first; compared as strings,
     * "9" sorts after "10".
     */
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * Stored as received; no colour format is checked.
     */
    @SerializedName("color")
    @Expose
    private String color;

    /**
     * Realm needs this public no-argument constructor, and Gson uses it when present; it leaves
     * all twelve fields null.
     */
    public CommunitySetting() {
    }

    /**
     * Parameters follow the field declaration order, and all twelve are Strings, so swapped
     * arguments still compile.
     */
    public CommunitySetting(String organiserId, String eventId, String communitySettingTypeId, String communityFunctionalityTypeId, String isEmail, String isDesktop, String isInApp, String isTab, String isValue, String isModerate, String score, String color) {
        // The instance is unmanaged here, so the fields are assigned directly instead of through
        // realmSet$.
        super();
        this.organiserId = organiserId;
        this.eventId = eventId;
        this.communitySettingTypeId = communitySettingTypeId;
        this.communityFunctionalityTypeId = communityFunctionalityTypeId;
        this.isEmail = isEmail;
        this.isDesktop = isDesktop;
        this.isInApp = isInApp;
        this.isTab = isTab;
        this.isValue = isValue;
        this.isModerate = isModerate;
        this.score = score;
        this.color = color;
    }

    /**
     * Getters go through realmGet$ so that a managed object returns the stored column value rather
     * than its unused Java field.
     */
    public String getColor() {
        return realmGet$color();
    }

    /**
     * On a managed object this write needs an open Realm write transaction; on an unmanaged one it
     * only sets the field.
     */
    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getCommunityFunctionalityTypeId() {
        return realmGet$communityFunctionalityTypeId();
    }

    public void setCommunityFunctionalityTypeId(String communityFunctionalityTypeId) {
        realmSet$communityFunctionalityTypeId(communityFunctionalityTypeId);
    }

    public String getCommunitySettingTypeId() {
        return realmGet$communitySettingTypeId();
    }

    public void setCommunitySettingTypeId(String communitySettingTypeId) {
        realmSet$communitySettingTypeId(communitySettingTypeId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getIsDesktop() {
        return realmGet$isDesktop();
    }

    public void setIsDesktop(String isDesktop) {
        realmSet$isDesktop(isDesktop);
    }

    public String getIsEmail() {
        return realmGet$isEmail();
    }

    public void setIsEmail(String isEmail) {
        realmSet$isEmail(isEmail);
    }

    public String getIsInApp() {
        return realmGet$isInApp();
    }

    public void setIsInApp(String isInApp) {
        realmSet$isInApp(isInApp);
    }

    public String getIsModerate() {
        return realmGet$isModerate();
    }

    public void setIsModerate(String isModerate) {
        realmSet$isModerate(isModerate);
    }

    public String getIsTab() {
        return realmGet$isTab();
    }

    public void setIsTab(String isTab) {
        realmSet$isTab(isTab);
    }

    public String getIsValue() {
        return realmGet$isValue();
    }

    public void setIsValue(String isValue) {
        realmSet$isValue(isValue);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    /**
     * Returns the score text as stored, which is null when the JSON had no score key and no setter
     * ran.
     */
    public String getScore() {
        return realmGet$score();
    }

    public void setScore(String score) {
        realmSet$score(score);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$communityFunctionalityTypeId() {
        // Only the field is read here because the proxy's override replaces this body for managed
        // objects, so logic placed here would not run for them.
        return communityFunctionalityTypeId;
    }

    @Override
    public void realmSet$communityFunctionalityTypeId(String value) {
        this.communityFunctionalityTypeId = value;
    }

    @Override
    public String realmGet$communitySettingTypeId() {
        return communitySettingTypeId;
    }

    @Override
    public void realmSet$communitySettingTypeId(String value) {
        this.communitySettingTypeId = value;
    }

    @Override
    public String realmGet$isDesktop() {
        return isDesktop;
    }

    @Override
    public void realmSet$isDesktop(String value) {
        this.isDesktop = value;
    }

    @Override
    public String realmGet$isEmail() {
        return isEmail;
    }

    @Override
    public void realmSet$isEmail(String value) {
        this.isEmail = value;
    }

    @Override
    public String realmGet$isInApp() {
        return isInApp;
    }

    @Override
    public void realmSet$isInApp(String value) {
        this.isInApp = value;
    }

    @Override
    public String realmGet$isModerate() {
        return isModerate;
    }

    @Override
    public void realmSet$isModerate(String value) {
        this.isModerate = value;
    }

    @Override
    public String realmGet$isTab() {
        return isTab;
    }

    @Override
    public void realmSet$isTab(String value) {
        this.isTab = value;
    }

    @Override
    public String realmGet$isValue() {
        return isValue;
    }

    @Override
    public void realmSet$isValue(String value) {
        this.isValue = value;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String value) {
        this.organiserId = value;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$score(String value) {
        this.score = value;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String value) {
        // Accepts any string, null included.
        this.color = value;
    }
}

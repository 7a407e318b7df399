/*
 * Holds one banner record as a Realm-persisted object that Gson fills from JSON, with every
 * attribute kept as a String, including the flags, opacity, position and both pairs of time
 * fields. Each @SerializedName maps a snake_case JSON key to its field, and Gson writes the fields
 * directly by reflection, so an instance built from JSON is unmanaged until it is copied or
 * inserted into a Realm. The public getters and setters do not read or write the fields themselves
 * but call the realmGet$/realmSet$ pair. On an unmanaged object that pair uses the plain field,
 * and on a managed proxy it reaches the stored row. Serializable lets a detached instance be
 * passed whole through Java serialization.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.EventBannerRealmProxyInterface;

import java.io.Serializable;

/**
 * The class implements the generated proxy interface itself, so the realmGet$/realmSet$ methods
 * further down are overrides that the proxy subclass replaces in turn.
 */
public class EventBanner extends RealmObject implements Serializable, EventBannerRealmProxyInterface {

    /**
     * All four time fields are plain Strings and nothing here parses them, so ordering or
     * comparing banners by time needs the caller to convert them first. A missing key leaves the
     * field null.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Held as one String, not a list, so the server must send this value as a JSON string; Gson's
     * String handling fails with a syntax error if the key holds a real JSON array.
     */
    @SerializedName("custom_element_id_array")
    @Expose
    private String customElementIdArray;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    /**
     * The is* flags are Strings, not booleans, so their meaning rests on the exact text received:
     * a JSON true becomes "true" and a JSON 1 becomes "1", and checks elsewhere must match that
     * same text.
     */
    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;
    @SerializedName("is_event_detail")
    @Expose
    private String isEventDetail;
    @SerializedName("is_image")
    @Expose
    private String isImage;
    @SerializedName("is_registration")
    @Expose
    private String isRegistration;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Opacity and position are text as well, so a JSON 0.5 is kept as "0.5" and must be parsed
     * before arithmetic; sorting position as text puts "10" before "9".
     */
    @SerializedName("opacity")
    @Expose
    private String opacity;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("tag_line")
    @Expose
    private String tagLine;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Realm needs a public no-argument constructor to build managed proxies, and Gson uses it when
     * creating instances from JSON; every field starts null.
     */
    public EventBanner() {
    }

    /**
     * Takes nineteen Strings in an order unlike the field declarations (id, organiserId and
     * eventId first, createTimeMilli and updateTimeMilli last). Arguments must be matched against
     * this list by position, since the compiler cannot catch two swapped Strings.
     */
    public EventBanner(String id, String organiserId, String eventId, String name, String imgFileName, String isImage, String videoUrl, String opacity, String isRegistration, String isEventDetail, String tagLine, String customElementIdArray, String isShow, String position, String isDeactive, String createdAt, String updatedAt, String createTimeMilli, String updateTimeMilli) {
        super();

        // Fields are assigned directly rather than through realmSet$, so this constructor builds
        // an unmanaged instance whose values reach storage only when it is copied or inserted into
        // a Realm.
        this.id = id;
        this.organiserId = organiserId;
        this.eventId = eventId;
        this.name = name;
        this.imgFileName = imgFileName;
        this.isImage = isImage;
        this.videoUrl = videoUrl;
        this.opacity = opacity;
        this.isRegistration = isRegistration;
        this.isEventDetail = isEventDetail;
        this.tagLine = tagLine;
        this.customElementIdArray = customElementIdArray;
        this.isShow = isShow;
        this.position = position;
        this.isDeactive = isDeactive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.createTimeMilli = createTimeMilli;
        this.updateTimeMilli = updateTimeMilli;
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ twin instead of the field, so the
     * same call works on an unmanaged copy and on a managed object; reading the field directly on
     * a managed proxy would not give the stored value.
     */
    public String getCreateTimeMilli() {
        return realmGet$createTimeMilli();
    }

    /**
     * On a managed object a setter only succeeds inside a Realm write transaction; on an unmanaged
     * one it just stores the value in the field.
     */
    public void setCreateTimeMilli(String createTimeMilli) {
        realmSet$createTimeMilli(createTimeMilli);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getCustomElementIdArray() {
        return realmGet$customElementIdArray();
    }

    public void setCustomElementIdArray(String customElementIdArray) {
        realmSet$customElementIdArray(customElementIdArray);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }


    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImgFileName() {
        return realmGet$imgFileName();
    }

    public void setImgFileName(String imgFileName) {
        realmSet$imgFileName(imgFileName);
    }

    /**
     * Returns the raw flag text, or null when the JSON lacked is_deactive. For example,
     * "1".equals(getIsDeactive()) is false both for null and for "0", which avoids a null check.
     */
    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        realmSet$isDeactive(isDeactive);
    }

    public String getIsEventDetail() {
        return realmGet$isEventDetail();
    }

    public void setIsEventDetail(String isEventDetail) {
        realmSet$isEventDetail(isEventDetail);
    }

    public String getIsImage() {
        return realmGet$isImage();
    }

    public void setIsImage(String isImage) {
        realmSet$isImage(isImage);
    }

    public String getIsRegistration() {
        return realmGet$isRegistration();
    }

    public void setIsRegistration(String isRegistration) {
        realmSet$isRegistration(isRegistration);
    }

    public String getIsShow() {
        return realmGet$isShow();
    }

    public void setIsShow(String isShow) {
        realmSet$isShow(isShow);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOpacity() {
        return realmGet$opacity();
    }

    public void setOpacity(String opacity) {
        realmSet$opacity(opacity);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getTagLine() {
        return realmGet$tagLine();
    }

    public void setTagLine(String tagLine) {
        realmSet$tagLine(tagLine);
    }

    public String getUpdateTimeMilli() {
        return realmGet$updateTimeMilli();
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        realmSet$updateTimeMilli(updateTimeMilli);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$createTimeMilli() {
        // On this base class the accessor returns the field, which stays null until Gson, the
        // constructor or a setter fills it.
        return createTimeMilli;
    }

    /**
     * Stores the value with no checks, so null and empty strings are kept exactly as given.
     */
    @Override
    public void realmSet$createTimeMilli(String value) {
        this.createTimeMilli = value;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$customElementIdArray() {
        return customElementIdArray;
    }

    @Override
    public void realmSet$customElementIdArray(String value) {
        this.customElementIdArray = value;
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
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$imgFileName() {
        return imgFileName;
    }

    @Override
    public void realmSet$imgFileName(String value) {
        this.imgFileName = value;
    }

    @Override
    public String realmGet$isDeactive() {
        return isDeactive;
    }

    @Override
    public void realmSet$isDeactive(String value) {
        this.isDeactive = value;
    }

    @Override
    public String realmGet$isEventDetail() {
        return isEventDetail;
    }

    @Override
    public void realmSet$isEventDetail(String value) {
        this.isEventDetail = value;
    }

    @Override
    public String realmGet$isImage() {
        return isImage;
    }

    @Override
    public void realmSet$isImage(String value) {
        this.isImage = value;
    }

    @Override
    public String realmGet$isRegistration() {
        return isRegistration;
    }

    @Override
    public void realmSet$isRegistration(String value) {
        this.isRegistration = value;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String value) {
        this.isShow = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$opacity() {
        return opacity;
    }

    @Override
    public void realmSet$opacity(String value) {
        this.opacity = value;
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
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String value) {
        this.position = value;
    }

    @Override
    public String realmGet$tagLine() {
        return tagLine;
    }

    @Override
    public void realmSet$tagLine(String value) {
        this.tagLine = value;
    }

    @Override
    public String realmGet$updateTimeMilli() {
        return updateTimeMilli;
    }

    @Override
    public void realmSet$updateTimeMilli(String value) {
        this.updateTimeMilli = value;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    /**
     * Last of the nineteen accessor pairs. A new field needs its own pair here, matching the
     * method names the generated proxy interface expects.
     */
    @Override
    public void realmSet$videoUrl(String value) {
        this.videoUrl = value;
    }
}

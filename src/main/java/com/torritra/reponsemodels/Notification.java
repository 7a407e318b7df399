/*
 * Holds one notification as Gson reads it from JSON: the user it is for, display text, read and
 * deleted state, type and routing strings, and optional nested Payload, Business, Meeting and Feed
 * objects. It also carries contest, agenda and image fields. Any key missing from the JSON leaves
 * its field null, so readers must null-check each optional part before use. The class has no logic
 * beyond storing values, and the read and deleted states are each reachable through two getter
 * names and two setter names.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("mobile_text")
    @Expose
    private String mobileText;
    /**
     * Boxed Boolean, so an absent key gives null, and unboxing that into a boolean throws
     * NullPointerException; Boolean.TRUE.equals(getIsDeleted()) avoids this. Gson also accepts the
     * JSON string "true" here.
     */
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("isRead")
    @Expose
    private Boolean isRead;
    @SerializedName("displayPic")
    @Expose
    private String displayPic;
    @SerializedName("collectionName")
    @Expose
    private String collectionName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * Bound to the key "__v" and kept as text, so a JSON 0 arrives as "0".
     */
    @SerializedName("__v")
    @Expose
    private String v;
    @SerializedName("isMobile")
    @Expose
    private String isMobile;
    /**
     * Two ids are kept apart: this field holds the "_id" key and is read by get_id, while the
     * field "id" below is read by getId. Gson rejects a class in which two fields use the same key
     * name.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * Payload, Business, Meeting and Feed are bound from nested JSON objects, so a JSON string or
     * array under these keys makes parsing fail.
     */
    @SerializedName("payload")
    @Expose
    private Payload payload;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("business")
    @Expose
    private Business business;
    @SerializedName("meeting")
    @Expose
    private Meeting meeting;

    @SerializedName("feed")
    @Expose
    private Feed feed;

    /**
     * Plain strings with no fixed set of values enforced here, so callers compare them as text.
     */
    @SerializedName("tab")
    @Expose
    private String tab;

    @SerializedName("target")
    @Expose
    private String target;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("flag")
    @Expose
    private String flag;

    /**
     * These snake_case Java names match their keys, and their accessors keep the underscores, as
     * in getContest_id.
     */
    @SerializedName("contest_type")
    @Expose
    private String contest_type;

    @SerializedName("contest_id")
    @Expose
    private String contest_id;

    @SerializedName("contest_name")
    @Expose
    private String contest_name;

    /**
     * start_milli and end_milli are strings: Gson stores a JSON number such as 1500 as "1500", so
     * callers parse them.
     */
    @SerializedName("start_milli")
    @Expose
    private String start_milli;

    @SerializedName("end_milli")
    @Expose
    private String end_milli;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("agenda_id")
    @Expose
    private String agenda_id;

    public String getAction() {
        return action;
    }

    public String getAgenda_id() {
        return agenda_id;
    }

    public Business getBusiness() {
        return business;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getContest_id() {
        return contest_id;
    }

    public String getContest_name() {
        return contest_name;
    }

    public String getContest_type() {
        return contest_type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads the same field as getIsDeleted, so the two getters always return the same value.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getDisplayPic() {
        return displayPic;
    }

    public String getEnd_milli() {
        return end_milli;
    }

    public String getEventId() {
        return eventId;
    }

    public Feed getFeed() {
        return feed;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public String getIsMobile() {
        return isMobile;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    public String getMobileText() {
        return mobileText;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * Reads the same field as getIsRead.
     */
    public Boolean getRead() {
        return isRead;
    }

    public String getStart_milli() {
        return start_milli;
    }

    public String getTab() {
        return tab;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public String getV() {
        return v;
    }

    /**
     * Returns the "_id" value, not the "id" value, and each of the two can be null on its own.
     */
    public String get_id() {
        return _id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAgenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setContest_id(String contest_id) {
        this.contest_id = contest_id;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public void setContest_type(String contest_type) {
        this.contest_type = contest_type;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Writes the same field as setIsDeleted, so the last call of either one wins.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setDisplayPic(String displayPic) {
        this.displayPic = displayPic;
    }

    public void setEnd_milli(String end_milli) {
        this.end_milli = end_milli;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    public void setMobileText(String mobileText) {
        this.mobileText = mobileText;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * Writes the same field as setIsRead. A null argument sets the read state to null, not false.
     */
    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setStart_milli(String start_milli) {
        this.start_milli = start_milli;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}

/*
 * Carries one contest record between JSON and Java: Gson fills each field from the JSON key named
 * in its @SerializedName, and serializing writes the fields back under those same keys. The
 * getters and setters only read or replace a field, with no validation, conversion or defaults, so
 * callers get values exactly as decoded. A key missing from the JSON leaves its field null. Nested
 * data is decoded into LikedBy and Option lists and into UserId and Image objects. No method
 * depends on another, so there is no required call order.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestInfo {


    /**
     * maxChar and minChar are Strings even though they read as limits. Gson's String adapter
     * accepts a JSON number too, so 500 and "500" both arrive as "500". Callers must parse the
     * value themselves, and Integer.parseInt throws NumberFormatException on null or non-digit
     * text.
     */
    @Expose
    @SerializedName("maxChar")
    private String maxChar;
    @Expose
    @SerializedName("minChar")
    private String minChar;
    @Expose
    @SerializedName("attachmentType")
    private String attachmentType;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("documentationFile")
    private String documentationFile;
    /**
     * Returns the raw text, or null when "maxChar" was absent; no limit is derived here.
     */
    public String getMaxChar() {
        return maxChar;
    }

    public String getMinChar() {
        return minChar;
    }

    /**
     * Neither setter checks the other value, so minChar can be set above maxChar; any ordering
     * rule belongs to the caller.
     */
    public void setMaxChar(String maxChar) {
        this.maxChar = maxChar;
    }

    public void setMinChar(String minChar) {
        this.minChar = minChar;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDocumentationFile(String documentationFile) {
        this.documentationFile = documentationFile;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getDocumentationFile() {
        return documentationFile;
    }

    /**
     * The JSON key is snake_case ("big_screen") while the field is camelCase. Renaming the field
     * keeps the mapping, but editing the annotation changes the wire key.
     */
    @Expose
    @SerializedName("big_screen")
    private String bigScreen;
    @Expose
    @SerializedName("commentCount")
    private String commentCount;
    @Expose
    @SerializedName("contestId")
    private String contestId;


    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * This field and its accessors keep the key's own spelling, giving getCustom_web_link and
     * setCustom_web_link.
     */
    @Expose
    @SerializedName("custom_web_link")
    private String custom_web_link;
    @Expose
    @SerializedName("device_type")
    private String deviceType;
    @Expose
    @SerializedName("endMili")
    private String endMili;
    /**
     * entryPoint is a Double, so a JSON integer such as 10 becomes 10.0 and a quoted "10" also
     * parses. Non-numeric text makes Gson throw JsonSyntaxException and fails the whole object.
     */
    @Expose
    @SerializedName("entryPoint")
    private Double entryPoint;
    /**
     * As an Integer, a fractional value such as 3.5, or one beyond 2147483647, makes Gson throw
     * during parsing instead of truncating.
     */
    @Expose
    @SerializedName("event_id")
    private Integer eventId;
    @Expose
    @SerializedName("feedType")
    private String feedType;
    /**
     * Filled from the "_id" key, not "id".
     */
    @Expose
    @SerializedName("_id")
    private String id;


    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The flag fields use two types. isMultipleEntries, isAttendeeCanComment, isActive, isPinned
     * and isAttachmentMandatory are Integer, while isApproved, isCommented, isLiked, isPosted and
     * isWinnerDeclared are String. A comparison must match the type: getIsLiked().equals(1) is
     * false even when the text is "1".
     */
    @Expose
    @SerializedName("isMultipleEntries")
    private Integer isMultipleEntries;
    @Expose
    @SerializedName("isAttendeeCanComment")
    private Integer isAttendeeCanComment;
    @Expose
    @SerializedName("isActive")
    private Integer isActive;
    @Expose
    @SerializedName("isPinned")
    private Integer isPinned;
    @Expose
    @SerializedName("isApproved")
    private String isApproved;
    @Expose
    @SerializedName("isAttachmentMandatory")
    private Integer isAttachmentMandatory;
    @Expose
    @SerializedName("isCommented")
    private String isCommented;
    @Expose
    @SerializedName("isLiked")
    private String isLiked;
    @Expose
    @SerializedName("isPosted")
    private String isPosted;
    @Expose
    @SerializedName("isWinnerDeclared")
    private String isWinnerDeclared;
    /**
     * The explicit null matches the default, so an absent "likedBy" leaves null rather than an
     * empty list; check for null before iterating.
     */
    @Expose
    @SerializedName("likedBy")
    private List<LikedBy> likedBy = null;
    @Expose
    @SerializedName("likes")
    private String likes;
    @Expose
    @SerializedName("localCreatedAt")
    private String localCreatedAt;

    /**
     * Same as likedBy: an absent "option" key yields null, not an empty list.
     */
    @Expose
    @SerializedName("option")
    private List<Option> option = null;
    @Expose
    @SerializedName("organiser_id")
    private Integer organiserId;
    @Expose
    @SerializedName("pinnedAt")
    private Integer pinnedAt;
    @Expose
    @SerializedName("shortlistPosition")
    private Integer shortlistPosition;
    @Expose
    @SerializedName("startMili")
    private String startMili;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * userId is a UserId object rather than a String, so the value under "userId" must be
     * decodable into that type.
     */
    @Expose
    @SerializedName("userId")
    private UserId userId;
    /**
     * Filled from the "__v" key.
     */
    @Expose
    @SerializedName("__v")
    private Integer v;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("video_duration")
    private String videoDuration;
    @Expose
    @SerializedName("video_sub_type")
    private String videoSubType;

    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("isShortlisted")
    private Integer isShortlisted;

    @Expose
    @SerializedName("image")
    private Image image;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Returns Integer, so assigning it to an int throws NullPointerException when "isShortlisted"
     * was absent; the same holds for every Integer getter here.
     */
    public Integer getIsShortlisted() {
        return isShortlisted;
    }

    public void setIsShortlisted(Integer isShortlisted) {
        this.isShortlisted = isShortlisted;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Expose
    @SerializedName("intro_type")
    private String introType;

    public String getIntroType() {
        return introType;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getContestId() {
        return contestId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustom_web_link() {
        return custom_web_link;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEndMili() {
        return endMili;
    }

    public Double getEntryPoint() {
        return entryPoint;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getId() {
        return id;
    }



    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getIsMultipleEntries() {
        return isMultipleEntries;
    }

    public Integer getIsAttendeeCanComment() {
        return isAttendeeCanComment;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsPinned() {
        return isPinned;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public Integer getIsAttachmentMandatory() {
        return isAttachmentMandatory;
    }

    public String getIsCommented() {
        return isCommented;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public String getIsPosted() {
        return isPosted;
    }

    public String getIsWinnerDeclared() {
        return isWinnerDeclared;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object; setLikedBy likewise keeps the caller's list.
     */
    public List<LikedBy> getLikedBy() {
        return likedBy;
    }

    public String getLikes() {
        return likes;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }



    /**
     * Like getLikedBy, hands out the internal list reference, which may be null.
     */
    public List<Option> getOption() {
        return option;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public Integer getPinnedAt() {
        return pinnedAt;
    }

    public Integer getShortlistPosition() {
        return shortlistPosition;
    }

    public String getStartMili() {
        return startMili;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the nested UserId reference, which is null when the key was absent.
     */
    public UserId getUserId() {
        return userId;
    }

    public Integer getV() {
        return v;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustom_web_link(String custom_web_link) {
        this.custom_web_link = custom_web_link;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndMili(String endMili) {
        this.endMili = endMili;
    }

    /**
     * Accepts null, which makes a later getEntryPoint unboxing throw.
     */
    public void setEntryPoint(Double entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsMultipleEntries(Integer isMultipleEntries) {
        this.isMultipleEntries = isMultipleEntries;
    }

    public void setIsAttendeeCanComment(Integer isAttendeeCanComment) {
        this.isAttendeeCanComment = isAttendeeCanComment;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsPinned(Integer isPinned) {
        this.isPinned = isPinned;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsAttachmentMandatory(Integer isAttachmentMandatory) {
        this.isAttachmentMandatory = isAttachmentMandatory;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsPosted(String isPosted) {
        this.isPosted = isPosted;
    }

    public void setIsWinnerDeclared(String isWinnerDeclared) {
        this.isWinnerDeclared = isWinnerDeclared;
    }

    public void setLikedBy(List<LikedBy> likedBy) {
        this.likedBy = likedBy;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPinnedAt(Integer pinnedAt) {
        this.pinnedAt = pinnedAt;
    }

    public void setShortlistPosition(Integer shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    public void setStartMili(String startMili) {
        this.startMili = startMili;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    /**
     * Filled from the snake_case key "feed_screen".
     */
    @Expose
    @SerializedName("feed_screen")
    private String feedScreen;

    public String getFeedScreen() {
        return feedScreen;
    }

    /**
     * Plain replacement with no check; null is stored as given.
     */
    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }
}

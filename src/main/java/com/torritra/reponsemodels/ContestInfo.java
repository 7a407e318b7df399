package com.torritra.reponsemodels;

import e.f.d.y.a;
import e.f.d.y.c_2;

import java.util.List;

/**
 * Plain holder for contest data. Setters store the given value and getters return it unchanged.
 * Nothing is validated or defaulted apart from the two lists, so any getter may return null for a
 * value never set.
 */
public class ContestInfo {


    /**
     * maxChar and minChar are Strings, not numbers. A caller comparing text lengths against them
     * must parse them first, and Integer.parseInt throws NumberFormatException on empty or
     * non-numeric text.
     */
    @a
    @c_2("maxChar")
    private String maxChar;
    @a
    @c_2("minChar")
    private String minChar;
    @a
    @c_2("attachmentType")
    private String attachmentType;
    @a
    @c_2("description")
    private String description;
    @a
    @c_2("title")
    private String title;
    @a
    @c_2("documentationFile")
    private String documentationFile;
    public String getMaxChar() {
        return maxChar;
    }

    public String getMinChar() {
        return minChar;
    }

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
     * Annotation strings here mix snake_case ("big_screen") and camelCase ("commentCount"), so
     * copy each one as written rather than deriving it from the field name.
     */
    @a
    @c_2("big_screen")
    private String bigScreen;
    /**
     * commentCount and likes are held as String. Arithmetic on them needs parsing, which throws
     * NumberFormatException on null-free but non-numeric text.
     */
    @a
    @c_2("commentCount")
    private String commentCount;
    @a
    @c_2("contestId")
    private String contestId;


    @a
    @c_2("createdAt")
    private String createdAt;
    @a
    @c_2("custom_web_link")
    private String custom_web_link;
    @a
    @c_2("device_type")
    private String deviceType;
    /**
     * endMili and startMili are Strings. Integer.parseInt fails with NumberFormatException above
     * 2147483647, for example on "1600000000000". Long.parseLong accepts values up to
     * 9223372036854775807.
     */
    @a
    @c_2("endMili")
    private String endMili;
    /**
     * entryPoint is a boxed Double, and unboxing a null value throws NullPointerException.
     */
    @a
    @c_2("entryPoint")
    private Double entryPoint;
    @a
    @c_2("event_id")
    private Integer eventId;
    @a
    @c_2("feedType")
    private String feedType;
    /**
     * The annotation string "_id" is not the field name id. Renaming the field or accessors does
     * not change it.
     */
    @a
    @c_2("_id")
    private String id;


    @a
    @c_2("imageUrl")
    private String imageUrl;
    /**
     * These flags are Integer, while isApproved, isCommented, isLiked, isPosted and
     * isWinnerDeclared below are String. The two groups cannot be tested the same way, and
     * unboxing a null Integer throws NullPointerException.
     */
    @a
    @c_2("isMultipleEntries")
    private Integer isMultipleEntries;
    @a
    @c_2("isAttendeeCanComment")
    private Integer isAttendeeCanComment;
    @a
    @c_2("isActive")
    private Integer isActive;
    @a
    @c_2("isPinned")
    private Integer isPinned;
    @a
    @c_2("isApproved")
    private String isApproved;
    @a
    @c_2("isAttachmentMandatory")
    private Integer isAttachmentMandatory;
    @a
    @c_2("isCommented")
    private String isCommented;
    @a
    @c_2("isLiked")
    private String isLiked;
    @a
    @c_2("isPosted")
    private String isPosted;
    @a
    @c_2("isWinnerDeclared")
    private String isWinnerDeclared;
    /**
     * likedBy and option start as null, not as empty lists, so callers must check for null before
     * iterating.
     */
    @a
    @c_2("likedBy")
    private List<LikedBy> likedBy = null;
    @a
    @c_2("likes")
    private String likes;
    @a
    @c_2("localCreatedAt")
    private String localCreatedAt;

    @a
    @c_2("option")
    private List<Option> option = null;
    @a
    @c_2("organiser_id")
    private Integer organiserId;
    @a
    @c_2("pinnedAt")
    private Integer pinnedAt;
    @a
    @c_2("shortlistPosition")
    private Integer shortlistPosition;
    @a
    @c_2("startMili")
    private String startMili;
    @a
    @c_2("url")
    private String url;
    @a
    @c_2("userId")
    private UserId userId;
    /**
     * The annotation string "__v" differs from the field name v and from the accessors getV and
     * setV.
     */
    @a
    @c_2("__v")
    private Integer v;
    @a
    @c_2("video")
    private String video;
    @a
    @c_2("video_duration")
    private String videoDuration;
    @a
    @c_2("video_sub_type")
    private String videoSubType;

    @a
    @c_2("info")
    private String info;
    @a
    @c_2("isShortlisted")
    private Integer isShortlisted;

    @a
    @c_2("image")
    private Image image;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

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

    @a
    @c_2("intro_type")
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
     * Returns the stored list itself, so changes made through the returned list alter this object.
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

    /**
     * Keeps the caller's list reference. Later changes to that list show through getLikedBy.
     */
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

    @a
    @c_2("feed_screen")
    private String feedScreen;

    public String getFeedScreen() {
        return feedScreen;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }
}

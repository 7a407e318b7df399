/*
 * Holds one feed post as parsed by Gson from a JSON response. Each @SerializedName maps a JSON key
 * to a field, and every getter and setter just reads or writes that field. Most values are kept as
 * Strings, including flags, counts and millisecond times, so callers compare or parse the text
 * themselves. A second group of fields has no annotations and carries state set on the device,
 * such as upload progress and poll text, in the same object as the server data. Implementing
 * Serializable lets a whole Feed be passed along, which also needs its nested types to be
 * serializable.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Feed implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * This is separate from userId below. "user_id" arrives as a plain String, while "userId" is
     * parsed into a UserId object, and each key fills only its own field.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    /**
     * Flags such as this one are Strings, not booleans. Gson turns a JSON true or false, or a 0 or
     * 1, into its text, so callers compare strings.
     */
    @SerializedName("isApproved")
    @Expose
    private String isApproved;

    public String contestId;

    @SerializedName("feedType")
    @Expose
    private String feedType;

    @SerializedName("userId")
    @Expose
    private UserId userId;

    @SerializedName("image")
    @Expose
    private Image image;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("isAgenda")
    @Expose
    private String isAgenda;
    /**
     * This time is held as text, since Gson also reads a JSON number into a String field. Callers
     * must parse it to a long before comparing it with a clock, and it is null when the key is
     * missing.
     */
    @SerializedName("agenda_time_milli")
    @Expose
    private String agendaTimeMilli;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("likes")
    @Expose
    private String likes;
    /**
     * List fields start as null and stay null when the key is absent. An empty list from the
     * server and a missing key therefore differ, so check for null before iterating.
     */
    @SerializedName("likedBy")
    @Expose
    private List<LikedBy> likedBy = null;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("isPinned")
    @Expose
    private String isPinned;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    @SerializedName("poll_result")
    @Expose
    private List<PollResult> pollResult = null;
    @SerializedName("selected_options")
    @Expose
    private List<SelectedOption> selectedOptions = null;
    /**
     * This is a boxed Integer and is null when the key is absent, so comparing it with an int
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("isWinner")
    @Expose
    private Integer isWinner;
    @SerializedName("pollType")
    @Expose
    private String pollType;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    /**
     * The field is public as well as exposed, so it can be read directly or through
     * getShortlistPosition.
     */
    @SerializedName("shortlistPosition")
    @Expose
    public String shortlistPosition;

    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;

    @SerializedName("info")
    @Expose
    private String info;

    private List<String> tagged;
    /**
     * Feed has an implicit no-argument constructor, so Gson runs these initializers. A parsed post
     * therefore starts with an empty upload id, an empty media path, isUploading false and an
     * empty status rather than null.
     */
    private String uploadId = "";

    private String mediaPath = "";
    private Boolean isUploading = false;
    private String uploadStatus = "";

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    /**
     * Returns the Boolean wrapper, which is false by default. After setUploading(null) it is null,
     * and unboxing null in a condition throws.
     */
    public Boolean getUploading() {
        return isUploading;
    }

    public void setUploading(Boolean uploading) {
        isUploading = uploading;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getTagged() {
        return tagged;
    }

    public void setTagged(List<String> tagged) {
        this.tagged = tagged;
    }

    public String getIntroType() {
        return introType;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public String getShortlistPosition() {
        return shortlistPosition;
    }

    public void setShortlistPosition(String shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    /**
     * These poll fields are set on the device and not mapped to JSON keys. Nothing here splits the
     * comma-separated option text, so any split is up to the caller.
     */
    private String pollCommaSperatedOption;
    private String pollIsOther;
    private String isPollVoted;

    public String getPollCommaSperatedOption() {
        return pollCommaSperatedOption;
    }

    public void setPollCommaSperatedOption(String pollCommaSperatedOption) {
        this.pollCommaSperatedOption = pollCommaSperatedOption;
    }

    public String getPollIsOther() {
        return pollIsOther;
    }

    public void setPollIsOther(String pollIsOther) {
        this.pollIsOther = pollIsOther;
    }

    public List<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public Integer getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(Integer isWinner) {
        this.isWinner = isWinner;
    }


    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public List<PollResult> getPollResult() {
        return pollResult;
    }

    public void setPollResult(List<PollResult> pollResult) {
        this.pollResult = pollResult;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public List<LikedBy> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(List<LikedBy> likedBy) {
        this.likedBy = likedBy;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(String isPinned) {
        this.isPinned = isPinned;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public List<Option> getOption() {
        return option;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}

/*
 * Holds the values of one post being composed: media path, upload id, type, status, text, video
 * identifiers, poll settings, options, an in-progress flag and two observer ids. Unlike the Gson
 * models in this package it carries no JSON annotations. It is built through its twenty-argument
 * constructor and then read and changed through getters and setters. Everything except the flag
 * and the observer ids is a String, poll times and options included, so callers convert those
 * values.
 */
package com.torritra.reponsemodels;

public class Post {

    /**
     * The only constructor assigns every field, so these "" and -1 initializers are always
     * overwritten. A null argument therefore leaves that field null rather than empty.
     */
    private String mediaPath = "";
    private String uploadId = "";
    private String feedType = "";
    private String info = "";
    private String status = "";
    private String url = "";
    private String desc = "";
    private String title = "";
    private String videoId = "";
    private String videoSubType = "";
    private String pollQuestion = "";
    /**
     * Poll start and end are stored as text. Converting them to numbers, and checking that start
     * comes before end, is left to callers, since nothing here compares them.
     */
    private String pollStartMilli = "";
    private String pollEndMilli = "";
    /**
     * Options are one String, so callers encode any list of choices into this text and decode it
     * back.
     */
    private String options = "";
    private String isOther = "";
    private String pollType = "";
    private boolean postingCurrently = false;
    /**
     * Boxed Integers, so compare them with equals: == between two Integer objects tests identity
     * once values leave the cached range -128 to 127.
     */
    private Integer observerIdVideo = -1, observerIdImage = -1;
    private String event_id = "";

    public Integer getObserverIdImage() {
        return observerIdImage;
    }

    public void setObserverIdImage(Integer observerIdImage) {
        this.observerIdImage = observerIdImage;
    }

    public Integer getObserverIdVideo() {
        return observerIdVideo;
    }

    public void setObserverIdVideo(Integer observerIdVideo) {
        this.observerIdVideo = observerIdVideo;
    }

    /**
     * Parameter order differs from field order: uploadId comes first, info second and mediaPath
     * third, and observerIdVideo precedes observerIdImage. Swapping adjacent same-typed arguments
     * at a call site compiles silently and puts the values in the wrong fields.
     */
    public Post(String uploadId, String info, String mediaPath, String url, String title, String desc,
                String videoId, String videoSubType, String feedType, String status,
                String pollQuestion, String pollStartMilli, String pollEndMilli,
                String options, String isOther, String pollType, boolean postingCurrently, Integer observerIdVideo, Integer observerIdImage,
                String event_id) {

        this.uploadId = uploadId;
        this.mediaPath = mediaPath;
        this.feedType = feedType;
        this.status = status;
        this.info = info;
        this.url = url;
        this.desc = desc;
        this.title = title;
        this.videoId = videoId;
        this.videoSubType = videoSubType;
        this.pollQuestion = pollQuestion;
        this.pollStartMilli = pollStartMilli;
        this.pollEndMilli = pollEndMilli;
        this.options = options;
        this.isOther = isOther;
        this.pollType = pollType;
        this.postingCurrently = postingCurrently;
        this.observerIdImage = observerIdImage;
        this.observerIdVideo= observerIdVideo;
        this.event_id = event_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getInfo() {
        return info;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getOptions() {
        return options;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public String getPollType() {
        return pollType;
    }

    public boolean getPostingCurrently() {
        return postingCurrently;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * event_id keeps its underscore in the accessor names getEvent_id and setEvent_id.
     */
    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public void setPostingCurrently(boolean postingCurrently) {
        this.postingCurrently = postingCurrently;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }
}

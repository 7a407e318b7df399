/*
 * Serializable bean for a comment on a feed item, as Gson reads it. It holds its id, the feed it
 * belongs to, the text and the commenting User. It also holds a like count, a liked flag, a local
 * creation time, a shortlist position and a winner mark.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * Integer rather than int, so a missing key leaves null rather than 0, and unboxing null
     * throws.
     */
    @SerializedName("likes")
    @Expose
    private Integer likes;
    /**
     * The liked flag is text while isWinner is a number, so the two are tested differently.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * shortlistPosition and isWinner have getters only, so only parsing gives them values.
     */
    @SerializedName("shortlistPosition")
    @Expose
    private String shortlistPosition;
    @SerializedName("isWinner")
    @Expose
    private Integer isWinner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getShortlistPosition() {
        return shortlistPosition;
    }

    public Integer getIsWinner() {
        return isWinner;
    }
}

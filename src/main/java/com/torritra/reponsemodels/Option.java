/*
 * Holds one option entry read from JSON by Gson: its title, category, owning feed id, voter ids,
 * hit count, correct-answer, active and checked values, and an untyped list of further options.
 * Every scalar is a String, counts and flags included, so callers parse them. No serialVersionUID
 * is declared, so the JVM derives one from the class shape. Adding or removing members then makes
 * copies serialized earlier fail to read back with InvalidClassException.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Option implements Serializable {
    /**
     * Elements are untyped, so Gson fills them with its own forms: JSON objects become maps,
     * arrays become lists, and numbers become Double, so 3 reads back as 3.0. The list is null
     * when the key is missing.
     */
    @SerializedName("otherOptions")
    @Expose
    private java.util.List<Object> otherOptions = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    /**
     * Flags are text, so JSON true becomes "true"; a check such as
     * "true".equals(getIsCorrectAnswer()) also copes with null.
     */
    @SerializedName("isCorrectAnswer")
    @Expose
    private String isCorrectAnswer;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("voters")
    @Expose
    private java.util.List<String> voters = null;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("__v")
    @Expose
    private String v;
    /**
     * Count kept as text: JSON 12 arrives as "12", so Integer.parseInt is needed, and it throws on
     * null or non-numeric text.
     */
    @SerializedName("hits")
    @Expose
    private String hits;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isChecked")
    @Expose
    private String isChecked;

    public String getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getIsCorrectAnswer() {
        return isCorrectAnswer;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public java.util.List<Object> getOtherOptions() {
        return otherOptions;
    }

    public String getTitle() {
        return title;
    }

    public String getV() {
        return v;
    }

    public java.util.List<String> getVoters() {
        return voters;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsCorrectAnswer(String isCorrectAnswer) {
        this.isCorrectAnswer = isCorrectAnswer;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setOtherOptions(java.util.List<Object> otherOptions) {
        this.otherOptions = otherOptions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVoters(java.util.List<String> voters) {
        this.voters = voters;
    }
}

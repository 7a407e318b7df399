/*
 * Holds one speaker record as Gson reads it from JSON: numeric ids, contact and social links,
 * descriptive text, an attached presentation, rating and bookmark figures, category data and
 * timestamps. Gson creates it through the implicit no-argument constructor and fills each field
 * from the key in its @SerializedName, leaving fields null for absent keys. The getters and
 * setters then return or replace values unchanged. The class is Serializable, and Java
 * serialization of whole objects works because every field is a String, Integer or Float.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written before the change no longer deserialize.
 */
public class Speaker implements Serializable {

    /**
     * Integer fields accept a JSON number or a quoted one, so both 12 and "12" give 12. A value
     * with a fraction such as 12.5 makes Gson reject the whole response.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("speaker_id")
    @Expose
    private Integer speakerId;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    /**
     * Tags are read as one String, so a JSON array under this key fails parsing rather than
     * producing a list.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("agenda_id")
    @Expose
    private Integer agendaId;
    @SerializedName("presentation")
    @Expose
    private String presentation;
    @SerializedName("presentation_title")
    @Expose
    private String presentationTitle;
    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    /**
     * The rating is a Float, so a whole number such as 4 reads as 4.0 and a decimal such as 4.5
     * keeps its fraction; the same key in Sponsor is an Integer.
     */
    @SerializedName("is_rating")
    @Expose
    private Float is_rating;
    /**
     * isFav is a String rather than a Boolean: Gson stores a JSON true as "true" and a number such
     * as 1 as "1", so callers compare text.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;
    @SerializedName("num_bookmark")
    @Expose
    private Integer numBookmark;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
    /**
     * Both millisecond times are kept as text, and a JSON number is stored as its digits, so
     * ordering or arithmetic needs Long.parseLong first.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    /**
     * created_at and updated_at are likewise kept as the raw strings from the JSON, with no date
     * parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getAgendaId() {
        return agendaId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getIsFav() {
        return isFav;
    }

    /**
     * The getter and setter keep the underscore from the field name, getIs_rating and
     * setIs_rating, so they do not follow the camel-case pattern of the rest.
     */
    public Float getIs_rating() {
        return is_rating;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getPresentation() {
        return presentation;
    }

    public String getPresentationFileName() {
        return presentationFileName;
    }

    public String getPresentationTitle() {
        return presentationTitle;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Integer getSpeakerId() {
        return speakerId;
    }

    public String getTags() {
        return tags;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAgendaId(Integer agendaId) {
        this.agendaId = agendaId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIs_rating(Float is_rating) {
        this.is_rating = is_rating;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public void setPresentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpeakerId(Integer speakerId) {
        this.speakerId = speakerId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}

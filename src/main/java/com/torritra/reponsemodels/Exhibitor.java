/*
 * Holds one exhibitor's record as decoded by Gson, with each field mapped from the JSON key named
 * in its annotation. The accessors read or replace fields with no validation or conversion. The
 * class implements Serializable, so an instance can also travel through Java object serialization.
 * Its fields are Strings and Integers, which are themselves serializable.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a member changes it, and reading bytes written before the change then throws
 * InvalidClassException.
 */
public class Exhibitor implements Serializable {

    @Expose
    @SerializedName("brochure")
    private String brochure;
    @Expose
    @SerializedName("brochure_file_name")
    private String brochureFileName;
    /**
     * createTimeMilli and updateTimeMilli are Strings, so any ordering by them is textual: "9"
     * sorts after "10". Parse them before comparing numerically.
     */
    @Expose
    @SerializedName("create_time_milli")
    private String createTimeMilli;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("event_count")
    private Integer eventCount;
    @Expose
    @SerializedName("fb_url")
    private String fbUrl;
    /**
     * Here id is an Integer taken from the key "id". A fractional or out-of-int-range value makes
     * Gson throw while parsing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * This field and its accessors keep the snake_case key spelling, as does is_rating.
     */
    @Expose
    @SerializedName("interactive_map_location_id")
    private String interactive_map_location_id;

    /**
     * isFav is a String while is_rating is an Integer, so the comparison must match the type:
     * isFav compares to text, is_rating to an Integer via equals.
     */
    @Expose
    @SerializedName("isFav")
    private String isFav;
    @Expose
    @SerializedName("is_rating")
    private Integer is_rating;
    @Expose
    @SerializedName("linked_url")
    private String linkedUrl;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("organiser_id")
    private Integer organiserId;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;
    @Expose
    @SerializedName("stall_no")
    private String stallNo;
    /**
     * tags is a single String, not a list; any splitting into separate tags is left to the caller.
     */
    @Expose
    @SerializedName("tags")
    private String tags;
    @Expose
    @SerializedName("twitter_url")
    private String twitterUrl;
    @Expose
    @SerializedName("update_time_milli")
    private String updateTimeMilli;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("website_url")
    private String websiteUrl;

    public String getBrochure() {
        return brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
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

    /**
     * Unboxing the returned Integer into an int throws NullPointerException when "id" was absent,
     * as with getEventCount, getIs_rating and getOrganiserId.
     */
    public Integer getId() {
        return id;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public String getIsFav() {
        return isFav;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getStallNo() {
        return stallNo;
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

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * The setters store any value, null included, with no format checks on URLs, email or phone.
     */
    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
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

    /**
     * Like every setter here, this changes serialized output under the annotated key.
     */
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

}

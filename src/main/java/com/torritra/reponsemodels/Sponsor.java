/*
 * Holds one sponsor record as Gson reads it from JSON: ids, contact and social links, a website
 * and image file name, a title, a brochure reference, a favourite flag, a rating and timestamps.
 * Gson builds it through the implicit no-argument constructor and fills fields by the keys in
 * their @SerializedName values, leaving absent ones null. The accessors return or replace values
 * without checks. It implements Serializable, and since every field is a String or Integer, Java
 * serialization of a full object works.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the fields and methods, so any
 * change to them makes earlier serialized copies unreadable.
 */
public class Sponsor implements Serializable {

    /**
     * Integer ids accept either a JSON number or a quoted one, so 7 and "7" both give 7.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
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
     * Tags are one String; a JSON array under this key fails parsing.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;
    /**
     * isFav is stored as text: a JSON true becomes "true" and 1 becomes "1".
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;
    /**
     * Here is_rating is an Integer, so 4 and 4.0 both give 4, but 4.5 makes Gson reject the whole
     * response; Speaker keeps the same key as a Float.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;
    /**
     * The millisecond times are Strings, so a JSON number arrives as its digits and must be parsed
     * to a long before arithmetic or ordering.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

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

    public String getFbUrl() {
        return fbUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getIsFav() {
        return isFav;
    }

    /**
     * The accessors for is_rating keep the field's underscore, getIs_rating and setIs_rating, and
     * return the raw Integer, which is null when the key was missing.
     */
    public Integer getIs_rating() {
        return is_rating;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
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

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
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

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

}

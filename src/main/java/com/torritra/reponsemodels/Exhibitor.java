package com.torritra.reponsemodels;

import e.f.d.y.a;
import e.f.d.y.c_2;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field makes previously serialized instances fail
 * with InvalidClassException. All current fields are String or Integer, both serializable. A field
 * of a non-serializable type would make serialization throw NotSerializableException.
 */
public class Exhibitor implements Serializable {

    @a
    @c_2("brochure")
    private String brochure;
    @a
    @c_2("brochure_file_name")
    private String brochureFileName;
    /**
     * createTimeMilli and updateTimeMilli are Strings. Integer.parseInt fails above 2147483647,
     * for example on "1600000000000", so use Long.parseLong for values of that size.
     */
    @a
    @c_2("create_time_milli")
    private String createTimeMilli;
    @a
    @c_2("created_at")
    private String createdAt;
    @a
    @c_2("description")
    private String description;
    @a
    @c_2("email")
    private String email;
    @a
    @c_2("event_count")
    private Integer eventCount;
    @a
    @c_2("fb_url")
    private String fbUrl;
    /**
     * Here id is an Integer under the string "id". In ContestInfo, id is a String under "_id", so
     * the two cannot be compared directly.
     */
    @a
    @c_2("id")
    private Integer id;
    /**
     * interactive_map_location_id and is_rating keep underscores in their public accessor names.
     * Renaming the fields through accessor generation changes methods that callers use.
     */
    @a
    @c_2("interactive_map_location_id")
    private String interactive_map_location_id;

    /**
     * isFav is a String while is_rating is an Integer, so each needs its own check. Unboxing a
     * null is_rating throws NullPointerException.
     */
    @a
    @c_2("isFav")
    private String isFav;
    @a
    @c_2("is_rating")
    private Integer is_rating;
    @a
    @c_2("linked_url")
    private String linkedUrl;
    @a
    @c_2("location")
    private String location;
    @a
    @c_2("name")
    private String name;
    @a
    @c_2("organiser_id")
    private Integer organiserId;
    @a
    @c_2("phone")
    private String phone;
    @a
    @c_2("profile_img")
    private String profileImg;
    @a
    @c_2("stall_no")
    private String stallNo;
    @a
    @c_2("tags")
    private String tags;
    @a
    @c_2("twitter_url")
    private String twitterUrl;
    @a
    @c_2("update_time_milli")
    private String updateTimeMilli;
    @a
    @c_2("updated_at")
    private String updatedAt;
    @a
    @c_2("website_url")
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

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

}

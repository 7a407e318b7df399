/*
 * Gson model of one agenda entry as returned by the server, with each field bound to a JSON key
 * through @SerializedName and @Expose. Almost every value is kept as a String, including flags,
 * counts and millisecond timestamps, so callers must parse them. The exceptions are rating, held
 * as a Float, and speakers, held as a list of Speaker. The class is Serializable, so a whole
 * entry, speakers included, can be passed around as one Java-serialised object.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Agenda implements Serializable {

    /**
     * Two separate identifiers are kept, filled from the keys "_id" and "id", and each has its own
     * getter pair.
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("icon_id")
    @Expose
    private String iconId;

    /**
     * Date and times arrive as unparsed strings; the millisecond forms further down are the ones
     * to parse numerically.
     */
    @SerializedName("agenda_date")
    @Expose
    private String agendaDate;

    /**
     * Flag fields such as this one hold whatever string the server sends, so any comparison has to
     * match that exact text.
     */
    @SerializedName("is_show_question")
    @Expose
    private String isShowQuestion;

    @SerializedName("tags")
    @Expose
    private String tags;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("agenda_track_id")
    @Expose
    private String agendaTrackId;

    /**
     * This is a string, so numeric use needs parsing, e.g. Long.parseLong(getEndTimeMilli()); that
     * call throws when the value is null or not a number.
     */
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;

    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    /**
     * Registration fields use snake_case Java names matching their keys, and their accessors keep
     * the underscores (getRegistration_status).
     */
    @SerializedName("registration_status")
    @Expose
    private String registration_status;

    @SerializedName("registration_limit")
    @Expose
    private String registration_limit;

    @SerializedName("registration_start_time")
    @Expose
    private String registration_start_time;

    @SerializedName("registration_end_time")
    @Expose
    private String registration_end_time;


    /**
     * These millisecond strings sit beside the plain registration start and end strings, and the
     * two forms are stored independently.
     */
    @SerializedName("registration_start_time_milli")
    @Expose
    private String registration_start_time_milli;

    @SerializedName("registration_end_time_milli")
    @Expose
    private String registration_end_time_milli;

    /**
     * The two waitlist flags are separate keys and are never derived from one another here.
     */
    @SerializedName("is_waitlist_after_limit")
    @Expose
    private String is_waitlist_after_limit;

    @SerializedName("is_waitlist_registration")
    @Expose
    private String is_waitlist_registration;

    /**
     * This accessor pair comes before its field; Java and Gson don't care about member order, so
     * it works the same as the others.
     */
    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;

    /**
     * The Java name is is_registered but the JSON key is "is_registred"; the annotation value must
     * keep that key text or the field will stay null.
     */
    @SerializedName("is_registred")
    @Expose
    private String is_registered;

    @SerializedName("is_attendee_registration")
    @Expose
    private String is_attendee_registration;


    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;

    @SerializedName("is_onward")
    @Expose
    private String isOnward;

    @SerializedName("agenda_track_date")
    @Expose
    private String agendaTrackDate;

    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;

    @SerializedName("drive_link")
    @Expose
    private String driveLink;

    /**
     * Stays null when the key is missing from the JSON. Java serialisation of an Agenda also
     * serialises each Speaker, so Speaker must be Serializable.
     */
    @SerializedName("speakers")
    @Expose
    private List<Speaker> speakers = null;

    @SerializedName("track_name")
    @Expose
    private String trackName;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("real_file_name")
    @Expose
    private String realFileName;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("is_rating")
    @Expose
    private String is_rating;

    /**
     * Boxed Float so a missing key leaves null. Unboxing it into a float without a null check
     * throws NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;

    /**
     * The like count is a string, not a number, so incrementing it means parsing and then writing
     * back a string.
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;

    public String getIs_attendee_registration() {
        return is_attendee_registration;
    }

    public void setIs_attendee_registration(String is_attendee_registration) {
        this.is_attendee_registration = is_attendee_registration;
    }

    public String getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(String is_rating) {
        this.is_rating = is_rating;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    @SerializedName("reminder")
    @Expose
    private String reminder;

    /**
     * This key is camelCase, unlike most other keys here, and the annotation must keep that exact
     * spelling.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    @SerializedName("is_featured")
    @Expose
    private String isFeatured;

    @SerializedName("replicated_from")
    @Expose
    private String replicatedFrom;

    private String isNoted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getAgendaDate() {
        return agendaDate;
    }

    public void setAgendaDate(String agendaDate) {
        this.agendaDate = agendaDate;
    }

    public String getIsShowQuestion() {
        return isShowQuestion;
    }

    public void setIsShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAgendaTrackId() {
        return agendaTrackId;
    }

    public void setAgendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getIsOnward() {
        return isOnward;
    }

    public void setIsOnward(String isOnward) {
        this.isOnward = isOnward;
    }

    public String getAgendaTrackDate() {
        return agendaTrackDate;
    }

    public void setAgendaTrackDate(String agendaTrackDate) {
        this.agendaTrackDate = agendaTrackDate;
    }

    public String getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(String isDeactive) {
        this.isDeactive = isDeactive;
    }

    public String getDriveLink() {
        return driveLink;
    }

    public void setDriveLink(String driveLink) {
        this.driveLink = driveLink;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Speaker> getSpeakers() {
        return speakers;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null clears the speakers.
     */
    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getReplicatedFrom() {
        return replicatedFrom;
    }

    public void setReplicatedFrom(String replicatedFrom) {
        this.replicatedFrom = replicatedFrom;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    /**
     * The getter and setter for startTimeMilli appear before the field's declaration near the end
     * of the class.
     */
    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Declared after its accessors; Gson still binds it to "start_time_milli".
     */
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    /**
     * This value comes only from the setter, because the field carries no Gson annotations.
     */
    public String getIsNoted() {
        return isNoted;
    }

    public void setIsNoted(String isNoted) {
        this.isNoted = isNoted;
    }

    /**
     * The registration accessors below return the raw strings unchanged; no registration state is
     * computed here.
     */
    public String getRegistration_status() {
        return registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public String getRegistration_limit() {
        return registration_limit;
    }

    public void setRegistration_limit(String registration_limit) {
        this.registration_limit = registration_limit;
    }

    public String getRegistration_start_time() {
        return registration_start_time;
    }

    public void setRegistration_start_time(String registration_start_time) {
        this.registration_start_time = registration_start_time;
    }

    public String getRegistration_end_time() {
        return registration_end_time;
    }

    public void setRegistration_end_time(String registration_end_time) {
        this.registration_end_time = registration_end_time;
    }

    public String getRegistration_start_time_milli() {
        return registration_start_time_milli;
    }

    public void setRegistration_start_time_milli(String registration_start_time_milli) {
        this.registration_start_time_milli = registration_start_time_milli;
    }

    public String getRegistration_end_time_milli() {
        return registration_end_time_milli;
    }

    public void setRegistration_end_time_milli(String registration_end_time_milli) {
        this.registration_end_time_milli = registration_end_time_milli;
    }

    public String getIs_waitlist_after_limit() {
        return is_waitlist_after_limit;
    }

    public void setIs_waitlist_after_limit(String is_waitlist_after_limit) {
        this.is_waitlist_after_limit = is_waitlist_after_limit;
    }

    public String getIs_waitlist_registration() {
        return is_waitlist_registration;
    }

    public void setIs_waitlist_registration(String is_waitlist_registration) {
        this.is_waitlist_registration = is_waitlist_registration;
    }

    /**
     * Returns the value read from the "is_registred" key.
     */
    public String getIs_registered() {
        return is_registered;
    }

    public void setIs_registered(String is_registered) {
        this.is_registered = is_registered;
    }

    /**
     * Returns the count as the server sent it, or null when the key was absent.
     */
    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}

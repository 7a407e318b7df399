/*
 * Models one entry of a JSON response as Gson reads and writes it. It holds well over a hundred
 * optional fields, each bound to a JSON key through @SerializedName and marked @Expose, plus one
 * local flag that has no key. Gson builds an instance through the implicit no-argument
 * constructor, so the field initializers run first, and then it assigns only the keys present in
 * the payload. Every other field keeps its initializer value or null. The getters and setters are
 * plain accessors with no checks, copies or conversions, so callers must parse the string-typed
 * times, counts and flags themselves. The class implements Serializable so a whole instance, with
 * its nested objects, can travel through Java serialization.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class name shadows java.util.List in this package and in any file that imports it, so the
 * list-typed fields below spell out java.util.List in full; a bare List here means this class.
 * Java serialization writes every non-transient field. Each nested object held here (Agenda, Chat,
 * Sender and the rest) must therefore be serializable when non-null, or writing an instance throws
 * NotSerializableException.
 */
public class List implements Serializable {

    /**
     * _id is held as a String whatever JSON type arrives. Gson's string adapter keeps a JSON
     * number as its literal text and a boolean as "true" or "false", so an id sent as 42 reads
     * back as "42".
     */
    @Expose
    @SerializedName("_id")
    private String _id;
    /**
     * Free-text fields such as about, caption, description and info are stored exactly as
     * received; nothing in the class trims them, escapes them or limits their length.
     */
    @Expose
    @SerializedName("about")
    private String about;
    /**
     * acceptedAt and acceptedAtMilli come from separate keys and are filled independently. Nothing
     * in the class derives one from the other, so one may be null while the other is set, or the
     * two may disagree.
     */
    @Expose
    @SerializedName("AcceptedAt")
    private String acceptedAt;
    @Expose
    @SerializedName("AcceptedAtMilli")
    private String acceptedAtMilli;
    /**
     * With Gson's reflective handling, an Agenda is built from the JSON object under "agenda". A
     * string, number or array under that key makes the whole parse fail instead of leaving only
     * this field null.
     */
    @Expose
    @SerializedName("agenda")
    private Agenda agenda;
    /**
     * agendaDate, agendaId, agendaTrackDate and agendaTrackId are flat strings read from their own
     * keys; they are neither read from nor copied into the nested agenda object above.
     */
    @Expose
    @SerializedName("agenda_date")
    private String agendaDate;
    @Expose
    @SerializedName("agenda_id")
    private String agendaId;
    @Expose
    @SerializedName("agenda_track_date")
    private String agendaTrackDate;
    @Expose
    @SerializedName("agenda_track_id")
    private String agendaTrackId;
    /**
     * The field and its accessors keep the key's underscore as it stands, unlike neighbours such
     * as brochureFileName that map a snake_case key to a camelCase field.
     */
    @Expose
    @SerializedName("assign_link")
    private String assign_link;
    @Expose
    @SerializedName("attachmentType")
    private String attachmentType;
    /**
     * Stored as raw text with no format check, so any parsing is left to the caller, which must
     * cope with null or malformed values.
     */
    @Expose
    @SerializedName("background_color")
    private String backgroundColor;
    @Expose
    @SerializedName("brochure")
    private String brochure;
    @Expose
    @SerializedName("brochure_file_name")
    private String brochureFileName;
    @Expose
    @SerializedName("caption")
    private String caption;
    /**
     * Boxed Integer rather than int, so a missing key leaves null instead of 0. A JSON number with
     * a fraction, such as 2.5, or one outside the int range makes Gson reject the parse.
     */
    @Expose
    @SerializedName("category_id")
    private Integer categoryId;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Same rule as agenda: Gson builds a Chat only from a JSON object, and an absent key or a JSON
     * null leaves the field null.
     */
    @Expose
    @SerializedName("chat")
    private Chat chat;
    @Expose
    @SerializedName("contestName")
    private String contestName;
    @Expose
    @SerializedName("contestType")
    private String contestType;
    /**
     * Counts such as count, feedCount and likeCount are strings. A JSON number 12 arrives as "12",
     * and arithmetic needs Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    @Expose
    @SerializedName("count")
    private String count;
    /**
     * Like the other *Milli and *Mili fields, this value is stored as a String. A JSON number 1500
     * arrives as "1500", and the caller must turn it back into a long, for example with
     * Long.parseLong, which throws on null.
     */
    @Expose
    @SerializedName("create_time_milli")
    private String createTimeMilli;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("custom_section_id")
    private Integer customSectionId;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("drive_link")
    private String driveLink;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("embed_link")
    private String embedLink;
    /**
     * endMili and endTimeMilli come from two different keys ("endMili" and "end_time_milli") and
     * are never reconciled here; a payload may fill either, both or neither.
     */
    @Expose
    @SerializedName("endMili")
    private String endMili;
    @Expose
    @SerializedName("end_time")
    private String endTime;
    @Expose
    @SerializedName("end_time_milli")
    private String endTimeMilli;
    /**
     * eventCount is an Integer while feedCount and likeCount are Strings, so the same JSON number
     * 7 reads as 7 here but as "7" there. Code that compares counts across these fields must
     * convert one side.
     */
    @Expose
    @SerializedName("event_count")
    private Integer eventCount;
    @Expose
    @SerializedName("event_id")
    private Integer eventId;
    @Expose
    @SerializedName("fb_url")
    private String fbUrl;
    @Expose
    @SerializedName("feedCount")
    private String feedCount;
    @Expose
    @SerializedName("file_name")
    private String fileName;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("gallery_type_id")
    private String galleryTypeId;
    @Expose
    @SerializedName("icon_id")
    private String iconId;
    /**
     * id (Integer, key "id") and _id (String, key "_id") are separate fields; either or both may
     * be filled, and neither is derived from the other.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("img_file_name")
    private String imgFileName;
    @Expose
    @SerializedName("info")
    private String info;
    /**
     * Flag-like values such as isActive, isDeleted and isFav are kept as raw strings. Whatever
     * spelling or case the server sends is stored unchanged, so callers' comparisons are exact
     * String matches.
     */
    @Expose
    @SerializedName("isActive")
    private String isActive;
    @Expose
    @SerializedName("isAttachmentMandatory")
    private String isAttachmentMandatory;
    /**
     * Unlike the neighbouring string flags, is_deactive is typed Integer. A JSON true or false
     * under this key fails the parse instead of being kept as text.
     */
    @Expose
    @SerializedName("is_deactive")
    private Integer isDeactive;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    @Expose
    @SerializedName("isFav")
    private String isFav;
    @Expose
    @SerializedName("is_featured")
    private String isFeatured;
    @Expose
    @SerializedName("is_onward")
    private String isOnward;
    @Expose
    @SerializedName("isRead")
    private String isRead;
    @Expose
    @SerializedName("is_show_question")
    private String isShowQuestion;
    @Expose
    @SerializedName("is_attendee_registration")
    private String is_attendee_registration;
    @Expose
    @SerializedName("is_registred")
    private String is_registred;
    @Expose
    @SerializedName("is_waitlist_after_limit")
    private String is_waitlist_after_limit;
    @Expose
    @SerializedName("is_waitlist_registration")
    private String is_waitlist_registration;
    @Expose
    @SerializedName("lastMessageAt")
    private String lastMessageAt;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("lastSeenAt")
    private String lastSeenAt;
    /**
     * lastSender is plain text, while sender further down is a nested Sender object; they come
     * from separate keys and are not kept in step.
     */
    @Expose
    @SerializedName("lastSender")
    private String lastSender;
    @Expose
    @SerializedName("like_count")
    private String likeCount;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("linked_url")
    private String linkedUrl;
    /**
     * linkedUrl (key "linked_url") and linkedinUrl (key "linkedin_url") are distinct keys with
     * separate fields; a payload that fills one leaves the other null.
     */
    @Expose
    @SerializedName("linkedin_url")
    private String linkedinUrl;
    @Expose
    @SerializedName("localCreatedAt")
    private String localCreatedAt;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("long_description")
    private String longDescription;
    /**
     * The meeting date, day, start and end values, including the *Milli pair, are separate
     * strings. The class never checks that the end comes after the start or that the text forms
     * match the Milli values.
     */
    @Expose
    @SerializedName("meetingDate")
    private String meetingDate;
    @Expose
    @SerializedName("meetingDay")
    private String meetingDay;
    @Expose
    @SerializedName("meetingEndTime")
    private String meetingEndTime;
    @Expose
    @SerializedName("meetingEndTimeMilli")
    private String meetingEndTimeMilli;
    @Expose
    @SerializedName("meetingStartTime")
    private String meetingStartTime;
    @Expose
    @SerializedName("meetingStartTimeMilli")
    private String meetingStartTimeMilli;
    @Expose
    @SerializedName("meetingStatus")
    private String meetingStatus;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("messageType")
    private String messageType;
    @Expose
    @SerializedName("message_unique_id")
    private String messageUniqueId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("note_type")
    private String noteType;
    @Expose
    @SerializedName("notes")
    private String notes;
    /**
     * numBookmark is a boxed Integer while numberOfSlots beside it is a String, so the two need
     * different handling when they are read or compared.
     */
    @Expose
    @SerializedName("num_bookmark")
    private Integer numBookmark;
    @Expose
    @SerializedName("numberOfSlots")
    private String numberOfSlots;
    /**
     * The JSON key "options" fills the field optionList. An absent key leaves null rather than an
     * empty list, while an explicit [] gives an empty list. Gson takes the element type Option
     * from the generic field signature.
     */
    @Expose
    @SerializedName("options")
    private java.util.List<Option> optionList;
    @Expose
    @SerializedName("organisation_name")
    private String organisationName;
    @Expose
    @SerializedName("organiser_id")
    private Integer organiserId;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("pollQuestion")
    private String pollQuestion;
    @Expose
    @SerializedName("pollType")
    private String pollType;
    /**
     * A boxed Integer, so a missing "position" reads as null. Using it in arithmetic or as an int
     * unboxes it and throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("presentation")
    private String presentation;
    @Expose
    @SerializedName("presentation_file_name")
    private String presentationFileName;
    @Expose
    @SerializedName("presentation_title")
    private String presentationTitle;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;
    /**
     * profileImg above is a single string, while profilePictures is a nested object read from a
     * different key; the two are not kept in step.
     */
    @Expose
    @SerializedName("profilePictures")
    private ProfilePictures profilePictures;
    @Expose
    @SerializedName("readAt")
    private String readAt;
    @Expose
    @SerializedName("real_file_name")
    private String realFileName;
    @Expose
    @SerializedName("reasonForCancelation")
    private String reasonForCancelation;
    /**
     * The registration fields, including registration_limit, are all strings. Comparing a count
     * against the limit means parsing both first; Integer.parseInt("50") gives 50, while null
     * throws NumberFormatException.
     */
    @Expose
    @SerializedName("registration_end_time_milli")
    private String registration_end_time_milli;
    @Expose
    @SerializedName("registration_limit")
    private String registration_limit;
    @Expose
    @SerializedName("registration_start_time_milli")
    private String registration_start_time_milli;
    @Expose
    @SerializedName("registration_status")
    private String registration_status;
    @Expose
    @SerializedName("reminder")
    private String reminder;
    @Expose
    @SerializedName("replicated_from")
    private String replicatedFrom;
    /**
     * Nested object built by Gson only from a JSON object under "requestedBy"; it stays null when
     * the key is missing.
     */
    @Expose
    @SerializedName("requestedBy")
    private RequestedBy requestedBy;
    /**
     * rule and rules are filled from two different keys and held independently; the class never
     * merges them or picks one over the other.
     */
    @Expose
    @SerializedName("rule")
    private String rule;
    @Expose
    @SerializedName("rules")
    private String rules;
    @Expose
    @SerializedName("score")
    private String score;
    /**
     * The nested Sender object, unrelated in this class to the lastSender string or to the User
     * under "userId".
     */
    @Expose
    @SerializedName("sender")
    private Sender sender;
    @Expose
    @SerializedName("session_url")
    private String sessionUrl;
    @Expose
    @SerializedName("short_description")
    private String shortDescription;
    @Expose
    @SerializedName("slotDuration")
    private String slotDuration;
    /**
     * The single speaker object and the speakers list near the end of the class come from separate
     * keys; filling one leaves the other untouched.
     */
    @Expose
    @SerializedName("speaker")
    private Speaker speaker;
    @Expose
    @SerializedName("sponsor_title")
    private String sponsorTitle;
    @Expose
    @SerializedName("stall_no")
    private String stallNo;
    /**
     * startMili and startTimeMilli mirror the end pair: the keys "startMili" and
     * "start_time_milli" are read separately and never reconciled.
     */
    @Expose
    @SerializedName("startMili")
    private String startMili;
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("start_time_milli")
    private String startTimeMilli;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("tags")
    private String tags;
    /**
     * Like the other nested types, Target and the Venue below are built only from JSON objects and
     * stay null when their keys are missing.
     */
    @Expose
    @SerializedName("target")
    private Target target;
    @Expose
    @SerializedName("testimonial")
    private String testimonial;
    @Expose
    @SerializedName("time_zone")
    private String timeZone;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("track_name")
    private String trackName;
    @Expose
    @SerializedName("twitter_url")
    private String twitterUrl;
    @Expose
    @SerializedName("type_name")
    private String typeName;
    @Expose
    @SerializedName("unRead")
    private String unRead;
    @Expose
    @SerializedName("update_time_milli")
    private String updateTimeMilli;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * A plain string read from key "user"; the class does not tie it to the User object held under
     * "userId".
     */
    @Expose
    @SerializedName("user")
    private String user;
    /**
     * The JSON key is "userId", but its value is parsed as a single User object, not an id. A bare
     * string or number under that key cannot become a User and fails the parse.
     */
    @Expose
    @SerializedName("userId")
    private User userList;
    @Expose
    @SerializedName("user_name")
    private String userName;
    /**
     * The key "__v" lands in the field v as text, so a number 0 reads back as "0".
     */
    @Expose
    @SerializedName("__v")
    private String v;
    @Expose
    @SerializedName("venue")
    private Venue venue;
    @Expose
    @SerializedName("view_type")
    private String viewType;
    @Expose
    @SerializedName("website_url")
    private String websiteUrl;
    /**
     * Carries no annotations, so a Gson built with excludeFieldsWithoutExposeAnnotation() never
     * reads or writes it; a default Gson would still map it under "isShrink". Every new instance,
     * including those Gson creates, starts with true because Gson uses the no-argument
     * constructor. Java serialization carries its current value because the field is not
     * transient.
     */
    private boolean isShrink = true;
    /**
     * Starts as "NO", so an absent key keeps that value. An explicit JSON null replaces it with
     * null, so comparisons written as "NO".equals(getIs_blocked()) avoid a NullPointerException.
     */
    @Expose
    @SerializedName("is_blocked")
    private String is_blocked = "NO";
    /**
     * Explicitly set to null, which is the same as the default, so with the key absent the getter
     * returns null and never an empty list.
     */
    @Expose
    @SerializedName("speakers")
    private java.util.List<Speaker> speakers = null;
    /**
     * Same as speakers: a missing "preview_images" key leaves null, and an explicit [] gives an
     * empty list of PreviewImage.
     */
    @Expose
    @SerializedName("preview_images")
    private java.util.List<PreviewImage> previewImages = null;

    /**
     * Getters return fields as they stand, with no defaults filled in. Any key the payload lacked
     * reads back as null, except is_blocked and isShrink, which start from their initializers.
     */
    public String getAbout() {
        return about;
    }

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public String getAcceptedAtMilli() {
        return acceptedAtMilli;
    }

    /**
     * Returns the nested Agenda by reference, so edits made through it change this instance's data
     * as well.
     */
    public Agenda getAgenda() {
        return agenda;
    }

    public String getAgendaDate() {
        return agendaDate;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public String getAgendaTrackDate() {
        return agendaTrackDate;
    }

    public String getAgendaTrackId() {
        return agendaTrackId;
    }

    public String getAssign_link() {
        return assign_link;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBrochure() {
        return brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Returns the boxed value as it is. Assigning it to an int when the key was absent throws
     * NullPointerException.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Chat getChat() {
        return chat;
    }

    public String getContestName() {
        return contestName;
    }

    public String getContestType() {
        return contestType;
    }

    public String getCount() {
        return count;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCustomSectionId() {
        return customSectionId;
    }

    public String getDescription() {
        return description;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDriveLink() {
        return driveLink;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmail() {
        return email;
    }

    public String getEmbedLink() {
        return embedLink;
    }

    public String getEndMili() {
        return endMili;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public String getFeedCount() {
        return feedCount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGalleryTypeId() {
        return galleryTypeId;
    }

    public String getIconId() {
        return iconId;
    }

    /**
     * Returns null when the payload had no "id" key; the String returned by get_id is unaffected.
     */
    public Integer getId() {
        return id;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getInfo() {
        return info;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsAttachmentMandatory() {
        return isAttachmentMandatory;
    }

    /**
     * Returns the Integer flag, or null when absent; compare it with equals or unbox it only after
     * a null check.
     */
    public Integer getIsDeactive() {
        return isDeactive;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsOnward() {
        return isOnward;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsShowQuestion() {
        return isShowQuestion;
    }

    public String getIs_attendee_registration() {
        return is_attendee_registration;
    }

    /**
     * Returns "NO" for an instance whose payload lacked the key, and null only when null was set
     * explicitly through the JSON or the setter.
     */
    public String getIs_blocked() {
        return is_blocked;
    }

    public String getIs_registred() {
        return is_registred;
    }

    public String getIs_waitlist_after_limit() {
        return is_waitlist_after_limit;
    }

    public String getIs_waitlist_registration() {
        return is_waitlist_registration;
    }

    public String getLastMessageAt() {
        return lastMessageAt;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public String getLastSender() {
        return lastSender;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLink() {
        return link;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public String getLocation() {
        return location;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageUniqueId() {
        return messageUniqueId;
    }

    public String getName() {
        return name;
    }

    public String getNoteType() {
        return noteType;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    public String getNumberOfSlots() {
        return numberOfSlots;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * anything else holding the same list.
     */
    public java.util.List<Option> getOptionList() {
        return optionList;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public String getPollType() {
        return pollType;
    }

    public Integer getPosition() {
        return position;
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

    /**
     * May return null as well as an empty list; callers iterating it must check for null first.
     */
    public java.util.List<PreviewImage> getPreviewImages() {
        return previewImages;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public String getReadAt() {
        return readAt;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public String getReasonForCancelation() {
        return reasonForCancelation;
    }

    public String getRegistration_end_time_milli() {
        return registration_end_time_milli;
    }

    public String getRegistration_limit() {
        return registration_limit;
    }

    public String getRegistration_start_time_milli() {
        return registration_start_time_milli;
    }

    public String getRegistration_status() {
        return registration_status;
    }

    public String getReminder() {
        return reminder;
    }

    public String getReplicatedFrom() {
        return replicatedFrom;
    }

    public RequestedBy getRequestedBy() {
        return requestedBy;
    }

    public String getRule() {
        return rule;
    }

    public String getRules() {
        return rules;
    }

    public String getScore() {
        return score;
    }

    public Sender getSender() {
        return sender;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    public Speaker getSpeaker() {
        return speaker;
    }

    /**
     * Returns the same list reference Gson or setSpeakers stored, or null when none was set.
     */
    public java.util.List<Speaker> getSpeakers() {
        return speakers;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public String getStallNo() {
        return stallNo;
    }

    public String getStartMili() {
        return startMili;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public Target getTarget() {
        return target;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackName() {
        return trackName;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnRead() {
        return unRead;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    /**
     * Returns the User built from the "userId" key, or null when that key was absent.
     */
    public User getUserList() {
        return userList;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the "__v" value as text, or null when the payload did not include it.
     */
    public String getV() {
        return v;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getViewType() {
        return viewType;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Returns the string form of "_id"; a numeric JSON value arrives as its digits.
     */
    public String get_id() {
        return _id;
    }

    /**
     * The getter named isShrink() pairs with setShrink(), so bean-style tools see the property as
     * shrink.
     */
    public boolean isShrink() {
        return isShrink;
    }

    /**
     * Setters assign without validation or copying. When the instance is serialized with Gson, the
     * values set here are written out under the same JSON keys.
     */
    public void setAbout(String about) {
        this.about = about;
    }

    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public void setAcceptedAtMilli(String acceptedAtMilli) {
        this.acceptedAtMilli = acceptedAtMilli;
    }

    /**
     * Stores the given reference; a caller that later edits that Agenda changes this instance too.
     */
    public void setAgenda(Agenda agenda) {
        this.agenda = agenda;
    }

    public void setAgendaDate(String agendaDate) {
        this.agendaDate = agendaDate;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public void setAgendaTrackDate(String agendaTrackDate) {
        this.agendaTrackDate = agendaTrackDate;
    }

    public void setAgendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
    }

    public void setAssign_link(String assign_link) {
        this.assign_link = assign_link;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Accepts null, which clears the value so that later getters return null.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomSectionId(Integer customSectionId) {
        this.customSectionId = customSectionId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDriveLink(String driveLink) {
        this.driveLink = driveLink;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmbedLink(String embedLink) {
        this.embedLink = embedLink;
    }

    public void setEndMili(String endMili) {
        this.endMili = endMili;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setFeedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGalleryTypeId(String galleryTypeId) {
        this.galleryTypeId = galleryTypeId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    /**
     * Takes a boxed Integer, so null is accepted and clears the id; _id is left unchanged.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAttachmentMandatory(String isAttachmentMandatory) {
        this.isAttachmentMandatory = isAttachmentMandatory;
    }

    /**
     * Takes an Integer, not a String like the other flags, so string flag values cannot be passed
     * here.
     */
    public void setIsDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsOnward(String isOnward) {
        this.isOnward = isOnward;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setIsShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public void setIs_attendee_registration(String is_attendee_registration) {
        this.is_attendee_registration = is_attendee_registration;
    }

    /**
     * Accepts any string, including null, which overrides the "NO" default.
     */
    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_registred(String is_registred) {
        this.is_registred = is_registred;
    }

    public void setIs_waitlist_after_limit(String is_waitlist_after_limit) {
        this.is_waitlist_after_limit = is_waitlist_after_limit;
    }

    public void setIs_waitlist_registration(String is_waitlist_registration) {
        this.is_waitlist_registration = is_waitlist_registration;
    }

    public void setLastMessageAt(String lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public void setLastSender(String lastSender) {
        this.lastSender = lastSender;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageUniqueId(String messageUniqueId) {
        this.messageUniqueId = messageUniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public void setNumberOfSlots(String numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getOptionList().
     */
    public void setOptionList(java.util.List<Option> optionList) {
        this.optionList = optionList;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    /**
     * Keeps the given list reference, or null; nothing here replaces null with an empty list.
     */
    public void setPreviewImages(java.util.List<PreviewImage> previewImages) {
        this.previewImages = previewImages;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public void setReasonForCancelation(String reasonForCancelation) {
        this.reasonForCancelation = reasonForCancelation;
    }

    public void setRegistration_end_time_milli(String registration_end_time_milli) {
        this.registration_end_time_milli = registration_end_time_milli;
    }

    public void setRegistration_limit(String registration_limit) {
        this.registration_limit = registration_limit;
    }

    public void setRegistration_start_time_milli(String registration_start_time_milli) {
        this.registration_start_time_milli = registration_start_time_milli;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setReplicatedFrom(String replicatedFrom) {
        this.replicatedFrom = replicatedFrom;
    }

    public void setRequestedBy(RequestedBy requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSessionUrl(String sessionUrl) {
        this.sessionUrl = sessionUrl;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * The only way to change the flag after construction. Within the class only isShrink() reads
     * it, so its effect depends entirely on callers.
     */
    public void setShrink(boolean isShrink) {
        this.isShrink = isShrink;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
    }

    /**
     * Stores the list reference without copying; setSpeaker and the single speaker field are
     * unaffected.
     */
    public void setSpeakers(java.util.List<Speaker> speakers) {
        this.speakers = speakers;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public void setStartMili(String startMili) {
        this.startMili = startMili;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setTestimonial(String testimonial) {
        this.testimonial = testimonial;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnRead(String unRead) {
        this.unRead = unRead;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Replaces the User that Gson writes back under the key "userId"; passing null clears it.
     */
    public void setUserList(User userList) {
        this.userList = userList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Sets the text that Gson writes back under the key "__v".
     */
    public void setV(String v) {
        this.v = v;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Sets the value Gson writes under "_id"; the Integer id field is separate and unchanged.
     */
    public void set_id(String _id) {
        this._id = _id;
    }
}

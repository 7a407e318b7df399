/*
 * Holds one decoded JSON payload as a flat set of optional values, each tied by annotation to one
 * JSON key. Gson fills every field whose key is present, and all other fields keep their
 * initializer, which is null for every field except activityLevel. The keys span many unrelated
 * kinds of records, so a given payload fills only a few fields and callers must null-check
 * whatever they read, collections included. Nested objects and list elements are other model types
 * from this same package. The getters and setters only read and write single fields, with no
 * validation, copying or cross-field logic, so Gson decoding and manual setter calls can be mixed
 * in any order.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class declares no constructor, so it keeps the implicit no-argument one; Gson uses it and
 * the field initializers run before decoding. Java serialization writes every non-transient field,
 * so it succeeds only if each nested model and list held at that moment is itself serializable. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field makes older serialized bytes unreadable.
 */
public class Data implements Serializable {
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Values whose key ends in milli are kept as String, not long. Gson's string adapter also
     * accepts a bare JSON number and keeps its digits as text, so callers parse the value
     * themselves. For example, "1500" passed to Long.parseLong gives 1500, while null or
     * non-numeric text throws at that call.
     */
    @SerializedName("agenda_time_milli")
    @Expose
    private String agendaTimeMilli;
    /**
     * Flag-like values such as this are text, not Boolean. Gson turns a JSON true into the string
     * "true", so callers compare strings and must allow for null when the key is missing.
     */
    @SerializedName("allowOverBooking")
    @Expose
    private String allowOverBooking;
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("ask_question")
    @Expose
    private String askQuestion;
    /**
     * Like allowOverBooking, this is text, so a JSON boolean, a number or a quoted word all end up
     * as a string here.
     */
    @SerializedName("autoRoomAllocation")
    @Expose
    private String autoRoomAllocation;
    @SerializedName("big_screen")
    @Expose
    private String bigScreen;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;
    @SerializedName("busy")
    @Expose
    private String busy;
    /**
     * canMessage and can_meet come from two differently styled keys, "can_message" and "can_meet";
     * each is filled only from its own key.
     */
    @SerializedName("can_message")
    @Expose
    private String canMessage;
    /**
     * Where the Java name keeps the key's snake_case, the accessors keep it too (getCan_meet,
     * setCan_meet), so a rename has to touch the field and both accessors.
     */
    @SerializedName("can_meet")
    @Expose
    private String can_meet;
    /**
     * Numeric ids like this are boxed Integer, so a missing key leaves null, and unboxing that
     * into an int throws NullPointerException. A JSON value with a fraction, such as 2.5, cannot
     * be read as Integer and makes Gson fail the whole fromJson call.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Even though the name ends in id, this is a String, so a numeric JSON id arrives as its
     * digits in text form.
     */
    @SerializedName("chat_id")
    @Expose
    private String chat_id;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    /**
     * Gson decodes nested objects like this one recursively into the same-package model type. Both
     * an absent key and a JSON null leave the field null.
     */
    @SerializedName("contest_info")
    @Expose
    private ContestInfo contestInfo;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    /**
     * This field takes the snake_case key "created_at"; the camel-case key "createdAt" goes to
     * createdAtSlot below. A payload that uses only one form leaves the other field null, and
     * nothing copies one into the other.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * The Java name ends in Slot but the key does not, so a search of the JSON for "createdAtSlot"
     * finds nothing; the value arrives under "createdAt".
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAtSlot;
    /**
     * The paging values currentPage and totalPages are both boxed and null when their keys are
     * absent. A test such as currentPage < totalPages must check both first. For example, 2 and 3
     * compare as true, while a null on either side throws on unboxing.
     */
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    /**
     * The decoded CurrentUser object is separate from the userId, user and userList fields; each
     * of those is filled only from its own key.
     */
    @SerializedName("current_user")
    @Expose
    private CurrentUser currentUser;
    @SerializedName("current_user_activity")
    @Expose
    private String currentUserActivity;
    @SerializedName("current_user_position")
    @Expose
    private String currentUserPosition;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String custom_weblink_type_id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * end_time and end_time_milli are filled independently, so one can be present while the other
     * is null. Nothing here checks that they describe the same moment.
     */
    @SerializedName("end_time")
    @Expose
    private String end_time;
    @SerializedName("end_time_milli")
    @Expose
    private String end_time_milli;
    /**
     * This is the same boxed-Integer case as categoryId: null when absent, and decoding fails on a
     * fractional value.
     */
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    /**
     * facebookUrl reads "facebook_url", and fbUrl below reads "fb_url". They are two independent
     * fields, so a caller wanting either must check both.
     */
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("feedCount")
    @Expose
    private String feedCount;
    @SerializedName("feed_screen")
    @Expose
    private String feedScreen;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("google_url")
    @Expose
    private String googleUrl;
    /**
     * id reads the key "id" as an Integer, while slotid below reads "_id" as a String. The two
     * never share a value.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Image data can arrive through several independent fields: this nested Image object,
     * imageUrl, imgFileName, profileImg, profilePictures, orignal and thumb. Each is filled only
     * from its own key.
     */
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("industry")
    @Expose
    private String industry;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isAgenda")
    @Expose
    private String isAgenda;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    /**
     * This Boolean reads "isBlocked". Gson takes JSON true/false here, and also parses a quoted
     * string with Boolean.parseBoolean, so "true" gives true and any other text gives false. A
     * missing key leaves null.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    /**
     * isEmailVerified and isPhoneVerified are the same kind of field: a boxed Boolean whose getter
     * drops the is prefix (getEmailVerified, getPhoneVerified).
     */
    @SerializedName("isEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    @SerializedName("isFav")
    @Expose
    private String isFav;
    @SerializedName("isPhoneVerified")
    @Expose
    private Boolean isPhoneVerified;
    /**
     * This field reads the separate key "is_blocked" as text. It is unrelated to the Boolean
     * isBlocked field, and nothing keeps the two in agreement.
     */
    @SerializedName("is_blocked")
    @Expose
    private String is_blocked;
    @SerializedName("is_customfield_available")
    @Expose
    private String is_customfield_available;
    /**
     * The three is_opt_out_ values are text flags, each read from its own key and left null when
     * that key is missing.
     */
    @SerializedName("is_opt_out_attendee")
    @Expose
    private String is_opt_out_attendee;
    @SerializedName("is_opt_out_chat")
    @Expose
    private String is_opt_out_chat;
    @SerializedName("is_opt_out_meeting")
    @Expose
    private String is_opt_out_meeting;
    /**
     * is_rating and rating below are two independent Integer fields from different keys; both are
     * null when absent.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("likes")
    @Expose
    private String likes;
    /**
     * Three keys feed three independent fields: "linkdin_url" here, "linked_url" in linkedUrl and
     * "linkedin_url" in linkedinUrl. A caller looking for this link has to try each one.
     */
    @SerializedName("linkdin_url")
    @Expose
    private String linkdinUrl;
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    @SerializedName("linked_map_id")
    @Expose
    private String linked_map_id;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("lookingfor")
    @Expose
    private String lookingfor;
    /**
     * meetingDate, meetingDay and the meeting start and end times are separate text values;
     * nothing derives one from another.
     */
    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;
    @SerializedName("meetingDay")
    @Expose
    private String meetingDay;
    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    /**
     * The meeting start and end milli values follow the same rule as the other milli fields: text
     * to parse, with null when absent.
     */
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;
    /**
     * Gson decodes this nested settings object recursively. Its contents come only from the
     * "meetingSettings" key, not from the flat slot fields around it.
     */
    @SerializedName("meetingSettings")
    @Expose
    private MeetingSettings meetingSettings;
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * numBookmark and numberOfSlots are boxed counts. A missing key gives null rather than 0, so
     * arithmetic needs a null check first.
     */
    @SerializedName("num_bookmark")
    @Expose
    private Integer numBookmark;
    @SerializedName("numberOfSlots")
    @Expose
    private Integer numberOfSlots;
    @SerializedName("offering")
    @Expose
    private String offering;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    /**
     * pollStartMilli and pollEndMilli are text like the other milli values. Comparing them as
     * strings gives wrong results once lengths differ, for example "900" sorts after "1000", so
     * parse them first.
     */
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollType")
    @Expose
    private String pollType;
    @SerializedName("presentation")
    @Expose
    private String presentation;
    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;
    @SerializedName("presentation_title")
    @Expose
    private String presentationTitle;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("reminder")
    @Expose
    private String reminder;
    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    /**
     * The duration is kept as text, not a number, so callers parse it before doing arithmetic with
     * numberOfSlots or the slot times.
     */
    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;
    /**
     * This field takes the key "_id", so it is filled independently of id.
     */
    @SerializedName("_id")
    @Expose
    private String slotid;
    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;
    @SerializedName("stall_no")
    @Expose
    private String stallNo;
    /**
     * start_time and start_time_milli are filled independently, like the end_time pair.
     */
    @SerializedName("start_time")
    @Expose
    private String start_time;
    @SerializedName("start_time_milli")
    @Expose
    private String start_time_milli;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * totalPages is read together with currentPage; see the paging rule on currentPage.
     */
    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The key is "user_details" and the type is a single User object, not a collection. The text
     * field user reads the different key "user".
     */
    @SerializedName("user_details")
    @Expose
    private User userList;
    @SerializedName("userRole")
    @Expose
    private String userRole;
    /**
     * v is filled from the key "__v" as a boxed Integer, and stays null when that key is absent.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("venueMap")
    @Expose
    private String venueMap;
    /**
     * This field reads "venue_location", a key separate from "venueMap" and "location".
     */
    @SerializedName("venue_location")
    @Expose
    private String venue_location;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    /**
     * Collections start as null, not as empty lists. When the key is absent the getter returns
     * null, and iterating without a check throws NullPointerException. A JSON [] gives an empty
     * list instead.
     */
    @SerializedName("speakers")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Speaker> speakers = null;
    /**
     * agenda reads "agenda" and agendas reads "agendas". They are independent lists of the same
     * element type, so one can be filled while the other is null.
     */
    @SerializedName("agenda")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Agenda> agenda = null;
    @SerializedName("agendas")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Agenda> agendas = null;
    @SerializedName("busySlots")
    @Expose
    private java.util.List<BusySlot> busySlots = null;
    /**
     * Within this package an unqualified List means com.torritra.reponsemodels.List, and Map means
     * com.torritra.reponsemodels.Map. That is why every collection is spelled java.util.List in
     * full. Dropping the prefix makes the name refer to the model class instead.
     */
    @SerializedName("list")
    @Expose
    private java.util.List<com.torritra.reponsemodels.List> list = null;
    @SerializedName("exhibitors")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Exhibitor> exhibitors = null;
    @SerializedName("sponsors")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Sponsor> sponsors = null;
    @SerializedName("attendees")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Attendee> attendees = null;
    /**
     * The key is "list_filter", while the field is named filterList. It holds plain strings, and a
     * null element in the JSON array stays a null entry.
     */
    @SerializedName("list_filter")
    @Expose
    private java.util.List<String> filterList = null;
    @SerializedName("selectableDates")
    @Expose
    private java.util.List<String> selectableDates = null;
    /**
     * The key "agenda_list" holds an array of arrays. For example, [[a,b],[c]] gives an outer list
     * of size 2 whose first inner list has size 2. An inner null stays null, so each inner list
     * needs its own check.
     */
    @SerializedName("agenda_list")
    @Expose
    private java.util.List<java.util.List<com.torritra.reponsemodels.Agenda>> agendaSchedule = null;
    @SerializedName("intrests")
    @Expose
    private java.util.List<String> intrests = null;
    /**
     * activityLevel is the one field with a non-null default. If "activity_level" is absent it
     * stays "0"; an explicit JSON null replaces it with null, and a number such as 3 becomes "3".
     */
    @SerializedName("activity_level")
    @Expose
    private String activityLevel = "0";
    @SerializedName("recomendedList")
    @Expose
    private java.util.List<com.torritra.reponsemodels.RecomendedList> recomendedList = null;
    @SerializedName("mutual")
    @Expose
    private java.util.List<Mutual> mutual = null;
    @SerializedName("faqs")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Faq> faqs = null;
    /**
     * orignal and thumb are written with an explicit null, which is the same as the default. They
     * are filled only from "orignal" and "thumb".
     */
    @SerializedName("orignal")
    @Expose
    private String orignal = null;
    @SerializedName("thumb")
    @Expose
    private String thumb = null;
    @SerializedName("contacts")
    @Expose
    private java.util.List<Contact> contacts = null;
    @SerializedName("settings")
    @Expose
    private java.util.List<Setting> settings = null;
    @SerializedName("feeds")
    @Expose
    private java.util.List<Feed> feeds = null;
    @SerializedName("comments")
    @Expose
    private java.util.List<Comment> comments = null;
    /**
     * The poll data comes in three separate lists: option from "option", selectedOptions from
     * "selected_options" and pollResult from "poll_result". Each is null when its key is absent.
     */
    @SerializedName("option")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Option> option = null;
    @SerializedName("selected_options")
    @Expose
    private java.util.List<com.torritra.reponsemodels.SelectedOption> selectedOptions = null;
    @SerializedName("poll_result")
    @Expose
    private java.util.List<com.torritra.reponsemodels.PollResult> pollResult = null;
    @SerializedName("notifications")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Notification> notifications = null;
    /**
     * feed holds a single object from "feed", while feeds holds a list from "feeds". They are
     * independent, and neither is built from the other.
     */
    @SerializedName("feed")
    @Expose
    private Feed feed = null;
    /**
     * The element type is the same-package SpeakerCategory. This list is independent of the
     * speakers list, and nothing links speakers to their categories.
     */
    @SerializedName("speaker_categories")
    @Expose
    private java.util.List<com.torritra.reponsemodels.SpeakerCategory> speakerCategories = null;
    @SerializedName("community_functionality")
    @Expose
    private CommunityFunctionality communityFunctionality = null;
    @SerializedName("map")
    @Expose
    private java.util.List<com.torritra.reponsemodels.Map> map = null;
    /**
     * The key "map_location" feeds this list of MapLocation, which is separate from the "map" list
     * above and from the text ids for interactive map locations.
     */
    @SerializedName("map_location")
    @Expose
    private java.util.List<MapLocation> mapLocation = null;
    @SerializedName("userProfileFields")
    @Expose
    private java.util.List<UserProfileField> userProfileFields = null;
    /**
     * filterFields reads "filter_fields" as model objects, while filterList reads "list_filter" as
     * plain strings. The two are never merged.
     */
    @SerializedName("filter_fields")
    @Expose
    private java.util.List<FilterField> filterFields = null;
    @SerializedName("qr_code")
    @Expose
    private java.util.List<QrCode> qrCode = null;

    /**
     * Each getter returns the stored reference itself, not a copy, so changing a returned list
     * changes this object's state too. No getter supplies a default for a missing value.
     */
    public String getAbout() {
        return about;
    }

    /**
     * Returns "0" unless decoding or setActivityLevel has replaced the initializer; it may be null
     * after an explicit JSON null.
     */
    public String getActivityLevel() {
        return activityLevel;
    }

    /**
     * Returns only the "agenda" list. The nested schedule from "agenda_list" is available through
     * getAgendaSchedule.
     */
    public java.util.List<com.torritra.reponsemodels.Agenda> getAgenda() {
        return agenda;
    }

    /**
     * Both this getter and getAgendeSchedule below return the same agendaSchedule field.
     */
    public java.util.List<java.util.List<com.torritra.reponsemodels.Agenda>> getAgendaSchedule() {
        return agendaSchedule;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    /**
     * Agenda is written unqualified here because the same-package type is meant. The result is the
     * "agendas" list, which is separate from getAgenda.
     */
    public java.util.List<Agenda> getAgendas() {
        return agendas;
    }

    /**
     * This is a second accessor for agendaSchedule. A value set through either setAgendaSchedule
     * or setAgendeSchedule shows up in both getters.
     */
    public java.util.List<java.util.List<com.torritra.reponsemodels.Agenda>> getAgendeSchedule() {
        return agendaSchedule;
    }

    public String getAllowOverBooking() {
        return allowOverBooking;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAskQuestion() {
        return askQuestion;
    }

    public java.util.List<com.torritra.reponsemodels.Attendee> getAttendees() {
        return attendees;
    }

    public String getAutoRoomAllocation() {
        return autoRoomAllocation;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    /**
     * Returns the boxed isBlocked value. Writing if (getBlocked()) unboxes it and throws
     * NullPointerException when "isBlocked" was absent; Boolean.TRUE.equals(getBlocked()) avoids
     * that.
     */
    public Boolean getBlocked() {
        return isBlocked;
    }

    public String getBrochure() {
        return brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public String getBusy() {
        return busy;
    }

    /**
     * Returns null when "busySlots" is absent; an empty JSON array gives an empty list.
     */
    public java.util.List<BusySlot> getBusySlots() {
        return busySlots;
    }

    public String getCanMessage() {
        return canMessage;
    }

    public String getCan_meet() {
        return can_meet;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getCity() {
        return city;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public java.util.List<Comment> getComments() {
        return comments;
    }

    public CommunityFunctionality getCommunityFunctionality() {
        return communityFunctionality;
    }

    public java.util.List<Contact> getContacts() {
        return contacts;
    }

    public ContestInfo getContestInfo() {
        return contestInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the value from the key "createdAt", not "created_at"; that one comes from
     * getCreatedAt.
     */
    public String getCreatedAtSlot() {
        return createdAtSlot;
    }

    /**
     * Returns null when the payload has no "current_page". Compare it with getTotalPages only
     * after checking both for null.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public CurrentUser getCurrentUser() {
        return currentUser;
    }

    public String getCurrentUserActivity() {
        return currentUserActivity;
    }

    public String getCurrentUserPosition() {
        return currentUserPosition;
    }

    public String getCustom_weblink_type_id() {
        return custom_weblink_type_id;
    }

    public String getDescription() {
        return description;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns a boxed Boolean that may be null, with the same unboxing risk as getBlocked.
     */
    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_time_milli() {
        return end_time_milli;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public Integer getEventId() {
        return eventId;
    }

    public java.util.List<com.torritra.reponsemodels.Exhibitor> getExhibitors() {
        return exhibitors;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public java.util.List<com.torritra.reponsemodels.Faq> getFaqs() {
        return faqs;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public Feed getFeed() {
        return feed;
    }

    public String getFeedCount() {
        return feedCount;
    }

    public String getFeedScreen() {
        return feedScreen;
    }

    public String getFeedType() {
        return feedType;
    }

    public java.util.List<Feed> getFeeds() {
        return feeds;
    }

    public java.util.List<FilterField> getFilterFields() {
        return filterFields;
    }

    public java.util.List<String> getFilterList() {
        return filterList;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getGoogleUrl() {
        return googleUrl;
    }

    /**
     * Returns the value from "id" only; the "_id" value is returned by getSlotid.
     */
    public Integer getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getInfo() {
        return info;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public java.util.List<String> getIntrests() {
        return intrests;
    }

    public String getIntroType() {
        return introType;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsFav() {
        return isFav;
    }

    /**
     * Returns the text from "is_blocked", which is independent of getBlocked.
     */
    public String getIs_blocked() {
        return is_blocked;
    }

    public String getIs_customfield_available() {
        return is_customfield_available;
    }

    public String getIs_opt_out_attendee() {
        return is_opt_out_attendee;
    }

    public String getIs_opt_out_chat() {
        return is_opt_out_chat;
    }

    public String getIs_opt_out_meeting() {
        return is_opt_out_meeting;
    }

    /**
     * Returns the boxed is_rating value, which may be null, separately from getRating.
     */
    public Integer getIs_rating() {
        return is_rating;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLikes() {
        return likes;
    }

    public String getLinkdinUrl() {
        return linkdinUrl;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getLinked_map_id() {
        return linked_map_id;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    /**
     * Returns the package's List model elements from the "list" key, and null when that key is
     * absent.
     */
    public java.util.List<com.torritra.reponsemodels.List> getList() {
        return list;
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

    public String getLookingfor() {
        return lookingfor;
    }

    /**
     * Returns elements of the package's Map model from the "map" key, not a java.util.Map.
     */
    public java.util.List<com.torritra.reponsemodels.Map> getMap() {
        return map;
    }

    public java.util.List<MapLocation> getMapLocation() {
        return mapLocation;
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

    public MeetingSettings getMeetingSettings() {
        return meetingSettings;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<com.torritra.reponsemodels.Mutual> getMutual() {
        return mutual;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getNotes() {
        return notes;
    }

    public java.util.List<com.torritra.reponsemodels.Notification> getNotifications() {
        return notifications;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    public Integer getNumberOfSlots() {
        return numberOfSlots;
    }

    public String getOffering() {
        return offering;
    }

    public java.util.List<com.torritra.reponsemodels.Option> getOption() {
        return option;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getOrignal() {
        return orignal;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Returns a boxed Boolean, with the same unboxing risk as getBlocked.
     */
    public Boolean getPhoneVerified() {
        return isPhoneVerified;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public java.util.List<com.torritra.reponsemodels.PollResult> getPollResult() {
        return pollResult;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public String getPollType() {
        return pollType;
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

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public java.util.List<QrCode> getQrCode() {
        return qrCode;
    }

    public Integer getRating() {
        return rating;
    }

    public java.util.List<com.torritra.reponsemodels.RecomendedList> getRecomendedList() {
        return recomendedList;
    }

    public String getReminder() {
        return reminder;
    }

    public java.util.List<String> getSelectableDates() {
        return selectableDates;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public java.util.List<com.torritra.reponsemodels.SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public java.util.List<Setting> getSettings() {
        return settings;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    /**
     * Returns the value read from "_id".
     */
    public String getSlotid() {
        return slotid;
    }

    public java.util.List<com.torritra.reponsemodels.SpeakerCategory> getSpeakerCategories() {
        return speakerCategories;
    }

    public java.util.List<com.torritra.reponsemodels.Speaker> getSpeakers() {
        return speakers;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public java.util.List<com.torritra.reponsemodels.Sponsor> getSponsors() {
        return sponsors;
    }

    public String getStallNo() {
        return stallNo;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time_milli() {
        return start_time_milli;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the text from "thumb"; it is never derived from orignal or image.
     */
    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null when "total_pages" is absent; see the paging rule on currentPage.
     */
    public Integer getTotalPages() {
        return totalPages;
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

    public String getUrl() {
        return url;
    }

    /**
     * Returns the text from "user", which is unrelated to getUserList.
     */
    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns one User object from "user_details", despite the List in its name.
     */
    public User getUserList() {
        return userList;
    }

    public java.util.List<UserProfileField> getUserProfileFields() {
        return userProfileFields;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * Returns the boxed value from "__v", or null.
     */
    public Integer getV() {
        return v;
    }

    public String getVenueMap() {
        return venueMap;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public String getWebsite() {
        return website;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Each setter stores its argument as given, null included, and keeps the caller's reference to
     * a list. Later changes the caller makes to that list are therefore seen here. Nothing is
     * validated or normalized.
     */
    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Passing null removes the "0" default, and getActivityLevel then returns null.
     */
    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public void setAgenda(java.util.List<com.torritra.reponsemodels.Agenda> agenda) {
        this.agenda = agenda;
    }

    /**
     * This setter and setAgendeSchedule both write agendaSchedule, so whichever runs last decides
     * the value.
     */
    public void setAgendaSchedule(java.util.List<java.util.List<com.torritra.reponsemodels.Agenda>> agendaSchedule) {
        this.agendaSchedule = agendaSchedule;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public void setAgendas(java.util.List<Agenda> agendas) {
        this.agendas = agendas;
    }

    /**
     * This writes the same agendaSchedule field as setAgendaSchedule.
     */
    public void setAgendeSchedule(java.util.List<java.util.List<com.torritra.reponsemodels.Agenda>> agendeSchedule) {
        this.agendaSchedule = agendeSchedule;
    }

    public void setAllowOverBooking(String allowOverBooking) {
        this.allowOverBooking = allowOverBooking;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAskQuestion(String askQuestion) {
        this.askQuestion = askQuestion;
    }

    public void setAttendees(java.util.List<com.torritra.reponsemodels.Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAutoRoomAllocation(String autoRoomAllocation) {
        this.autoRoomAllocation = autoRoomAllocation;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    /**
     * Writes only the Boolean isBlocked; the text field is_blocked is changed only by
     * setIs_blocked.
     */
    public void setBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public void setBusy(String busy) {
        this.busy = busy;
    }

    public void setBusySlots(java.util.List<BusySlot> busySlots) {
        this.busySlots = busySlots;
    }

    public void setCanMessage(String canMessage) {
        this.canMessage = canMessage;
    }

    public void setCan_meet(String can_meet) {
        this.can_meet = can_meet;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(java.util.List<Comment> comments) {
        this.comments = comments;
    }

    public void setCommunityFunctionality(CommunityFunctionality communityFunctionality) {
        this.communityFunctionality = communityFunctionality;
    }

    public void setContacts(java.util.List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setContestInfo(ContestInfo contestInfo) {
        this.contestInfo = contestInfo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    /**
     * Writes the "created_at" value; the "createdAt" value is set through setCreatedAtSlot.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Writes the field that Gson fills from "createdAt".
     */
    public void setCreatedAtSlot(String createdAtSlot) {
        this.createdAtSlot = createdAtSlot;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentUser(CurrentUser currentUser) {
        this.currentUser = currentUser;
    }

    public void setCurrentUserActivity(String currentUserActivity) {
        this.currentUserActivity = currentUserActivity;
    }

    public void setCurrentUserPosition(String currentUserPosition) {
        this.currentUserPosition = currentUserPosition;
    }

    public void setCustom_weblink_type_id(String custom_weblink_type_id) {
        this.custom_weblink_type_id = custom_weblink_type_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnd_time_milli(String end_time_milli) {
        this.end_time_milli = end_time_milli;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setExhibitors(java.util.List<com.torritra.reponsemodels.Exhibitor> exhibitors) {
        this.exhibitors = exhibitors;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setFaqs(java.util.List<com.torritra.reponsemodels.Faq> faqs) {
        this.faqs = faqs;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setFeedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setFeeds(java.util.List<Feed> feeds) {
        this.feeds = feeds;
    }

    public void setFilterFields(java.util.List<FilterField> filterFields) {
        this.filterFields = filterFields;
    }

    public void setFilterList(java.util.List<String> filterList) {
        this.filterList = filterList;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoogleUrl(String googleUrl) {
        this.googleUrl = googleUrl;
    }

    /**
     * Writes the Integer id only; slotid is set separately through setSlotid.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    public void setIntrests(java.util.List<String> intrests) {
        this.intrests = intrests;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    /**
     * Writes the text field is_blocked, leaving the Boolean isBlocked untouched.
     */
    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_customfield_available(String is_customfield_available) {
        this.is_customfield_available = is_customfield_available;
    }

    public void setIs_opt_out_attendee(String is_opt_out_attendee) {
        this.is_opt_out_attendee = is_opt_out_attendee;
    }

    public void setIs_opt_out_chat(String is_opt_out_chat) {
        this.is_opt_out_chat = is_opt_out_chat;
    }

    public void setIs_opt_out_meeting(String is_opt_out_meeting) {
        this.is_opt_out_meeting = is_opt_out_meeting;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLinkdinUrl(String linkdinUrl) {
        this.linkdinUrl = linkdinUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setLinked_map_id(String linked_map_id) {
        this.linked_map_id = linked_map_id;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    /**
     * Takes a java.util.List of the package's List model, the same type the field holds.
     */
    public void setList(java.util.List<com.torritra.reponsemodels.List> list) {
        this.list = list;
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

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    /**
     * The elements are the package's Map model type, matching the field.
     */
    public void setMap(java.util.List<com.torritra.reponsemodels.Map> map) {
        this.map = map;
    }

    public void setMapLocation(java.util.List<MapLocation> mapLocation) {
        this.mapLocation = mapLocation;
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

    public void setMeetingSettings(MeetingSettings meetingSettings) {
        this.meetingSettings = meetingSettings;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMutual(java.util.List<com.torritra.reponsemodels.Mutual> mutual) {
        this.mutual = mutual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotifications(java.util.List<com.torritra.reponsemodels.Notification> notifications) {
        this.notifications = notifications;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public void setNumberOfSlots(Integer numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public void setOption(java.util.List<com.torritra.reponsemodels.Option> option) {
        this.option = option;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Writes the boxed isPhoneVerified field; null is stored as is.
     */
    public void setPhoneVerified(Boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public void setPollResult(java.util.List<com.torritra.reponsemodels.PollResult> pollResult) {
        this.pollResult = pollResult;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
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

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setQrCode(java.util.List<QrCode> qrCode) {
        this.qrCode = qrCode;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRecomendedList(java.util.List<com.torritra.reponsemodels.RecomendedList> recomendedList) {
        this.recomendedList = recomendedList;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setSelectableDates(java.util.List<String> selectableDates) {
        this.selectableDates = selectableDates;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedOptions(java.util.List<com.torritra.reponsemodels.SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSettings(java.util.List<Setting> settings) {
        this.settings = settings;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    /**
     * Writes the field that Gson fills from "_id"; id is unaffected.
     */
    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public void setSpeakerCategories(java.util.List<com.torritra.reponsemodels.SpeakerCategory> speakerCategories) {
        this.speakerCategories = speakerCategories;
    }

    public void setSpeakers(java.util.List<com.torritra.reponsemodels.Speaker> speakers) {
        this.speakers = speakers;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public void setSponsors(java.util.List<com.torritra.reponsemodels.Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_time_milli(String start_time_milli) {
        this.start_time_milli = start_time_milli;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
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

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the text user field; userList is set only through setUserList.
     */
    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The parameter is named user, but it is stored in userList, not in the String field user.
     */
    public void setUserList(User user) {
        this.userList = user;
    }

    public void setUserProfileFields(java.util.List<UserProfileField> userProfileFields) {
        this.userProfileFields = userProfileFields;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * Writes the boxed value that Gson reads from "__v".
     */
    public void setV(Integer v) {
        this.v = v;
    }

    public void setVenueMap(String venueMap) {
        this.venueMap = venueMap;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * websiteUrl and website are separate fields from "website_url" and "website"; setting one
     * leaves the other unchanged.
     */
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}

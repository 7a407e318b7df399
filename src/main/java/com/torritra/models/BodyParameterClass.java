/*
 * Collects request values as public fields that callers set directly. The constructor prefills
 * session and device values from stored preferences, so each new instance starts with them. Before
 * reading them, it makes sure a push token is stored, fetching one from Firebase Instance ID when
 * the stored value is empty, so that device_token below picks it up. Values are copied once, at
 * construction, and a preference changed later is not seen by an existing instance. Most fields
 * stay null until set; three start as empty strings, and three hold Gson JSON trees instead of
 * strings.
 */
package com.torritra.models;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BodyParameterClass {

    /**
     * Only these three start as "", so code reading them gets an empty string rather than null
     * when no caller has set them.
     */
    public String selected_feed = "";
    public String isLike = "";
    public String isPinned = "";

    /**
     * The constructor does not fill this field, so it stays null until a caller sets it; the same
     * holds for every field below that the constructor leaves alone.
     */
    public String user_id;
    public String event_id;
    public String organiser_id;
    public String api_key;
    public String access_token;
    public String device_token;
    public String device_type;
    public String device_name;
    public String app_version;
    public String ip;
    public String lat;
    public String lng;
    public String firstName;
    public String email;
    public String password;
    public String otp_type;
    public String phone;
    /**
     * Holds a Gson JsonObject rather than a string, so a caller can nest structured values here;
     * it is null until set.
     */
    public JsonObject groupValueArray;
    public String download_token;
    public String limit;
    public String current_page;
    public String feedId;
    public String code;
    public String message;
    public String app_type;
    public String device_feed_id;
    public String website;
    public String linkdin_url;
    public String facebook_url;
    public String twitter_url;
    public String imageUrl;
    public String chat_unique_id;
    public String current_time_stamp;
    public String sort;
    public String isPaginate;
    public String isShowLoggedinUser;
    public String request_type;
    public String meetingId;
    public String request_id;
    public String designations;
    public String reason;
    public String exhibitor_id;
    public String chat_id;
    public String message_unique_id;
    public String note;
    public String note_type;
    public String noted_id;
    public String gender;
    public String designation;
    public String country;
    public String state;
    public String city;
    public String pushFromOrganiser;
    public String video;
    public String filter_id;
    public String width;
    public String height;
    public String otp;
    public String phone_code;
    public String agenda_id;
    public String busy;
    public String lookingfor;
    public String offering;
    public String intrests;
    public String intrestIds;
    public String organisationIds;
    public String industryIds;
    public String industry;
    public String rating;
    public String info;
    public String type;
    public String otp_id;
    public String otp_id_type;
    public String step_number;
    public String current;
    public String is_opt_out_attendee;
    public String is_opt_out_chat;
    public String is_opt_out_meeting;
    public String is_otp_login;
    public String newPostActivity;
    public String is_block;
    public String contestId;
    public String newChat;
    public String newMeeting;
    public String newProfileView;
    public String accept_anyway;
    public String status;
    public String about;
    public String agenda_time;
    public String numberOfSlots;
    public String slotDuration;
    public String scheduleReminder;
    public String meetingReminder;
    public String remindMe;
    public String eventReminder;
    public String meetingDate;
    public String meetingStartTime;
    public String meetingEndTime;
    public String meeting_type;
    public String meetingLocation;
    public String businessCard;
    public String organisation_name;
    public String type_id;
    public String newPost;
    public String newPoll;
    public String confirmPassword;
    public String newPassword;
    public String is_anonymous;
    public String duration;
    public String speaker_id;
    public String deactivate;
    public String reportType;
    public String category_id;
    public String sponser_id;
    public String is_confirm;
    public String target;
    public String custom_tag;
    public String is_group;
    public String lastName;
    public String is_attendee_can_request_delete_data;
    public String map_id;
    public String optionId;
    public String hasAnswered;
    public String location_id;
    public String otp_password;
    public String user_type_id;
    public String notificationType;
    public String default_section_id;
    public String custom_section_id;
    public String track_date;
    public String gallery_group_id;
    public String comment;
    public String commentId;
    public String feedType;
    public String sidebar_id;
    public String user_type;
    public String gallery_type;
    public String filter;
    public String app_setting_id;
    public String slot_id;
    public String socialMode;
    public String custom_section_type_id;
    /**
     * A Gson JsonArray instead of a string, left null until a caller assigns one;
     * userProfileFields below is likewise a JsonObject left null.
     */
    public JsonArray user_consent_data;
    public String bookmark;
    public JsonObject userProfileFields;
    public String video_sub_type;
    public String action;
    public String id;
    public String input;
    public String token;

    /**
     * Reads generalHelper only inside this constructor and keeps no reference to it, so later
     * changes to its preferences do not reach this object.
     */
    public BodyParameterClass(GeneralHelper generalHelper) {
        // Fetch and store the push token if none has been saved yet
        if (generalHelper.getStringPref(AppConstants.deviceToken).isEmpty()) {
            // FirebaseInstanceId.getToken returns the current instance token, or null if none has
            // been generated yet; whatever it returns is what gets stored.
            String s = FirebaseInstanceId.getInstance().getToken();
            generalHelper.putStringPref(AppConstants.deviceToken, s);
        }

        // Each of these fields copies one stored preference as it stands at this moment.
        event_id = generalHelper.getStringPref(AppConstants.eventId);
        organiser_id =   generalHelper.getStringPref(AppConstants.organizerId);
        api_key =   generalHelper.getStringPref(AppConstants.apiKey);
        access_token =   generalHelper.getStringPref(AppConstants.accessToken);
        // Read after the block above, so a token fetched there is already stored and lands here in
        // the same call.
        device_token =   generalHelper.getStringPref(AppConstants.deviceToken);
        // Set from a fixed AppConstants value rather than a preference, so every instance carries
        // the same device type.
        device_type = AppConstants.platformAndroid;
        device_name =   generalHelper.getStringPref(AppConstants.deviceName);
        app_version =   generalHelper.getStringPref(AppConstants.appVersion);
        ip = generalHelper.getStringPref(AppConstants.deviceIp);
        lat =  generalHelper.getStringPref(AppConstants.latitude);
        lng =  generalHelper.getStringPref(AppConstants.longitude);
        // Stamped with the millisecond count from generalHelper at construction and turned into
        // decimal text; for example, 1500 becomes "1500". If one instance is reused for several
        // sends, it keeps this first value.
        current_time_stamp = String.valueOf(generalHelper.currentTimeMillis());
        // A literal, so every instance carries "EVENT" unless a caller overwrites the public
        // field.
        app_type = "EVENT";
    }

}

package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * GDPR settings stored by Realm. Java serialization of a Gdpr also serializes privacyPolicy,
 * termsAndConditions and the userConsent list. Those types must be serializable as well, or
 * writing the object throws NotSerializableException.
 */
public class Gdpr extends RealmObject implements Serializable {

    @SerializedName("contact_info_email")
    @Expose
    private String contactInfoEmail;
    @SerializedName("is_attendee_can_request_delete_data")
    @Expose
    private String isAttendeeCanRequestDeleteData;
    @SerializedName("is_opt_out_chat")
    @Expose
    private String isOptOutChat;
    @SerializedName("is_opt_out_meeting")
    @Expose
    private String isOptOutMeeting;
    @SerializedName("is_show_contact_info")
    @Expose
    private String isShowContactInfo;
    @SerializedName("is_show_legal")
    @Expose
    private String isShowLegal;
    /**
     * These two fields keep snake_case Java names, and their accessors follow them, as in
     * getIs_opt_out_attendee. Realm names its columns after the Java fields, so renaming either
     * one changes the stored schema even though the JSON key stays the same.
     */
    @SerializedName("is_opt_out_attendee")
    @Expose
    private String is_opt_out_attendee;
    @SerializedName("is_show_consent_setting")
    @Expose
    private String is_show_consent_setting;
    @SerializedName("privacy_policy")
    @Expose
    private PrivacyPolicy privacyPolicy;
    @SerializedName("terms_and_conditions")
    @Expose
    private TermsAndConditions termsAndConditions;
    /**
     * Starts as null and stays null when the response has no "user_consent" key, because Gson
     * leaves absent keys untouched. Callers must check for null before iterating.
     */
    @SerializedName("user_consent")
    @Expose
    private RealmList<UserConsent> userConsent = null;

    public Gdpr() {
    }

    public String getContactInfoEmail() {
        return contactInfoEmail;
    }

    public void setContactInfoEmail(String contactInfoEmail) {
        this.contactInfoEmail = contactInfoEmail;
    }

    public String getIsAttendeeCanRequestDeleteData() {
        return isAttendeeCanRequestDeleteData;
    }

    public void setIsAttendeeCanRequestDeleteData(String isAttendeeCanRequestDeleteData) {
        this.isAttendeeCanRequestDeleteData = isAttendeeCanRequestDeleteData;
    }

    public String getIsOptOutChat() {
        return isOptOutChat;
    }

    public void setIsOptOutChat(String isOptOutChat) {
        this.isOptOutChat = isOptOutChat;
    }

    public String getIsOptOutMeeting() {
        return isOptOutMeeting;
    }

    public void setIsOptOutMeeting(String isOptOutMeeting) {
        this.isOptOutMeeting = isOptOutMeeting;
    }

    public String getIsShowContactInfo() {
        return isShowContactInfo;
    }

    public void setIsShowContactInfo(String isShowContactInfo) {
        this.isShowContactInfo = isShowContactInfo;
    }

    public String getIsShowLegal() {
        return isShowLegal;
    }

    public void setIsShowLegal(String isShowLegal) {
        this.isShowLegal = isShowLegal;
    }

    public String getIs_opt_out_attendee() {
        return is_opt_out_attendee;
    }

    public void setIs_opt_out_attendee(String is_opt_out_attendee) {
        this.is_opt_out_attendee = is_opt_out_attendee;
    }

    public String getIs_show_consent_setting() {
        return is_show_consent_setting;
    }

    public void setIs_show_consent_setting(String is_show_consent_setting) {
        this.is_show_consent_setting = is_show_consent_setting;
    }

    public PrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public RealmList<UserConsent> getUserConsent() {
        return userConsent;
    }

    public void setUserConsent(RealmList<UserConsent> userConsent) {
        this.userConsent = userConsent;
    }

}

/*
 * Holds privacy and consent settings as a Realm-persisted object deserialized by Gson, combining
 * eight String fields with two nested objects and a list of consent entries. The JSON keys for the
 * nested objects and the consent array map onto fields typed PrivacyPolicy, TermsAndConditions and
 * RealmList<UserConsent>. Public getters and setters delegate to the realmGet$/realmSet$ pair, so
 * on a managed object the nested values and list come from linked rows rather than these fields.
 * On an unmanaged instance, any key missing from the JSON leaves its field null, so callers must
 * null-check the nested objects and the list.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_GdprRealmProxyInterface;

import java.io.Serializable;

public class Gdpr extends RealmObject implements Serializable, com_torritra_models_statecall_GdprRealmProxyInterface {

    /**
     * Stored as received, with no format check, so an empty or malformed address is kept
     * unchanged.
     */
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
     * These two fields keep the JSON's snake_case names as Java names, which is why their getters
     * are getIs_opt_out_attendee and getIs_show_consent_setting. Renaming the field changes the
     * Realm column name and needs a schema migration.
     */
    @SerializedName("is_opt_out_attendee")
    @Expose
    private String is_opt_out_attendee;
    @SerializedName("is_show_consent_setting")
    @Expose
    private String is_show_consent_setting;
    /**
     * privacyPolicy and termsAndConditions are single links to other Realm objects; setting a new
     * one on a managed Gdpr repoints the link, and the previously linked object stays in the
     * Realm.
     */
    @SerializedName("privacy_policy")
    @Expose
    private PrivacyPolicy privacyPolicy;
    @SerializedName("terms_and_conditions")
    @Expose
    private TermsAndConditions termsAndConditions;
    /**
     * Starts explicitly null, so an unmanaged Gdpr whose JSON lacks user_consent returns null from
     * getUserConsent rather than an empty list, while an empty JSON array gives an empty list.
     */
    @SerializedName("user_consent")
    @Expose
    private RealmList<UserConsent> userConsent = null;

    /**
     * The only constructor, as Realm requires; fields start null and are filled by Gson or the
     * setters.
     */
    public Gdpr() {
    }

    public String getContactInfoEmail() {
        return realmGet$contactInfoEmail();
    }

    public void setContactInfoEmail(String contactInfoEmail) {
        realmSet$contactInfoEmail(contactInfoEmail);
    }

    public String getIsAttendeeCanRequestDeleteData() {
        return realmGet$isAttendeeCanRequestDeleteData();
    }

    public void setIsAttendeeCanRequestDeleteData(String isAttendeeCanRequestDeleteData) {
        realmSet$isAttendeeCanRequestDeleteData(isAttendeeCanRequestDeleteData);
    }

    public String getIsOptOutChat() {
        return realmGet$isOptOutChat();
    }

    public void setIsOptOutChat(String isOptOutChat) {
        realmSet$isOptOutChat(isOptOutChat);
    }

    public String getIsOptOutMeeting() {
        return realmGet$isOptOutMeeting();
    }

    public void setIsOptOutMeeting(String isOptOutMeeting) {
        realmSet$isOptOutMeeting(isOptOutMeeting);
    }

    public String getIsShowContactInfo() {
        return realmGet$isShowContactInfo();
    }

    public void setIsShowContactInfo(String isShowContactInfo) {
        realmSet$isShowContactInfo(isShowContactInfo);
    }

    public String getIsShowLegal() {
        return realmGet$isShowLegal();
    }

    public void setIsShowLegal(String isShowLegal) {
        realmSet$isShowLegal(isShowLegal);
    }

    public String getIs_opt_out_attendee() {
        return realmGet$is_opt_out_attendee();
    }

    public void setIs_opt_out_attendee(String is_opt_out_attendee) {
        realmSet$is_opt_out_attendee(is_opt_out_attendee);
    }

    public String getIs_show_consent_setting() {
        return realmGet$is_show_consent_setting();
    }

    public void setIs_show_consent_setting(String is_show_consent_setting) {
        realmSet$is_show_consent_setting(is_show_consent_setting);
    }

    public PrivacyPolicy getPrivacyPolicy() {
        return realmGet$privacyPolicy();
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        realmSet$privacyPolicy(privacyPolicy);
    }

    public TermsAndConditions getTermsAndConditions() {
        return realmGet$termsAndConditions();
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        realmSet$termsAndConditions(termsAndConditions);
    }

    /**
     * On a managed Gdpr this returns the live list backed by stored rows, where adding or removing
     * entries needs a write transaction; on an unmanaged one it is the plain field.
     */
    public RealmList<UserConsent> getUserConsent() {
        return realmGet$userConsent();
    }

    /**
     * On a managed object the given entries replace the stored list's contents. On an unmanaged
     * object the reference itself is stored, so later changes to the caller's list show through.
     */
    public void setUserConsent(RealmList<UserConsent> userConsent) {
        realmSet$userConsent(userConsent);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$contactInfoEmail() {
        return contactInfoEmail;
    }

    @Override
    public void realmSet$contactInfoEmail(String value) {
        this.contactInfoEmail = value;
    }

    @Override
    public String realmGet$isAttendeeCanRequestDeleteData() {
        return isAttendeeCanRequestDeleteData;
    }

    @Override
    public void realmSet$isAttendeeCanRequestDeleteData(String value) {
        this.isAttendeeCanRequestDeleteData = value;
    }

    @Override
    public String realmGet$isOptOutChat() {
        return isOptOutChat;
    }

    @Override
    public void realmSet$isOptOutChat(String value) {
        this.isOptOutChat = value;
    }

    @Override
    public String realmGet$isOptOutMeeting() {
        return isOptOutMeeting;
    }

    @Override
    public void realmSet$isOptOutMeeting(String value) {
        this.isOptOutMeeting = value;
    }

    @Override
    public String realmGet$isShowContactInfo() {
        return isShowContactInfo;
    }

    @Override
    public void realmSet$isShowContactInfo(String value) {
        this.isShowContactInfo = value;
    }

    @Override
    public String realmGet$isShowLegal() {
        return isShowLegal;
    }

    @Override
    public void realmSet$isShowLegal(String value) {
        this.isShowLegal = value;
    }

    @Override
    public String realmGet$is_opt_out_attendee() {
        return is_opt_out_attendee;
    }

    @Override
    public void realmSet$is_opt_out_attendee(String value) {
        this.is_opt_out_attendee = value;
    }

    @Override
    public String realmGet$is_show_consent_setting() {
        return is_show_consent_setting;
    }

    @Override
    public void realmSet$is_show_consent_setting(String value) {
        this.is_show_consent_setting = value;
    }

    /**
     * Nested values are returned by reference; null means the JSON had no privacy_policy entry or
     * none has been set.
     */
    @Override
    public PrivacyPolicy realmGet$privacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public void realmSet$privacyPolicy(PrivacyPolicy value) {
        this.privacyPolicy = value;
    }

    @Override
    public TermsAndConditions realmGet$termsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public void realmSet$termsAndConditions(TermsAndConditions value) {
        this.termsAndConditions = value;
    }

    @Override
    public RealmList<UserConsent> realmGet$userConsent() {
        // Returns the field itself, not a copy, so callers can change an unmanaged list in place.
        return userConsent;
    }

    @Override
    public void realmSet$userConsent(RealmList<UserConsent> value) {
        this.userConsent = value;
    }
}

/*
 * Holds one event's settings, both as parsed from a JSON API and as stored in a Realm database.
 * Gson fills the fields directly from the snake_case keys named in the annotations, or callers use
 * the all-arguments constructor; either way the object is unmanaged until it is copied into Realm.
 * Every public getter and setter goes through the matching realmGet$/realmSet$ method, so the same
 * calls work on a plain instance and on a managed one, where Realm's proxy overrides those methods
 * to reach the stored row. Apart from lat and lng, which are Double, every value is kept as the
 * raw String that was received.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_EventSettingRealmProxyInterface;

import java.io.Serializable;

public class EventSetting extends RealmObject implements Serializable, com_torritra_models_statecall_EventSettingRealmProxyInterface {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("address_2")
    @Expose
    private String address2;
    /**
     * Token strings travel with the other settings. Like every field here they are not transient,
     * so Gson output and Java serialization of an unmanaged instance both include them.
     */
    @SerializedName("admin_agenda_token")
    @Expose
    private String adminAgendaToken;
    @SerializedName("admin_poll_token")
    @Expose
    private String adminPollToken;
    @SerializedName("app_color")
    @Expose
    private String appColor;
    /**
     * A count held as a String. Nothing in this class parses it, so a caller that needs a number
     * must handle null and non-numeric text itself.
     */
    @SerializedName("app_sidebar_level_count")
    @Expose
    private String appSidebarLevelCount;
    /**
     * This field and every is_ field below hold a yes/no style setting as the raw String the
     * server sent, not as a boolean. This class never interprets them, so callers must do any
     * comparison and decide how to treat null.
     */
    @SerializedName("can_edit_form")
    @Expose
    private String canEditForm;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("common_phone_code")
    @Expose
    private String commonPhoneCode;
    @SerializedName("common_phone_code_country")
    @Expose
    private String commonPhoneCodeCountry;
    @SerializedName("community_color_id")
    @Expose
    private String communityColorId;
    @SerializedName("community_message")
    @Expose
    private String communityMessage;
    /**
     * Stored as a single String. Any structure inside it is left unparsed here, and isCustomField
     * is a separate field that is not checked against it.
     */
    @SerializedName("custom_field")
    @Expose
    private String customField;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The end time is stored twice, as text here and as milliseconds in endTimeMilli, both as
     * Strings. Nothing keeps the two in step, so writing one leaves the other unchanged.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    @SerializedName("event_key")
    @Expose
    private String eventKey;
    @SerializedName("event_status")
    @Expose
    private String eventStatus;
    @SerializedName("fb_handle")
    @Expose
    private String fbHandle;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    @SerializedName("is_agenda_admin_access")
    @Expose
    private String isAgendaAdminAccess;
    @SerializedName("is_agenda_presentation_access")
    @Expose
    private String isAgendaPresentationAccess;
    @SerializedName("is_community")
    @Expose
    private String isCommunity;
    @SerializedName("is_cookie_webapp")
    @Expose
    private String isCookieWebapp;
    @SerializedName("is_cookie_website")
    @Expose
    private String isCookieWebsite;
    @SerializedName("is_custom_field")
    @Expose
    private String isCustomField;
    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;
    @SerializedName("is_event_online")
    @Expose
    private String isEventOnline;
    @SerializedName("is_onboarding")
    @Expose
    private String isOnboarding;
    @SerializedName("is_otp")
    @Expose
    private String isOtp;
    @SerializedName("is_policy_app")
    @Expose
    private String isPolicyApp;
    @SerializedName("is_policy_webapp")
    @Expose
    private String isPolicyWebapp;
    @SerializedName("is_policy_website")
    @Expose
    private String isPolicyWebsite;
    @SerializedName("is_poll_admin_access")
    @Expose
    private String isPollAdminAccess;
    @SerializedName("is_poll_presentation_access")
    @Expose
    private String isPollPresentationAccess;
    @SerializedName("is_powered_by")
    @Expose
    private String isPoweredBy;
    @SerializedName("is_published")
    @Expose
    private String isPublished;
    @SerializedName("is_single_page")
    @Expose
    private String isSinglePage;
    @SerializedName("is_system")
    @Expose
    private String isSystem;
    @SerializedName("is_terms_app")
    @Expose
    private String isTermsApp;
    @SerializedName("is_terms_webapp")
    @Expose
    private String isTermsWebapp;
    @SerializedName("is_terms_website")
    @Expose
    private String isTermsWebsite;
    @SerializedName("is_ticketing")
    @Expose
    private String isTicketing;
    /**
     * Boxed Double, so a missing or null JSON value stays null instead of becoming 0.0.
     * Auto-unboxing it, as in double d = getLat(), throws NullPointerException when it is null.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    /**
     * Follows the same null rule as lat. The two are set independently, so one can be null while
     * the other holds a value.
     */
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("location_id")
    @Expose
    private String locationId;
    /**
     * Numeric-looking but kept as a String like the other counts. No conversion or range check
     * happens in this class.
     */
    @SerializedName("minutes")
    @Expose
    private String minutes;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("presentation_agenda_token")
    @Expose
    private String presentationAgendaToken;
    @SerializedName("presentation_poll_token")
    @Expose
    private String presentationPollToken;
    @SerializedName("replicate_event_id")
    @Expose
    private String replicateEventId;
    @SerializedName("replicate_status")
    @Expose
    private String replicateStatus;
    /**
     * Mirrors endTime: a text form and a millisecond form, both Strings. Nothing checks that they
     * agree, or that the start comes before the end.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Stored separately from timezoneName. Nothing here derives one from the other or applies
     * either one to the start and end times.
     */
    @SerializedName("timezone_id")
    @Expose
    private String timezoneId;
    @SerializedName("timezone_name")
    @Expose
    private String timezoneName;
    @SerializedName("twitter_hashtag")
    @Expose
    private String twitterHashtag;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;


    /**
     * Public no-argument constructor. Realm needs it to create the managed proxy subclass, and
     * Gson can use it before writing the annotated fields by reflection, so removing or hiding it
     * breaks loading from the database.
     */
    public EventSetting() {
    }

    /**
     * Copies all 68 arguments straight into the fields and skips the realmSet$ methods, which
     * works because a newly built object is never managed. The parameters are not in
     * field-declaration order (email and phone come first, and lat and lng are 11th and 12th).
     * Since 66 of them are Strings, two swapped arguments still compile, so match each argument to
     * its parameter name when calling this.
     */
    public EventSetting(String email, String phone, String timezoneName, String description, String minutes, String address, String address1, String address2, String city, String state, Double lat, Double lng, String id, String organiserId, String categoryId, String locationId, String timezoneId, String eventKey, String name, String startTime, String endTime, String startTimeMilli, String endTimeMilli, String fbUrl, String fbHandle, String twitterUrl, String twitterHashtag, String linkedUrl, String instagramUrl, String youtubeLink, String isEventOnline, String isSinglePage, String isPublished, String isTicketing, String isOnboarding, String isCommunity, String canEditForm, String eventStatus, String replicateStatus, String replicateEventId, String isDeactive, String isPoweredBy, String appColor, String communityColorId, String appSidebarLevelCount, String communityMessage, String isOtp, String isSystem, String isCustomField, String customField, String adminPollToken, String presentationPollToken, String adminAgendaToken, String presentationAgendaToken, String isAgendaAdminAccess, String isAgendaPresentationAccess, String isPollAdminAccess, String isPollPresentationAccess, String isTermsApp, String isTermsWebapp, String isTermsWebsite, String isPolicyApp, String isPolicyWebapp, String isPolicyWebsite, String isCookieWebapp, String isCookieWebsite, String commonPhoneCode, String commonPhoneCodeCountry) {
        // Runs before any field is assigned. The resulting object stays unmanaged until a Realm
        // copy or insert call is made with it.
        super();
        this.email = email;
        this.phone = phone;
        this.timezoneName = timezoneName;
        this.description = description;
        this.minutes = minutes;
        this.address = address;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.lat = lat;
        this.lng = lng;
        this.id = id;
        this.organiserId = organiserId;
        this.categoryId = categoryId;
        this.locationId = locationId;
        this.timezoneId = timezoneId;
        this.eventKey = eventKey;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeMilli = startTimeMilli;
        this.endTimeMilli = endTimeMilli;
        this.fbUrl = fbUrl;
        this.fbHandle = fbHandle;
        this.twitterUrl = twitterUrl;
        this.twitterHashtag = twitterHashtag;
        this.linkedUrl = linkedUrl;
        this.instagramUrl = instagramUrl;
        this.youtubeLink = youtubeLink;
        this.isEventOnline = isEventOnline;
        this.isSinglePage = isSinglePage;
        this.isPublished = isPublished;
        this.isTicketing = isTicketing;
        this.isOnboarding = isOnboarding;
        this.isCommunity = isCommunity;
        this.canEditForm = canEditForm;
        this.eventStatus = eventStatus;
        this.replicateStatus = replicateStatus;
        this.replicateEventId = replicateEventId;
        this.isDeactive = isDeactive;
        this.isPoweredBy = isPoweredBy;
        this.appColor = appColor;
        this.communityColorId = communityColorId;
        this.appSidebarLevelCount = appSidebarLevelCount;
        this.communityMessage = communityMessage;
        this.isOtp = isOtp;
        this.isSystem = isSystem;
        this.isCustomField = isCustomField;
        this.customField = customField;
        this.adminPollToken = adminPollToken;
        this.presentationPollToken = presentationPollToken;
        this.adminAgendaToken = adminAgendaToken;
        this.presentationAgendaToken = presentationAgendaToken;
        this.isAgendaAdminAccess = isAgendaAdminAccess;
        this.isAgendaPresentationAccess = isAgendaPresentationAccess;
        this.isPollAdminAccess = isPollAdminAccess;
        this.isPollPresentationAccess = isPollPresentationAccess;
        this.isTermsApp = isTermsApp;
        this.isTermsWebapp = isTermsWebapp;
        this.isTermsWebsite = isTermsWebsite;
        this.isPolicyApp = isPolicyApp;
        this.isPolicyWebapp = isPolicyWebapp;
        this.isPolicyWebsite = isPolicyWebsite;
        this.isCookieWebapp = isCookieWebapp;
        this.isCookieWebsite = isCookieWebsite;
        this.commonPhoneCode = commonPhoneCode;
        this.commonPhoneCodeCountry = commonPhoneCodeCountry;
    }

    /**
     * Going through realmGet$address() instead of the field matters once the object is managed.
     * The proxy subclass overrides that method to read the stored row, while the base field of a
     * managed instance is not updated, so reading the field directly would not show what the
     * database holds.
     */
    public String getAddress() {
        return realmGet$address();
    }

    /**
     * On a managed instance this write goes to the database and must happen inside a Realm write
     * transaction, or Realm throws IllegalStateException. On an unmanaged instance it only sets
     * the field, and nothing is persisted until the object is copied into Realm.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public String getAdminAgendaToken() {
        return realmGet$adminAgendaToken();
    }

    public void setAdminAgendaToken(String adminAgendaToken) {
        realmSet$adminAgendaToken(adminAgendaToken);
    }

    public String getAdminPollToken() {
        return realmGet$adminPollToken();
    }

    public void setAdminPollToken(String adminPollToken) {
        realmSet$adminPollToken(adminPollToken);
    }

    public String getAppColor() {
        return realmGet$appColor();
    }

    public void setAppColor(String appColor) {
        realmSet$appColor(appColor);
    }

    /**
     * Returns text, not a number. For example, Integer.parseInt("3") gives 3, but the same parse
     * throws NumberFormatException on null or on text that is not a number.
     */
    public String getAppSidebarLevelCount() {
        return realmGet$appSidebarLevelCount();
    }

    public void setAppSidebarLevelCount(String appSidebarLevelCount) {
        realmSet$appSidebarLevelCount(appSidebarLevelCount);
    }

    public String getCanEditForm() {
        return realmGet$canEditForm();
    }

    public void setCanEditForm(String canEditForm) {
        realmSet$canEditForm(canEditForm);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getCommonPhoneCode() {
        return realmGet$commonPhoneCode();
    }

    public void setCommonPhoneCode(String commonPhoneCode) {
        realmSet$commonPhoneCode(commonPhoneCode);
    }

    public String getCommonPhoneCodeCountry() {
        return realmGet$commonPhoneCodeCountry();
    }

    public void setCommonPhoneCodeCountry(String commonPhoneCodeCountry) {
        realmSet$commonPhoneCodeCountry(commonPhoneCodeCountry);
    }

    public String getCommunityColorId() {
        return realmGet$communityColorId();
    }

    public void setCommunityColorId(String communityColorId) {
        realmSet$communityColorId(communityColorId);
    }

    public String getCommunityMessage() {
        return realmGet$communityMessage();
    }

    public void setCommunityMessage(String communityMessage) {
        realmSet$communityMessage(communityMessage);
    }

    public String getCustomField() {
        return realmGet$customField();
    }

    public void setCustomField(String customField) {
        realmSet$customField(customField);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    /**
     * Returns the milliseconds as a String that the caller must parse. Long.parseLong("1000")
     * gives 1000L, while null or non-digit text throws NumberFormatException.
     */
    public String getEndTimeMilli() {
        return realmGet$endTimeMilli();
    }

    /**
     * Leaves endTime as it is, so setting only one of the two forms makes them describe different
     * moments.
     */
    public void setEndTimeMilli(String endTimeMilli) {
        realmSet$endTimeMilli(endTimeMilli);
    }

    public String getEventKey() {
        return realmGet$eventKey();
    }

    public void setEventKey(String eventKey) {
        realmSet$eventKey(eventKey);
    }

    public String getEventStatus() {
        return realmGet$eventStatus();
    }

    public void setEventStatus(String eventStatus) {
        realmSet$eventStatus(eventStatus);
    }

    public String getFbHandle() {
        return realmGet$fbHandle();
    }

    public void setFbHandle(String fbHandle) {
        realmSet$fbHandle(fbHandle);
    }

    public String getFbUrl() {
        return realmGet$fbUrl();
    }

    public void setFbUrl(String fbUrl) {
        realmSet$fbUrl(fbUrl);
    }

    /**
     * Returns whatever String was stored, including null. No format check or uniqueness check
     * happens here.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * On a managed object this rewrites only this row's id column. Because id is not a primary
     * key, Realm raises no conflict when another row already holds the same value.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInstagramUrl() {
        return realmGet$instagramUrl();
    }

    public void setInstagramUrl(String instagramUrl) {
        realmSet$instagramUrl(instagramUrl);
    }

    public String getIsAgendaAdminAccess() {
        return realmGet$isAgendaAdminAccess();
    }

    public void setIsAgendaAdminAccess(String isAgendaAdminAccess) {
        realmSet$isAgendaAdminAccess(isAgendaAdminAccess);
    }

    public String getIsAgendaPresentationAccess() {
        return realmGet$isAgendaPresentationAccess();
    }

    public void setIsAgendaPresentationAccess(String isAgendaPresentationAccess) {
        realmSet$isAgendaPresentationAccess(isAgendaPresentationAccess);
    }

    public String getIsCommunity() {
        return realmGet$isCommunity();
    }

    public void setIsCommunity(String isCommunity) {
        realmSet$isCommunity(isCommunity);
    }

    public String getIsCookieWebapp() {
        return realmGet$isCookieWebapp();
    }

    public void setIsCookieWebapp(String isCookieWebapp) {
        realmSet$isCookieWebapp(isCookieWebapp);
    }

    public String getIsCookieWebsite() {
        return realmGet$isCookieWebsite();
    }

    public void setIsCookieWebsite(String isCookieWebsite) {
        realmSet$isCookieWebsite(isCookieWebsite);
    }

    public String getIsCustomField() {
        return realmGet$isCustomField();
    }

    public void setIsCustomField(String isCustomField) {
        realmSet$isCustomField(isCustomField);
    }

    /**
     * Returns the raw String. It is not converted to a boolean, so callers decide what null or an
     * unexpected value means.
     */
    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        realmSet$isDeactive(isDeactive);
    }

    /**
     * Like the other is_ getters, this passes the stored String through unchanged. Treating it as
     * a boolean is up to the caller.
     */
    public String getIsEventOnline() {
        return realmGet$isEventOnline();
    }

    public void setIsEventOnline(String isEventOnline) {
        realmSet$isEventOnline(isEventOnline);
    }

    public String getIsOnboarding() {
        return realmGet$isOnboarding();
    }

    public void setIsOnboarding(String isOnboarding) {
        realmSet$isOnboarding(isOnboarding);
    }

    public String getIsOtp() {
        return realmGet$isOtp();
    }

    public void setIsOtp(String isOtp) {
        realmSet$isOtp(isOtp);
    }

    public String getIsPolicyApp() {
        return realmGet$isPolicyApp();
    }

    public void setIsPolicyApp(String isPolicyApp) {
        realmSet$isPolicyApp(isPolicyApp);
    }

    public String getIsPolicyWebapp() {
        return realmGet$isPolicyWebapp();
    }

    public void setIsPolicyWebapp(String isPolicyWebapp) {
        realmSet$isPolicyWebapp(isPolicyWebapp);
    }

    public String getIsPolicyWebsite() {
        return realmGet$isPolicyWebsite();
    }

    public void setIsPolicyWebsite(String isPolicyWebsite) {
        realmSet$isPolicyWebsite(isPolicyWebsite);
    }

    public String getIsPollAdminAccess() {
        return realmGet$isPollAdminAccess();
    }

    public void setIsPollAdminAccess(String isPollAdminAccess) {
        realmSet$isPollAdminAccess(isPollAdminAccess);
    }

    public String getIsPollPresentationAccess() {
        return realmGet$isPollPresentationAccess();
    }

    public void setIsPollPresentationAccess(String isPollPresentationAccess) {
        realmSet$isPollPresentationAccess(isPollPresentationAccess);
    }

    public String getIsPoweredBy() {
        return realmGet$isPoweredBy();
    }

    public void setIsPoweredBy(String isPoweredBy) {
        realmSet$isPoweredBy(isPoweredBy);
    }

    public String getIsPublished() {
        return realmGet$isPublished();
    }

    public void setIsPublished(String isPublished) {
        realmSet$isPublished(isPublished);
    }

    public String getIsSinglePage() {
        return realmGet$isSinglePage();
    }

    public void setIsSinglePage(String isSinglePage) {
        realmSet$isSinglePage(isSinglePage);
    }

    public String getIsSystem() {
        return realmGet$isSystem();
    }

    public void setIsSystem(String isSystem) {
        realmSet$isSystem(isSystem);
    }

    public String getIsTermsApp() {
        return realmGet$isTermsApp();
    }

    public void setIsTermsApp(String isTermsApp) {
        realmSet$isTermsApp(isTermsApp);
    }

    public String getIsTermsWebapp() {
        return realmGet$isTermsWebapp();
    }

    public void setIsTermsWebapp(String isTermsWebapp) {
        realmSet$isTermsWebapp(isTermsWebapp);
    }

    public String getIsTermsWebsite() {
        return realmGet$isTermsWebsite();
    }

    public void setIsTermsWebsite(String isTermsWebsite) {
        realmSet$isTermsWebsite(isTermsWebsite);
    }

    public String getIsTicketing() {
        return realmGet$isTicketing();
    }

    public void setIsTicketing(String isTicketing) {
        realmSet$isTicketing(isTicketing);
    }

    /**
     * Returns the boxed value, so callers must check for null before any arithmetic or before
     * passing it where a primitive double is expected.
     */
    public Double getLat() {
        return realmGet$lat();
    }

    /**
     * Accepts null, which clears the latitude. No range check against -90 to 90 is done here.
     */
    public void setLat(Double lat) {
        realmSet$lat(lat);
    }

    public String getLinkedUrl() {
        return realmGet$linkedUrl();
    }

    public void setLinkedUrl(String linkedUrl) {
        realmSet$linkedUrl(linkedUrl);
    }

    /**
     * Can return null independently of getLat. A location exists only when both values are
     * non-null.
     */
    public Double getLng() {
        return realmGet$lng();
    }

    /**
     * Accepts null, and no range check against -180 to 180 is done here. Setting lng does not
     * touch lat.
     */
    public void setLng(Double lng) {
        realmSet$lng(lng);
    }

    public String getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(String locationId) {
        realmSet$locationId(locationId);
    }

    /**
     * Returns text. Any conversion to a duration is left to the caller, which must cope with null.
     */
    public String getMinutes() {
        return realmGet$minutes();
    }

    public void setMinutes(String minutes) {
        realmSet$minutes(minutes);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPresentationAgendaToken() {
        return realmGet$presentationAgendaToken();
    }

    public void setPresentationAgendaToken(String presentationAgendaToken) {
        realmSet$presentationAgendaToken(presentationAgendaToken);
    }

    public String getPresentationPollToken() {
        return realmGet$presentationPollToken();
    }

    public void setPresentationPollToken(String presentationPollToken) {
        realmSet$presentationPollToken(presentationPollToken);
    }

    public String getReplicateEventId() {
        return realmGet$replicateEventId();
    }

    public void setReplicateEventId(String replicateEventId) {
        realmSet$replicateEventId(replicateEventId);
    }

    public String getReplicateStatus() {
        return realmGet$replicateStatus();
    }

    public void setReplicateStatus(String replicateStatus) {
        realmSet$replicateStatus(replicateStatus);
    }

    /**
     * Returns the text form only. startTimeMilli is read separately and may not match it.
     */
    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getStartTimeMilli() {
        return realmGet$startTimeMilli();
    }

    /**
     * Updates only the millisecond form. startTime keeps its previous text, so update both when
     * the time changes.
     */
    public void setStartTimeMilli(String startTimeMilli) {
        realmSet$startTimeMilli(startTimeMilli);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getTimezoneId() {
        return realmGet$timezoneId();
    }

    public void setTimezoneId(String timezoneId) {
        realmSet$timezoneId(timezoneId);
    }

    public String getTimezoneName() {
        return realmGet$timezoneName();
    }

    public void setTimezoneName(String timezoneName) {
        realmSet$timezoneName(timezoneName);
    }

    public String getTwitterHashtag() {
        return realmGet$twitterHashtag();
    }

    public void setTwitterHashtag(String twitterHashtag) {
        realmSet$twitterHashtag(twitterHashtag);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
    }

    public String getYoutubeLink() {
        return realmGet$youtubeLink();
    }

    public void setYoutubeLink(String youtubeLink) {
        realmSet$youtubeLink(youtubeLink);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$address() {
        // In this body the value comes only from the Java field, so it shows what Gson, the
        // constructor or the last setter call wrote.
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        // Stores the value as given, with no validation. Null is stored as null.
        this.address = value;
    }

    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public void realmSet$address1(String value) {
        this.address1 = value;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public void realmSet$address2(String value) {
        this.address2 = value;
    }

    @Override
    public String realmGet$adminAgendaToken() {
        return adminAgendaToken;
    }

    @Override
    public void realmSet$adminAgendaToken(String value) {
        this.adminAgendaToken = value;
    }

    @Override
    public String realmGet$adminPollToken() {
        return adminPollToken;
    }

    @Override
    public void realmSet$adminPollToken(String value) {
        this.adminPollToken = value;
    }

    @Override
    public String realmGet$appColor() {
        return appColor;
    }

    @Override
    public void realmSet$appColor(String value) {
        this.appColor = value;
    }

    @Override
    public String realmGet$appSidebarLevelCount() {
        return appSidebarLevelCount;
    }

    @Override
    public void realmSet$appSidebarLevelCount(String value) {
        this.appSidebarLevelCount = value;
    }

    @Override
    public String realmGet$canEditForm() {
        return canEditForm;
    }

    @Override
    public void realmSet$canEditForm(String value) {
        this.canEditForm = value;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public void realmSet$categoryId(String value) {
        this.categoryId = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$commonPhoneCode() {
        return commonPhoneCode;
    }

    @Override
    public void realmSet$commonPhoneCode(String value) {
        this.commonPhoneCode = value;
    }

    @Override
    public String realmGet$commonPhoneCodeCountry() {
        return commonPhoneCodeCountry;
    }

    @Override
    public void realmSet$commonPhoneCodeCountry(String value) {
        this.commonPhoneCodeCountry = value;
    }

    @Override
    public String realmGet$communityColorId() {
        return communityColorId;
    }

    @Override
    public void realmSet$communityColorId(String value) {
        this.communityColorId = value;
    }

    @Override
    public String realmGet$communityMessage() {
        return communityMessage;
    }

    @Override
    public void realmSet$communityMessage(String value) {
        this.communityMessage = value;
    }

    @Override
    public String realmGet$customField() {
        return customField;
    }

    @Override
    public void realmSet$customField(String value) {
        this.customField = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$endTime() {
        // Reads only endTime. The millisecond form has its own pair below, so the two can hold
        // different moments.
        return endTime;
    }

    @Override
    public void realmSet$endTime(String value) {
        this.endTime = value;
    }

    @Override
    public String realmGet$endTimeMilli() {
        return endTimeMilli;
    }

    @Override
    public void realmSet$endTimeMilli(String value) {
        this.endTimeMilli = value;
    }

    @Override
    public String realmGet$eventKey() {
        // Returns the key exactly as stored, with no trimming or change of case.
        return eventKey;
    }

    @Override
    public void realmSet$eventKey(String value) {
        this.eventKey = value;
    }

    @Override
    public String realmGet$eventStatus() {
        return eventStatus;
    }

    @Override
    public void realmSet$eventStatus(String value) {
        this.eventStatus = value;
    }

    @Override
    public String realmGet$fbHandle() {
        return fbHandle;
    }

    @Override
    public void realmSet$fbHandle(String value) {
        this.fbHandle = value;
    }

    @Override
    public String realmGet$fbUrl() {
        return fbUrl;
    }

    @Override
    public void realmSet$fbUrl(String value) {
        this.fbUrl = value;
    }

    @Override
    public String realmGet$id() {
        // Returns the plain field. Uniqueness comes from nothing here or in the Realm schema,
        // because no primary key is declared.
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        // Any String is accepted, including null or one that duplicates another object's id.
        this.id = value;
    }

    @Override
    public String realmGet$instagramUrl() {
        return instagramUrl;
    }

    @Override
    public void realmSet$instagramUrl(String value) {
        this.instagramUrl = value;
    }

    @Override
    public String realmGet$isAgendaAdminAccess() {
        return isAgendaAdminAccess;
    }

    @Override
    public void realmSet$isAgendaAdminAccess(String value) {
        this.isAgendaAdminAccess = value;
    }

    @Override
    public String realmGet$isAgendaPresentationAccess() {
        return isAgendaPresentationAccess;
    }

    @Override
    public void realmSet$isAgendaPresentationAccess(String value) {
        this.isAgendaPresentationAccess = value;
    }

    @Override
    public String realmGet$isCommunity() {
        return isCommunity;
    }

    @Override
    public void realmSet$isCommunity(String value) {
        this.isCommunity = value;
    }

    @Override
    public String realmGet$isCookieWebapp() {
        return isCookieWebapp;
    }

    @Override
    public void realmSet$isCookieWebapp(String value) {
        this.isCookieWebapp = value;
    }

    @Override
    public String realmGet$isCookieWebsite() {
        return isCookieWebsite;
    }

    @Override
    public void realmSet$isCookieWebsite(String value) {
        this.isCookieWebsite = value;
    }

    @Override
    public String realmGet$isCustomField() {
        return isCustomField;
    }

    @Override
    public void realmSet$isCustomField(String value) {
        this.isCustomField = value;
    }

    @Override
    public String realmGet$isDeactive() {
        // Returns the stored text without interpreting it.
        return isDeactive;
    }

    @Override
    public void realmSet$isDeactive(String value) {
        this.isDeactive = value;
    }

    @Override
    public String realmGet$isEventOnline() {
        return isEventOnline;
    }

    @Override
    public void realmSet$isEventOnline(String value) {
        this.isEventOnline = value;
    }

    @Override
    public String realmGet$isOnboarding() {
        return isOnboarding;
    }

    @Override
    public void realmSet$isOnboarding(String value) {
        this.isOnboarding = value;
    }

    @Override
    public String realmGet$isOtp() {
        return isOtp;
    }

    @Override
    public void realmSet$isOtp(String value) {
        this.isOtp = value;
    }

    @Override
    public String realmGet$isPolicyApp() {
        return isPolicyApp;
    }

    @Override
    public void realmSet$isPolicyApp(String value) {
        this.isPolicyApp = value;
    }

    @Override
    public String realmGet$isPolicyWebapp() {
        return isPolicyWebapp;
    }

    @Override
    public void realmSet$isPolicyWebapp(String value) {
        this.isPolicyWebapp = value;
    }

    @Override
    public String realmGet$isPolicyWebsite() {
        return isPolicyWebsite;
    }

    @Override
    public void realmSet$isPolicyWebsite(String value) {
        this.isPolicyWebsite = value;
    }

    @Override
    public String realmGet$isPollAdminAccess() {
        return isPollAdminAccess;
    }

    @Override
    public void realmSet$isPollAdminAccess(String value) {
        this.isPollAdminAccess = value;
    }

    @Override
    public String realmGet$isPollPresentationAccess() {
        return isPollPresentationAccess;
    }

    @Override
    public void realmSet$isPollPresentationAccess(String value) {
        this.isPollPresentationAccess = value;
    }

    @Override
    public String realmGet$isPoweredBy() {
        return isPoweredBy;
    }

    @Override
    public void realmSet$isPoweredBy(String value) {
        this.isPoweredBy = value;
    }

    @Override
    public String realmGet$isPublished() {
        return isPublished;
    }

    @Override
    public void realmSet$isPublished(String value) {
        this.isPublished = value;
    }

    @Override
    public String realmGet$isSinglePage() {
        return isSinglePage;
    }

    @Override
    public void realmSet$isSinglePage(String value) {
        this.isSinglePage = value;
    }

    @Override
    public String realmGet$isSystem() {
        return isSystem;
    }

    @Override
    public void realmSet$isSystem(String value) {
        this.isSystem = value;
    }

    @Override
    public String realmGet$isTermsApp() {
        return isTermsApp;
    }

    @Override
    public void realmSet$isTermsApp(String value) {
        this.isTermsApp = value;
    }

    @Override
    public String realmGet$isTermsWebapp() {
        return isTermsWebapp;
    }

    @Override
    public void realmSet$isTermsWebapp(String value) {
        this.isTermsWebapp = value;
    }

    @Override
    public String realmGet$isTermsWebsite() {
        return isTermsWebsite;
    }

    @Override
    public void realmSet$isTermsWebsite(String value) {
        this.isTermsWebsite = value;
    }

    @Override
    public String realmGet$isTicketing() {
        return isTicketing;
    }

    @Override
    public void realmSet$isTicketing(String value) {
        this.isTicketing = value;
    }

    @Override
    public Double realmGet$lat() {
        // Returns the boxed Double, which may be null. Double is immutable, so holding the
        // returned object cannot change the stored latitude.
        return lat;
    }

    @Override
    public void realmSet$lat(Double value) {
        // A null value is accepted and simply stored, so the next realmGet$lat returns null.
        this.lat = value;
    }

    @Override
    public String realmGet$linkedUrl() {
        return linkedUrl;
    }

    @Override
    public void realmSet$linkedUrl(String value) {
        this.linkedUrl = value;
    }

    @Override
    public Double realmGet$lng() {
        // Same contract as realmGet$lat, for longitude.
        return lng;
    }

    @Override
    public void realmSet$lng(Double value) {
        // Does not touch lat. Keeping a coordinate pair consistent is the caller's job.
        this.lng = value;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public void realmSet$locationId(String value) {
        this.locationId = value;
    }

    @Override
    public String realmGet$minutes() {
        return minutes;
    }

    @Override
    public void realmSet$minutes(String value) {
        this.minutes = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String value) {
        this.organiserId = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public String realmGet$presentationAgendaToken() {
        // Token values pass through unchanged. This class neither checks nor masks them.
        return presentationAgendaToken;
    }

    @Override
    public void realmSet$presentationAgendaToken(String value) {
        this.presentationAgendaToken = value;
    }

    @Override
    public String realmGet$presentationPollToken() {
        return presentationPollToken;
    }

    @Override
    public void realmSet$presentationPollToken(String value) {
        this.presentationPollToken = value;
    }

    @Override
    public String realmGet$replicateEventId() {
        return replicateEventId;
    }

    @Override
    public void realmSet$replicateEventId(String value) {
        this.replicateEventId = value;
    }

    @Override
    public String realmGet$replicateStatus() {
        return replicateStatus;
    }

    @Override
    public void realmSet$replicateStatus(String value) {
        this.replicateStatus = value;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String value) {
        this.startTime = value;
    }

    @Override
    public String realmGet$startTimeMilli() {
        // Returns the millisecond String as stored, with no parsing.
        return startTimeMilli;
    }

    @Override
    public void realmSet$startTimeMilli(String value) {
        this.startTimeMilli = value;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public String realmGet$timezoneId() {
        return timezoneId;
    }

    @Override
    public void realmSet$timezoneId(String value) {
        this.timezoneId = value;
    }

    @Override
    public String realmGet$timezoneName() {
        return timezoneName;
    }

    @Override
    public void realmSet$timezoneName(String value) {
        this.timezoneName = value;
    }

    @Override
    public String realmGet$twitterHashtag() {
        return twitterHashtag;
    }

    @Override
    public void realmSet$twitterHashtag(String value) {
        this.twitterHashtag = value;
    }

    @Override
    public String realmGet$twitterUrl() {
        return twitterUrl;
    }

    @Override
    public void realmSet$twitterUrl(String value) {
        this.twitterUrl = value;
    }

    @Override
    public String realmGet$youtubeLink() {
        return youtubeLink;
    }

    @Override
    public void realmSet$youtubeLink(String value) {
        // This is the last getter/setter pair. A new field must follow the same pattern: the
        // annotated field, a public getter and setter that call realmGet$/realmSet$, and an
        // overriding pair like this one. Without that, a managed instance would not read or write
        // the new column through the proxy.
        this.youtubeLink = value;
    }
}

/*
 * Maps one JSON object, whose keys come from the Gson annotations, onto a Realm-storable model.
 * The model holds event identity, login and OTP flags, menu, banner and logo lists, theme, terms
 * and policy settings, and several nested setting objects. Gson fills the private fields directly
 * by reflection, so a freshly parsed instance is unmanaged and its values live in those fields.
 * Every public getter and setter goes through the matching realmGet$ or realmSet$ method. On an
 * unmanaged instance that method touches the field, and on a managed instance Realm's proxy
 * replaces it to use the stored row.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.reponsemodels.FeedSettings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_DataRealmProxyInterface;

import java.io.Serializable;

/**
 * Realm needs a public no-argument constructor on its model classes, which the first constructor
 * supplies. The proxy interface declares the realmGet$ and realmSet$ pairs that both the getters
 * below and Realm's proxy subclass rely on.
 */
public class Data extends RealmObject implements Serializable, com_torritra_models_statecall_DataRealmProxyInterface {

    /**
     * The is_* flags are kept as strings exactly as received. Nothing in this class converts or
     * validates them, so callers compare the raw text, and a key missing from the JSON leaves
     * null.
     */
    @SerializedName("is_app_login")
    @Expose
    private String isAppLogin;
    @SerializedName("event_logo")
    @Expose
    private RealmList<EventLogo> eventLogo = null;
    /**
     * The lists start as null rather than empty. A response that omits a key, for example one with
     * no "profile", therefore gives null from the getter, so callers must check before iterating.
     */
    @SerializedName("profile")
    @Expose
    private RealmList<Profile> profile = null;
    @SerializedName("bottom")
    @Expose
    private RealmList<Bottom> bottom = null;
    @SerializedName("side_menu")
    @Expose
    private RealmList<SideMenu> sideMenu = null;
    @SerializedName("event_banner")
    @Expose
    private RealmList<EventBanner> eventBanner = null;

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("event_name")
    @Expose
    private String eventName;
    /**
     * A single nested object is stored as a Realm link rather than a list, so a response carries
     * at most one event_setting; when the key is absent the field and getter stay null.
     */
    @SerializedName("event_setting")
    @Expose
    private EventSetting eventSetting;

    @SerializedName("community_setting")
    @Expose
    private RealmList<CommunitySetting> communitySetting = null;
    /**
     * The four OTP strings are independent fields. Nothing here checks that they arrive together,
     * so any one of them may be null while the others are set.
     */
    @SerializedName("is_otp_login")
    @Expose
    private String isOtpLogin;
    @SerializedName("otp_id_name")
    @Expose
    private String otpIdName;
    @SerializedName("otp_id_type")
    @Expose
    private String otpIdType;
    @SerializedName("otp_type")
    @Expose
    private String otpType;
    @SerializedName("state_time_stamp")
    @Expose
    private String stateTimeStamp;
    @SerializedName("aws_settings")
    @Expose
    private AwsSettings awsSettings;


    @SerializedName("features")
    @Expose
    private RealmList<Feature> features;

    @Expose
    @SerializedName("is_terms_app")
    private String is_terms_app;

    @Expose
    @SerializedName("show_timer")
    private String show_timer;

    @Expose
    @SerializedName("show_date")
    private String show_date;

    @Expose
    @SerializedName("terms_url")
    private String terms_url;

    @Expose
    @SerializedName("is_policy_app")
    private String is_policy_app;

    @Expose
    @SerializedName("policy_url")
    private String policy_url;

    @Expose
    @SerializedName("gdpr")
    private Gdpr gdpr;

    @Expose
    @SerializedName("torritra_logo_color")
    private String torritraLogoColor;


    @Expose
    @SerializedName("powered_by_image")
    private String powered_by_image;

    @Expose
    @SerializedName("app_theme_general_settings")
    private AppThemeGeneralSettings appThemeGeneralSettings;

    @Expose
    @SerializedName("attendee_profile")
    private AttendeeProfile attendeeProfile;

    @Expose
    @SerializedName("anonymous_id")
    private String anonymousId;

    /**
     * city_json is held as one string. This class does not parse it, so whatever structure it
     * contains reaches callers only as text.
     */
    @SerializedName("city_json")
    @Expose
    private String city_json;

    /**
     * FeedSettings comes from the response-model package rather than this one. As a field of a
     * Realm model it is stored as a link to its own object, like the other nested settings here.
     */
    @Expose
    @SerializedName("feed_settings")
    private FeedSettings feedSettings;

    /**
     * Gson uses a no-argument constructor when one exists, so parsed instances pass through here
     * too. Reassigning the lists to null repeats the field initialisers, leaving every list null
     * until its key is read.
     */
    public Data() {
        eventLogo = null;
        profile = null;
        bottom = null;
        sideMenu = null;
        eventBanner = null;
        communitySetting = null;
        features = null;
    }

    /**
     * Sets only the sixteen values it takes. The terms, policy, timer, date, GDPR, logo colour,
     * powered-by image, theme, attendee profile, anonymous id, city, feed and features fields all
     * stay null. A constructed instance is unmanaged until it is copied into a Realm, so writing
     * the fields directly here has the same effect the setters would.
     */
    public Data(RealmList<EventLogo> eventLogo, RealmList<Profile> profile, RealmList<Bottom> bottom,
                RealmList<SideMenu> sideMenu,
                String eventId, String eventName, RealmList<EventBanner> eventBanner, RealmList<CommunitySetting> communitySetting,
                EventSetting eventSetting,
                String isOtpLogin, String otpIdName,
                String otpIdType, String otpType, String isAppLogin, String stateTimeStamp,
                AwsSettings awsSettings) {
        this.eventLogo = eventLogo;
        this.profile = profile;
        this.bottom = bottom;
        this.sideMenu = sideMenu;
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventBanner = eventBanner;
        this.communitySetting = communitySetting;
        this.eventSetting = eventSetting;
        this.isOtpLogin = isOtpLogin;
        this.otpIdName = otpIdName;
        this.otpIdType = otpIdType;
        this.otpType = otpType;
        this.isAppLogin = isAppLogin;
        this.stateTimeStamp = stateTimeStamp;
        this.awsSettings = awsSettings;

    }


    /**
     * For a managed instance this read is only valid on the thread whose Realm loaded the object,
     * and only while that Realm is open; otherwise Realm throws IllegalStateException.
     */
    public String getIsAppLogin() {
        return realmGet$isAppLogin();
    }

    public String getCity_json() {
        return realmGet$city_json();
    }

    /**
     * On a managed instance this and every other setter must run inside a Realm write transaction,
     * or Realm throws IllegalStateException. On an unmanaged instance it just stores the value in
     * the field.
     */
    public void setCity_json(String city_json) {
        realmSet$city_json(city_json);
    }

    public FeedSettings getFeedSettings() {
        return realmGet$feedSettings();
    }

    public void setFeedSettings(FeedSettings feedSettings) {
        realmSet$feedSettings(feedSettings);
    }

    public String getAnonymousId() {
        return realmGet$anonymousId();
    }

    public void setAnonymousId(String anonymousId) {
        realmSet$anonymousId(anonymousId);
    }

    public AttendeeProfile getAttendeeProfile() {
        return realmGet$attendeeProfile();
    }

    public void setAttendeeProfile(AttendeeProfile attendeeProfile) {
        realmSet$attendeeProfile(attendeeProfile);
    }

    public AppThemeGeneralSettings getAppThemeGeneralSettings() {
        return realmGet$appThemeGeneralSettings();
    }

    public void setAppThemeGeneralSettings(AppThemeGeneralSettings appThemeGeneralSettings) {
        realmSet$appThemeGeneralSettings(appThemeGeneralSettings);
    }

    public String getPowered_by_image() {
        return realmGet$powered_by_image();
    }

    public void setPowered_by_image(String powered_by_image) {
        realmSet$powered_by_image(powered_by_image);
    }

    public Gdpr getGdpr() {
        return realmGet$gdpr();
    }

    public void setGdpr(Gdpr gdpr) {
        realmSet$gdpr(gdpr);
    }

    public String getTorritraLogoColor() {
        return realmGet$torritraLogoColor();
    }

    public void setTorritraLogoColor(String torritraLogoColor) {
        realmSet$torritraLogoColor(torritraLogoColor);
    }

    public String getIs_terms_app() {
        return realmGet$is_terms_app();
    }

    public void setIs_terms_app(String is_terms_app) {
        realmSet$is_terms_app(is_terms_app);
    }

    public String getShow_timer() {
        return realmGet$show_timer();
    }

    public void setShow_timer(String show_timer) {
        realmSet$show_timer(show_timer);
    }

    public String getShow_date() {
        return realmGet$show_date();
    }

    public void setShow_date(String show_date) {
        realmSet$show_date(show_date);
    }

    public String getTerms_url() {
        return realmGet$terms_url();
    }

    public void setTerms_url(String terms_url) {
        realmSet$terms_url(terms_url);
    }

    public String getIs_policy_app() {
        return realmGet$is_policy_app();
    }

    public void setIs_policy_app(String is_policy_app) {
        realmSet$is_policy_app(is_policy_app);
    }

    public String getPolicy_url() {
        return realmGet$policy_url();
    }

    public void setPolicy_url(String policy_url) {
        realmSet$policy_url(policy_url);
    }

    public void setIsAppLogin(String isAppLogin) {
        realmSet$isAppLogin(isAppLogin);
    }

    /**
     * For a managed instance the returned RealmList is live and backed by the row. Adding or
     * removing elements then also needs a write transaction, and the change is seen by other
     * readers of that row. For an unmanaged instance it is the plain field, possibly null.
     */
    public RealmList<EventLogo> getEventLogo() {
        return realmGet$eventLogo();
    }

    /**
     * Passing null on an unmanaged instance returns the field to the same state as an absent
     * "event_logo" key.
     */
    public void setEventLogo(RealmList<EventLogo> eventLogo) {
        realmSet$eventLogo(eventLogo);
    }

    public RealmList<Profile> getProfile() {
        return realmGet$profile();
    }

    public void setProfile(RealmList<Profile> profile) {
        realmSet$profile(profile);
    }

    public RealmList<Bottom> getBottom() {
        return realmGet$bottom();
    }

    public void setBottom(RealmList<Bottom> bottom) {
        realmSet$bottom(bottom);
    }

    public RealmList<SideMenu> getSideMenu() {
        return realmGet$sideMenu();
    }

    public void setSideMenu(RealmList<SideMenu> sideMenu) {
        realmSet$sideMenu(sideMenu);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public void setEventName(String eventName) {
        realmSet$eventName(eventName);
    }

    public RealmList<EventBanner> getEventBanner() {
        return realmGet$eventBanner();
    }

    public void setEventBanner(RealmList<EventBanner> eventBanner) {
        realmSet$eventBanner(eventBanner);
    }

    public RealmList<CommunitySetting> getCommunitySetting() {
        return realmGet$communitySetting();
    }

    public void setCommunitySetting(RealmList<CommunitySetting> communitySetting) {
        realmSet$communitySetting(communitySetting);
    }

    public String getIsOtpLogin() {
        return realmGet$isOtpLogin();
    }

    public void setIsOtpLogin(String isOtpLogin) {
        realmSet$isOtpLogin(isOtpLogin);
    }

    public String getOtpIdName() {
        return realmGet$otpIdName();
    }

    public void setOtpIdName(String otpIdName) {
        realmSet$otpIdName(otpIdName);
    }

    public String getOtpIdType() {
        return realmGet$otpIdType();
    }

    public void setOtpIdType(String otpIdType) {
        realmSet$otpIdType(otpIdType);
    }

    public String getOtpType() {
        return realmGet$otpType();
    }

    public void setOtpType(String otpType) {
        realmSet$otpType(otpType);
    }

    /**
     * The timestamp is kept as the received string; no parsing or time comparison happens in this
     * class.
     */
    public String getStateTimeStamp() {
        return realmGet$stateTimeStamp();
    }

    public void setStateTimeStamp(String stateTimeStamp) {
        realmSet$stateTimeStamp(stateTimeStamp);
    }

    public AwsSettings getAwsSettings() {
        return realmGet$awsSettings();
    }

    public void setAwsSettings(AwsSettings awsSettings) {
        realmSet$awsSettings(awsSettings);
    }

    public EventSetting getEventSetting() {
        return realmGet$eventSetting();
    }

    public void setEventSetting(EventSetting eventSetting) {
        realmSet$eventSetting(eventSetting);
    }

    /**
     * features has no initialiser and is not set by the sixteen-argument constructor. It stays
     * null until Gson reads a "features" key or setFeatures is called.
     */
    public RealmList<Feature> getFeatures() {
        return realmGet$features();
    }

    public void setFeatures(RealmList<Feature> features) {
        realmSet$features(features);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$eventId() {
        // On an unmanaged instance this is a plain field read. On a managed instance the proxy's
        // override reads the row instead, so this field is not what callers of getEventId see.
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public String realmGet$stateTimeStamp() {
        return stateTimeStamp;
    }

    @Override
    public void realmSet$stateTimeStamp(String value) {
        this.stateTimeStamp = value;
    }

    @Override
    public RealmList<Bottom> realmGet$bottom() {
        return bottom;
    }

    @Override
    public void realmSet$bottom(RealmList<Bottom> value) {
        this.bottom = value;
    }

    @Override
    public RealmList<SideMenu> realmGet$sideMenu() {
        return sideMenu;
    }

    @Override
    public void realmSet$sideMenu(RealmList<SideMenu> value) {
        this.sideMenu = value;
    }

    @Override
    public RealmList<Feature> realmGet$features() {
        return features;
    }

    @Override
    public void realmSet$features(RealmList<Feature> value) {
        this.features = value;
    }

    @Override
    public String realmGet$isAppLogin() {
        return isAppLogin;
    }

    @Override
    public void realmSet$isAppLogin(String value) {
        this.isAppLogin = value;
    }

    @Override
    public String realmGet$isOtpLogin() {
        return isOtpLogin;
    }

    @Override
    public void realmSet$isOtpLogin(String value) {
        this.isOtpLogin = value;
    }

    @Override
    public String realmGet$otpType() {
        return otpType;
    }

    @Override
    public void realmSet$otpType(String value) {
        this.otpType = value;
    }

    @Override
    public String realmGet$otpIdType() {
        return otpIdType;
    }

    @Override
    public void realmSet$otpIdType(String value) {
        this.otpIdType = value;
    }

    @Override
    public String realmGet$otpIdName() {
        return otpIdName;
    }

    @Override
    public void realmSet$otpIdName(String value) {
        this.otpIdName = value;
    }

    @Override
    public String realmGet$powered_by_image() {
        return powered_by_image;
    }

    @Override
    public void realmSet$powered_by_image(String value) {
        this.powered_by_image = value;
    }

    @Override
    public String realmGet$is_terms_app() {
        return is_terms_app;
    }

    @Override
    public void realmSet$is_terms_app(String value) {
        this.is_terms_app = value;
    }

    @Override
    public String realmGet$is_policy_app() {
        return is_policy_app;
    }

    @Override
    public void realmSet$is_policy_app(String value) {
        this.is_policy_app = value;
    }

    @Override
    public String realmGet$terms_url() {
        return terms_url;
    }

    @Override
    public void realmSet$terms_url(String value) {
        this.terms_url = value;
    }

    @Override
    public String realmGet$policy_url() {
        return policy_url;
    }

    @Override
    public void realmSet$policy_url(String value) {
        this.policy_url = value;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public void realmSet$eventName(String value) {
        this.eventName = value;
    }

    @Override
    public Gdpr realmGet$gdpr() {
        return gdpr;
    }

    @Override
    public void realmSet$gdpr(Gdpr value) {
        this.gdpr = value;
    }

    @Override
    public RealmList<EventBanner> realmGet$eventBanner() {
        return eventBanner;
    }

    @Override
    public void realmSet$eventBanner(RealmList<EventBanner> value) {
        this.eventBanner = value;
    }

    @Override
    public RealmList<EventLogo> realmGet$eventLogo() {
        return eventLogo;
    }

    @Override
    public void realmSet$eventLogo(RealmList<EventLogo> value) {
        this.eventLogo = value;
    }

    @Override
    public String realmGet$show_timer() {
        return show_timer;
    }

    @Override
    public void realmSet$show_timer(String value) {
        this.show_timer = value;
    }

    @Override
    public String realmGet$show_date() {
        return show_date;
    }

    @Override
    public void realmSet$show_date(String value) {
        this.show_date = value;
    }

    @Override
    public String realmGet$torritraLogoColor() {
        return torritraLogoColor;
    }

    @Override
    public void realmSet$torritraLogoColor(String value) {
        this.torritraLogoColor = value;
    }

    @Override
    public EventSetting realmGet$eventSetting() {
        return eventSetting;
    }

    @Override
    public void realmSet$eventSetting(EventSetting value) {
        this.eventSetting = value;
    }

    @Override
    public RealmList<CommunitySetting> realmGet$communitySetting() {
        return communitySetting;
    }

    @Override
    public void realmSet$communitySetting(RealmList<CommunitySetting> value) {
        this.communitySetting = value;
    }

    @Override
    public FeedSettings realmGet$feedSettings() {
        // feedSettings is only reachable through this pair and the public getter and setter.
        // Neither constructor assigns it, so it is null unless the JSON has a "feed_settings" key
        // or setFeedSettings is called.
        return feedSettings;
    }

    @Override
    public void realmSet$feedSettings(FeedSettings value) {
        this.feedSettings = value;
    }

    @Override
    public AwsSettings realmGet$awsSettings() {
        return awsSettings;
    }

    @Override
    public void realmSet$awsSettings(AwsSettings value) {
        this.awsSettings = value;
    }

    @Override
    public AppThemeGeneralSettings realmGet$appThemeGeneralSettings() {
        return appThemeGeneralSettings;
    }

    @Override
    public void realmSet$appThemeGeneralSettings(AppThemeGeneralSettings value) {
        this.appThemeGeneralSettings = value;
    }

    @Override
    public RealmList<Profile> realmGet$profile() {
        return profile;
    }

    @Override
    public void realmSet$profile(RealmList<Profile> value) {
        this.profile = value;
    }

    @Override
    public AttendeeProfile realmGet$attendeeProfile() {
        // attendeeProfile, like appThemeGeneralSettings and gdpr, is a single linked object that
        // no constructor fills, so each starts as null on a new instance.
        return attendeeProfile;
    }

    @Override
    public void realmSet$attendeeProfile(AttendeeProfile value) {
        this.attendeeProfile = value;
    }

    @Override
    public String realmGet$anonymousId() {
        return anonymousId;
    }

    @Override
    public void realmSet$anonymousId(String value) {
        this.anonymousId = value;
    }

    @Override
    public String realmGet$city_json() {
        return city_json;
    }

    /**
     * Like every realmSet$ here, this only assigns the field. Any check placed in this body would
     * not run for managed instances, because the proxy's override replaces it.
     */
    @Override
    public void realmSet$city_json(String value) {
        this.city_json = value;
    }
}

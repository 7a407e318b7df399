/*
 * Declares the getter and setter pairs a generated proxy for the Data model must implement, so the
 * persistence layer can read and write each field the same way. Fields come in three kinds: plain
 * String values, single nested objects such as Gdpr, EventSetting, AwsSettings and
 * AttendeeProfile, and RealmList collections such as bottom, sideMenu, features and profile.
 * Flag-like fields such as isAppLogin, isOtpLogin, show_timer and show_date are Strings rather
 * than booleans, so any conversion falls on callers.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeGeneralSettings;
import com.torritra.models.statecall.AttendeeProfile;
import com.torritra.models.statecall.AwsSettings;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.CommunitySetting;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.EventLogo;
import com.torritra.models.statecall.EventSetting;
import com.torritra.models.statecall.Feature;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.Profile;
import com.torritra.models.statecall.SideMenu;
import com.torritra.reponsemodels.FeedSettings;

public interface com_torritra_models_statecall_DataRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    /**
     * The timestamp is held as a String, so ordering or arithmetic needs an explicit conversion by
     * the caller.
     */
    public String realmGet$stateTimeStamp();
    public void realmSet$stateTimeStamp(String value);
    /**
     * List-valued fields are exposed as RealmList of the nested model type, not as java.util.List;
     * the same shape repeats for sideMenu, features, eventBanner, eventLogo, communitySetting and
     * profile.
     */
    public RealmList<Bottom> realmGet$bottom();
    public void realmSet$bottom(RealmList<Bottom> value);
    public RealmList<SideMenu> realmGet$sideMenu();
    public void realmSet$sideMenu(RealmList<SideMenu> value);
    public RealmList<Feature> realmGet$features();
    public void realmSet$features(RealmList<Feature> value);
    public String realmGet$isAppLogin();
    public void realmSet$isAppLogin(String value);
    public String realmGet$isOtpLogin();
    public void realmSet$isOtpLogin(String value);
    public String realmGet$otpType();
    public void realmSet$otpType(String value);
    public String realmGet$otpIdType();
    public void realmSet$otpIdType(String value);
    public String realmGet$otpIdName();
    public void realmSet$otpIdName(String value);
    public String realmGet$powered_by_image();
    public void realmSet$powered_by_image(String value);
    public String realmGet$is_terms_app();
    public void realmSet$is_terms_app(String value);
    public String realmGet$is_policy_app();
    public void realmSet$is_policy_app(String value);
    public String realmGet$terms_url();
    public void realmSet$terms_url(String value);
    public String realmGet$policy_url();
    public void realmSet$policy_url(String value);
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    /**
     * A single nested object is returned and set directly by its model type, and may be a separate
     * object held in its own table.
     */
    public Gdpr realmGet$gdpr();
    public void realmSet$gdpr(Gdpr value);
    public RealmList<EventBanner> realmGet$eventBanner();
    public void realmSet$eventBanner(RealmList<EventBanner> value);
    public RealmList<EventLogo> realmGet$eventLogo();
    public void realmSet$eventLogo(RealmList<EventLogo> value);
    public String realmGet$show_timer();
    public void realmSet$show_timer(String value);
    public String realmGet$show_date();
    public void realmSet$show_date(String value);
    public String realmGet$torritraLogoColor();
    public void realmSet$torritraLogoColor(String value);
    public EventSetting realmGet$eventSetting();
    public void realmSet$eventSetting(EventSetting value);
    public RealmList<CommunitySetting> realmGet$communitySetting();
    public void realmSet$communitySetting(RealmList<CommunitySetting> value);
    /**
     * FeedSettings is imported from com.torritra.reponsemodels, while every other nested type comes
     * from com.torritra.models.statecall.
     */
    public FeedSettings realmGet$feedSettings();
    public void realmSet$feedSettings(FeedSettings value);
    public AwsSettings realmGet$awsSettings();
    public void realmSet$awsSettings(AwsSettings value);
    public AppThemeGeneralSettings realmGet$appThemeGeneralSettings();
    public void realmSet$appThemeGeneralSettings(AppThemeGeneralSettings value);
    public RealmList<Profile> realmGet$profile();
    public void realmSet$profile(RealmList<Profile> value);
    public AttendeeProfile realmGet$attendeeProfile();
    public void realmSet$attendeeProfile(AttendeeProfile value);
    public String realmGet$anonymousId();
    public void realmSet$anonymousId(String value);
    public String realmGet$city_json();
    public void realmSet$city_json(String value);
}

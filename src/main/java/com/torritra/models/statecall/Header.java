/*
 * Holds one header entry that Gson reads from JSON and that is also stored as a Realm object. Each
 * private field is bound to a snake_case JSON key by @SerializedName and made visible to Gson by
 * @Expose. The public getters and setters never touch a field directly; they call the matching
 * realmGet$ or realmSet$ method. On an unmanaged instance those methods read and write the plain
 * fields, and on a managed Realm proxy the proxy subclass overrides them, so the same getters
 * reach the stored row. Both constructors inject the proxy's object context first and then set
 * isShowOnlyLoggedInUsers to 0 before any other value.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_HeaderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Header extends RealmObject implements Serializable, com_torritra_models_statecall_HeaderRealmProxyInterface {

    @SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
    @SerializedName("app_default_section_name")
    @Expose
    private String appDefaultSectionName;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    /**
     * This is the only field that holds another model object rather than a String or Integer. Gson
     * fills it from the nested JSON object under app_theme_settings, and it stays null when that
     * key is absent, because no constructor sets it.
     */
    @SerializedName("app_theme_settings")
    @Expose
    private AppThemeSettings appThemeSettings;
    @SerializedName("app_widget_id")
    @Expose
    private String appWidgetId;
    @SerializedName("bottom_position")
    @Expose
    private String bottomPosition;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    @SerializedName("custom_section_type_id")
    @Expose
    private String customSectionTypeId;
    @SerializedName("custom_section_type_name")
    @Expose
    private String customSectionTypeName;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String customWeblinkTypeId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    /**
     * The id is a String like every other identifier in this class, so comparisons need equals
     * rather than ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The is_* flags from is_bottom through is_torritra_link are Strings, so callers compare text
     * instead of testing a boolean, and a missing key leaves them null.
     * is_show_only_logged_in_users is the one exception and is an Integer.
     */
    @SerializedName("is_bottom")
    @Expose
    private String isBottom;
    @SerializedName("is_in_app_browser")
    @Expose
    private String isInAppBrowser;
    @SerializedName("is_login")
    @Expose
    private String isLogin;
    @SerializedName("is_profile")
    @Expose
    private String isProfile;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    /**
     * This is a boxed Integer, so it can hold null. Gson builds objects through the no-argument
     * constructor when one exists, so the 0 set there survives whenever the JSON lacks this key.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;
    /**
     * Unlike the other fields, this one keeps the snake_case JSON name, and its accessors follow
     * it as getIs_torritra_link and realmGet$is_torritra_link.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * Position is kept as text, so any ordering done on the raw value is lexical; for example "10"
     * sorts before "9" unless it is parsed to a number first.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * This is held as a single String, and any structure inside it is not parsed by this class.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("widget_desc")
    @Expose
    private String widgetDesc;
    @SerializedName("widget_icon_id")
    @Expose
    private String widgetIconId;
    @SerializedName("widget_icon_name")
    @Expose
    private String widgetIconName;
    @SerializedName("widget_name")
    @Expose
    private String widgetName;
    @SerializedName("widget_type")
    @Expose
    private String widgetType;


    /**
     * Gson calls this no-argument constructor when it builds a Header from JSON. Every field
     * except isShowOnlyLoggedInUsers therefore starts null until Gson or a setter fills it.
     */
    public Header() {
        // Realm-managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The 0 is written through realmSet$ rather than assigned to the field, and only after
        // context injection, so plain and proxy instances take the same path.
        realmSet$isShowOnlyLoggedInUsers(0);
    }

    /**
     * The parameter order differs from the field order, and most parameters are Strings. Two
     * swapped arguments still compile and silently land in the wrong fields. appThemeSettings and
     * is_torritra_link are not set here and stay null.
     */
    public Header(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String isBottom, String bottomPosition, String isProfile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName, String widgetDesc, String widgetIconId, String widgetIconName, Integer isShowOnlyLoggedInUsers) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The argument written at the end of this constructor replaces this 0. For example,
        // passing null for isShowOnlyLoggedInUsers ends with null, not 0.
        realmSet$isShowOnlyLoggedInUsers(0);
        // Values are written in parameter order, which is the order a caller must follow, not the
        // field declaration order.
        realmSet$isInAppBrowser(isInAppBrowser);
        realmSet$id(id);
        realmSet$eventId(eventId);
        realmSet$appMainTypeId(appMainTypeId);
        realmSet$customSectionTypeId(customSectionTypeId);
        realmSet$customSectionId(customSectionId);
        realmSet$appDefaultSectionId(appDefaultSectionId);
        realmSet$appWidgetId(appWidgetId);
        realmSet$customWeblinkTypeId(customWeblinkTypeId);
        realmSet$iconId(iconId);
        realmSet$iconName(iconName);
        realmSet$name(name);
        realmSet$isShow(isShow);
        realmSet$url(url);
        realmSet$isLogin(isLogin);
        realmSet$position(position);
        realmSet$parentId(parentId);
        realmSet$isBottom(isBottom);
        realmSet$bottomPosition(bottomPosition);
        realmSet$isProfile(isProfile);
        realmSet$settings(settings);
        realmSet$customSectionTypeName(customSectionTypeName);
        realmSet$appDefaultSectionName(appDefaultSectionName);
        realmSet$widgetType(widgetType);
        realmSet$widgetName(widgetName);
        realmSet$widgetDesc(widgetDesc);
        realmSet$widgetIconId(widgetIconId);
        realmSet$widgetIconName(widgetIconName);
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * Getters and setters delegate to the realm accessors instead of the fields. On a managed
     * proxy the values live in the Realm row that the proxy's overrides read, so code here that
     * read the fields directly would bypass it.
     */
    public String getAppDefaultSectionId() {
        return realmGet$appDefaultSectionId();
    }

    public void setAppDefaultSectionId(String appDefaultSectionId) {
        realmSet$appDefaultSectionId(appDefaultSectionId);
    }

    public String getAppDefaultSectionName() {
        return realmGet$appDefaultSectionName();
    }

    public void setAppDefaultSectionName(String appDefaultSectionName) {
        realmSet$appDefaultSectionName(appDefaultSectionName);
    }

    public String getAppMainTypeId() {
        return realmGet$appMainTypeId();
    }

    public void setAppMainTypeId(String appMainTypeId) {
        realmSet$appMainTypeId(appMainTypeId);
    }

    public AppThemeSettings getAppThemeSettings() {
        return realmGet$appThemeSettings();
    }

    /**
     * On an unmanaged Header this keeps the reference it is given. Later changes the caller makes
     * to that AppThemeSettings are seen through this Header too.
     */
    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        realmSet$appThemeSettings(appThemeSettings);
    }

    public String getAppWidgetId() {
        return realmGet$appWidgetId();
    }

    public void setAppWidgetId(String appWidgetId) {
        realmSet$appWidgetId(appWidgetId);
    }

    public String getBottomPosition() {
        return realmGet$bottomPosition();
    }

    public void setBottomPosition(String bottomPosition) {
        realmSet$bottomPosition(bottomPosition);
    }

    public String getCustomSectionId() {
        return realmGet$customSectionId();
    }

    public void setCustomSectionId(String customSectionId) {
        realmSet$customSectionId(customSectionId);
    }

    public String getCustomSectionTypeId() {
        return realmGet$customSectionTypeId();
    }

    public void setCustomSectionTypeId(String customSectionTypeId) {
        realmSet$customSectionTypeId(customSectionTypeId);
    }

    public String getCustomSectionTypeName() {
        return realmGet$customSectionTypeName();
    }

    public void setCustomSectionTypeName(String customSectionTypeName) {
        realmSet$customSectionTypeName(customSectionTypeName);
    }

    public String getCustomWeblinkTypeId() {
        return realmGet$customWeblinkTypeId();
    }

    public void setCustomWeblinkTypeId(String customWeblinkTypeId) {
        realmSet$customWeblinkTypeId(customWeblinkTypeId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getIconId() {
        return realmGet$iconId();
    }

    public void setIconId(String iconId) {
        realmSet$iconId(iconId);
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIsBottom() {
        return realmGet$isBottom();
    }

    public void setIsBottom(String isBottom) {
        realmSet$isBottom(isBottom);
    }

    public String getIsInAppBrowser() {
        return realmGet$isInAppBrowser();
    }

    public void setIsInAppBrowser(String isInAppBrowser) {
        realmSet$isInAppBrowser(isInAppBrowser);
    }

    public String getIsLogin() {
        return realmGet$isLogin();
    }

    public void setIsLogin(String isLogin) {
        realmSet$isLogin(isLogin);
    }

    public String getIsProfile() {
        return realmGet$isProfile();
    }

    public void setIsProfile(String isProfile) {
        realmSet$isProfile(isProfile);
    }

    public String getIsShow() {
        return realmGet$isShow();
    }

    public void setIsShow(String isShow) {
        realmSet$isShow(isShow);
    }

    /**
     * This can return null even though both constructors start the value at 0, because the setter
     * and the full constructor accept null. Unboxing the result into an int would then throw a
     * NullPointerException.
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return realmGet$isShowOnlyLoggedInUsers();
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * Neither constructor sets this value, so it stays null until Gson finds is_torritra_link in
     * the JSON or the setter is called.
     */
    public String getIs_torritra_link() {
        return realmGet$is_torritra_link();
    }

    public void setIs_torritra_link(String is_torritra_link) {
        realmSet$is_torritra_link(is_torritra_link);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getSettings() {
        return realmGet$settings();
    }

    public void setSettings(String settings) {
        realmSet$settings(settings);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getWidgetDesc() {
        return realmGet$widgetDesc();
    }

    public void setWidgetDesc(String widgetDesc) {
        realmSet$widgetDesc(widgetDesc);
    }

    public String getWidgetIconId() {
        return realmGet$widgetIconId();
    }

    public void setWidgetIconId(String widgetIconId) {
        realmSet$widgetIconId(widgetIconId);
    }

    public String getWidgetIconName() {
        return realmGet$widgetIconName();
    }

    public void setWidgetIconName(String widgetIconName) {
        realmSet$widgetIconName(widgetIconName);
    }

    public String getWidgetName() {
        return realmGet$widgetName();
    }

    public void setWidgetName(String widgetName) {
        realmSet$widgetName(widgetName);
    }

    public String getWidgetType() {
        return realmGet$widgetType();
    }

    public void setWidgetType(String widgetType) {
        realmSet$widgetType(widgetType);
    }

    /**
     * From here on, each realmGet$/realmSet$ pair is the only code in the class that reads or
     * writes its field. The constructors and the public accessors all go through these pairs,
     * which is what lets a managed proxy swap in its own storage by overriding them.
     */
    @Override
    public String realmGet$appDefaultSectionId() {
        return appDefaultSectionId;
    }

    @Override
    public void realmSet$appDefaultSectionId(String s) {
        this.appDefaultSectionId = s;
    }

    @Override
    public String realmGet$appDefaultSectionName() {
        return appDefaultSectionName;
    }

    @Override
    public void realmSet$appDefaultSectionName(String s) {
        this.appDefaultSectionName = s;
    }

    @Override
    public String realmGet$appMainTypeId() {
        return appMainTypeId;
    }

    @Override
    public void realmSet$appMainTypeId(String s) {
        this.appMainTypeId = s;
    }

    /**
     * This returns the stored reference itself, not a copy, so the caller and this Header share
     * one AppThemeSettings object while unmanaged.
     */
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        return appThemeSettings;
    }

    @Override
    public void realmSet$appThemeSettings(AppThemeSettings appThemeSettings) {
        this.appThemeSettings = appThemeSettings;
    }

    @Override
    public String realmGet$appWidgetId() {
        return appWidgetId;
    }

    @Override
    public void realmSet$appWidgetId(String s) {
        this.appWidgetId = s;
    }

    @Override
    public String realmGet$bottomPosition() {
        return bottomPosition;
    }

    @Override
    public void realmSet$bottomPosition(String s) {
        this.bottomPosition = s;
    }

    @Override
    public String realmGet$customSectionId() {
        return customSectionId;
    }

    @Override
    public void realmSet$customSectionId(String s) {
        this.customSectionId = s;
    }

    @Override
    public String realmGet$customSectionTypeId() {
        return customSectionTypeId;
    }

    @Override
    public void realmSet$customSectionTypeId(String s) {
        this.customSectionTypeId = s;
    }

    @Override
    public String realmGet$customSectionTypeName() {
        return customSectionTypeName;
    }

    @Override
    public void realmSet$customSectionTypeName(String s) {
        this.customSectionTypeName = s;
    }

    @Override
    public String realmGet$customWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    @Override
    public void realmSet$customWeblinkTypeId(String s) {
        this.customWeblinkTypeId = s;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String s) {
        this.eventId = s;
    }

    @Override
    public String realmGet$iconId() {
        return iconId;
    }

    @Override
    public void realmSet$iconId(String s) {
        this.iconId = s;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public void realmSet$iconName(String s) {
        this.iconName = s;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String s) {
        this.id = s;
    }

    @Override
    public String realmGet$isBottom() {
        return isBottom;
    }

    @Override
    public void realmSet$isBottom(String s) {
        this.isBottom = s;
    }

    @Override
    public String realmGet$isInAppBrowser() {
        return isInAppBrowser;
    }

    @Override
    public void realmSet$isInAppBrowser(String s) {
        this.isInAppBrowser = s;
    }

    @Override
    public String realmGet$isLogin() {
        return isLogin;
    }

    @Override
    public void realmSet$isLogin(String s) {
        this.isLogin = s;
    }

    @Override
    public String realmGet$isProfile() {
        return isProfile;
    }

    @Override
    public void realmSet$isProfile(String s) {
        this.isProfile = s;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String s) {
        this.isShow = s;
    }

    /**
     * The boxed value is returned unchanged, with no fallback to 0 when it is null.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    /**
     * Null is accepted and stored as is; nothing here restores the 0 default.
     */
    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer integer) {
        this.isShowOnlyLoggedInUsers = integer;
    }

    /**
     * The field name itself is used in this accessor name, so renaming the field means renaming
     * both realm accessors and the public pair that calls them.
     */
    @Override
    public String realmGet$is_torritra_link() {
        return is_torritra_link;
    }

    @Override
    public void realmSet$is_torritra_link(String s) {
        this.is_torritra_link = s;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String s) {
        this.parentId = s;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String s) {
        this.position = s;
    }

    @Override
    public String realmGet$settings() {
        return settings;
    }

    @Override
    public void realmSet$settings(String s) {
        this.settings = s;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String s) {
        this.url = s;
    }

    @Override
    public String realmGet$widgetDesc() {
        return widgetDesc;
    }

    @Override
    public void realmSet$widgetDesc(String s) {
        this.widgetDesc = s;
    }

    @Override
    public String realmGet$widgetIconId() {
        return widgetIconId;
    }

    @Override
    public void realmSet$widgetIconId(String s) {
        this.widgetIconId = s;
    }

    @Override
    public String realmGet$widgetIconName() {
        return widgetIconName;
    }

    @Override
    public void realmSet$widgetIconName(String s) {
        this.widgetIconName = s;
    }

    @Override
    public String realmGet$widgetName() {
        return widgetName;
    }

    @Override
    public void realmSet$widgetName(String s) {
        this.widgetName = s;
    }

    @Override
    public String realmGet$widgetType() {
        return widgetType;
    }

    @Override
    public void realmSet$widgetType(String s) {
        this.widgetType = s;
    }
}

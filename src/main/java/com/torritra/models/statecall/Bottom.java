/*
 * Holds one configuration record, mostly string fields plus an integer, a list and a nested
 * object, that Gson fills from JSON by key and Realm stores as a row. Gson writes the fields
 * directly through their @SerializedName keys when parsing. Every public getter and setter
 * forwards to a realmGet$ or realmSet$ method. That method reads or writes the plain field on a
 * new object and is overridden by Realm's proxy once the object is managed. Nested data hangs off
 * a RealmList of Header and one AppThemeSettings link. Apart from a default of 0 for
 * isShowOnlyLoggedInUsers, values are kept exactly as received and never interpreted.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_BottomRealmProxyInterface;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm persist the class, and the proxy interface declares a
 * realmGet$/realmSet$ pair for each persisted field, so a new field needs its own pair here;
 * Serializable lets an instance go through Java serialization.
 */
public class Bottom extends RealmObject implements Serializable, com_torritra_models_statecall_BottomRealmProxyInterface {

    /**
     * No field carries a primary-key annotation, so id is an ordinary string column and two
     * records with the same id are stored as separate rows.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    @SerializedName("custom_section_type_id")
    @Expose
    private String customSectionTypeId;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    @SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
    @SerializedName("app_widget_id")
    @Expose
    private String appWidgetId;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String customWeblinkTypeId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Flag-like keys such as is_show, is_login, is_bottom, is_profile and is_in_app_browser are
     * kept as String, so callers must compare the stored text; nothing in this class turns them
     * into booleans.
     */
    @SerializedName("is_show")
    @Expose
    private String isShow;
    /**
     * The URL text is stored with no validation.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("is_login")
    @Expose
    private String isLogin;
    /**
     * position and bottom_position are strings too, so any ordering done on the raw values
     * compares text: "10" sorts before "9" unless a caller parses them to numbers first.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * parent_id is only an id string, not a Realm link, so finding the parent record takes a
     * separate lookup by that id.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("is_bottom")
    @Expose
    private String isBottom;
    @SerializedName("bottom_position")
    @Expose
    private String bottomPosition;
    @SerializedName("is_profile")
    @Expose
    private String isProfile;
    /**
     * settings holds its value as one string; if the JSON carries an object or array under this
     * key instead, Gson fails to parse the whole record.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
    @SerializedName("custom_section_type_name")
    @Expose
    private String customSectionTypeName;
    @SerializedName("app_default_section_name")
    @Expose
    private String appDefaultSectionName;
    @SerializedName("widget_type")
    @Expose
    private String widgetType;
    @SerializedName("widget_name")
    @Expose
    private String widgetName;
    @SerializedName("widget_desc")
    @Expose
    private String widgetDesc;
    @SerializedName("widget_icon_id")
    @Expose
    private String widgetIconId;
    @SerializedName("widget_icon_name")
    @Expose
    private String widgetIconName;
    @SerializedName("is_in_app_browser")
    @Expose
    private String isInAppBrowser;
    /**
     * The only scalar that is not a String; as an Integer it can hold null, and a caller unboxing
     * it to int would then get a NullPointerException.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;

    /**
     * The accessor is named after the JSON key is_torritra_link instead of the camel case used by
     * the other accessors. Renaming it changes what callers see.
     */
    public String getIs_torritra_link() {
        return realmGet$is_torritra_link();
    }

    /**
     * Goes through realmSet$ like the camel-case setters, so on a managed object it needs an open
     * write transaction.
     */
    public void setIs_torritra_link(String is_torritra_link) {
        realmSet$is_torritra_link(is_torritra_link);
    }

    /**
     * Neither constructor sets this field, so it is filled only by Gson, by the setter pair, or by
     * Realm on a managed object.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;
    public Integer getIsShowOnlyLoggedInUsers() {
        return realmGet$isShowOnlyLoggedInUsers();
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * On an object built with either constructor this returns null until setHeaders runs or Gson
     * finds a headers key, so code that iterates it needs a null check.
     */
    public RealmList<Header> getHeaders() {
        return realmGet$headers();
    }

    /**
     * On an unmanaged object the given list reference itself is stored, not a copy of its
     * elements.
     */
    public void setHeaders(RealmList<Header> headers) {
        realmSet$headers(headers);
    }

    /**
     * Each Header is its own Realm object; the list keeps the links in their order.
     */
    @SerializedName("headers")
    @Expose
    private RealmList<Header> headers;
    /**
     * A single nested object, not a list; neither constructor sets it, so it stays null when the
     * JSON has no app_theme_settings key.
     */
    @SerializedName("app_theme_settings")
    @Expose
    private AppThemeSettings appThemeSettings;

    /**
     * Realm needs a public no-argument constructor to create instances, and Gson uses one when
     * present, so the values set here are what a parsed record starts from before its keys are
     * applied.
     */
    public Bottom() {
        headers = null;
        // A record whose JSON omits is_show_only_logged_in_users therefore ends up with 0 rather
        // than null.
        isShowOnlyLoggedInUsers=0;

    }

    /**
     * The parameter list starts with isInAppBrowser, not id. The bottom and profile arguments fill
     * isBottom and isProfile. With this many adjacent String parameters, a swapped argument still
     * compiles. is_torritra_link, headers and appThemeSettings are not taken here and stay null
     * until their setters are called.
     */
    public Bottom(String isInAppBrowser,String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String bottom, String bottomPosition, String profile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName, String widgetDesc, String widgetIconId, String widgetIconName,Integer isShowOnlyLoggedInUsers) {
        // The new instance is unmanaged, so the assignments below write the fields directly
        // instead of going through realmSet$.
        super();
        this.headers = null;
        // The last assignment in this constructor overwrites this 0 with the
        // isShowOnlyLoggedInUsers argument, so passing null leaves the field null, unlike the
        // no-argument constructor.
        this.isShowOnlyLoggedInUsers=0;
        this.isInAppBrowser=isInAppBrowser;
        this.id = id;
        this.eventId = eventId;
        this.appMainTypeId = appMainTypeId;
        this.customSectionTypeId = customSectionTypeId;
        this.customSectionId = customSectionId;
        this.appDefaultSectionId = appDefaultSectionId;
        this.appWidgetId = appWidgetId;
        this.customWeblinkTypeId = customWeblinkTypeId;
        this.iconId = iconId;
        this.iconName = iconName;
        this.name = name;
        this.isShow = isShow;
        this.url = url;
        this.isLogin = isLogin;
        this.position = position;
        this.parentId = parentId;
        this.isBottom = bottom;
        this.bottomPosition = bottomPosition;
        this.isProfile = profile;
        this.settings = settings;
        this.customSectionTypeName = customSectionTypeName;
        this.appDefaultSectionName = appDefaultSectionName;
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.widgetDesc = widgetDesc;
        this.widgetIconId = widgetIconId;
        this.widgetIconName = widgetIconName;
        this.isShowOnlyLoggedInUsers=isShowOnlyLoggedInUsers;
    }

    /**
     * Public accessors go through realmGet$/realmSet$ rather than the field, because on a managed
     * object the data lives in the row and the Java field does not hold the stored value.
     */
    public String getAppDefaultSectionId() {
        return realmGet$appDefaultSectionId();
    }

    /**
     * On a managed object the proxy's realmSet$ writes to the database, which Realm allows only
     * inside a write transaction; on an unmanaged object it just changes the field.
     */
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

    /**
     * Returns the stored text; parse it before using it as a number or sort key.
     */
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
     * Null when the record had no theme object and none was set later.
     */
    public AppThemeSettings getAppThemeSettings() {
        return realmGet$appThemeSettings();
    }

    /**
     * On a managed object this link change follows the same write-transaction rule as the other
     * setters.
     */
    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        realmSet$appThemeSettings(appThemeSettings);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$isInAppBrowser() {
        // Only the field is touched here because the proxy's override replaces this body once the
        // object is managed, so any logic added here would run for unmanaged objects only.
        return isInAppBrowser;
    }

    @Override
    public void realmSet$isInAppBrowser(String value) {
        this.isInAppBrowser = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public String realmGet$appMainTypeId() {
        return appMainTypeId;
    }

    @Override
    public void realmSet$appMainTypeId(String value) {
        this.appMainTypeId = value;
    }

    @Override
    public String realmGet$customSectionTypeId() {
        return customSectionTypeId;
    }

    @Override
    public void realmSet$customSectionTypeId(String value) {
        this.customSectionTypeId = value;
    }

    @Override
    public String realmGet$customSectionId() {
        return customSectionId;
    }

    @Override
    public void realmSet$customSectionId(String value) {
        this.customSectionId = value;
    }

    @Override
    public String realmGet$appDefaultSectionId() {
        return appDefaultSectionId;
    }

    @Override
    public void realmSet$appDefaultSectionId(String value) {
        this.appDefaultSectionId = value;
    }

    @Override
    public String realmGet$appWidgetId() {
        return appWidgetId;
    }

    @Override
    public void realmSet$appWidgetId(String value) {
        this.appWidgetId = value;
    }

    @Override
    public String realmGet$customWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    @Override
    public void realmSet$customWeblinkTypeId(String value) {
        this.customWeblinkTypeId = value;
    }

    @Override
    public String realmGet$iconId() {
        return iconId;
    }

    @Override
    public void realmSet$iconId(String value) {
        this.iconId = value;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public void realmSet$iconName(String value) {
        this.iconName = value;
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
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String value) {
        this.isShow = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    /**
     * Named after the field, underscores included, so the is_torritra_link field keeps its
     * snake-case name through the JSON key, the field and this accessor pair.
     */
    @Override
    public String realmGet$is_torritra_link() {
        return is_torritra_link;
    }

    @Override
    public void realmSet$is_torritra_link(String value) {
        this.is_torritra_link = value;
    }

    @Override
    public String realmGet$isLogin() {
        return isLogin;
    }

    @Override
    public void realmSet$isLogin(String value) {
        this.isLogin = value;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String value) {
        this.position = value;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String value) {
        this.parentId = value;
    }

    @Override
    public String realmGet$isBottom() {
        return isBottom;
    }

    @Override
    public void realmSet$isBottom(String value) {
        this.isBottom = value;
    }

    @Override
    public String realmGet$bottomPosition() {
        return bottomPosition;
    }

    @Override
    public void realmSet$bottomPosition(String value) {
        this.bottomPosition = value;
    }

    @Override
    public String realmGet$isProfile() {
        return isProfile;
    }

    @Override
    public void realmSet$isProfile(String value) {
        this.isProfile = value;
    }

    @Override
    public String realmGet$settings() {
        return settings;
    }

    @Override
    public void realmSet$settings(String value) {
        this.settings = value;
    }

    @Override
    public String realmGet$customSectionTypeName() {
        return customSectionTypeName;
    }

    @Override
    public void realmSet$customSectionTypeName(String value) {
        this.customSectionTypeName = value;
    }

    @Override
    public String realmGet$appDefaultSectionName() {
        return appDefaultSectionName;
    }

    @Override
    public void realmSet$appDefaultSectionName(String value) {
        this.appDefaultSectionName = value;
    }

    @Override
    public String realmGet$widgetType() {
        return widgetType;
    }

    @Override
    public void realmSet$widgetType(String value) {
        this.widgetType = value;
    }

    @Override
    public String realmGet$widgetName() {
        return widgetName;
    }

    @Override
    public void realmSet$widgetName(String value) {
        this.widgetName = value;
    }

    @Override
    public String realmGet$widgetDesc() {
        return widgetDesc;
    }

    @Override
    public void realmSet$widgetDesc(String value) {
        this.widgetDesc = value;
    }

    @Override
    public String realmGet$widgetIconId() {
        return widgetIconId;
    }

    @Override
    public void realmSet$widgetIconId(String value) {
        this.widgetIconId = value;
    }

    @Override
    public String realmGet$widgetIconName() {
        return widgetIconName;
    }

    @Override
    public void realmSet$widgetIconName(String value) {
        this.widgetIconName = value;
    }

    /**
     * Returns the same list object that was stored, so changes made through it show up in this
     * record.
     */
    @Override
    public RealmList<Header> realmGet$headers() {
        return headers;
    }

    @Override
    public void realmSet$headers(RealmList<Header> value) {
        this.headers = value;
    }

    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        return appThemeSettings;
    }

    @Override
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        this.appThemeSettings = value;
    }

    /**
     * Returns the boxed value unchanged, including null if a setter stored null.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        // Accepts null and applies no range or value check.
        this.isShowOnlyLoggedInUsers = value;
    }
}

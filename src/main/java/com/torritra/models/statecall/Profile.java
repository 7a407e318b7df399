/*
 * Holds one entry read from JSON by Gson and stored as a Realm object. Gson fills the private
 * fields from the keys named in each @SerializedName. Each public getX/setX forwards to a
 * realmGet$X/realmSet$X pair, and on a plain instance that pair simply reads or writes the field.
 * Both constructors inject the proxy context first when the instance is a RealmObjectProxy, and
 * only then run any setter. isShowOnlyLoggedInUsers is the one field given a non-null starting
 * value, 0.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_ProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * To add a persisted field, follow the pattern used for every field below: an annotated private
 * field, a realmGet$/realmSet$ pair that touches only that field, and a public getter and setter
 * that call the pair rather than the field.
 */
public class Profile extends RealmObject implements Serializable, com_torritra_models_statecall_ProfileRealmProxyInterface
{


    @SerializedName("app_widget_id")
    @Expose
    private String appWidgetId;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String customWeblinkTypeId;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    /**
     * The id is kept as text, so a JSON 12 is stored as "12". Comparing it with a number needs a
     * parse first, and comparing two ids needs equals rather than ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("custom_section_type_id")
    @Expose
    private String customSectionTypeId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("is_in_app_browser")
    @Expose
    private String isInAppBrowser;
    /**
     * This is an Integer, so Gson reads a JSON 1 or a quoted "1" as 1, and a non-numeric string
     * fails the parse. A JSON null stores null over the constructor's 0. A missing key leaves 0 in
     * place, because Gson builds the object with the no-args constructor and assigns only the keys
     * it finds.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;
    @SerializedName("is_login")
    @Expose
    private String isLogin;
    /**
     * Positions are text, so sorting them as Strings puts "10" before "9". Parse them to numbers
     * before ordering entries by position or bottomPosition.
     */
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("is_bottom")
    @Expose
    private String isBottom;
    @SerializedName("bottom_position")
    @Expose
    private String bottomPosition;
@SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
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
    /**
     * The snake_case field name is reused in its accessors, getIs_torritra_link and
     * setIs_torritra_link. Renaming the field means renaming those accessors and migrating the Realm
     * column.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;
    @SerializedName("is_profile")
    @Expose
    private String isProfile;
    /**
     * settings is a plain String. A JSON string, number or boolean fits here, but a JSON object or
     * array under "settings" makes Gson's String adapter throw and fails the whole parse.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
/**
 * This is the only field whose type is not built in. Gson maps a JSON object under
 * "app_theme_settings" onto AppThemeSettings, and when the key is absent the field stays null, so
 * callers must handle null.
 */
@SerializedName("app_theme_settings")
    @Expose
    private AppThemeSettings appThemeSettings;

    /**
     * No args constructor for use in serialization
     */
    public Profile() {
        // a Realm proxy subclass sets up its object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This goes through the setter rather than the field, so it runs after the context
        // injection above and reaches a proxy's realmSet$ if one overrides it. Gson uses this
        // constructor, so an entry parsed without "is_show_only_logged_in_users" reports 0, not
        // null.
        setIsShowOnlyLoggedInUsers(0);
    }

    /**
     * @param isBottom
     * @param iconName
     * @param name
     * @param isShow
     * @param iconId
     * @param customSectionTypeId
     * @param appWidgetId
     * @param customWeblinkTypeId
     * @param customSectionTypeName
     * @param url
     * @param position
     * @param bottomPosition
     * @param widgetDesc
     * @param id
     * @param settings
     * @param eventId
     * @param widgetName
     * @param parentId
     * @param appMainTypeId
     * @param isProfile
     * @param customSectionId
     * @param isLogin
     * @param isShowOnlyLoggedInUsers
     * @param appDefaultSectionName
     * @param widgetType
     * @param widgetIconId
     * @param widgetIconName
     * @param isInAppBrowser
     * @param appDefaultSectionId
     */
    public Profile(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String isBottom, String bottomPosition, String isProfile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName, String widgetDesc, String widgetIconId, String widgetIconName, Integer isShowOnlyLoggedInUsers) {
        // Arguments are positional and almost all Strings. Their order differs from both the field
        // order and the javadoc order, so swapped arguments still compile and silently land in the
        // wrong fields. is_torritra_link and appThemeSettings are not parameters, so they start out
        // null. The context must be injected before any realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The 0 set here is replaced at the last step by the isShowOnlyLoggedInUsers argument.
        // Passing null therefore leaves null, not 0, unlike the no-args constructor.
        setIsShowOnlyLoggedInUsers(0);
        // Each argument is written through its realmSet$ method, never straight into the field. A
        // proxy instance therefore sees these writes the same way it sees calls to the public
        // setters.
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
     * The public accessors add no checks, trimming or conversion. A null or empty String passes
     * through unchanged, and on a plain instance a getter returns exactly what its setter last
     * stored.
     */
    public AppThemeSettings getAppThemeSettings() {
        return realmGet$appThemeSettings();
    }

    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        realmSet$appThemeSettings(appThemeSettings);
    }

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
     * This is the only numeric getter, and it returns Integer. A caller that unboxes the result to
     * int gets a NullPointerException when the JSON held null or the second constructor was given
     * null.
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return realmGet$isShowOnlyLoggedInUsers();
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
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
     * The value comes back as raw text with no parsing. A JSON 0 is returned as "0", which is a
     * non-null, non-empty String, so a null check alone does not reveal its meaning.
     */
    public String getIs_torritra_link() {
        return realmGet$is_torritra_link();
    }

    public void setIs_torritra_link(String is_torritra_link) {
        realmSet$is_torritra_link(is_torritra_link);
    }

    /**
     * These realmGet$/realmSet$ methods implement the interface the public accessors call. Each
     * reads or writes only its own field with no validation, so passing null clears the field.
     */
    @Override
    public String realmGet$appWidgetId() {
        return appWidgetId;
    }

    @Override
    public void realmSet$appWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @Override
    public String realmGet$customWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    @Override
    public void realmSet$customWeblinkTypeId(String customWeblinkTypeId) {
        this.customWeblinkTypeId = customWeblinkTypeId;
    }

    @Override
    public String realmGet$appMainTypeId() {
        return appMainTypeId;
    }

    @Override
    public void realmSet$appMainTypeId(String appMainTypeId) {
        this.appMainTypeId = appMainTypeId;
    }

    @Override
    public String realmGet$customSectionId() {
        return customSectionId;
    }

    @Override
    public void realmSet$customSectionId(String customSectionId) {
        this.customSectionId = customSectionId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$customSectionTypeId() {
        return customSectionTypeId;
    }

    @Override
    public void realmSet$customSectionTypeId(String customSectionTypeId) {
        this.customSectionTypeId = customSectionTypeId;
    }

    @Override
    public String realmGet$iconId() {
        return iconId;
    }

    @Override
    public void realmSet$iconId(String iconId) {
        this.iconId = iconId;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String isShow) {
        this.isShow = isShow;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$isInAppBrowser() {
        return isInAppBrowser;
    }

    @Override
    public void realmSet$isInAppBrowser(String isInAppBrowser) {
        this.isInAppBrowser = isInAppBrowser;
    }

    /**
     * The boxed value is returned as stored, and no default is substituted here. Null stays null
     * even though both constructors start the field at 0.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    @Override
    public String realmGet$isLogin() {
        return isLogin;
    }

    @Override
    public void realmSet$isLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String realmGet$isBottom() {
        return isBottom;
    }

    @Override
    public void realmSet$isBottom(String isBottom) {
        this.isBottom = isBottom;
    }

    @Override
    public String realmGet$bottomPosition() {
        return bottomPosition;
    }

    @Override
    public void realmSet$bottomPosition(String bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    @Override
    public String realmGet$appDefaultSectionId() {
        return appDefaultSectionId;
    }

    @Override
    public void realmSet$appDefaultSectionId(String appDefaultSectionId) {
        this.appDefaultSectionId = appDefaultSectionId;
    }

    @Override
    public String realmGet$customSectionTypeName() {
        return customSectionTypeName;
    }

    @Override
    public void realmSet$customSectionTypeName(String customSectionTypeName) {
        this.customSectionTypeName = customSectionTypeName;
    }

    @Override
    public String realmGet$appDefaultSectionName() {
        return appDefaultSectionName;
    }

    @Override
    public void realmSet$appDefaultSectionName(String appDefaultSectionName) {
        this.appDefaultSectionName = appDefaultSectionName;
    }

    @Override
    public String realmGet$widgetType() {
        return widgetType;
    }

    @Override
    public void realmSet$widgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public String realmGet$widgetName() {
        return widgetName;
    }

    @Override
    public void realmSet$widgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    @Override
    public String realmGet$widgetDesc() {
        return widgetDesc;
    }

    @Override
    public void realmSet$widgetDesc(String widgetDesc) {
        this.widgetDesc = widgetDesc;
    }

    @Override
    public String realmGet$widgetIconId() {
        return widgetIconId;
    }

    @Override
    public void realmSet$widgetIconId(String widgetIconId) {
        this.widgetIconId = widgetIconId;
    }

    @Override
    public String realmGet$widgetIconName() {
        return widgetIconName;
    }

    @Override
    public void realmSet$widgetIconName(String widgetIconName) {
        this.widgetIconName = widgetIconName;
    }

    @Override
    public String realmGet$is_torritra_link() {
        return is_torritra_link;
    }

    @Override
    public void realmSet$is_torritra_link(String is_torritra_link) {
        this.is_torritra_link = is_torritra_link;
    }

    @Override
    public String realmGet$isProfile() {
        return isProfile;
    }

    @Override
    public void realmSet$isProfile(String isProfile) {
        this.isProfile = isProfile;
    }

    /**
     * The raw settings string is returned as stored, and nothing is parsed on read or write.
     * Callers that need structure inside it must parse it themselves.
     */
    @Override
    public String realmGet$settings() {
        return settings;
    }

    @Override
    public void realmSet$settings(String settings) {
        this.settings = settings;
    }

    /**
     * On a plain instance this returns the same AppThemeSettings reference that was stored, so
     * changes made through it affect the object this entry points to.
     */
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        return appThemeSettings;
    }

    /**
     * The given reference is stored as-is and replaces any earlier one. Passing null leaves this
     * entry with no theme settings, so later getAppThemeSettings calls return null.
     */
    @Override
    public void realmSet$appThemeSettings(AppThemeSettings appThemeSettings) {
        this.appThemeSettings = appThemeSettings;
    }
}

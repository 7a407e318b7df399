/*
 * Holds one side-menu entry in two forms: Gson reads it from JSON and Realm stores it. Gson fills
 * each field from the snake_case key named in its @SerializedName, and Realm keeps the same fields
 * as columns of this model. Nearly every value is an unparsed String, including the yes/no style
 * flags, so callers get back exactly the text the payload carried. Public getters and setters
 * never touch a field directly. They pass through the realmGet$/realmSet$ pair, so a managed copy
 * serves its stored row while an unmanaged instance uses its own fields. An entry can also carry
 * nested data: a RealmList of Header and one AppThemeSettings object.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SideMenuRealmProxyInterface;

import java.io.Serializable;

public class SideMenu extends RealmObject implements Serializable, SideMenuRealmProxyInterface {

    @Expose
    @SerializedName("app_default_section_id")
    private String appDefaultSectionId;
    @Expose
    @SerializedName("app_default_section_name")
    private String appDefaultSectionName;
    @Expose
    @SerializedName("app_main_type_id")
    private String appMainTypeId;
    /**
     * Holds the nested JSON object. It stays null when the key is missing, and the long
     * constructor never sets it.
     */
    @Expose
    @SerializedName("app_theme_settings")
    private AppThemeSettings appThemeSettings;
    @Expose
    @SerializedName("app_widget_id")
    private String appWidgetId;
    /**
     * Kept as text, and nothing here turns bottomPosition or position into a number. Sorting by
     * these strings compares them as text, where "10" comes before "9".
     */
    @Expose
    @SerializedName("bottom_position")
    private String bottomPosition;
    @Expose
    @SerializedName("custom_section_id")
    private String customSectionId;
    @Expose
    @SerializedName("custom_section_type_id")
    private String customSectionTypeId;
    @Expose
    @SerializedName("custom_section_type_name")
    private String customSectionTypeName;
    @Expose
    @SerializedName("custom_weblink_type_id")
    private String customWeblinkTypeId;
    @Expose
    @SerializedName("event_id")
    private String eventId;
    @Expose
    @SerializedName("icon_id")
    private String iconId;
    @Expose
    @SerializedName("icon_name")
    private String iconName;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The flags isBottom, isInAppBrowser, isLogin, isProfile and isShow are Strings, not booleans.
     * Checks against them are string comparisons, and a missing key gives null rather than false.
     */
    @Expose
    @SerializedName("is_bottom")
    private String isBottom;
    @Expose
    @SerializedName("is_in_app_browser")
    private String isInAppBrowser;
    @Expose
    @SerializedName("is_login")
    private String isLogin;
    @Expose
    @SerializedName("is_profile")
    private String isProfile;
    @Expose
    @SerializedName("is_show")
    private String isShow;
    /**
     * The Java name equals the JSON key, and its accessors keep the underscore
     * (getIs_torritra_link). The long constructor leaves this field null.
     */
    @Expose
    @SerializedName("is_torritra_link")
    private String is_torritra_link;

    /**
     * Like every public getter in this class, it reads through realmGet$, so a managed object
     * returns its stored column value rather than the plain Java field.
     */
    public String getIs_torritra_link() {
        return realmGet$is_torritra_link();
    }

    public void setIs_torritra_link(String is_torritra_link) {
        realmSet$is_torritra_link(is_torritra_link);
    }

    /**
     * Accepts null, which replaces the default 0; getIsShowOnlyLoggedInUsers then returns null,
     * and unboxing that to int throws.
     */
    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    public Integer getIsShowOnlyLoggedInUsers() {
        return realmGet$isShowOnlyLoggedInUsers();
    }

    /**
     * Defaults to 0 through the initializer, which runs in the no-argument constructor Gson uses.
     * A payload without this key therefore yields 0, while a payload carrying 1 yields 1.
     */
    @Expose
    @SerializedName("is_show_only_logged_in_users")
    private Integer isShowOnlyLoggedInUsers = 0;

    /**
     * Starts as null rather than as an empty list. getHeaders returns null for an entry built
     * without headers, so callers must check before iterating.
     */
    @Expose
    @SerializedName("headers")
    private RealmList<Header> headers = null;

    /**
     * For an unmanaged entry this returns the very list held in the field, so adding to it changes
     * this entry's headers.
     */
    public RealmList<Header> getHeaders() {
        return realmGet$headers();
    }

    /**
     * Stores the given list reference itself. While the entry is unmanaged, later changes the
     * caller makes to that list show up here.
     */
    public void setHeaders(RealmList<Header> headers) {
        realmSet$headers(headers);
    }
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("position")
    private String position;
    /**
     * The whole settings value is one String; callers must parse any structure inside it.
     */
    @Expose
    @SerializedName("settings")
    private String settings;
    /**
     * Stored as received; nothing here checks the form of the URL.
     */
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("widget_desc")
    private String widgetDesc;

    @Expose
    @SerializedName("widget_icon_id")
    private String widgetIconId;

    @Expose
    @SerializedName("widget_icon_name")
    private String widgetIconName;

    /**
     * Realm needs a public no-argument constructor to build its proxy, and Gson calls it too, so
     * the field initializers (0 for isShowOnlyLoggedInUsers, null for headers) apply on both
     * paths.
     */
    public SideMenu() {

    }

    /**
     * The widget fields (type, name, description, icon id and icon name) are plain strings copied
     * from JSON. Nothing in this class ties them to iconId and iconName.
     */
    @Expose
    @SerializedName("widget_name")
    private String widgetName;

    @Expose
    @SerializedName("widget_type")
    private String widgetType;

    /**
     * Every accessor pair from here on has the same shape: the getter returns realmGet$ and the
     * setter calls realmSet$, with no validation, trimming or null checks.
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

    /**
     * Returns null for an entry whose JSON had no id key, since nothing supplies a default.
     */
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

    /**
     * Returns the raw isShow text; deciding whether an entry is visible means comparing this
     * string, and possibly getIsShowOnlyLoggedInUsers, outside this class.
     */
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
     * Positional constructor for building an entry in code. It takes thirty values in an order
     * unlike the field order, so swapping two neighbouring String arguments, say id and eventId,
     * still compiles and stores each value in the other's field. It writes fields directly rather
     * than through realmSet$; a new object is unmanaged, so its fields are where the values live.
     */
    public SideMenu(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String isBottom, String bottomPosition, String isProfile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType,
                    String widgetName, String widgetDesc, String widgetIconId,String widgetIconName,RealmList<Header> headers,Integer is_show_only_logged_in_users) {
        this.isInAppBrowser = isInAppBrowser;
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
        this.isBottom = isBottom;
        this.bottomPosition = bottomPosition;
        this.isProfile = isProfile;
        this.settings = settings;
        this.customSectionTypeName = customSectionTypeName;
        this.appDefaultSectionName = appDefaultSectionName;
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.widgetDesc = widgetDesc;
        this.widgetIconId = widgetIconId;
        this.widgetIconName = widgetIconName;
        // Keeps the caller's list reference, null included; no copy is made.
        this.headers = headers;
        // Replaces the default 0 with the argument, so passing null leaves the field null rather
        // than 0.
        this.isShowOnlyLoggedInUsers = is_show_only_logged_in_users;

    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$isInAppBrowser() {
        return isInAppBrowser;
    }

    @Override
    public void realmSet$isInAppBrowser(String value) {
        // These setters only assign. On an unmanaged object they change the Java field and do not
        // touch any stored data.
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
     * The is_torritra_link pair follows the underscore field name, matching getIs_torritra_link.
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
     * Returns the field itself, which is why the unmanaged getHeaders shares one list with this
     * object.
     */
    @Override
    public RealmList<Header> realmGet$headers() {
        return headers;
    }

    @Override
    public void realmSet$headers(RealmList<Header> value) {
        this.headers = value;
    }

    /**
     * Returns whatever object was last set or parsed, null by default.
     */
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        return appThemeSettings;
    }

    @Override
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        this.appThemeSettings = value;
    }

    /**
     * Returns the boxed Integer as held: 0 by default, but null if null was set or passed to the
     * constructor.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        this.isShowOnlyLoggedInUsers = value;
    }
}

/*
 * Declares a getter and setter pair for each stored column of a Bottom model, which a proxy
 * implements to read and write that model's row. Most pairs are String. The exceptions are
 * headers, a RealmList of Header; appThemeSettings, a single AppThemeSettings reference; and
 * isShowOnlyLoggedInUsers, an Integer. Each getter has a setter with the same suffix and the same
 * type, so a column added here needs both halves.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_BottomRealmProxyInterface {
    String realmGet$isInAppBrowser();

    void realmSet$isInAppBrowser(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$appMainTypeId();

    void realmSet$appMainTypeId(String value);

    String realmGet$customSectionTypeId();

    void realmSet$customSectionTypeId(String value);

    String realmGet$customSectionId();

    void realmSet$customSectionId(String value);

    String realmGet$appDefaultSectionId();

    void realmSet$appDefaultSectionId(String value);

    String realmGet$appWidgetId();

    void realmSet$appWidgetId(String value);

    String realmGet$customWeblinkTypeId();

    void realmSet$customWeblinkTypeId(String value);

    String realmGet$iconId();

    void realmSet$iconId(String value);

    String realmGet$iconName();

    void realmSet$iconName(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$isShow();

    void realmSet$isShow(String value);

    String realmGet$url();

    void realmSet$url(String value);

    String realmGet$is_torritra_link();

    void realmSet$is_torritra_link(String value);

    String realmGet$isLogin();

    void realmSet$isLogin(String value);

    String realmGet$position();

    void realmSet$position(String value);

    String realmGet$parentId();

    void realmSet$parentId(String value);

    String realmGet$isBottom();

    void realmSet$isBottom(String value);

    String realmGet$bottomPosition();

    void realmSet$bottomPosition(String value);

    String realmGet$isProfile();

    void realmSet$isProfile(String value);

    String realmGet$settings();

    void realmSet$settings(String value);

    String realmGet$customSectionTypeName();

    void realmSet$customSectionTypeName(String value);

    String realmGet$appDefaultSectionName();

    void realmSet$appDefaultSectionName(String value);

    String realmGet$widgetType();

    void realmSet$widgetType(String value);

    String realmGet$widgetName();

    void realmSet$widgetName(String value);

    String realmGet$widgetDesc();

    void realmSet$widgetDesc(String value);

    String realmGet$widgetIconId();

    void realmSet$widgetIconId(String value);

    String realmGet$widgetIconName();

    void realmSet$widgetIconName(String value);

    /**
     * Unlike the string columns, this pair carries a whole list of Header objects. The setter
     * replaces the list as a unit rather than a single scalar value.
     */
    RealmList<Header> realmGet$headers();

    void realmSet$headers(RealmList<Header> value);

    /**
     * The value here is a reference to another model object, AppThemeSettings, rather than a plain
     * column value like the strings above.
     */
    AppThemeSettings realmGet$appThemeSettings();

    void realmSet$appThemeSettings(AppThemeSettings value);

    /**
     * This is the only numeric pair. It uses Integer rather than int, so the value can be null,
     * just like the string columns.
     */
    Integer realmGet$isShowOnlyLoggedInUsers();

    void realmSet$isShowOnlyLoggedInUsers(Integer value);
}

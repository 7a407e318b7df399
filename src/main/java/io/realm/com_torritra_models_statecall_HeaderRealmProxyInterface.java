/*
 * Declares paired accessors for a stored record: each realmGet$ method reads one field, and the
 * realmSet$ method of the same name writes it with the same type. Apart from the linked
 * AppThemeSettings and the boxed Integer, every field travels as a String. No parsing or range
 * check happens at this level. Nothing here ties two fields together, so each value is read and
 * written only through its own matching pair.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;

/**
 * Accessors for a section or widget entry. Ids, positions and yes/no flags are all Strings, so
 * callers must parse them and handle null.
 */
public interface com_torritra_models_statecall_HeaderRealmProxyInterface {
    String realmGet$appDefaultSectionId();

    String realmGet$appDefaultSectionName();

    String realmGet$appMainTypeId();

    /**
     * appThemeSettings is a linked object, not a plain column.
     */
    AppThemeSettings realmGet$appThemeSettings();

    String realmGet$appWidgetId();

    /**
     * Positions arrive as text, so sorting them without parsing compares characters: "10" sorts
     * before "9".
     */
    String realmGet$bottomPosition();

    String realmGet$customSectionId();

    String realmGet$customSectionTypeId();

    String realmGet$customSectionTypeName();

    String realmGet$customWeblinkTypeId();

    String realmGet$eventId();

    String realmGet$iconId();

    String realmGet$iconName();

    /**
     * Held as a String like the other ids; nothing here checks that it is present or unique.
     */
    String realmGet$id();

    String realmGet$isBottom();

    String realmGet$isInAppBrowser();

    String realmGet$isLogin();

    String realmGet$isProfile();

    String realmGet$isShow();

    /**
     * isShowOnlyLoggedInUsers is the only boxed Integer here, so it can be null where a primitive
     * could not.
     */
    Integer realmGet$isShowOnlyLoggedInUsers();

    String realmGet$is_torritra_link();

    String realmGet$name();

    String realmGet$parentId();

    String realmGet$position();

    String realmGet$settings();

    String realmGet$url();

    String realmGet$widgetDesc();

    String realmGet$widgetIconId();

    String realmGet$widgetIconName();

    String realmGet$widgetName();

    String realmGet$widgetType();

    void realmSet$appDefaultSectionId(String str);

    void realmSet$appDefaultSectionName(String str);

    void realmSet$appMainTypeId(String str);

    /**
     * Takes the whole AppThemeSettings object rather than an id, unlike the String id setters
     * around it.
     */
    void realmSet$appThemeSettings(AppThemeSettings appThemeSettings);

    void realmSet$appWidgetId(String str);

    void realmSet$bottomPosition(String str);

    void realmSet$customSectionId(String str);

    void realmSet$customSectionTypeId(String str);

    void realmSet$customSectionTypeName(String str);

    void realmSet$customWeblinkTypeId(String str);

    void realmSet$eventId(String str);

    void realmSet$iconId(String str);

    void realmSet$iconName(String str);

    void realmSet$id(String str);

    void realmSet$isBottom(String str);

    void realmSet$isInAppBrowser(String str);

    void realmSet$isLogin(String str);

    void realmSet$isProfile(String str);

    void realmSet$isShow(String str);

    /**
     * Passing null stores no value, distinct from 0.
     */
    void realmSet$isShowOnlyLoggedInUsers(Integer num);

    void realmSet$is_torritra_link(String str);

    void realmSet$name(String str);

    void realmSet$parentId(String str);

    void realmSet$position(String str);

    void realmSet$settings(String str);

    void realmSet$url(String str);

    void realmSet$widgetDesc(String str);

    void realmSet$widgetIconId(String str);

    void realmSet$widgetIconName(String str);

    void realmSet$widgetName(String str);

    void realmSet$widgetType(String str);
}

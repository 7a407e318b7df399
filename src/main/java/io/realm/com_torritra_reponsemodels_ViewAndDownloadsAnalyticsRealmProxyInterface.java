/*
 * Accessor pairs for an analytics record: six string fields for the action, type, type id, user,
 * event and organiser, and one boolean telling whether the user was logged in.
 */
package io.realm;

public interface com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface {
    String realmGet$action();

    String realmGet$event_id();

    boolean realmGet$is_userlogged_in();

    String realmGet$organiser_id();

    String realmGet$type();

    String realmGet$type_id();

    String realmGet$user_id();

    void realmSet$action(String str);

    void realmSet$event_id(String str);

    void realmSet$is_userlogged_in(boolean isUserLoggedIn);

    void realmSet$organiser_id(String str);

    void realmSet$type(String str);

    void realmSet$type_id(String str);

    void realmSet$user_id(String str);
}

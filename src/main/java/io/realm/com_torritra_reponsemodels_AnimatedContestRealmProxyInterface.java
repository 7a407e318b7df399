package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_reponsemodels_AnimatedContestRealmProxyInterface {
    String realmGet$contest_id();

    void realmSet$contest_id(String value);

    String realmGet$user_id();

    void realmSet$user_id(String value);

    String realmGet$event_id();

    void realmSet$event_id(String value);

    String realmGet$organiser_id();

    void realmSet$organiser_id(String value);

    String realmGet$contest_type();

    void realmSet$contest_type(String value);

    boolean realmGet$is_animated();

    void realmSet$is_animated(boolean value);

    String realmGet$type();

    void realmSet$type(String value);
}

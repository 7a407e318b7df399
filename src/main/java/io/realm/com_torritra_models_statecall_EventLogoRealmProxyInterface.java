package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_EventLogoRealmProxyInterface {
    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$imgFileName();

    void realmSet$imgFileName(String value);

    String realmGet$isBanner();

    void realmSet$isBanner(String value);

    String realmGet$isHeader();

    void realmSet$isHeader(String value);

    String realmGet$logoUrl();

    void realmSet$logoUrl(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$organiserId();

    void realmSet$organiserId(String value);

    String realmGet$position();

    void realmSet$position(String value);
}

package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_reponsemodels_AllowedTypeRealmProxyInterface {
    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$name();

    void realmSet$name(String value);
}

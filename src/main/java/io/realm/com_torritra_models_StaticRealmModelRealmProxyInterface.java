package io.realm;

/**
 * Getter and setter pair through which proxies reach the status field.
 */
public interface com_torritra_models_StaticRealmModelRealmProxyInterface {
    String realmGet$status();

    void realmSet$status(String str);
}

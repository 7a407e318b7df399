package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_PrivacyPolicyRealmProxyInterface {
    String realmGet$label();

    void realmSet$label(String value);

    String realmGet$link();

    void realmSet$link(String value);
}

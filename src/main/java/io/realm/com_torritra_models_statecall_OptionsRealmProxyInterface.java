package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_OptionsRealmProxyInterface {
    String realmGet$acl();

    void realmSet$acl(String value);

    Boolean realmGet$checkMD5();

    void realmSet$checkMD5(Boolean value);

    String realmGet$storageType();

    void realmSet$storageType(String value);
}

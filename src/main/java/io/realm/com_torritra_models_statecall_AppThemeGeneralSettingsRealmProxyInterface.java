package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface {
    String realmGet$spbgc();

    void realmSet$spbgc(String value);

    String realmGet$lpbgc();

    void realmSet$lpbgc(String value);

    String realmGet$nac();

    void realmSet$nac(String value);
}

/*
 * Declares ten pairs of String accessors, one realmGet$ and one realmSet$ per name, with no
 * default bodies. An implementing class must supply all twenty methods. Because every value is a
 * String, null is the only non-text value these accessors can pass or return.
 */
package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface {
    String realmGet$ac();

    void realmSet$ac(String value);

    String realmGet$ic();

    void realmSet$ic(String value);

    String realmGet$tc();

    void realmSet$tc(String value);

    String realmGet$ibgc();

    void realmSet$ibgc(String value);

    String realmGet$sbgc();

    void realmSet$sbgc(String value);

    String realmGet$sc();

    void realmSet$sc(String value);

    String realmGet$smbgc();

    void realmSet$smbgc(String value);

    String realmGet$smtc();

    void realmSet$smtc(String value);

    String realmGet$cac();

    void realmSet$cac(String value);

    String realmGet$clc();

    void realmSet$clc(String value);
}

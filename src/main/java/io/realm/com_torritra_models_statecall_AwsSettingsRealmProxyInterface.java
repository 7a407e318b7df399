package io.realm;

import com.torritra.models.statecall.Options;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_AwsSettingsRealmProxyInterface {
    String realmGet$awsBucket();

    void realmSet$awsBucket(String value);

    String realmGet$awsSecretKey();

    void realmSet$awsSecretKey(String value);

    String realmGet$awsAccessKey();

    void realmSet$awsAccessKey(String value);

    Options realmGet$options();

    void realmSet$options(Options value);
}

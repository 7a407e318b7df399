/*
 * Declares the getter and setter pair for each of the nine StateCallResponse properties. The proxy
 * implements these pairs so that reads and writes reach the stored row. Eight of the properties
 * are strings, and data holds a reference to a Data object rather than a plain value.
 */
package io.realm;

import com.torritra.models.statecall.Data;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_StateCallResponseRealmProxyInterface {
    String realmGet$primekey();

    void realmSet$primekey(String value);

    String realmGet$status();

    void realmSet$status(String value);

    Data realmGet$data();

    void realmSet$data(Data value);

    String realmGet$message();

    void realmSet$message(String value);

    String realmGet$flag();

    void realmSet$flag(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$buttonTitle();

    void realmSet$buttonTitle(String value);

    String realmGet$link();

    void realmSet$link(String value);

    String realmGet$eventLastUpdatedAt();

    void realmSet$eventLastUpdatedAt(String value);
}

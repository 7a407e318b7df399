package com.torritra.models;

import io.realm.RealmObject;
import io.realm.com_torritra_models_StaticRealmModelRealmProxyInterface;

/**
 * Extends RealmObject. status is public as well as reachable through its accessors.
 */
public class StaticRealmModel extends RealmObject implements com_torritra_models_StaticRealmModelRealmProxyInterface {

    public String status;

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }
}

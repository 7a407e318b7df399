package com.torritra.models;

import io.realm.RealmObject;

/**
 * Extends RealmObject. status is public as well as reachable through its accessors.
 */
public class StaticRealmModel extends RealmObject {

    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

/*
 * Keeps three theme strings as a Gson-bound JSON object that is also a Realm model, so one
 * instance can be parsed from JSON and saved as a database row. The public getters and setters go
 * through realmGet$ and realmSet$ rather than the fields. On a managed object the plain fields
 * keep their unset defaults, so reading them directly would return null.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-argument one serves both Gson and Realm.
 */
public class AppThemeGeneralSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface {

    @SerializedName("spbgc")
    @Expose
    private String spbgc;
    @SerializedName("lpbgc")
    @Expose
    private String lpbgc;
    @SerializedName("nac")
    @Expose
    private String nac;

    public String getLpbgc() {
        return realmGet$lpbgc();
    }

    public void setLpbgc(String lpbgc) {
        realmSet$lpbgc(lpbgc);
    }

    public String getNac() {
        return realmGet$nac();
    }

    public void setNac(String nac) {
        realmSet$nac(nac);
    }

    public String getSpbgc() {
        return realmGet$spbgc();
    }

    public void setSpbgc(String spbgc) {
        realmSet$spbgc(spbgc);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$spbgc() {
        return spbgc;
    }

    @Override
    public void realmSet$spbgc(String value) {
        this.spbgc = value;
    }

    @Override
    public String realmGet$lpbgc() {
        return lpbgc;
    }

    @Override
    public void realmSet$lpbgc(String value) {
        this.lpbgc = value;
    }

    @Override
    public String realmGet$nac() {
        return nac;
    }

    @Override
    public void realmSet$nac(String value) {
        this.nac = value;
    }
}

/*
 * Keeps ten theme values, each a String under a short JSON key, as both a Gson-bound object and a
 * Realm model. Each public getter and setter forwards to its matching realmGet$ or realmSet$
 * method. The same calls therefore work on a standalone instance, where they touch the fields, and
 * on a managed one, where Realm's proxy reads and writes the stored row. No constructor is
 * declared, so the implicit no-argument one is what Gson and Realm use.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface;

import java.io.Serializable;

public class AppThemeSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface {
    /**
     * The field name, JSON key and accessor suffix all share the same short name. Renaming one
     * without the others breaks either the JSON binding or Realm's proxy interface, which is named
     * after the fields.
     */
    @SerializedName("ac")
    @Expose
    private String ac;
    @SerializedName("cac")
    @Expose
    private String cac;
    @SerializedName("clc")
    @Expose
    private String clc;
    @SerializedName("ibgc")
    @Expose
    private String ibgc;
    @SerializedName("ic")
    @Expose
    private String ic;
    @SerializedName("sbgc")
    @Expose
    private String sbgc;
    @SerializedName("sc")
    @Expose
    private String sc;
    @SerializedName("smbgc")
    @Expose
    private String smbgc;
    @SerializedName("smtc")
    @Expose
    private String smtc;
    @SerializedName("tc")
    @Expose
    private String tc;

    /**
     * Returns null when the JSON lacked ac or no value was ever set; no default applies.
     */
    public String getAc() {
        return realmGet$ac();
    }

    /**
     * On a managed object this write goes to the database, so it must happen inside a Realm write
     * transaction.
     */
    public void setAc(String ac) {
        realmSet$ac(ac);
    }

    public String getCac() {
        return realmGet$cac();
    }

    public void setCac(String cac) {
        realmSet$cac(cac);
    }

    public String getClc() {
        return realmGet$clc();
    }

    public void setClc(String clc) {
        realmSet$clc(clc);
    }

    public String getIbgc() {
        return realmGet$ibgc();
    }

    public void setIbgc(String ibgc) {
        realmSet$ibgc(ibgc);
    }

    public String getIc() {
        return realmGet$ic();
    }

    public void setIc(String ic) {
        realmSet$ic(ic);
    }

    public String getSbgc() {
        return realmGet$sbgc();
    }

    public void setSbgc(String sbgc) {
        realmSet$sbgc(sbgc);
    }

    public String getSc() {
        return realmGet$sc();
    }

    public void setSc(String sc) {
        realmSet$sc(sc);
    }

    public String getSmbgc() {
        return realmGet$smbgc();
    }

    public void setSmbgc(String smbgc) {
        realmSet$smbgc(smbgc);
    }

    public String getSmtc() {
        return realmGet$smtc();
    }

    public void setSmtc(String smtc) {
        realmSet$smtc(smtc);
    }

    public String getTc() {
        return realmGet$tc();
    }

    public void setTc(String tc) {
        realmSet$tc(tc);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$ac() {
        // Reads the plain field, which holds the value only while the instance is unmanaged.
        return ac;
    }

    @Override
    public void realmSet$ac(String value) {
        this.ac = value;
    }

    /**
     * The realm accessor pairs are not in field order, which has no effect, since each override is
     * matched by its name.
     */
    @Override
    public String realmGet$ic() {
        return ic;
    }

    @Override
    public void realmSet$ic(String value) {
        this.ic = value;
    }

    @Override
    public String realmGet$tc() {
        return tc;
    }

    @Override
    public void realmSet$tc(String value) {
        this.tc = value;
    }

    @Override
    public String realmGet$ibgc() {
        return ibgc;
    }

    @Override
    public void realmSet$ibgc(String value) {
        this.ibgc = value;
    }

    @Override
    public String realmGet$sbgc() {
        return sbgc;
    }

    @Override
    public void realmSet$sbgc(String value) {
        this.sbgc = value;
    }

    @Override
    public String realmGet$sc() {
        return sc;
    }

    @Override
    public void realmSet$sc(String value) {
        this.sc = value;
    }

    @Override
    public String realmGet$smbgc() {
        return smbgc;
    }

    @Override
    public void realmSet$smbgc(String value) {
        this.smbgc = value;
    }

    @Override
    public String realmGet$smtc() {
        return smtc;
    }

    @Override
    public void realmSet$smtc(String value) {
        this.smtc = value;
    }

    @Override
    public String realmGet$cac() {
        return cac;
    }

    @Override
    public void realmSet$cac(String value) {
        this.cac = value;
    }

    @Override
    public String realmGet$clc() {
        return clc;
    }

    @Override
    public void realmSet$clc(String value) {
        this.clc = value;
    }
}

/*
 * Holds a label and link pair that Gson reads from JSON and that is stored as a Realm object. Its
 * getters and setters go through realmGet$/realmSet$, which use the fields when unmanaged and are
 * overridden by a managed proxy.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_PrivacyPolicyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PrivacyPolicy extends RealmObject implements Serializable, com_torritra_models_statecall_PrivacyPolicyRealmProxyInterface {
    @Expose
    @SerializedName("label")
    private String label;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * This is the only constructor, so both values start null and are filled by Gson or the
     * setters.
     */
    public PrivacyPolicy() {
        // Realm-managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String s) {
        this.label = s;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String s) {
        this.link = s;
    }
}

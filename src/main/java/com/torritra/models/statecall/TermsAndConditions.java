/*
 * Holds one terms-and-conditions entry, a label with its link, which Gson reads from the "label"
 * and "link" keys and Realm stores. Both public accessor pairs pass through realmGet$/realmSet$,
 * so a managed copy uses its stored row.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-argument one serves both Realm and Gson.
 */
public class TermsAndConditions extends RealmObject implements Serializable, com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface {

    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("link")
    private String link;

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    /**
     * Returns the link text as received; nothing here checks that it is a valid URL.
     */
    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }
}

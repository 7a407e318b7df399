/*
 * Represents one consent item. Gson fills content, id, is_default, is_compulsory and
 * user_consent_single_type_id from JSON. is_checkbox_available and is_user_consent_selected carry
 * no annotations, and a new instance starts with is_user_consent_selected set to "NO". Every value
 * is a String, and each public accessor goes through the realmGet$/realmSet$ pair that Realm's
 * proxy overrides.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_UserConsentRealmProxyInterface;

import java.io.Serializable;

public class UserConsent extends RealmObject implements Serializable, com_torritra_models_statecall_UserConsentRealmProxyInterface {

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * A String flag from JSON. It does not set is_user_consent_selected, so that field keeps its
     * "NO" start value until a setter changes it.
     */
    @Expose
    @SerializedName("is_default")
    private String isDefault;
    /**
     * The Java name and the JSON key are both is_compulsory; because it is a String, a missing key
     * yields null.
     */
    @Expose
    @SerializedName("is_compulsory")
    private String is_compulsory;
    private String is_checkbox_available;
    private String is_user_consent_selected;
    /**
     * Gson and code that creates a consent both go through this constructor, so every such consent
     * begins with "NO" unless something later sets the field.
     */
    public UserConsent() {

        is_user_consent_selected = "NO";
    }

    public String getIs_checkbox_available() {
        return realmGet$is_checkbox_available();
    }

    public void setIs_checkbox_available(String is_checkbox_available) {
        realmSet$is_checkbox_available(is_checkbox_available);
    }

    public String getIs_compulsory() {
        return realmGet$is_compulsory();
    }

    public void setIs_compulsory(String is_compulsory) {
        realmSet$is_compulsory(is_compulsory);
    }

    public String getIs_user_consent_selected() {
        return realmGet$is_user_consent_selected();
    }

    /**
     * Stores whatever string is passed; nothing restricts it to "NO" or to any other value.
     */
    public void setIs_user_consent_selected(String is_user_consent_selected) {
        realmSet$is_user_consent_selected(is_user_consent_selected);
    }



    @Expose
    @SerializedName("user_consent_single_type_id")
    private String userConsentSingleTypeId;

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIsDefault() {
        return realmGet$isDefault();
    }

    public void setIsDefault(String isDefault) {
        realmSet$isDefault(isDefault);
    }

    public String getUserConsentSingleTypeId() {
        return realmGet$userConsentSingleTypeId();
    }

    public void setUserConsentSingleTypeId(String userConsentSingleTypeId) {
        realmSet$userConsentSingleTypeId(userConsentSingleTypeId);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$userConsentSingleTypeId() {
        return userConsentSingleTypeId;
    }

    @Override
    public void realmSet$userConsentSingleTypeId(String value) {
        this.userConsentSingleTypeId = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$is_compulsory() {
        return is_compulsory;
    }

    @Override
    public void realmSet$is_compulsory(String value) {
        this.is_compulsory = value;
    }

    @Override
    public String realmGet$is_checkbox_available() {
        return is_checkbox_available;
    }

    @Override
    public void realmSet$is_checkbox_available(String value) {
        this.is_checkbox_available = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(String value) {
        this.isDefault = value;
    }

    /**
     * Returns "NO" for a fresh unmanaged consent until realmSet$is_user_consent_selected is
     * called.
     */
    @Override
    public String realmGet$is_user_consent_selected() {
        return is_user_consent_selected;
    }

    @Override
    public void realmSet$is_user_consent_selected(String value) {
        this.is_user_consent_selected = value;
    }
}

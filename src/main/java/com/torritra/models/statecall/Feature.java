/*
 * Describes one named feature entry as a Realm-persisted object that Gson fills from JSON. Its
 * four String attributes are read and written through the realmGet$/realmSet$ pair, so the same
 * getters serve unmanaged and managed instances.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_FeatureRealmProxyInterface;

import java.io.Serializable;

public class Feature extends RealmObject implements Serializable, com_torritra_models_statecall_FeatureRealmProxyInterface {

    /**
     * The JSON key here is camelCase "isActive", unlike the snake_case keys of the other fields,
     * so a payload sending is_active would leave this field null.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("onboarding_title")
    @Expose
    private String onboardingTitle;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Only constructor: Realm and Gson both need a no-argument one, and values then come from
     * reflection or the setters.
     */
    public Feature() {
    }

    public String getIsActive() {
        return realmGet$isActive();
    }

    public void setIsActive(String isActive) {
        realmSet$isActive(isActive);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOnboardingTitle() {
        return realmGet$onboardingTitle();
    }

    public void setOnboardingTitle(String onboardingTitle) {
        realmSet$onboardingTitle(onboardingTitle);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$name() {
        // The accessors sit in a different order from the fields; order does not matter, because
        // each is matched by name to the proxy interface.
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(String value) {
        this.isActive = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$onboardingTitle() {
        return onboardingTitle;
    }

    @Override
    public void realmSet$onboardingTitle(String value) {
        this.onboardingTitle = value;
    }
}

package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Feature entry stored by Realm. All four values are the server's text, unconverted.
 */
public class Feature extends RealmObject implements Serializable {

    /**
     * This key is camelCase "isActive", unlike the snake_case keys used elsewhere. The annotation
     * must match the server's spelling exactly, or the field parses as null.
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

    public Feature() {
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnboardingTitle() {
        return onboardingTitle;
    }

    public void setOnboardingTitle(String onboardingTitle) {
        this.onboardingTitle = onboardingTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

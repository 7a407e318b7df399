/*
 * Holds the settings object nested in Data, a set of flag-like values that Gson reads as Strings
 * from snake_case keys. Missing keys leave fields null, and no value is parsed into a boolean
 * here, so callers compare the text themselves.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings {

    /**
     * Keys use snake_case while fields use camelCase; the SerializedName on each field is what
     * maps one to the other.
     */
    @SerializedName("is_buyer_transact_once")
    @Expose
    private String isBuyerTransactOnce;
    @SerializedName("community_login")
    @Expose
    private String communityLogin;
    @SerializedName("is_onboarding")
    @Expose
    private String isOnboarding;
    @SerializedName("is_ticketing")
    @Expose
    private String isTicketing;
    @SerializedName("is_community")
    @Expose
    private String isCommunity;

    /**
     * No args constructor for use in serialization
     *
     */
    public Settings() {
    }

    // The list parameters are accepted but not stored.
    public Settings(List<Object> objectList, String isBuyerTransactOnce, String communityLogin, String isOnboarding, List<Object> objectList1, List<Object> objectList2, String isTicketing, String isCommunity) {
        super();
        // The argument order interleaves lists and strings: a list first, then three strings, then
        // two lists, then isTicketing and isCommunity. A call must match that exact position,
        // because the Strings can be swapped without a compile error.
        this.isBuyerTransactOnce = isBuyerTransactOnce;
        this.communityLogin = communityLogin;
        this.isOnboarding = isOnboarding;
        this.isTicketing = isTicketing;
        this.isCommunity = isCommunity;
    }

    public String getCommunityLogin() {
        return communityLogin;
    }

    public void setCommunityLogin(String communityLogin) {
        this.communityLogin = communityLogin;
    }

    public String getIsBuyerTransactOnce() {
        return isBuyerTransactOnce;
    }

    public void setIsBuyerTransactOnce(String isBuyerTransactOnce) {
        this.isBuyerTransactOnce = isBuyerTransactOnce;
    }

    public String getIsCommunity() {
        return isCommunity;
    }

    public void setIsCommunity(String isCommunity) {
        this.isCommunity = isCommunity;
    }

    public String getIsOnboarding() {
        return isOnboarding;
    }

    public void setIsOnboarding(String isOnboarding) {
        this.isOnboarding = isOnboarding;
    }

    public String getIsTicketing() {
        return isTicketing;
    }

    public void setIsTicketing(String isTicketing) {
        this.isTicketing = isTicketing;
    }

}

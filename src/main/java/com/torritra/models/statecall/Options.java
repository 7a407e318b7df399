/*
 * Holds three storage option values that Gson maps from JSON and that are also kept as a Realm
 * object. The public getters and setters pass through a realmGet$/realmSet$ pair per field. That
 * pair reads the plain field on an unmanaged instance, and a managed proxy overrides it. No field
 * gets a default, so any value not passed to the constructor or present in the JSON stays null.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_OptionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Options extends RealmObject implements Serializable, com_torritra_models_statecall_OptionsRealmProxyInterface {

    @SerializedName("storageType")
    @Expose
    private String storageType;
    @SerializedName("acl")
    @Expose
    private String acl;
    /**
     * This is a boxed Boolean with three states: getCheckMD5 returns null when the key was
     * missing, and unboxing that into a boolean throws.
     */
    @SerializedName("checkMD5")
    @Expose
    private Boolean checkMD5;

    public Options() {
        // Realm-managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Options(String storageType, String acl, Boolean checkMD5) {
        // The explicit super() is what Java inserts anyway; context injection still has to come
        // right after it and before any realmSet$ call.
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$storageType(storageType);
        realmSet$acl(acl);
        realmSet$checkMD5(checkMD5);
    }

    public String getStorageType() {
        return realmGet$storageType();
    }

    public void setStorageType(String storageType) {
        realmSet$storageType(storageType);
    }

    public String getAcl() {
        return realmGet$acl();
    }

    public void setAcl(String acl) {
        realmSet$acl(acl);
    }

    public Boolean getCheckMD5() {
        return realmGet$checkMD5();
    }

    public void setCheckMD5(Boolean checkMD5) {
        realmSet$checkMD5(checkMD5);
    }

    @Override
    public String realmGet$acl() {
        return acl;
    }

    @Override
    public void realmSet$acl(String s) {
        this.acl = s;
    }

    @Override
    public Boolean realmGet$checkMD5() {
        return checkMD5;
    }

    @Override
    public void realmSet$checkMD5(Boolean aBoolean) {
        this.checkMD5 = aBoolean;
    }

    @Override
    public String realmGet$storageType() {
        return storageType;
    }

    @Override
    public void realmSet$storageType(String s) {
        this.storageType = s;
    }
}

/*
 * A name/type pair that can be stored in Realm and also filled by Gson. The public getters and
 * setters go through the realmGet$/realmSet$ accessors, so a Realm proxy subclass can override
 * those to read and write the database. On an unmanaged instance they simply use the plain fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_reponsemodels_AllowedTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AllowedType extends RealmObject implements Serializable, com_torritra_reponsemodels_AllowedTypeRealmProxyInterface {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    public AllowedType() {
        // Realm proxy subclasses need their object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessor rather than the field, so a managed proxy's override is the one
     * that runs.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * On an unmanaged object this returns the field; a proxy subclass replaces this method.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}

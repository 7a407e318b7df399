/*
 * Holds AWS storage settings read from JSON (a bucket name, an access key, a secret key and a
 * nested Options object) and persists them as a Realm model. Getters and setters forward to
 * realmGet$ and realmSet$, so they act on the stored row once the object is managed. The three
 * strings get no validation here, and any of them is null if its key was missing.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_AwsSettingsRealmProxyInterface;

import java.io.Serializable;

public class AwsSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AwsSettingsRealmProxyInterface {

    @SerializedName("awsBucket")
    @Expose
    private String awsBucket;
    @SerializedName("awsSecretKey")
    @Expose
    private String awsSecretKey;
    @SerializedName("awsAccessKey")
    @Expose
    private String awsAccessKey;
    /**
     * Bound from the nested options object in the same Gson pass; null if the key is absent.
     */
    @SerializedName("options")
    @Expose
    private Options options;

    public AwsSettings() {
    }

    /**
     * The three Strings come first in the order bucket, secret key, access key, so swapping the
     * two keys compiles and stores each in the other's field.
     */
    public AwsSettings(String awsBucket, String awsSecretKey, String awsAccessKey, Options options) {
        this.awsBucket = awsBucket;
        this.awsSecretKey = awsSecretKey;
        this.awsAccessKey = awsAccessKey;
        this.options = options;
    }

    public String getAwsBucket() {
        return realmGet$awsBucket();
    }

    public void setAwsBucket(String awsBucket) {
        realmSet$awsBucket(awsBucket);
    }

    public String getAwsSecretKey() {
        return realmGet$awsSecretKey();
    }

    public void setAwsSecretKey(String awsSecretKey) {
        realmSet$awsSecretKey(awsSecretKey);
    }

    public String getAwsAccessKey() {
        return realmGet$awsAccessKey();
    }

    public void setAwsAccessKey(String awsAccessKey) {
        realmSet$awsAccessKey(awsAccessKey);
    }

    public Options getOptions() {
        return realmGet$options();
    }

    /**
     * On a managed instance this write must run inside a Realm write transaction, like every other
     * setter here.
     */
    public void setOptions(Options options) {
        realmSet$options(options);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$awsBucket() {
        return awsBucket;
    }

    @Override
    public void realmSet$awsBucket(String value) {
        this.awsBucket = value;
    }

    @Override
    public String realmGet$awsSecretKey() {
        return awsSecretKey;
    }

    @Override
    public void realmSet$awsSecretKey(String value) {
        this.awsSecretKey = value;
    }

    @Override
    public String realmGet$awsAccessKey() {
        return awsAccessKey;
    }

    @Override
    public void realmSet$awsAccessKey(String value) {
        this.awsAccessKey = value;
    }

    @Override
    public Options realmGet$options() {
        return options;
    }

    @Override
    public void realmSet$options(Options value) {
        this.options = value;
    }
}

package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class AwsSettings extends RealmObject implements Serializable{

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
     * Realm can only hold this reference if Options is itself a Realm model class. Otherwise the
     * schema is rejected.
     */
    @SerializedName("options")
    @Expose
    private Options options;

    /**
     * This explicit no-argument constructor is needed by Realm because another constructor is also
     * declared.
     */
    public AwsSettings() {
    }

    public AwsSettings(String awsBucket, String awsSecretKey, String awsAccessKey, Options options) {
        this.awsBucket = awsBucket;
        this.awsSecretKey = awsSecretKey;
        this.awsAccessKey = awsAccessKey;
        this.options = options;
    }

    public String getAwsBucket() {
        return awsBucket;
    }

    public void setAwsBucket(String awsBucket) {
        this.awsBucket = awsBucket;
    }

    public String getAwsSecretKey() {
        return awsSecretKey;
    }

    public void setAwsSecretKey(String awsSecretKey) {
        this.awsSecretKey = awsSecretKey;
    }

    public String getAwsAccessKey() {
        return awsAccessKey;
    }

    public void setAwsAccessKey(String awsAccessKey) {
        this.awsAccessKey = awsAccessKey;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

}

/*
 * Holds feed posting settings as an object that Realm can store and Gson can fill from keys such
 * as "post_photo" and "allowed_types". Each public getter or setter delegates to a matching
 * realmGet$ or realmSet$ method. On a plain instance those methods read and write the fields,
 * while a Realm proxy subclass overrides them to use the database, so callers should go through
 * the accessors rather than the fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_FeedSettingsRealmProxyInterface;

import java.io.Serializable;

public class FeedSettings extends RealmObject implements Serializable, com_torritra_reponsemodels_FeedSettingsRealmProxyInterface {

    @SerializedName("post_intro")
    @Expose
    private String postIntro;
    @SerializedName("post_photo")
    @Expose
    private String postPhoto;
    @SerializedName("post_video")
    @Expose
    private String postVideo;
    /**
     * The length is kept as a String, so callers parse it before using it as a number.
     */
    @SerializedName("video_length")
    @Expose
    private String videoLength;

    @SerializedName("ask_poll")
    @Expose
    private String askPoll;
    /**
     * A RealmList lets Realm store the allowed types as linked AllowedType rows. The constructor
     * sets it to null, and it stays null until a list is assigned.
     */
    @SerializedName("allowed_types")
    @Expose
    private RealmList<AllowedType> allowedTypes ;

    public FeedSettings() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This write goes through realmSet$ rather than the field so that, on a proxy, it reaches
        // the managed object. On a fresh unmanaged instance, getAllowedTypes then returns null.
        realmSet$allowedTypes(null);
    }

    public RealmList<AllowedType> getAllowedTypes() {
        return realmGet$allowedTypes();
    }

    public void setAllowedTypes(RealmList<AllowedType> allowedTypes) {
        realmSet$allowedTypes(allowedTypes);
    }

    public String getAskPoll() {
        return realmGet$askPoll();
    }

    public void setAskPoll(String askPoll) {
        realmSet$askPoll(askPoll);
    }

    public String getPostIntro() {
        return realmGet$postIntro();
    }

    public void setPostIntro(String postIntro) {
        realmSet$postIntro(postIntro);
    }

    public String getPostPhoto() {
        return realmGet$postPhoto();
    }

    public void setPostPhoto(String postPhoto) {
        realmSet$postPhoto(postPhoto);
    }

    public String getPostVideo() {
        return realmGet$postVideo();
    }

    public void setPostVideo(String postVideo) {
        realmSet$postVideo(postVideo);
    }

    public String getVideoLength() {
        return realmGet$videoLength();
    }

    public void setVideoLength(String videoLength) {
        realmSet$videoLength(videoLength);
    }

    /**
     * A Realm proxy overrides these hooks. On this class they only return or assign the backing
     * field.
     */
    @Override
    public RealmList<AllowedType> realmGet$allowedTypes() {
        return allowedTypes;
    }

    @Override
    public String realmGet$askPoll() {
        return askPoll;
    }

    @Override
    public String realmGet$postIntro() {
        return postIntro;
    }

    @Override
    public String realmGet$postPhoto() {
        return postPhoto;
    }

    @Override
    public String realmGet$postVideo() {
        return postVideo;
    }

    @Override
    public String realmGet$videoLength() {
        return videoLength;
    }

    @Override
    public void realmSet$allowedTypes(RealmList<AllowedType> allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

    @Override
    public void realmSet$askPoll(String askPoll) {
        this.askPoll = askPoll;
    }

    @Override
    public void realmSet$postIntro(String postIntro) {
        this.postIntro = postIntro;
    }

    @Override
    public void realmSet$postPhoto(String postPhoto) {
        this.postPhoto = postPhoto;
    }

    @Override
    public void realmSet$postVideo(String postVideo) {
        this.postVideo = postVideo;
    }

    @Override
    public void realmSet$videoLength(String videoLength) {
        this.videoLength = videoLength;
    }

}

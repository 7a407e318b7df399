/*
 * Models the top-level reply of a call, which Gson reads from JSON and Realm stores as a row. Its
 * JSON keys give status, message, flag and a nested Data object, along with link, title,
 * buttonTitle and event_last_updated_at. An extra primekey field has no JSON mapping and starts as
 * "1" on each new instance. Public getters and setters go through the realmGet$/realmSet$ pair, so
 * a managed copy reads and writes its row.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_StateCallResponseRealmProxyInterface;

import java.io.Serializable;

public class StateCallResponse extends RealmObject implements Serializable, com_torritra_models_statecall_StateCallResponseRealmProxyInterface {

    /**
     * Sets five fields directly; link, title and buttonTitle stay null, and primekey keeps its
     * initial "1".
     */
    public StateCallResponse(String status, Data data, String message, String flag,String eventLastUpdatedAt) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    /**
     * Realm requires this no-argument constructor for its proxy, and Gson calls it when parsing
     * into this class, so primekey starts as "1" on either path.
     */
    public StateCallResponse() {
    }

    String primekey = "1";

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("flag")
    private String flag;
    /**
     * Kept as the raw string from event_last_updated_at and not parsed into a date here.
     */
    @Expose
    @SerializedName("event_last_updated_at")
    private String eventLastUpdatedAt;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * The JSON key is camelCase "buttonTitle", unlike the snake_case keys around it, and Gson
     * matches it only with exactly that spelling.
     */
    @Expose
    @SerializedName("buttonTitle")
    private String buttonTitle;
    @Expose
    @SerializedName("title")
    private String title;

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getButtonTitle() {
        return realmGet$buttonTitle();
    }

    public void setButtonTitle(String buttonTitle) {
        realmSet$buttonTitle(buttonTitle);
    }

    public String getEventLastUpdatedAt() {
        return realmGet$eventLastUpdatedAt();
    }

    public void setEventLastUpdatedAt(String eventLastUpdatedAt) {
        realmSet$eventLastUpdatedAt(eventLastUpdatedAt);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Returns the nested Data as parsed, or null when the payload had no data key.
     */
    public Data getData() {
        return realmGet$data();
    }

    public void setData(Data data) {
        realmSet$data(data);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getFlag() {
        return realmGet$flag();
    }

    public void setFlag(String flag) {
        realmSet$flag(flag);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$primekey() {
        // The only way to read primekey, since the class offers no public getter for it.
        return primekey;
    }

    @Override
    public void realmSet$primekey(String value) {
        this.primekey = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public Data realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(Data value) {
        this.data = value;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
    }

    @Override
    public String realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(String value) {
        this.flag = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$buttonTitle() {
        return buttonTitle;
    }

    @Override
    public void realmSet$buttonTitle(String value) {
        this.buttonTitle = value;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public String realmGet$eventLastUpdatedAt() {
        return eventLastUpdatedAt;
    }

    @Override
    public void realmSet$eventLastUpdatedAt(String value) {
        this.eventLastUpdatedAt = value;
    }
}

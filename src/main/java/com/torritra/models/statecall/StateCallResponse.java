package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Top-level response, parsed by Gson and also stored by Realm.
 */
public class StateCallResponse extends RealmObject implements Serializable {

    /**
     * Leaves link, buttonTitle and title null. Set them afterwards if they are needed.
     */
    public StateCallResponse(String status, Data data, String message, String flag,String eventLastUpdatedAt) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    /**
     * Needed because another constructor exists. Realm and Gson create instances without
     * arguments.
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
    @Expose
    @SerializedName("event_last_updated_at")
    private String eventLastUpdatedAt;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("buttonTitle")
    private String buttonTitle;
    @Expose
    @SerializedName("title")
    private String title;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getEventLastUpdatedAt() {
        return eventLastUpdatedAt;
    }

    public void setEventLastUpdatedAt(String eventLastUpdatedAt) {
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

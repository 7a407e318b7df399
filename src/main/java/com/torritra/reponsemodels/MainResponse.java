/*
 * Models the top-level response envelope that Gson parses: a status code and message, an optional
 * title, button text, link and flag, the payload in data, and moderation and last-update values.
 * Unlike the nested models, it does not implement Serializable, so it cannot be written with Java
 * serialization.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * status and flag are boxed Integers and are null when their key is absent. Unboxing them in a
     * comparison with an int throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("flag")
    @Expose
    private Integer flag;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * This is a String, so a JSON boolean or number here reaches callers as text.
     */
    @SerializedName("is_moderated")
    @Expose
    private String is_moderated;

    /**
     * The value is kept as text, so comparing it with a stored value is a string comparison unless
     * the caller parses it.
     */
    @SerializedName("event_last_updated_at")
    @Expose
    private String eventLastUpdatedAt;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIs_moderated() {
        return is_moderated;
    }

    public void setIs_moderated(String is_moderated) {
        this.is_moderated = is_moderated;
    }

    public String getEventLastUpdatedAt() {
        return eventLastUpdatedAt;
    }

    public void setEventLastUpdatedAt(String eventLastUpdatedAt) {
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}

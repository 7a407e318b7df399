/*
 * Top-level body of a social login reply: status, message and flag strings, optional buttonTitle,
 * title and link texts, and the user record in data. Gson fills it from the JSON. Callers reach
 * the user's fields and token through getData(), which is null when the reply has no data key.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginResponse {

    /**
     * buttonTitle, link and title are filled only by Gson or by their setters; the four-argument
     * constructor leaves them null.
     */
    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply omits data, so check it before reading Data fields such as the access
     * token.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("flag")
    @Expose
    private String flag;

    /**
     * No args constructor for use in serialization
     *
     */
    public SocialLoginResponse() {
    }

    public SocialLoginResponse(String status, Data data, String message, String flag) {
        super();
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

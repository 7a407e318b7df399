/*
 * Models a JSON reply holding status, message and flag strings, a nested Data user record, and
 * optional title, link and buttonTitle texts. Gson fills the fields by key, and any key missing
 * from the reply leaves its field null.
 */
package com.torritra.models.loginAndSignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginAndSignupResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The nested object is decoded into Data; it is null when the reply has no "data" key, so
     * callers must check it before calling its getters.
     */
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
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("buttonTitle")
    private String buttonTitle;

    public LoginAndSignupResponse() {
    }

    /**
     * Sets four fields only, so title, link and buttonTitle remain null.
     */
    public LoginAndSignupResponse(String status, Data data, String message, String flag) {
        super();
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }
}

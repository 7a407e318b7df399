/*
 * Holds the reply to a forgotten-password request, filled by Gson from the JSON key named in each
 * @SerializedName. It has getters only, so the shown code sets no values itself.
 */
package com.torritra.models.forgotpwd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPwdResponse {

    /**
     * Every field is a String, so numbers or flags in the JSON arrive as text for callers to
     * parse.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}

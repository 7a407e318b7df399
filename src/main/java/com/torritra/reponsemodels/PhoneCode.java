/*
 * Holds one dialling entry read by Gson: a name, a dial code from the "dial_code" key and a short
 * code, each a String returned unchanged.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneCode {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as text, so any leading plus sign or zero survives.
     */
    @SerializedName("dial_code")
    @Expose
    private String dialCode;
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}

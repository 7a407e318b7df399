/*
 * Serializable contact entry read by Gson, holding name, purpose, address, email and phone as
 * strings, with getters only.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("purpose_name")
    @Expose
    private String purposeName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getContactName() {
        return contactName;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}

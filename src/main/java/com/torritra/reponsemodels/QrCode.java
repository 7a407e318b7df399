/*
 * Maps a flat JSON object of seven string values onto fields that Gson fills by key. The accessors
 * only return or replace them, with no checks, so any key absent from the JSON leaves its field
 * null.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrCode {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("ticket_form_name")
    @Expose
    private String ticketFormName;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    /**
     * The keys "e", "m" and "u" bind to fields of the same names; renaming a Java field leaves the
     * JSON mapping intact, but editing an annotation string breaks it.
     */
    @SerializedName("e")
    @Expose
    private String e;
    @SerializedName("m")
    @Expose
    private String m;
    @SerializedName("u")
    @Expose
    private String u;

    public String getE() {
        return e;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getM() {
        return m;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTicketFormName() {
        return ticketFormName;
    }

    public String getU() {
        return u;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTicketFormName(String ticketFormName) {
        this.ticketFormName = ticketFormName;
    }

    public void setU(String u) {
        this.u = u;
    }
}

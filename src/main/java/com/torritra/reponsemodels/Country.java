/*
 * Holds a country as decoded by Gson: a name, a short code and a list of Region objects, each
 * field taken from the JSON key in its annotation. The accessors read or replace fields with no
 * checks.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("countryShortCode")
    private String countryShortCode;
    /**
     * An absent "regions" key leaves this null rather than empty, so getRegions callers must
     * null-check before iterating.
     */
    @Expose
    @SerializedName("regions")
    private java.util.List<Region> regions = null;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryShortCode() {
        return countryShortCode;
    }

    public java.util.List<Region> getRegions() {
        return regions;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryShortCode(String countryShortCode) {
        this.countryShortCode = countryShortCode;
    }

    public void setRegions(java.util.List<Region> regions) {
        this.regions = regions;
    }

}

package com.torritra.reponsemodels;

import e.f.d.y.a;
import e.f.d.y.c_2;

/**
 * regions starts as null, not empty. The getter returns the stored list itself, and the setter
 * keeps the caller's reference.
 */
public class Country {

    @a
    @c_2("countryName")
    private String countryName;
    @a
    @c_2("countryShortCode")
    private String countryShortCode;
    @a
    @c_2("regions")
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

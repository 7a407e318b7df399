/*
 * Maps a JSON state entry to its short code, name and nested City list, which Gson fills and the
 * accessors expose unchanged.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class States {

    @SerializedName("stateShortCode")
    @Expose
    private String stateShortCode;
    @SerializedName("stateName")
    @Expose
    private String stateName;
    /**
     * Stays null when the JSON has no "cities" key, so callers get null rather than an empty list;
     * when the key is present, Gson builds an ArrayList.
     */
    @SerializedName("cities")
    @Expose
    private List<City> cities = null;

    public List<City> getCities() {
        return cities;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateShortCode() {
        return stateShortCode;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateShortCode(String stateShortCode) {
        this.stateShortCode = stateShortCode;
    }
}

/*
 * Serializable min and max pair read by Gson as strings, so callers convert them to numbers before
 * comparing; getters only.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Length implements Serializable {

    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}

/*
 * Describes one filter field that Gson parses from "_id", "fieldName" and "defaultFieldName", plus
 * a selection flag set on the device.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterField implements Serializable
{
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("fieldName")
    @Expose
    private String fieldName;

    @SerializedName("defaultFieldName")
    @Expose
    private String defaultFieldName;

    /**
     * This primitive has no annotation, so after parsing it is false unless the JSON carries a key
     * spelled exactly isSeletect. It changes only through setSeletect.
     */
    private boolean isSeletect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getDefaultFieldName() {
        return defaultFieldName;
    }

    public void setDefaultFieldName(String defaultFieldName) {
        this.defaultFieldName = defaultFieldName;
    }

    public boolean isSeletect() {
        return isSeletect;
    }

    public void setSeletect(boolean seletect) {
        isSeletect = seletect;
    }
}

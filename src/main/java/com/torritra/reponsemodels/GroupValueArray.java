/*
 * Carries one field of a group as parsed by Gson: its name, value, type, required and disabled
 * flags, id and team, all held as Strings.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupValueArray implements Serializable {

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    /**
     * The required and disabled flags are text, so callers compare the string value rather than
     * testing a boolean.
     */
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("isDisabledField")
    @Expose
    private String isDisabledField;
    /**
     * This is mapped from "id", not from "_id" as in FilterField, so a response that uses the
     * other key leaves it null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("team")
    @Expose
    private String team;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    /**
     * getValue and setValue are aliases for getFieldValue and setFieldValue. Both pairs read and
     * write fieldValue, so a value set through one pair is returned by the other.
     */
    public String getValue() {
        return fieldValue;
    }

    public void setValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsDisabledField() {
        return isDisabledField;
    }

    public void setIsDisabledField(String isDisabledField) {
        this.isDisabledField = isDisabledField;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

}

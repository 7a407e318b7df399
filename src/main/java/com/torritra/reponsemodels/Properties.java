/*
 * Holds the display options of one form field as Gson reads them from JSON: each private field is
 * filled from the key in its @SerializedName, and the getters and setters only read and replace
 * those values. The flags arrive as strings, except is_number, which is an Integer, and length is
 * a nested Length object.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only when the Length it holds is itself serializable
 * or null.
 */
public class Properties implements Serializable {


    @SerializedName("field_type_name")
    @Expose
    private String fieldTypeName;
    @SerializedName("include_blank")
    @Expose
    private String includeBlank;
    @SerializedName("include_other_option")
    @Expose
    private String includeOtherOption;
    @SerializedName("isShowAddButton")
    @Expose
    private String isShowAddButton;
    @SerializedName("length")
    @Expose
    private Length length;
    @SerializedName("button_label")
    @Expose
    private String buttonLabel;
    /**
     * A quoted value such as "1" still parses into this Integer, while a non-numeric string makes
     * Gson reject the whole parse.
     */
    @SerializedName("is_number")
    @Expose
    private Integer isNumber;

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getFieldTypeName() {
        return fieldTypeName;
    }

    public String getIncludeBlank() {
        return includeBlank;
    }

    public String getIncludeOtherOption() {
        return includeOtherOption;
    }

    public Integer getIsNumber() {
        return isNumber;
    }

    public String getIsShowAddButton() {
        return isShowAddButton;
    }

    public Length getLength() {
        return length;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setFieldTypeName(String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
    }

    public void setIncludeBlank(String includeBlank) {
        this.includeBlank = includeBlank;
    }

    public void setIncludeOtherOption(String includeOtherOption) {
        this.includeOtherOption = includeOtherOption;
    }

    public void setIsNumber(Integer isNumber) {
        this.isNumber = isNumber;
    }

    public void setIsShowAddButton(String isShowAddButton) {
        this.isShowAddButton = isShowAddButton;
    }

    public void setLength(Length length) {
        this.length = length;
    }
}

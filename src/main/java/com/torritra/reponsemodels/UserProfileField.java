/*
 * Gson model for one profile form field as the response describes it: ids, name and type, a value
 * as a string or a string list, option lists, group options both flat and keyed, display flags and
 * a position. A few setters let the app edit the value, and three unannotated fields hold form
 * state. The flags arrive as strings, so checks on them compare text.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileField implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("defaultFieldId")
    @Expose
    private String defaultFieldId;
    @SerializedName("fieldTypeId")
    @Expose
    private String fieldTypeId;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    /**
     * A list value kept beside the single fieldValue string; both have setters, and nothing here
     * keeps the two in step.
     */
    @SerializedName("fieldValueArray")
    @Expose
    private java.util.List<String> fieldValueArray;
    /**
     * options and selectedOptions are plain string lists with getters only, so this class offers
     * no way to replace them.
     */
    @SerializedName("options")
    @Expose
    private java.util.List<String> options;
    @SerializedName("selectedOptions")
    @Expose
    private java.util.List<String> selectedOptions;
    @SerializedName("properties")
    @Expose
    private Properties properties;
    @SerializedName("groupOptions")
    @Expose
    private java.util.List<GroupValueArray> groupOptions;
    /**
     * Group options keyed by a string, each key mapping to its own list of GroupValueArray, held
     * separately from the flat groupOptions list.
     */
    @SerializedName("mapGroupOptions")
    @Expose
    private java.util.Map<String, java.util.List<GroupValueArray>> mapGroupOptions;
    @SerializedName("phoneCode")
    @Expose
    private String phoneCode;
    /**
     * An Integer rather than an int, so a response without position leaves it null, and unboxing
     * that null into an int throws NullPointerException.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    /**
     * The is* flags are Strings. Gson's string reading accepts a JSON boolean and stores its text,
     * so true arrives as "true", and a check must compare strings.
     */
    @SerializedName("isDefault")
    @Expose
    private String isDefault;
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("isShow")
    @Expose
    private String isShow;
    @SerializedName("isShowToOthers")
    @Expose
    private String isShowToOthers;
    /**
     * The key must match the response text exactly as written here, or the flag stays null.
     */
    @SerializedName("isUseInOnoarding")
    @Expose
    private String isUseInOnoarding;
    @SerializedName("isEditedByUser")
    @Expose
    private String isEditedByUser;
    // Set by the app while the form is edited, not read from a response.
    private String tempCheckBoxId;
    private String countryRelatedToState;
    private String stateRelatedToCity;

    public String getId() {
        return id;
    }

    public String getDefaultFieldId() {
        return defaultFieldId;
    }

    public String getFieldTypeId() {
        return fieldTypeId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public java.util.List<String> getFieldValueArray() {
        return fieldValueArray;
    }

    public void setFieldValueArray(java.util.List<String> fieldValueArray) {
        this.fieldValueArray = fieldValueArray;
    }

    public java.util.List<String> getOptions() {
        return options;
    }

    public java.util.List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public Properties getProperties() {
        return properties;
    }

    public java.util.List<GroupValueArray> getGroupOptions() {
        return groupOptions;
    }

    public java.util.Map<String, java.util.List<GroupValueArray>> getMapGroupOptions() {
        return mapGroupOptions;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public Integer getPosition() {
        return position;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getIsShowToOthers() {
        return isShowToOthers;
    }

    public String getIsUseInOnoarding() {
        return isUseInOnoarding;
    }

    public String getIsEditedByUser() {
        return isEditedByUser;
    }

    public void setIsEditedByUser(String isEditedByUser) {
        this.isEditedByUser = isEditedByUser;
    }

    public String getTempCheckBoxId() {
        return tempCheckBoxId;
    }

    public void setTempCheckBoxId(String tempCheckBoxId) {
        this.tempCheckBoxId = tempCheckBoxId;
    }

    public String getCountryRelatedToState() {
        return countryRelatedToState;
    }

    public void setCountryRelatedToState(String countryRelatedToState) {
        this.countryRelatedToState = countryRelatedToState;
    }

    public String getStateRelatedToCity() {
        return stateRelatedToCity;
    }

    public void setStateRelatedToCity(String stateRelatedToCity) {
        this.stateRelatedToCity = stateRelatedToCity;
    }
}

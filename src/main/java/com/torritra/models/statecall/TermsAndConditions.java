package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Label and link pair. Both stay null when the JSON omits them, since nothing sets defaults.
 */
public class TermsAndConditions extends RealmObject implements Serializable {

    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("link")
    private String link;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

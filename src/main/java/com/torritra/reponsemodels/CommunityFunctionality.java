/*
 * Serializable set of eight switches, one per community feature key (AGENDA, POLL, POST, VOTE,
 * COMMENT, PHOTO, VIDEO, INTRO). Gson reads each one as a string from its upper-case JSON key, and
 * there are getters only.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunityFunctionality implements Serializable {

    @SerializedName("AGENDA")
    @Expose
    private String aGENDA;
    @SerializedName("POLL")
    @Expose
    private String pOLL;
    @SerializedName("POST")
    @Expose
    private String pOST;
    @SerializedName("VOTE")
    @Expose
    private String vOTE;
    @SerializedName("COMMENT")
    @Expose
    private String cOMMENT;
    @SerializedName("PHOTO")
    @Expose
    private String pHOTO;
    @SerializedName("VIDEO")
    @Expose
    private String vIDEO;
    @SerializedName("INTRO")
    @Expose
    private String iNTRO;

    public String getAGENDA() {
        return aGENDA;
    }

    public String getPOLL() {
        return pOLL;
    }

    public String getPOST() {
        return pOST;
    }

    public String getVOTE() {
        return vOTE;
    }

    public String getCOMMENT() {
        return cOMMENT;
    }

    public String getPHOTO() {
        return pHOTO;
    }

    public String getVIDEO() {
        return vIDEO;
    }

    public String getINTRO() {
        return iNTRO;
    }
}

/*
 * Holds one preview image entry read by Gson: a caption, a link, an embed link from "embed_link"
 * and an image file name from "img_file_name", all Strings stored and returned unchanged.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviewImage {

    @SerializedName("caption")
    @Expose
    private String caption;

    /**
     * A missing key leaves its field null, so readers must null-check before building a link or
     * display text from it.
     */
    @SerializedName("embed_link")
    @Expose
    private String embedLink;

    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;

    @SerializedName("link")
    @Expose
    private String link;

    public String getCaption() {
        return caption;
    }

    public String getEmbedLink() {
        return embedLink;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getLink() {
        return link;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEmbedLink(String embedLink) {
        this.embedLink = embedLink;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

package com.torritra.linkedin.util;

/**
 * Mutable holder of five strings. Every field starts null and the setters store whatever they get,
 * including null. title is public, so it can change without setTitle.
 */
public  class StringHolder {


    private   String link;
    private  String subtitle;
    public  String title;
    private  String description;
    private String imageUrl;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

/*
 * Holds one logo entry as a Realm-persisted object filled by Gson from JSON, with all eight
 * attributes stored as Strings. Gson sets the fields by reflection from snake_case keys. The
 * public accessors go through the realmGet$/realmSet$ pair, so the same calls read the field on an
 * unmanaged instance and the stored row on a managed one. The seven-argument constructor builds
 * unmanaged instances by hand before they are copied into a Realm.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_EventLogoRealmProxyInterface;

import java.io.Serializable;

public class EventLogo extends RealmObject implements Serializable, com_torritra_models_statecall_EventLogoRealmProxyInterface {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    /**
     * isBanner and isHeader are independent text flags, and nothing here stops both being set; a
     * JSON true arrives as the string "true".
     */
    @SerializedName("is_banner")
    @Expose
    private String isBanner;
    @SerializedName("is_header")
    @Expose
    private String isHeader;
    /**
     * The only field the seven-argument constructor does not take, so a hand-built logo has a null
     * logoUrl until setLogoUrl is called or the object comes from JSON carrying logo_url.
     */
    @SerializedName("logo_url")
    @Expose
    private String logoUrl;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * Stored as text, so sorting logos by position compares characters: "10" sorts before "2"
     * unless the caller parses the value first.
     */
    @SerializedName("position")
    @Expose
    private String position;

    /**
     * Realm requires a public no-argument constructor, and Gson uses it as well; every field
     * starts null.
     */
    public EventLogo() {
    }

    /**
     * Argument order is eventId, organiserId, name, imgFileName, isHeader, isBanner, position,
     * which differs from the field order. Header comes before banner here, and swapping them
     * compiles without warning.
     */
    public EventLogo(String eventId, String organiserId, String name, String imgFileName, String isHeader, String isBanner, String position) {
        super();

        this.eventId = eventId;
        this.organiserId = organiserId;
        this.name = name;
        this.imgFileName = imgFileName;
        this.isHeader = isHeader;
        this.isBanner = isBanner;
        this.position = position;
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getImgFileName() {
        return realmGet$imgFileName();
    }

    public void setImgFileName(String imgFileName) {
        realmSet$imgFileName(imgFileName);
    }

    public String getIsBanner() {
        return realmGet$isBanner();
    }

    public void setIsBanner(String isBanner) {
        realmSet$isBanner(isBanner);
    }

    public String getIsHeader() {
        return realmGet$isHeader();
    }

    public void setIsHeader(String isHeader) {
        realmSet$isHeader(isHeader);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    // Realm's accessors for the fields, which the generated proxy overrides to read and write its row.
    @Override
    public String realmGet$eventId() {
        // Base-class accessors use the plain field; only the managed proxy reaches the database,
        // so changes made through a managed logo's setters need a write transaction.
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public String realmGet$imgFileName() {
        return imgFileName;
    }

    @Override
    public void realmSet$imgFileName(String value) {
        this.imgFileName = value;
    }

    @Override
    public String realmGet$isBanner() {
        return isBanner;
    }

    @Override
    public void realmSet$isBanner(String value) {
        this.isBanner = value;
    }

    @Override
    public String realmGet$isHeader() {
        return isHeader;
    }

    @Override
    public void realmSet$isHeader(String value) {
        this.isHeader = value;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String value) {
        this.organiserId = value;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String value) {
        this.position = value;
    }
}

/*
 * Holds one settings entry made of string fields, an optional list of child entries, a level and
 * theme settings, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same fields in the same order, because a Parcel is read back
 * purely by position. Children are written and rebuilt recursively through the same CREATOR.
 * isShow and themeSettings are left out of the parcel, so a copy rebuilt from one has both set to
 * null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torritra.models.statecall.AppThemeSettings;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable uses default field-by-field serialization, while the Parcelable side is written out
 * by hand below.
 */
public class SettingsEntry implements Serializable, Parcelable {
    /**
     * Every string field starts as null, and a null string comes back as null after a Parcel round
     * trip.
     */
    private String title, startDate, endDate, color, footer, subtitle;
    private String location, venue, organizer, type;
    private String website, facebookUrl, twitterUrl, linkedinUrl, youtubeUrl;
    private String category, contact, email, phone;
    private String isShow;
    /**
     * These four have no getters or setters and only get values in the Parcel constructor.
     */
    private String address, city, country, zipCode;
    /**
     * logoUrl and bannerUrl can only be set, while imageUrl is filled solely from a Parcel.
     */
    private String logoUrl, bannerUrl, imageUrl;
    /**
     * Child entries of the same type; a null list stays null through the Parcel.
     */
    private ArrayList<SettingsEntry> children;
    /**
     * Has no accessor, so it only gets a value when an entry is rebuilt from a Parcel, where it
     * travels as a single byte.
     */
    private boolean enabled;
    /**
     * Starts at 0; writeToParcel unboxes it with writeInt, so setting it to null makes parcelling
     * throw NullPointerException.
     */
    private Integer level = 0;
    /**
     * Left out of the Parcel, so it is null on any entry created from one.
     */
    private AppThemeSettings themeSettings;

    /**
     * Required by the Parcelable contract; the Parcel constructor also uses it for children, so
     * nested entries are restored recursively.
     */
    public static final Creator<SettingsEntry> CREATOR = new Creator<SettingsEntry>() {
        @Override
        public SettingsEntry createFromParcel(Parcel in) {
            return new SettingsEntry(in);
        }

        @Override
        public SettingsEntry[] newArray(int size) {
            // Returns an array of nulls, sized for the caller to fill.
            return new SettingsEntry[size];
        }
    };

    /**
     * Leaves every field at its default: strings and children null, enabled false, level 0.
     */
    public SettingsEntry() {
    }

    public AppThemeSettings getThemeSettings() {
        return themeSettings;
    }

    public void setThemeSettings(AppThemeSettings themeSettings) {
        this.themeSettings = themeSettings;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setChildren(ArrayList<SettingsEntry> children) {
        this.children = children;
    }

    public String getLocation() {
        return this.location;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenue() {
        return this.venue;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getOrganizer() {
        return this.organizer;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getContact() {
        return this.contact;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getYoutubeUrl() {
        return this.youtubeUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the stored list itself, and setChildren stores the caller's list, so changes on
     * either side show up in this entry.
     */
    public ArrayList<SettingsEntry> getChildren() {
        return this.children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getColor() {
        return this.color;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCategory() {
        return this.category;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Stored but left out of the parcel, so the value is lost when the entry passes through a
     * Parcel.
     */
    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both methods, or every later value shifts.
     */
    protected SettingsEntry(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        enabled = in.readByte() != 0;
        title = in.readString();
        subtitle = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        location = in.readString();
        venue = in.readString();
        organizer = in.readString();
        category = in.readString();
        type = in.readString();
        imageUrl = in.readString();
        website = in.readString();
        contact = in.readString();
        email = in.readString();
        phone = in.readString();
        address = in.readString();
        city = in.readString();
        country = in.readString();
        zipCode = in.readString();
        logoUrl = in.readString();
        bannerUrl = in.readString();
        facebookUrl = in.readString();
        twitterUrl = in.readString();
        linkedinUrl = in.readString();
        youtubeUrl = in.readString();
        color = in.readString();
        footer = in.readString();
        // Rebuilds each child through CREATOR, which calls this constructor again, so nested trees
        // of any depth are restored.
        children = in.createTypedArrayList(SettingsEntry.CREATOR);
        // The int is autoboxed into the Integer field, so level is never null after unparcelling.
        level = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes enabled, then the 26 strings, then children and level, mirroring the Parcel
     * constructor field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(location);
        dest.writeString(venue);
        dest.writeString(organizer);
        dest.writeString(category);
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(website);
        dest.writeString(contact);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(zipCode);
        dest.writeString(logoUrl);
        dest.writeString(bannerUrl);
        dest.writeString(facebookUrl);
        dest.writeString(twitterUrl);
        dest.writeString(linkedinUrl);
        dest.writeString(youtubeUrl);
        dest.writeString(color);
        dest.writeString(footer);
        // Each child goes through its own writeToParcel; a null list is written as a marker that
        // reads back as null.
        dest.writeTypedList(children);
        // Unboxes level, so a null level throws here.
        dest.writeInt(level);
    }
}

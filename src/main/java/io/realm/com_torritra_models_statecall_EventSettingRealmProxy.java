/*
 * Keeps an EventSetting's values in a row of the "EventSetting" table and routes every field read
 * and write through that row instead of through Java fields. The nested column-index holder is
 * built from the open schema and injected, together with the row, through a thread-local context
 * when a proxy is constructed. Getters and setters use those column indexes on the bound row. The
 * static helpers describe the expected schema, fill objects from JSON, copy unmanaged objects into
 * the store, write rows directly by column index, and make unmanaged detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.EventSetting;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for EventSetting that keeps its fields in a row of the "EventSetting" table instead of in Java fields.
 */
public class com_torritra_models_statecall_EventSettingRealmProxy extends EventSetting
        implements RealmObjectProxy, com_torritra_models_statecall_EventSettingRealmProxyInterface {

    /**
     * Maps each EventSetting property name to its column index in the open schema, so accessors
     * never look columns up by name at runtime. One instance per schema is shared by every proxy
     * of this class, and the long fields are only written here or in copy.
     */
    static final class a extends ColumnInfo {
        /**
         * Largest column index reported by the schema; copy passes it to OsObjectBuilder so the
         * builder can size its per-column buffer before any value is added.
         */
        long maxColumnIndexValue;
        /**
         * One index per persisted property, in the same alphabetical order as the schema built in
         * createExpectedObjectSchemaInfo; a value becomes valid only after the constructor below
         * resolves it against the schema.
         */
        long addressIndex;
        long address1Index;
        long address2Index;
        long adminAgendaTokenIndex;
        long adminPollTokenIndex;
        long appColorIndex;
        long appSidebarLevelCountIndex;
        long canEditFormIndex;
        long categoryIdIndex;
        long cityIndex;
        long commonPhoneCodeIndex;
        long commonPhoneCodeCountryIndex;
        long communityColorIdIndex;
        long communityMessageIndex;
        long customFieldIndex;
        long descriptionIndex;
        long emailIndex;
        long endTimeIndex;
        long endTimeMilliIndex;
        long eventKeyIndex;
        long eventStatusIndex;
        long fbHandleIndex;
        long fbUrlIndex;
        /**
         * Column for "id", declared as an ordinary nullable string column with no primary key, so
         * nothing here stops two rows from sharing the same id.
         */
        long idIndex;
        long instagramUrlIndex;
        long isAgendaAdminAccessIndex;
        long isAgendaPresentationAccessIndex;
        long isCommunityIndex;
        long isCookieWebappIndex;
        long isCookieWebsiteIndex;
        long isCustomFieldIndex;
        long isDeactiveIndex;
        long isEventOnlineIndex;
        long isOnboardingIndex;
        long isOtpIndex;
        long isPolicyAppIndex;
        long isPolicyWebappIndex;
        long isPolicyWebsiteIndex;
        long isPollAdminAccessIndex;
        long isPollPresentationAccessIndex;
        long isPoweredByIndex;
        long isPublishedIndex;
        long isSinglePageIndex;
        long isSystemIndex;
        long isTermsAppIndex;
        long isTermsWebappIndex;
        long isTermsWebsiteIndex;
        long isTicketingIndex;
        /**
         * Column for "lat", one of only two DOUBLE columns in the table; every other index in this
         * class points at a STRING column.
         */
        long latIndex;
        long linkedUrlIndex;
        /**
         * Column for "lng", the other DOUBLE column; its getter and setter box the value as Double
         * so null can be stored and read back.
         */
        long lngIndex;
        long locationIdIndex;
        long minutesIndex;
        long nameIndex;
        long organiserIdIndex;
        long phoneIndex;
        long presentationAgendaTokenIndex;
        long presentationPollTokenIndex;
        long replicateEventIdIndex;
        long replicateStatusIndex;
        long startTimeIndex;
        long startTimeMilliIndex;
        long stateIndex;
        long timezoneIdIndex;
        long timezoneNameIndex;
        long twitterHashtagIndex;
        long twitterUrlIndex;
        long youtubeLinkIndex;

        /**
         * Resolves every property against the object schema named "EventSetting" in the given
         * schema info; if that table were missing from the schema, the later addColumnDetails
         * calls would have nothing to resolve against.
         */
        a(OsSchemaInfo schemaInfo) {
            // Reserves room for 68 column entries, which matches the 68 addColumnDetails calls
            // that follow and the 68 properties declared in createExpectedObjectSchemaInfo.
            super(68);
            // Looks the table up by its internal name "EventSetting"; the same literal is used in
            // createExpectedObjectSchemaInfo, so renaming one without the other would break the
            // lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventSetting");
            // Each call records the property under its Java name and returns the column index the
            // schema assigned to the internal name; here both names are identical for every
            // property.
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.address1Index = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.address2Index = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.adminAgendaTokenIndex = addColumnDetails("adminAgendaToken", "adminAgendaToken", objectSchemaInfo);
            this.adminPollTokenIndex = addColumnDetails("adminPollToken", "adminPollToken", objectSchemaInfo);
            this.appColorIndex = addColumnDetails("appColor", "appColor", objectSchemaInfo);
            this.appSidebarLevelCountIndex = addColumnDetails("appSidebarLevelCount", "appSidebarLevelCount", objectSchemaInfo);
            this.canEditFormIndex = addColumnDetails("canEditForm", "canEditForm", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.commonPhoneCodeIndex = addColumnDetails("commonPhoneCode", "commonPhoneCode", objectSchemaInfo);
            this.commonPhoneCodeCountryIndex = addColumnDetails("commonPhoneCodeCountry", "commonPhoneCodeCountry", objectSchemaInfo);
            this.communityColorIdIndex = addColumnDetails("communityColorId", "communityColorId", objectSchemaInfo);
            this.communityMessageIndex = addColumnDetails("communityMessage", "communityMessage", objectSchemaInfo);
            this.customFieldIndex = addColumnDetails("customField", "customField", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.endTimeMilliIndex = addColumnDetails("endTimeMilli", "endTimeMilli", objectSchemaInfo);
            this.eventKeyIndex = addColumnDetails("eventKey", "eventKey", objectSchemaInfo);
            this.eventStatusIndex = addColumnDetails("eventStatus", "eventStatus", objectSchemaInfo);
            this.fbHandleIndex = addColumnDetails("fbHandle", "fbHandle", objectSchemaInfo);
            this.fbUrlIndex = addColumnDetails("fbUrl", "fbUrl", objectSchemaInfo);
            // The "id" column is resolved like any other property, with no special key handling in
            // this class.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.instagramUrlIndex = addColumnDetails("instagramUrl", "instagramUrl", objectSchemaInfo);
            this.isAgendaAdminAccessIndex = addColumnDetails("isAgendaAdminAccess", "isAgendaAdminAccess", objectSchemaInfo);
            this.isAgendaPresentationAccessIndex = addColumnDetails("isAgendaPresentationAccess", "isAgendaPresentationAccess", objectSchemaInfo);
            this.isCommunityIndex = addColumnDetails("isCommunity", "isCommunity", objectSchemaInfo);
            this.isCookieWebappIndex = addColumnDetails("isCookieWebapp", "isCookieWebapp", objectSchemaInfo);
            this.isCookieWebsiteIndex = addColumnDetails("isCookieWebsite", "isCookieWebsite", objectSchemaInfo);
            this.isCustomFieldIndex = addColumnDetails("isCustomField", "isCustomField", objectSchemaInfo);
            this.isDeactiveIndex = addColumnDetails("isDeactive", "isDeactive", objectSchemaInfo);
            this.isEventOnlineIndex = addColumnDetails("isEventOnline", "isEventOnline", objectSchemaInfo);
            this.isOnboardingIndex = addColumnDetails("isOnboarding", "isOnboarding", objectSchemaInfo);
            this.isOtpIndex = addColumnDetails("isOtp", "isOtp", objectSchemaInfo);
            this.isPolicyAppIndex = addColumnDetails("isPolicyApp", "isPolicyApp", objectSchemaInfo);
            this.isPolicyWebappIndex = addColumnDetails("isPolicyWebapp", "isPolicyWebapp", objectSchemaInfo);
            this.isPolicyWebsiteIndex = addColumnDetails("isPolicyWebsite", "isPolicyWebsite", objectSchemaInfo);
            this.isPollAdminAccessIndex = addColumnDetails("isPollAdminAccess", "isPollAdminAccess", objectSchemaInfo);
            this.isPollPresentationAccessIndex = addColumnDetails("isPollPresentationAccess", "isPollPresentationAccess", objectSchemaInfo);
            this.isPoweredByIndex = addColumnDetails("isPoweredBy", "isPoweredBy", objectSchemaInfo);
            this.isPublishedIndex = addColumnDetails("isPublished", "isPublished", objectSchemaInfo);
            this.isSinglePageIndex = addColumnDetails("isSinglePage", "isSinglePage", objectSchemaInfo);
            this.isSystemIndex = addColumnDetails("isSystem", "isSystem", objectSchemaInfo);
            this.isTermsAppIndex = addColumnDetails("isTermsApp", "isTermsApp", objectSchemaInfo);
            this.isTermsWebappIndex = addColumnDetails("isTermsWebapp", "isTermsWebapp", objectSchemaInfo);
            this.isTermsWebsiteIndex = addColumnDetails("isTermsWebsite", "isTermsWebsite", objectSchemaInfo);
            this.isTicketingIndex = addColumnDetails("isTicketing", "isTicketing", objectSchemaInfo);
            // "lat" is resolved by name only; the column type check against DOUBLE happens where
            // the schema is validated, not here.
            this.latIndex = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.linkedUrlIndex = addColumnDetails("linkedUrl", "linkedUrl", objectSchemaInfo);
            this.lngIndex = addColumnDetails("lng", "lng", objectSchemaInfo);
            this.locationIdIndex = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.minutesIndex = addColumnDetails("minutes", "minutes", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.organiserIdIndex = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.presentationAgendaTokenIndex = addColumnDetails("presentationAgendaToken", "presentationAgendaToken", objectSchemaInfo);
            this.presentationPollTokenIndex = addColumnDetails("presentationPollToken", "presentationPollToken", objectSchemaInfo);
            this.replicateEventIdIndex = addColumnDetails("replicateEventId", "replicateEventId", objectSchemaInfo);
            this.replicateStatusIndex = addColumnDetails("replicateStatus", "replicateStatus", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.startTimeMilliIndex = addColumnDetails("startTimeMilli", "startTimeMilli", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.timezoneIdIndex = addColumnDetails("timezoneId", "timezoneId", objectSchemaInfo);
            this.timezoneNameIndex = addColumnDetails("timezoneName", "timezoneName", objectSchemaInfo);
            this.twitterHashtagIndex = addColumnDetails("twitterHashtag", "twitterHashtag", objectSchemaInfo);
            this.twitterUrlIndex = addColumnDetails("twitterUrl", "twitterUrl", objectSchemaInfo);
            this.youtubeLinkIndex = addColumnDetails("youtubeLink", "youtubeLink", objectSchemaInfo);
            // Read last so it reflects the schema after all columns above were resolved; copy and
            // OsObjectBuilder both depend on this value being set.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the destination with the source's values, used when the shared
         * column info has to be refreshed to match another schema snapshot.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the caller passes instances of this same holder type; any other
            // ColumnInfo subclass would throw ClassCastException here.
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.addressIndex = src.addressIndex;
            dst.address1Index = src.address1Index;
            dst.address2Index = src.address2Index;
            dst.adminAgendaTokenIndex = src.adminAgendaTokenIndex;
            dst.adminPollTokenIndex = src.adminPollTokenIndex;
            dst.appColorIndex = src.appColorIndex;
            dst.appSidebarLevelCountIndex = src.appSidebarLevelCountIndex;
            dst.canEditFormIndex = src.canEditFormIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.cityIndex = src.cityIndex;
            dst.commonPhoneCodeIndex = src.commonPhoneCodeIndex;
            dst.commonPhoneCodeCountryIndex = src.commonPhoneCodeCountryIndex;
            dst.communityColorIdIndex = src.communityColorIdIndex;
            dst.communityMessageIndex = src.communityMessageIndex;
            dst.customFieldIndex = src.customFieldIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.emailIndex = src.emailIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.endTimeMilliIndex = src.endTimeMilliIndex;
            dst.eventKeyIndex = src.eventKeyIndex;
            dst.eventStatusIndex = src.eventStatusIndex;
            dst.fbHandleIndex = src.fbHandleIndex;
            dst.fbUrlIndex = src.fbUrlIndex;
            dst.idIndex = src.idIndex;
            dst.instagramUrlIndex = src.instagramUrlIndex;
            dst.isAgendaAdminAccessIndex = src.isAgendaAdminAccessIndex;
            dst.isAgendaPresentationAccessIndex = src.isAgendaPresentationAccessIndex;
            dst.isCommunityIndex = src.isCommunityIndex;
            dst.isCookieWebappIndex = src.isCookieWebappIndex;
            dst.isCookieWebsiteIndex = src.isCookieWebsiteIndex;
            dst.isCustomFieldIndex = src.isCustomFieldIndex;
            dst.isDeactiveIndex = src.isDeactiveIndex;
            dst.isEventOnlineIndex = src.isEventOnlineIndex;
            dst.isOnboardingIndex = src.isOnboardingIndex;
            dst.isOtpIndex = src.isOtpIndex;
            dst.isPolicyAppIndex = src.isPolicyAppIndex;
            dst.isPolicyWebappIndex = src.isPolicyWebappIndex;
            dst.isPolicyWebsiteIndex = src.isPolicyWebsiteIndex;
            dst.isPollAdminAccessIndex = src.isPollAdminAccessIndex;
            dst.isPollPresentationAccessIndex = src.isPollPresentationAccessIndex;
            dst.isPoweredByIndex = src.isPoweredByIndex;
            dst.isPublishedIndex = src.isPublishedIndex;
            dst.isSinglePageIndex = src.isSinglePageIndex;
            dst.isSystemIndex = src.isSystemIndex;
            dst.isTermsAppIndex = src.isTermsAppIndex;
            dst.isTermsWebappIndex = src.isTermsWebappIndex;
            dst.isTermsWebsiteIndex = src.isTermsWebsiteIndex;
            dst.isTicketingIndex = src.isTicketingIndex;
            dst.latIndex = src.latIndex;
            dst.linkedUrlIndex = src.linkedUrlIndex;
            dst.lngIndex = src.lngIndex;
            dst.locationIdIndex = src.locationIdIndex;
            dst.minutesIndex = src.minutesIndex;
            dst.nameIndex = src.nameIndex;
            dst.organiserIdIndex = src.organiserIdIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.presentationAgendaTokenIndex = src.presentationAgendaTokenIndex;
            dst.presentationPollTokenIndex = src.presentationPollTokenIndex;
            dst.replicateEventIdIndex = src.replicateEventIdIndex;
            dst.replicateStatusIndex = src.replicateStatusIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.startTimeMilliIndex = src.startTimeMilliIndex;
            dst.stateIndex = src.stateIndex;
            dst.timezoneIdIndex = src.timezoneIdIndex;
            dst.timezoneNameIndex = src.timezoneNameIndex;
            dst.twitterHashtagIndex = src.twitterHashtagIndex;
            dst.twitterUrlIndex = src.twitterUrlIndex;
            dst.youtubeLinkIndex = src.youtubeLinkIndex;
            // The maximum column index is copied too, otherwise a refreshed holder could hand
            // OsObjectBuilder a stale size.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance to every
     * caller rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor reads
     * column indexes through it.
     */
    private a columnInfo;
    /**
     * Holds the Realm, row and construction flags for this proxy; null until
     * realm$injectObjectContext runs, after which that method returns early on every further call.
     */
    private ProxyState<EventSetting> proxyState;

    /**
     * Package-private, so proxies come from newProxyInstance, which fills the thread-local context
     * before calling it and clears it afterwards.
     */
    com_torritra_models_statecall_EventSettingRealmProxy() {
        // Requires proxyState to be non-null already, which only happens once
        // realm$injectObjectContext has run; marking construction finished switches the setters
        // from the default-value path to the checked write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags that newProxyInstance (or another caller) placed
     * in the thread-local context, and binds them to this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and row instead of
        // rebinding the proxy to whatever context is current.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context, so the caller must have set it on this same thread before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fixes the expectation that the context carries this class's column info; a
        // holder for another model class would fail here.
        columnInfo = (a) context.getColumnInfo();
        // The new ProxyState starts out under construction, which is what lets setters called
        // during construction take the default-value branch.
        proxyState = new ProxyState<EventSetting>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called while the object is still under construction are ignored, so
        // constructor-assigned field values do not overwrite the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored for later use by shared proxy code; no accessor in this
        // class reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets shared Realm code reach this proxy's Realm and row; copyOrUpdate, insert and
     * insertOrUpdate use it to tell managed objects from unmanaged ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the Realm first, so reading a proxy whose Realm is closed or used from another thread
     * fails with an exception instead of touching a stale row; a null column yields null.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * Writes "address" into the bound row, taking one of two paths depending on whether the proxy
     * is still under construction.
     */
    @Override
    public void realmSet$address(String value) {
        // During construction the value is a default from the model's constructor, so it is
        // written as a default or dropped, never through the normal checked path.
        if (proxyState.isUnderConstruction()) {
            // Example: newProxyInstance sets acceptDefaultValue to false, so a field initializer
            // running during construction returns here and leaves the copied column untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level call below is used because the row is written by index while the
            // proxy's own write path is not yet available.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the null as a default value rather than a user edit.
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                // Same default flag as the null case; a non-null value replaces whatever the new
                // row held.
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, validity is checked first, so writing through a closed Realm or
        // from another thread throws before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the nullable column and returns, which is required because setString
            // below is for non-null values.
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        // Stores the text exactly as given; an empty string stays an empty string and is distinct
        // from null.
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    /**
     * Same read path as address, on the address1 column; returns null when the column holds null.
     */
    @Override
    public String realmGet$address1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address1Index);
    }

    /**
     * Same two-path write as address, targeting address1; during construction with defaults
     * disabled the value is silently dropped.
     */
    @Override
    public void realmSet$address1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.address1Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1Index, value);
    }

    /**
     * Reads address2 from the bound row after the validity check; no trimming or conversion is
     * applied.
     */
    @Override
    public String realmGet$address2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address2Index);
    }

    /**
     * Writes address2; null becomes a column null, any other string is stored verbatim.
     */
    @Override
    public void realmSet$address2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.address2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address2Index, value);
    }

    /**
     * Returns the stored adminAgendaToken text, or null if the column was never set or was
     * cleared.
     */
    @Override
    public String realmGet$adminAgendaToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adminAgendaTokenIndex);
    }

    /**
     * Writes adminAgendaToken; outside construction the Realm validity check runs before any
     * change.
     */
    @Override
    public void realmSet$adminAgendaToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminAgendaTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adminAgendaTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminAgendaTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminAgendaTokenIndex, value);
    }

    /**
     * Reads adminPollToken after the same validity check used by every getter here.
     */
    @Override
    public String realmGet$adminPollToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adminPollTokenIndex);
    }

    /**
     * Writes adminPollToken through the default-value path during construction and the checked
     * path afterwards.
     */
    @Override
    public void realmSet$adminPollToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminPollTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adminPollTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminPollTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminPollTokenIndex, value);
    }

    /**
     * Reads appColor as plain text; this proxy does not parse or validate the value.
     */
    @Override
    public String realmGet$appColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appColorIndex);
    }

    /**
     * Writes appColor; a null clears the column instead of storing an empty string.
     */
    @Override
    public void realmSet$appColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appColorIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appColorIndex, value);
    }

    /**
     * Reads appSidebarLevelCount as a string column, so a count arrives as text and the caller
     * must parse it.
     */
    @Override
    public String realmGet$appSidebarLevelCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appSidebarLevelCountIndex);
    }

    /**
     * Writes appSidebarLevelCount as text; for example "3" is stored as the string "3", not a
     * number.
     */
    @Override
    public void realmSet$appSidebarLevelCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appSidebarLevelCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appSidebarLevelCountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appSidebarLevelCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appSidebarLevelCountIndex, value);
    }

    /**
     * Reads canEditForm as text; it is a string column, so no boolean conversion happens here.
     */
    @Override
    public String realmGet$canEditForm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.canEditFormIndex);
    }

    /**
     * Writes canEditForm verbatim; "true", "1" and "yes" would all be kept as different strings.
     */
    @Override
    public void realmSet$canEditForm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canEditFormIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.canEditFormIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canEditFormIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canEditFormIndex, value);
    }

    /**
     * Reads categoryId from its column; null means the column holds no value.
     */
    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdIndex);
    }

    /**
     * Writes categoryId through the usual construction or checked path.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIdIndex, value);
    }

    /**
     * Reads city after checking that the Realm is still usable on this thread.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Writes city; during construction the write is tagged as a default so it does not count as a
     * user edit.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    /**
     * Reads commonPhoneCode as text, so a leading "+" or leading zeros are kept.
     */
    @Override
    public String realmGet$commonPhoneCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commonPhoneCodeIndex);
    }

    /**
     * Writes commonPhoneCode as given; no normalising of digits or prefixes happens here.
     */
    @Override
    public void realmSet$commonPhoneCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commonPhoneCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commonPhoneCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commonPhoneCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commonPhoneCodeIndex, value);
    }

    /**
     * Reads commonPhoneCodeCountry from its own column, independent of commonPhoneCode.
     */
    @Override
    public String realmGet$commonPhoneCodeCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commonPhoneCodeCountryIndex);
    }

    /**
     * Writes commonPhoneCodeCountry; nothing ties it to the commonPhoneCode column, so callers
     * must keep the pair consistent.
     */
    @Override
    public void realmSet$commonPhoneCodeCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commonPhoneCodeCountryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commonPhoneCodeCountryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commonPhoneCodeCountryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commonPhoneCodeCountryIndex, value);
    }

    /**
     * Reads communityColorId as a string column value.
     */
    @Override
    public String realmGet$communityColorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.communityColorIdIndex);
    }

    /**
     * Writes communityColorId via the same null-or-string branch used by every string setter here.
     */
    @Override
    public void realmSet$communityColorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communityColorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.communityColorIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communityColorIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityColorIdIndex, value);
    }

    /**
     * Reads communityMessage; long text is returned in full, with no truncation in this proxy.
     */
    @Override
    public String realmGet$communityMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.communityMessageIndex);
    }

    /**
     * Writes communityMessage; a null clears the column rather than storing an empty message.
     */
    @Override
    public void realmSet$communityMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communityMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.communityMessageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communityMessageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityMessageIndex, value);
    }

    /**
     * Reads customField as one string column; any structure inside the text is the caller's to
     * interpret.
     */
    @Override
    public String realmGet$customField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customFieldIndex);
    }

    /**
     * Writes customField as opaque text; no parsing or validation of its content is done here.
     */
    @Override
    public void realmSet$customField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customFieldIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customFieldIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customFieldIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customFieldIndex, value);
    }

    /**
     * Reads description after the validity check.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description; during construction with defaults accepted it is stored as a default
     * value.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads email as plain text; this proxy does not check its format.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Writes email verbatim; an invalid address is stored exactly as passed.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    /**
     * Reads endTime as text, not as a date type; any formatting is left to callers.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeIndex);
    }

    /**
     * Writes endTime as a string; no date parsing or time-zone adjustment occurs here.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeIndex, value);
    }

    /**
     * Reads endTimeMilli from a string column, so a numeric value comes back as its text form,
     * e.g. "1000".
     */
    @Override
    public String realmGet$endTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeMilliIndex);
    }

    /**
     * Writes endTimeMilli as text; the caller must convert a long to a string first.
     */
    @Override
    public void realmSet$endTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeMilliIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeMilliIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeMilliIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeMilliIndex, value);
    }

    /**
     * Reads eventKey from its column; nothing here makes it unique across rows.
     */
    @Override
    public String realmGet$eventKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventKeyIndex);
    }

    /**
     * Writes eventKey; duplicates across rows are accepted because the column has no index or key
     * constraint.
     */
    @Override
    public void realmSet$eventKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventKeyIndex, value);
    }

    /**
     * Reads eventStatus as free text.
     */
    @Override
    public String realmGet$eventStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventStatusIndex);
    }

    /**
     * Writes eventStatus without checking it against any set of allowed values.
     */
    @Override
    public void realmSet$eventStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventStatusIndex, value);
    }

    /**
     * Reads fbHandle as stored.
     */
    @Override
    public String realmGet$fbHandle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fbHandleIndex);
    }

    /**
     * Writes fbHandle; null clears it.
     */
    @Override
    public void realmSet$fbHandle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fbHandleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fbHandleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fbHandleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fbHandleIndex, value);
    }

    /**
     * Reads fbUrl as text; it is not checked to be a well-formed URL.
     */
    @Override
    public String realmGet$fbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fbUrlIndex);
    }

    /**
     * Writes fbUrl verbatim through the construction-aware path.
     */
    @Override
    public void realmSet$fbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fbUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fbUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fbUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fbUrlIndex, value);
    }

    /**
     * Reads id as a nullable string; a row may have a null id since the column is not required.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes id like any other string property; unlike a primary key it can be changed or set to
     * null after creation.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Reads instagramUrl from its column.
     */
    @Override
    public String realmGet$instagramUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instagramUrlIndex);
    }

    /**
     * Writes instagramUrl; outside construction the validity check runs before the row is touched.
     */
    @Override
    public void realmSet$instagramUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.instagramUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagramUrlIndex, value);
    }

    /**
     * Reads isAgendaAdminAccess as a string, so the caller must interpret the stored text as a
     * flag.
     */
    @Override
    public String realmGet$isAgendaAdminAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isAgendaAdminAccessIndex);
    }

    /**
     * Writes isAgendaAdminAccess as text; passing "false" stores a non-null string, which differs
     * from null.
     */
    @Override
    public void realmSet$isAgendaAdminAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAgendaAdminAccessIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isAgendaAdminAccessIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAgendaAdminAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isAgendaAdminAccessIndex, value);
    }

    /**
     * Reads isAgendaPresentationAccess, another flag-like value kept as a string column.
     */
    @Override
    public String realmGet$isAgendaPresentationAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isAgendaPresentationAccessIndex);
    }

    /**
     * Writes isAgendaPresentationAccess verbatim; no boolean conversion takes place.
     */
    @Override
    public void realmSet$isAgendaPresentationAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAgendaPresentationAccessIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isAgendaPresentationAccessIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAgendaPresentationAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isAgendaPresentationAccessIndex, value);
    }

    /**
     * Reads isCommunity as text.
     */
    @Override
    public String realmGet$isCommunity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCommunityIndex);
    }

    /**
     * Writes isCommunity; during construction with defaults rejected the value is dropped.
     */
    @Override
    public void realmSet$isCommunity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCommunityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCommunityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCommunityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isCommunityIndex, value);
    }

    /**
     * Reads isCookieWebapp from its string column.
     */
    @Override
    public String realmGet$isCookieWebapp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCookieWebappIndex);
    }

    /**
     * Writes isCookieWebapp through the same null-or-string branch as the other setters.
     */
    @Override
    public void realmSet$isCookieWebapp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCookieWebappIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCookieWebappIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCookieWebappIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isCookieWebappIndex, value);
    }

    /**
     * Reads isCookieWebsite, stored separately from isCookieWebapp.
     */
    @Override
    public String realmGet$isCookieWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCookieWebsiteIndex);
    }

    /**
     * Writes isCookieWebsite; it shares no storage with isCookieWebapp.
     */
    @Override
    public void realmSet$isCookieWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCookieWebsiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCookieWebsiteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCookieWebsiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isCookieWebsiteIndex, value);
    }

    /**
     * Reads isCustomField as a string flag, independent of the customField column.
     */
    @Override
    public String realmGet$isCustomField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCustomFieldIndex);
    }

    /**
     * Writes isCustomField; it does not touch the customField text column.
     */
    @Override
    public void realmSet$isCustomField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCustomFieldIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCustomFieldIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCustomFieldIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isCustomFieldIndex, value);
    }

    /**
     * Reads isDeactive as text.
     */
    @Override
    public String realmGet$isDeactive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isDeactiveIndex);
    }

    /**
     * Writes isDeactive verbatim.
     */
    @Override
    public void realmSet$isDeactive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeactiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isDeactiveIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeactiveIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDeactiveIndex, value);
    }

    /**
     * Reads isEventOnline from its string column.
     */
    @Override
    public String realmGet$isEventOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isEventOnlineIndex);
    }

    /**
     * Writes isEventOnline; null clears the column.
     */
    @Override
    public void realmSet$isEventOnline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEventOnlineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isEventOnlineIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEventOnlineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isEventOnlineIndex, value);
    }

    /**
     * Reads isOnboarding after the Realm validity check.
     */
    @Override
    public String realmGet$isOnboarding() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOnboardingIndex);
    }

    /**
     * Writes isOnboarding using the construction-aware path.
     */
    @Override
    public void realmSet$isOnboarding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOnboardingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isOnboardingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOnboardingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isOnboardingIndex, value);
    }

    /**
     * Reads isOtp as stored text.
     */
    @Override
    public String realmGet$isOtp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOtpIndex);
    }

    /**
     * Writes isOtp; no boolean coercion happens here.
     */
    @Override
    public void realmSet$isOtp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOtpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isOtpIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOtpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isOtpIndex, value);
    }

    /**
     * Reads isPolicyApp, one of three separate policy columns.
     */
    @Override
    public String realmGet$isPolicyApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPolicyAppIndex);
    }

    /**
     * Writes isPolicyApp only; isPolicyWebapp and isPolicyWebsite are untouched.
     */
    @Override
    public void realmSet$isPolicyApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPolicyAppIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPolicyAppIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPolicyAppIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPolicyAppIndex, value);
    }

    /**
     * Reads isPolicyWebapp from its own column.
     */
    @Override
    public String realmGet$isPolicyWebapp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPolicyWebappIndex);
    }

    /**
     * Writes isPolicyWebapp through the usual two-path logic.
     */
    @Override
    public void realmSet$isPolicyWebapp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPolicyWebappIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPolicyWebappIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPolicyWebappIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPolicyWebappIndex, value);
    }

    /**
     * Reads isPolicyWebsite as text.
     */
    @Override
    public String realmGet$isPolicyWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPolicyWebsiteIndex);
    }

    /**
     * Writes isPolicyWebsite; null clears the column.
     */
    @Override
    public void realmSet$isPolicyWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPolicyWebsiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPolicyWebsiteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPolicyWebsiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPolicyWebsiteIndex, value);
    }

    /**
     * Reads isPollAdminAccess as a string.
     */
    @Override
    public String realmGet$isPollAdminAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPollAdminAccessIndex);
    }

    /**
     * Writes isPollAdminAccess verbatim.
     */
    @Override
    public void realmSet$isPollAdminAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPollAdminAccessIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPollAdminAccessIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPollAdminAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPollAdminAccessIndex, value);
    }

    /**
     * Reads isPollPresentationAccess from its column.
     */
    @Override
    public String realmGet$isPollPresentationAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPollPresentationAccessIndex);
    }

    /**
     * Writes isPollPresentationAccess; defaults during construction carry the default flag.
     */
    @Override
    public void realmSet$isPollPresentationAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPollPresentationAccessIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPollPresentationAccessIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPollPresentationAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPollPresentationAccessIndex, value);
    }

    /**
     * Reads isPoweredBy as text.
     */
    @Override
    public String realmGet$isPoweredBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPoweredByIndex);
    }

    /**
     * Writes isPoweredBy through the same two-path logic.
     */
    @Override
    public void realmSet$isPoweredBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPoweredByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPoweredByIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPoweredByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPoweredByIndex, value);
    }

    /**
     * Reads isPublished; the value is whatever string was stored, with no interpretation.
     */
    @Override
    public String realmGet$isPublished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isPublishedIndex);
    }

    /**
     * Writes isPublished as given.
     */
    @Override
    public void realmSet$isPublished(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPublishedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isPublishedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPublishedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPublishedIndex, value);
    }

    /**
     * Reads isSinglePage from its string column.
     */
    @Override
    public String realmGet$isSinglePage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isSinglePageIndex);
    }

    /**
     * Writes isSinglePage; null is stored as a column null.
     */
    @Override
    public void realmSet$isSinglePage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSinglePageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isSinglePageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSinglePageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isSinglePageIndex, value);
    }

    /**
     * Reads isSystem as stored text.
     */
    @Override
    public String realmGet$isSystem() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isSystemIndex);
    }

    /**
     * Writes isSystem verbatim after the validity check.
     */
    @Override
    public void realmSet$isSystem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSystemIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isSystemIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSystemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isSystemIndex, value);
    }

    /**
     * Reads isTermsApp, one of three separate terms columns.
     */
    @Override
    public String realmGet$isTermsApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTermsAppIndex);
    }

    /**
     * Writes isTermsApp only; the webapp and website columns are unaffected.
     */
    @Override
    public void realmSet$isTermsApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTermsAppIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTermsAppIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTermsAppIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTermsAppIndex, value);
    }

    /**
     * Reads isTermsWebapp from its own column.
     */
    @Override
    public String realmGet$isTermsWebapp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTermsWebappIndex);
    }

    /**
     * Writes isTermsWebapp via the default or checked path.
     */
    @Override
    public void realmSet$isTermsWebapp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTermsWebappIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTermsWebappIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTermsWebappIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTermsWebappIndex, value);
    }

    /**
     * Reads isTermsWebsite as text.
     */
    @Override
    public String realmGet$isTermsWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTermsWebsiteIndex);
    }

    /**
     * Writes isTermsWebsite; null clears it.
     */
    @Override
    public void realmSet$isTermsWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTermsWebsiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTermsWebsiteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTermsWebsiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTermsWebsiteIndex, value);
    }

    /**
     * Reads isTicketing as a string flag.
     */
    @Override
    public String realmGet$isTicketing() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTicketingIndex);
    }

    /**
     * Writes isTicketing verbatim.
     */
    @Override
    public void realmSet$isTicketing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTicketingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTicketingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTicketingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTicketingIndex, value);
    }

    /**
     * Returns a boxed Double so an empty column can be reported as null rather than 0.0.
     */
    @Override
    public Double realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because a primitive read of a null cell cannot express
        // "no value".
        if (proxyState.getRow$realm().isNull(columnInfo.latIndex)) {
            return null;
        }
        // Autoboxes the stored double; for example a stored 12.5 is returned as Double 12.5.
        return proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    /**
     * Writes lat as a nullable double, using setDouble instead of setString.
     */
    @Override
    public void realmSet$lat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latIndex, row.getIndex(), true);
            } else {
                // The Double unboxes to a primitive here, which is safe because the null case was
                // handled on the branch above.
                row.getTable().setDouble(columnInfo.latIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latIndex);
            return;
        }
        // Unboxing is guarded by the preceding null check, so a null value never reaches
        // setDouble.
        proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
    }

    /**
     * Reads linkedUrl as text.
     */
    @Override
    public String realmGet$linkedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkedUrlIndex);
    }

    /**
     * Writes linkedUrl; null clears the column.
     */
    @Override
    public void realmSet$linkedUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkedUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkedUrlIndex, value);
    }

    /**
     * Like lat, checks for a null cell before reading, so an unset lng returns null and not 0.0.
     */
    @Override
    public Double realmGet$lng() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lngIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.lngIndex);
    }

    /**
     * Writes lng as a nullable double; null goes to setNull, other values to setDouble.
     */
    @Override
    public void realmSet$lng(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lngIndex, row.getIndex(), true);
            } else {
                // The value is unboxed only on this non-null branch.
                row.getTable().setDouble(columnInfo.lngIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lngIndex);
            return;
        }
        // Reached only with a non-null value, so the unboxing for setDouble cannot throw.
        proxyState.getRow$realm().setDouble(columnInfo.lngIndex, value);
    }

    /**
     * Reads locationId from its string column.
     */
    @Override
    public String realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIdIndex);
    }

    /**
     * Writes locationId verbatim.
     */
    @Override
    public void realmSet$locationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIdIndex, value);
    }

    /**
     * Reads minutes as text, not as a number.
     */
    @Override
    public String realmGet$minutes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.minutesIndex);
    }

    /**
     * Writes minutes as a string; for example 30 must be passed as "30".
     */
    @Override
    public void realmSet$minutes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minutesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.minutesIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minutesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minutesIndex, value);
    }

    /**
     * Reads name after the validity check.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name through the construction-aware path.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads organiserId from its column.
     */
    @Override
    public String realmGet$organiserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
    }

    /**
     * Writes organiserId; no check is made that it refers to any other stored row.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, value);
    }

    /**
     * Reads phone as text, keeping spaces and symbols.
     */
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneIndex);
    }

    /**
     * Writes phone verbatim with no formatting.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
    }

    /**
     * Reads presentationAgendaToken.
     */
    @Override
    public String realmGet$presentationAgendaToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentationAgendaTokenIndex);
    }

    /**
     * Writes presentationAgendaToken; separate from adminAgendaToken.
     */
    @Override
    public void realmSet$presentationAgendaToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentationAgendaTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentationAgendaTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentationAgendaTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.presentationAgendaTokenIndex, value);
    }

    /**
     * Reads presentationPollToken.
     */
    @Override
    public String realmGet$presentationPollToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentationPollTokenIndex);
    }

    /**
     * Writes presentationPollToken; null clears it.
     */
    @Override
    public void realmSet$presentationPollToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentationPollTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentationPollTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentationPollTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.presentationPollTokenIndex, value);
    }

    /**
     * Reads replicateEventId as a plain string; it is not a link to another object.
     */
    @Override
    public String realmGet$replicateEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replicateEventIdIndex);
    }

    /**
     * Writes replicateEventId as text only; no related row is created or checked.
     */
    @Override
    public void realmSet$replicateEventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replicateEventIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.replicateEventIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replicateEventIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.replicateEventIdIndex, value);
    }

    /**
     * Reads replicateStatus as free text.
     */
    @Override
    public String realmGet$replicateStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replicateStatusIndex);
    }

    /**
     * Writes replicateStatus verbatim.
     */
    @Override
    public void realmSet$replicateStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replicateStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.replicateStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replicateStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.replicateStatusIndex, value);
    }

    /**
     * Reads startTime as text, like endTime.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Writes startTime; no date handling happens here.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeIndex, value);
    }

    /**
     * Reads startTimeMilli from a string column, so the caller converts it to a number.
     */
    @Override
    public String realmGet$startTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeMilliIndex);
    }

    /**
     * Writes startTimeMilli as text.
     */
    @Override
    public void realmSet$startTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeMilliIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeMilliIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeMilliIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeMilliIndex, value);
    }

    /**
     * Reads state as stored.
     */
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    /**
     * Writes state; null clears it.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
    }

    /**
     * Reads timezoneId as text.
     */
    @Override
    public String realmGet$timezoneId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneIdIndex);
    }

    /**
     * Writes timezoneId; it is not checked against any known time zone.
     */
    @Override
    public void realmSet$timezoneId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timezoneIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneIdIndex, value);
    }

    /**
     * Reads timezoneName, kept separate from timezoneId.
     */
    @Override
    public String realmGet$timezoneName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneNameIndex);
    }

    /**
     * Writes timezoneName; nothing keeps it consistent with timezoneId.
     */
    @Override
    public void realmSet$timezoneName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timezoneNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneNameIndex, value);
    }

    /**
     * Reads twitterHashtag as stored, including any leading "#".
     */
    @Override
    public String realmGet$twitterHashtag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitterHashtagIndex);
    }

    /**
     * Writes twitterHashtag verbatim.
     */
    @Override
    public void realmSet$twitterHashtag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterHashtagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.twitterHashtagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterHashtagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterHashtagIndex, value);
    }

    /**
     * Reads twitterUrl from its column.
     */
    @Override
    public String realmGet$twitterUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitterUrlIndex);
    }

    /**
     * Writes twitterUrl through the two-path logic.
     */
    @Override
    public void realmSet$twitterUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.twitterUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterUrlIndex, value);
    }

    /**
     * Reads youtubeLink, the last column in alphabetical order.
     */
    @Override
    public String realmGet$youtubeLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.youtubeLinkIndex);
    }

    /**
     * Writes youtubeLink; null clears it.
     */
    @Override
    public void realmSet$youtubeLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.youtubeLinkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtubeLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.youtubeLinkIndex, value);
    }

    /**
     * Declares the table this proxy expects: its name, the count of properties and each property's
     * type and flags; it is compared with the schema that is actually stored.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 68 persisted properties, matching the 68 addPersistedProperty calls below; the second
        // count is zero, as no other kind of property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventSetting", 68, 0);
        // The three false flags mean no primary key, no index and not required, so this column,
        // like every other here, accepts null.
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminAgendaToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminPollToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appSidebarLevelCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("canEditForm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("commonPhoneCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("commonPhoneCodeCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communityColorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communityMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fbHandle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fbUrl", RealmFieldType.STRING, false, false, false);
        // "id" is declared without the primary-key flag, so copy and insertOrUpdate cannot match
        // existing rows by it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("instagramUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAgendaAdminAccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAgendaPresentationAccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isCommunity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isCookieWebapp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isCookieWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isCustomField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDeactive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEventOnline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isOnboarding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isOtp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPolicyApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPolicyWebapp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPolicyWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPollAdminAccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPollPresentationAccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPoweredBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPublished", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSinglePage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSystem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTermsApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTermsWebapp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTermsWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTicketing", RealmFieldType.STRING, false, false, false);
        // "lat" is DOUBLE; the other two-thirds-plus of the list are STRING, so this and "lng" are
        // the only numeric columns.
        builder.addPersistedProperty("lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("linkedUrl", RealmFieldType.STRING, false, false, false);
        // "lng" is the second and last DOUBLE property.
        builder.addPersistedProperty("lng", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("locationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("minutes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentationAgendaToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentationPollToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replicateEventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replicateStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timezoneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timezoneName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("twitterHashtag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("twitterUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("youtubeLink", RealmFieldType.STRING, false, false, false);
        // The built object is stored once in expectedObjectSchemaInfo by the static initializer.
        return builder.build();
    }

    /**
     * Hands out the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a column-index holder for this class from the given schema; each call resolves the
     * 68 columns again.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates a new managed EventSetting and copies each known key from the JSON object into it
     * through the proxy's setters.
     */
    @SuppressWarnings("cast")
    public static EventSetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty list means no field is excluded from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so field values set in EventSetting's
        // constructor are written into the new row before the JSON values below overwrite them.
        EventSetting obj = realm.createObjectInternal(EventSetting.class, true, excludeFields);

        // The returned object is a proxy, so each realmSet$ call below goes through the checked
        // write path on the new row.
        final com_torritra_models_statecall_EventSettingRealmProxyInterface objProxy = (com_torritra_models_statecall_EventSettingRealmProxyInterface) obj;
        // A missing key leaves the column as created, while an explicit JSON null clears it; for
        // example {"address": null} stores null but {} leaves the default.
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        // getString converts a non-string JSON value to its text form, so {"address1": 12} stores
        // "12".
        if (json.has("address1")) {
            if (json.isNull("address1")) {
                objProxy.realmSet$address1(null);
            } else {
                objProxy.realmSet$address1((String) json.getString("address1"));
            }
        }
        // Same has, then isNull check for address2; keys are matched case-sensitively.
        if (json.has("address2")) {
            if (json.isNull("address2")) {
                objProxy.realmSet$address2(null);
            } else {
                objProxy.realmSet$address2((String) json.getString("address2"));
            }
        }
        // adminAgendaToken is copied only if present; its absence leaves the existing value alone.
        if (json.has("adminAgendaToken")) {
            if (json.isNull("adminAgendaToken")) {
                objProxy.realmSet$adminAgendaToken(null);
            } else {
                objProxy.realmSet$adminAgendaToken((String) json.getString("adminAgendaToken"));
            }
        }
        // Same pattern for adminPollToken; a JSON null clears the column.
        if (json.has("adminPollToken")) {
            if (json.isNull("adminPollToken")) {
                objProxy.realmSet$adminPollToken(null);
            } else {
                objProxy.realmSet$adminPollToken((String) json.getString("adminPollToken"));
            }
        }
        // appColor follows the string pattern; a numeric value becomes its text form.
        if (json.has("appColor")) {
            if (json.isNull("appColor")) {
                objProxy.realmSet$appColor(null);
            } else {
                objProxy.realmSet$appColor((String) json.getString("appColor"));
            }
        }
        // appSidebarLevelCount is read with getString, so a JSON number like 2 is stored as "2".
        if (json.has("appSidebarLevelCount")) {
            if (json.isNull("appSidebarLevelCount")) {
                objProxy.realmSet$appSidebarLevelCount(null);
            } else {
                objProxy.realmSet$appSidebarLevelCount((String) json.getString("appSidebarLevelCount"));
            }
        }
        // canEditForm is stored as text; a JSON true becomes the string "true".
        if (json.has("canEditForm")) {
            if (json.isNull("canEditForm")) {
                objProxy.realmSet$canEditForm(null);
            } else {
                objProxy.realmSet$canEditForm((String) json.getString("canEditForm"));
            }
        }
        // categoryId is copied as a string even when sent as a number.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                objProxy.realmSet$categoryId(null);
            } else {
                objProxy.realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        // city follows the has, then isNull pattern.
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        // commonPhoneCode is taken as text, which keeps a leading "+".
        if (json.has("commonPhoneCode")) {
            if (json.isNull("commonPhoneCode")) {
                objProxy.realmSet$commonPhoneCode(null);
            } else {
                objProxy.realmSet$commonPhoneCode((String) json.getString("commonPhoneCode"));
            }
        }
        // commonPhoneCodeCountry is copied independently of commonPhoneCode.
        if (json.has("commonPhoneCodeCountry")) {
            if (json.isNull("commonPhoneCodeCountry")) {
                objProxy.realmSet$commonPhoneCodeCountry(null);
            } else {
                objProxy.realmSet$commonPhoneCodeCountry((String) json.getString("commonPhoneCodeCountry"));
            }
        }
        // communityColorId follows the string pattern.
        if (json.has("communityColorId")) {
            if (json.isNull("communityColorId")) {
                objProxy.realmSet$communityColorId(null);
            } else {
                objProxy.realmSet$communityColorId((String) json.getString("communityColorId"));
            }
        }
        // communityMessage is copied as text.
        if (json.has("communityMessage")) {
            if (json.isNull("communityMessage")) {
                objProxy.realmSet$communityMessage(null);
            } else {
                objProxy.realmSet$communityMessage((String) json.getString("communityMessage"));
            }
        }
        // customField is copied as text; a nested JSON object or array would be stored as its
        // serialised text.
        if (json.has("customField")) {
            if (json.isNull("customField")) {
                objProxy.realmSet$customField(null);
            } else {
                objProxy.realmSet$customField((String) json.getString("customField"));
            }
        }
        // description follows the same pattern.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // email is stored without format checks.
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        // endTime is copied as text.
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        // endTimeMilli arrives via getString, so a JSON number 1000 becomes "1000".
        if (json.has("endTimeMilli")) {
            if (json.isNull("endTimeMilli")) {
                objProxy.realmSet$endTimeMilli(null);
            } else {
                objProxy.realmSet$endTimeMilli((String) json.getString("endTimeMilli"));
            }
        }
        // eventKey is copied if present.
        if (json.has("eventKey")) {
            if (json.isNull("eventKey")) {
                objProxy.realmSet$eventKey(null);
            } else {
                objProxy.realmSet$eventKey((String) json.getString("eventKey"));
            }
        }
        // eventStatus follows the same pattern.
        if (json.has("eventStatus")) {
            if (json.isNull("eventStatus")) {
                objProxy.realmSet$eventStatus(null);
            } else {
                objProxy.realmSet$eventStatus((String) json.getString("eventStatus"));
            }
        }
        // fbHandle follows the same pattern.
        if (json.has("fbHandle")) {
            if (json.isNull("fbHandle")) {
                objProxy.realmSet$fbHandle(null);
            } else {
                objProxy.realmSet$fbHandle((String) json.getString("fbHandle"));
            }
        }
        // fbUrl follows the same pattern.
        if (json.has("fbUrl")) {
            if (json.isNull("fbUrl")) {
                objProxy.realmSet$fbUrl(null);
            } else {
                objProxy.realmSet$fbUrl((String) json.getString("fbUrl"));
            }
        }
        // id is handled like any other field; a second call with the same id makes a second row
        // because the object is always newly created above.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // instagramUrl follows the same pattern.
        if (json.has("instagramUrl")) {
            if (json.isNull("instagramUrl")) {
                objProxy.realmSet$instagramUrl(null);
            } else {
                objProxy.realmSet$instagramUrl((String) json.getString("instagramUrl"));
            }
        }
        // isAgendaAdminAccess is read with getString, so a JSON boolean false becomes the text
        // "false", not null.
        if (json.has("isAgendaAdminAccess")) {
            if (json.isNull("isAgendaAdminAccess")) {
                objProxy.realmSet$isAgendaAdminAccess(null);
            } else {
                objProxy.realmSet$isAgendaAdminAccess((String) json.getString("isAgendaAdminAccess"));
            }
        }
        // isAgendaPresentationAccess is converted to text the same way.
        if (json.has("isAgendaPresentationAccess")) {
            if (json.isNull("isAgendaPresentationAccess")) {
                objProxy.realmSet$isAgendaPresentationAccess(null);
            } else {
                objProxy.realmSet$isAgendaPresentationAccess((String) json.getString("isAgendaPresentationAccess"));
            }
        }
        // isCommunity is stored as text.
        if (json.has("isCommunity")) {
            if (json.isNull("isCommunity")) {
                objProxy.realmSet$isCommunity(null);
            } else {
                objProxy.realmSet$isCommunity((String) json.getString("isCommunity"));
            }
        }
        // isCookieWebapp is stored as text.
        if (json.has("isCookieWebapp")) {
            if (json.isNull("isCookieWebapp")) {
                objProxy.realmSet$isCookieWebapp(null);
            } else {
                objProxy.realmSet$isCookieWebapp((String) json.getString("isCookieWebapp"));
            }
        }
        // isCookieWebsite is stored as text.
        if (json.has("isCookieWebsite")) {
            if (json.isNull("isCookieWebsite")) {
                objProxy.realmSet$isCookieWebsite(null);
            } else {
                objProxy.realmSet$isCookieWebsite((String) json.getString("isCookieWebsite"));
            }
        }
        // isCustomField is stored as text.
        if (json.has("isCustomField")) {
            if (json.isNull("isCustomField")) {
                objProxy.realmSet$isCustomField(null);
            } else {
                objProxy.realmSet$isCustomField((String) json.getString("isCustomField"));
            }
        }
        // isDeactive is stored as text.
        if (json.has("isDeactive")) {
            if (json.isNull("isDeactive")) {
                objProxy.realmSet$isDeactive(null);
            } else {
                objProxy.realmSet$isDeactive((String) json.getString("isDeactive"));
            }
        }
        // isEventOnline is stored as text.
        if (json.has("isEventOnline")) {
            if (json.isNull("isEventOnline")) {
                objProxy.realmSet$isEventOnline(null);
            } else {
                objProxy.realmSet$isEventOnline((String) json.getString("isEventOnline"));
            }
        }
        // isOnboarding is stored as text.
        if (json.has("isOnboarding")) {
            if (json.isNull("isOnboarding")) {
                objProxy.realmSet$isOnboarding(null);
            } else {
                objProxy.realmSet$isOnboarding((String) json.getString("isOnboarding"));
            }
        }
        // isOtp is stored as text.
        if (json.has("isOtp")) {
            if (json.isNull("isOtp")) {
                objProxy.realmSet$isOtp(null);
            } else {
                objProxy.realmSet$isOtp((String) json.getString("isOtp"));
            }
        }
        // isPolicyApp is stored as text.
        if (json.has("isPolicyApp")) {
            if (json.isNull("isPolicyApp")) {
                objProxy.realmSet$isPolicyApp(null);
            } else {
                objProxy.realmSet$isPolicyApp((String) json.getString("isPolicyApp"));
            }
        }
        // isPolicyWebapp is stored as text.
        if (json.has("isPolicyWebapp")) {
            if (json.isNull("isPolicyWebapp")) {
                objProxy.realmSet$isPolicyWebapp(null);
            } else {
                objProxy.realmSet$isPolicyWebapp((String) json.getString("isPolicyWebapp"));
            }
        }
        // isPolicyWebsite is stored as text.
        if (json.has("isPolicyWebsite")) {
            if (json.isNull("isPolicyWebsite")) {
                objProxy.realmSet$isPolicyWebsite(null);
            } else {
                objProxy.realmSet$isPolicyWebsite((String) json.getString("isPolicyWebsite"));
            }
        }
        // isPollAdminAccess is stored as text.
        if (json.has("isPollAdminAccess")) {
            if (json.isNull("isPollAdminAccess")) {
                objProxy.realmSet$isPollAdminAccess(null);
            } else {
                objProxy.realmSet$isPollAdminAccess((String) json.getString("isPollAdminAccess"));
            }
        }
        // isPollPresentationAccess is stored as text.
        if (json.has("isPollPresentationAccess")) {
            if (json.isNull("isPollPresentationAccess")) {
                objProxy.realmSet$isPollPresentationAccess(null);
            } else {
                objProxy.realmSet$isPollPresentationAccess((String) json.getString("isPollPresentationAccess"));
            }
        }
        // isPoweredBy is stored as text.
        if (json.has("isPoweredBy")) {
            if (json.isNull("isPoweredBy")) {
                objProxy.realmSet$isPoweredBy(null);
            } else {
                objProxy.realmSet$isPoweredBy((String) json.getString("isPoweredBy"));
            }
        }
        // isPublished is stored as text.
        if (json.has("isPublished")) {
            if (json.isNull("isPublished")) {
                objProxy.realmSet$isPublished(null);
            } else {
                objProxy.realmSet$isPublished((String) json.getString("isPublished"));
            }
        }
        // isSinglePage is stored as text.
        if (json.has("isSinglePage")) {
            if (json.isNull("isSinglePage")) {
                objProxy.realmSet$isSinglePage(null);
            } else {
                objProxy.realmSet$isSinglePage((String) json.getString("isSinglePage"));
            }
        }
        // isSystem is stored as text.
        if (json.has("isSystem")) {
            if (json.isNull("isSystem")) {
                objProxy.realmSet$isSystem(null);
            } else {
                objProxy.realmSet$isSystem((String) json.getString("isSystem"));
            }
        }
        // isTermsApp is stored as text.
        if (json.has("isTermsApp")) {
            if (json.isNull("isTermsApp")) {
                objProxy.realmSet$isTermsApp(null);
            } else {
                objProxy.realmSet$isTermsApp((String) json.getString("isTermsApp"));
            }
        }
        // isTermsWebapp is stored as text.
        if (json.has("isTermsWebapp")) {
            if (json.isNull("isTermsWebapp")) {
                objProxy.realmSet$isTermsWebapp(null);
            } else {
                objProxy.realmSet$isTermsWebapp((String) json.getString("isTermsWebapp"));
            }
        }
        // isTermsWebsite is stored as text.
        if (json.has("isTermsWebsite")) {
            if (json.isNull("isTermsWebsite")) {
                objProxy.realmSet$isTermsWebsite(null);
            } else {
                objProxy.realmSet$isTermsWebsite((String) json.getString("isTermsWebsite"));
            }
        }
        // isTicketing is stored as text.
        if (json.has("isTicketing")) {
            if (json.isNull("isTicketing")) {
                objProxy.realmSet$isTicketing(null);
            } else {
                objProxy.realmSet$isTicketing((String) json.getString("isTicketing"));
            }
        }
        // lat uses getDouble, which accepts a number or a numeric string such as "12.5" and throws
        // JSONException for text like "abc".
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                objProxy.realmSet$lat(null);
            } else {
                objProxy.realmSet$lat((double) json.getDouble("lat"));
            }
        }
        // linkedUrl follows the string pattern.
        if (json.has("linkedUrl")) {
            if (json.isNull("linkedUrl")) {
                objProxy.realmSet$linkedUrl(null);
            } else {
                objProxy.realmSet$linkedUrl((String) json.getString("linkedUrl"));
            }
        }
        // lng is read with getDouble; the primitive result is boxed to Double for the setter.
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                objProxy.realmSet$lng(null);
            } else {
                objProxy.realmSet$lng((double) json.getDouble("lng"));
            }
        }
        // locationId follows the string pattern.
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                objProxy.realmSet$locationId(null);
            } else {
                objProxy.realmSet$locationId((String) json.getString("locationId"));
            }
        }
        // minutes is read as text, so 30 becomes "30".
        if (json.has("minutes")) {
            if (json.isNull("minutes")) {
                objProxy.realmSet$minutes(null);
            } else {
                objProxy.realmSet$minutes((String) json.getString("minutes"));
            }
        }
        // name follows the string pattern.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // organiserId follows the string pattern.
        if (json.has("organiserId")) {
            if (json.isNull("organiserId")) {
                objProxy.realmSet$organiserId(null);
            } else {
                objProxy.realmSet$organiserId((String) json.getString("organiserId"));
            }
        }
        // phone follows the string pattern.
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        // presentationAgendaToken follows the string pattern.
        if (json.has("presentationAgendaToken")) {
            if (json.isNull("presentationAgendaToken")) {
                objProxy.realmSet$presentationAgendaToken(null);
            } else {
                objProxy.realmSet$presentationAgendaToken((String) json.getString("presentationAgendaToken"));
            }
        }
        // presentationPollToken follows the string pattern.
        if (json.has("presentationPollToken")) {
            if (json.isNull("presentationPollToken")) {
                objProxy.realmSet$presentationPollToken(null);
            } else {
                objProxy.realmSet$presentationPollToken((String) json.getString("presentationPollToken"));
            }
        }
        // replicateEventId follows the string pattern.
        if (json.has("replicateEventId")) {
            if (json.isNull("replicateEventId")) {
                objProxy.realmSet$replicateEventId(null);
            } else {
                objProxy.realmSet$replicateEventId((String) json.getString("replicateEventId"));
            }
        }
        // replicateStatus follows the string pattern.
        if (json.has("replicateStatus")) {
            if (json.isNull("replicateStatus")) {
                objProxy.realmSet$replicateStatus(null);
            } else {
                objProxy.realmSet$replicateStatus((String) json.getString("replicateStatus"));
            }
        }
        // startTime follows the string pattern.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        // startTimeMilli is read as text like endTimeMilli.
        if (json.has("startTimeMilli")) {
            if (json.isNull("startTimeMilli")) {
                objProxy.realmSet$startTimeMilli(null);
            } else {
                objProxy.realmSet$startTimeMilli((String) json.getString("startTimeMilli"));
            }
        }
        // state follows the string pattern.
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        // timezoneId follows the string pattern.
        if (json.has("timezoneId")) {
            if (json.isNull("timezoneId")) {
                objProxy.realmSet$timezoneId(null);
            } else {
                objProxy.realmSet$timezoneId((String) json.getString("timezoneId"));
            }
        }
        // timezoneName follows the string pattern.
        if (json.has("timezoneName")) {
            if (json.isNull("timezoneName")) {
                objProxy.realmSet$timezoneName(null);
            } else {
                objProxy.realmSet$timezoneName((String) json.getString("timezoneName"));
            }
        }
        // twitterHashtag follows the string pattern.
        if (json.has("twitterHashtag")) {
            if (json.isNull("twitterHashtag")) {
                objProxy.realmSet$twitterHashtag(null);
            } else {
                objProxy.realmSet$twitterHashtag((String) json.getString("twitterHashtag"));
            }
        }
        // twitterUrl follows the string pattern.
        if (json.has("twitterUrl")) {
            if (json.isNull("twitterUrl")) {
                objProxy.realmSet$twitterUrl(null);
            } else {
                objProxy.realmSet$twitterUrl((String) json.getString("twitterUrl"));
            }
        }
        // youtubeLink is the last key checked; keys not listed in this method are ignored.
        if (json.has("youtubeLink")) {
            if (json.isNull("youtubeLink")) {
                objProxy.realmSet$youtubeLink(null);
            } else {
                objProxy.realmSet$youtubeLink((String) json.getString("youtubeLink"));
            }
        }
        // Returns the managed proxy; if a JSONException was thrown partway, the new row already
        // exists with only the earlier fields set.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged EventSetting and then copies it into the Realm, so
     * no row is touched until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventSetting createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged object; its values live in Java fields until copyToRealm at the end.
        final EventSetting obj = new EventSetting();
        // The cast requires EventSetting to implement the accessor interface; otherwise it throws
        // ClassCastException before any JSON is read.
        final com_torritra_models_statecall_EventSettingRealmProxyInterface objProxy = (com_torritra_models_statecall_EventSettingRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; anything else makes beginObject
        // throw IOException.
        reader.beginObject();
        // Reads one name and value per loop; if a key appears twice, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively against the branches below.
            String name = reader.nextName();
            if (name.equals("address")) {
                // peek tells null apart from a value; a JSON null must be consumed with skipValue
                // before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("address1")) {
                // nextString also accepts a number token and returns its text, so 5 becomes "5".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address1(null);
                }
            } else if (name.equals("address2")) {
                // address2 handles null by skipping the token and storing null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address2(null);
                }
            } else if (name.equals("adminAgendaToken")) {
                // adminAgendaToken follows the peek, then read or skip pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminAgendaToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminAgendaToken(null);
                }
            } else if (name.equals("adminPollToken")) {
                // adminPollToken follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminPollToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminPollToken(null);
                }
            } else if (name.equals("appColor")) {
                // appColor follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appColor(null);
                }
            } else if (name.equals("appSidebarLevelCount")) {
                // appSidebarLevelCount is read as a string even when sent as a number.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appSidebarLevelCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appSidebarLevelCount(null);
                }
            } else if (name.equals("canEditForm")) {
                // canEditForm is read with nextString, which throws IllegalStateException on a
                // JSON boolean token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canEditForm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canEditForm(null);
                }
            } else if (name.equals("categoryId")) {
                // categoryId follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryId(null);
                }
            } else if (name.equals("city")) {
                // city follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("commonPhoneCode")) {
                // commonPhoneCode follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commonPhoneCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commonPhoneCode(null);
                }
            } else if (name.equals("commonPhoneCodeCountry")) {
                // commonPhoneCodeCountry follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commonPhoneCodeCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commonPhoneCodeCountry(null);
                }
            } else if (name.equals("communityColorId")) {
                // communityColorId follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communityColorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communityColorId(null);
                }
            } else if (name.equals("communityMessage")) {
                // communityMessage follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communityMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communityMessage(null);
                }
            } else if (name.equals("customField")) {
                // customField is read with nextString, so a nested object here would throw rather
                // than be kept as text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customField(null);
                }
            } else if (name.equals("description")) {
                // description follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("email")) {
                // email follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("endTime")) {
                // endTime follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                }
            } else if (name.equals("endTimeMilli")) {
                // endTimeMilli accepts a number token and stores its text form.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTimeMilli((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTimeMilli(null);
                }
            } else if (name.equals("eventKey")) {
                // eventKey follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventKey(null);
                }
            } else if (name.equals("eventStatus")) {
                // eventStatus follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventStatus(null);
                }
            } else if (name.equals("fbHandle")) {
                // fbHandle follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fbHandle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fbHandle(null);
                }
            } else if (name.equals("fbUrl")) {
                // fbUrl follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fbUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fbUrl(null);
                }
            } else if (name.equals("id")) {
                // id follows the same pattern; uniqueness is not checked.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("instagramUrl")) {
                // instagramUrl follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instagramUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instagramUrl(null);
                }
            } else if (name.equals("isAgendaAdminAccess")) {
                // isAgendaAdminAccess needs a string or number token; a JSON true makes nextString
                // throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAgendaAdminAccess((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAgendaAdminAccess(null);
                }
            } else if (name.equals("isAgendaPresentationAccess")) {
                // isAgendaPresentationAccess has the same token requirement.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAgendaPresentationAccess((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAgendaPresentationAccess(null);
                }
            } else if (name.equals("isCommunity")) {
                // isCommunity follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCommunity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCommunity(null);
                }
            } else if (name.equals("isCookieWebapp")) {
                // isCookieWebapp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCookieWebapp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCookieWebapp(null);
                }
            } else if (name.equals("isCookieWebsite")) {
                // isCookieWebsite follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCookieWebsite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCookieWebsite(null);
                }
            } else if (name.equals("isCustomField")) {
                // isCustomField follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCustomField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCustomField(null);
                }
            } else if (name.equals("isDeactive")) {
                // isDeactive follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDeactive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeactive(null);
                }
            } else if (name.equals("isEventOnline")) {
                // isEventOnline follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEventOnline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEventOnline(null);
                }
            } else if (name.equals("isOnboarding")) {
                // isOnboarding follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isOnboarding((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isOnboarding(null);
                }
            } else if (name.equals("isOtp")) {
                // isOtp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isOtp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isOtp(null);
                }
            } else if (name.equals("isPolicyApp")) {
                // isPolicyApp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPolicyApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPolicyApp(null);
                }
            } else if (name.equals("isPolicyWebapp")) {
                // isPolicyWebapp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPolicyWebapp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPolicyWebapp(null);
                }
            } else if (name.equals("isPolicyWebsite")) {
                // isPolicyWebsite follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPolicyWebsite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPolicyWebsite(null);
                }
            } else if (name.equals("isPollAdminAccess")) {
                // isPollAdminAccess follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPollAdminAccess((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPollAdminAccess(null);
                }
            } else if (name.equals("isPollPresentationAccess")) {
                // isPollPresentationAccess follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPollPresentationAccess((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPollPresentationAccess(null);
                }
            } else if (name.equals("isPoweredBy")) {
                // isPoweredBy follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPoweredBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPoweredBy(null);
                }
            } else if (name.equals("isPublished")) {
                // isPublished follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPublished((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPublished(null);
                }
            } else if (name.equals("isSinglePage")) {
                // isSinglePage follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSinglePage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSinglePage(null);
                }
            } else if (name.equals("isSystem")) {
                // isSystem follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSystem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSystem(null);
                }
            } else if (name.equals("isTermsApp")) {
                // isTermsApp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTermsApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTermsApp(null);
                }
            } else if (name.equals("isTermsWebapp")) {
                // isTermsWebapp follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTermsWebapp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTermsWebapp(null);
                }
            } else if (name.equals("isTermsWebsite")) {
                // isTermsWebsite follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTermsWebsite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTermsWebsite(null);
                }
            } else if (name.equals("isTicketing")) {
                // isTicketing follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTicketing((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTicketing(null);
                }
            } else if (name.equals("lat")) {
                // nextDouble accepts a number or a numeric string such as "12.5"; other text
                // throws NumberFormatException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lat(null);
                }
            } else if (name.equals("linkedUrl")) {
                // linkedUrl follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkedUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkedUrl(null);
                }
            } else if (name.equals("lng")) {
                // lng is parsed with nextDouble like lat and boxed to Double for the setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lng((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lng(null);
                }
            } else if (name.equals("locationId")) {
                // locationId follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationId(null);
                }
            } else if (name.equals("minutes")) {
                // minutes is read as a string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$minutes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$minutes(null);
                }
            } else if (name.equals("name")) {
                // name follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("organiserId")) {
                // organiserId follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organiserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organiserId(null);
                }
            } else if (name.equals("phone")) {
                // phone follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("presentationAgendaToken")) {
                // presentationAgendaToken follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$presentationAgendaToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$presentationAgendaToken(null);
                }
            } else if (name.equals("presentationPollToken")) {
                // presentationPollToken follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$presentationPollToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$presentationPollToken(null);
                }
            } else if (name.equals("replicateEventId")) {
                // replicateEventId follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replicateEventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replicateEventId(null);
                }
            } else if (name.equals("replicateStatus")) {
                // replicateStatus follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replicateStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replicateStatus(null);
                }
            } else if (name.equals("startTime")) {
                // startTime follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                }
            } else if (name.equals("startTimeMilli")) {
                // startTimeMilli follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTimeMilli((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTimeMilli(null);
                }
            } else if (name.equals("state")) {
                // state follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("timezoneId")) {
                // timezoneId follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timezoneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timezoneId(null);
                }
            } else if (name.equals("timezoneName")) {
                // timezoneName follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timezoneName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timezoneName(null);
                }
            } else if (name.equals("twitterHashtag")) {
                // twitterHashtag follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$twitterHashtag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$twitterHashtag(null);
                }
            } else if (name.equals("twitterUrl")) {
                // twitterUrl follows the string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$twitterUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$twitterUrl(null);
                }
            } else if (name.equals("youtubeLink")) {
                // youtubeLink is the last recognised name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$youtubeLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$youtubeLink(null);
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject();
        // Copies the unmanaged object into the Realm and returns the managed result, not obj
        // itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row by placing the Realm, row and column info in the
     * thread-local context that realm$injectObjectContext reads.
     */
    private static com_torritra_models_statecall_EventSettingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values, so constructor field assignments on the new proxy do not
        // overwrite the row just built by OsObjectBuilder.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventSetting.class), false, Collections.<String>emptyList());
        // Construction is what consumes the context; the proxy must be built on the same thread
        // that set it.
        com_torritra_models_statecall_EventSettingRealmProxy obj = new com_torritra_models_statecall_EventSettingRealmProxy();
        // Clearing right after construction stops a later object on this thread from picking up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this Realm: the same object if it already is one, a cached copy
     * if one was made in this operation, and otherwise a new copy.
     */
    public static EventSetting copyOrUpdate(Realm realm, a columnInfo, EventSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a Realm in their ProxyState; an unmanaged EventSetting skips
        // straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm instance is rejected with
            // IllegalArgumentException rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so it is returned
            // without creating a row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies made earlier in the same operation, so one
        // source maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventSetting) cachedRealmObject;
        }
        // The update flag is passed through to copy unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every value of newObject and returns a proxy bound to it, registering
     * it in the cache.
     */
    public static EventSetting copy(Realm realm, a columnInfo, EventSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy may also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventSetting) cachedRealmObject;
        }

        // Values are read through the accessor interface, so the source can be an unmanaged object
        // or a proxy from another Realm file.
        com_torritra_models_statecall_EventSettingRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_EventSettingRealmProxyInterface) newObject;

        // Fetches the "EventSetting" table of this Realm; the builder below writes all columns
        // into one new row of it.
        Table table = realm.getTable(EventSetting.class);
        // The builder uses maxColumnIndexValue to size its buffer; the flags passed in are handed
        // through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        // Each add call queues one column value; a null string is queued as a column null.
        builder.addString(columnInfo.address1Index, realmObjectSource.realmGet$address1());
        builder.addString(columnInfo.address2Index, realmObjectSource.realmGet$address2());
        builder.addString(columnInfo.adminAgendaTokenIndex, realmObjectSource.realmGet$adminAgendaToken());
        builder.addString(columnInfo.adminPollTokenIndex, realmObjectSource.realmGet$adminPollToken());
        builder.addString(columnInfo.appColorIndex, realmObjectSource.realmGet$appColor());
        builder.addString(columnInfo.appSidebarLevelCountIndex, realmObjectSource.realmGet$appSidebarLevelCount());
        builder.addString(columnInfo.canEditFormIndex, realmObjectSource.realmGet$canEditForm());
        builder.addString(columnInfo.categoryIdIndex, realmObjectSource.realmGet$categoryId());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.commonPhoneCodeIndex, realmObjectSource.realmGet$commonPhoneCode());
        builder.addString(columnInfo.commonPhoneCodeCountryIndex, realmObjectSource.realmGet$commonPhoneCodeCountry());
        builder.addString(columnInfo.communityColorIdIndex, realmObjectSource.realmGet$communityColorId());
        builder.addString(columnInfo.communityMessageIndex, realmObjectSource.realmGet$communityMessage());
        builder.addString(columnInfo.customFieldIndex, realmObjectSource.realmGet$customField());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.endTimeIndex, realmObjectSource.realmGet$endTime());
        builder.addString(columnInfo.endTimeMilliIndex, realmObjectSource.realmGet$endTimeMilli());
        builder.addString(columnInfo.eventKeyIndex, realmObjectSource.realmGet$eventKey());
        builder.addString(columnInfo.eventStatusIndex, realmObjectSource.realmGet$eventStatus());
        builder.addString(columnInfo.fbHandleIndex, realmObjectSource.realmGet$fbHandle());
        builder.addString(columnInfo.fbUrlIndex, realmObjectSource.realmGet$fbUrl());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.instagramUrlIndex, realmObjectSource.realmGet$instagramUrl());
        builder.addString(columnInfo.isAgendaAdminAccessIndex, realmObjectSource.realmGet$isAgendaAdminAccess());
        builder.addString(columnInfo.isAgendaPresentationAccessIndex, realmObjectSource.realmGet$isAgendaPresentationAccess());
        builder.addString(columnInfo.isCommunityIndex, realmObjectSource.realmGet$isCommunity());
        builder.addString(columnInfo.isCookieWebappIndex, realmObjectSource.realmGet$isCookieWebapp());
        builder.addString(columnInfo.isCookieWebsiteIndex, realmObjectSource.realmGet$isCookieWebsite());
        builder.addString(columnInfo.isCustomFieldIndex, realmObjectSource.realmGet$isCustomField());
        builder.addString(columnInfo.isDeactiveIndex, realmObjectSource.realmGet$isDeactive());
        builder.addString(columnInfo.isEventOnlineIndex, realmObjectSource.realmGet$isEventOnline());
        builder.addString(columnInfo.isOnboardingIndex, realmObjectSource.realmGet$isOnboarding());
        builder.addString(columnInfo.isOtpIndex, realmObjectSource.realmGet$isOtp());
        builder.addString(columnInfo.isPolicyAppIndex, realmObjectSource.realmGet$isPolicyApp());
        builder.addString(columnInfo.isPolicyWebappIndex, realmObjectSource.realmGet$isPolicyWebapp());
        builder.addString(columnInfo.isPolicyWebsiteIndex, realmObjectSource.realmGet$isPolicyWebsite());
        builder.addString(columnInfo.isPollAdminAccessIndex, realmObjectSource.realmGet$isPollAdminAccess());
        builder.addString(columnInfo.isPollPresentationAccessIndex, realmObjectSource.realmGet$isPollPresentationAccess());
        builder.addString(columnInfo.isPoweredByIndex, realmObjectSource.realmGet$isPoweredBy());
        builder.addString(columnInfo.isPublishedIndex, realmObjectSource.realmGet$isPublished());
        builder.addString(columnInfo.isSinglePageIndex, realmObjectSource.realmGet$isSinglePage());
        builder.addString(columnInfo.isSystemIndex, realmObjectSource.realmGet$isSystem());
        builder.addString(columnInfo.isTermsAppIndex, realmObjectSource.realmGet$isTermsApp());
        builder.addString(columnInfo.isTermsWebappIndex, realmObjectSource.realmGet$isTermsWebapp());
        builder.addString(columnInfo.isTermsWebsiteIndex, realmObjectSource.realmGet$isTermsWebsite());
        builder.addString(columnInfo.isTicketingIndex, realmObjectSource.realmGet$isTicketing());
        // addDouble takes the boxed Double, so a null lat is queued as a null cell rather than
        // 0.0.
        builder.addDouble(columnInfo.latIndex, realmObjectSource.realmGet$lat());
        builder.addString(columnInfo.linkedUrlIndex, realmObjectSource.realmGet$linkedUrl());
        // lng is queued the same way as lat.
        builder.addDouble(columnInfo.lngIndex, realmObjectSource.realmGet$lng());
        builder.addString(columnInfo.locationIdIndex, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.minutesIndex, realmObjectSource.realmGet$minutes());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.organiserIdIndex, realmObjectSource.realmGet$organiserId());
        builder.addString(columnInfo.phoneIndex, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.presentationAgendaTokenIndex, realmObjectSource.realmGet$presentationAgendaToken());
        builder.addString(columnInfo.presentationPollTokenIndex, realmObjectSource.realmGet$presentationPollToken());
        builder.addString(columnInfo.replicateEventIdIndex, realmObjectSource.realmGet$replicateEventId());
        builder.addString(columnInfo.replicateStatusIndex, realmObjectSource.realmGet$replicateStatus());
        builder.addString(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.startTimeMilliIndex, realmObjectSource.realmGet$startTimeMilli());
        builder.addString(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.timezoneIdIndex, realmObjectSource.realmGet$timezoneId());
        builder.addString(columnInfo.timezoneNameIndex, realmObjectSource.realmGet$timezoneName());
        builder.addString(columnInfo.twitterHashtagIndex, realmObjectSource.realmGet$twitterHashtag());
        builder.addString(columnInfo.twitterUrlIndex, realmObjectSource.realmGet$twitterUrl());
        // Last queued value; the row does not exist until createNewObject runs on the next line.
        builder.addString(columnInfo.youtubeLinkIndex, realmObjectSource.realmGet$youtubeLink());

        // Create the underlying object and cache it before setting any object references
        com_torritra_models_statecall_EventSettingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists, so the map never points at a half-built proxy.
        cache.put(newObject, realmObjectCopy);

        // The result is a managed proxy; later changes to newObject do not reach it.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row using raw native setters without creating a proxy, and returns
     * the row index; null fields are left unwritten.
     */
    public static long insert(Realm realm, EventSetting object, Map<RealmModel, Long> cache) {
        // If the object is already managed by this Realm file, its existing row index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and its native pointer are fetched once and reused by every native setter
        // below.
        Table table = realm.getTable(EventSetting.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from this Realm's schema, not from any proxy, so an unmanaged object
        // can be written too.
        a columnInfo = (a) realm.getSchema().getColumnInfo(EventSetting.class);
        // A new row is created for every call that gets this far; no existing row is looked up by
        // id.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any column is filled, so the entry exists while the
        // columns below are still being written.
        cache.put(object, rowIndex);
        // Only non-null values are written; the false flag marks the write as a normal value
        // rather than a default.
        String realmGet$address = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        // A null address1 leaves the new row's cell as it was created.
        String realmGet$address1 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
        }
        // address2 is written only when non-null.
        String realmGet$address2 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
        }
        // adminAgendaToken is written only when non-null.
        String realmGet$adminAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$adminAgendaToken();
        if (realmGet$adminAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminAgendaTokenIndex, rowIndex, realmGet$adminAgendaToken, false);
        }
        // adminPollToken is written only when non-null.
        String realmGet$adminPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$adminPollToken();
        if (realmGet$adminPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPollTokenIndex, rowIndex, realmGet$adminPollToken, false);
        }
        // appColor is written only when non-null.
        String realmGet$appColor = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$appColor();
        if (realmGet$appColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appColorIndex, rowIndex, realmGet$appColor, false);
        }
        // appSidebarLevelCount is written as text when non-null.
        String realmGet$appSidebarLevelCount = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$appSidebarLevelCount();
        if (realmGet$appSidebarLevelCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appSidebarLevelCountIndex, rowIndex, realmGet$appSidebarLevelCount, false);
        }
        // canEditForm is written only when non-null.
        String realmGet$canEditForm = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$canEditForm();
        if (realmGet$canEditForm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canEditFormIndex, rowIndex, realmGet$canEditForm, false);
        }
        // categoryId is written only when non-null.
        String realmGet$categoryId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }
        // city is written only when non-null.
        String realmGet$city = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        // commonPhoneCode is written only when non-null.
        String realmGet$commonPhoneCode = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$commonPhoneCode();
        if (realmGet$commonPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPhoneCodeIndex, rowIndex, realmGet$commonPhoneCode, false);
        }
        // commonPhoneCodeCountry is written only when non-null.
        String realmGet$commonPhoneCodeCountry = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$commonPhoneCodeCountry();
        if (realmGet$commonPhoneCodeCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPhoneCodeCountryIndex, rowIndex, realmGet$commonPhoneCodeCountry, false);
        }
        // communityColorId is written only when non-null.
        String realmGet$communityColorId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$communityColorId();
        if (realmGet$communityColorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityColorIdIndex, rowIndex, realmGet$communityColorId, false);
        }
        // communityMessage is written only when non-null.
        String realmGet$communityMessage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$communityMessage();
        if (realmGet$communityMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityMessageIndex, rowIndex, realmGet$communityMessage, false);
        }
        // customField is written only when non-null.
        String realmGet$customField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$customField();
        if (realmGet$customField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customFieldIndex, rowIndex, realmGet$customField, false);
        }
        // description is written only when non-null.
        String realmGet$description = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // email is written only when non-null.
        String realmGet$email = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        // endTime is written only when non-null.
        String realmGet$endTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        }
        // endTimeMilli is written only when non-null.
        String realmGet$endTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$endTimeMilli();
        if (realmGet$endTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, realmGet$endTimeMilli, false);
        }
        // eventKey is written only when non-null.
        String realmGet$eventKey = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$eventKey();
        if (realmGet$eventKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
        }
        // eventStatus is written only when non-null.
        String realmGet$eventStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$eventStatus();
        if (realmGet$eventStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventStatusIndex, rowIndex, realmGet$eventStatus, false);
        }
        // fbHandle is written only when non-null.
        String realmGet$fbHandle = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$fbHandle();
        if (realmGet$fbHandle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fbHandleIndex, rowIndex, realmGet$fbHandle, false);
        }
        // fbUrl is written only when non-null.
        String realmGet$fbUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$fbUrl();
        if (realmGet$fbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, realmGet$fbUrl, false);
        }
        // id is written like other strings; a duplicate id still gets its own new row.
        String realmGet$id = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        // instagramUrl is written only when non-null.
        String realmGet$instagramUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$instagramUrl();
        if (realmGet$instagramUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, realmGet$instagramUrl, false);
        }
        // isAgendaAdminAccess is written only when non-null.
        String realmGet$isAgendaAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isAgendaAdminAccess();
        if (realmGet$isAgendaAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAgendaAdminAccessIndex, rowIndex, realmGet$isAgendaAdminAccess, false);
        }
        // isAgendaPresentationAccess is written only when non-null.
        String realmGet$isAgendaPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isAgendaPresentationAccess();
        if (realmGet$isAgendaPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAgendaPresentationAccessIndex, rowIndex, realmGet$isAgendaPresentationAccess, false);
        }
        // isCommunity is written only when non-null.
        String realmGet$isCommunity = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCommunity();
        if (realmGet$isCommunity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCommunityIndex, rowIndex, realmGet$isCommunity, false);
        }
        // isCookieWebapp is written only when non-null.
        String realmGet$isCookieWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCookieWebapp();
        if (realmGet$isCookieWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCookieWebappIndex, rowIndex, realmGet$isCookieWebapp, false);
        }
        // isCookieWebsite is written only when non-null.
        String realmGet$isCookieWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCookieWebsite();
        if (realmGet$isCookieWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCookieWebsiteIndex, rowIndex, realmGet$isCookieWebsite, false);
        }
        // isCustomField is written only when non-null.
        String realmGet$isCustomField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCustomField();
        if (realmGet$isCustomField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCustomFieldIndex, rowIndex, realmGet$isCustomField, false);
        }
        // isDeactive is written only when non-null.
        String realmGet$isDeactive = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
        }
        // isEventOnline is written only when non-null.
        String realmGet$isEventOnline = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isEventOnline();
        if (realmGet$isEventOnline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEventOnlineIndex, rowIndex, realmGet$isEventOnline, false);
        }
        // isOnboarding is written only when non-null.
        String realmGet$isOnboarding = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isOnboarding();
        if (realmGet$isOnboarding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnboardingIndex, rowIndex, realmGet$isOnboarding, false);
        }
        // isOtp is written only when non-null.
        String realmGet$isOtp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isOtp();
        if (realmGet$isOtp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOtpIndex, rowIndex, realmGet$isOtp, false);
        }
        // isPolicyApp is written only when non-null.
        String realmGet$isPolicyApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyApp();
        if (realmGet$isPolicyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyAppIndex, rowIndex, realmGet$isPolicyApp, false);
        }
        // isPolicyWebapp is written only when non-null.
        String realmGet$isPolicyWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyWebapp();
        if (realmGet$isPolicyWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyWebappIndex, rowIndex, realmGet$isPolicyWebapp, false);
        }
        // isPolicyWebsite is written only when non-null.
        String realmGet$isPolicyWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyWebsite();
        if (realmGet$isPolicyWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyWebsiteIndex, rowIndex, realmGet$isPolicyWebsite, false);
        }
        // isPollAdminAccess is written only when non-null.
        String realmGet$isPollAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPollAdminAccess();
        if (realmGet$isPollAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPollAdminAccessIndex, rowIndex, realmGet$isPollAdminAccess, false);
        }
        // isPollPresentationAccess is written only when non-null.
        String realmGet$isPollPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPollPresentationAccess();
        if (realmGet$isPollPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPollPresentationAccessIndex, rowIndex, realmGet$isPollPresentationAccess, false);
        }
        // isPoweredBy is written only when non-null.
        String realmGet$isPoweredBy = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPoweredBy();
        if (realmGet$isPoweredBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPoweredByIndex, rowIndex, realmGet$isPoweredBy, false);
        }
        // isPublished is written only when non-null.
        String realmGet$isPublished = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, realmGet$isPublished, false);
        }
        // isSinglePage is written only when non-null.
        String realmGet$isSinglePage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isSinglePage();
        if (realmGet$isSinglePage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSinglePageIndex, rowIndex, realmGet$isSinglePage, false);
        }
        // isSystem is written only when non-null.
        String realmGet$isSystem = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isSystem();
        if (realmGet$isSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSystemIndex, rowIndex, realmGet$isSystem, false);
        }
        // isTermsApp is written only when non-null.
        String realmGet$isTermsApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsApp();
        if (realmGet$isTermsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsAppIndex, rowIndex, realmGet$isTermsApp, false);
        }
        // isTermsWebapp is written only when non-null.
        String realmGet$isTermsWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsWebapp();
        if (realmGet$isTermsWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsWebappIndex, rowIndex, realmGet$isTermsWebapp, false);
        }
        // isTermsWebsite is written only when non-null.
        String realmGet$isTermsWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsWebsite();
        if (realmGet$isTermsWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsWebsiteIndex, rowIndex, realmGet$isTermsWebsite, false);
        }
        // isTicketing is written only when non-null.
        String realmGet$isTicketing = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTicketing();
        if (realmGet$isTicketing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTicketingIndex, rowIndex, realmGet$isTicketing, false);
        }
        // The Double is unboxed for nativeSetDouble only after the null check, so a null lat never
        // reaches the native call.
        Double realmGet$lat = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        }
        // linkedUrl is written only when non-null.
        String realmGet$linkedUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$linkedUrl();
        if (realmGet$linkedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, realmGet$linkedUrl, false);
        }
        // lng is unboxed only on the non-null branch, like lat.
        Double realmGet$lng = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        }
        // locationId is written only when non-null.
        String realmGet$locationId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId, false);
        }
        // minutes is written as text when non-null.
        String realmGet$minutes = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$minutes();
        if (realmGet$minutes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minutesIndex, rowIndex, realmGet$minutes, false);
        }
        // name is written only when non-null.
        String realmGet$name = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // organiserId is written only when non-null.
        String realmGet$organiserId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        }
        // phone is written only when non-null.
        String realmGet$phone = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        // presentationAgendaToken is written only when non-null.
        String realmGet$presentationAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$presentationAgendaToken();
        if (realmGet$presentationAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationAgendaTokenIndex, rowIndex, realmGet$presentationAgendaToken, false);
        }
        // presentationPollToken is written only when non-null.
        String realmGet$presentationPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$presentationPollToken();
        if (realmGet$presentationPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationPollTokenIndex, rowIndex, realmGet$presentationPollToken, false);
        }
        // replicateEventId is written only when non-null.
        String realmGet$replicateEventId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$replicateEventId();
        if (realmGet$replicateEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicateEventIdIndex, rowIndex, realmGet$replicateEventId, false);
        }
        // replicateStatus is written only when non-null.
        String realmGet$replicateStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$replicateStatus();
        if (realmGet$replicateStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicateStatusIndex, rowIndex, realmGet$replicateStatus, false);
        }
        // startTime is written only when non-null.
        String realmGet$startTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        // startTimeMilli is written only when non-null.
        String realmGet$startTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$startTimeMilli();
        if (realmGet$startTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, realmGet$startTimeMilli, false);
        }
        // state is written only when non-null.
        String realmGet$state = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }
        // timezoneId is written only when non-null.
        String realmGet$timezoneId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$timezoneId();
        if (realmGet$timezoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIdIndex, rowIndex, realmGet$timezoneId, false);
        }
        // timezoneName is written only when non-null.
        String realmGet$timezoneName = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$timezoneName();
        if (realmGet$timezoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneNameIndex, rowIndex, realmGet$timezoneName, false);
        }
        // twitterHashtag is written only when non-null.
        String realmGet$twitterHashtag = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$twitterHashtag();
        if (realmGet$twitterHashtag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterHashtagIndex, rowIndex, realmGet$twitterHashtag, false);
        }
        // twitterUrl is written only when non-null.
        String realmGet$twitterUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, realmGet$twitterUrl, false);
        }
        // youtubeLink is the last column written.
        String realmGet$youtubeLink = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$youtubeLink();
        if (realmGet$youtubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeLinkIndex, rowIndex, realmGet$youtubeLink, false);
        }
        // The caller gets the new row's index, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Like insert, it adds a new row, but it writes every column, storing an explicit null for
     * each null field instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, EventSetting object, Map<RealmModel, Long> cache) {
        // A proxy already managed by this Realm file returns its own row index and is not written
        // again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventSetting.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(EventSetting.class);
        // A fresh row is created here too; no existing row is searched for and updated.
        long rowIndex = OsObject.createRow(table);
        // Cached before writing so the index can be reused by the caller's cache map.
        cache.put(object, rowIndex);
        // Unlike insert, a null address writes an explicit null, so every cell is set by this
        // method.
        String realmGet$address = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        // address1 gets either its string or an explicit null.
        String realmGet$address1 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1Index, rowIndex, false);
        }
        // address2 gets either its string or an explicit null.
        String realmGet$address2 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2Index, rowIndex, false);
        }
        // adminAgendaToken gets either its string or an explicit null.
        String realmGet$adminAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$adminAgendaToken();
        if (realmGet$adminAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminAgendaTokenIndex, rowIndex, realmGet$adminAgendaToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminAgendaTokenIndex, rowIndex, false);
        }
        // adminPollToken gets either its string or an explicit null.
        String realmGet$adminPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$adminPollToken();
        if (realmGet$adminPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPollTokenIndex, rowIndex, realmGet$adminPollToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminPollTokenIndex, rowIndex, false);
        }
        // appColor gets either its string or an explicit null.
        String realmGet$appColor = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$appColor();
        if (realmGet$appColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appColorIndex, rowIndex, realmGet$appColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appColorIndex, rowIndex, false);
        }
        // appSidebarLevelCount gets either its text or an explicit null.
        String realmGet$appSidebarLevelCount = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$appSidebarLevelCount();
        if (realmGet$appSidebarLevelCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appSidebarLevelCountIndex, rowIndex, realmGet$appSidebarLevelCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appSidebarLevelCountIndex, rowIndex, false);
        }
        // canEditForm gets either its string or an explicit null.
        String realmGet$canEditForm = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$canEditForm();
        if (realmGet$canEditForm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canEditFormIndex, rowIndex, realmGet$canEditForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canEditFormIndex, rowIndex, false);
        }
        // categoryId gets either its string or an explicit null.
        String realmGet$categoryId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }
        // city gets either its string or an explicit null.
        String realmGet$city = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        // commonPhoneCode gets either its string or an explicit null.
        String realmGet$commonPhoneCode = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$commonPhoneCode();
        if (realmGet$commonPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPhoneCodeIndex, rowIndex, realmGet$commonPhoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commonPhoneCodeIndex, rowIndex, false);
        }
        // commonPhoneCodeCountry gets either its string or an explicit null.
        String realmGet$commonPhoneCodeCountry = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$commonPhoneCodeCountry();
        if (realmGet$commonPhoneCodeCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPhoneCodeCountryIndex, rowIndex, realmGet$commonPhoneCodeCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commonPhoneCodeCountryIndex, rowIndex, false);
        }
        // communityColorId gets either its string or an explicit null.
        String realmGet$communityColorId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$communityColorId();
        if (realmGet$communityColorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityColorIdIndex, rowIndex, realmGet$communityColorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityColorIdIndex, rowIndex, false);
        }
        // communityMessage gets either its string or an explicit null.
        String realmGet$communityMessage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$communityMessage();
        if (realmGet$communityMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityMessageIndex, rowIndex, realmGet$communityMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityMessageIndex, rowIndex, false);
        }
        // customField gets either its string or an explicit null.
        String realmGet$customField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$customField();
        if (realmGet$customField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customFieldIndex, rowIndex, realmGet$customField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customFieldIndex, rowIndex, false);
        }
        // description gets either its string or an explicit null.
        String realmGet$description = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // email gets either its string or an explicit null.
        String realmGet$email = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        // endTime gets either its string or an explicit null.
        String realmGet$endTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        // endTimeMilli gets either its text or an explicit null.
        String realmGet$endTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$endTimeMilli();
        if (realmGet$endTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, realmGet$endTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, false);
        }
        // eventKey gets either its string or an explicit null.
        String realmGet$eventKey = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$eventKey();
        if (realmGet$eventKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, false);
        }
        // eventStatus gets either its string or an explicit null.
        String realmGet$eventStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$eventStatus();
        if (realmGet$eventStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventStatusIndex, rowIndex, realmGet$eventStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventStatusIndex, rowIndex, false);
        }
        // fbHandle gets either its string or an explicit null.
        String realmGet$fbHandle = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$fbHandle();
        if (realmGet$fbHandle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fbHandleIndex, rowIndex, realmGet$fbHandle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fbHandleIndex, rowIndex, false);
        }
        // fbUrl gets either its string or an explicit null.
        String realmGet$fbUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$fbUrl();
        if (realmGet$fbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, realmGet$fbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, false);
        }
        // id is written to the new row only; an existing row with the same id is not matched or
        // changed.
        String realmGet$id = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // instagramUrl gets either its string or an explicit null.
        String realmGet$instagramUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$instagramUrl();
        if (realmGet$instagramUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, realmGet$instagramUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, false);
        }
        // isAgendaAdminAccess gets either its string or an explicit null.
        String realmGet$isAgendaAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isAgendaAdminAccess();
        if (realmGet$isAgendaAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAgendaAdminAccessIndex, rowIndex, realmGet$isAgendaAdminAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAgendaAdminAccessIndex, rowIndex, false);
        }
        // isAgendaPresentationAccess gets either its string or an explicit null.
        String realmGet$isAgendaPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isAgendaPresentationAccess();
        if (realmGet$isAgendaPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAgendaPresentationAccessIndex, rowIndex, realmGet$isAgendaPresentationAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAgendaPresentationAccessIndex, rowIndex, false);
        }
        // isCommunity gets either its string or an explicit null.
        String realmGet$isCommunity = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCommunity();
        if (realmGet$isCommunity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCommunityIndex, rowIndex, realmGet$isCommunity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCommunityIndex, rowIndex, false);
        }
        // isCookieWebapp gets either its string or an explicit null.
        String realmGet$isCookieWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCookieWebapp();
        if (realmGet$isCookieWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCookieWebappIndex, rowIndex, realmGet$isCookieWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCookieWebappIndex, rowIndex, false);
        }
        // isCookieWebsite gets either its string or an explicit null.
        String realmGet$isCookieWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCookieWebsite();
        if (realmGet$isCookieWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCookieWebsiteIndex, rowIndex, realmGet$isCookieWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCookieWebsiteIndex, rowIndex, false);
        }
        // isCustomField gets either its string or an explicit null.
        String realmGet$isCustomField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isCustomField();
        if (realmGet$isCustomField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCustomFieldIndex, rowIndex, realmGet$isCustomField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCustomFieldIndex, rowIndex, false);
        }
        // isDeactive gets either its string or an explicit null.
        String realmGet$isDeactive = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
        }
        // isEventOnline gets either its string or an explicit null.
        String realmGet$isEventOnline = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isEventOnline();
        if (realmGet$isEventOnline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEventOnlineIndex, rowIndex, realmGet$isEventOnline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEventOnlineIndex, rowIndex, false);
        }
        // isOnboarding gets either its string or an explicit null.
        String realmGet$isOnboarding = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isOnboarding();
        if (realmGet$isOnboarding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnboardingIndex, rowIndex, realmGet$isOnboarding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOnboardingIndex, rowIndex, false);
        }
        // isOtp gets either its string or an explicit null.
        String realmGet$isOtp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isOtp();
        if (realmGet$isOtp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOtpIndex, rowIndex, realmGet$isOtp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOtpIndex, rowIndex, false);
        }
        // isPolicyApp gets either its string or an explicit null.
        String realmGet$isPolicyApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyApp();
        if (realmGet$isPolicyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyAppIndex, rowIndex, realmGet$isPolicyApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPolicyAppIndex, rowIndex, false);
        }
        // isPolicyWebapp gets either its string or an explicit null.
        String realmGet$isPolicyWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyWebapp();
        if (realmGet$isPolicyWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyWebappIndex, rowIndex, realmGet$isPolicyWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPolicyWebappIndex, rowIndex, false);
        }
        // isPolicyWebsite gets either its string or an explicit null.
        String realmGet$isPolicyWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPolicyWebsite();
        if (realmGet$isPolicyWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPolicyWebsiteIndex, rowIndex, realmGet$isPolicyWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPolicyWebsiteIndex, rowIndex, false);
        }
        // isPollAdminAccess gets either its string or an explicit null.
        String realmGet$isPollAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPollAdminAccess();
        if (realmGet$isPollAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPollAdminAccessIndex, rowIndex, realmGet$isPollAdminAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPollAdminAccessIndex, rowIndex, false);
        }
        // isPollPresentationAccess gets either its string or an explicit null.
        String realmGet$isPollPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPollPresentationAccess();
        if (realmGet$isPollPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPollPresentationAccessIndex, rowIndex, realmGet$isPollPresentationAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPollPresentationAccessIndex, rowIndex, false);
        }
        // isPoweredBy gets either its string or an explicit null.
        String realmGet$isPoweredBy = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPoweredBy();
        if (realmGet$isPoweredBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPoweredByIndex, rowIndex, realmGet$isPoweredBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPoweredByIndex, rowIndex, false);
        }
        // isPublished gets either its string or an explicit null.
        String realmGet$isPublished = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, realmGet$isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, false);
        }
        // isSinglePage gets either its string or an explicit null.
        String realmGet$isSinglePage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isSinglePage();
        if (realmGet$isSinglePage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSinglePageIndex, rowIndex, realmGet$isSinglePage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSinglePageIndex, rowIndex, false);
        }
        // isSystem gets either its string or an explicit null.
        String realmGet$isSystem = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isSystem();
        if (realmGet$isSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSystemIndex, rowIndex, realmGet$isSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSystemIndex, rowIndex, false);
        }
        // isTermsApp gets either its string or an explicit null.
        String realmGet$isTermsApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsApp();
        if (realmGet$isTermsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsAppIndex, rowIndex, realmGet$isTermsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTermsAppIndex, rowIndex, false);
        }
        // isTermsWebapp gets either its string or an explicit null.
        String realmGet$isTermsWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsWebapp();
        if (realmGet$isTermsWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsWebappIndex, rowIndex, realmGet$isTermsWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTermsWebappIndex, rowIndex, false);
        }
        // isTermsWebsite gets either its string or an explicit null.
        String realmGet$isTermsWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTermsWebsite();
        if (realmGet$isTermsWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTermsWebsiteIndex, rowIndex, realmGet$isTermsWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTermsWebsiteIndex, rowIndex, false);
        }
        // isTicketing gets either its string or an explicit null.
        String realmGet$isTicketing = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$isTicketing();
        if (realmGet$isTicketing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTicketingIndex, rowIndex, realmGet$isTicketing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTicketingIndex, rowIndex, false);
        }
        // A null lat becomes a null cell through nativeSetNull; otherwise the unboxed value goes
        // to nativeSetDouble.
        Double realmGet$lat = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        // linkedUrl gets either its string or an explicit null.
        String realmGet$linkedUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$linkedUrl();
        if (realmGet$linkedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, realmGet$linkedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, false);
        }
        // lng is handled like lat: explicit null or unboxed double.
        Double realmGet$lng = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
        }
        // locationId gets either its string or an explicit null.
        String realmGet$locationId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
        }
        // minutes gets either its text or an explicit null.
        String realmGet$minutes = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$minutes();
        if (realmGet$minutes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minutesIndex, rowIndex, realmGet$minutes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minutesIndex, rowIndex, false);
        }
        // name gets either its string or an explicit null.
        String realmGet$name = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // organiserId gets either its string or an explicit null.
        String realmGet$organiserId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        // phone gets either its string or an explicit null.
        String realmGet$phone = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        // presentationAgendaToken gets either its string or an explicit null.
        String realmGet$presentationAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$presentationAgendaToken();
        if (realmGet$presentationAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationAgendaTokenIndex, rowIndex, realmGet$presentationAgendaToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentationAgendaTokenIndex, rowIndex, false);
        }
        // presentationPollToken gets either its string or an explicit null.
        String realmGet$presentationPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$presentationPollToken();
        if (realmGet$presentationPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationPollTokenIndex, rowIndex, realmGet$presentationPollToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentationPollTokenIndex, rowIndex, false);
        }
        // replicateEventId gets either its string or an explicit null.
        String realmGet$replicateEventId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$replicateEventId();
        if (realmGet$replicateEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicateEventIdIndex, rowIndex, realmGet$replicateEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replicateEventIdIndex, rowIndex, false);
        }
        // replicateStatus gets either its string or an explicit null.
        String realmGet$replicateStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$replicateStatus();
        if (realmGet$replicateStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicateStatusIndex, rowIndex, realmGet$replicateStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replicateStatusIndex, rowIndex, false);
        }
        // startTime gets either its string or an explicit null.
        String realmGet$startTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        // startTimeMilli gets either its text or an explicit null.
        String realmGet$startTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$startTimeMilli();
        if (realmGet$startTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, realmGet$startTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, false);
        }
        // state gets either its string or an explicit null.
        String realmGet$state = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        // timezoneId gets either its string or an explicit null.
        String realmGet$timezoneId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$timezoneId();
        if (realmGet$timezoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIdIndex, rowIndex, realmGet$timezoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIdIndex, rowIndex, false);
        }
        // timezoneName gets either its string or an explicit null.
        String realmGet$timezoneName = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$timezoneName();
        if (realmGet$timezoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneNameIndex, rowIndex, realmGet$timezoneName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneNameIndex, rowIndex, false);
        }
        // twitterHashtag gets either its string or an explicit null.
        String realmGet$twitterHashtag = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$twitterHashtag();
        if (realmGet$twitterHashtag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterHashtagIndex, rowIndex, realmGet$twitterHashtag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterHashtagIndex, rowIndex, false);
        }
        // twitterUrl gets either its string or an explicit null.
        String realmGet$twitterUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, realmGet$twitterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, false);
        }
        // youtubeLink is the last column set.
        String realmGet$youtubeLink = ((com_torritra_models_statecall_EventSettingRealmProxyInterface) object).realmGet$youtubeLink();
        if (realmGet$youtubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeLinkIndex, rowIndex, realmGet$youtubeLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeLinkIndex, rowIndex, false);
        }
        // Returns the index of the row just created and filled.
        return rowIndex;
    }

    /**
     * Builds an unmanaged EventSetting holding the managed object's current values, reusing
     * earlier copies through the cache so one source gives one copy.
     */
    public static EventSetting createDetachedCopy(EventSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the result is null; for example with maxDepth
        // 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records both the copy and the smallest depth at which its source has been
        // seen.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventSetting unmanagedObject;
        // First visit: a new unmanaged object is made and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new EventSetting();
            // Cached before filling, so a later lookup of the same source during this copy finds
            // the same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so the existing copy already has enough
                // values and is returned as-is.
                return (EventSetting) cachedObject.object;
            }
            // Seen only deeper before, e.g. at minDepth 3 and now at depth 1, so the same object
            // is reused and filled again below.
            unmanagedObject = (EventSetting) cachedObject.object;
            // Records the shallower depth so later visits at depth 1 or more return the cached
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy is written through the accessor interface, so these calls reach
        // EventSetting's own fields rather than any row.
        com_torritra_models_statecall_EventSettingRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_EventSettingRealmProxyInterface) unmanagedObject;
        // Reads go through the source's accessors, which for a proxy read its row and check the
        // Realm's validity.
        com_torritra_models_statecall_EventSettingRealmProxyInterface realmSource = (com_torritra_models_statecall_EventSettingRealmProxyInterface) realmObject;
        // Every property is copied by value; there are no object links here, so depth only affects
        // whether this object is copied at all.
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
        unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
        unmanagedCopy.realmSet$adminAgendaToken(realmSource.realmGet$adminAgendaToken());
        unmanagedCopy.realmSet$adminPollToken(realmSource.realmGet$adminPollToken());
        unmanagedCopy.realmSet$appColor(realmSource.realmGet$appColor());
        unmanagedCopy.realmSet$appSidebarLevelCount(realmSource.realmGet$appSidebarLevelCount());
        unmanagedCopy.realmSet$canEditForm(realmSource.realmGet$canEditForm());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$commonPhoneCode(realmSource.realmGet$commonPhoneCode());
        unmanagedCopy.realmSet$commonPhoneCodeCountry(realmSource.realmGet$commonPhoneCodeCountry());
        unmanagedCopy.realmSet$communityColorId(realmSource.realmGet$communityColorId());
        unmanagedCopy.realmSet$communityMessage(realmSource.realmGet$communityMessage());
        unmanagedCopy.realmSet$customField(realmSource.realmGet$customField());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$endTimeMilli(realmSource.realmGet$endTimeMilli());
        unmanagedCopy.realmSet$eventKey(realmSource.realmGet$eventKey());
        unmanagedCopy.realmSet$eventStatus(realmSource.realmGet$eventStatus());
        unmanagedCopy.realmSet$fbHandle(realmSource.realmGet$fbHandle());
        unmanagedCopy.realmSet$fbUrl(realmSource.realmGet$fbUrl());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$instagramUrl(realmSource.realmGet$instagramUrl());
        unmanagedCopy.realmSet$isAgendaAdminAccess(realmSource.realmGet$isAgendaAdminAccess());
        unmanagedCopy.realmSet$isAgendaPresentationAccess(realmSource.realmGet$isAgendaPresentationAccess());
        unmanagedCopy.realmSet$isCommunity(realmSource.realmGet$isCommunity());
        unmanagedCopy.realmSet$isCookieWebapp(realmSource.realmGet$isCookieWebapp());
        unmanagedCopy.realmSet$isCookieWebsite(realmSource.realmGet$isCookieWebsite());
        unmanagedCopy.realmSet$isCustomField(realmSource.realmGet$isCustomField());
        unmanagedCopy.realmSet$isDeactive(realmSource.realmGet$isDeactive());
        unmanagedCopy.realmSet$isEventOnline(realmSource.realmGet$isEventOnline());
        unmanagedCopy.realmSet$isOnboarding(realmSource.realmGet$isOnboarding());
        unmanagedCopy.realmSet$isOtp(realmSource.realmGet$isOtp());
        unmanagedCopy.realmSet$isPolicyApp(realmSource.realmGet$isPolicyApp());
        unmanagedCopy.realmSet$isPolicyWebapp(realmSource.realmGet$isPolicyWebapp());
        unmanagedCopy.realmSet$isPolicyWebsite(realmSource.realmGet$isPolicyWebsite());
        unmanagedCopy.realmSet$isPollAdminAccess(realmSource.realmGet$isPollAdminAccess());
        unmanagedCopy.realmSet$isPollPresentationAccess(realmSource.realmGet$isPollPresentationAccess());
        unmanagedCopy.realmSet$isPoweredBy(realmSource.realmGet$isPoweredBy());
        unmanagedCopy.realmSet$isPublished(realmSource.realmGet$isPublished());
        unmanagedCopy.realmSet$isSinglePage(realmSource.realmGet$isSinglePage());
        unmanagedCopy.realmSet$isSystem(realmSource.realmGet$isSystem());
        unmanagedCopy.realmSet$isTermsApp(realmSource.realmGet$isTermsApp());
        unmanagedCopy.realmSet$isTermsWebapp(realmSource.realmGet$isTermsWebapp());
        unmanagedCopy.realmSet$isTermsWebsite(realmSource.realmGet$isTermsWebsite());
        unmanagedCopy.realmSet$isTicketing(realmSource.realmGet$isTicketing());
        // lat passes through as a Double, so a null stays null in the copy.
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$linkedUrl(realmSource.realmGet$linkedUrl());
        // lng is copied the same way, null included.
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$minutes(realmSource.realmGet$minutes());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$organiserId(realmSource.realmGet$organiserId());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$presentationAgendaToken(realmSource.realmGet$presentationAgendaToken());
        unmanagedCopy.realmSet$presentationPollToken(realmSource.realmGet$presentationPollToken());
        unmanagedCopy.realmSet$replicateEventId(realmSource.realmGet$replicateEventId());
        unmanagedCopy.realmSet$replicateStatus(realmSource.realmGet$replicateStatus());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$startTimeMilli(realmSource.realmGet$startTimeMilli());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$timezoneId(realmSource.realmGet$timezoneId());
        unmanagedCopy.realmSet$timezoneName(realmSource.realmGet$timezoneName());
        unmanagedCopy.realmSet$twitterHashtag(realmSource.realmGet$twitterHashtag());
        unmanagedCopy.realmSet$twitterUrl(realmSource.realmGet$twitterUrl());
        unmanagedCopy.realmSet$youtubeLink(realmSource.realmGet$youtubeLink());

        // The copy stays unmanaged; later changes to either object do not affect the other.
        return unmanagedObject;
    }

    /**
     * Hashes the Realm file path, table name and row index, so two proxies for the same row give
     * the same hash, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Classic 17 and 31 mixing; each non-null part shifts the previous result by multiplying
        // by 31 before adding its own hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for rowIndex 0x100000002, rowIndex >>> 32 is 1, the
        // XOR is 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged EventSetting is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_torritra_models_statecall_EventSettingRealmProxy other = (com_torritra_models_statecall_EventSettingRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison: two null paths count as equal, one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, only the row index decides equality.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}

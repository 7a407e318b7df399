/*
 * Stores Gdpr objects in a Realm table with eleven columns: eight nullable strings, a list of
 * UserConsent rows, and links to one TermsAndConditions row and one PrivacyPolicy row. A proxy
 * instance is bound to one row through proxyState and the column keys in columnInfo, so its
 * realmGet$ and realmSet$ methods read and write that row directly. The static methods bring
 * unmanaged objects in: copyOrUpdate and copy build a managed proxy, insert and insertOrUpdate
 * write rows without making proxies, and the JSON methods parse first and then store. copy,
 * copyOrUpdate, insert and insertOrUpdate pass a cache keyed by source object down to the linked
 * proxies, so an object reached twice maps to one row. Column keys come from class a, which is
 * filled by name from the schema found at runtime, while createExpectedObjectSchemaInfo describes
 * the table this class expects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.PrivacyPolicy;
import com.torritra.models.statecall.TermsAndConditions;
import com.torritra.models.statecall.UserConsent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the realmGet$ and realmSet$ accessors of Gdpr so that, on a managed instance, each
 * value comes from or goes to the bound Realm row. equals, hashCode and toString also work from
 * that row and its realm path, not from field values held in the object.
 */
public class com_torritra_models_statecall_GdprRealmProxy extends Gdpr
    implements RealmObjectProxy, com_torritra_models_statecall_GdprRealmProxyInterface {

    /**
     * Column keys for the Gdpr table, each looked up by property name in the schema passed to the
     * constructor. Fields f through p each hold the key of one property, in the order they are
     * registered below, and e holds the schema's largest column index, which copy passes to
     * OsObjectBuilder.
     */
    static final class a extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;

        a(OsSchemaInfo schemaInfo) {
            // Sizes the column-detail map for the eleven properties registered below; e is read
            // from the schema and is not one of them.
            super(11);
            // Keys are looked up by name rather than taken from position, so they follow whatever
            // column order the Gdpr table has in this schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gdpr");
            this.f = addColumnDetails("isOptOutChat", "isOptOutChat", objectSchemaInfo);
            this.g = addColumnDetails("isOptOutMeeting", "isOptOutMeeting", objectSchemaInfo);
            this.h = addColumnDetails("is_show_consent_setting", "is_show_consent_setting", objectSchemaInfo);
            this.i = addColumnDetails("is_opt_out_attendee", "is_opt_out_attendee", objectSchemaInfo);
            this.j = addColumnDetails("isShowLegal", "isShowLegal", objectSchemaInfo);
            this.k = addColumnDetails("isAttendeeCanRequestDeleteData", "isAttendeeCanRequestDeleteData", objectSchemaInfo);
            this.l = addColumnDetails("isShowContactInfo", "isShowContactInfo", objectSchemaInfo);
            this.m = addColumnDetails("contactInfoEmail", "contactInfoEmail", objectSchemaInfo);
            this.n = addColumnDetails("userConsent", "userConsent", objectSchemaInfo);
            this.o = addColumnDetails("termsAndConditions", "termsAndConditions", objectSchemaInfo);
            this.p = addColumnDetails("privacyPolicy", "privacyPolicy", objectSchemaInfo);
            // Read after the eleven lookups; copy hands it to OsObjectBuilder when it creates a
            // row.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Lets one column-info object take over another's keys. Both arguments must be instances
         * of a, or the casts throw ClassCastException. All twelve fields, e included, are copied,
         * so a field added to a must also be added here or it keeps its old value after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            com_torritra_models_statecall_GdprRealmProxy.a src = (com_torritra_models_statecall_GdprRealmProxy.a) rawSrc;
            com_torritra_models_statecall_GdprRealmProxy.a dst = (com_torritra_models_statecall_GdprRealmProxy.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor reads its
     * column keys from here.
     */
    private com_torritra_models_statecall_GdprRealmProxy.a columnInfo;
    /**
     * Holds the realm and row this proxy is bound to; null until realm$injectObjectContext runs.
     */
    private ProxyState<Gdpr> proxyState;
    /**
     * Built on the first call to realmGet$userConsent and returned by later calls, so all callers
     * share one RealmList over the row's list column.
     */
    private RealmList<UserConsent> userConsentList;

    /**
     * proxyState must already be set from the object context when this body runs, or this line
     * throws NullPointerException; newProxyInstance fills the context first. Marking construction
     * finished switches the realmSet$ methods from their construction branch to direct row writes.
     */
    com_torritra_models_statecall_GdprRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes object and everything it links to as new rows and returns the row index of the Gdpr
     * row. An object already managed by a realm with the same path is not written again; its own
     * row index is returned. Null strings are not written, so those columns keep what a new row
     * starts with, and null links and a null list are skipped as well.
     */
    public static long insert(Realm realm, Gdpr object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column keys are fetched once per call and reused by every native
        // write below.
        Table table = realm.getTable(Gdpr.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_GdprRealmProxy.a columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(Gdpr.class);
        // The row is created and recorded in cache before any linked object is written, so a link
        // that leads back to this object finds its row index in cache and does not insert it a
        // second time.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$isOptOutChat = object.realmGet$isOptOutChat();
        if (realmGet$isOptOutChat != null) {
            // The last argument false marks an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isOptOutChat, false);
        }
        String realmGet$isOptOutMeeting = object.realmGet$isOptOutMeeting();
        if (realmGet$isOptOutMeeting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isOptOutMeeting, false);
        }
        String realmGet$is_show_consent_setting = object.realmGet$is_show_consent_setting();
        if (realmGet$is_show_consent_setting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$is_show_consent_setting, false);
        }
        String realmGet$is_opt_out_attendee = object.realmGet$is_opt_out_attendee();
        if (realmGet$is_opt_out_attendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$is_opt_out_attendee, false);
        }
        String realmGet$isShowLegal = object.realmGet$isShowLegal();
        if (realmGet$isShowLegal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isShowLegal, false);
        }
        String realmGet$isAttendeeCanRequestDeleteData = object.realmGet$isAttendeeCanRequestDeleteData();
        if (realmGet$isAttendeeCanRequestDeleteData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isAttendeeCanRequestDeleteData, false);
        }
        String realmGet$isShowContactInfo = object.realmGet$isShowContactInfo();
        if (realmGet$isShowContactInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowContactInfo, false);
        }
        String realmGet$contactInfoEmail = object.realmGet$contactInfoEmail();
        if (realmGet$contactInfoEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$contactInfoEmail, false);
        }
        // Items are appended in list order; a list that holds the same item twice gets that row
        // index twice, since the second lookup hits cache.
        RealmList<UserConsent> realmGet$userConsent = object.realmGet$userConsent();
        if (realmGet$userConsent != null) {
            // OsList wraps the new row's list column; addRow appends a link to the row index it is
            // given.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
            Iterator<UserConsent> it = realmGet$userConsent.iterator();
            while (it.hasNext()) {
                UserConsent userConsentItem = it.next();
                // An item already in cache reuses its recorded row index instead of going through
                // UserConsentRealmProxy.insert again.
                Long cacheItemIndexuserConsent = cache.get(userConsentItem);
                if (cacheItemIndexuserConsent == null) {
                    cacheItemIndexuserConsent = UserConsentRealmProxy.insert(realm, userConsentItem, cache);
                }
                osList.addRow(cacheItemIndexuserConsent.longValue());
            }
        }
        // Same cache lookup as for list items, then a single link; a null TermsAndConditions
        // leaves the link column unset.
        TermsAndConditions realmGet$termsAndConditions = object.realmGet$termsAndConditions();
        if (realmGet$termsAndConditions != null) {
            Long cacheItemIndextermsAndConditions = cache.get(realmGet$termsAndConditions);
            if (cacheItemIndextermsAndConditions == null) {
                cacheItemIndextermsAndConditions = com_torritra_models_statecall_TermsAndConditionsRealmProxy.insert(realm, realmGet$termsAndConditions, cache);
            }
            // A cached index and a freshly inserted one are linked the same way, through the
            // native table pointer.
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheItemIndextermsAndConditions, false);
        }
        PrivacyPolicy realmGet$privacyPolicy = object.realmGet$privacyPolicy();
        if (realmGet$privacyPolicy != null) {
            Long cacheItemIndexprivacyPolicy = cache.get(realmGet$privacyPolicy);
            if (cacheItemIndexprivacyPolicy == null) {
                cacheItemIndexprivacyPolicy = com_torritra_models_statecall_PrivacyPolicyRealmProxy.insert(realm, realmGet$privacyPolicy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheItemIndexprivacyPolicy, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged copy of realmObject that follows links no deeper than maxDepth, or null
     * when realmObject is null or currentDepth is already past maxDepth. cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so shared or cyclic references
     * end up as one copy.
     */
    public static Gdpr createDetachedCopy(Gdpr realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Gdpr unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On a first visit a new empty Gdpr is recorded at currentDepth before any field is
        // copied, so a cycle leading back to realmObject finds the entry and stops.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Gdpr();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same depth or shallower already has at least as many levels
            // filled in, so it is returned as it is. Example: cached with minDepth 1 and now
            // reached at depth 3, 3 >= 1 returns it; cached with minDepth 3 and reached at depth
            // 1, the copy is refilled from depth 1 so its children can go two levels deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (Gdpr) cachedObject.object;
            }
            unmanagedObject = (Gdpr) cachedObject.object;
            // The same copy object is refilled, so references already handed out see the deeper
            // fields too.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$isOptOutChat(realmObject.realmGet$isOptOutChat());
        unmanagedObject.realmSet$isOptOutMeeting(realmObject.realmGet$isOptOutMeeting());
        unmanagedObject.realmSet$is_show_consent_setting(realmObject.realmGet$is_show_consent_setting());
        unmanagedObject.realmSet$is_opt_out_attendee(realmObject.realmGet$is_opt_out_attendee());
        unmanagedObject.realmSet$isShowLegal(realmObject.realmGet$isShowLegal());
        unmanagedObject.realmSet$isAttendeeCanRequestDeleteData(realmObject.realmGet$isAttendeeCanRequestDeleteData());
        unmanagedObject.realmSet$isShowContactInfo(realmObject.realmGet$isShowContactInfo());
        unmanagedObject.realmSet$contactInfoEmail(realmObject.realmGet$contactInfoEmail());
        // At maxDepth the list is set to null rather than copied, so a copy made with maxDepth 0
        // has its eight strings filled and userConsent null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userConsent(null);
        } else {
            RealmList<UserConsent> managedList = realmObject.realmGet$userConsent();
            // A fresh unmanaged list is attached first, then each item is copied one level deeper
            // with the same cache, keeping the source order.
            RealmList<UserConsent> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$userConsent(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(UserConsentRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Both links are handed to their own proxies one level deeper; at currentDepth equal to
        // maxDepth that is maxDepth + 1.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$termsAndConditions(com_torritra_models_statecall_TermsAndConditionsRealmProxy.createDetachedCopy(realmObject.realmGet$termsAndConditions(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$privacyPolicy(com_torritra_models_statecall_PrivacyPolicyRealmProxy.createDetachedCopy(realmObject.realmGet$privacyPolicy(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged Gdpr, then stores it with
     * realm.copyToRealm and returns the managed result. Keys may come in any order, a key not
     * listed below is skipped, and a key that appears twice keeps the value read last.
     */
    @TargetApi(11)
    public static Gdpr createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj stays unmanaged while it is filled, so the setters below only change its fields;
        // nothing reaches the realm until copyToRealm.
        Gdpr obj = new Gdpr();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isOptOutChat")) {
                // JSON null is consumed with skipValue and stored as null. Any other token goes to
                // nextString, which for android.util.JsonReader returns a string or the text of a
                // number, so 12 is stored as "12", and throws IllegalStateException for other
                // tokens such as true.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isOptOutChat(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isOptOutChat(null);
                }
            } else if (name.equals("isOptOutMeeting")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isOptOutMeeting(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isOptOutMeeting(null);
                }
            } else if (name.equals("is_show_consent_setting")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is_show_consent_setting(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$is_show_consent_setting(null);
                }
            } else if (name.equals("is_opt_out_attendee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is_opt_out_attendee(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$is_opt_out_attendee(null);
                }
            } else if (name.equals("isShowLegal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isShowLegal(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isShowLegal(null);
                }
            } else if (name.equals("isAttendeeCanRequestDeleteData")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAttendeeCanRequestDeleteData(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isAttendeeCanRequestDeleteData(null);
                }
            } else if (name.equals("isShowContactInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isShowContactInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isShowContactInfo(null);
                }
            } else if (name.equals("contactInfoEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactInfoEmail(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactInfoEmail(null);
                }
            } else if (name.equals("userConsent")) {
                // JSON null gives a null list; any other value must be a JSON array, and each
                // element is read by UserConsentRealmProxy.createUsingJsonStream from the same
                // reader, which has to consume exactly one element per call for the loop to stay
                // in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userConsent(null);
                } else {
                    // A new list replaces any list set by an earlier userConsent key, so an empty
                    // array [] yields an empty, non-null list.
                    obj.realmSet$userConsent(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserConsent item = UserConsentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$userConsent().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("termsAndConditions")) {
                // The nested object is read in place from the same reader by the linked proxy, so
                // the reader is positioned after it when control returns here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$termsAndConditions(null);
                } else {
                    obj.realmSet$termsAndConditions(com_torritra_models_statecall_TermsAndConditionsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("privacyPolicy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$privacyPolicy(null);
                } else {
                    obj.realmSet$privacyPolicy(com_torritra_models_statecall_PrivacyPolicyRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so they
                // never reach a setter.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new managed Gdpr from an unmanaged one. The eight strings go into OsObjectBuilder
     * in one step, the proxy is then made and registered in cache, and only after that are the
     * list and both links filled. Each list item or link reuses a cached copy when one exists and
     * otherwise goes through its own proxy's copyOrUpdate with the same update flag, cache and
     * flags.
     */
    public static Gdpr copy(Realm realm, com_torritra_models_statecall_GdprRealmProxy.a columnInfo, Gdpr newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call chain returns its earlier copy, which keeps shared
        // and cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gdpr) cachedRealmObject;
        }

        Table table = realm.getTable(Gdpr.class);
        // columnInfo.e bounds the column indexes the builder works with; flags are passed to the
        // builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$isOptOutChat());
        builder.addString(columnInfo.g, newObject.realmGet$isOptOutMeeting());
        builder.addString(columnInfo.h, newObject.realmGet$is_show_consent_setting());
        builder.addString(columnInfo.i, newObject.realmGet$is_opt_out_attendee());
        builder.addString(columnInfo.j, newObject.realmGet$isShowLegal());
        builder.addString(columnInfo.k, newObject.realmGet$isAttendeeCanRequestDeleteData());
        builder.addString(columnInfo.l, newObject.realmGet$isShowContactInfo());
        builder.addString(columnInfo.m, newObject.realmGet$contactInfoEmail());

        // createNewObject writes the row with the eight strings; newProxyInstance wraps that row
        // in a proxy.
        com_torritra_models_statecall_GdprRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before the list and links are copied, so an item that links back to newObject
        // resolves to realmObject from cache instead of starting a second copy.
        cache.put(newObject, realmObject);

        RealmList<UserConsent> userConsentRealmList = newObject.realmGet$userConsent();
        if (userConsentRealmList != null) {
            // The new row's managed list is cleared before items are added, so the copy holds
            // exactly the source items in source order.
            RealmList<UserConsent> userConsentManagedCopy = realmObject.realmGet$userConsent();
            userConsentManagedCopy.clear();
            for (int i = 0; i < userConsentRealmList.size(); i++) {
                UserConsent userConsentItem = userConsentRealmList.get(i);
                // cache values are managed proxies, so a hit is added to the managed list
                // directly.
                UserConsent cachesUserConsent = (UserConsent) cache.get(userConsentItem);
                if (cachesUserConsent != null) {
                    userConsentManagedCopy.add(cachesUserConsent);
                } else {
                    userConsentManagedCopy.add(UserConsentRealmProxy.copyOrUpdate(realm, (UserConsentRealmProxy.UserConsentColumnInfo) realm.getSchema().getColumnInfo(UserConsent.class), userConsentItem, update, cache, flags));
                }
            }
        }

        TermsAndConditions termsAndConditions = newObject.realmGet$termsAndConditions();
        // A null source link is written as a null link through the proxy's setter, which runs
        // after construction has finished.
        if (termsAndConditions == null) {
            realmObject.realmSet$termsAndConditions(null);
        } else {
            TermsAndConditions cachetermsAndConditions = (TermsAndConditions) cache.get(termsAndConditions);
            if (cachetermsAndConditions != null) {
                realmObject.realmSet$termsAndConditions(cachetermsAndConditions);
            } else {
                realmObject.realmSet$termsAndConditions(com_torritra_models_statecall_TermsAndConditionsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_TermsAndConditionsRealmProxy.a) realm.getSchema().getColumnInfo(TermsAndConditions.class), termsAndConditions, update, cache, flags));
            }
        }

        PrivacyPolicy privacyPolicy = newObject.realmGet$privacyPolicy();
        if (privacyPolicy == null) {
            realmObject.realmSet$privacyPolicy(null);
        } else {
            PrivacyPolicy cacheprivacyPolicy = (PrivacyPolicy) cache.get(privacyPolicy);
            if (cacheprivacyPolicy != null) {
                realmObject.realmSet$privacyPolicy(cacheprivacyPolicy);
            } else {
                realmObject.realmSet$privacyPolicy(com_torritra_models_statecall_PrivacyPolicyRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(PrivacyPolicy.class), privacyPolicy, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Fills a Gdpr from json. A key absent from json leaves its field untouched, and a key mapped
     * to JSON null sets the field to null. String fields use getString, which turns a non-string
     * value into its string form, so {"isShowLegal": true} stores "true". Link and list values are
     * handed to com_torritra_models_statecall_TermsAndConditionsRealmProxy, com_torritra_models_statecall_PrivacyPolicyRealmProxy and UserConsentRealmProxy with the same update flag.
     */
    public static Gdpr createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Each list or link key present in json goes into this list before the row is made. During
        // construction the realmSet$ methods for those fields check the list and drop any default
        // value, since json supplies the value right after.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("userConsent")) {
            excludeFields.add("userConsent");
        }
        if (json.has("termsAndConditions")) {
            excludeFields.add("termsAndConditions");
        }
        if (json.has("privacyPolicy")) {
            excludeFields.add("privacyPolicy");
        }
        // true asks for default values to be kept, apart from the excluded fields, and every call
        // creates a new Gdpr row; nothing here looks up an existing one.
        Gdpr obj = realm.createObjectInternal(Gdpr.class, true, excludeFields);
        if (json.has("isOptOutChat")) {
            if (json.isNull("isOptOutChat")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isOptOutChat(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isOptOutChat((String) json.getString("isOptOutChat"));
            }
        }
        if (json.has("isOptOutMeeting")) {
            if (json.isNull("isOptOutMeeting")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isOptOutMeeting(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isOptOutMeeting((String) json.getString("isOptOutMeeting"));
            }
        }
        if (json.has("is_show_consent_setting")) {
            if (json.isNull("is_show_consent_setting")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$is_show_consent_setting(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$is_show_consent_setting((String) json.getString("is_show_consent_setting"));
            }
        }
        if (json.has("is_opt_out_attendee")) {
            if (json.isNull("is_opt_out_attendee")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$is_opt_out_attendee(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$is_opt_out_attendee((String) json.getString("is_opt_out_attendee"));
            }
        }
        if (json.has("isShowLegal")) {
            if (json.isNull("isShowLegal")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isShowLegal(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isShowLegal((String) json.getString("isShowLegal"));
            }
        }
        if (json.has("isAttendeeCanRequestDeleteData")) {
            if (json.isNull("isAttendeeCanRequestDeleteData")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isAttendeeCanRequestDeleteData(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isAttendeeCanRequestDeleteData((String) json.getString("isAttendeeCanRequestDeleteData"));
            }
        }
        if (json.has("isShowContactInfo")) {
            if (json.isNull("isShowContactInfo")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isShowContactInfo(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$isShowContactInfo((String) json.getString("isShowContactInfo"));
            }
        }
        if (json.has("contactInfoEmail")) {
            if (json.isNull("contactInfoEmail")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$contactInfoEmail(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$contactInfoEmail((String) json.getString("contactInfoEmail"));
            }
        }
        // The managed list is cleared before items are added, so the stored list matches the array
        // exactly. getJSONArray throws JSONException when the value is not an array, and
        // getJSONObject throws when an element is not an object.
        if (json.has("userConsent")) {
            if (json.isNull("userConsent")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$userConsent(null);
            } else {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmGet$userConsent().clear();
                JSONArray array = json.getJSONArray("userConsent");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes a row through UserConsentRealmProxy; there is no cache
                    // here, so an element that appears twice in the array is processed twice.
                    UserConsent userConsentItem = UserConsentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmGet$userConsent().add(userConsentItem);
                }
            }
        }
        if (json.has("termsAndConditions")) {
            if (json.isNull("termsAndConditions")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$termsAndConditions(null);
            } else {
                // getJSONObject throws JSONException when the value is not a JSON object, before
                // the link column is touched.
                TermsAndConditions termsAndConditionsObj = com_torritra_models_statecall_TermsAndConditionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("termsAndConditions"), update);
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$termsAndConditions(termsAndConditionsObj);
            }
        }
        if (json.has("privacyPolicy")) {
            if (json.isNull("privacyPolicy")) {
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$privacyPolicy(null);
            } else {
                PrivacyPolicy privacyPolicyObj = com_torritra_models_statecall_PrivacyPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("privacyPolicy"), update);
                ((com_torritra_models_statecall_GdprRealmProxyInterface) obj).realmSet$privacyPolicy(privacyPolicyObj);
            }
        }
        return obj;
    }

    /**
     * Each call builds a new a, running eleven name lookups against schemaInfo.
     */
    public static com_torritra_models_statecall_GdprRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_GdprRealmProxy.a(schemaInfo);
    }

    /**
     * Creates the proxy for row. The thread-local BaseRealm.objectContext is filled with realm,
     * row and the Gdpr column info before new com_torritra_models_statecall_GdprRealmProxy() runs. d() reads its state from this same
     * context, and only while proxyState is still null.
     */
    private static com_torritra_models_statecall_GdprRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Gdpr.class), false, Collections.emptyList());
        com_torritra_models_statecall_GdprRealmProxy obj = new com_torritra_models_statecall_GdprRealmProxy();
        // Cleared right after construction, so a later proxy made on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes a batch of objects and returns nothing. An object already in cache is skipped
     * outright, so a duplicate in the iterator, or an object already written as a link, gets no
     * second row. Each element is cast to Gdpr, so any other model type in the iterator throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Gdpr.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_GdprRealmProxy.a columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(Gdpr.class);
        while (objects.hasNext()) {
            Gdpr object = (Gdpr) objects.next();
            if (!cache.containsKey(object)) {
                // An object already managed by a realm with the same path is only recorded with
                // its existing row index; its columns are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // The cache entry is made before linked objects are written, as in the
                    // single-object insert, so cycles resolve to this row.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$isOptOutChat = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isOptOutChat();
                    if (realmGet$isOptOutChat != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isOptOutChat, false);
                    }
                    String realmGet$isOptOutMeeting = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isOptOutMeeting();
                    if (realmGet$isOptOutMeeting != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isOptOutMeeting, false);
                    }
                    String realmGet$is_show_consent_setting = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$is_show_consent_setting();
                    if (realmGet$is_show_consent_setting != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$is_show_consent_setting, false);
                    }
                    String realmGet$is_opt_out_attendee = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$is_opt_out_attendee();
                    if (realmGet$is_opt_out_attendee != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$is_opt_out_attendee, false);
                    }
                    String realmGet$isShowLegal = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isShowLegal();
                    if (realmGet$isShowLegal != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isShowLegal, false);
                    }
                    String realmGet$isAttendeeCanRequestDeleteData = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isAttendeeCanRequestDeleteData();
                    if (realmGet$isAttendeeCanRequestDeleteData != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isAttendeeCanRequestDeleteData, false);
                    }
                    String realmGet$isShowContactInfo = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isShowContactInfo();
                    if (realmGet$isShowContactInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowContactInfo, false);
                    }
                    String realmGet$contactInfoEmail = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$contactInfoEmail();
                    if (realmGet$contactInfoEmail != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$contactInfoEmail, false);
                    }
                    RealmList<UserConsent> realmGet$userConsent = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$userConsent();
                    if (realmGet$userConsent != null) {
                        // List items are appended in order; each one comes from cache or from a
                        // fresh UserConsentRealmProxy.insert.
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
                        Iterator<UserConsent> it = realmGet$userConsent.iterator();
                        while (it.hasNext()) {
                            UserConsent userConsentItem = (UserConsent) it.next();
                            Long cacheItemIndexuserConsent = cache.get(userConsentItem);
                            if (cacheItemIndexuserConsent == null) {
                                cacheItemIndexuserConsent = Long.valueOf(UserConsentRealmProxy.insert(realm, userConsentItem, cache));
                            }
                            osList.addRow(cacheItemIndexuserConsent.longValue());
                        }
                    }
                    TermsAndConditions realmGet$termsAndConditions = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$termsAndConditions();
                    if (realmGet$termsAndConditions != null) {
                        Long cacheItemIndextermsAndConditions = cache.get(realmGet$termsAndConditions);
                        if (cacheItemIndextermsAndConditions == null) {
                            cacheItemIndextermsAndConditions = Long.valueOf(com_torritra_models_statecall_TermsAndConditionsRealmProxy.insert(realm, realmGet$termsAndConditions, cache));
                        }
                        // table.setLink with false writes the same link that nativeSetLink writes
                        // in the single-object insert.
                        table.setLink(columnInfo.o, rowIndex, cacheItemIndextermsAndConditions.longValue(), false);
                    }
                    PrivacyPolicy realmGet$privacyPolicy = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$privacyPolicy();
                    if (realmGet$privacyPolicy != null) {
                        Long cacheItemIndexprivacyPolicy = cache.get(realmGet$privacyPolicy);
                        if (cacheItemIndexprivacyPolicy == null) {
                            cacheItemIndexprivacyPolicy = Long.valueOf(com_torritra_models_statecall_PrivacyPolicyRealmProxy.insert(realm, realmGet$privacyPolicy, cache));
                        }
                        table.setLink(columnInfo.p, rowIndex, cacheItemIndexprivacyPolicy.longValue(), false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column of the new row is written: null strings become explicit nulls,
     * null links are cleared with nativeNullifyLink, and the list is synchronized with the source.
     * An unmanaged object always gets a fresh row from OsObject.createRow; no existing row is
     * searched for.
     */
    public static long insertOrUpdate(Realm realm, Gdpr object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Gdpr.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_GdprRealmProxy.a columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(Gdpr.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$isOptOutChat = object.realmGet$isOptOutChat();
        if (realmGet$isOptOutChat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isOptOutChat, false);
        } else {
            // Explicit null here, where insert leaves the column unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$isOptOutMeeting = object.realmGet$isOptOutMeeting();
        if (realmGet$isOptOutMeeting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isOptOutMeeting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$is_show_consent_setting = object.realmGet$is_show_consent_setting();
        if (realmGet$is_show_consent_setting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$is_show_consent_setting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$is_opt_out_attendee = object.realmGet$is_opt_out_attendee();
        if (realmGet$is_opt_out_attendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$is_opt_out_attendee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$isShowLegal = object.realmGet$isShowLegal();
        if (realmGet$isShowLegal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isShowLegal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$isAttendeeCanRequestDeleteData = object.realmGet$isAttendeeCanRequestDeleteData();
        if (realmGet$isAttendeeCanRequestDeleteData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isAttendeeCanRequestDeleteData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$isShowContactInfo = object.realmGet$isShowContactInfo();
        if (realmGet$isShowContactInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowContactInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$contactInfoEmail = object.realmGet$contactInfoEmail();
        if (realmGet$contactInfoEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$contactInfoEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        long j = rowIndex;
        // The list column of a row created just above starts empty, so osList.size() is 0 here.
        OsList osList = new OsList(table.getUncheckedRow(j), columnInfo.n);
        RealmList<UserConsent> realmGet$userConsent = object.realmGet$userConsent();
        // A null source list or one of a different size empties the stored list and rebuilds it by
        // appending; only when sizes match are positions overwritten in place. On this new row, a
        // null list or an empty one leaves the stored list empty, while three items give 3 != 0,
        // so removeAll runs on the empty list and three rows are appended.
        if (realmGet$userConsent == null || realmGet$userConsent.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$userConsent != null) {
                Iterator<UserConsent> it = realmGet$userConsent.iterator();
                while (it.hasNext()) {
                    UserConsent userConsentItem = (UserConsent) it.next();
                    // An item found in cache reuses its recorded row index; otherwise UserConsentRealmProxy.b
                    // supplies one.
                    Long cacheItemIndexuserConsent = cache.get(userConsentItem);
                    if (cacheItemIndexuserConsent == null) {
                        cacheItemIndexuserConsent = Long.valueOf(UserConsentRealmProxy.insertOrUpdate(realm, userConsentItem, cache));
                    }
                    osList.addRow(cacheItemIndexuserConsent.longValue());
                }
            }
        } else {
            // Reached only when sizes match; on a new row that means an empty source list, so the
            // loop runs zero times.
            int objs = realmGet$userConsent.size();
            for (int i = 0; i < objs; i++) {
                UserConsent userConsentItem2 = (UserConsent) realmGet$userConsent.get(i);
                Long cacheItemIndexuserConsent2 = cache.get(userConsentItem2);
                if (cacheItemIndexuserConsent2 == null) {
                    cacheItemIndexuserConsent2 = Long.valueOf(UserConsentRealmProxy.insertOrUpdate(realm, userConsentItem2, cache));
                }
                // setRow replaces the link at position i without changing the list's length.
                osList.setRow((long) i, cacheItemIndexuserConsent2.longValue());
            }
        }
        TermsAndConditions realmGet$termsAndConditions = object.realmGet$termsAndConditions();
        // A null link is cleared explicitly with nativeNullifyLink, where insert would leave it
        // unset.
        if (realmGet$termsAndConditions != null) {
            Long cacheItemIndextermsAndConditions = cache.get(realmGet$termsAndConditions);
            if (cacheItemIndextermsAndConditions == null) {
                cacheItemIndextermsAndConditions = Long.valueOf(com_torritra_models_statecall_TermsAndConditionsRealmProxy.insertOrUpdate(realm, realmGet$termsAndConditions, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, j, cacheItemIndextermsAndConditions.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, j);
        }
        PrivacyPolicy realmGet$privacyPolicy = object.realmGet$privacyPolicy();
        if (realmGet$privacyPolicy != null) {
            Long cacheItemIndexprivacyPolicy = cache.get(realmGet$privacyPolicy);
            if (cacheItemIndexprivacyPolicy == null) {
                cacheItemIndexprivacyPolicy = Long.valueOf(com_torritra_models_statecall_PrivacyPolicyRealmProxy.insertOrUpdate(realm, realmGet$privacyPolicy, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, j, cacheItemIndexprivacyPolicy.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, j);
        }
        return j;
    }

    /**
     * Entry point for copying a Gdpr into realm. An object managed by a realm on another thread is
     * refused with IllegalArgumentException, one managed by a realm on this thread with the same
     * path is returned unchanged, and anything else is taken from cache or copied with copy.
     */
    public static Gdpr copyOrUpdate(Realm realm, com_torritra_models_statecall_GdprRealmProxy.a columnInfo, Gdpr object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // threadId is compared before the path, so an object from another thread is refused
            // even when both realms open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the copy already made in this call chain, so copy runs at most once
        // per source object.
        return cachedRealmObject != null ? (Gdpr) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, objects managed by a
     * realm with the same path only have their row index recorded, and every other object gets a
     * new row whose strings, list and links are all written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Gdpr.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_GdprRealmProxy.a columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(Gdpr.class);
        while (objects.hasNext()) {
            Gdpr object = (Gdpr) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$isOptOutChat = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isOptOutChat();
                    if (realmGet$isOptOutChat != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isOptOutChat, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$isOptOutMeeting = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isOptOutMeeting();
                    if (realmGet$isOptOutMeeting != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isOptOutMeeting, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$is_show_consent_setting = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$is_show_consent_setting();
                    if (realmGet$is_show_consent_setting != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$is_show_consent_setting, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                    String realmGet$is_opt_out_attendee = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$is_opt_out_attendee();
                    if (realmGet$is_opt_out_attendee != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$is_opt_out_attendee, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    String realmGet$isShowLegal = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isShowLegal();
                    if (realmGet$isShowLegal != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isShowLegal, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$isAttendeeCanRequestDeleteData = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isAttendeeCanRequestDeleteData();
                    if (realmGet$isAttendeeCanRequestDeleteData != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isAttendeeCanRequestDeleteData, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$isShowContactInfo = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$isShowContactInfo();
                    if (realmGet$isShowContactInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowContactInfo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    String realmGet$contactInfoEmail = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$contactInfoEmail();
                    if (realmGet$contactInfoEmail != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$contactInfoEmail, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }
                    // The list column of the row just created starts empty, so the size test below
                    // rebuilds it by appending unless the source list is empty as well.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
                    RealmList<UserConsent> realmGet$userConsent = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$userConsent();
                    if (realmGet$userConsent == null || realmGet$userConsent.size() != osList.size()) {
                        osList.removeAll();
                        if (realmGet$userConsent != null) {
                            Iterator<UserConsent> it = realmGet$userConsent.iterator();
                            while (it.hasNext()) {
                                UserConsent userConsentItem = (UserConsent) it.next();
                                Long cacheItemIndexuserConsent = cache.get(userConsentItem);
                                if (cacheItemIndexuserConsent == null) {
                                    cacheItemIndexuserConsent = Long.valueOf(UserConsentRealmProxy.insertOrUpdate(realm, userConsentItem, cache));
                                }
                                osList.addRow(cacheItemIndexuserConsent.longValue());
                            }
                        }
                    } else {
                        int objs = realmGet$userConsent.size();
                        for (int i = 0; i < objs; i++) {
                            UserConsent userConsentItem2 = (UserConsent) realmGet$userConsent.get(i);
                            Long cacheItemIndexuserConsent2 = cache.get(userConsentItem2);
                            if (cacheItemIndexuserConsent2 == null) {
                                cacheItemIndexuserConsent2 = Long.valueOf(UserConsentRealmProxy.insertOrUpdate(realm, userConsentItem2, cache));
                            }
                            osList.setRow((long) i, cacheItemIndexuserConsent2.longValue());
                        }
                    }
                    long j = rowIndex;
                    TermsAndConditions realmGet$termsAndConditions = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$termsAndConditions();
                    if (realmGet$termsAndConditions != null) {
                        Long cacheItemIndextermsAndConditions = cache.get(realmGet$termsAndConditions);
                        if (cacheItemIndextermsAndConditions == null) {
                            cacheItemIndextermsAndConditions = Long.valueOf(com_torritra_models_statecall_TermsAndConditionsRealmProxy.insertOrUpdate(realm, realmGet$termsAndConditions, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.o, j, cacheItemIndextermsAndConditions.longValue(), false);
                    } else {
                        // Null links are cleared explicitly, as in the single-object
                        // insertOrUpdate.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.o, j);
                    }
                    PrivacyPolicy realmGet$privacyPolicy = ((com_torritra_models_statecall_GdprRealmProxyInterface) object).realmGet$privacyPolicy();
                    if (realmGet$privacyPolicy != null) {
                        Long cacheItemIndexprivacyPolicy = cache.get(realmGet$privacyPolicy);
                        if (cacheItemIndexprivacyPolicy == null) {
                            cacheItemIndexprivacyPolicy = Long.valueOf(com_torritra_models_statecall_PrivacyPolicyRealmProxy.insertOrUpdate(realm, realmGet$privacyPolicy, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.p, j, cacheItemIndexprivacyPolicy.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.p, j);
                    }
                }
            }
        }
    }

    /**
     * Describes the Gdpr table as this class expects it: 11 persisted properties and no computed
     * ones. The three false flags on each string mean not primary key, not indexed and not
     * required, so every string column accepts null. The list and both links name their target
     * classes, UserConsent, TermsAndConditions and PrivacyPolicy.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gdpr", 11, 0);
        builder.addPersistedProperty("isOptOutChat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isOptOutMeeting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_show_consent_setting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_opt_out_attendee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShowLegal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAttendeeCanRequestDeleteData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShowContactInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactInfoEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("userConsent", RealmFieldType.LIST, "UserConsent");
        builder.addPersistedLinkProperty("termsAndConditions", RealmFieldType.OBJECT, "TermsAndConditions");
        builder.addPersistedLinkProperty("privacyPolicy", RealmFieldType.OBJECT, "PrivacyPolicy");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Exposes the binding to the static methods above, which compare its realm path with the
     * target realm's path to tell whether an object is already stored there.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Sets up columnInfo and proxyState from BaseRealm.objectContext. It runs only while
     * proxyState is null, so later calls keep the first state. The context's c() value must be an
     * com_torritra_models_statecall_GdprRealmProxy.a, or the cast throws ClassCastException.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            // acceptDefaultValue and excludeFields decide what the realmSet$ methods do while the
            // object is still under construction.
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Two proxies are equal when they have the same class, realm path, table name and row index;
     * field values are not compared. Both proxies must have proxyState set, since each path is
     * read through it.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test means an unmanaged Gdpr is never equal to a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_torritra_models_statecall_GdprRealmProxy aGdpr = (com_torritra_models_statecall_GdprRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aGdpr.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGdpr.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == aGdpr.proxyState.getRow$realm().getIndex();
    }

    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Combines path, table name and row index with the multiplier 31. Example with both names
        // null and row index 5: 17 * 31 = 527, then 527 * 31 * 31 = 506447, plus 5 gives 506452.
        // The index is folded into an int by XOR of its high and low halves, so index 4294967299,
        // which is 2^32 + 3, gives 3 ^ 1 = 2.
        return (((17 * 31 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31)
                + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    /**
     * Each getter first calls checkIfValid, which throws when the realm is closed or used from
     * another thread, and then reads one string column of the bound row; here column m, registered
     * for contactInfoEmail.
     */
    public String realmGet$contactInfoEmail() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.m);
    }

    /**
     * Reads column k, the key registered for isAttendeeCanRequestDeleteData; a null column gives
     * null.
     */
    public String realmGet$isAttendeeCanRequestDeleteData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.k);
    }

    /**
     * Reads column f, the key registered for isOptOutChat.
     */
    public String realmGet$isOptOutChat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.f);
    }

    /**
     * Reads column g, the key registered for isOptOutMeeting.
     */
    public String realmGet$isOptOutMeeting() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.g);
    }

    /**
     * Reads column l, the key registered for isShowContactInfo.
     */
    public String realmGet$isShowContactInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.l);
    }

    /**
     * Reads column j, the key registered for isShowLegal.
     */
    public String realmGet$isShowLegal() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.j);
    }

    /**
     * Reads column i, the key registered for is_opt_out_attendee.
     */
    public String realmGet$is_opt_out_attendee() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.i);
    }

    /**
     * Reads column h, the key registered for is_show_consent_setting.
     */
    public String realmGet$is_show_consent_setting() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.h);
    }

    /**
     * A null link is checked first, so no lookup is made for it; otherwise the linked row is
     * fetched by index through realm.get on each call, and unlike userConsentList nothing is kept
     * in a field.
     */
    public PrivacyPolicy realmGet$privacyPolicy() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.p)) {
            return null;
        }
        return (PrivacyPolicy) this.proxyState.getRealm$realm().get(PrivacyPolicy.class, this.proxyState.getRow$realm().getLink(this.columnInfo.p), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmGet$privacyPolicy, on column o for the TermsAndConditions link.
     */
    public TermsAndConditions realmGet$termsAndConditions() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.o)) {
            return null;
        }
        return (TermsAndConditions) this.proxyState.getRealm$realm().get(TermsAndConditions.class, this.proxyState.getRow$realm().getLink(this.columnInfo.o), false, Collections.<String>emptyList());
    }

    /**
     * The wrapper is built once from the row's list column and kept in userConsentList; later
     * calls return that same object, which reads the live list and so shows changes made after the
     * first call.
     */
    public RealmList<UserConsent> realmGet$userConsent() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.userConsentList != null) {
            return this.userConsentList;
        }
        this.userConsentList = new RealmList<>(UserConsent.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.n), this.proxyState.getRealm$realm());
        return this.userConsentList;
    }

    /**
     * Three cases. After construction the value is written to the row at once, following
     * checkIfValid. During construction with acceptDefaultValue it is written as a default value,
     * the last argument being true. During construction without acceptDefaultValue the call does
     * nothing.
     */
    public void realmSet$contactInfoEmail(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.m);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.m, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.m, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.m, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column k.
     */
    public void realmSet$isAttendeeCanRequestDeleteData(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.k);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.k, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.k, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.k, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column f.
     */
    public void realmSet$isOptOutChat(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.f);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.f, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.f, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.f, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column g.
     */
    public void realmSet$isOptOutMeeting(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.g);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.g, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.g, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.g, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column l.
     */
    public void realmSet$isShowContactInfo(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.l);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.l, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.l, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.l, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column j.
     */
    public void realmSet$isShowLegal(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.j);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.j, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.j, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.j, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column i.
     */
    public void realmSet$is_opt_out_attendee(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.i);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.i, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.i, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.i, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same three cases as realmSet$contactInfoEmail, on column h.
     */
    public void realmSet$is_show_consent_setting(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.h);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.h, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.h, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.h, row.getIndex(), value, true);
            }
        }
    }

    /**
     * After construction, null clears the link, and any other value must pass checkValidObject as
     * an object of this realm before its row index is stored. During construction the value is
     * stored as a default only when acceptDefaultValue holds and privacyPolicy is not in the
     * exclude list; otherwise the call does nothing.
     */
    public void realmSet$privacyPolicy(PrivacyPolicy value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.p);
                return;
            }
            this.proxyState.checkValidObject((RealmModel) value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.p, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("privacyPolicy")) {
            // A non-null unmanaged value is copied in with copyToRealm first, so this setter can
            // add rows; a managed value is linked as it is.
            if (!(value == null || RealmObject.isManaged(value))) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.p);
                return;
            }
            this.proxyState.checkValidObject((RealmModel) value);
            row.getTable().setLink(this.columnInfo.p, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Same rules as realmSet$privacyPolicy, on column o and with termsAndConditions as the
     * excluded name.
     */
    public void realmSet$termsAndConditions(TermsAndConditions value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.o);
                return;
            }
            this.proxyState.checkValidObject((RealmModel) value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.o, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("termsAndConditions")) {
            if (!(value == null || RealmObject.isManaged(value))) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.o);
                return;
            }
            this.proxyState.checkValidObject((RealmModel) value);
            row.getTable().setLink(this.columnInfo.o, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * During construction the call returns at once unless acceptDefaultValue holds and userConsent
     * is not excluded. An unmanaged list is then replaced by a new one in which unmanaged items
     * are copied in with copyToRealm, while null and managed items pass through unchanged. From
     * there both cases share the write below.
     */
    public void realmSet$userConsent(RealmList<UserConsent> value) {
        // i is used by whichever of the two loops below runs.
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("userConsent")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<UserConsent> original = value;
                    value = new RealmList<>();
                    Iterator it = original.iterator();
                    while (it.hasNext()) {
                        UserConsent item = (UserConsent) it.next();
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.n);
        // Sizes decide the strategy: a null value or one of another size empties the stored list
        // and appends, so null leaves it empty, while equal sizes overwrite each position.
        // Example: stored size 2 and value size 3 removes both and appends three rows; stored size
        // 2 and value size 2 calls setRow at 0 and 1.
        if (value == null || ((long) value.size()) != osList.size()) {
            osList.removeAll();
            if (value != null) {
                int size = value.size();
                while (i < size) {
                    RealmModel linkedObject = (UserConsent) value.get(i);
                    // Each item is checked before its row index is read; if the check throws, the
                    // stored list holds only the rows appended before that item.
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                    i++;
                }
                return;
            }
            return;
        }
        int size2 = value.size();
        while (i < size2) {
            RealmModel linkedObject2 = (UserConsent) value.get(i);
            this.proxyState.checkValidObject(linkedObject2);
            // Equal sizes mean no row is added or removed; only the targets of the existing
            // positions change.
            osList.setRow((long) i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getIndex());
            i++;
        }
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false, such as after the row is deleted
     * or the realm closed. Otherwise each property is printed as {name:value}, joined by commas
     * inside Gdpr = proxy[...]; the list shows only its size and each link only its class name or
     * null, as in {userConsent:RealmList<UserConsent>[2]},{termsAndConditions:TermsAndConditions}.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Gdpr = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("isOptOutChat:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // is printed as the text null.
        stringBuilder.append(realmGet$isOptOutChat() != null ? realmGet$isOptOutChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isOptOutMeeting:");
        stringBuilder.append(realmGet$isOptOutMeeting() != null ? realmGet$isOptOutMeeting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_show_consent_setting:");
        stringBuilder.append(realmGet$is_show_consent_setting() != null ? realmGet$is_show_consent_setting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_opt_out_attendee:");
        stringBuilder.append(realmGet$is_opt_out_attendee() != null ? realmGet$is_opt_out_attendee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isShowLegal:");
        stringBuilder.append(realmGet$isShowLegal() != null ? realmGet$isShowLegal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isAttendeeCanRequestDeleteData:");
        stringBuilder.append(realmGet$isAttendeeCanRequestDeleteData() != null ? realmGet$isAttendeeCanRequestDeleteData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isShowContactInfo:");
        stringBuilder.append(realmGet$isShowContactInfo() != null ? realmGet$isShowContactInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contactInfoEmail:");
        stringBuilder.append(realmGet$contactInfoEmail() != null ? realmGet$contactInfoEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userConsent:");
        stringBuilder.append("RealmList<UserConsent>[");
        // Only the list's size is printed; the items themselves are not shown.
        stringBuilder.append(realmGet$userConsent().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("termsAndConditions:");
        // A linked object is shown by its class name only, so its fields are never printed here.
        stringBuilder.append(realmGet$termsAndConditions() != null ? "TermsAndConditions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("privacyPolicy:");
        stringBuilder.append(realmGet$privacyPolicy() != null ? "PrivacyPolicy" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

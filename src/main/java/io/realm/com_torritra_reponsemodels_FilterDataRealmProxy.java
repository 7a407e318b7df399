/*
 * Maps FilterData onto a Realm table named "FilterData" with seven columns, keyed by the string
 * column filterId, and lets managed FilterData objects be read, written, imported and copied. Each
 * proxy reaches its row through ProxyState, which realm$injectObjectContext fills from
 * BaseRealm.objectContext; callers set that context just before `new` and clear it right after.
 * Column positions come from FilterDataColumnInfo, built from the live schema, and every accessor
 * and bulk writer indexes the row with them. Static helpers feed data in along four paths:
 * copyOrUpdate (which picks update or copy), JSON import, native-pointer bulk insert and
 * insertOrUpdate. A fifth helper, createDetachedCopy, goes the other way and makes plain copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.reponsemodels.FilterData;

import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed FilterData: getters read the bound row, and setters either write it or, during
 * construction, record default values. The static members handle schema setup and bringing data
 * into and out of the realm.
 */
public class com_torritra_reponsemodels_FilterDataRealmProxy extends FilterData
    implements RealmObjectProxy, com_torritra_reponsemodels_FilterDataRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance,
     * so the schema description is shared and never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column indexes for this proxy's table. Set only in realm$injectObjectContext and
     * read by every accessor.
     */
    private FilterDataColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. It is null until realm$injectObjectContext
     * runs, and that null check is how injection is kept to a single run.
     */
    private ProxyState<FilterData> proxyState;

    /**
     * Translates property names into column indexes of the FilterData table in the open schema.
     * The proxy never hard-codes positions, so a table whose column order differs from the Java
     * field order still maps correctly.
     */
    static final class FilterDataColumnInfo extends ColumnInfo {
        long filterIdIndex;
        long filterNameIndex;
        long filterValueIndex;
        long isDefaultIndex;
        long eventIdIndex;
        long organiserIdIndex;
        long typeIndex;
        /**
         * Highest column index in the table. OsObjectBuilder uses it to size its buffer for one
         * full row in copy and update.
         */
        long maxColumnIndexValue;

        FilterDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The seven slots match the seven addColumnDetails calls below and the seven
            // properties declared in createExpectedObjectSchemaInfo.
            super(7);
            // The class name must be the same "FilterData" used by the schema builder, or the
            // lookup finds no table description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterData");
            this.filterIdIndex = addColumnDetails("filterId", "filterId", objectSchemaInfo);
            this.filterNameIndex = addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.filterValueIndex = addColumnDetails("filterValue", "filterValue", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            // For event_id, organiser_id and type, the Java-side and column names are the same
            // string. Only the index field names differ.
            this.eventIdIndex = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.organiserIdIndex = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index and the max column index in dst, so a ColumnInfo already held
         * elsewhere can be refreshed in place without building a new one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FilterDataColumnInfo src = (FilterDataColumnInfo) rawSrc;
            final FilterDataColumnInfo dst = (FilterDataColumnInfo) rawDst;
            dst.filterIdIndex = src.filterIdIndex;
            dst.filterNameIndex = src.filterNameIndex;
            dst.filterValueIndex = src.filterValueIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.organiserIdIndex = src.organiserIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Dereferences proxyState, so the object context must already be injected when the body runs.
     * Once the flag is cleared, setters switch from default-value mode to normal writes, and
     * filterId becomes immutable.
     */
    com_torritra_reponsemodels_FilterDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires this proxy to whatever realm, row, column info and flags the caller put in
     * BaseRealm.objectContext. Once proxyState is set, the method returns early, so re-entry
     * cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
        columnInfo = (FilterDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<FilterData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same pattern: check the owning realm, then read the column straight
     * from the row. Nothing is cached in Java fields, so each call sees the current stored value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$filterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterIdIndex);
    }

    /**
     * Calls during construction are ignored, because the key is supplied when the row is created.
     * Any later call checks the realm and then always throws, even if the new value equals the
     * current one.
     */
    @Override
    public void realmSet$filterId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the proxy is still under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'filterId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$filterName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterNameIndex);
    }

    /**
     * Setter for a nullable string column, and the pattern every nullable setter below repeats.
     * While under construction, it writes only if the context accepts default values, going
     * through the table with the default flag set. After construction, it writes the row directly,
     * with null mapped to setNull.
     */
    @Override
    public void realmSet$filterName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values from the model's own initialisation are
            // dropped, so the row keeps what was already stored or imported.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value rather than an explicit one.
                row.getTable().setNull(columnInfo.filterNameIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.filterNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null is routed to setNull because setString is only given non-null values here.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.filterNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.filterNameIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$filterValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterValueIndex);
    }

    @Override
    public void realmSet$filterValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterValueIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.filterValueIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.filterValueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.filterValueIndex, (String) value);
            }
        }
    }

    /**
     * isDefault is a required boolean column, so the read never yields null.
     */
    @Override
    public boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    /**
     * Same two-mode logic as the string setters, but with no null branch: a primitive boolean
     * can't be null.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default during construction, like the string columns.
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
        }
    }

    /**
     * Reads the column registered as "event_id".
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$event_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$event_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.eventIdIndex, (String) value);
            }
        }
    }

    /**
     * Reads the column registered as "organiser_id".
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$organiser_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
    }

    @Override
    public void realmSet$organiser_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, (String) value);
            }
        }
    }

    /**
     * Reads the column registered as "type".
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, (String) value);
            }
        }
    }

    /**
     * Describes the table the code expects: seven persisted properties and no computed ones. Only
     * filterId is flagged as primary key and indexed; only isDefault is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterData", 7, 0);
        // filterId is a primary key but not required, so null is a legal key. That is why every
        // lookup path branches to findFirstNull for a null key.
        builder.addPersistedProperty("filterId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("filterName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("filterValue", RealmFieldType.STRING, false, false, false);
        // The required flag makes isDefault non-nullable. The JSON import paths reject a null
        // isDefault for this reason.
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh FilterDataColumnInfo from the live schema each time it is called.
     */
    public static FilterDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterDataColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSONObject. With update=true, it first looks for an existing row by filterId and
     * wraps it; otherwise it creates a new row with that key. It then sets only the keys present
     * in the JSON. Example: {"filterId":"a","isDefault":true} with a stored row "a" changes
     * isDefault alone, leaving filterName and the rest as stored.
     */
    public static FilterData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        FilterData obj = null;
        if (update) {
            Table table = realm.getTable(FilterData.class);
            FilterDataColumnInfo columnInfo = (FilterDataColumnInfo) realm.getSchema().getColumnInfo(FilterData.class);
            long pkColumnIndex = columnInfo.filterIdIndex;
            long rowIndex;
            // org.json's isNull is true for both a JSON null and a missing key, so an absent
            // filterId looks for the row whose key is null.
            if (json.isNull("filterId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("filterId"));
            }
            // -1 means no row holds that key, and obj then stays null for the creation branch
            // below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the proxy wraps the stored row without
                    // writing default values over it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FilterData.class), false, Collections.<String> emptyList());
                    obj = new com_torritra_reponsemodels_FilterDataRealmProxy();
                } finally {
                    // The context is cleared even if proxy construction throws, so no stale row is
                    // left for the next object created.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. A JSON object lacking
        // filterId entirely is rejected here.
        if (obj == null) {
            if (!json.has("filterId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'filterId'.");
            } else {
                // Creates the row with the given key, which may be null. The true flag lets
                // construction-time default values be written.
                obj = (com_torritra_reponsemodels_FilterDataRealmProxy) realm.createObjectInternal(FilterData.class, json.isNull("filterId") ? null : json.getString("filterId"), true, excludeFields);
            }
        }
        // An absent key leaves the column untouched, while an explicit JSON null clears it. The
        // same rule holds for each nullable column below.
        if (json.has("filterName")) {
            if (json.isNull("filterName")) {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterName(null);
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterName((String) json.getString("filterName"));
            }
        }
        if (json.has("filterValue")) {
            if (json.isNull("filterValue")) {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterValue(null);
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterValue((String) json.getString("filterValue"));
            }
        }
        // This check runs after the row has been found or created and after any earlier columns
        // were set, so those writes have already happened when it throws.
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$isDefault((boolean) json.getBoolean("isDefault"));
            }
        }
        if (json.has("event_id")) {
            if (json.isNull("event_id")) {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$event_id(null);
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$event_id((String) json.getString("event_id"));
            }
        }
        if (json.has("organiser_id")) {
            if (json.isNull("organiser_id")) {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$organiser_id(null);
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$organiser_id((String) json.getString("organiser_id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged FilterData, then copies it into the realm. Unknown
     * names are skipped, and each known field is read as string or boolean, with JSON null handled
     * per field.
     */
    @TargetApi(11)
    public static FilterData createUsingJsonStream(Realm realm,
        JsonReader reader) throws IOException {
        // A plain FilterData, not a proxy, so these setter calls fill Java fields rather than a
        // row, and the filterId setter is not blocked.
        FilterData obj = new FilterData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filterId")) {
                // The value is peeked first, so nextString never meets a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterId(null);
                }
                // An explicit null key still counts as present. Only a missing name fails the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("filterName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterName(null);
                }
            } else if (name.equals("filterValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$filterValue(null);
                }
            } else if (name.equals("isDefault")) {
                // Same null check, reversed: for a boolean column, null is the error case.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, which leaves the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                } else {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$isDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("event_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$event_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$event_id(null);
                }
            } else if (name.equals("organiser_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$organiser_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$organiser_id(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) obj).realmSet$type(null);
                }
            } else {
                // Names not in the schema are consumed and ignored, so extra JSON fields do not
                // break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, because the key may appear anywhere among the
        // object's names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'filterId'.");
        }
        // copyToRealm takes the filled unmanaged object and returns the managed object that
        // Realm's copy path produces.
        return realm.copyToRealm(obj);
    }

    // Wraps the given row in a new proxy bound to the realm's object context.
    private static com_torritra_reponsemodels_FilterDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled just before new com_torritra_reponsemodels_FilterDataRealmProxy() and cleared right after, so it holds this row
        // only while the proxy is being created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so the new proxy only wraps the row that was just built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FilterData.class), false, Collections.<String> emptyList());
        com_torritra_reponsemodels_FilterDataRealmProxy obj = new com_torritra_reponsemodels_FilterDataRealmProxy();
        // Clearing right away keeps the next proxy created on this context from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying one object in. An object already managed by this same realm file is
     * returned as is. One from another thread is rejected. With update requested and a key match,
     * the stored row is overwritten through update; otherwise copy builds a new row.
     */
    public static FilterData copyOrUpdate(Realm realm, FilterDataColumnInfo columnInfo,
        FilterData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects managed on another thread are refused before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy operation.
        // Returning the cached result keeps a source reached twice from producing two rows.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterData) cachedRealmObject;
        }

        FilterData realmObject = null;
        // canUpdate starts as the request and drops to false when no row has the key. Example:
        // update=true with key "b" and no row "b" goes to copy and inserts a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FilterData.class);
            long pkColumnIndex = columnInfo.filterIdIndex;
            String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torritra_reponsemodels_FilterDataRealmProxy();
                    // Cached before update writes, so repeat visits to the same source in this
                    // operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Dispatches to update with the found proxy, or to copy, which creates the row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one complete row from the source's seven getters with OsObjectBuilder, creates it in
     * one step, wraps it in a proxy and records it in the cache. A cache hit returns the earlier
     * copy and skips creating a second row.
     */
    public static FilterData copy(Realm realm, FilterDataColumnInfo columnInfo,
        FilterData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FilterData) cachedRealmObject;
        }

        com_torritra_reponsemodels_FilterDataRealmProxyInterface unmanagedSource = (com_torritra_reponsemodels_FilterDataRealmProxyInterface) newObject;

        Table table = realm.getTable(FilterData.class);
        // Sized by maxColumnIndexValue so every column index fits. The flags are passed straight
        // through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.filterIdIndex, unmanagedSource.realmGet$filterId());
        builder.addString(columnInfo.filterNameIndex, unmanagedSource.realmGet$filterName());
        builder.addString(columnInfo.filterValueIndex, unmanagedSource.realmGet$filterValue());
        builder.addBoolean(columnInfo.isDefaultIndex, unmanagedSource.realmGet$isDefault());
        builder.addString(columnInfo.eventIdIndex, unmanagedSource.realmGet$event_id());
        builder.addString(columnInfo.organiserIdIndex, unmanagedSource.realmGet$organiser_id());
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());

        // createNewObject inserts the row. newProxyInstance then binds a proxy to it through the
        // object context.
        com_torritra_reponsemodels_FilterDataRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns its row
     * index. An object already managed by this realm file just reports its existing index. An
     * existing key raises a duplicate-key error, so insert never overwrites.
     */
    public static long insert(Realm realm, FilterData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        FilterDataColumnInfo columnInfo = (FilterDataColumnInfo) realm.getSchema().getColumnInfo(FilterData.class);
        long pkColumnIndex = columnInfo.filterIdIndex;
        String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is looked up with findFirstNull, matching the nullable primary key in the
            // schema.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with its key already set. The remaining columns are filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reaching this branch means a row with this key already exists, and that is reported
            // as a duplicate.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Recorded before the columns are written. the batch insert uses the same map to skip objects it
        // has already handled.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, since the row was just created.
        String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        }
        String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterValue();
        if (realmGet$filterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterValueIndex, rowIndex, realmGet$filterValue, false);
        }
        // The boolean is written unconditionally because it can't be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$isDefault(), false);
        String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
        }
        String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiser_id, false);
        }
        String realmGet$type = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves table, pointer and column info once and then handles each
     * object as the single version does. Objects already in the cache are skipped, so one
     * appearing twice in the iterator is written once rather than raising a duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        FilterDataColumnInfo columnInfo = (FilterDataColumnInfo) realm.getSchema().getColumnInfo(FilterData.class);
        long pkColumnIndex = columnInfo.filterIdIndex;
        FilterData object = null;
        while (objects.hasNext()) {
            object = (FilterData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Already managed by this realm file: its existing row index is recorded and no write
            // happens.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Duplicate keys throw here too, which aborts the rest of the batch.
                Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterName();
            if (realmGet$filterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
            }
            String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterValue();
            if (realmGet$filterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterValueIndex, rowIndex, realmGet$filterValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$isDefault(), false);
            String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$event_id();
            if (realmGet$event_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
            }
            String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$organiser_id();
            if (realmGet$organiser_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiser_id, false);
            }
            String realmGet$type = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every column is
     * written, with nulls set explicitly. Example: stored row "a" with filterName "x" and an
     * object with key "a" and filterName null leaves filterName null afterwards.
     */
    public static long insertOrUpdate(Realm realm, FilterData object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        FilterDataColumnInfo columnInfo = (FilterDataColumnInfo) realm.getSchema().getColumnInfo(FilterData.class);
        long pkColumnIndex = columnInfo.filterIdIndex;
        String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        } else {
            // An explicit null write is needed here, unlike insert, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
        String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterValue();
        if (realmGet$filterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterValueIndex, rowIndex, realmGet$filterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterValueIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$isDefault(), false);
        String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiser_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String realmGet$type = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing table lookups across objects and skipping any object
     * already recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        FilterDataColumnInfo columnInfo = (FilterDataColumnInfo) realm.getSchema().getColumnInfo(FilterData.class);
        long pkColumnIndex = columnInfo.filterIdIndex;
        FilterData object = null;
        while (objects.hasNext()) {
            object = (FilterData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Creates the row only if no stored row has the key. Otherwise it overwrites the
            // existing row below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterName();
            if (realmGet$filterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
            }
            String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$filterValue();
            if (realmGet$filterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterValueIndex, rowIndex, realmGet$filterValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterValueIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$isDefault(), false);
            String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$event_id();
            if (realmGet$event_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$organiser_id();
            if (realmGet$organiser_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiser_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
            }
            String realmGet$type = ((com_torritra_reponsemodels_FilterDataRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged FilterData holding the managed object's current values. The cache
     * keeps one copy per source across a detach walk, together with the smallest depth it was
     * reached at.
     */
    public static FilterData createDetachedCopy(FilterData realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one deeper than maxDepth gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FilterData unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is reused as is. Example: minDepth 1,
            // currentDepth 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (FilterData) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is kept, its depth is
            // lowered, and its fields are refilled below.
            unmanagedObject = (FilterData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new FilterData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_torritra_reponsemodels_FilterDataRealmProxyInterface unmanagedCopy = (com_torritra_reponsemodels_FilterDataRealmProxyInterface) unmanagedObject;
        com_torritra_reponsemodels_FilterDataRealmProxyInterface realmSource = (com_torritra_reponsemodels_FilterDataRealmProxyInterface) realmObject;

        // Deep copy of filterId
        unmanagedCopy.realmSet$filterId(realmSource.realmGet$filterId());
        // Deep copy of filterName
        unmanagedCopy.realmSet$filterName(realmSource.realmGet$filterName());
        // Deep copy of filterValue
        unmanagedCopy.realmSet$filterValue(realmSource.realmGet$filterValue());
        // Deep copy of isDefault
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        // Deep copy of event_id
        unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());
        // Deep copy of organiser_id
        unmanagedCopy.realmSet$organiser_id(realmSource.realmGet$organiser_id());
        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Every field is copied by value, since all seven are strings or a boolean.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that copyOrUpdate found with all seven values from newObject and
     * returns the proxy for that row. filterId is written with the value that located the row, so
     * the key does not change.
     */
    static FilterData update(Realm realm, FilterDataColumnInfo columnInfo, FilterData realmObject,
        FilterData newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {

        com_torritra_reponsemodels_FilterDataRealmProxyInterface realmObjectSource = (com_torritra_reponsemodels_FilterDataRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.filterIdIndex, realmObjectSource.realmGet$filterId());
        builder.addString(columnInfo.filterNameIndex, realmObjectSource.realmGet$filterName());
        builder.addString(columnInfo.filterValueIndex, realmObjectSource.realmGet$filterValue());
        builder.addBoolean(columnInfo.isDefaultIndex, realmObjectSource.realmGet$isDefault());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$event_id());
        builder.addString(columnInfo.organiserIdIndex, realmObjectSource.realmGet$organiser_id());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        // Applies the buffered values to the row whose key the builder carries.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders a proxy that is no longer valid as "Invalid object". Otherwise it lists each field
     * in schema order, for example FilterData =
     * proxy[{filterId:a},{filterName:null},...,{type:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterData = proxy[");
        stringBuilder.append("{filterId:");
        stringBuilder.append(realmGet$filterId() != null ? realmGet$filterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterName:");
        stringBuilder.append(realmGet$filterName() != null ? realmGet$filterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterValue:");
        stringBuilder.append(realmGet$filterValue() != null ? realmGet$filterValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser_id:");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static helpers, which use it to find the owning realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name, row index) rather than field values,
     * matching equals. Two proxies on the same row hash alike even as column values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper and lower 32 bits. Example:
        // index 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain FilterData is never equal to a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
 
        com_torritra_reponsemodels_FilterDataRealmProxy aFilterData = (com_torritra_reponsemodels_FilterDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFilterData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFilterData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aFilterData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

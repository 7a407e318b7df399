/*
 * Maps the StateCallResponse model onto a Realm table that has a string primary key, one link to a
 * Data object and seven nullable string columns. Each proxy instance is bound to one table row
 * through a ProxyState, and its getters and setters read or write that row using the column keys
 * held in the nested column-info class. The static methods bring data in from a JSONObject, from a
 * streaming JsonReader, or from unmanaged objects through copyOrUpdate, copy and update; the
 * insert and insertOrUpdate paths write straight to the native table without building proxies.
 * createDetachedCopy takes data back out into plain objects. Every import path threads an identity
 * cache through nested calls, so a Data object reached twice is written once, and the proxy
 * constructor depends on the object context being set just before it runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that each model accessor is overridden to go through the bound row
 * instead of plain Java fields.
 */
@SuppressWarnings("all")
public class com_torritra_models_statecall_StateCallResponseRealmProxy extends StateCallResponse
    implements RealmObjectProxy, com_torritra_models_statecall_StateCallResponseRealmProxyInterface {

    /**
     * Column keys for the StateCallResponse table, looked up by property name from the live schema
     * rather than fixed by position. The accessors index the row through an instance of this
     * class, and copy and update pass its e value to OsObjectBuilder.
     */
    static final class a extends ColumnInfo {
        /**
         * Set last in the constructor to the schema's maximum column index, after all nine columns
         * are registered; copy and update pass it to OsObjectBuilder.
         */
        long e;
        /**
         * Key of the primekey column; every primary-key search in the import paths runs on this
         * column.
         */
        long f;
        /**
         * Key of the status column, used by realmGet$status and realmSet$status and by each import
         * path.
         */
        long g;
        /**
         * Key of the data link column; reads go through isNullLink and getLink, and writes store
         * the target row index.
         */
        long h;
        /**
         * Key of the message column.
         */
        long i;
        /**
         * Key of the flag column.
         */
        long j;
        /**
         * Key of the title column.
         */
        long k;
        /**
         * Key of the buttonTitle column.
         */
        long l;
        /**
         * Key of the link column, which is a plain string property and not an object link.
         */
        long m;
        /**
         * Key of the eventLastUpdatedAt column, which is stored as a string.
         */
        long n;

        a(OsSchemaInfo schemaInfo) {
            // The count of 9 matches the nine addColumnDetails calls below, one for each persisted
            // property including the primary key and the data link.
            super(9);
            // Every key below is resolved against the "StateCallResponse" entry of the given
            // schema, so a renamed class or property in the schema must be mirrored in these
            // strings.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StateCallResponse");
            this.f = addColumnDetails("primekey", "primekey", objectSchemaInfo);
            this.g = addColumnDetails("status", "status", objectSchemaInfo);
            this.h = addColumnDetails("data", "data", objectSchemaInfo);
            this.i = addColumnDetails("message", "message", objectSchemaInfo);
            this.j = addColumnDetails("flag", "flag", objectSchemaInfo);
            this.k = addColumnDetails("title", "title", objectSchemaInfo);
            this.l = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.m = addColumnDetails("link", "link", objectSchemaInfo);
            this.n = addColumnDetails("eventLastUpdatedAt", "eventLastUpdatedAt", objectSchemaInfo);
            // Read after the columns are added, so it reflects the schema as it stands once all
            // nine properties are known.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all ten keys, including e, from source to destination; both arguments must be
         * this nested type or the casts fail with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_torritra_models_statecall_StateCallResponseRealmProxy.a src = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) rawSrc;
            final com_torritra_models_statecall_StateCallResponseRealmProxy.a dst = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this instance's table; null until realm$injectObjectContext copies them from
     * the object context.
     */
    private com_torritra_models_statecall_StateCallResponseRealmProxy.a b;
    /**
     * Binds this proxy to a realm and a row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<StateCallResponse> c;

    /**
     * c must already be set when this runs, because it is dereferenced without a null check. Each
     * place in this class that constructs a proxy first fills the object context with realm, row
     * and column info, which realm$injectObjectContext then copies into b and c. Once construction
     * is finished, the setters take their managed branch instead of the default-value branch.
     */
    com_torritra_models_statecall_StateCallResponseRealmProxy() {
        c.setConstructionFinished();
    }

    /**
     * Copies the pending realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. The early return on a non-null c means only the
     * first call binds the proxy, so a later call cannot rebind it to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        b = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) context.getColumnInfo();
        c = new ProxyState<StateCallResponse>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        // Read by the setters while construction is in progress; when false, those writes are
        // dropped, as happens for proxies wrapping existing rows, whose context is set with false.
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Consulted only by realmSet$data, so a nested link listed here is left for the caller to
        // fill in.
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before touching the row, then reads the primary-key string; a row with a
     * null key returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primekey() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    /**
     * During construction the call is ignored, because the key was already supplied when the row
     * was created, as in createObjectInternal or createRowWithPrimaryKey. After construction it
     * always throws RealmException, even when the new value equals the stored one.
     */
    @Override
    public void realmSet$primekey(String value) {
        if (c.isUnderConstruction()) {
            // Primary Key
            return;
        }
        c.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primekey' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable status string from column g of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    /**
     * Two branches share one rule for strings: null is stored as a null cell and any other value
     * as a string. While under construction, the write goes through the Table with the trailing
     * true flag and is skipped entirely when default values are not accepted. After construction,
     * the realm is validated and the write goes straight to the row.
     */
    @Override
    public void realmSet$status(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, as opposed to the direct
                // row writes in the managed branch.
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setString(b.g, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.g);
            } else {
                c.getRow$realm().setString(b.g, value);
            }
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it resolves the linked row index to a
     * Data object through realm.get, which makes a new result object on each call rather than
     * caching one in this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public Data realmGet$data() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNullLink(b.h)) {
            return null;
        }
        return (Data)
            c.getRealm$realm().get(Data.class,
                c.getRow$realm()
                    .getLink(b.h),
                false,    Collections.<String>emptyList()
        );


    }

    /**
     * Stores a link to a Data row. A null value clears the link, and a non-null value must end up
     * as a managed object of this realm, because its row index is what gets written.
     */
    @Override
    public void realmSet$data(Data value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "data" here when the JSON carries that key; the
            // link is then set from the nested JSON after construction, not during it.
            if (c.getExcludeFields$realm().contains("data")) {
                return;
            }
            if (value != null) {
                // An unmanaged Data has no row yet, so it is first copied into this realm and the
                // managed copy's row is linked instead of the original.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The cast to Realm assumes this proxy lives in a Realm and not in another
                    // BaseRealm subtype; any other type fails with ClassCastException.
                    value = ((Realm) c.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(b.h);
            } else {
                // Validates the target before its proxy state is read, so the cast and the row
                // lookup on the next lines act on a checked object.
                c.checkValidObject(value);
                final RealmObjectProxy data = (RealmObjectProxy) value;
                // The link stores only the target row index; the trailing true marks it as a
                // default-value write, as in the string setters.
                row.getTable().setLink(b.h, row.getIndex(), data.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Unlike the construction branch, there is no copy step here: an unmanaged value is
            // not copied in, so it must already be a managed object that passes checkValidObject.
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().nullifyLink(b.h);
            } else {
                c.checkValidObject(value);
                final RealmObjectProxy data = (RealmObjectProxy) value;
                c.getRow$realm().setLink(b.h, data.realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the nullable message string from column i.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to the message column i.
     */
    @Override
    public void realmSet$message(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                row.getTable().setString(b.i, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.i);
            } else {
                c.getRow$realm().setString(b.i, value);
            }
        }
    }

    /**
     * Reads the nullable flag string from column j.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flag() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.j);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to the flag column j.
     */
    @Override
    public void realmSet$flag(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
            } else {
                row.getTable().setString(b.j, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.j);
            } else {
                c.getRow$realm().setString(b.j, value);
            }
        }
    }

    /**
     * Reads the nullable title string from column k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to the title column k.
     */
    @Override
    public void realmSet$title(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
            } else {
                row.getTable().setString(b.k, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.k);
            } else {
                c.getRow$realm().setString(b.k, value);
            }
        }
    }

    /**
     * Reads the nullable buttonTitle string from column l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonTitle() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.l);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to the buttonTitle column l.
     */
    @Override
    public void realmSet$buttonTitle(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.l, row.getIndex(), true);
            } else {
                row.getTable().setString(b.l, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.l);
            } else {
                c.getRow$realm().setString(b.l, value);
            }
        }
    }

    /**
     * Reads the nullable link string from column m; this is text, unrelated to the data object
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$link() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.m);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to the link string column m.
     */
    @Override
    public void realmSet$link(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
            } else {
                row.getTable().setString(b.m, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.m);
            } else {
                c.getRow$realm().setString(b.m, value);
            }
        }
    }

    /**
     * Reads eventLastUpdatedAt as a raw string from column n, with no parsing into a date type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventLastUpdatedAt() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.n);
    }

    /**
     * Same two-branch rule as realmSet$status, applied to column n; any string is stored as given.
     */
    @Override
    public void realmSet$eventLastUpdatedAt(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.n, row.getIndex(), true);
            } else {
                row.getTable().setString(b.n, row.getIndex(), value, true);
            }
        } else {
            c.getRealm$realm().checkIfValid();
            if (value == null) {
                c.getRow$realm().setNull(b.n);
            } else {
                c.getRow$realm().setString(b.n, value);
            }
        }
    }

    // Builds the schema expected for the StateCallResponse table
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 9 persisted properties and 0 computed ones, the same count the column-info
        // constructor passes to super.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StateCallResponse", 9, 0);
        // Arguments after the type are primary key, indexed and required: primekey is the indexed
        // primary key but not required, so a null key is allowed, which is why every lookup below
        // has a findFirstNull branch.
        builder.addPersistedProperty("primekey", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // The only link property; it points at the "Data" class, whose own proxy handles nested
        // copies, inserts and JSON.
        builder.addPersistedLinkProperty("data", RealmFieldType.OBJECT, "Data");
        // The remaining strings are neither key, indexed nor required, so each may hold null.
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("flag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventLastUpdatedAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built into the static field instead of building a new schema on
     * each call.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return e;
    }

    /**
     * Creates fresh column keys from the given schema; whatever holds the result is what
     * realm.getSchema().getColumnInfo later returns for this class, as the casts elsewhere show.
     */
    public static com_torritra_models_statecall_StateCallResponseRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_StateCallResponseRealmProxy.a(schemaInfo);
    }

    /**
     * With update true, the row whose key matches "primekey" is reused when found; otherwise a new
     * row is created with that key. After that, only keys present in the JSON are written, and
     * explicit nulls clear their column. For example, {"primekey":"k1","title":null} with update
     * true and an existing k1 row sets only title to null and leaves status, message and the other
     * columns unchanged. Without update, a key that is already present is passed to
     * createObjectInternal. A missing "primekey" throws IllegalArgumentException on the create
     * path.
     */
    public static StateCallResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 because "data" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_torritra_models_statecall_StateCallResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StateCallResponse.class);
            long pkColumnIndex = ((com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(StateCallResponse.class)).f;
            long rowIndex;
            // JSONObject.isNull is true for both a JSON null and an absent key, so either case
            // searches for the row whose key is null.
            if (json.isNull("primekey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primekey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context carries the found row into the proxy constructor, and the finally
                // block clears it even if construction throws, so a later proxy on this thread
                // does not inherit this row.
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // Passes false for accepting default values and an empty exclusion list, since
                    // this proxy wraps an existing row and is not building a new one.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StateCallResponse.class), false, Collections.<String>emptyList());
                    obj = new com_torritra_models_statecall_StateCallResponseRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Excluding "data" makes realmSet$data skip the link while the new object is under
            // construction; the link is filled in from the nested JSON further down.
            if (json.has("data")) {
                excludeFields.add("data");
            }
            // Checked with has rather than isNull, so {"primekey":null} passes and creates a row
            // with a null key.
            if (!json.has("primekey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primekey'.");
            }
            if (json.isNull("primekey")) {
                // The true argument lets setters write defaults during construction, and
                // excludeFields keeps the data link out of that step.
                obj = (com_torritra_models_statecall_StateCallResponseRealmProxy) realm.createObjectInternal(StateCallResponse.class, null, true, excludeFields);
            } else {
                obj = (com_torritra_models_statecall_StateCallResponseRealmProxy) realm.createObjectInternal(StateCallResponse.class, json.getString("primekey"), true, excludeFields);
            }
        }
        // Each scalar block runs only when the key is present: absent keeps the current value,
        // null stores null, and anything else is read with getString.
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status(json.getString("status"));
            }
        }
        // A nested object is imported through the Data proxy with the same update flag, and the
        // managed result is linked; obj is constructed by now, so realmSet$data takes its managed
        // branch.
        if (json.has("data")) {
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                obj.realmSet$data(com_torritra_models_statecall_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message(json.getString("message"));
            }
        }
        if (json.has("flag")) {
            if (json.isNull("flag")) {
                obj.realmSet$flag(null);
            } else {
                obj.realmSet$flag(json.getString("flag"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("buttonTitle")) {
            if (json.isNull("buttonTitle")) {
                obj.realmSet$buttonTitle(null);
            } else {
                obj.realmSet$buttonTitle(json.getString("buttonTitle"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link(json.getString("link"));
            }
        }
        if (json.has("eventLastUpdatedAt")) {
            if (json.isNull("eventLastUpdatedAt")) {
                obj.realmSet$eventLastUpdatedAt(null);
            } else {
                obj.realmSet$eventLastUpdatedAt(json.getString("eventLastUpdatedAt"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged StateCallResponse and only then
     * copies it into the realm, so nothing is written until the whole object has been read.
     * Unrecognised names are skipped with skipValue, which also consumes nested values. A missing
     * "primekey" throws IllegalArgumentException only after endObject, once the whole object has
     * been read.
     */
    @TargetApi(11)
    public static StateCallResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Tracks whether the key appeared, because a null key is valid and cannot be told apart
        // from an absent one by looking at obj.
        boolean jsonHasPrimaryKey = false;
        final StateCallResponse obj = new StateCallResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primekey")) {
                // peek comes before reading because nextString throws on a JSON null token; the
                // null branch consumes that token with skipValue and stores null instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primekey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primekey(null);
                }
                // Set for both null and non-null values, so {"primekey":null} passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("data")) {
                // A non-null value is handed to the Data proxy's createUsingJsonStream, which
                // consumes the nested object from the same reader, so reading resumes at the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    obj.realmSet$data(com_torritra_models_statecall_DataRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("flag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$flag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$flag(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("buttonTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$buttonTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$buttonTitle(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$link(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$link(null);
                }
            } else if (name.equals("eventLastUpdatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eventLastUpdatedAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eventLastUpdatedAt(null);
                }
            } else {
                // Skipping unknown names keeps the reader aligned, so extra fields in the payload
                // are ignored rather than rejected.
                reader.skipValue();
            }
        }
        // Must match the beginObject call, or the reader is left inside this object for the
        // caller.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primekey'.");
        }
        // The unmanaged object, including any nested Data, is persisted here in one step; the
        // returned value is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    // Wraps an existing row in a new proxy instance
    private static com_torritra_models_statecall_StateCallResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext takes the row and column info from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(StateCallResponse.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_StateCallResponseRealmProxy obj = new com_torritra_models_statecall_StateCallResponseRealmProxy();
        // Cleared after construction so the next proxy built on this thread does not pick up this
        // row; unlike the other call sites, this one has no finally block.
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, and throws
     * when it is managed on another thread. A source already in the cache returns its mapped copy.
     * Otherwise, with update true and an existing row whose key matches, the fields are written
     * onto that row through update; in every other case copy creates a new row. For example,
     * update true with key "k1" and no k1 row clears canUpdate, so copy runs and creates the k1
     * row.
     */
    public static StateCallResponse copyOrUpdate(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo, StateCallResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a same-path object from another thread is
            // rejected rather than returned as is.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a Realm at another path falls through and is copied like an
            // unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Checked before any lookup, so a source reached again through a nested link resolves to
        // the copy already made in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StateCallResponse) cachedRealmObject;
        }

        com_torritra_models_statecall_StateCallResponseRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StateCallResponse.class);
            // columnInfo is trusted to be this realm's keys for the class; the JSON path instead
            // fetches them from the schema itself.
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$primekey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key turns an update into a plain copy, which then creates the row.
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_torritra_models_statecall_StateCallResponseRealmProxy();
                    // The source is cached before update writes its fields, so a nested link that
                    // leads back to this object resolves to this proxy rather than another row.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // update receives the wrapped existing row; copy receives the original update flag, which
        // it passes on to nested Data copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar columns in one builder pass, creates the row, wraps it in a proxy and
     * caches it, and only then resolves the data link. The caching order matters: if the nested
     * copy reaches this same source again, it gets managedCopy from the cache instead of creating
     * a second row.
     */
    public static StateCallResponse copy(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo, StateCallResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StateCallResponse) cachedRealmObject;
        }

        Table table = realm.getTable(StateCallResponse.class);
        // columnInfo.e is the maximum column index recorded when the column keys were built.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, newObject.realmGet$primekey());
        builder.addString(columnInfo.g, newObject.realmGet$status());
        builder.addString(columnInfo.i, newObject.realmGet$message());
        builder.addString(columnInfo.j, newObject.realmGet$flag());
        builder.addString(columnInfo.k, newObject.realmGet$title());
        builder.addString(columnInfo.l, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.m, newObject.realmGet$link());
        builder.addString(columnInfo.n, newObject.realmGet$eventLastUpdatedAt());

        // Creates the row with the primary key and strings collected above, then wraps it through
        // the object context in newProxyInstance.
        com_torritra_models_statecall_StateCallResponseRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is resolved, so cycles back to newObject terminate here.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        Data dataObj = newObject.realmGet$data();
        if (dataObj == null) {
            // managedCopy is fully constructed, so realmSet$data takes its managed branch and
            // clears or sets the link directly.
            managedCopy.realmSet$data(null);
        } else {
            // A Data already copied in this operation is reused, so two objects sharing one Data
            // link to one row.
            Data cachedataData = (Data) cache.get(dataObj);
            if (cachedataData != null) {
                managedCopy.realmSet$data(cachedataData);
            } else {
                // The nested Data goes through its own copyOrUpdate with the same update flag,
                // cache and import flags, and the managed result is linked.
                managedCopy.realmSet$data(com_torritra_models_statecall_DataRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class), dataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes an object to the table through native calls without creating proxies, and returns its
     * row index. An object already managed by a Realm at the same path returns its own row index
     * and writes nothing. A key that is already present is not reused but goes to
     * throwDuplicatePrimaryKeyException. Only non-null source values are written, since the row is
     * new.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, StateCallResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StateCallResponse.class);
        // The native pointer is read once and reused by every static native call below.
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$primekey();
        long rowIndex;
        // A null key has its own search, matching the nullable primary key declared in the schema.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, so the string columns below only fill the
            // remaining cells.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Cached before the Data insert, so a nested object that leads back here gets this row
        // index instead of another insert.
        cache.put(object, rowIndex);
        String realmGet$status = object.realmGet$status();
        // Nulls are skipped rather than written because a freshly created row needs no clearing.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
        }
        Data realmGet$data = object.realmGet$data();
        if (realmGet$data != null) {
            // Reuses the row of a Data already inserted in this operation; otherwise the Data is
            // inserted now, sharing the same cache.
            Long cacheDatanull = cache.get(realmGet$data);
            if (cacheDatanull == null) {
                cacheDatanull = com_torritra_models_statecall_DataRealmProxy.insert(realm, realmGet$data, cache);
            }
            // Stores the Data row index in the link column; the trailing false marks this as a
            // normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheDatanull, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$message, false);
        }
        String realmGet$flag = object.realmGet$flag();
        if (realmGet$flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$flag, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonTitle, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$link, false);
        }
        String realmGet$eventLastUpdatedAt = object.realmGet$eventLastUpdatedAt();
        if (realmGet$eventLastUpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$eventLastUpdatedAt, false);
        }
        // The returned index lets a caller linking to this object store it without another search.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, resolving the table, native pointer and column keys
     * once for the whole batch. Objects already in the cache are skipped, so an iterator yielding
     * the same instance twice, as in [x, x], writes x once. The per-object steps match the
     * single-object insert, including the duplicate-key path.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StateCallResponse.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        StateCallResponse object = null;
        while (objects.hasNext()) {
            object = (StateCallResponse) objects.next();
            // This check also skips objects that a nested Data insert from an earlier element has
            // already cached.
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm at this path is recorded with its existing
                // row and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primekey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
                }
                Data realmGet$data = object.realmGet$data();
                if (realmGet$data != null) {
                    Long cacheDatanull = cache.get(realmGet$data);
                    if (cacheDatanull == null) {
                        cacheDatanull = com_torritra_models_statecall_DataRealmProxy.insert(realm, realmGet$data, cache);
                    }
                    // Links through the Table wrapper with the cached or newly inserted Data row
                    // index; other writes in this loop use static native calls.
                    table.setLink(columnInfo.h, rowIndex, cacheDatanull, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$message, false);
                }
                String realmGet$flag = object.realmGet$flag();
                if (realmGet$flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$flag, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
                }
                String realmGet$buttonTitle = object.realmGet$buttonTitle();
                if (realmGet$buttonTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonTitle, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$link, false);
                }
                String realmGet$eventLastUpdatedAt = object.realmGet$eventLastUpdatedAt();
                if (realmGet$eventLastUpdatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$eventLastUpdatedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of treated as a
     * duplicate, and every column is written, including nulls. For example, an existing k1 row
     * with title "A" and a source k1 object whose title is null ends with title null. The row
     * index is returned, and the cache is filled before the Data link is resolved.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, StateCallResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StateCallResponse.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$primekey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only missing keys create a row; a match falls through and is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$status = object.realmGet$status();
        long statusIndex = columnInfo.g;
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, statusIndex, rowIndex, false);
        }
        Data realmGet$data = object.realmGet$data();
        if (realmGet$data != null) {
            Long cacheDatanull = cache.get(realmGet$data);
            if (cacheDatanull == null) {
                // The nested Data uses insertOrUpdate as well, so it also overwrites a matching
                // row instead of treating it as a duplicate.
                cacheDatanull = com_torritra_models_statecall_DataRealmProxy.insertOrUpdate(realm, realmGet$data, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheDatanull, false);
        } else {
            // A null source link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        String realmGet$message = object.realmGet$message();
        long messageIndex = columnInfo.i;
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, messageIndex, rowIndex, false);
        }
        String realmGet$flag = object.realmGet$flag();
        long flagIndex = columnInfo.j;
        if (realmGet$flag != null) {
            Table.nativeSetString(tableNativePtr, flagIndex, rowIndex, realmGet$flag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, flagIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        long titleIndex = columnInfo.k;
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleIndex, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        long buttonTitleIndex = columnInfo.l;
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, buttonTitleIndex, rowIndex, false);
        }
        String realmGet$link = object.realmGet$link();
        long linkIndex = columnInfo.m;
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, linkIndex, rowIndex, false);
        }
        String realmGet$eventLastUpdatedAt = object.realmGet$eventLastUpdatedAt();
        long eventLastUpdatedAtIndex = columnInfo.n;
        if (realmGet$eventLastUpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, eventLastUpdatedAtIndex, rowIndex, realmGet$eventLastUpdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, eventLastUpdatedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: keys are resolved once, cached objects are skipped, matching
     * rows are overwritten and new keys create rows. As in the single-object form, every column is
     * written, with nulls clearing old values.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StateCallResponse.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        StateCallResponse object = null;
        while (objects.hasNext()) {
            object = (StateCallResponse) objects.next();
            // Objects already handled in this batch, directly or as the target of a nested link,
            // are not written twice.
            if(!cache.containsKey(object)) {
                // A same-path managed object only records its own row index, so its values are not
                // rewritten over themselves.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primekey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only keys with no matching row create one; otherwise the found row is
                    // overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Data realmGet$data = object.realmGet$data();
                if (realmGet$data != null) {
                    Long cacheDatanull = cache.get(realmGet$data);
                    if (cacheDatanull == null) {
                        // An unseen Data is written through its own insertOrUpdate before the link
                        // is set, sharing this batch's cache.
                        cacheDatanull = com_torritra_models_statecall_DataRealmProxy.insertOrUpdate(realm, realmGet$data, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheDatanull, false);
                } else {
                    // Clears a stale link on a reused row when the source has no Data.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
                String realmGet$message = object.realmGet$message();
                long messageIndex = columnInfo.i;
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, messageIndex, rowIndex, false);
                }
                String realmGet$flag = object.realmGet$flag();
                long flagIndex = columnInfo.j;
                if (realmGet$flag != null) {
                    Table.nativeSetString(tableNativePtr, flagIndex, rowIndex, realmGet$flag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, flagIndex, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                long titleIndex = columnInfo.k;
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, titleIndex, rowIndex, false);
                }
                String realmGet$buttonTitle = object.realmGet$buttonTitle();
                long buttonTitleIndex = columnInfo.l;
                if (realmGet$buttonTitle != null) {
                    Table.nativeSetString(tableNativePtr, buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, buttonTitleIndex, rowIndex, false);
                }
                String realmGet$link = object.realmGet$link();
                long linkIndex = columnInfo.m;
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, linkIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, linkIndex, rowIndex, false);
                }
                String realmGet$eventLastUpdatedAt = object.realmGet$eventLastUpdatedAt();
                long eventLastUpdatedAtIndex = columnInfo.n;
                if (realmGet$eventLastUpdatedAt != null) {
                    Table.nativeSetString(tableNativePtr, eventLastUpdatedAtIndex, rowIndex, realmGet$eventLastUpdatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, eventLastUpdatedAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth; for example,
     * currentDepth 2 with maxDepth 1 returns null at once. The cache maps each managed source to
     * its plain copy and the shallowest depth at which it was filled. A hit at the same or a
     * greater depth returns the existing copy unchanged, while a hit at a shallower depth refills
     * that same copy and lowers minDepth, so the copy gains the deeper nesting the shallower path
     * allows. The data link is copied at currentDepth + 1.
     */
    public static StateCallResponse createDetachedCopy(StateCallResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StateCallResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StateCallResponse();
            // Cached before the fields are filled, so a nested link back to this source returns
            // this same copy instead of recursing without end.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with a copy cached at minDepth 3 and reached again at depth 1, 1 is
            // less than 3, so the same object is refilled below and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (StateCallResponse) cachedObject.object;
            } else {
                unmanagedObject = (StateCallResponse) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of primekey
        unmanagedObject.realmSet$primekey(realmObject.realmGet$primekey());
        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of data
        unmanagedObject.realmSet$data(com_torritra_models_statecall_DataRealmProxy.createDetachedCopy(realmObject.realmGet$data(), currentDepth + 1, maxDepth, cache));

        // Deep copy of message
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        // Deep copy of flag
        unmanagedObject.realmSet$flag(realmObject.realmGet$flag());
        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of buttonTitle
        unmanagedObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
        // Deep copy of link
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        // Deep copy of eventLastUpdatedAt
        unmanagedObject.realmSet$eventLastUpdatedAt(realmObject.realmGet$eventLastUpdatedAt());

        // The primary key is copied as well, so the plain copy can be passed back through
        // copyOrUpdate to update the same row.
        return unmanagedObject;
    }

    /**
     * Writes every column of newObject, nulls included, onto the existing row behind realmObject
     * and returns realmObject, not newObject. primekey is written with the value the row was found
     * by. A null data clears the link, a cached Data is reused, and any other Data goes through
     * its copyOrUpdate with update forced to true.
     */
    static StateCallResponse update(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo, StateCallResponse realmObject, StateCallResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StateCallResponse.class);
        // columnInfo.e is the maximum column index recorded when the column keys were built, as in
        // copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.addString(columnInfo.f, newObject.realmGet$primekey());
        builder.addString(columnInfo.g, newObject.realmGet$status());
        Data dataObj = newObject.realmGet$data();
        if (dataObj == null) {
            // addNull writes an empty link, so an update with no data removes any link the row
            // had.
            builder.addNull(columnInfo.h);
        } else {
            Data cachedataData = (Data) cache.get(dataObj);
            if (cachedataData != null) {
                // A Data already handled in this operation is linked as is.
                builder.addObject(columnInfo.h, cachedataData);
            } else {
                // The hard-coded true makes nested Data objects update matching rows too, whatever
                // flag reached copyOrUpdate.
                builder.addObject(columnInfo.h, com_torritra_models_statecall_DataRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class), dataObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.i, newObject.realmGet$message());
        builder.addString(columnInfo.j, newObject.realmGet$flag());
        builder.addString(columnInfo.k, newObject.realmGet$title());
        builder.addString(columnInfo.l, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.m, newObject.realmGet$link());
        builder.addString(columnInfo.n, newObject.realmGet$eventLastUpdatedAt());

        // Nothing reaches the row until this call, which applies all values collected in the
        // builder.
        builder.updateExistingObject();
        // realmObject already wraps the updated row, so the caller gets a managed object.
        return realmObject;
    }

    /**
     * Exposes the binding for other proxies and for the realm, which read its realm and row as the
     * copy and insert paths here do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Compares identity in storage, not field values: two proxies are equal when they share realm
     * path, table name and row index. Two proxies made separately for the same row are therefore
     * equal, while a plain StateCallResponse never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_torritra_models_statecall_StateCallResponseRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_StateCallResponseRealmProxy aStateCallResponse = (com_torritra_models_statecall_StateCallResponseRealmProxy)o;

        BaseRealm realm = this.c.getRealm$realm();
        BaseRealm otherRealm = aStateCallResponse.c.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aStateCallResponse.c.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row index is compared last, after path and table name have matched.
        if (c.getRow$realm().getIndex() != aStateCallResponse.c.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies hash alike. For row
     * index 5 the last term is (int)(5 ^ (5 >>> 32)) = 5, and the result is 31 * (31 * (31 * 17 +
     * pathHash) + tableHash) + 5, where 31 * 17 is 527.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves, as Long.hashCode
        // does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Reading fields from a deleted row or closed realm would fail, so an invalid proxy prints
        // a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as StateCallResponse =
        // proxy[{primekey:k1},{status:null},{data:Data},...], with each property in its own
        // braces.
        StringBuilder stringBuilder = new StringBuilder("StateCallResponse = proxy[");
        stringBuilder.append("{primekey:");
        stringBuilder.append(realmGet$primekey() != null ? realmGet$primekey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Prints only the literal "Data" or "null" instead of the linked object's contents, so
        // nested objects are not traversed.
        stringBuilder.append(realmGet$data() != null ? "Data" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(realmGet$flag() != null ? realmGet$flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventLastUpdatedAt:");
        stringBuilder.append(realmGet$eventLastUpdatedAt() != null ? realmGet$eventLastUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // Every getter here runs after the validity check, so a valid proxy always yields all nine
        // entries.
        return stringBuilder.toString();
    }
}

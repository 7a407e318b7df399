/*
 * Backs the persisted ViewAndDownloadsAnalytics model with a row in a Realm table. The proxy
 * subclass overrides the seven field accessors so that reads and writes go to that row, through
 * column keys held in the nested column-info class. A proxy takes its realm, row and column info
 * from the thread-local object context, which newProxyInstance fills just before constructing it
 * and clears afterwards. Static helpers move data in and out: createDetachedCopy makes unmanaged
 * copies, copyOrUpdate and copy build a row with OsObjectBuilder, insert and insertOrUpdate write
 * rows through native table calls, and two importers read JSON. The copy and insert helpers share
 * caller-supplied maps, so a source object seen twice maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.reponsemodels.ViewAndDownloadsAnalytics;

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
 * Managed instances in this file come only from newProxyInstance, one per row. The fields i and j
 * stay null until realm$injectObjectContext runs. Every accessor, hashCode and equals read them
 * without a null check, so these members need a proxy that is bound to a row.
 */
public class com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy extends ViewAndDownloadsAnalytics
        implements RealmObjectProxy, com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface {

    /**
     * Column keys for the seven persisted fields, looked up by name. f through l follow the order
     * event_id, user_id, organiser_id, type_id, is_userlogged_in, type, action.
     */
    static final class a extends ColumnInfo {
        /**
         * Each key comes from addColumnDetails for the matching column name and is changed
         * afterwards only by copy. Accessors and helpers use these longs instead of resolving a
         * column name on every read or write.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        /**
         * Unlike the seven keys, e is not a column of this class. It records the schema's maximum
         * column index and is handed to the OsObjectBuilder constructor in copy.
         */
        long e;

        a(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns looked up below. Adding a field means raising it, adding
            // a lookup here, and copying the new key in a(ColumnInfo, ColumnInfo).
            super(7);
            // The class name string is the same one passed to the schema builder in
            // createExpectedObjectSchemaInfo. All seven lookups below read from this one object
            // schema.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("ViewAndDownloadsAnalytics");
            // The first argument is the Java field name and the second is the stored column name.
            // All seven fields use the same string for both.
            this.f = this.addColumnDetails("event_id", "event_id", info);
            this.g = this.addColumnDetails("user_id", "user_id", info);
            this.h = this.addColumnDetails("organiser_id", "organiser_id", info);
            this.i = this.addColumnDetails("type_id", "type_id", info);
            this.j = this.addColumnDetails("is_userlogged_in", "is_userlogged_in", info);
            this.k = this.addColumnDetails("type", "type", info);
            this.l = this.addColumnDetails("action", "action", info);
            // Read after the seven lookups, from the same schema info. copy carries it over
            // together with the keys.
            this.e = info.getMaxColumnIndex();
        }

        /**
         * Overwrites every key in the destination, including e, with the source's value. A key
         * left out here would keep its old value in a reused column-info object while the others
         * changed. Both arguments are cast to this nested class, so column info of another model
         * class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a src = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) rawSrc;
            final com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a dst = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.e = src.e;
        }
    }

    /**
     * Column keys shared by every accessor. Set once from the object context and not reassigned
     * after that.
     */
    private com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a i;
    /**
     * Proxy state holding the realm, the row, the accept-default flag and the exclude list.
     * Getters and setters read the realm and row through it on every call.
     */
    private ProxyState<ViewAndDownloadsAnalytics> j;

    /**
     * Package-private; newProxyInstance is the caller in this file. Once construction is marked
     * finished, j.isUnderConstruction() is false, and every setter takes the validated
     * direct-write path on the row.
     */
    com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy() {
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy; later calls keep the existing state and column info.
        if (j != null) {
            return;
        }
        // State is read from the thread-local object context, so that context must already be
        // filled on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's column info. newProxyInstance fills
        // it with getColumnInfo for ViewAndDownloadsAnalytics.class just before construction.
        i = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) context.getColumnInfo();
        j = new ProxyState<ViewAndDownloadsAnalytics>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        // newProxyInstance passes false for this flag. Any setter called on such a proxy while it
        // is still under construction therefore returns without writing.
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list here.
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null on a proxy whose context has not been injected yet. The static helpers call
        // this on any RealmObjectProxy to reach its realm and row.
        return j;
    }

    @Override
    public String realmGet$event_id() {
        // The realm is validated before every read.
        j.getRealm$realm().checkIfValid();
        // Reads the column keyed by i.f from the row fixed at injection. A proxy therefore always
        // reads that same row for as long as its realm stays valid.
        return j.getRow$realm().getString(i.f);
    }

    @Override
    public void realmSet$event_id(String value) {
        // When j.f() is true, the write goes through the row's table by row key and is dropped if
        // j.a() is false. Otherwise the realm is validated and the row is written directly. Null
        // clears the column with b(), and any other value is stored with a(). The other string
        // setters follow the same two paths.
        if (j.isUnderConstruction()) {
            // With the flag false the value is discarded and the column keeps what it held.
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                // The trailing true is the isDefault flag of the table write. The direct path
                // below does not pass it.
                row.getTable().setNull(i.f, row.getIndex(), true);
            } else {
                row.getTable().setString(i.f, row.getIndex(), value, true);
            }
        } else {
            // checkIfValid throws before the row is touched, so a write on a realm that can no
            // longer be used changes nothing.
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.f);
            } else {
                j.getRow$realm().setString(i.f, value);
            }
        }
    }

    @Override
    public String realmGet$user_id() {
        j.getRealm$realm().checkIfValid();
        // Same read pattern as realmGet$event_id, using column key i.g.
        return j.getRow$realm().getString(i.g);
    }

    @Override
    public void realmSet$user_id(String value) {
        // Same two-path write as realmSet$event_id, with column key i.g in place of i.f.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.g, row.getIndex(), true);
            } else {
                row.getTable().setString(i.g, row.getIndex(), value, true);
            }
        } else {
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.g);
            } else {
                j.getRow$realm().setString(i.g, value);
            }
        }
    }

    @Override
    public String realmGet$organiser_id() {
        j.getRealm$realm().checkIfValid();
        // Reads organiser_id through key i.h, with the same validation first.
        return j.getRow$realm().getString(i.h);
    }

    @Override
    public void realmSet$organiser_id(String value) {
        // Same two-path write as the other string setters, through key i.h.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.h, row.getIndex(), true);
            } else {
                row.getTable().setString(i.h, row.getIndex(), value, true);
            }
        } else {
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.h);
            } else {
                j.getRow$realm().setString(i.h, value);
            }
        }
    }

    @Override
    public String realmGet$type_id() {
        j.getRealm$realm().checkIfValid();
        // Reads type_id through key i.i: the i before the dot is the proxy's column-info field,
        // and the i after it is the key held there.
        return j.getRow$realm().getString(i.i);
    }

    @Override
    public void realmSet$type_id(String value) {
        // Same two-path write, through key i.i, the type_id column.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.i, row.getIndex(), true);
            } else {
                row.getTable().setString(i.i, row.getIndex(), value, true);
            }
        } else {
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.i);
            } else {
                j.getRow$realm().setString(i.i, value);
            }
        }
    }

    @Override
    public boolean realmGet$is_userlogged_in() {
        j.getRealm$realm().checkIfValid();
        // Declared required in the schema, so the column holds true or false and this read has no
        // null case to handle.
        return j.getRow$realm().getBoolean(i.j);
    }

    @Override
    public void realmSet$is_userlogged_in(boolean value) {
        if (j.isUnderConstruction()) {
            // As with the strings, a false accept-default flag drops the write during
            // construction.
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            // A boolean has no null case, so each path has a single write.
            row.getTable().setBoolean(i.j, row.getIndex(), value, true);
        } else {
            j.getRealm$realm().checkIfValid();
            // Direct write after validation, with no null branch, because a primitive cannot be
            // null.
            j.getRow$realm().setBoolean(i.j, value);
        }
    }

    @Override
    public String realmGet$type() {
        j.getRealm$realm().checkIfValid();
        // Reads key i.k, the type column.
        return j.getRow$realm().getString(i.k);
    }

    @Override
    public void realmSet$type(String value) {
        // Same two-path write as the other strings, through key i.k.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.k, row.getIndex(), true);
            } else {
                row.getTable().setString(i.k, row.getIndex(), value, true);
            }
        } else {
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.k);
            } else {
                j.getRow$realm().setString(i.k, value);
            }
        }
    }

    @Override
    public String realmGet$action() {
        j.getRealm$realm().checkIfValid();
        // Reads key i.l, the action column and the last of the seven keys.
        return j.getRow$realm().getString(i.l);
    }

    @Override
    public void realmSet$action(String value) {
        // Same two-path write, through key i.l.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) { return; }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.l, row.getIndex(), true);
            } else {
                row.getTable().setString(i.l, row.getIndex(), value, true);
            }
        } else {
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().setNull(i.l);
            } else {
                j.getRow$realm().setString(i.l, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 7 matches the seven properties added below. Only is_userlogged_in passes true as the
        // last argument, and it is also the one field the JSON importers refuse to set to null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ViewAndDownloadsAnalytics",
                7, 0);
        // The three booleans are primary key, indexed and required, in that order. No field here
        // is a primary key or indexed. All six string columns are optional, so they may hold null.
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type_id", RealmFieldType.STRING, false, false, false);
        // The true in the last place marks is_userlogged_in as the one required column. Every
        // insert helper writes it unconditionally, and both JSON importers reject a null for it.
        builder.addPersistedProperty("is_userlogged_in", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("action", RealmFieldType.STRING, false, false, false);
        // Called once, when the static field k is initialised.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, so every call yields the same object.
        return k;
    }

    public static com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column-info object on each call, with keys looked up against the schema
        // passed in.
        return new com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a(schemaInfo);
    }

    /**
     * Built once when the class loads. t() returns this shared instance.
     */
    private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();

    @SuppressWarnings("cast")
    public static ViewAndDownloadsAnalytics createDetachedCopy(ViewAndDownloadsAnalytics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. The cache is keyed by the source object,
        // so every reference to one source within a call yields the same unmanaged copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The caller supplies the map and shares it across a whole detaching call, so it also
        // keeps one source from producing two copies.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ViewAndDownloadsAnalytics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ViewAndDownloadsAnalytics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ViewAndDownloadsAnalytics)cachedObject.object;
            }
            // For example, a source first copied at depth 2 and met again at depth 1 has minDepth
            // lowered to 1 and its fields rewritten below. Met again at depth 3, it returns
            // straight from the cache. This class links to no other objects, so currentDepth is
            // never increased here.
            unmanagedObject = (ViewAndDownloadsAnalytics)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter on a managed source validates that source's realm. Detaching from a realm
        // that is no longer valid therefore throws here, after the unmanaged copy has already been
        // put in the cache.
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
        unmanagedObject.realmSet$type_id(realmObject.realmGet$type_id());
        unmanagedObject.realmSet$is_userlogged_in(realmObject.realmGet$is_userlogged_in());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        return unmanagedObject;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ViewAndDownloadsAnalytics createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ViewAndDownloadsAnalytics obj = new ViewAndDownloadsAnalytics();
        // Fields missing from the JSON keep the values of a freshly constructed
        // ViewAndDownloadsAnalytics. Unknown names are skipped together with their value, so extra
        // keys are tolerated.
        reader.beginObject();
        // Keys are handled in the order they appear, and a repeated key calls its setter again, so
        // the last occurrence wins. An empty JSON object leaves every field at its constructed
        // value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // nextString also accepts a number token and returns its text, so a numeric event_id
            // such as 42 is stored as the string 42.
            if (name.equals("event_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed. Otherwise the next nextName call would find
                    // a value where a name is expected.
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$event_id(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$event_id((String) reader.nextString());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$user_id(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$user_id((String) reader.nextString());
                }
            } else if (name.equals("organiser_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$organiser_id(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$organiser_id((String) reader.nextString());
                }
            } else if (name.equals("type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type_id(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type_id((String) reader.nextString());
                }
            } else if (name.equals("is_userlogged_in")) {
                // The null token is consumed before throwing, but the whole import still fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_userlogged_in' to null.");
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$is_userlogged_in((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$action(null);
                } else {
                    ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$action((String) reader.nextString());
                }
            } else {
                // skipValue steps over a whole value, including a nested object or array, so an
                // unrecognised key with a structured value does not leave the reader out of step.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, so the reader can go on with whatever follows
        // it in the stream.
        reader.endObject();
        // The object is filled while unmanaged and copied into the realm only at the end, so an
        // exception above stops before this copy.
        return realm.copyToRealm(obj);
    }

    public static ViewAndDownloadsAnalytics copyOrUpdate(Realm realm, com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo, ViewAndDownloadsAnalytics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy owned by a realm on another thread is rejected. One already in a realm with the
        // same path is returned as is, with no copy made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm skips both checks and goes on to be copied.
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The map is keyed by the source object and filled by copy, so one source passed twice in
        // a single operation yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // A source already copied earlier in this call maps to that same copy.
        if (cachedRealmObject != null) {
            return (ViewAndDownloadsAnalytics) cachedRealmObject;
        } else {
            // The update flag and the import flags are passed on unchanged.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ViewAndDownloadsAnalytics copy(Realm realm, com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo, ViewAndDownloadsAnalytics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ViewAndDownloadsAnalytics) cachedRealmObject;
        }

        // The builder targets this class's table and receives e from the column info along with
        // the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ViewAndDownloadsAnalytics.class), columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$event_id());
        // Every field is added to the builder before any row exists. The row is created in one
        // step by createNewObject below.
        builder.addString(columnInfo.g, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$user_id());
        builder.addString(columnInfo.h, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$organiser_id());
        builder.addString(columnInfo.i, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$type_id());
        // The primitive is boxed with Boolean.valueOf to match addBoolean's parameter. It is never
        // null, because the getter returns a primitive.
        builder.addBoolean(columnInfo.j, Boolean.valueOf(((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$is_userlogged_in()));
        builder.addString(columnInfo.k, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.l, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) newObject).realmGet$action());

        // Create the underlying object and cache it
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so that later references to newObject in the same call reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // The returned proxy is managed and bound to the new row. newObject itself is not modified
        // by this method.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, ViewAndDownloadsAnalytics object, Map<RealmModel, Long> cache) {
        // An object already stored in a realm with the same path returns its existing row key
        // instead of getting a second row. Only the path is compared here, not the owning thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns the key of the existing row. The cache argument is not updated on this path.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema on each call, so the keys match this realm's
        // file.
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        // createRow adds an empty row and returns its key before any value is written.
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any field is written.
        cache.put(object, objKey);
        String realmGet$event_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$event_id();
        // Null strings are not written, so the new row keeps whatever the column holds by default.
        // b(Realm, ViewAndDownloadsAnalytics, Map) writes null explicitly instead.
        if (realmGet$event_id != null) {
            // The last argument is the isDefault flag, which is false for every write in the
            // insert helpers.
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$event_id, false);
        }
        String realmGet$user_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$user_id, false);
        }
        String realmGet$organiser_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$organiser_id, false);
        }
        String realmGet$type_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$type_id, false);
        }
        // The boolean is always written because it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$is_userlogged_in(), false);
        String realmGet$type = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$type, false);
        }
        String realmGet$action = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$action, false);
        }
        // The key is returned for each object, whether its row was just created or already
        // existed.
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object from the iterator.
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        ViewAndDownloadsAnalytics object = null;
        while (objects.hasNext()) {
            // Each element is cast to ViewAndDownloadsAnalytics, so an iterator that yields
            // another model class throws ClassCastException here.
            object = (ViewAndDownloadsAnalytics) objects.next();
            // Objects already in the cache are skipped. An object listed twice, or one handled by
            // an earlier call sharing the cache, gets a single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded with its existing key, and
                    // no new row is created.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is written as in the single-object insert, with null
                // strings skipped.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$event_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$event_id, false);
                }
                String realmGet$user_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$user_id, false);
                }
                String realmGet$organiser_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$organiser_id();
                if (realmGet$organiser_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$organiser_id, false);
                }
                String realmGet$type_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$type_id, false);
                }
                // Written for every object regardless of value, since the field is a primitive.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$is_userlogged_in(), false);
                String realmGet$type = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$type, false);
                }
                String realmGet$action = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$action, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ViewAndDownloadsAnalytics object, Map<RealmModel, Long> cache) {
        // An object already in this file returns its existing key without touching the cache, as
        // in insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        // The schema declares no primary key, so there is no existing row to match. Each object
        // not already stored in this file gets a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$event_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            // Every column is written here, including explicit nulls, unlike a(Realm,
            // ViewAndDownloadsAnalytics, Map).
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$event_id, false);
        } else {
            // A null writes an explicit null into the column, so the row ends up holding exactly
            // the object's values.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$user_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$organiser_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$organiser_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$type_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        // Written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$is_userlogged_in(), false);
        String realmGet$type = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$action = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // As in the bulk insert, the shared lookups are done once before the loop.
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        ViewAndDownloadsAnalytics object = null;
        while (objects.hasNext()) {
            object = (ViewAndDownloadsAnalytics) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the writes match the single-object insertOrUpdate, explicit nulls
                // included.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$event_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                String realmGet$user_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
                String realmGet$organiser_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$organiser_id();
                if (realmGet$organiser_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$organiser_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                String realmGet$type_id = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$is_userlogged_in(), false);
                String realmGet$type = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                }
                String realmGet$action = ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                }
            }
        }
    }

    private static com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context object is thread-local, so the set, construct and clear steps below all work
        // on this thread's context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with this realm, row and column info before the proxy is
        // constructed, and a() is called on it right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class), false, Collections.<String> emptyList());
        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy obj = new com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy();
        // Cleared right away, so the context no longer holds this realm, row and column info once
        // the proxy exists.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static ViewAndDownloadsAnalytics createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every recognised key present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // createObjectInternal makes a managed object with a row before any key is read, so each
        // setter below writes straight to that row. If a later key fails, the row stays in place
        // holding the fields set before the failure.
        ViewAndDownloadsAnalytics obj = realm.createObjectInternal(ViewAndDownloadsAnalytics.class, true, excludeFields);
        // A key absent from the JSON leaves the field as it is. A JSON null clears a string field.
        if (json.has("event_id")) {
            // has() is checked first because isNull alone is also true for a missing key. Together
            // the two calls separate absent keys from JSON nulls.
            if (json.isNull("event_id")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$event_id(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$event_id((String) json.getString("event_id"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$user_id(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$user_id((String) json.getString("user_id"));
            }
        }
        if (json.has("organiser_id")) {
            if (json.isNull("organiser_id")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$organiser_id(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$organiser_id((String) json.getString("organiser_id"));
            }
        }
        if (json.has("type_id")) {
            if (json.isNull("type_id")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type_id(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type_id((String) json.getString("type_id"));
            }
        }
        // getBoolean accepts a JSON boolean, or the strings true and false in any letter case. Any
        // other value throws JSONException.
        if (json.has("is_userlogged_in")) {
            if (json.isNull("is_userlogged_in")) {
                // A null here throws; the other six fields accept null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_userlogged_in' to null.");
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$is_userlogged_in((boolean) json.getBoolean("is_userlogged_in"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$action(null);
            } else {
                ((com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface) obj).realmSet$action((String) json.getString("action"));
            }
        }
        // Returns the managed proxy itself, not a detached copy.
        return obj;
    }


    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object prints a marker instead of reading fields
        // through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with event_id e1, is_userlogged_in false and the other strings null, the
        // result is ViewAndDownloadsAnalytics =
        // proxy[{event_id:e1},{user_id:null},{organiser_id:null},{type_id:null},{is_userlogged_in:false},{type:null},{action:null}].
        StringBuilder stringBuilder = new StringBuilder("ViewAndDownloadsAnalytics = proxy[");
        stringBuilder.append("{event_id:");
        // Null strings print as the text "null".
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        // Each string getter is called twice when its value is non-null, once for the test and
        // once to append, and each call validates the realm.
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser_id:");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_id:");
        stringBuilder.append(realmGet$type_id() != null ? realmGet$type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_userlogged_in:");
        // The boolean is appended as the text true or false.
        stringBuilder.append(realmGet$is_userlogged_in());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        // The closing bracket matches the one opened by the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row key, which are the same values equals
        // compares.
        String realmName = j.getRealm$realm().getPath();
        // The table name comes from the row's table, not from a constant, so it matches what
        // equals compares.
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before each addition makes the order of the three
        // parts matter. With path hash P, table hash T and folded key K, the result is
        // 31*(31*(527+P)+T)+K in int arithmetic, with overflow wrapping around.
        int result = 17;
        // A null path adds 0, the same treatment as a null table name below.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, key 0x100000002 XOR 1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any realm access.
        if (this == o) return true;
        // An exact class match is required, so a plain ViewAndDownloadsAnalytics is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy aViewAndDownloadsAnalytics = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy)o;

        String path = j.getRealm$realm().getPath();
        String otherPath = aViewAndDownloadsAnalytics.j.getRealm$realm().getPath();
        // Paths compare null-safely: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = aViewAndDownloadsAnalytics.j.getRow$realm().getTable().getName();
        // Table names use the same null-safe comparison.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when path, table name and row key all match. Two distinct proxy instances for
        // one row are equal.
        if (j.getRow$realm().getIndex() != aViewAndDownloadsAnalytics.j.getRow$realm().getIndex()) return false;

        // Reached only when path, table name and row key all agree, which are the three inputs
        // hashCode uses.
        return true;
    }
}

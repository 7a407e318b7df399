package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.StaticRealmModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.o;
import io.realm.internal.q;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for StaticRealmModel with a single nullable String column "status". Accessors go to the
 * stored row, not to the superclass fields.
 */
public class q0 extends StaticRealmModel implements o, r0 {
    /**
     * Built once at class load. t() always returns this same instance.
     */
    private static final OsObjectSchemaInfo c = s();
    private q0.a a;
    private h0<StaticRealmModel> b;

    // Column info of the StaticRealmModel table
    static final class a extends c_2 {
        /**
         * f holds the "status" column key, looked up by name. e is read from the table schema.
         */
        long e;
        long f;

        a(OsSchemaInfo osSchemaInfo) {
            super(1);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("StaticRealmModel");
            this.f = a("status", "status", schemaInfo);
            this.e = schemaInfo.a();
        }

        /**
         * Copies both keys. A column added to the model must be copied here too, or the target
         * keeps a stale key.
         */
        @Override // io.realm.internal.c_2
        protected final void a(c_2 source, c_2 target) {
            q0.a sourceInfo = (q0.a) source;
            q0.a targetInfo = (q0.a) target;
            targetInfo.f = sourceInfo.f;
            targetInfo.e = sourceInfo.e;
        }
    }

    q0() {
        this.b.i();
    }

    /**
     * Insert that skips null fields. An object already managed under the same realm path keeps its
     * row and nothing is written.
     */
    public static long a(Realm realm, StaticRealmModel staticRealmModel, Map<RealmModel, Long> map) {
        if ((staticRealmModel instanceof o) && ((o) staticRealmModel).b().c() != null && ((o) staticRealmModel).b().c().getPath().equals(realm.getPath())) {
            return ((o) staticRealmModel).b().d().d();
        }
        Table table = realm.a((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        q0.a columnInfo = (q0.a) realm.getSchema().a(StaticRealmModel.class);
        long createRow = OsObject.createRow(table);
        // The row is recorded in the map before fields are set, so later references to the same
        // object resolve to this row.
        map.put(staticRealmModel, Long.valueOf(createRow));
        String realmGet$status = staticRealmModel.realmGet$status();
        // A null status is not written, so the new row keeps its default for that column.
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$status, false);
        }
        return createRow;
    }

    /**
     * Batch form of the insert above. Objects already in the map are skipped, so a duplicate in
     * the iterator yields one row.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.a((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        q0.a columnInfo = (q0.a) realm.getSchema().a(StaticRealmModel.class);
        while (it.hasNext()) {
            r0 staticRealmModelRealmInterface = (StaticRealmModel) it.next();
            if (!map.containsKey(staticRealmModelRealmInterface)) {
                if ((staticRealmModelRealmInterface instanceof o) && ((o) staticRealmModelRealmInterface).b().c() != null && ((o) staticRealmModelRealmInterface).b().c().getPath().equals(realm.getPath())) {
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(((o) staticRealmModelRealmInterface).b().d().d()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(createRow));
                    String realmGet$status = staticRealmModelRealmInterface.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$status, false);
                    }
                }
            }
        }
    }

    /**
     * Like the first insert, except that a null status is written explicitly as null.
     */
    public static long b(Realm realm, StaticRealmModel staticRealmModel, Map<RealmModel, Long> map) {
        if ((staticRealmModel instanceof o) && ((o) staticRealmModel).b().c() != null && ((o) staticRealmModel).b().c().getPath().equals(realm.getPath())) {
            return ((o) staticRealmModel).b().d().d();
        }
        Table table = realm.a((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        q0.a columnInfo = (q0.a) realm.getSchema().a(StaticRealmModel.class);
        long createRow = OsObject.createRow(table);
        map.put(staticRealmModel, Long.valueOf(createRow));
        String realmGet$status = staticRealmModel.realmGet$status();
        long columnIndex = columnInfo.f;
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnIndex, createRow, realmGet$status, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, createRow, false);
        }
        return createRow;
    }

    public static void b(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.a((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        q0.a columnInfo = (q0.a) realm.getSchema().a(StaticRealmModel.class);
        while (it.hasNext()) {
            r0 staticRealmModelRealmInterface = (StaticRealmModel) it.next();
            if (!map.containsKey(staticRealmModelRealmInterface)) {
                if ((staticRealmModelRealmInterface instanceof o) && ((o) staticRealmModelRealmInterface).b().c() != null && ((o) staticRealmModelRealmInterface).b().c().getPath().equals(realm.getPath())) {
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(((o) staticRealmModelRealmInterface).b().d().d()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(createRow));
                    String realmGet$status = staticRealmModelRealmInterface.realmGet$status();
                    long columnIndex = columnInfo.f;
                    if (realmGet$status != null) {
                        Table.nativeSetString(nativePtr, columnIndex, createRow, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * A missing "status" key leaves the field untouched. An explicit JSON null sets it to null.
     */
    public static StaticRealmModel a(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        StaticRealmModel staticRealmModel = (StaticRealmModel) realm.a(StaticRealmModel.class, true, Collections.emptyList());
        r0 staticRealmModelRealmInterface = staticRealmModel;
        if (jsonObject.has("status")) {
            if (jsonObject.isNull("status")) {
                staticRealmModelRealmInterface.realmSet$status(null);
            } else {
                staticRealmModelRealmInterface.realmSet$status(jsonObject.getString("status"));
            }
        }
        return staticRealmModel;
    }

    /**
     * Builds an unmanaged object, then copies it into the realm. Keys other than "status" are
     * skipped.
     */
    @TargetApi(11)
    public static StaticRealmModel a(Realm realm, JsonReader jsonReader) throws IOException {
        StaticRealmModel staticRealmModel = new StaticRealmModel();
        r0 staticRealmModelRealmInterface = staticRealmModel;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.nextName().equals("status")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    staticRealmModelRealmInterface.realmSet$status(jsonReader.nextString());
                } else {
                    // A null token must still be consumed, or the reader stays on it and the next
                    // nextName() fails.
                    jsonReader.skipValue();
                    staticRealmModelRealmInterface.realmSet$status(null);
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(staticRealmModel);
    }

    /**
     * Thread check comes first. Then an object from the same path is returned as is, and a source
     * already copied in this pass reuses its proxy.
     */
    public static StaticRealmModel b(Realm realm, q0.a columnInfo, StaticRealmModel staticRealmModel, boolean update, Map<RealmModel, o> map, Set<s> set) {
        if ((staticRealmModel instanceof o) && ((o) staticRealmModel).b().c() != null) {
            b_2 baseRealm = ((o) staticRealmModel).b().c();
            if (baseRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.getPath().equals(realm.getPath())) {
                return staticRealmModel;
            }
        }
        b_2.h_2 realmObjectContext = b_2.objectContext.get();
        o cachedProxy = map.get(staticRealmModel);
        return cachedProxy != null ? (StaticRealmModel) cachedProxy : a(realm, columnInfo, staticRealmModel, update, map, set);
    }

    /**
     * Writes all fields through OsObjectBuilder with the given flags. The map entry lets repeated
     * references in one copy share one proxy.
     */
    public static StaticRealmModel a(Realm realm, q0.a columnInfo, StaticRealmModel staticRealmModel, boolean update, Map<RealmModel, o> map, Set<s> set) {
        o cachedProxy = map.get(staticRealmModel);
        if (cachedProxy != null) {
            return (StaticRealmModel) cachedProxy;
        }
        r0 staticRealmModelRealmInterface = staticRealmModel;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.a((Class<? extends RealmModel>) StaticRealmModel.class), columnInfo.e, set);
        osObjectBuilder.a(columnInfo.f, staticRealmModelRealmInterface.realmGet$status());
        q0 createFromRow = a(realm, osObjectBuilder.z());
        map.put(staticRealmModel, createFromRow);
        return createFromRow;
    }

    /**
     * Detached copy. Returns null past maxDepth or for a null source.
     */
    public static StaticRealmModel a(StaticRealmModel staticRealmModel, int depth, int maxDepth, Map<RealmModel, o.a<RealmModel>> map) {
        StaticRealmModel detachedCopy;
        if (depth > maxDepth || staticRealmModel == null) {
            return null;
        }
        o.a<RealmModel> cacheData = map.get(staticRealmModel);
        if (cacheData == null) {
            detachedCopy = new StaticRealmModel();
            map.put(staticRealmModel, new o.a<>(depth, detachedCopy));
        } else {
            // A copy already reached at this depth or shallower is reused unchanged. One reached
            // deeper is refilled and its depth lowered, e.g. cached at 2 and now met at 1, so it
            // now records 1.
            if (depth >= cacheData.a) {
                return (StaticRealmModel) cacheData.b;
            }
            detachedCopy = (StaticRealmModel) cacheData.b;
            cacheData.a = depth;
        }
        r0 staticRealmModelRealmInterface = detachedCopy;
        r0 staticRealmModelRealmInterface2 = staticRealmModel;
        staticRealmModelRealmInterface.realmSet$status(staticRealmModelRealmInterface2.realmGet$status());
        return detachedCopy;
    }

    /**
     * The proxy has to be constructed between the two context calls so that d() reads this realm
     * and row from the context.
     */
    private static q0 a(b_2 baseRealm, q row) {
        b_2.h_2 realmObjectContext = b_2.objectContext.get();
        realmObjectContext.a(baseRealm, row, baseRealm.getSchema().a(StaticRealmModel.class), false, Collections.emptyList());
        q0 proxy = new q0();
        realmObjectContext.a();
        return proxy;
    }

    public static OsObjectSchemaInfo t() {
        return c;
    }

    public static q0.a a(OsSchemaInfo osSchemaInfo) {
        return new q0.a(osSchemaInfo);
    }

    private static OsObjectSchemaInfo s() {
        // The "status" STRING field here must match the column looked up by name in q0.a.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("StaticRealmModel", 1, 0);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Runs once. Later calls return early, so the context is read only on first use.
     */
    @Override // io.realm.internal.o
    public void d() {
        if (this.b != null) {
            return;
        }
        b_2.h_2 realmObjectContext = b_2.objectContext.get();
        this.a = (q0.a) realmObjectContext.c();
        this.b = new h0<>(this);
        this.b.a(realmObjectContext.e());
        this.b.b(realmObjectContext.f());
        this.b.a(realmObjectContext.b());
        this.b.a(realmObjectContext.d());
    }

    @Override // io.realm.internal.o
    public h0<?> b() {
        return this.b;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading the row, because the accessor
        // would throw in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("StaticRealmModel = proxy[");
        sb.append("{status:");
        sb.append(realmGet$status() != null ? realmGet$status() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // com.torritra.models.StaticRealmModel, io.realm.r0
    public String realmGet$status() {
        this.b.c().checkIfValid();
        return this.b.d().i(this.a.f);
    }

    /**
     * The path depends on this.b.f(). In the second path the write goes through the row's table
     * and happens only when this.b.a() is true.
     */
    @Override // com.torritra.models.StaticRealmModel, io.realm.r0
    public void realmSet$status(String value) {
        if (!this.b.f()) {
            this.b.c().checkIfValid();
            if (value == null) {
                this.b.d().b(this.a.f);
                return;
            } else {
                this.b.d().a(this.a.f, value);
                return;
            }
        }
        if (this.b.a()) {
            q row = this.b.d();
            if (value == null) {
                row.c().a(this.a.f, row.d(), true);
            } else {
                row.c().a(this.a.f, row.d(), value, true);
            }
        }
    }

    /**
     * Equality is by stored row: same realm path, same table name and same row key. Field values
     * are not compared, and two null paths count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || q0.class != obj.getClass()) {
            return false;
        }
        q0 other = (q0) obj;
        String path = this.b.c().getPath();
        String path2 = other.b.c().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String tableName = this.b.d().c().d();
        String otherTableName = other.b.d().c().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.b.d().d() == other.b.d().d();
    }

    /**
     * Uses the same three parts as equals. With a null path and table the start is 527 = 17 × 31.
     * The row key is folded to an int by XORing its upper and lower 32 bits, e.g. key 5 adds 5.
     */
    @Override
    public int hashCode() {
        String path = this.b.c().getPath();
        String tableName = this.b.d().c().d();
        long rowIndex = this.b.d().d();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }
}

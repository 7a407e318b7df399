package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.reponsemodels.AllowedType;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for AllowedType that keeps its two String fields, type and name, in a table row instead of
 * in Java fields.
 */
public class g2 extends AllowedType
    implements io.realm.internal.o, h2 {

    /**
     * Column indexes for the AllowedType table. f is the type column and g is the name column.
     */
    static final class a extends io.realm.internal.c_2 {
        long f;
        long g;
        long e;

        a(OsSchemaInfo schemaInfo) {
            // Two matches the two columns looked up below. Adding a field means updating this
            // count, the lookups and the copy method together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AllowedType");
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            // Every index must be copied here, or a reused instance keeps stale column positions.
            dst.f = src.f;
            dst.g = src.g;
            dst.e = src.e;
        }
    }

    /**
     * The schema is built once, when the class loads, and shared by all instances.
     */
    private static final OsObjectSchemaInfo c = s();

    private a a;
    private h0<AllowedType> b;

    g2() {
        b.i();
    }

    @Override
    public void d() {
        // Binding happens only once. Later calls return early and keep the existing row and column
        // info.
        if (b != null) {
            return;
        }
        // The column info and row come from the shared object context, so that context must
        // already be filled for this object when this runs.
        final io.realm.b_2.h_2 context = io.realm.b_2.objectContext.get();
        a = (a) context.c();
        b = new h0<AllowedType>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    @Override
    public h0<?> b() {
        return b;
    }

    @Override
    public String realmGet$type() {
        // Checked before reading, so a closed or invalid instance throws instead of reading the
        // row.
        b.c().checkIfValid();
        return b.d().i(a.f);
    }

    @Override
    public void realmSet$type(String value) {
        if (b.f()) {
            // In this branch the value is dropped without error when b.a() is false.
            if (!b.a()) {
                return;
            }
            final io.realm.internal.q row = b.d();
            // Null goes through a separate call from non-null strings, both in this branch and in
            // the one below.
            if (value == null) {
                row.c().a(a.f, row.d(), true);
            } else {
                row.c().a(a.f, row.d(), value, true);
            }
        } else {
            b.c().checkIfValid();
            if (value == null) {
                b.d().b(a.f);
                return;
            }
            b.d().a(a.f, value);
        }
    }

    @Override
    public String realmGet$name() {
        b.c().checkIfValid();
        return b.d().i(a.g);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.q row = b.d();
            if (value == null) {
                row.c().a(a.g, row.d(), true);
            } else {
                row.c().a(a.g, row.d(), value, true);
            }
        } else {
            b.c().checkIfValid();
            if (value == null) {
                b.d().b(a.g);
                return;
            }
            b.d().a(a.g, value);
        }
    }

    private static OsObjectSchemaInfo s() {
        // Two is the number of columns added below, and 0 is passed alongside it.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("AllowedType", 2, 0);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo t() {
        return c;
    }
    @SuppressWarnings("cast")
    public static AllowedType a(Realm realm,
       JSONObject json, boolean update) throws JSONException {
        // A managed object is created first, then its fields are set. A key absent from the JSON
        // leaves that field untouched, while an explicit JSON null clears it.
        AllowedType obj = realm.a(AllowedType.class, true, Collections.<String> emptyList());
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((h2) obj).realmSet$type(null);
            } else {
                ((h2) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((h2) obj).realmSet$name(null);
            } else {
                ((h2) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AllowedType a(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject variant, this builds an unmanaged object and copies it into the
        // Realm only after the whole JSON object has been read.
        final AllowedType obj = new AllowedType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A JSON null token must still be consumed with skipValue, or the reader would
                // stay on it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((h2) obj).realmSet$type(null);
                } else {
                    ((h2) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((h2) obj).realmSet$name(null);
                } else {
                    ((h2) obj).realmSet$name((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static AllowedType b(Realm realm, a columnInfo,
        AllowedType object, boolean update, Map<RealmModel,io.realm.internal.o> cache,
        Set<s> flags) {
        // Objects already managed are not copied again. One belonging to the same path is returned
        // as is.
        if (object instanceof io.realm.internal.o
            && ((io.realm.internal.o) object).b().c() != null) {
            final io.realm.b_2 otherRealm = ((io.realm.internal.o) object).b().c();
            // A source whose Realm differs in a is rejected with IllegalArgumentException, whose
            // message attributes this to another thread.
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final io.realm.b_2.h_2 objectContext = io.realm.b_2.objectContext.get();
        // The cache makes an object that is reached twice during one copy map to a single new row.
        io.realm.internal.o cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowedType) cachedRealmObject;
        }
        return a(realm, columnInfo, object, update, cache, flags);
    }

    public static AllowedType a(Realm realm, a columnInfo,
        AllowedType newObject, boolean update, Map<RealmModel,io.realm.internal.o> cache,
        Set<s> flags) {
        io.realm.internal.o cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowedType) cachedRealmObject;
        }

        final Table table = realm.a(AllowedType.class);
        // Both columns are collected in the builder, so the row is created with its values in one
        // step.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.f, ((h2) newObject).realmGet$type());
        builder.a(columnInfo.g, ((h2) newObject).realmGet$name());

        g2 realmObject;
        realmObject = a(realm, builder.z());
        // Cached right after creation, so later references to newObject reuse this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long a(Realm realm, AllowedType object, Map<RealmModel,Long> cache) {
        // A managed object from the same path keeps its existing row index, and no new row is
        // inserted.
        if (object instanceof io.realm.internal.o
            && ((io.realm.internal.o) object).b().c() != null
            && ((io.realm.internal.o) object).b().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.o) object).b().d().d();
        }
        Table table = realm.a(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().a(AllowedType.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the index is recorded even for a row whose
        // columns are all null.
        cache.put(object, rowIndex);
        String realmGet$type = ((h2) object).realmGet$type();
        // Null fields are skipped, so the new row keeps each column's default. The b variants
        // below write an explicit null instead.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        }
        String realmGet$name = ((h2) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().a(AllowedType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AllowedType) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is inserted
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o
                && ((io.realm.internal.o) object).b().c() != null
                && ((io.realm.internal.o) object).b().c().getPath().equals(realm.getPath())) {
                // A same-path managed object is recorded with its existing row index rather than
                // inserted.
                cache.put(object, ((io.realm.internal.o) object).b().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = ((h2) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            }
            String realmGet$name = ((h2) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            }
        }
    }

    public static long b(Realm realm, AllowedType object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.o
            && ((io.realm.internal.o) object).b().c() != null
            && ((io.realm.internal.o) object).b().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.o) object).b().d().d();
        }
        Table table = realm.a(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().a(AllowedType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((h2) object).realmGet$type();
        // Unlike a, this writes null explicitly when a field is null.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = ((h2) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    public static void b(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.a(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().a(AllowedType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AllowedType) objects.next();
            // Duplicates in the iterator are written once. The first occurrence wins.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o
                && ((io.realm.internal.o) object).b().c() != null
                && ((io.realm.internal.o) object).b().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.o) object).b().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = ((h2) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$name = ((h2) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    public static a a(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Returns a new proxy instance bound to the given {@code row}.
     *
     * @param realm      the Realm instance the object belongs to.
     * @param rowSpec    the row to bind the new instance to.
     * @return a new {@link AllowedType} instance mapped against the given {@code row}.
     */
    private static g2 a(io.realm.b_2 realm, io.realm.internal.q rowSpec) {
        // The context is filled before the new proxy exists, so d can bind it to rowSpec. The
        // context is then reset with a() right after construction.
        final io.realm.b_2.h_2 objectContext = io.realm.b_2.objectContext.get();
        objectContext.a(realm, rowSpec, realm.getSchema().a(AllowedType.class), false, Collections.<String>emptyList());
        g2 obj = new g2();
        objectContext.a();
        return obj;
    }

    @Override @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another g2 can be equal. A plain unmanaged AllowedType never is.
        if (o == null || getClass() != o.getClass()) return false;

        g2 aAllowedType = (g2)o;

        String path = b.c().getPath();
        String otherPath = aAllowedType.b.c().getPath();
        // Equality means the same Realm path, the same table name and the same row index. Field
        // values are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().c().d();
        String otherTableName = aAllowedType.b.d().c().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.d().d() == aAllowedType.b.d().d();
    }

    @Override
    public int hashCode() {
        String path = b.c().getPath();
        String tableName = b.d().c().d();
        long rowIndex = b.d().d();

        // Uses the same three parts as equals. For example, with null path, null table name and
        // row 5: 17 becomes 527, then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int, so indexes differing only in the high 32 bits
        // can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, because the getters below call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllowedType = proxy[");
        stringBuilder.append("{type:");
        // Null fields print as the text null.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

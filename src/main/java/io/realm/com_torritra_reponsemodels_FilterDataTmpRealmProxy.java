/*
 * Maps the FilterDataTmp model onto a seven-column Realm table keyed by the nullable string
 * filterId, and moves its data between Java objects, JSON and that table. The nested class a
 * resolves column indices from the live schema. Each proxy keeps those indices in h and its
 * ProxyState in i, and its getters and setters read and write the bound row through them. The
 * static methods create, copy, update, insert and detach objects, and they share a cache map that
 * records which source object already maps to which row or proxy. A proxy learns its realm and row
 * only from the thread-local BaseRealm.objectContext, so every constructor call in this file is
 * preceded by setting that context and followed by clearing it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_torritra_reponsemodels_FilterDataTmpRealmProxy extends com.torritra.reponsemodels.FilterDataTmp
    implements RealmObjectProxy, com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface {

  // Column indices of the FilterDataTmp table.
  static final class a extends ColumnInfo {
    // filterId
    long f;
    // filterName
    long g;
    // filterValue
    long h;
    // isDefault
    long i;
    // event_id
    long j;
    // organiser_id
    long k;
    // type
    long l;
    // highest column index of the table
    long e;

    /**
     * Looks up each of the seven columns by name in the FilterDataTmp schema of the opened realm,
     * so the indices follow the table's actual layout rather than the order used in
     * createExpectedObjectSchemaInfo. super receives 7, the column count. The Java name and the
     * column name are passed identically because each field is stored under a column of the same
     * name.
     */
    a(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterDataTmp");
      this.f = addColumnDetails("filterId", "filterId", objectSchemaInfo);
      this.g = addColumnDetails("filterName", "filterName", objectSchemaInfo);
      this.h = addColumnDetails("filterValue", "filterValue", objectSchemaInfo);
      this.i = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
      this.j = addColumnDetails("event_id", "event_id", objectSchemaInfo);
      this.k = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
      this.l = addColumnDetails("type", "type", objectSchemaInfo);
      // e is the table's highest column index; copy and update pass it to OsObjectBuilder to size
      // each write.
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index, e included, from src into dst so that dst resolves the same columns.
     * Both arguments must be instances of a, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final a srcInfo = (a) src;
      final a dstInfo = (a) dst;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.e = srcInfo.e;
    }
  }

  /**
   * Initialised once at class load from createExpectedObjectSchemaInfo, before any proxy exists.
   */
  private static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this proxy's table, taken from the thread-local context in
   * realm$injectObjectContext; every getter and setter reads its column number from here.
   */
  private a h;
  /**
   * ProxyState that ties this proxy to its realm and row. It stays null until
   * realm$injectObjectContext runs, and that method uses the null check to detect a repeated call.
   */
  private ProxyState<com.torritra.reponsemodels.FilterDataTmp> i;

  com_torritra_reponsemodels_FilterDataTmpRealmProxy() {
    // Ends the under-construction phase. From here on the setters validate the realm and write
    // straight to the row instead of taking their default-value path.
    i.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Injection happens once per instance. A repeat call returns here, so an already-bound proxy
    // is never rebound to whatever row the thread-local context holds at that moment.
    if (this.i != null) {
      return;
    }
    // The caller fills this context just before construction (see newProxyInstance, copyOrUpdate
    // and createOrUpdateUsingJsonObject); it is the only source of the proxy's realm, row and
    // column info.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to hold this table's column info; any other ColumnInfo type
    // throws ClassCastException.
    this.h = (a) context.getColumnInfo();
    this.i = new ProxyState<com.torritra.reponsemodels.FilterDataTmp>(this);
    i.setRealm$realm(context.getRealm());
    i.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setters called during construction write anything;
    // excludeFields is only stored on the ProxyState here.
    i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    i.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Validates the realm before every read, then reads the key cell through the bound row at column
   * h.f.
   */
  @Override
  public String realmGet$filterId() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.f);
  }

  @Override
  public void realmSet$filterId(String value) {
    // filterId is the primary key. Once construction has finished, any set throws after the
    // validity check. During construction the call is accepted but writes nothing, so the key the
    // row was created with stays.
    if (!i.isUnderConstruction()) {
      i.getRealm$realm().checkIfValid();
      // Primary Key
      throw new RealmException("Primary key field 'filterId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$filterName() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.g);
  }

  /**
   * Has two write paths. During construction the value goes through the Table with the default
   * flag, and only when the context accepts default values. Afterwards the realm is validated and
   * the value is written through the Row. Null becomes setNull on either path because the column
   * is nullable.
   */
  @Override
  public void realmSet$filterName(String value) {
    if (i.isUnderConstruction()) {
      // With acceptDefaultValue false, values assigned during construction are discarded and the
      // row keeps what it was created with.
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      if (value == null) {
        // The trailing true marks the write as a default value rather than an explicit one.
        row.getTable().setNull(h.g, row.getIndex(), true);
      } else {
        row.getTable().setString(h.g, row.getIndex(), value, true);
      }
      return;
    }
    // The validity check comes before the write, so a setter on an unusable realm fails before
    // touching the row.
    i.getRealm$realm().checkIfValid();
    if (value == null) {
      i.getRow$realm().setNull(h.g);
    } else {
      i.getRow$realm().setString(h.g, value);
    }
  }

  /**
   * Reads the nullable filterValue column h.h after the same validity check as every getter.
   */
  @Override
  public String realmGet$filterValue() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.h);
  }

  /**
   * Follows the same two-path, null-aware write as realmSet$filterName, aimed at column h.h.
   */
  @Override
  public void realmSet$filterValue(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.h, row.getIndex(), true);
      } else {
        row.getTable().setString(h.h, row.getIndex(), value, true);
      }
      return;
    }
    i.getRealm$realm().checkIfValid();
    if (value == null) {
      i.getRow$realm().setNull(h.h);
    } else {
      i.getRow$realm().setString(h.h, value);
    }
  }

  /**
   * isDefault is stored in a required column, so there is no null case and the cell is returned as
   * a primitive.
   */
  @Override
  public boolean realmGet$isDefault() {
    i.getRealm$realm().checkIfValid();
    return (boolean) i.getRow$realm().getBoolean(h.i);
  }

  /**
   * There is no null branch because the parameter is primitive and the column required; otherwise
   * it follows the same construction and post-construction paths as the string setters.
   */
  @Override
  public void realmSet$isDefault(boolean value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      row.getTable().setBoolean(h.i, row.getIndex(), value, true);
      return;
    }
    i.getRealm$realm().checkIfValid();
    i.getRow$realm().setBoolean(h.i, value);
  }

  /**
   * Reads event_id from column h.j; a null cell comes back as null.
   */
  @Override
  public String realmGet$event_id() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.j);
  }

  /**
   * Follows the same two-path, null-aware write as the other string setters, aimed at column h.j.
   */
  @Override
  public void realmSet$event_id(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.j, row.getIndex(), true);
      } else {
        row.getTable().setString(h.j, row.getIndex(), value, true);
      }
      return;
    }
    i.getRealm$realm().checkIfValid();
    if (value == null) {
      i.getRow$realm().setNull(h.j);
    } else {
      i.getRow$realm().setString(h.j, value);
    }
  }

  /**
   * Reads organiser_id from column h.k after validating the realm.
   */
  @Override
  public String realmGet$organiser_id() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.k);
  }

  /**
   * Follows the same two-path, null-aware write as the other string setters, aimed at column h.k.
   */
  @Override
  public void realmSet$organiser_id(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.k, row.getIndex(), true);
      } else {
        row.getTable().setString(h.k, row.getIndex(), value, true);
      }
      return;
    }
    i.getRealm$realm().checkIfValid();
    if (value == null) {
      i.getRow$realm().setNull(h.k);
    } else {
      i.getRow$realm().setString(h.k, value);
    }
  }

  /**
   * Reads type from column h.l after validating the realm.
   */
  @Override
  public String realmGet$type() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.l);
  }

  /**
   * Follows the same two-path, null-aware write as the other string setters, aimed at column h.l.
   */
  @Override
  public void realmSet$type(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.l, row.getIndex(), true);
      } else {
        row.getTable().setString(h.l, row.getIndex(), value, true);
      }
      return;
    }
    i.getRealm$realm().checkIfValid();
    if (value == null) {
      i.getRow$realm().setNull(h.l);
    } else {
      i.getRow$realm().setString(h.l, value);
    }
  }

  // Builds the schema this proxy expects for the FilterDataTmp table.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is told to expect 7 persisted and 0 computed properties. Each
    // addPersistedProperty call then gives the type followed by the primary-key, indexed and
    // required flags.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterDataTmp", 7, 0);
    // filterId is primary key and indexed but not required, so a null key is allowed; the JSON and
    // insert paths all search for it with a null lookup.
    builder.addPersistedProperty("filterId", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("filterName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("filterValue", RealmFieldType.STRING, false, false, false);
    // isDefault is the only required property, which matches its primitive getter and setter.
    builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load on every call instead of rebuilding the
   * schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return j;
  }

  /**
   * Builds a new a for each call, resolved against the given schema, so each opened realm gets
   * indices that match its own table.
   */
  public static a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  // Creates or updates a managed object from a JSON object.
  @SuppressWarnings("cast")
  public static com.torritra.reponsemodels.FilterDataTmp createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // No fields are excluded when a new row is created below.
    final List<String> excludeFields = Collections.<String> emptyList();
    com.torritra.reponsemodels.FilterDataTmp obj = null;
    // Only with update set is an existing row looked up; otherwise obj stays null and a new row is
    // created below.
    if (update) {
      Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
      a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
      long pkColumnIndex = columnInfo.f;
      long rowIndex;
      // JSONObject.isNull is true for both an explicit null and an absent key, so either case
      // searches for the row whose key is null.
      if (json.isNull("filterId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("filterId"));
      }
      // -1 means no row has that key, which leaves obj null so the object is created below
      // instead.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Carries the found row into the proxy constructor through the thread-local context. The
          // finally block clears it even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class), false, Collections.<String> emptyList());
          obj = new com_torritra_reponsemodels_FilterDataTmpRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A new object needs the key present, though its value may be null. For example,
      // {"filterName":"x"} alone is rejected here.
      if (!json.has("filterId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'filterId'.");
      }
      // The key is handed to createObjectInternal rather than to a setter, because
      // realmSet$filterId ignores values during construction and throws afterwards.
      obj = json.isNull("filterId") ? (com_torritra_reponsemodels_FilterDataTmpRealmProxy) realm.createObjectInternal(com.torritra.reponsemodels.FilterDataTmp.class, null, true, excludeFields) : (com_torritra_reponsemodels_FilterDataTmpRealmProxy) realm.createObjectInternal(com.torritra.reponsemodels.FilterDataTmp.class, json.getString("filterId"), true, excludeFields);
    }
    // Only keys present in the JSON are written. Updating with {"filterId":"7","type":"x"} changes
    // type and leaves every other column as stored, while an explicit null clears a nullable
    // column.
    if (json.has("filterName")) {
      if (json.isNull("filterName")) {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterName(null);
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterName((String) json.getString("filterName"));
      }
    }
    if (json.has("filterValue")) {
      if (json.isNull("filterValue")) {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterValue(null);
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterValue((String) json.getString("filterValue"));
      }
    }
    // isDefault cannot be null: an explicit null throws, while an absent key leaves the stored
    // value untouched.
    if (json.has("isDefault")) {
      if (json.isNull("isDefault")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$isDefault((boolean) json.getBoolean("isDefault"));
      }
    }
    if (json.has("event_id")) {
      if (json.isNull("event_id")) {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$event_id(null);
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$event_id((String) json.getString("event_id"));
      }
    }
    if (json.has("organiser_id")) {
      if (json.isNull("organiser_id")) {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$organiser_id(null);
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$organiser_id((String) json.getString("organiser_id"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$type(null);
      } else {
        ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
      }
    }
    // By now obj is a managed proxy whose construction has finished, so every setter above wrote
    // straight to its row.
    return obj;
  }

  // Reads an object from a JSON stream and copies it into the realm.
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static com.torritra.reponsemodels.FilterDataTmp createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Values are gathered in an unmanaged object and copied into the realm only after the whole
    // JSON object has been read.
    com.torritra.reponsemodels.FilterDataTmp obj = new com.torritra.reponsemodels.FilterDataTmp();

    // Records whether filterId appeared at all; its value may still be null.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();

      if (name.equals("filterId")) {
        // For each field, a null token is consumed with skipValue so the reader moves past it
        // before the null is assigned.
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterId((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("filterName")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterName((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterName(null);
        }
      } else if (name.equals("filterValue")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterValue((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$filterValue(null);
        }
      } else if (name.equals("isDefault")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$isDefault((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          // A null isDefault is consumed and then rejected. The reader is left inside the
          // unfinished object and nothing is written to the realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
        }
      } else if (name.equals("event_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$event_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$event_id(null);
        }
      } else if (name.equals("organiser_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$organiser_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$organiser_id(null);
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) obj).realmSet$type(null);
        }
      } else {
        // An unknown name is skipped together with its whole value, including any nested object or
        // array.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after endObject, so a missing filterId is reported once the full
    // object has been read.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'filterId'.");
    }
    // copyToRealm stores the gathered values. Fields absent from the JSON keep whatever the
    // unmanaged object held when it was created.
    return realm.copyToRealm(obj);
  }

  /**
   * Inserts a detached object into the realm. An object already managed by this realm only yields its row index;
   * a row with the same primary key already present is rejected.
   */
  public static long insert(Realm realm, com.torritra.reponsemodels.FilterDataTmp object, Map<RealmModel, Long> cache) {
    // A proxy already managed by a realm with the same path is already stored. Only its row index
    // is returned; nothing is written or put in the cache.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // Writes go straight to the native table by pointer and column index, and no proxy is created
    // for the new row.
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterId();
    long rowIndex;
    // A null key is searched for as a null cell, since filterId is nullable.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means the key is free and a row is created with it. Any other index is an existing row
    // and raises the duplicate-key exception; inserting filterId "5" twice fails on the second
    // call.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
    }
    // Maps the source object to its new row index; the iterator overload checks this map to skip
    // objects it has already handled.
    cache.put(object, rowIndex);
    String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterName();
    // In this insert path a null string is not written at all, so a newly created row keeps the
    // column's default. insertOrUpdate below writes an explicit null instead.
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$filterName, false);
    }
    String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterValue();
    if (realmGet$filterValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterValue, false);
    }
    // The boolean is written unconditionally because isDefault has no null state. The trailing
    // false on every native write marks the value as explicit, not a default.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$isDefault(), false);
    String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$event_id();
    if (realmGet$event_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$event_id, false);
    }
    String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$organiser_id();
    if (realmGet$organiser_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiser_id, false);
    }
    String realmGet$type = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
    }
    return rowIndex;
  }

  /**
   * Runs the same per-object steps as the single insert, but fetches the table, its native pointer
   * and the column info once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
    long pkColumnIndex = columnInfo.f;
    com.torritra.reponsemodels.FilterDataTmp object = null;
    while (objects.hasNext()) {
      object = (com.torritra.reponsemodels.FilterDataTmp) objects.next();
      // An object already in the cache was handled earlier, in this batch or by a caller sharing
      // the map, so it is not inserted twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Objects managed by a realm with this path are only recorded with their existing row
        // index.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // A key collision throws midway through the batch; rows already created for earlier
        // objects are not undone by this method.
        Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterName();
      // As in the single insert, null strings are skipped, so the fresh row keeps the column's
      // default.
      if (realmGet$filterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$filterName, false);
      }
      String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterValue();
      if (realmGet$filterValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterValue, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$isDefault(), false);
      String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$event_id();
      if (realmGet$event_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$event_id, false);
      }
      String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$organiser_id();
      if (realmGet$organiser_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiser_id, false);
      }
      String realmGet$type = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
      }
    }
  }

  /**
   * Insert the object to realm for detached objects. If the object with same primary key exists, just update the object.
   */
  public static long insertOrUpdate(Realm realm, com.torritra.reponsemodels.FilterDataTmp object, Map<RealmModel, Long> cache) {
    // Unlike insert, a row that already has the same key is reused and overwritten instead of
    // rejected.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found index is written over in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // This single-object form does not check the cache first, so calling it again for the same
    // object rewrites the row.
    cache.put(object, rowIndex);
    String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterName();
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$filterName, false);
    } else {
      // Null is written explicitly so an update clears the column. A stored filterName "A" becomes
      // null when the object's filterName is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterValue();
    if (realmGet$filterValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    // The boolean always overwrites the stored value, since the primitive getter cannot express
    // absence.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$isDefault(), false);
    String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$event_id();
    if (realmGet$event_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$event_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$organiser_id();
    if (realmGet$organiser_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiser_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$type = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form: for each object it does the same find-or-create and full overwrite as the single
   * insertOrUpdate, with the table lookup done once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
    long pkColumnIndex = columnInfo.f;
    com.torritra.reponsemodels.FilterDataTmp object = null;
    while (objects.hasNext()) {
      object = (com.torritra.reponsemodels.FilterDataTmp) objects.next();
      // Cached objects are skipped, so an object that appears twice in the iterator is written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // Found rows are reused, so two different objects with the same key leave the later one's
      // values in the row.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$filterName = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterName();
      if (realmGet$filterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$filterName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$filterValue = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterValue();
      if (realmGet$filterValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$isDefault(), false);
      String realmGet$event_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$event_id();
      if (realmGet$event_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$event_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String realmGet$organiser_id = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$organiser_id();
      if (realmGet$organiser_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiser_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String realmGet$type = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
    }
  }

  // Creates an unmanaged copy of the object, up to the given depth.
  public static com.torritra.reponsemodels.FilterDataTmp createDetachedCopy(com.torritra.reponsemodels.FilterDataTmp realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth beyond maxDepth, or a null input, yields null. With maxDepth 0, only a call at depth
    // 0 produces a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps a managed object to its detached copy and the smallest depth it was copied
    // at, so one managed object yields one detached object per call tree.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    com.torritra.reponsemodels.FilterDataTmp unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.torritra.reponsemodels.FilterDataTmp();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // The object was already copied at this depth or a shallower one, so the cached copy is
        // returned unchanged: cached at 1, requested at 2, it is returned as is.
        return (com.torritra.reponsemodels.FilterDataTmp)cachedObject.object;
      }
      unmanagedObject = (com.torritra.reponsemodels.FilterDataTmp) cachedObject.object;
      // Now reached at a shallower depth, for example cached at 3 and met at 1: the same copy is
      // refilled below and its minDepth is lowered to 1.
      cachedObject.minDepth = currentDepth;
    }
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$filterId(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$filterId());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$filterName(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$filterName());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$filterValue(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$filterValue());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$isDefault(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$isDefault());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$event_id(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$event_id());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$organiser_id(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$organiser_id());
    ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) unmanagedObject).realmSet$type(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) realmObject).realmGet$type());
    // All seven fields, the key included, are copied through the unmanaged object's setters. No
    // field links to another object, so depth only governs the cutoff above.
    return unmanagedObject;
  }

  // Writes all fields of newObject onto the existing managed object.
  static com.torritra.reponsemodels.FilterDataTmp update(Realm realm, a columnInfo, com.torritra.reponsemodels.FilterDataTmp realmObject, com.torritra.reponsemodels.FilterDataTmp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The builder is sized by the highest column index and carries the caller's import flags.
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Every column is sent again, including the key column, whose value is the one copyOrUpdate
    // matched when it found this row.
    builder.addString(columnInfo.f, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterId());
    builder.addString(columnInfo.g, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterName());
    builder.addString(columnInfo.h, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterValue());
    builder.addBoolean(columnInfo.i, Boolean.valueOf(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$isDefault()));
    builder.addString(columnInfo.j, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$event_id());
    builder.addString(columnInfo.k, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$organiser_id());
    builder.addString(columnInfo.l, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$type());

    // Writes the collected values to the existing row. The proxy passed in is returned, not a new
    // one.
    builder.updateExistingObject();
    return realmObject;
  }

  // Copies the object into the realm, updating an existing row with the same primary key when update is set.
  public static com.torritra.reponsemodels.FilterDataTmp copyOrUpdate(Realm realm, a columnInfo, com.torritra.reponsemodels.FilterDataTmp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Objects whose realm runs on a different thread are refused before any of their fields
        // are read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with this path is returned unchanged. A managed
        // object from a different path on this thread falls through and is copied like an
        // unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this operation maps straight to its proxy, so repeated
    // references resolve to one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.torritra.reponsemodels.FilterDataTmp) cachedRealmObject;
    } else {
      com.torritra.reponsemodels.FilterDataTmp realmObject = null;
      boolean canUpdate = update;
      // With update set, an existing row with the same key turns the copy into an overwrite. If no
      // row has the key, canUpdate becomes false and a new row is created.
      if (canUpdate) {
        Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
        long pkColumnIndex = columnInfo.f;
        String value = ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) object).realmGet$filterId();
        long rowIndex;
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // Binds the found row to a fresh proxy through the thread-local context, cleared in
            // finally. The proxy is cached before update runs so later references to the source
            // reuse it.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new com_torritra_reponsemodels_FilterDataTmpRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      // With update true and key "3" already stored, update overwrites row "3". With key "9"
      // absent, or update false, copy inserts a new row.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  // Creates a new managed object from the given one.
  public static com.torritra.reponsemodels.FilterDataTmp copy(Realm realm, a columnInfo, com.torritra.reponsemodels.FilterDataTmp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already copied maps to its existing proxy instead of producing a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.torritra.reponsemodels.FilterDataTmp) cachedRealmObject;
    }
    Table table = realm.getTable(com.torritra.reponsemodels.FilterDataTmp.class);
    // All seven columns, key included, go into the builder; createNewObject then writes them as
    // one new row.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    builder.addString(columnInfo.f, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterId());
    builder.addString(columnInfo.g, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterName());
    builder.addString(columnInfo.h, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$filterValue());
    builder.addBoolean(columnInfo.i, Boolean.valueOf(((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$isDefault()));
    builder.addString(columnInfo.j, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$event_id());
    builder.addString(columnInfo.k, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$organiser_id());
    builder.addString(columnInfo.l, ((com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface) newObject).realmGet$type());

    // createNewObject returns the new Row, which newProxyInstance wraps; the proxy is then cached
    // under the source object.
    com_torritra_reponsemodels_FilterDataTmpRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  // Wraps a row in a new proxy instance.
  private static com_torritra_reponsemodels_FilterDataTmpRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The thread-local context only has to hold this row while new com_torritra_reponsemodels_FilterDataTmpRealmProxy() runs. It is cleared
    // straight after.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue false and no excluded fields, so any setter called during construction
    // writes nothing.
    objectContext.set(realm, row,
        realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class), false, Collections.<String>emptyList());
    com_torritra_reponsemodels_FilterDataTmpRealmProxy obj = new com_torritra_reponsemodels_FilterDataTmpRealmProxy();
    objectContext.clear();
    return obj;
  }


  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints fixed
    // text instead of reading columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces, for example, FilterDataTmp =
    // proxy[{filterId:5},{filterName:null},{filterValue:x},{isDefault:true},{event_id:null},{organiser_id:null},{type:null}],
    // with null strings printed as the word null.
    StringBuilder stringBuilder = new StringBuilder("FilterDataTmp = proxy[");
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

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Static methods read this to compare realms by path and to get the row index of an existing
    // proxy.
    return i;
  }

  @Override
  public int hashCode() {
    String realmName = i.getRealm$realm().getPath();
    String tableName = i.getRow$realm().getTable().getName();
    long rowIndex = i.getRow$realm().getIndex();

    // Hashes by realm path, table name and row index rather than by field values, using the 17/31
    // scheme, so two proxies for the same row hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int: index 5 gives 5, and index 2^32+3 gives 1 XOR 3, which
    // is 2 after the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Proxies are equal when they point at the same row: same class, same realm path, same table
    // name and same row index. Field values are never compared.
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Compares exact classes, so a plain FilterDataTmp or any other class is never equal to this
    // proxy.
    if (com_torritra_reponsemodels_FilterDataTmpRealmProxy.class != o.getClass()) {
      return false;
    }
    com_torritra_reponsemodels_FilterDataTmpRealmProxy aFilterDataTmp = (com_torritra_reponsemodels_FilterDataTmpRealmProxy)o;

    String path = i.getRealm$realm().getPath();
    String otherPath = aFilterDataTmp.i.getRealm$realm().getPath();
    // Null-tolerant comparison: two null paths count as equal, and a null against a non-null path
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = i.getRow$realm().getTable().getName();
    String otherTableName = aFilterDataTmp.i.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // The row index decides last, once realm and table already match.
    if (i.getRow$realm().getIndex() != aFilterDataTmp.i.getRow$realm().getIndex()) {
      return false;
    }

    return true;
  }
}

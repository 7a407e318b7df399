/*
 * Maps the PrivacyPolicy model onto Realm's "PrivacyPolicy" table, which holds two nullable string
 * columns, label and link. A managed instance takes its Realm, row and column keys from the
 * thread-local object context in realm$injectObjectContext, and its accessors then read and write
 * that row. The static methods move data in and out of the table: JSON input and copy/copyOrUpdate
 * go through a new managed object, insert and insertOrUpdate write rows straight through native
 * table calls, and createDetachedCopy builds unmanaged objects. The cache maps passed to these
 * methods keep one result per source object within a call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.PrivacyPolicy;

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

public class com_torritra_models_statecall_PrivacyPolicyRealmProxy extends PrivacyPolicy
    implements RealmObjectProxy, com_torritra_models_statecall_PrivacyPolicyRealmProxyInterface {

  // Column keys of the "PrivacyPolicy" table
  static final class a extends ColumnInfo {
    /**
     * Column key of "label", set by addColumnDetails from the schema info.
     */
    long f;
    /**
     * Column key of "link", set the same way.
     */
    long g;
    /**
     * Largest column index of the table, passed to OsObjectBuilder in copy so the builder can size
     * its column set.
     */
    long e;

    /**
     * Capacity 2 matches the two columns registered below; each addColumnDetails call looks up the
     * named column in the "PrivacyPolicy" schema and returns its key.
     */
    a(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrivacyPolicy");
      this.f = addColumnDetails("label", "label", objectSchemaInfo);
      this.g = addColumnDetails("link", "link", objectSchemaInfo);
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all three keys so a refreshed schema can update an existing column-info object in
     * place.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final com_torritra_models_statecall_PrivacyPolicyRealmProxy.a srcInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) src;
      final com_torritra_models_statecall_PrivacyPolicyRealmProxy.a dstInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) dst;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.e = srcInfo.e;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context.
   */
  private com_torritra_models_statecall_PrivacyPolicyRealmProxy.a a;
  /**
   * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
   */
  private ProxyState<PrivacyPolicy> b;

  /**
   * Ends the construction phase, so later setter calls take the normal branch that checks the
   * Realm and writes the row.
   */
  com_torritra_models_statecall_PrivacyPolicyRealmProxy() {
    b.setConstructionFinished();
  }

  /**
   * Runs at most once per proxy: the null check on b keeps a second call from replacing the state.
   * It reads the context that newProxyInstance sets just before construction.
   */
  @Override
  public void realm$injectObjectContext() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    a = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) context.getColumnInfo();
    b = new ProxyState<PrivacyPolicy>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Fails through checkIfValid if the Realm is closed or used wrongly, before the row is read.
   */
  public String realmGet$label() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.f);
  }

  /**
   * During construction a value is written only when default values are accepted, and then through
   * the table with the default flag set; after construction it goes to the row directly. A null
   * value clears the column instead of storing a string.
   */
  public void realmSet$label(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getIndex(), true);
      } else {
        row.getTable().setString(a.f, row.getIndex(), value, true);
      }
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
    } else {
      b.getRow$realm().setString(a.f, value);
    }
  }

  /**
   * Same as realmGet$label, for the "link" column.
   */
  public String realmGet$link() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.g);
  }

  /**
   * Same branches as realmSet$label, applied to the "link" column.
   */
  public void realmSet$link(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.g, row.getIndex(), true);
      } else {
        row.getTable().setString(a.g, row.getIndex(), value, true);
      }
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.g);
    } else {
      b.getRow$realm().setString(a.g, value);
    }
  }

  /**
   * A deleted or closed object gives "Invalid object" without touching the row. Otherwise, for
   * label "Terms" and no link the result is "PrivacyPolicy = proxy[{label:Terms},{link:null}]".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PrivacyPolicy = proxy[");
    stringBuilder.append("{label:");
    stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Hashes where the object lives, not its field values: Realm path, table name and row index. The
   * row index is folded to 32 bits with a shift and XOR, so index 5 adds 5, while index 4294967297
   * (2^32 + 1) folds to 0.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are the same class and point at the same row index of the
   * same-named table in a Realm at the same path; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || com_torritra_models_statecall_PrivacyPolicyRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_PrivacyPolicyRealmProxy aPrivacyPolicy = (com_torritra_models_statecall_PrivacyPolicyRealmProxy)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aPrivacyPolicy.b.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aPrivacyPolicy.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.getRow$realm().getIndex() != aPrivacyPolicy.b.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Returns the schema built once by createExpectedObjectSchemaInfo.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Reads the current column keys from the given schema; the result is what copy and copyOrUpdate
   * expect as columnInfo.
   */
  public static com_torritra_models_statecall_PrivacyPolicyRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_torritra_models_statecall_PrivacyPolicyRealmProxy.a(schemaInfo);
  }

  // Creates a managed object and fills in the fields present in the JSON object
  public static PrivacyPolicy createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // An empty exclude list means no field is skipped when the object is created.
    final List<String> excludeFields = Collections.<String> emptyList();
    // Creates the managed row first, then each field is set on it. A key that is missing from the
    // JSON leaves that field as created, while an explicit JSON null sets it to null.
    PrivacyPolicy obj = realm.createObjectInternal(PrivacyPolicy.class, true, excludeFields);

    if (json.has("label")) {
      if (json.isNull("label")) {
        obj.realmSet$label(null);
      } else {
        obj.realmSet$label(json.getString("label"));
      }
    }
    if (json.has("link")) {
      if (json.isNull("link")) {
        obj.realmSet$link(null);
      } else {
        obj.realmSet$link(json.getString("link"));
      }
    }
    return obj;
  }

  // Reads an unmanaged object from the JSON stream and copies it into the Realm
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static PrivacyPolicy createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Parses into an unmanaged object first; nothing reaches the Realm until copyToRealm at the
    // end.
    PrivacyPolicy obj = new PrivacyPolicy();

    // Keys other than label and link are skipped. A JSON null is consumed with skipValue before
    // the field is set to null, so the reader moves past it.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("label")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$label(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$label(null);
        }
      } else if (name.equals("link")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$link(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$link(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Copies the parsed object into the Realm and returns the managed copy, not obj itself.
    return realm.copyToRealm(obj);
  }

  // Returns the object itself if it is already managed by this Realm, otherwise a managed copy
  public static PrivacyPolicy copyOrUpdate(Realm realm, com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo,
      PrivacyPolicy object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy bound to a Realm on another thread is rejected. One bound to a Realm at the same
    // path is returned unchanged, so no duplicate row is made.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied during this call returns the same managed copy, so repeated
    // references end up as one row.
    RealmModel realmObject = cache.get(object);
    if (realmObject != null) {
      return (PrivacyPolicy) realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  // Creates a new managed object holding the fields of the given one
  public static PrivacyPolicy copy(Realm realm, com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo,
      PrivacyPolicy newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checks the cache again, because copy can also be called directly without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PrivacyPolicy) cachedRealmObject;
    } else {
      Table table = realm.getTable(PrivacyPolicy.class);
      // Collects both strings and then creates the row in one createNewObject call; columnInfo.e
      // sizes the builder.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

      builder.addString(columnInfo.f, newObject.realmGet$label());
      builder.addString(columnInfo.g, newObject.realmGet$link());

      com_torritra_models_statecall_PrivacyPolicyRealmProxy realmObjectProxy = newProxyInstance(realm, builder.createNewObject());
      // Records the new proxy under the source object so later lookups in the same call reuse it.
      cache.put(newObject, realmObjectProxy);
      return realmObjectProxy;
    }
  }

  // Inserts the object as a new row; null fields are left unset
  public static long insert(Realm realm, PrivacyPolicy object,
      Map<RealmModel, Long> cache) {
    // An object already managed by a Realm at the same path is not written again; its existing row
    // index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PrivacyPolicy.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
    // Always adds a new row, because the table has no primary key to match an existing one.
    long objKey = OsObject.createRow(table);
    // Cached before the fields are written, so the key is known for this object as soon as the row
    // exists.
    cache.put(object, objKey);
    String realmGet$label = object.realmGet$label();
    // A null label is not written, so the new row keeps the column's initial value.
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
    }
    String realmGet$link = object.realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
    }
    return objKey;
  }

  // Inserts every object not yet in the cache; null fields are left unset
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, pointer and column keys are looked up once for the whole batch rather than per
    // object.
    Table table = realm.getTable(PrivacyPolicy.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
    PrivacyPolicy object = null;
    while (objects.hasNext()) {
      object = (PrivacyPolicy) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // is inserted once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in a Realm at the same path is cached under its existing row index
          // and no new row is made.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
        }
      }
    }
  }

  // Inserts the object as a new row; null fields are written as null
  public static long insertOrUpdate(Realm realm, PrivacyPolicy object,
      Map<RealmModel, Long> cache) {
    // Same steps as insert, except that null fields are written as an explicit null.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PrivacyPolicy.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
    // A new row is created on every call, since there is no primary key to look up an existing row
    // to update.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$label = object.realmGet$label();
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
    } else {
      // Writes the null explicitly, where insert would leave the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$link = object.realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    return objKey;
  }

  // Inserts every object not yet in the cache; null fields are written as null
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Batch form of insertOrUpdate, with the same skip rules for cached and already-managed
    // objects as the batch insert.
    Table table = realm.getTable(PrivacyPolicy.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
    PrivacyPolicy object = null;
    while (objects.hasNext()) {
      object = (PrivacyPolicy) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // New row per object not yet seen, filled below with strings or explicit nulls.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
      }
    }
  }

  // Builds an unmanaged copy, reusing cached copies made at a lower depth
  public static PrivacyPolicy createDetachedCopy(PrivacyPolicy realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once the depth limit is passed or there is no source object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PrivacyPolicy unmanagedObject;
    // Depth is recorded with each copy. A copy cached at depth 2 and met again at depth 3 is
    // returned as is; met again at depth 1, it is reused, its minDepth drops to 1, and its fields
    // are filled again below.
    if (cachedObject == null) {
      unmanagedObject = new PrivacyPolicy();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (PrivacyPolicy) cachedObject.object;
      } else {
        unmanagedObject = (PrivacyPolicy) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Both strings are read from the managed object and set on the plain copy.
    unmanagedObject.realmSet$label(realmObject.realmGet$label());
    unmanagedObject.realmSet$link(realmObject.realmGet$link());
    return unmanagedObject;
  }

  private static com_torritra_models_statecall_PrivacyPolicyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are ignored for the new proxy
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Puts Realm, row and column info in the thread-local context with default values off, so the
    // constructor's realm$injectObjectContext picks them up. Clearing the context right after
    // keeps it from leaking into the next proxy built on this thread.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrivacyPolicy.class), false, Collections.<String>emptyList());
    com_torritra_models_statecall_PrivacyPolicyRealmProxy obj = new com_torritra_models_statecall_PrivacyPolicyRealmProxy();
    objectContext.clear();
    return obj;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Two persisted properties and zero computed ones, matching the two columns registered in a.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrivacyPolicy", 2, 0);
    // The three false flags leave the string columns nullable, which the setters rely on when they
    // store null.
    builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

}

/*
 * Stores AppThemeSettings objects in a Realm database through a proxy subclass whose ten nullable
 * string properties read and write columns of a bound table row instead of Java fields.
 * newProxyInstance fills this thread's object context, and realm$injectObjectContext copies the
 * Realm, row and column keys from it into fields a and b; every getter and setter then goes
 * through b's row using a column key held in a. The static helpers move data between plain and
 * stored objects: schema and column setup, JSON import from a JSONObject or a streaming
 * JsonReader, copy and copyOrUpdate into a Realm, createDetachedCopy back out, and insert and
 * insertOrUpdate that write straight to the native table. The copy and insert paths share a
 * caller-supplied map that records each source object already handled, so an object met twice in
 * one operation is not written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
 * Extends the model class so a stored object can be handed out wherever AppThemeSettings is
 * expected; each realmGet$ and realmSet$ override below reads or writes the bound row rather than
 * a field of this object.
 */
public class com_torritra_models_statecall_AppThemeSettingsRealmProxy extends AppThemeSettings
   implements RealmObjectProxy, com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface {
  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * shares one description of the ten columns.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy, cast from the object context in realm$injectObjectContext; every
   * getter and setter passes one of its fields f through o to the row.
   */
  private com_torritra_models_statecall_AppThemeSettingsRealmProxy.a a;
  /**
   * Per-proxy Realm, row and construction flags; it stays null until realm$injectObjectContext
   * runs, and that null is what the method tests to avoid binding twice.
   */
  private ProxyState<AppThemeSettings> b;

  /**
   * Relies on b already being set when the body runs; realm$injectObjectContext is the method here
   * that assigns it, from the context newProxyInstance fills. Marking construction finished moves
   * every setter from its under-construction branch to validated row writes.
   */
  com_torritra_models_statecall_AppThemeSettingsRealmProxy() {
    b.setConstructionFinished();
  }

  /**
   * Copies the thread's current BaseRealm.objectContext into this proxy: column info into a, and
   * the Realm, row, default-value flag and excluded fields into a new ProxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first binding, so a proxy can never be moved to another row through
    // this method.
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast holds because newProxyInstance stores the schema's column info for AppThemeSettings
    // in the context before building the proxy.
    a = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) context.getColumnInfo();
    b = new ProxyState<AppThemeSettings>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads column a.f (ac) from the row after the Realm check; a null in the column comes back as
   * null, which the schema allows because no property is required.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$ac() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  /**
   * Two paths: during construction the value goes through the Table by row index and is dropped
   * unless default values were accepted; afterwards the Realm is checked and the Row setter stores
   * the value or clears the column.
   */
  @Override
  public void realmSet$ac(String value) {
    // Construction lasts until setConstructionFinished runs in the constructor; newProxyInstance
    // sets acceptDefaultValue false, so on that path values passed here are ignored.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getIndex(), true);
      } else {
        // Passes true as the final flag of the Table write, where the normal path below uses the
        // Row setter without one.
        row.getTable().setString(a.f, row.getIndex(), value, true);
      }
      return;

    }
    // Every write outside construction checks the Realm first, so an invalid Realm fails here
    // before the row is touched.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
    } else {
      b.getRow$realm().setString(a.f, value);
    }
  }

  /**
   * Same read as realmGet$ac, against column key a.g, which a registers under the name ic.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$ic() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  /**
   * Same two-phase write as realmSet$ac on column a.g; a null argument clears the column rather
   * than being rejected.
   */
  @Override
  public void realmSet$ic(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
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
   * Reads column a.h (tc); no value is kept in the proxy, so each call returns what the row holds
   * at that moment.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$tc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.h);
  }

  /**
   * Writes tc into column a.h; while under construction with default values refused, the argument
   * is discarded and the column keeps what the row already had.
   */
  @Override
  public void realmSet$tc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.h, row.getIndex(), true);
      } else {
        row.getTable().setString(a.h, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.h);
    } else {
      b.getRow$realm().setString(a.h, value);
    }
  }

  /**
   * Reads column a.i, registered under the name ibgc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$ibgc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.i);
  }

  /**
   * Writes ibgc into column a.i with the same construction and null handling as the other setters.
   */
  @Override
  public void realmSet$ibgc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.i, row.getIndex(), true);
      } else {
        row.getTable().setString(a.i, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.i);
    } else {
      b.getRow$realm().setString(a.i, value);
    }
  }

  /**
   * Reads column a.j, registered under the name sbgc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$sbgc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.j);
  }

  /**
   * Writes sbgc into column a.j; for example a call with null after construction reaches
   * setNull(a.j), a call with a string reaches setString(a.j, value).
   */
  @Override
  public void realmSet$sbgc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.j, row.getIndex(), true);
      } else {
        row.getTable().setString(a.j, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.j);
    } else {
      b.getRow$realm().setString(a.j, value);
    }
  }

  /**
   * Reads column a.k, registered under the name sc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$sc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.k);
  }

  /**
   * Writes sc into column a.k; the null test picks between setNull and setString on both the
   * construction path and the normal path.
   */
  @Override
  public void realmSet$sc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.k, row.getIndex(), true);
      } else {
        row.getTable().setString(a.k, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.k);
    } else {
      b.getRow$realm().setString(a.k, value);
    }
  }

  /**
   * Reads column a.l, registered under the name smbgc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$smbgc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.l);
  }

  /**
   * Writes smbgc into column a.l following the same rules as realmSet$ac.
   */
  @Override
  public void realmSet$smbgc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.l, row.getIndex(), true);
      } else {
        row.getTable().setString(a.l, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.l);
    } else {
      b.getRow$realm().setString(a.l, value);
    }
  }

  /**
   * Reads column a.m, registered under the name smtc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$smtc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.m);
  }

  /**
   * Writes smtc into column a.m; the Realm check runs only after the construction branch, so
   * writes during construction skip it.
   */
  @Override
  public void realmSet$smtc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.m, row.getIndex(), true);
      } else {
        row.getTable().setString(a.m, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.m);
    } else {
      b.getRow$realm().setString(a.m, value);
    }
  }

  /**
   * Reads column a.n, registered under the name cac.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$cac() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.n);
  }

  /**
   * Writes cac into column a.n following the same rules as realmSet$ac.
   */
  @Override
  public void realmSet$cac(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.n, row.getIndex(), true);
      } else {
        row.getTable().setString(a.n, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.n);
    } else {
      b.getRow$realm().setString(a.n, value);
    }
  }

  /**
   * Reads column a.o, the last of the ten columns, registered under the name clc.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$clc() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.o);
  }

  /**
   * Writes clc into column a.o following the same rules as realmSet$ac.
   */
  @Override
  public void realmSet$clc(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.o, row.getIndex(), true);
      } else {
        row.getTable().setString(a.o, row.getIndex(), value, true);
      }
      return;

    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.o);
    } else {
      b.getRow$realm().setString(a.o, value);
    }
  }

  /**
   * Describes the expected table: class name AppThemeSettings with 10 persisted and 0 computed
   * properties. The 10 must match the number of addPersistedProperty calls and the column count
   * given to a's constructor; adding a property means changing all three.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeSettings", 10, 0);
    // Each STRING property has its primary-key, indexed and required flags all false, so every
    // column is nullable and none is a key or indexed.
    builder.addPersistedProperty("ac", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ic", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ibgc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sbgc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("smbgc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("smtc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("cac", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("clc", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built once into c instead of rebuilding the schema on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Resolves column keys against the schema actually opened; the lookup by name happens in a's
   * constructor.
   */
  public static com_torritra_models_statecall_AppThemeSettingsRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_torritra_models_statecall_AppThemeSettingsRealmProxy.a(schemaInfo);
  }

  /**
   * Produces text of the form AppThemeSettings = proxy[{ac:x},{ic:null},...] with properties in
   * schema order; a null column prints the word null. Each non-null property is read from the row
   * twice, once for the test and once to append.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Tested first because every getter below goes to the row, so an invalid object yields fixed
    // text instead of being read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AppThemeSettings = proxy[");
    stringBuilder.append("{ac:");
    stringBuilder.append(realmGet$ac() != null ? realmGet$ac() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ic:");
    stringBuilder.append(realmGet$ic() != null ? realmGet$ic() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tc:");
    stringBuilder.append(realmGet$tc() != null ? realmGet$tc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ibgc:");
    stringBuilder.append(realmGet$ibgc() != null ? realmGet$ibgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sbgc:");
    stringBuilder.append(realmGet$sbgc() != null ? realmGet$sbgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sc:");
    stringBuilder.append(realmGet$sc() != null ? realmGet$sc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smbgc:");
    stringBuilder.append(realmGet$smbgc() != null ? realmGet$smbgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smtc:");
    stringBuilder.append(realmGet$smtc() != null ? realmGet$smtc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cac:");
    stringBuilder.append(realmGet$cac() != null ? realmGet$cac() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clc:");
    stringBuilder.append(realmGet$clc() != null ? realmGet$clc() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static helpers access to b, which they use to tell a stored object from a plain one
   * and to find its Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Combines the Realm file path, the table name and the row index, the same three values equals
   * compares, so proxies that are equal hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    // With a null path and table name and index 5 the result runs 17, then 527, then 16337, then
    // 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by xoring its high half into the low half; index
    // 4294967299, which is 2^32 + 3, has high half 1, giving 3 ^ 1 = 2 after the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the exact-class check, a plain AppThemeSettings never equals a proxy, even one
    // holding the same values. Two distinct com_torritra_models_statecall_AppThemeSettingsRealmProxy instances are equal when they point at the same row
    // of the same table in the same file.
    if (o == null || com_torritra_models_statecall_AppThemeSettingsRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_AppThemeSettingsRealmProxy aAppThemeSettings = (com_torritra_models_statecall_AppThemeSettingsRealmProxy)o;

    // The path test is null-safe: two null paths count as equal, one null and one non-null do not.
    String path = b.getRealm$realm().getPath();
    String otherPath = aAppThemeSettings.b.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Table names are compared the same null-safe way, so rows from different tables never match
    // even when their indexes do.
    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aAppThemeSettings.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index decides only after file and table have matched.
    if (b.getRow$realm().getIndex() != aAppThemeSettings.b.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Column keys for the ten properties, found by name in the opened schema rather than assumed
   * from any fixed position. Fields f through o hold the keys for ac, ic, tc, ibgc, sbgc, sc,
   * smbgc, smtc, cac and clc in that order, and e holds the schema's highest column index, which
   * copy hands to OsObjectBuilder.
   */
  static final class a extends io.realm.internal.ColumnInfo {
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
    long e;

    a(OsSchemaInfo schemaInfo) {
      // 10 is the number of columns registered below.
      super(10);
      // Looks up the class by the same name used in createExpectedObjectSchemaInfo; the two
      // strings must stay identical or the lookup finds a different class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeSettings");
      this.f = addColumnDetails("ac", "ac", objectSchemaInfo);
      this.g = addColumnDetails("ic", "ic", objectSchemaInfo);
      this.h = addColumnDetails("tc", "tc", objectSchemaInfo);
      this.i = addColumnDetails("ibgc", "ibgc", objectSchemaInfo);
      this.j = addColumnDetails("sbgc", "sbgc", objectSchemaInfo);
      this.k = addColumnDetails("sc", "sc", objectSchemaInfo);
      this.l = addColumnDetails("smbgc", "smbgc", objectSchemaInfo);
      this.m = addColumnDetails("smtc", "smtc", objectSchemaInfo);
      this.n = addColumnDetails("cac", "cac", objectSchemaInfo);
      this.o = addColumnDetails("clc", "clc", objectSchemaInfo);
      // Taken from the object schema as a whole rather than computed from the keys above.
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every key in dst with the one from src, all eleven fields including e; a field
     * added to a must be copied here too, or dst keeps its old key.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final com_torritra_models_statecall_AppThemeSettingsRealmProxy.a src = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) rawSrc;
      final com_torritra_models_statecall_AppThemeSettingsRealmProxy.a dst = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) rawDst;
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
      dst.e = src.e;
    }
  }

  /**
   * Creates a new stored row first and then fills it from the JSON object, so it has to run inside
   * a write transaction. A key missing from json leaves its column as the new row has it; a key
   * mapped to JSON null stores null.
   */
  public static AppThemeSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // An empty exclusion list means no property is left out when the object is created.
    final List<String> excludeFields = Collections.<String>emptyList();
    // The object returned is already managed, so each setter call below writes straight to its
    // row.
    AppThemeSettings obj = realm.createObjectInternal(AppThemeSettings.class, true, excludeFields);

    // has is tested before isNull so that an absent key and a key holding JSON null are told
    // apart; only the latter clears the column.
    if (json.has("ac")) {
      if (json.isNull("ac")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ac(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ac((String) json.getString("ac"));
      }
    }
    if (json.has("ic")) {
      if (json.isNull("ic")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ic(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ic((String) json.getString("ic"));
      }
    }
    if (json.has("tc")) {
      if (json.isNull("tc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$tc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$tc((String) json.getString("tc"));
      }
    }
    if (json.has("ibgc")) {
      if (json.isNull("ibgc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ibgc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ibgc((String) json.getString("ibgc"));
      }
    }
    if (json.has("sbgc")) {
      if (json.isNull("sbgc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sbgc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sbgc((String) json.getString("sbgc"));
      }
    }
    if (json.has("sc")) {
      if (json.isNull("sc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sc((String) json.getString("sc"));
      }
    }
    if (json.has("smbgc")) {
      if (json.isNull("smbgc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smbgc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smbgc((String) json.getString("smbgc"));
      }
    }
    if (json.has("smtc")) {
      if (json.isNull("smtc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smtc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smtc((String) json.getString("smtc"));
      }
    }
    if (json.has("cac")) {
      if (json.isNull("cac")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$cac(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$cac((String) json.getString("cac"));
      }
    }
    if (json.has("clc")) {
      if (json.isNull("clc")) {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$clc(null);
      } else {
        ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$clc((String) json.getString("clc"));
      }
    }
    // The caller gets the managed object itself, not a plain copy.
    return obj;
  }

  /**
   * Unlike the JSONObject path, builds a plain AppThemeSettings first and copies it into the Realm
   * only after the whole object has been read, so an IOException during parsing leaves no row
   * behind. The reader must be positioned at the start of an object and is consumed through its
   * closing brace.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static AppThemeSettings createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    AppThemeSettings obj = new AppThemeSettings();
    reader.beginObject();
    while (reader.hasNext()) {
      // Names are matched exactly and case-sensitively; a name that repeats is applied again, so
      // its last occurrence wins.
      String name = reader.nextName();
      if (name.equals("ac")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ac((String) reader.nextString());
        } else {
          // skipValue consumes the JSON null so the reader moves on to the next name before the
          // property is set to null.
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ac((String) null);
        }
      } else if (name.equals("ic")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ic((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ic((String) null);
        }
      } else if (name.equals("tc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$tc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$tc((String) null);
        }
      } else if (name.equals("ibgc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ibgc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$ibgc((String) null);
        }
      } else if (name.equals("sbgc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sbgc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sbgc((String) null);
        }
      } else if (name.equals("sc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$sc((String) null);
        }
      } else if (name.equals("smbgc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smbgc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smbgc((String) null);
        }
      } else if (name.equals("smtc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smtc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$smtc((String) null);
        }
      } else if (name.equals("cac")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$cac((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$cac((String) null);
        }
      } else if (name.equals("clc")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$clc((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) obj).realmSet$clc((String) null);
        }
      } else {
        // An unknown name is skipped together with its whole value, nested objects and arrays
        // included, so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm writes the plain object into this Realm and returns the managed object, which is
    // what the caller receives.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed AppThemeSettings for object in this Realm. A proxy already managed by the
   * same file comes back unchanged, one managed on another thread is refused, and anything else,
   * including a proxy from another file on this thread, goes through the cache and then copy.
   */
  public static AppThemeSettings copyOrUpdate(Realm realm, com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo, AppThemeSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Threads are compared before paths, so an object from another thread is refused even when
      // it belongs to the same file.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same thread and same file means the object already lives in this Realm, so no new row is
      // made.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies made earlier in the same operation, so one object
    // reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppThemeSettings) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Builds the row in one step: each property's current value is staged under its column key in an
   * OsObjectBuilder, then createNewObject adds the row and newProxyInstance wraps it. The source
   * object itself is only read, never changed.
   */
  public static AppThemeSettings copy(Realm realm, com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo, AppThemeSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    // Checked again here because copy can also be called without going through copyOrUpdate.
    if (cachedRealmObject != null) {
      return (AppThemeSettings) cachedRealmObject;
    } else {
      Table table = realm.getTable(AppThemeSettings.class);
      // columnInfo.e is handed to the builder together with the caller's import flags.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.f, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$ac());
      builder.addString(columnInfo.g, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$ic());
      builder.addString(columnInfo.h, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$tc());
      builder.addString(columnInfo.i, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$ibgc());
      builder.addString(columnInfo.j, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$sbgc());
      builder.addString(columnInfo.k, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$sc());
      builder.addString(columnInfo.l, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$smbgc());
      builder.addString(columnInfo.m, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$smtc());
      builder.addString(columnInfo.n, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$cac());
      builder.addString(columnInfo.o, ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) newObject).realmGet$clc());

      // Create the underlying object and cache it
      com_torritra_models_statecall_AppThemeSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      // Caching before returning lets later lookups of the same source object in this operation
      // reuse this proxy instead of adding a second row.
      cache.put(newObject, realmObjectCopy);

      return realmObjectCopy;
    }
  }

  /**
   * Produces a plain AppThemeSettings holding the stored values, bounded by depth and shared
   * through cache. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a
   * null realmObject also yields null.
   */
  public static AppThemeSettings createDetachedCopy(AppThemeSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppThemeSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AppThemeSettings();
      // Records the depth at which the object was first reached alongside its plain copy, for the
      // depth test on later visits.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; when reached at a lower depth, record that depth and copy the fields again.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: first reached at depth 2, later at depth 3, gives the cached copy as is;
        // reached again at depth 1, minDepth drops to 1 and the fields are copied again.
        return (AppThemeSettings) cachedObject.object;
      } else {
        unmanagedObject = (AppThemeSettings) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Copy all fields
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$ac(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$ac());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$ic(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$ic());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$tc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$tc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$ibgc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$ibgc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$sbgc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$sbgc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$sc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$sc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$smbgc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$smbgc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$smtc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$smtc());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$cac(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$cac());
    ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) unmanagedObject).realmSet$clc(((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) realmObject).realmGet$clc());
    // The instance returned is the one held in the cache, so every visit to the same source object
    // shares it.
    return unmanagedObject;
  }

  /**
   * The context is filled before the proxy is constructed because d() takes its realm, row, column
   * info and the other values from this thread's BaseRealm.objectContext. Building com_torritra_models_statecall_AppThemeSettingsRealmProxy first would
   * leave it reading whatever the context held before.
   */
  private static com_torritra_models_statecall_AppThemeSettingsRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
    // Puts the Realm, row and the schema's column info for AppThemeSettings into the context, with
    // acceptDefaultValue false and no excluded fields, so setter calls made while the proxy is
    // under construction are ignored.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeSettings.class), false, Collections.<String> emptyList());
    com_torritra_models_statecall_AppThemeSettingsRealmProxy obj = new com_torritra_models_statecall_AppThemeSettingsRealmProxy();
    // Cleared right after construction so a later proxy built on this thread cannot pick up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Adds object as a new row by writing straight to the native table, without making a proxy, and
   * returns the new row key. An object already managed by this same file is not written again; its
   * row index is returned. A property whose value is null is not written at all, leaving that
   * column as the new row was created.
   */
  public static long insert(Realm realm, AppThemeSettings object, Map<RealmModel, Long> cache) {
    // All three conditions must hold: a proxy, bound to a Realm, whose path equals this one; a
    // plain object or a proxy from another file falls through and gets a new row.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AppThemeSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class);
    // Creates the row first, since each write below needs its key; this has to happen inside a
    // write transaction.
    long objKey = OsObject.createRow(table);
    // The key is recorded in cache before any column is written, so the caller's map knows the
    // object as soon as its row exists.
    cache.put(object, objKey);
    String realmGet$ac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ac();
    if (realmGet$ac != null) {
      // The trailing false is the default-value flag, the opposite of the true passed by the
      // setters during construction.
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$ac, false);
    }
    String realmGet$ic = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ic();
    if (realmGet$ic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$ic, false);
    }
    String realmGet$tc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$tc();
    if (realmGet$tc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$tc, false);
    }
    String realmGet$ibgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ibgc();
    if (realmGet$ibgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$ibgc, false);
    }
    String realmGet$sbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sbgc();
    if (realmGet$sbgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$sbgc, false);
    }
    String realmGet$sc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sc();
    if (realmGet$sc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$sc, false);
    }
    String realmGet$smbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smbgc();
    if (realmGet$smbgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$smbgc, false);
    }
    String realmGet$smtc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smtc();
    if (realmGet$smtc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$smtc, false);
    }
    String realmGet$cac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$cac();
    if (realmGet$cac != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$cac, false);
    }
    String realmGet$clc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$clc();
    if (realmGet$clc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$clc, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert: the table pointer and column info are fetched once for the whole run.
   * Objects already in cache are skipped, so an element repeated in the iterator, or inserted
   * earlier with the same map, gets one row only; objects managed by this file are recorded under
   * their existing index without writing.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppThemeSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class);
    AppThemeSettings object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields any other model type.
      object = (AppThemeSettings) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          // Same-file objects need no write; recording their index lets the caller resolve them
          // like newly inserted ones.
          continue;
        }
        // From here on the steps match the single-object insert, including skipping null
        // properties.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ac();
        if (realmGet$ac != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$ac, false);
        }
        String realmGet$ic = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ic();
        if (realmGet$ic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$ic, false);
        }
        String realmGet$tc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$tc();
        if (realmGet$tc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$tc, false);
        }
        String realmGet$ibgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ibgc();
        if (realmGet$ibgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$ibgc, false);
        }
        String realmGet$sbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sbgc();
        if (realmGet$sbgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$sbgc, false);
        }
        String realmGet$sc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sc();
        if (realmGet$sc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$sc, false);
        }
        String realmGet$smbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smbgc();
        if (realmGet$smbgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$smbgc, false);
        }
        String realmGet$smtc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smtc();
        if (realmGet$smtc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$smtc, false);
        }
        String realmGet$cac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$cac();
        if (realmGet$cac != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$cac, false);
        }
        String realmGet$clc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$clc();
        if (realmGet$clc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$clc, false);
        }
      }
    }
  }

  /**
   * Same flow as the single-object insert, but every column is written: a null property is stored
   * as null explicitly instead of being skipped. For an object not managed by this file a new row
   * is created; the body does not search for an existing one.
   */
  public static long insertOrUpdate(Realm realm, AppThemeSettings object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AppThemeSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class);
    // The key goes into cache right away, before any column is set, as in insert.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$ac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ac();
    if (realmGet$ac != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$ac, false);
    } else {
      // Writing null explicitly makes the column null whatever value the new row started with.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$ic = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ic();
    if (realmGet$ic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$ic, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    String realmGet$tc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$tc();
    if (realmGet$tc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$tc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    String realmGet$ibgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ibgc();
    if (realmGet$ibgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$ibgc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }
    String realmGet$sbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sbgc();
    if (realmGet$sbgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$sbgc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
    }
    String realmGet$sc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sc();
    if (realmGet$sc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$sc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
    }
    String realmGet$smbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smbgc();
    if (realmGet$smbgc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$smbgc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
    }
    String realmGet$smtc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smtc();
    if (realmGet$smtc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$smtc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
    }
    String realmGet$cac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$cac();
    if (realmGet$cac != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$cac, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
    }
    String realmGet$clc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$clc();
    if (realmGet$clc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$clc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache-based skipping and same-file shortcut as the
   * bulk insert; unlike that method, each null property is written as null.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppThemeSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class);
    AppThemeSettings object = null;
    while (objects.hasNext()) {
      object = (AppThemeSettings) objects.next();
      // An element seen earlier in this iterator, or in an earlier call sharing the map, is not
      // written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Same-file objects are recorded under their existing index and left untouched.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each remaining object gets a fresh row whose ten columns are all set below, either to
        // the value or to null.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ac();
        if (realmGet$ac != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$ac, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$ic = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ic();
        if (realmGet$ic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$ic, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$tc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$tc();
        if (realmGet$tc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$tc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$ibgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$ibgc();
        if (realmGet$ibgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$ibgc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$sbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sbgc();
        if (realmGet$sbgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$sbgc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$sc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$sc();
        if (realmGet$sc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$sc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$smbgc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smbgc();
        if (realmGet$smbgc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$smbgc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$smtc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$smtc();
        if (realmGet$smtc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$smtc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String realmGet$cac = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$cac();
        if (realmGet$cac != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$cac, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String realmGet$clc = ((com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface) object).realmGet$clc();
        if (realmGet$clc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$clc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
      }
    }
  }
}

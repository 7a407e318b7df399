/*
 * Maps the Header model onto a Realm table with 29 nullable string columns, one nullable integer
 * column and one link to AppThemeSettings. It also moves Header data between that table, JSON,
 * plain objects and detached copies. The nested class a resolves column indices by name from the
 * live schema, and each proxy pairs one of those with a ProxyState holding its Realm and row;
 * every accessor reads or writes the row through the two. Rows come from the JSONObject import,
 * the stream import (which ends in copyToRealm), copy with an OsObjectBuilder, and the insert and
 * insertOrUpdate methods, which write straight to the native table and return row keys. copy, the
 * insert methods and createDetachedCopy share a cache map with the AppThemeSettings proxy class,
 * so a shared or cyclic object maps to one row or one copy, while equals and hashCode identify a
 * proxy only by Realm path, table name and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
 * An instance is bound to one Header row through proxyState and columnInfo. newProxyInstance and
 * copy return this type, while createUsingJsonStream starts from a plain new Header() whose values
 * sit in ordinary fields until copyToRealm stores them. The accessors below read and write the row
 * itself, so a value set through one instance is seen by every other proxy bound to the same row.
 */
public class com_torritra_models_statecall_HeaderRealmProxy extends com.torritra.models.statecall.Header
    implements RealmObjectProxy, com_torritra_models_statecall_HeaderRealmProxyInterface {

  /**
   * Column indices of the Header table, resolved by name from the live schema so that no code
   * below hard-codes a column position.
   */
  static final class a extends ColumnInfo {
    /**
     * Passed to OsObjectBuilder in the copy path to size it.
     */
    long maxColumnIndexValue;
    /**
     * Every index below is a column position in the Header table and is valid only for the schema
     * it was resolved from. The accessors pass these positions to Row and Table calls on every
     * read and write, so a wrong index writes into another column instead of failing.
     */
    long isInAppBrowserIndex;
    /**
     * id is an ordinary string column here. Nothing in this class looks rows up by it or rejects a
     * value that another row already holds, so two Header rows can carry the same id.
     */
    long idIndex;
    long eventIdIndex;
    long appMainTypeIdIndex;
    long customSectionTypeIdIndex;
    long customSectionIdIndex;
    long appDefaultSectionIdIndex;
    long appWidgetIdIndex;
    long customWeblinkTypeIdIndex;
    long iconIdIndex;
    long iconNameIndex;
    long nameIndex;
    long isShowIndex;
    long urlIndex;
    long isTorritraLinkIndex;
    long isLoginIndex;
    long positionIndex;
    long parentIdIndex;
    long isBottomIndex;
    long bottomPositionIndex;
    long isProfileIndex;
    long settingsIndex;
    long customSectionTypeNameIndex;
    long appDefaultSectionNameIndex;
    long widgetTypeIndex;
    long widgetNameIndex;
    long widgetDescIndex;
    long widgetIconIdIndex;
    long widgetIconNameIndex;
    /**
     * This is the only link column. It is used with isNullLink, getLink, setLink and nullifyLink
     * rather than with the string calls, and its cell holds a row key of the AppThemeSettings
     * table.
     */
    long appThemeSettingsIndex;
    /**
     * This is the only integer column. It is written with setLong and nativeSetLong and read back
     * with getLong followed by an int cast.
     */
    long isShowOnlyLoggedInUsersIndex;

    /**
     * super(31) must equal the number of columns resolved below and declared in
     * createExpectedObjectSchemaInfo.
     */
    a(OsSchemaInfo schemaInfo) {
      super(31);
      // The class name here must match the one given to the builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Header");
      // Each call passes the same string as both the field name and the column name. A column
      // renamed in the schema needs both arguments changed here and the matching name changed in
      // createExpectedObjectSchemaInfo.
      this.isInAppBrowserIndex = addColumnDetails("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.appMainTypeIdIndex = addColumnDetails("appMainTypeId", "appMainTypeId", objectSchemaInfo);
      this.customSectionTypeIdIndex = addColumnDetails("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
      this.customSectionIdIndex = addColumnDetails("customSectionId", "customSectionId", objectSchemaInfo);
      this.appDefaultSectionIdIndex = addColumnDetails("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
      this.appWidgetIdIndex = addColumnDetails("appWidgetId", "appWidgetId", objectSchemaInfo);
      this.customWeblinkTypeIdIndex = addColumnDetails("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
      this.iconIdIndex = addColumnDetails("iconId", "iconId", objectSchemaInfo);
      this.iconNameIndex = addColumnDetails("iconName", "iconName", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      // This index field is camel case but its column name uses underscores. The lookup must use
      // the underscore name, the same one used by the schema and the JSON key.
      this.isTorritraLinkIndex = addColumnDetails("is_torritra_link", "is_torritra_link", objectSchemaInfo);
      this.isLoginIndex = addColumnDetails("isLogin", "isLogin", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
      this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
      this.isBottomIndex = addColumnDetails("isBottom", "isBottom", objectSchemaInfo);
      this.bottomPositionIndex = addColumnDetails("bottomPosition", "bottomPosition", objectSchemaInfo);
      this.isProfileIndex = addColumnDetails("isProfile", "isProfile", objectSchemaInfo);
      this.settingsIndex = addColumnDetails("settings", "settings", objectSchemaInfo);
      this.customSectionTypeNameIndex = addColumnDetails("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
      this.appDefaultSectionNameIndex = addColumnDetails("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
      this.widgetTypeIndex = addColumnDetails("widgetType", "widgetType", objectSchemaInfo);
      this.widgetNameIndex = addColumnDetails("widgetName", "widgetName", objectSchemaInfo);
      this.widgetDescIndex = addColumnDetails("widgetDesc", "widgetDesc", objectSchemaInfo);
      this.widgetIconIdIndex = addColumnDetails("widgetIconId", "widgetIconId", objectSchemaInfo);
      this.widgetIconNameIndex = addColumnDetails("widgetIconName", "widgetIconName", objectSchemaInfo);
      this.appThemeSettingsIndex = addColumnDetails("appThemeSettings", "appThemeSettings", objectSchemaInfo);
      this.isShowOnlyLoggedInUsersIndex = addColumnDetails("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
      // This value is read from the schema info itself rather than taken as the largest of the
      // indices resolved above.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index from src to dst, including maxColumnIndexValue. A new index field must be
     * added here too, or dst keeps its old value after a copy. Both arguments must be com_torritra_models_statecall_HeaderRealmProxy.a, or the
     * casts throw.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts run before any assignment, so an argument of the wrong type throws
      // ClassCastException while dst is still untouched.
      final com_torritra_models_statecall_HeaderRealmProxy.a src = (com_torritra_models_statecall_HeaderRealmProxy.a) rawSrc;
      final com_torritra_models_statecall_HeaderRealmProxy.a dst = (com_torritra_models_statecall_HeaderRealmProxy.a) rawDst;
      dst.isInAppBrowserIndex = src.isInAppBrowserIndex;
      dst.idIndex = src.idIndex;
      dst.eventIdIndex = src.eventIdIndex;
      dst.appMainTypeIdIndex = src.appMainTypeIdIndex;
      dst.customSectionTypeIdIndex = src.customSectionTypeIdIndex;
      dst.customSectionIdIndex = src.customSectionIdIndex;
      dst.appDefaultSectionIdIndex = src.appDefaultSectionIdIndex;
      dst.appWidgetIdIndex = src.appWidgetIdIndex;
      dst.customWeblinkTypeIdIndex = src.customWeblinkTypeIdIndex;
      dst.iconIdIndex = src.iconIdIndex;
      dst.iconNameIndex = src.iconNameIndex;
      dst.nameIndex = src.nameIndex;
      dst.isShowIndex = src.isShowIndex;
      dst.urlIndex = src.urlIndex;
      dst.isTorritraLinkIndex = src.isTorritraLinkIndex;
      dst.isLoginIndex = src.isLoginIndex;
      dst.positionIndex = src.positionIndex;
      dst.parentIdIndex = src.parentIdIndex;
      dst.isBottomIndex = src.isBottomIndex;
      dst.bottomPositionIndex = src.bottomPositionIndex;
      dst.isProfileIndex = src.isProfileIndex;
      dst.settingsIndex = src.settingsIndex;
      dst.customSectionTypeNameIndex = src.customSectionTypeNameIndex;
      dst.appDefaultSectionNameIndex = src.appDefaultSectionNameIndex;
      dst.widgetTypeIndex = src.widgetTypeIndex;
      dst.widgetNameIndex = src.widgetNameIndex;
      dst.widgetDescIndex = src.widgetDescIndex;
      dst.widgetIconIdIndex = src.widgetIconIdIndex;
      dst.widgetIconNameIndex = src.widgetIconNameIndex;
      dst.appThemeSettingsIndex = src.appThemeSettingsIndex;
      dst.isShowOnlyLoggedInUsersIndex = src.isShowOnlyLoggedInUsersIndex;
      // No assignment depends on another, so their order does not matter. What matters is that
      // every index field is listed.
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Because the field is static final, the schema description is built during class
   * initialisation, and an exception there would leave the class unusable. Every later call to
   * getExpectedObjectSchemaInfo returns this one instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext. It must describe the same table as the row held in
   * proxyState, because every accessor combines an index from here with that row.
   */
  private com_torritra_models_statecall_HeaderRealmProxy.a columnInfo;
  /**
   * Every accessor and equals and hashCode dereference this field without a null check, so using
   * any of them on an instance whose context was never injected throws NullPointerException.
   */
  private ProxyState<Header> proxyState;

  /**
   * proxyState is dereferenced here, so d() must already have assigned it when this line runs.
   */
  com_torritra_models_statecall_HeaderRealmProxy() {
    // Setter calls that run before this line take the construction branch of each setter. Calls
    // made after it take the checked branch, which starts with checkIfValid.
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per instance: once proxyState is set, later calls return without reading the
   * context. columnInfo and every proxyState value come from the current object context.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // objectContext keeps one context per thread, so this reads what newProxyInstance stored on
    // the same thread just before it called the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast succeeds because newProxyInstance stores the column info of Header.class. A context
    // carrying another class's column info would throw ClassCastException here.
    columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) context.getColumnInfo();
    proxyState = new ProxyState<Header>(this);
    // proxyState keeps its own references to these four values, so newProxyInstance can clear the
    // shared context right after construction without affecting this proxy.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write anything at all.
    // newProxyInstance always passes false, so proxies built there drop such writes.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Only realmSet$appThemeSettings consults this exclude list. The string and integer setters
    // never look at it.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * null until d() has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Other proxies and library code reach this object's Realm and row through this getter.
    // realmSet$appThemeSettings, for example, reads a linked value's row key through that value's
    // own realmGet$proxyState.
    return proxyState;
  }

  /**
   * Returns the stored text, or null for a null cell. The value is read from the row on every call
   * and is never held in a field of this proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$isInAppBrowser() {
    // checkIfValid throws IllegalStateException when the Realm is closed or used from another
    // thread, before the row is touched. Every getter below starts the same way.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isInAppBrowserIndex);
  }

  /**
   * There are two write paths. When proxyState.f() holds, a false proxyState.a() drops the value
   * without error; otherwise the write goes through the row's table with a trailing true and skips
   * checkIfValid. In the other path, checkIfValid runs first and the row is written directly.
   */
  @Override
  public void realmSet$isInAppBrowser(String value) {
    // isUnderConstruction holds only before the constructor's setConstructionFinished call, so
    // this branch handles writes made while the proxy is still being built.
    if (proxyState.isUnderConstruction()) {
      // Worked case: with the flag false, realmSet$isInAppBrowser("x") returns here, and a later
      // realmGet$isInAppBrowser still gives whatever value the row was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // This branch writes through the row's table with an explicit row index so that it can pass
      // the trailing true. The Row calls in the branch below take no such argument.
      final Row row = proxyState.getRow$realm();
      // null takes its own call in both paths, so the string overload is never given null.
      if (value == null) {
        row.getTable().setNull(columnInfo.isInAppBrowserIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isInAppBrowserIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Outside construction the row write below also needs an active Realm write transaction.
    // Without one the Row call throws instead of storing the value.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isInAppBrowserIndex);
      return;
    }
    // An empty string is stored as an empty string and reads back as "", which is distinct from
    // the null that setNull stores.
    proxyState.getRow$realm().setString(columnInfo.isInAppBrowserIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // id is a nullable string. A JSON number 42 is stored as "42" by both imports.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. null is stored as null, never as an empty
   * string.
   */
  @Override
  public void realmSet$id(String value) {
    // Changing id affects only this row. No code in this class compares the new value with the id
    // of any other row.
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

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    // Nothing is cached, so after realmSet$eventId("9") on any proxy of this row, the next call
    // here returns "9".
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for eventId.
   */
  @Override
  public void realmSet$eventId(String value) {
    // Worked case: during construction with the accept-default flag true, realmSet$eventId(null)
    // calls the table's setNull for this row and the eventId column, passing true, and then
    // returns.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appMainTypeId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appMainTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appMainTypeId.
   */
  @Override
  public void realmSet$appMainTypeId(String value) {
    // Worked case: after construction, realmSet$appMainTypeId(null) passes checkIfValid, calls
    // setNull and returns, so realmGet$appMainTypeId then yields null rather than "".
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appMainTypeIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.appMainTypeIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appMainTypeIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appMainTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionTypeId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionTypeId.
   */
  @Override
  public void realmSet$customSectionTypeId(String value) {
    // Storing "" and storing null differ. toString later prints {customSectionTypeId:} for the
    // first and {customSectionTypeId:null} for the second.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customSectionTypeIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.customSectionTypeIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customSectionTypeIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customSectionTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionId.
   */
  @Override
  public void realmSet$customSectionId(String value) {
    // No setter here looks at other columns, so customSectionId can be set while
    // customSectionTypeId stays null or holds any text at all.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customSectionIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.customSectionIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customSectionIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customSectionIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appDefaultSectionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appDefaultSectionIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appDefaultSectionId.
   */
  @Override
  public void realmSet$appDefaultSectionId(String value) {
    // The two branches never both run. The construction branch always ends in return, so writes
    // made there skip checkIfValid.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appDefaultSectionIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.appDefaultSectionIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appDefaultSectionIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appWidgetId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appWidgetIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appWidgetId.
   */
  @Override
  public void realmSet$appWidgetId(String value) {
    // appWidgetId accepts any text. Nothing compares it with widgetType, widgetName or the other
    // widget columns, which are written independently.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appWidgetIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.appWidgetIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appWidgetIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appWidgetIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customWeblinkTypeId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customWeblinkTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customWeblinkTypeId.
   */
  @Override
  public void realmSet$customWeblinkTypeId(String value) {
    // A value written here is seen through every proxy bound to the same row, because all of them
    // read the same cell.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customWeblinkTypeIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customWeblinkTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$iconId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for iconId.
   */
  @Override
  public void realmSet$iconId(String value) {
    // iconId and iconName are separate columns. Setting one leaves the other unchanged, so the two
    // can disagree.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.iconIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.iconIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$iconName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for iconName.
   */
  @Override
  public void realmSet$iconName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.iconNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.iconNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for name.
   */
  @Override
  public void realmSet$name(String value) {
    // name accepts any text, including "". Neither branch checks length or content.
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

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isShow() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isShowIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. Any string is accepted, not only flag-like
   * values.
   */
  @Override
  public void realmSet$isShow(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isShowIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isShowIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$url() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. The text is stored as given, with no URL
   * checks.
   */
  @Override
  public void realmSet$url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$is_torritra_link() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isTorritraLinkIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. The index field name differs from the column
   * name.
   */
  @Override
  public void realmSet$is_torritra_link(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isTorritraLinkIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isTorritraLinkIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isTorritraLinkIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isTorritraLinkIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isLogin() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isLoginIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isLogin.
   */
  @Override
  public void realmSet$isLogin(String value) {
    // No setter trims or changes case, so "true", "True" and " true" are three different stored
    // values. Any code that tests this column compares strings.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isLoginIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isLoginIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isLoginIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isLoginIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns text. A caller that needs a number must parse it, and "03" and "3" are different
    // stored values.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. A JSON number 3 is stored as "3".
   */
  @Override
  public void realmSet$position(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.positionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.positionIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.positionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$parentId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for parentId.
   */
  @Override
  public void realmSet$parentId(String value) {
    // parentId is free text. Nothing checks that another Header row carries the same value as its
    // id.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.parentIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.parentIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isBottom() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isBottomIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isBottom.
   */
  @Override
  public void realmSet$isBottom(String value) {
    // Like the other yes/no style columns here, isBottom holds text rather than a boolean, so a
    // test of it compares strings and null is a third possible state.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isBottomIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isBottomIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isBottomIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isBottomIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$bottomPosition() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bottomPositionIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for bottomPosition.
   */
  @Override
  public void realmSet$bottomPosition(String value) {
    // bottomPosition and position are separate columns, and writing one never changes the other.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bottomPositionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.bottomPositionIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bottomPositionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bottomPositionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isProfile() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isProfileIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isProfile.
   */
  @Override
  public void realmSet$isProfile(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isProfileIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isProfileIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isProfileIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isProfileIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$settings() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settingsIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for settings.
   */
  @Override
  public void realmSet$settings(String value) {
    // The text is stored unparsed. Through the JSONObject import, a JSON object under settings
    // arrives here as its JSON text.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.settingsIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.settingsIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.settingsIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.settingsIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionTypeName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionTypeNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionTypeName.
   */
  @Override
  public void realmSet$customSectionTypeName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customSectionTypeNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.customSectionTypeNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customSectionTypeNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customSectionTypeNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appDefaultSectionName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appDefaultSectionNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appDefaultSectionName.
   */
  @Override
  public void realmSet$appDefaultSectionName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appDefaultSectionNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.appDefaultSectionNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appDefaultSectionNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetTypeIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetType.
   */
  @Override
  public void realmSet$widgetType(String value) {
    // widgetType is plain text and does not choose any behaviour in this class. Every widget
    // column is read and written on its own.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.widgetTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.widgetTypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.widgetTypeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.widgetTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetName.
   */
  @Override
  public void realmSet$widgetName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.widgetNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.widgetNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.widgetNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.widgetNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetDesc() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetDescIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetDesc.
   */
  @Override
  public void realmSet$widgetDesc(String value) {
    // Long texts take the same setString calls. This class sets no length limit of its own.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.widgetDescIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.widgetDescIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.widgetDescIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.widgetDescIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetIconId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetIconIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetIconId.
   */
  @Override
  public void realmSet$widgetIconId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.widgetIconIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.widgetIconIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.widgetIconIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.widgetIconIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetIconName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetIconNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetIconName.
   */
  @Override
  public void realmSet$widgetIconName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.widgetIconNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.widgetIconNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.widgetIconNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.widgetIconNameIndex, value);
  }

  /**
   * Returns null for an empty link before any lookup. Otherwise the linked row is resolved as an
   * AppThemeSettings with an empty exclude list.
   */
  @Override
  @SuppressWarnings("cast")
  public AppThemeSettings realmGet$appThemeSettings() {
    // checkIfValid runs before isNullLink, so a closed Realm or a call from the wrong thread
    // throws here even when the link is empty.
    proxyState.getRealm$realm().checkIfValid();
    // An empty link has no row key to resolve, so null is returned before getLink is consulted.
    if (proxyState.getRow$realm().isNullLink(columnInfo.appThemeSettingsIndex)) {
      return null;
    }
    // The false and the empty list are the accept-default flag and the excluded fields for the
    // proxy built around the linked row, the same pair that newProxyInstance passes for a Header.
    return (AppThemeSettings) proxyState.getRealm$realm().get(AppThemeSettings.class, proxyState.getRow$realm().getLink(columnInfo.appThemeSettingsIndex), false, Collections.<String>emptyList());
  }

  /**
   * Links this Header to value, or clears the link when value is null. Unlike the string setters,
   * an unmanaged value is copied in first on one path only.
   */
  @Override
  public void realmSet$appThemeSettings(AppThemeSettings value) {
    // Writes made during construction respect both the accept-default flag and the exclude list.
    // The checked path further down respects neither.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Any field name in this list makes the call return without writing, so a link listed there
      // cannot be set through this path.
      if (proxyState.getExcludeFields$realm().contains("appThemeSettings")) {
        return;
      }
      // A link can only point at a stored row. An unmanaged value is therefore stored with
      // copyToRealm and the returned copy is linked, while the caller's object stays unmanaged.
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast requires the owning instance to be a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // copyToRealm stores value and returns the stored copy, and that copy, not the caller's
        // object, is what gets linked below.
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // null removes the link rather than storing a row key.
        row.nullifyLink(columnInfo.appThemeSettingsIndex);
      } else {
        // checkValidObject validates value against this proxy's Realm before its row key is read.
        // The checked path below makes the same call.
        proxyState.checkValidObject((RealmModel) value);
        // The link holds the target's row key, read from the value's own proxy state, so value
        // must be managed by this point.
        row.getTable().setLink(columnInfo.appThemeSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    // Unlike the branch above, nothing here copies an unmanaged value first. value has to be a
    // RealmObjectProxy for the cast on the last line of this method.
    proxyState.getRealm$realm().checkIfValid();
    // null clears only this Header's pointer. The AppThemeSettings row it pointed to stays in its
    // own table.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.appThemeSettingsIndex);
      return;
    }
    proxyState.checkValidObject((RealmModel) value);
    // Only the target's row key is stored, so later edits to the linked settings object are seen
    // through realmGet$appThemeSettings without setting the link again.
    proxyState.getRow$realm().setLink(columnInfo.appThemeSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$isShowOnlyLoggedInUsers() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a nullable integer, so null is tested before the numeric read.
    if (proxyState.getRow$realm().isNull(columnInfo.isShowOnlyLoggedInUsersIndex)) {
      return null;
    }
    // The stored long is narrowed to int. A stored 2^32 + 5 reads back as 5, and 2^31 reads back
    // as -2^31. The writes in this class only pass Integer values.
    return (int) proxyState.getRow$realm().getLong(columnInfo.isShowOnlyLoggedInUsersIndex);
  }

  /**
   * Same two write paths as the string setters, using the integer overloads. Keep the null test
   * ahead of the numeric write, which only ever receives a non-null value.
   */
  @Override
  public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
    // The construction branch respects the accept-default flag as the string setters do, and it
    // never consults the exclude list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), true);
      } else {
        // Unboxing widens the int to long without loss, so every value from -2^31 to 2^31-1
        // written here reads back unchanged through the getter.
        row.getTable().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    final Row row = proxyState.getRow$realm();
    if (value == null) {
      row.setNull(columnInfo.isShowOnlyLoggedInUsersIndex);
    } else {
      row.setLong(columnInfo.isShowOnlyLoggedInUsersIndex, value);
    }
  }

  /**
   * Declares the same 31 columns, with the same names and kinds, that com_torritra_models_statecall_HeaderRealmProxy.a resolves. The counts
   * and names in the two places are kept in step by hand.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 31 columns are declared: 29 STRING, 1 OBJECT link and 1 INTEGER, matching super(31) in com_torritra_models_statecall_HeaderRealmProxy.a.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Header", 31, 0);
    // Every column carries the same three false flags. The setters and the b insert methods store
    // null in every column, so these columns must keep accepting null.
    builder.addPersistedProperty("isInAppBrowser", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("appMainTypeId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customSectionTypeId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customSectionId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("appWidgetId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("iconId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("iconName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    // The JSON key, this schema name and the com_torritra_models_statecall_HeaderRealmProxy.a lookup must all spell this underscore name the
    // same way.
    builder.addPersistedProperty("is_torritra_link", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isLogin", RealmFieldType.STRING, false, false, false);
    // Declared STRING even when the JSON holds a number, because both imports turn the value into
    // text before a write reaches this column.
    builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isBottom", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("bottomPosition", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isProfile", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("settings", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customSectionTypeName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("widgetType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("widgetName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("widgetDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("widgetIconId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("widgetIconName", RealmFieldType.STRING, false, false, false);
    // A link column, and its target name must match the schema name of the AppThemeSettings class.
    builder.addPersistedLinkProperty("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
    // A nullable integer, read back as Integer and narrowed to int.
    builder.addPersistedProperty("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every caller.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call resolves every index again from schemaInfo, and nothing is cached here.
   */
  public static com_torritra_models_statecall_HeaderRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_torritra_models_statecall_HeaderRealmProxy.a(schemaInfo);
  }

  /**
   * Creates a managed Header and fills it from json. A key that is absent leaves the field as
   * created, a key holding JSON null writes null, and any other value is set from the JSON. update
   * is only handed to the nested appThemeSettings parse.
   */
  public static Header createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Only one link field can be listed, hence capacity 1.
    final List<String> excludeFields = new ArrayList<String>(1);
    // The link is listed only when json carries the key. It is then set from the parsed nested
    // object further down.
    if (json.has("appThemeSettings")) {
      // While createObjectInternal constructs the object, realmSet$appThemeSettings returns early
      // for a listed field, so only the explicit set further down writes the link.
      excludeFields.add("appThemeSettings");
    }
    // The object exists before any field is read. If a later getter throws JSONException, this
    // method does not remove the object, and only the fields set so far are filled.
    Header obj = realm.createObjectInternal(Header.class, true, excludeFields);
    // getString also accepts a JSON number or boolean and stores its text, so 42 becomes "42" and
    // true becomes "true". The same holds for every string field below.
    if (json.has("isInAppBrowser")) {
      // isNull is also true for a missing key. The has test above is what separates an absent key,
      // which leaves the field alone, from JSON null, which writes null.
      if (json.isNull("isInAppBrowser")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isInAppBrowser(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isInAppBrowser((String) json.getString("isInAppBrowser"));
      }
    }
    if (json.has("id")) {
      // A JSON id of 4.20 becomes the text "4.2" here, because the number is parsed before
      // getString turns it back into text.
      if (json.isNull("id")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$id(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("eventId")) {
      if (json.isNull("eventId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$eventId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$eventId((String) json.getString("eventId"));
      }
    }
    if (json.has("appMainTypeId")) {
      if (json.isNull("appMainTypeId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appMainTypeId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appMainTypeId((String) json.getString("appMainTypeId"));
      }
    }
    if (json.has("customSectionTypeId")) {
      if (json.isNull("customSectionTypeId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionTypeId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionTypeId((String) json.getString("customSectionTypeId"));
      }
    }
    if (json.has("customSectionId")) {
      if (json.isNull("customSectionId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionId((String) json.getString("customSectionId"));
      }
    }
    if (json.has("appDefaultSectionId")) {
      if (json.isNull("appDefaultSectionId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appDefaultSectionId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appDefaultSectionId((String) json.getString("appDefaultSectionId"));
      }
    }
    if (json.has("appWidgetId")) {
      if (json.isNull("appWidgetId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appWidgetId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appWidgetId((String) json.getString("appWidgetId"));
      }
    }
    if (json.has("customWeblinkTypeId")) {
      if (json.isNull("customWeblinkTypeId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customWeblinkTypeId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customWeblinkTypeId((String) json.getString("customWeblinkTypeId"));
      }
    }
    if (json.has("iconId")) {
      if (json.isNull("iconId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$iconId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$iconId((String) json.getString("iconId"));
      }
    }
    if (json.has("iconName")) {
      if (json.isNull("iconName")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$iconName(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$iconName((String) json.getString("iconName"));
      }
    }
    // A JSON array under name is stored as its JSON text, so ["a"] becomes the string ["a"].
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("isShow")) {
      if (json.isNull("isShow")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isShow(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isShow((String) json.getString("isShow"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$url(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("is_torritra_link")) {
      if (json.isNull("is_torritra_link")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$is_torritra_link(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$is_torritra_link((String) json.getString("is_torritra_link"));
      }
    }
    if (json.has("isLogin")) {
      if (json.isNull("isLogin")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isLogin(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isLogin((String) json.getString("isLogin"));
      }
    }
    // A JSON 3.0 under position becomes "3.0", not "3", because getString formats the parsed
    // double.
    if (json.has("position")) {
      if (json.isNull("position")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$position(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$position((String) json.getString("position"));
      }
    }
    if (json.has("parentId")) {
      if (json.isNull("parentId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$parentId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$parentId((String) json.getString("parentId"));
      }
    }
    if (json.has("isBottom")) {
      if (json.isNull("isBottom")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isBottom(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isBottom((String) json.getString("isBottom"));
      }
    }
    if (json.has("bottomPosition")) {
      if (json.isNull("bottomPosition")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$bottomPosition(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$bottomPosition((String) json.getString("bottomPosition"));
      }
    }
    if (json.has("isProfile")) {
      if (json.isNull("isProfile")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isProfile(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isProfile((String) json.getString("isProfile"));
      }
    }
    // A nested JSON object under settings is stored as its JSON text, such as {"k":1}, whereas the
    // stream import fails on the same input.
    if (json.has("settings")) {
      if (json.isNull("settings")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$settings(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$settings((String) json.getString("settings"));
      }
    }
    if (json.has("customSectionTypeName")) {
      if (json.isNull("customSectionTypeName")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionTypeName(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$customSectionTypeName((String) json.getString("customSectionTypeName"));
      }
    }
    if (json.has("appDefaultSectionName")) {
      if (json.isNull("appDefaultSectionName")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appDefaultSectionName(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appDefaultSectionName((String) json.getString("appDefaultSectionName"));
      }
    }
    if (json.has("widgetType")) {
      if (json.isNull("widgetType")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetType(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetType((String) json.getString("widgetType"));
      }
    }
    if (json.has("widgetName")) {
      if (json.isNull("widgetName")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetName(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetName((String) json.getString("widgetName"));
      }
    }
    if (json.has("widgetDesc")) {
      if (json.isNull("widgetDesc")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetDesc(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetDesc((String) json.getString("widgetDesc"));
      }
    }
    if (json.has("widgetIconId")) {
      if (json.isNull("widgetIconId")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetIconId(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetIconId((String) json.getString("widgetIconId"));
      }
    }
    if (json.has("widgetIconName")) {
      if (json.isNull("widgetIconName")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetIconName(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$widgetIconName((String) json.getString("widgetIconName"));
      }
    }
    // Keys are visited in this method's fixed order, not in the document's order, so the link is
    // handled after every string key wherever it appears. A non-object value here makes
    // getJSONObject throw after the Header row already exists.
    if (json.has("appThemeSettings")) {
      // JSON null leaves the new Header without a link, and no AppThemeSettings row is created for
      // it.
      if (json.isNull("appThemeSettings")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appThemeSettings(null);
      } else {
        // The nested object is parsed by com_torritra_models_statecall_AppThemeSettingsRealmProxy.createOrUpdateUsingJsonObject with the same update flag and then linked.
        AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appThemeSettings"), update);
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$appThemeSettings(appThemeSettingsObj);
      }
    }
    // getInt accepts a numeric string and truncates a fraction, so "7" gives 7 and 2.9 gives 2. A
    // non-numeric value throws JSONException.
    if (json.has("isShowOnlyLoggedInUsers")) {
      if (json.isNull("isShowOnlyLoggedInUsers")) {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers(null);
      } else {
        ((com_torritra_models_statecall_HeaderRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers((int) json.getInt("isShowOnlyLoggedInUsers"));
      }
    }
    // The result is the managed proxy created above. No plain Header is involved in this import.
    return obj;
  }

  /**
   * Reads one JSON object into a plain Header and stores it with copyToRealm at the end, so
   * nothing is written to the Realm until the whole object has been read. The TargetApi level is
   * where JsonReader first appears on Android.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static Header createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Header obj = new Header();
    // The cast relies on Header implementing the accessor interface. The calls below therefore run
    // Header's own accessors on a plain object, not the row-backed ones of this class.
    final com_torritra_models_statecall_HeaderRealmProxyInterface objProxy = (com_torritra_models_statecall_HeaderRealmProxyInterface) obj;
    // The reader must sit at the start of an object, or this call throws.
    reader.beginObject();
    // Keys may come in any order or be missing. A key that appears twice is read twice, and the
    // later value wins.
    while (reader.hasNext()) {
      // Every name is followed by exactly one value read or skip in the chain below, which keeps
      // the reader positioned on the next name.
      String name = reader.nextName();
      if (name.equals("isInAppBrowser")) {
        // A JSON null still has to be consumed with skipValue, or the next nextName call would
        // land on the null token. nextString returns a number's text, so 42 becomes "42", but a
        // boolean throws IllegalStateException, unlike in the JSONObject import.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isInAppBrowser((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isInAppBrowser(null);
        }
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          // A JSON 4.20 under id stays "4.20" here, since nextString returns the number's literal
          // text, while the JSONObject import gives "4.2".
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
      } else if (name.equals("eventId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$eventId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$eventId(null);
        }
      } else if (name.equals("appMainTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appMainTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appMainTypeId(null);
        }
      } else if (name.equals("customSectionTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customSectionTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionTypeId(null);
        }
      } else if (name.equals("customSectionId")) {
        if (reader.peek() != JsonToken.NULL) {
          // A missing customSectionId key never reaches this branch, so the plain Header keeps
          // whatever its own initialisation gave the field.
          objProxy.realmSet$customSectionId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionId(null);
        }
      } else if (name.equals("appDefaultSectionId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appDefaultSectionId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appDefaultSectionId(null);
        }
      } else if (name.equals("appWidgetId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appWidgetId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appWidgetId(null);
        }
      } else if (name.equals("customWeblinkTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customWeblinkTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customWeblinkTypeId(null);
        }
      } else if (name.equals("iconId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$iconId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$iconId(null);
        }
      } else if (name.equals("iconName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$iconName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$iconName(null);
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("isShow")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isShow((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isShow(null);
        }
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$url(null);
        }
      } else if (name.equals("is_torritra_link")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_torritra_link((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_torritra_link(null);
        }
      } else if (name.equals("isLogin")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isLogin((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isLogin(null);
        }
      } else if (name.equals("position")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$position((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$position(null);
        }
      } else if (name.equals("parentId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$parentId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$parentId(null);
        }
      } else if (name.equals("isBottom")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isBottom((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isBottom(null);
        }
      } else if (name.equals("bottomPosition")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$bottomPosition((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$bottomPosition(null);
        }
      } else if (name.equals("isProfile")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isProfile((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isProfile(null);
        }
      } else if (name.equals("settings")) {
        if (reader.peek() != JsonToken.NULL) {
          // A nested object under settings fails here, because nextString does not accept a
          // BEGIN_OBJECT token. The JSONObject import stores the same input as JSON text.
          objProxy.realmSet$settings((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$settings(null);
        }
      } else if (name.equals("customSectionTypeName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customSectionTypeName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionTypeName(null);
        }
      } else if (name.equals("appDefaultSectionName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appDefaultSectionName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appDefaultSectionName(null);
        }
      } else if (name.equals("widgetType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetType(null);
        }
      } else if (name.equals("widgetName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetName(null);
        }
      } else if (name.equals("widgetDesc")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetDesc((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetDesc(null);
        }
      } else if (name.equals("widgetIconId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetIconId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetIconId(null);
        }
      } else if (name.equals("widgetIconName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetIconName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetIconName(null);
        }
      } else if (name.equals("appThemeSettings")) {
        // The null test is written the other way round here. com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream reads the nested object from the
        // same reader and has to leave it just past that object's end.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$appThemeSettings(null);
        } else {
          // objProxy is a plain Header, so this only sets a field. The link column is written when
          // copyToRealm stores obj.
          AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$appThemeSettings(appThemeSettingsObj);
        }
      } else if (name.equals("isShowOnlyLoggedInUsers")) {
        // nextInt accepts "7" as 7 but throws NumberFormatException for 2.9, where the JSONObject
        // import truncates to 2.
        if (reader.peek() != JsonToken.NULL) {
          // A value outside int range, such as 3000000000, also throws NumberFormatException
          // instead of wrapping.
          objProxy.realmSet$isShowOnlyLoggedInUsers((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$isShowOnlyLoggedInUsers(null);
        }
      } else {
        // Unknown keys are skipped whole, including nested objects and arrays, so extra keys do
        // not fail the parse.
        reader.skipValue();
      }
    }
    // endObject throws if the object still holds unread content. The loop consumes every name
    // first.
    reader.endObject();
    // copyToRealm stores a copy and returns it, while the local obj stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Builds a proxy bound to row. d() copies its state out of objectContext, so the constructor
   * must run after the five-argument objectContext.a call and before the no-argument one.
   */
  private static com_torritra_models_statecall_HeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // This is the calling thread's shared context object, not a new one. The set, construct and
    // clear sequence below must complete before another proxy is built on the same thread.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false is the accept-default flag, so setter calls during this proxy's construction drop
    // their values. The column info is fetched from the schema here, not taken from any caller.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Header.class), false, Collections.<String>emptyList());
    com_torritra_models_statecall_HeaderRealmProxy proxyObject = new com_torritra_models_statecall_HeaderRealmProxy();
    // Clearing right after construction keeps the next proxy built on this thread from picking up
    // this row.
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Returns object unchanged when it is a proxy attached to a Realm at the same path. Otherwise it
   * is copied through a(). The thread check runs before the path check, so a mismatch there throws
   * even when the paths are equal.
   */
  public static Header copyOrUpdate(Realm realm, com_torritra_models_statecall_HeaderRealmProxy.a columnInfo, Header object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy whose state holds no Realm fails the second test and is copied like an unmanaged
    // Header.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A differing a value is rejected before anything is copied. The message states the rule:
      // objects held by a Realm instance on another thread cannot be copied into this one.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file means the object is already stored, and returning it avoids a duplicate row. A
      // proxy from a different path falls through and is copied field by field.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied in this pass returns its earlier copy, so one source object never
    // yields two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Header) cachedRealmObject;
    }

    // update is only passed through. Neither this method nor a() looks up an existing row, so
    // every uncached object becomes a new row.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Copies an unmanaged or foreign Header into realm. All string and integer fields go into the
   * builder in one step, the row is created from it, and only then is the appThemeSettings link
   * set. Every column index here comes from columnInfo, so it must describe this realm's Header
   * table.
   */
  public static Header copy(Realm realm, com_torritra_models_statecall_HeaderRealmProxy.a columnInfo, Header newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // copy checks the cache again itself, so a caller that reaches it without going through
    // copyOrUpdate still gets one row per source object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Header) cachedRealmObject;
    }

    // The Header table of this Realm. The builder writes only into it, and the link is set later
    // through the proxy.
    Table table = realm.getTable(Header.class);
    // maxColumnIndexValue sizes the builder. It has to cover every column index passed to
    // builder.a below.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.isInAppBrowserIndex, newObject.realmGet$isInAppBrowser());
    // A null getter result is handed to the builder as it is, so a null source field becomes a
    // null cell rather than "".
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.eventIdIndex, newObject.realmGet$eventId());
    builder.addString(columnInfo.appMainTypeIdIndex, newObject.realmGet$appMainTypeId());
    builder.addString(columnInfo.customSectionTypeIdIndex, newObject.realmGet$customSectionTypeId());
    builder.addString(columnInfo.customSectionIdIndex, newObject.realmGet$customSectionId());
    builder.addString(columnInfo.appDefaultSectionIdIndex, newObject.realmGet$appDefaultSectionId());
    builder.addString(columnInfo.appWidgetIdIndex, newObject.realmGet$appWidgetId());
    builder.addString(columnInfo.customWeblinkTypeIdIndex, newObject.realmGet$customWeblinkTypeId());
    builder.addString(columnInfo.iconIdIndex, newObject.realmGet$iconId());
    builder.addString(columnInfo.iconNameIndex, newObject.realmGet$iconName());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addString(columnInfo.isShowIndex, newObject.realmGet$isShow());
    builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
    builder.addString(columnInfo.isTorritraLinkIndex, newObject.realmGet$is_torritra_link());
    builder.addString(columnInfo.isLoginIndex, newObject.realmGet$isLogin());
    builder.addString(columnInfo.positionIndex, newObject.realmGet$position());
    builder.addString(columnInfo.parentIdIndex, newObject.realmGet$parentId());
    builder.addString(columnInfo.isBottomIndex, newObject.realmGet$isBottom());
    builder.addString(columnInfo.bottomPositionIndex, newObject.realmGet$bottomPosition());
    builder.addString(columnInfo.isProfileIndex, newObject.realmGet$isProfile());
    builder.addString(columnInfo.settingsIndex, newObject.realmGet$settings());
    builder.addString(columnInfo.customSectionTypeNameIndex, newObject.realmGet$customSectionTypeName());
    builder.addString(columnInfo.appDefaultSectionNameIndex, newObject.realmGet$appDefaultSectionName());
    builder.addString(columnInfo.widgetTypeIndex, newObject.realmGet$widgetType());
    builder.addString(columnInfo.widgetNameIndex, newObject.realmGet$widgetName());
    builder.addString(columnInfo.widgetDescIndex, newObject.realmGet$widgetDesc());
    builder.addString(columnInfo.widgetIconIdIndex, newObject.realmGet$widgetIconId());
    builder.addString(columnInfo.widgetIconNameIndex, newObject.realmGet$widgetIconName());
    // addInteger takes the boxed value, so a null isShowOnlyLoggedInUsers is passed on as null
    // rather than 0.
    builder.addInteger(columnInfo.isShowOnlyLoggedInUsersIndex, newObject.realmGet$isShowOnlyLoggedInUsers());

    // Create the underlying object and cache it before setting any object references
    com_torritra_models_statecall_HeaderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The same cache is handed to com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate below. A chain of links that leads back to newObject then
    // resolves to realmObjectCopy instead of copying newObject a second time.
    cache.put(newObject, realmObjectCopy);

    // Finally add any object fields that should be bound.

    {
      // For an unmanaged source this calls Header's own getter. For a proxy from another Realm
      // path it reads that proxy's row.
      AppThemeSettings appThemeSettingsObj = newObject.realmGet$appThemeSettings();
      if (appThemeSettingsObj == null) {
        // realmObjectCopy is already constructed, so this takes the checked path of
        // realmSet$appThemeSettings and needs an open write transaction.
        realmObjectCopy.realmSet$appThemeSettings(null);
      } else {
        // A settings object shared by several Headers in one copy pass is copied once and then
        // linked from each of them.
        AppThemeSettings cachedappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
        // A cache hit is already a managed object of this Realm, which the checked setter path
        // needs in order to read its row key.
        if (cachedappThemeSettings != null) {
          realmObjectCopy.realmSet$appThemeSettings(cachedappThemeSettings);
        } else {
          // Column info for the linked class is fetched from the schema because this method's
          // columnInfo only covers Header.
          com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfoappThemeSettings = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class);
          // The nested copy receives the same update flag, cache and import flags, so linked
          // settings are copied under the same options as this Header.
          AppThemeSettings appThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate(realm, columnInfoappThemeSettings, appThemeSettingsObj, update, cache, flags);
          // copyOrUpdate returns a managed object, which the checked setter path needs for its
          // RealmObjectProxy cast and row-key read.
          realmObjectCopy.realmSet$appThemeSettings(appThemeSettings);
        }
      }
    }

    // Returns the new proxy, not newObject. The caller's object stays unmanaged, and later edits
    // to it do not reach the row.
    return realmObjectCopy;
  }

  /**
   * Inserts object as a new row and returns its row key, without building a proxy. Null strings, a
   * null integer and a null link are skipped rather than written. An object already managed by a
   * Realm at this path returns its existing row key and writes nothing.
   */
  public static long insert(Realm realm, Header object, Map<RealmModel,Long> cache) {
    // The three tests short-circuit left to right, so a proxy that holds no Realm never reaches
    // getPath.
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
      && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // Nothing is put in the cache on this early return, whereas the bulk form records such
      // objects with their existing key.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Header.class);
    // The native pointer is read once and reused for every native write on this row.
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_HeaderRealmProxy.a columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class);
    // createRow adds a row before any field is written. Fields skipped below because they are null
    // keep whatever the new row was created with.
    long rowIndex = OsObject.createRow(table);
    // The row is cached before the link is written, so a link chain that comes back to object
    // reuses this row.
    cache.put(object, rowIndex);
    // Each field is read once into a local, so every getter runs once here, while toString calls
    // most getters twice.
    String realmGet$isInAppBrowser = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isInAppBrowser();
    if (realmGet$isInAppBrowser != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
    }
    String realmGet$id = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$eventId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    }
    String realmGet$appMainTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appMainTypeId();
    if (realmGet$appMainTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
    }
    String realmGet$customSectionTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeId();
    if (realmGet$customSectionTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
    }
    String realmGet$customSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionId();
    if (realmGet$customSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
    }
    String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionId();
    if (realmGet$appDefaultSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
    }
    String realmGet$appWidgetId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appWidgetId();
    if (realmGet$appWidgetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
    }
    String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customWeblinkTypeId();
    if (realmGet$customWeblinkTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
    }
    String realmGet$iconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconId();
    if (realmGet$iconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
    }
    String realmGet$iconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconName();
    if (realmGet$iconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
    }
    String realmGet$name = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$isShow = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShow();
    if (realmGet$isShow != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
    }
    String realmGet$url = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    }
    String realmGet$is_torritra_link = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$is_torritra_link();
    if (realmGet$is_torritra_link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
    }
    String realmGet$isLogin = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isLogin();
    if (realmGet$isLogin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
    }
    String realmGet$position = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
    }
    String realmGet$parentId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    }
    String realmGet$isBottom = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isBottom();
    if (realmGet$isBottom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
    }
    String realmGet$bottomPosition = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$bottomPosition();
    if (realmGet$bottomPosition != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
    }
    String realmGet$isProfile = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isProfile();
    if (realmGet$isProfile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
    }
    String realmGet$settings = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$settings();
    if (realmGet$settings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
    }
    String realmGet$customSectionTypeName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeName();
    if (realmGet$customSectionTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
    }
    String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionName();
    if (realmGet$appDefaultSectionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
    }
    String realmGet$widgetType = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetType();
    if (realmGet$widgetType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
    }
    String realmGet$widgetName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetName();
    if (realmGet$widgetName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
    }
    String realmGet$widgetDesc = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetDesc();
    if (realmGet$widgetDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
    }
    String realmGet$widgetIconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconId();
    if (realmGet$widgetIconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
    }
    String realmGet$widgetIconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconName();
    if (realmGet$widgetIconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
    }

    // The link is written after all string fields and before the integer. The nested insert may
    // add rows to the AppThemeSettings table in between.
    AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appThemeSettings();
    if (appThemeSettingsObj != null) {
      // A settings object already inserted in this pass is linked to its existing row instead of
      // being inserted again.
      Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
      if (cacheappThemeSettings == null) {
        // The nested insert receives the same cache, so it records the settings object and can
        // reuse rows for any objects reachable from it.
        cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
      }
      // The Long is unboxed to a long here. It is non-null at this point because it came either
      // from the cache hit above or from the nested insert, which returns a primitive long.
      Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
    }
    // Read as a Number and written with longValue(), so an Integer 7 is stored as 7L.
    Number realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
    if (realmGet$isShowOnlyLoggedInUsers != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of a(Realm, Header, Map) with the same per-object rules. The table and column info
   * are fetched once for the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Header.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_HeaderRealmProxy.a columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class);
    Header object = null;
    // An empty iterator writes nothing, although the table, pointer and column info have already
    // been fetched above.
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields something other than a Header.
      // Objects before it have already been inserted.
      object = (Header) objects.next();
      // An object already in cache is skipped, so duplicates in the iterator produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects from this path are recorded with their existing key, so later links to
      // them resolve without a new row.
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isInAppBrowser = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isInAppBrowser();
      if (realmGet$isInAppBrowser != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
      }
      String realmGet$id = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      }
      String realmGet$eventId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$eventId();
      if (realmGet$eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
      }
      String realmGet$appMainTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appMainTypeId();
      if (realmGet$appMainTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
      }
      String realmGet$customSectionTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeId();
      if (realmGet$customSectionTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
      }
      String realmGet$customSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionId();
      if (realmGet$customSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
      }
      String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionId();
      if (realmGet$appDefaultSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
      }
      String realmGet$appWidgetId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appWidgetId();
      if (realmGet$appWidgetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
      }
      String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customWeblinkTypeId();
      if (realmGet$customWeblinkTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
      }
      String realmGet$iconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconId();
      if (realmGet$iconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
      }
      String realmGet$iconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconName();
      if (realmGet$iconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
      }
      String realmGet$name = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }
      String realmGet$isShow = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShow();
      if (realmGet$isShow != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
      }
      String realmGet$url = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      }
      String realmGet$is_torritra_link = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$is_torritra_link();
      if (realmGet$is_torritra_link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
      }
      String realmGet$isLogin = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isLogin();
      if (realmGet$isLogin != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
      }
      String realmGet$position = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
      }
      String realmGet$parentId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$parentId();
      if (realmGet$parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
      }
      String realmGet$isBottom = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isBottom();
      if (realmGet$isBottom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
      }
      String realmGet$bottomPosition = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$bottomPosition();
      if (realmGet$bottomPosition != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
      }
      String realmGet$isProfile = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isProfile();
      if (realmGet$isProfile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
      }
      String realmGet$settings = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$settings();
      if (realmGet$settings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
      }
      String realmGet$customSectionTypeName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeName();
      if (realmGet$customSectionTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
      }
      String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionName();
      if (realmGet$appDefaultSectionName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
      }
      String realmGet$widgetType = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetType();
      if (realmGet$widgetType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
      }
      String realmGet$widgetName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetName();
      if (realmGet$widgetName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
      }
      String realmGet$widgetDesc = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetDesc();
      if (realmGet$widgetDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
      }
      String realmGet$widgetIconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconId();
      if (realmGet$widgetIconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
      }
      String realmGet$widgetIconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconName();
      if (realmGet$widgetIconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
      }

      AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appThemeSettings();
      if (appThemeSettingsObj != null) {
        Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
        if (cacheappThemeSettings == null) {
          cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
        }
        // This bulk form links through table.setLink, while the single-object insert calls
        // Table.nativeSetLink. Both pass the same column, row, target key and false.
        table.setLink(columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
      }
      Number realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
      if (realmGet$isShowOnlyLoggedInUsers != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
      }
    }
  }

  /**
   * Same as a(Realm, Header, Map), except that every null field is written with nativeSetNull and
   * a null link with nativeNullifyLink instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, Header object, Map<RealmModel,Long> cache) {
    // A managed object from this path returns its key and writes nothing, so its null fields are
    // not written either.
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
      && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Header.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_HeaderRealmProxy.a columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class);
    // A new row is created for every object that reaches this line. Nothing here searches for an
    // existing row to overwrite.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$isInAppBrowser = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isInAppBrowser();
    if (realmGet$isInAppBrowser != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
    } else {
      // The null is written explicitly, so the cell ends up null whatever value the new row was
      // created with.
      Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
    }
    String realmGet$id = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$eventId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
    }
    String realmGet$appMainTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appMainTypeId();
    if (realmGet$appMainTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
    }
    String realmGet$customSectionTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeId();
    if (realmGet$customSectionTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
    }
    String realmGet$customSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionId();
    if (realmGet$customSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
    }
    String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionId();
    if (realmGet$appDefaultSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
    }
    String realmGet$appWidgetId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appWidgetId();
    if (realmGet$appWidgetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
    }
    String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customWeblinkTypeId();
    if (realmGet$customWeblinkTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
    }
    String realmGet$iconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconId();
    if (realmGet$iconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
    }
    String realmGet$iconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconName();
    if (realmGet$iconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
    }
    String realmGet$name = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$isShow = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShow();
    if (realmGet$isShow != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
    }
    String realmGet$url = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$is_torritra_link = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$is_torritra_link();
    if (realmGet$is_torritra_link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
    }
    String realmGet$isLogin = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isLogin();
    if (realmGet$isLogin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
    }
    String realmGet$position = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
    }
    String realmGet$parentId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
    }
    String realmGet$isBottom = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isBottom();
    if (realmGet$isBottom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
    }
    String realmGet$bottomPosition = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$bottomPosition();
    if (realmGet$bottomPosition != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
    }
    String realmGet$isProfile = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isProfile();
    if (realmGet$isProfile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
    }
    String realmGet$settings = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$settings();
    if (realmGet$settings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
    }
    String realmGet$customSectionTypeName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeName();
    if (realmGet$customSectionTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
    }
    String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionName();
    if (realmGet$appDefaultSectionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
    }
    String realmGet$widgetType = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetType();
    if (realmGet$widgetType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
    }
    String realmGet$widgetName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetName();
    if (realmGet$widgetName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
    }
    String realmGet$widgetDesc = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetDesc();
    if (realmGet$widgetDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
    }
    String realmGet$widgetIconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconId();
    if (realmGet$widgetIconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
    }
    String realmGet$widgetIconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconName();
    if (realmGet$widgetIconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
    }

    AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appThemeSettings();
    if (appThemeSettingsObj != null) {
      Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
      if (cacheappThemeSettings == null) {
        // This method pairs with com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate for the nested object, just as insert(Realm, Header, Map) pairs
        // with com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert. Keep that pairing when editing either method.
        cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
    }
    Number realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
    if (realmGet$isShowOnlyLoggedInUsers != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of b(Realm, Header, Map), writing nulls explicitly. It skips cached objects and
   * records managed objects from this path exactly as the other bulk method does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Header.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_models_statecall_HeaderRealmProxy.a columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class);
    Header object = null;
    while (objects.hasNext()) {
      // As in the bulk insert, a non-Header element throws ClassCastException after earlier
      // elements have already been written.
      object = (Header) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // Every object that reaches this line gets a new row. The cache only prevents repeats among
      // objects it already holds.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isInAppBrowser = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isInAppBrowser();
      if (realmGet$isInAppBrowser != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
      }
      String realmGet$id = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      }
      String realmGet$eventId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$eventId();
      if (realmGet$eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
      }
      String realmGet$appMainTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appMainTypeId();
      if (realmGet$appMainTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
      }
      String realmGet$customSectionTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeId();
      if (realmGet$customSectionTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
      }
      String realmGet$customSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionId();
      if (realmGet$customSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
      }
      String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionId();
      if (realmGet$appDefaultSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
      }
      String realmGet$appWidgetId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appWidgetId();
      if (realmGet$appWidgetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
      }
      String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customWeblinkTypeId();
      if (realmGet$customWeblinkTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
      }
      String realmGet$iconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconId();
      if (realmGet$iconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
      }
      String realmGet$iconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$iconName();
      if (realmGet$iconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
      }
      String realmGet$name = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$isShow = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShow();
      if (realmGet$isShow != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
      }
      String realmGet$url = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
      }
      String realmGet$is_torritra_link = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$is_torritra_link();
      if (realmGet$is_torritra_link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
      }
      String realmGet$isLogin = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isLogin();
      if (realmGet$isLogin != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
      }
      String realmGet$position = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
      }
      String realmGet$parentId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$parentId();
      if (realmGet$parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
      }
      String realmGet$isBottom = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isBottom();
      if (realmGet$isBottom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
      }
      String realmGet$bottomPosition = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$bottomPosition();
      if (realmGet$bottomPosition != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
      }
      String realmGet$isProfile = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isProfile();
      if (realmGet$isProfile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
      }
      String realmGet$settings = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$settings();
      if (realmGet$settings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
      }
      String realmGet$customSectionTypeName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$customSectionTypeName();
      if (realmGet$customSectionTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
      }
      String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appDefaultSectionName();
      if (realmGet$appDefaultSectionName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
      }
      String realmGet$widgetType = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetType();
      if (realmGet$widgetType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
      }
      String realmGet$widgetName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetName();
      if (realmGet$widgetName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
      }
      String realmGet$widgetDesc = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetDesc();
      if (realmGet$widgetDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
      }
      String realmGet$widgetIconId = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconId();
      if (realmGet$widgetIconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
      }
      String realmGet$widgetIconName = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$widgetIconName();
      if (realmGet$widgetIconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
      }

      AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$appThemeSettings();
      if (appThemeSettingsObj != null) {
        Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
        if (cacheappThemeSettings == null) {
          // Same pairing as the single-object form: nested objects go through com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate here.
          cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
      }
      Number realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_HeaderRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
      if (realmGet$isShowOnlyLoggedInUsers != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject and follows the link up to maxDepth. A null input, or
   * currentDepth past maxDepth, returns null. With maxDepth 0 the Header itself is copied at depth
   * 0 and its link is requested at depth 1.
   */
  public static Header createDetachedCopy(Header realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Worked case: with maxDepth -1 even the Header itself returns null, since 0 > -1. A null
    // realmObject returns null at any depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Header unmanagedObject;
    if (cachedObject == null) {
      // new Header() gives an unmanaged object, and the setters below are Header's own, so nothing
      // in this method writes to the Realm.
      unmanagedObject = new Header();
      // The entry is cached before any field is copied, so a link path that leads back to
      // realmObject gets this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A Header met again at the same or a greater depth returns its first copy. A cycle that
        // comes back to it therefore ends here instead of recursing.
        return (Header) cachedObject.object;
      }
      // Worked case with maxDepth 2. An object first copied at depth 2 has its link requested at
      // depth 3. Meeting it again at depth 0 refills this same instance, and its link is requested
      // at depth 1.
      unmanagedObject = (Header) cachedObject.object;
      // Recording the smaller depth means later visits at this depth or deeper reuse the refilled
      // copy.
      cachedObject.minDepth = currentDepth;
    }
    com_torritra_models_statecall_HeaderRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_HeaderRealmProxyInterface) unmanagedObject;
    com_torritra_models_statecall_HeaderRealmProxyInterface realmSource = (com_torritra_models_statecall_HeaderRealmProxyInterface) realmObject;
    // Each realmGet$ on realmSource reads the managed row, so the source must stay valid and be
    // used on its Realm's thread for the whole copy.
    unmanagedCopy.realmSet$isInAppBrowser(realmSource.realmGet$isInAppBrowser());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
    unmanagedCopy.realmSet$appMainTypeId(realmSource.realmGet$appMainTypeId());
    unmanagedCopy.realmSet$customSectionTypeId(realmSource.realmGet$customSectionTypeId());
    unmanagedCopy.realmSet$customSectionId(realmSource.realmGet$customSectionId());
    unmanagedCopy.realmSet$appDefaultSectionId(realmSource.realmGet$appDefaultSectionId());
    unmanagedCopy.realmSet$appWidgetId(realmSource.realmGet$appWidgetId());
    unmanagedCopy.realmSet$customWeblinkTypeId(realmSource.realmGet$customWeblinkTypeId());
    unmanagedCopy.realmSet$iconId(realmSource.realmGet$iconId());
    unmanagedCopy.realmSet$iconName(realmSource.realmGet$iconName());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());
    unmanagedCopy.realmSet$is_torritra_link(realmSource.realmGet$is_torritra_link());
    unmanagedCopy.realmSet$isLogin(realmSource.realmGet$isLogin());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
    unmanagedCopy.realmSet$isBottom(realmSource.realmGet$isBottom());
    unmanagedCopy.realmSet$bottomPosition(realmSource.realmGet$bottomPosition());
    unmanagedCopy.realmSet$isProfile(realmSource.realmGet$isProfile());
    unmanagedCopy.realmSet$settings(realmSource.realmGet$settings());
    unmanagedCopy.realmSet$customSectionTypeName(realmSource.realmGet$customSectionTypeName());
    unmanagedCopy.realmSet$appDefaultSectionName(realmSource.realmGet$appDefaultSectionName());
    unmanagedCopy.realmSet$widgetType(realmSource.realmGet$widgetType());
    unmanagedCopy.realmSet$widgetName(realmSource.realmGet$widgetName());
    unmanagedCopy.realmSet$widgetDesc(realmSource.realmGet$widgetDesc());
    unmanagedCopy.realmSet$widgetIconId(realmSource.realmGet$widgetIconId());
    unmanagedCopy.realmSet$widgetIconName(realmSource.realmGet$widgetIconName());

    // Deep copy of appThemeSettings
    unmanagedCopy.realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
    // The boxed value from the getter is copied as it is, so null stays null and 0 stays 0.
    unmanagedCopy.realmSet$isShowOnlyLoggedInUsers(realmSource.realmGet$isShowOnlyLoggedInUsers());
    // Returns the same instance that was placed in the cache, so the caller and any later cache
    // hits share one object.
    return unmanagedObject;
  }

  /**
   * An invalid object prints a fixed text without reading any field. The link prints only its
   * class name, never the linked object's fields, and every other getter runs twice per field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output shape example: Header = proxy[{isInAppBrowser:x},{id:null},...] with one {name:value}
    // group per field in column order, separated by commas and closed by ].
    StringBuilder stringBuilder = new StringBuilder("Header = proxy[");
    stringBuilder.append("{isInAppBrowser:");
    // A stored string "null" and a null cell print the same way, so this text cannot tell them
    // apart.
    stringBuilder.append(realmGet$isInAppBrowser() != null ? realmGet$isInAppBrowser() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventId:");
    stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appMainTypeId:");
    stringBuilder.append(realmGet$appMainTypeId() != null ? realmGet$appMainTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionTypeId:");
    stringBuilder.append(realmGet$customSectionTypeId() != null ? realmGet$customSectionTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionId:");
    stringBuilder.append(realmGet$customSectionId() != null ? realmGet$customSectionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appDefaultSectionId:");
    stringBuilder.append(realmGet$appDefaultSectionId() != null ? realmGet$appDefaultSectionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appWidgetId:");
    stringBuilder.append(realmGet$appWidgetId() != null ? realmGet$appWidgetId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customWeblinkTypeId:");
    stringBuilder.append(realmGet$customWeblinkTypeId() != null ? realmGet$customWeblinkTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconId:");
    stringBuilder.append(realmGet$iconId() != null ? realmGet$iconId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconName:");
    stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShow:");
    stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_torritra_link:");
    stringBuilder.append(realmGet$is_torritra_link() != null ? realmGet$is_torritra_link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLogin:");
    stringBuilder.append(realmGet$isLogin() != null ? realmGet$isLogin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentId:");
    stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isBottom:");
    stringBuilder.append(realmGet$isBottom() != null ? realmGet$isBottom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomPosition:");
    stringBuilder.append(realmGet$bottomPosition() != null ? realmGet$bottomPosition() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isProfile:");
    stringBuilder.append(realmGet$isProfile() != null ? realmGet$isProfile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{settings:");
    stringBuilder.append(realmGet$settings() != null ? realmGet$settings() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionTypeName:");
    stringBuilder.append(realmGet$customSectionTypeName() != null ? realmGet$customSectionTypeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appDefaultSectionName:");
    stringBuilder.append(realmGet$appDefaultSectionName() != null ? realmGet$appDefaultSectionName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetType:");
    stringBuilder.append(realmGet$widgetType() != null ? realmGet$widgetType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetName:");
    stringBuilder.append(realmGet$widgetName() != null ? realmGet$widgetName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetDesc:");
    stringBuilder.append(realmGet$widgetDesc() != null ? realmGet$widgetDesc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetIconId:");
    stringBuilder.append(realmGet$widgetIconId() != null ? realmGet$widgetIconId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetIconName:");
    stringBuilder.append(realmGet$widgetIconName() != null ? realmGet$widgetIconName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appThemeSettings:");
    stringBuilder.append(realmGet$appThemeSettings() != null ? "AppThemeSettings" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowOnlyLoggedInUsers:");
    // An Integer is appended through its own text form, so 0 prints as 0 and a null cell as the
    // word null.
    stringBuilder.append(realmGet$isShowOnlyLoggedInUsers() != null ? realmGet$isShowOnlyLoggedInUsers() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Depends only on the Realm path, tableName and the row key, never on field values, so editing a
   * field leaves the hash unchanged. It uses the same three inputs that equals compares.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // 17 and 31 are the seed and multiplier of this combining pattern. Changing them changes every
    // hash value but leaves equals unaffected.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. Key 5 gives 5. Key 2^32 + 1 gives (2^32 + 1) ^ 1 =
    // 2^32, which casts to 0, the same as key 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Only another com_torritra_models_statecall_HeaderRealmProxy can be equal, because getClass must match exactly. An unmanaged Header with
   * identical fields is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (com_torritra_models_statecall_HeaderRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_HeaderRealmProxy aHeader = (com_torritra_models_statecall_HeaderRealmProxy)o;

    // Two proxies from different Realm instances compare equal when path, tableName and row key
    // all agree.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aHeader.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aHeader.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared as long values, so two proxies on different rows of the same table are
    // unequal even if every field matches.
    if (proxyState.getRow$realm().getIndex() != aHeader.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}

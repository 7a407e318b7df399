// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** A table of rows keyed by row index; each row holds its column values by column index. */
public class Table {
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";
    private static final AtomicLong nextNativePtr = new AtomicLong(1);
    private static final Map<Long, Table> nativeTables = new java.util.concurrent.ConcurrentHashMap<>();

    final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schemaInfo;
    private final long nativePtr;
    private long nextRowIndex;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.schemaInfo = schemaInfo;
        this.nativePtr = nextNativePtr.getAndIncrement();
        nativeTables.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return TABLE_PREFIX + schemaInfo.getClassName();
    }

    public String getClassName() {
        return schemaInfo.getClassName();
    }

    /**
     * An unknown name throws IllegalStateException from getProperty here, unlike Realm's
     * Table.getColumnIndex, which returns NO_MATCH.
     */
    public long getColumnIndex(String columnName) {
        return schemaInfo.getProperty(columnName).getColumnIndex();
    }

    public long size() {
        return rows.size();
    }

    public List<Long> getRowIndices() {
        return new ArrayList<>(rows.keySet());
    }

    Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(schemaInfo.getPropertyAt(columnIndex).getLinkedObjectName());
    }

    public long getPrimaryKeyColumnIndex() {
        Property primaryKey = schemaInfo.getPrimaryKeyProperty();
        return (primaryKey == null) ? NO_MATCH : primaryKey.getColumnIndex();
    }

    public void setValue(long columnIndex, long rowIndex, Object value) {
        set(columnIndex, rowIndex, value);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    long addEmptyRow() {
        sharedRealm.checkInTransaction();
        long index = nextRowIndex++;
        Object[] cells = new Object[schemaInfo.getColumnCount()];
        for (int i = 0; i < cells.length; i++) {
            if (schemaInfo.getPropertyAt(i).getType() == io.realm.RealmFieldType.LIST) {
                cells[i] = new ArrayList<Long>();
            }
        }
        rows.put(index, cells);
        return index;
    }

    boolean isRowAttached(long index) {
        return rows.containsKey(index);
    }

    Object get(long columnIndex, long rowIndex) {
        Object[] cells = rows.get(rowIndex);
        if (cells == null) {
            throw new IllegalStateException("Row " + rowIndex + " of " + getName() + " is no longer valid.");
        }
        return cells[(int) columnIndex];
    }

    void set(long columnIndex, long rowIndex, Object value) {
        sharedRealm.checkInTransaction();
        get(columnIndex, rowIndex);
        rows.get(rowIndex)[(int) columnIndex] = value;
    }

    /**
     * Unlike Realm, which moves the last row into the freed slot and so changes that row's index,
     * this removes only the given row. Every other row keeps its index, and indices from the
     * counter in addEmptyRow are never reused.
     */
    public void moveLastOver(long rowIndex) {
        sharedRealm.checkInTransaction();
        rows.remove(rowIndex);
        // Links and list entries pointing at the removed row are dropped, as Realm does.
        for (Table table : sharedRealm.tablesLinkingTo(getClassName())) {
            table.removeLinksTo(getClassName(), rowIndex);
        }
    }

    @SuppressWarnings("unchecked")
    void removeLinksTo(String className, long rowIndex) {
        for (int col = 0; col < schemaInfo.getColumnCount(); col++) {
            Property property = schemaInfo.getPropertyAt(col);
            if (!className.equals(property.getLinkedObjectName())) {
                continue;
            }
            for (Object[] cells : rows.values()) {
                if (cells[col] instanceof List) {
                    ((List<Long>) cells[col]).removeIf(target -> target == rowIndex);
                } else if (cells[col] != null && (Long) cells[col] == rowIndex) {
                    cells[col] = null;
                }
            }
        }
    }

    boolean linksTo(String className) {
        for (int col = 0; col < schemaInfo.getColumnCount(); col++) {
            if (className.equals(schemaInfo.getPropertyAt(col).getLinkedObjectName())) {
                return true;
            }
        }
        return false;
    }

    public long findFirstString(long columnIndex, String value) {
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            if (value.equals(entry.getValue()[(int) columnIndex])) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            if (entry.getValue()[(int) columnIndex] == null) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    /**
     * The isDefault flag is ignored by this and every other setter here, so each one writes its
     * value exactly as set() does.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    /**
     * Realm throws RealmPrimaryKeyConstraintException here, but this stub throws
     * IllegalArgumentException, so a catch for the Realm type does not see it.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
    }

    static Table fromNativePtr(long nativeTablePtr) {
        return nativeTables.get(nativeTablePtr);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return fromNativePtr(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return fromNativePtr(nativeTablePtr).findFirstString(columnIndex, value);
    }
}

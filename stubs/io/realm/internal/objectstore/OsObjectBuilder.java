// In-memory stand-in for Realm (io.realm.internal.objectstore): Realm's native core cannot load on the JVM, so this
// keeps tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects column values and writes them to a new row, or to the row that has the same primary key. */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * maxColumnIndex and flags are ignored, so an ImportFlag such as CHECK_SAME_VALUES_BEFORE_SET
     * has no effect and every collected value is written.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnIndex, String val) {
        values.put(columnIndex, val);
    }

    public void addInteger(long columnIndex, Integer val) {
        values.put(columnIndex, val == null ? null : val.longValue());
    }

    public void addInteger(long columnIndex, Long val) {
        values.put(columnIndex, val);
    }

    public void addDouble(long columnIndex, Double val) {
        values.put(columnIndex, val);
    }

    public void addBoolean(long columnIndex, Boolean val) {
        values.put(columnIndex, val);
    }

    public void addNull(long columnIndex) {
        values.put(columnIndex, null);
    }

    public void addObject(long columnIndex, RealmModel val) {
        values.put(columnIndex, val == null ? null
                : ((RealmObjectProxy) val).realmGet$proxyState().getRow$realm().getIndex());
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Long> rowIndices = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                rowIndices.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
        values.put(columnIndex, rowIndices);
    }

    public UncheckedRow createNewObject() {
        long pkColumn = table.getPrimaryKeyColumnIndex();
        long rowIndex = (pkColumn == Table.NO_MATCH) ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, pkColumn, values.get(pkColumn));
        return write(rowIndex);
    }

    public void updateExistingObject() {
        long pkColumn = table.getPrimaryKeyColumnIndex();
        Object pk = values.get(pkColumn);
        // Realm's updateExistingObject creates the row when no row has this key. Here a missing
        // key gives NO_MATCH, and write then fails in Table.get with IllegalStateException.
        long rowIndex = (pk == null) ? table.findFirstNull(pkColumn) : table.findFirstString(pkColumn, pk.toString());
        write(rowIndex);
    }

    private UncheckedRow write(long rowIndex) {
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getValue() instanceof List) {
                row.getModelList(entry.getKey()).removeAll();
                for (Object target : (List<?>) entry.getValue()) {
                    row.getModelList(entry.getKey()).addRow((Long) target);
                }
            } else {
                table.setValue(entry.getKey(), rowIndex, entry.getValue());
            }
        }
        return row;
    }
}

// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One in-memory Realm file: its tables, and a snapshot of them while a write transaction is open. */
public final class OsSharedRealm {
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private Map<String, Map<Long, Object[]>> snapshot;

    public OsSharedRealm(OsSchemaInfo schemaInfo, Iterable<String> classNames) {
        for (String className : classNames) {
            tables.put(className, new Table(this, schemaInfo.getObjectSchemaInfo(className)));
        }
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalStateException("Class '" + className + "' is not in the schema.");
        }
        return table;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            // Each row array and each list cell is copied, but a table's nextRowIndex is not
            // saved, so after a cancel new rows take indices past the rolled-back ones, unlike a
            // Realm rollback, which restores the whole earlier state.
            snapshot.put(table.getClassName(), copyRows(table.rows));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : tables.values()) {
            table.rows.clear();
            table.rows.putAll(snapshot.get(table.getClassName()));
        }
        snapshot = null;
    }

    List<Table> tablesLinkingTo(String className) {
        List<Table> linking = new ArrayList<>();
        for (Table table : tables.values()) {
            if (table.linksTo(className)) {
                linking.add(table);
            }
        }
        return linking;
    }

    void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Object[]> copyRows(Map<Long, Object[]> rows) {
        Map<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] cells = entry.getValue().clone();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof List) {
                    cells[i] = new ArrayList<>((List<Long>) cells[i]);
                }
            }
            copy.put(entry.getKey(), cells);
        }
        return copy;
    }
}

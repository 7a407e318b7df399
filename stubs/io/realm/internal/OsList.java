// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import java.util.List;

/** A list column of one row: the row indices of the linked objects, or plain values. */
public class OsList {
    private final Table table;
    private final long rowIndex;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.table = row.getTable();
        this.rowIndex = row.getIndex();
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Object> values() {
        return (List<Object>) table.get(columnIndex, rowIndex);
    }

    private void checkWritable() {
        table.get(columnIndex, rowIndex);
        table.set(columnIndex, rowIndex, values());
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnIndex);
    }

    public long size() {
        return values().size();
    }

    public boolean isValid() {
        return table.isRowAttached(rowIndex);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) values().get((int) index));
    }

    public void addRow(long targetRowIndex) {
        checkWritable();
        values().add(targetRowIndex);
    }

    public void insertRow(long pos, long targetRowIndex) {
        checkWritable();
        values().add((int) pos, targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        checkWritable();
        values().set((int) pos, targetRowIndex);
    }

    public void remove(long index) {
        checkWritable();
        values().remove((int) index);
    }

    public void removeAll() {
        checkWritable();
        values().clear();
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    public void addBoolean(boolean value) {
        checkWritable();
        values().add(value);
    }

    public void insertBoolean(long pos, boolean value) {
        checkWritable();
        values().add((int) pos, value);
    }

    public void setBoolean(long pos, boolean value) {
        checkWritable();
        values().set((int) pos, value);
    }

    public void addFloat(float value) {
        checkWritable();
        values().add(value);
    }

    public void insertFloat(long pos, float value) {
        checkWritable();
        values().add((int) pos, value);
    }

    public void setFloat(long pos, float value) {
        checkWritable();
        values().set((int) pos, value);
    }
}

// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

/**
 * Each getter and setter reads or writes one cell of the in-memory Table by column and row index,
 * where the real Realm class goes through a native row of Realm's core.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public boolean isAttached() {
        return table.isRowAttached(index);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return (value == null) ? 0 : (Long) value;
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value != null && (Boolean) value;
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return (value == null) ? 0 : (Double) value;
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        Object target = table.get(columnIndex, index);
        return target == null || !table.getLinkTarget(columnIndex).isRowAttached((Long) target);
    }

    @Override
    public long getLink(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }
}

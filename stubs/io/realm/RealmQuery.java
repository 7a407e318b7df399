// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Conditions on column values, tested row by row; only the conditions the app uses. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Predicate<Long>> conditions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable((Class<? extends RealmModel>) clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        long columnIndex = table.getColumnIndex(fieldName);
        conditions.add(rowIndex -> Objects.equals(table.getUncheckedRow(rowIndex).getString(columnIndex), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        long columnIndex = table.getColumnIndex(fieldName);
        conditions.add(rowIndex -> {
            String cell = table.getUncheckedRow(rowIndex).getString(columnIndex);
            return cell != null && value != null && cell.contains(value);
        });
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<Long> found = new ArrayList<>();
        for (Long rowIndex : table.getRowIndices()) {
            boolean matches = true;
            for (Predicate<Long> condition : conditions) {
                matches = matches && condition.test(rowIndex);
            }
            if (matches) {
                found.add(rowIndex);
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}

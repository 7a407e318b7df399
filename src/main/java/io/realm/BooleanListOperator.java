/*
 * Adapts a native OsList of booleans to the ManagedListOperator contract. Reads return the stored
 * value cast to Boolean. Writes unbox the element to a primitive boolean before calling the
 * matching OsList method. checkValidValue rejects non-Boolean elements, and forRealmModel returns
 * false because the list holds plain values, not model objects.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class BooleanListOperator extends ManagedListOperator<Boolean> {

    BooleanListOperator(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm,osList, clazz);
    }

    @Override
    public Boolean get(int index) {
        return (Boolean) osList.getValue(index);
    }

    @Override
    public void insertValue(int index, Object element) {
        osList.insertBoolean(index, (boolean) element);
    }

    @Override
    public void appendValue(Object element) {
        osList.addBoolean((boolean) element);
    }

    @Override
    protected void checkValidValue(Object element) {
        // Null passes this check unchanged; only a non-null value of another type is rejected.
        if (element == null) {
            return;
        }
        if (!(element instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Boolean.class
                            .getName(),
                    element.getClass().getName()));
        }
    }

    @Override
    protected void setValue(int pos, Object element) {
        osList.setBoolean(pos, (boolean) element);
    }

    @Override
    public boolean forRealmModel() {
        return false;
    }

}

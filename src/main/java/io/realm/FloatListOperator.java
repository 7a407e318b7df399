/*
 * Adapts a native list to hold float elements: reads come back cast to Float, and insert, append
 * and set narrow any Number with floatValue() before the matching float call on osList, so a
 * Double 2.5 is stored as 2.5f.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class FloatListOperator extends ManagedListOperator<Float> {
    @Override
    public boolean forRealmModel() {
        return false;
    }

    FloatListOperator(BaseRealm baseRealm, OsList osList, Class<Float> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public Float get(int i) {
        return (Float) this.osList.getValue(i);
    }

    @Override
    public void insertValue(int i, Object obj) {
        this.osList.insertFloat(i, ((Number) obj).floatValue());
    }

    @Override
    public void appendValue(Object obj) {
        this.osList.addFloat(((Number) obj).floatValue());
    }

    @Override
    protected void setValue(int i, Object obj) {
        this.osList.setFloat(i, ((Number) obj).floatValue());
    }

    @Override
    protected void checkValidValue(Object obj) {
        // Null passes this check; any non-Number value, such as a String, is rejected here with
        // its class name in the message.
        if (obj == null) {
            return;
        }
        if (!(obj instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", obj.getClass().getName()));
        }
    }
}

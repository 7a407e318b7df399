package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Float list of the type u. Values are read back as Float, and any Number written is narrowed with
 * floatValue().
 */
final class p extends u<Float> {
    @Override
    public boolean c() {
        return false;
    }

    p(b_2 baseRealm, OsList osList, Class<Float> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public Float b(int i) {
        return (Float) this.b.e(i);
    }

    @Override
    public void b(int i, Object obj) {
        // A Double 1.5 is stored as 1.5f and an Integer 3 as 3.0f. Doubles beyond float precision
        // lose digits.
        this.b.a(i, ((Number) obj).floatValue());
    }

    @Override
    public void b(Object obj) {
        this.b.a(((Number) obj).floatValue());
    }

    @Override
    protected void d(int i, Object obj) {
        this.b.b(i, ((Number) obj).floatValue());
    }

    @Override
    protected void c(Object obj) {
        if (obj == null) {
            return;
        }
        // Null passes this check. Any other non-Number is rejected before a setter casts it.
        if (!(obj instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", obj.getClass().getName()));
        }
    }
}

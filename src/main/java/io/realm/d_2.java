package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Boolean list element access over an OsList. Values reach the list as primitive boolean after
 * unboxing.
 */
final class d_2 extends u<Boolean> {

    d_2(b_2 realm, OsList osList, Class<Boolean> clazz) {
        super(realm,osList, clazz);
    }

    @Override
    public Boolean b(int index) {
        return (Boolean) b.e(index);
    }

    @Override
    public void b(int index, Object element) {
        // The cast to boolean unboxes, so a null element throws NullPointerException here.
        b.a(index, (boolean) element);
    }

    @Override
    public void b(Object element) {
        b.a((boolean) element);
    }

    @Override
    protected void c(Object element) {
        // Null passes this type check. Only non-Boolean objects are rejected, with both class
        // names in the message.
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
    protected void d(int pos, Object element) {
        b.b(pos, (boolean) element);
    }

    @Override
    public boolean c() {
        // Always false for this element type.
        return false;
    }

}

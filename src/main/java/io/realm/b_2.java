/*
 * List operations for elements of type byte[]. a(Object) checks each value's type, and the other
 * overrides cast to byte[] before passing the value to the inherited field b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// List operations for byte[] values
final class b_2 extends ManagedListOperator<byte[]> {

    @Override
    public Object b(int location) {
        return a(location);
    }

    b_2(BaseRealm realm, OsList list, Class<byte[]> clazz) {
        super(realm, list, clazz);
    }

    public byte[] a(int location) {
        return (byte[]) b.f(location);
    }

    /**
     * Null passes the check, so null elements are let through; any other value that is not a
     * byte[] throws an exception naming its class.
     */
    @Override
    protected void a(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]",
                    value.getClass().getName()));
        }
    }

    @Override
    public void b(Object value) {
        b.a((byte[]) value);
    }

    @Override
    public void a(int location, Object value) {
        b.a(location, (byte[]) value);
    }

    @Override
    protected void b(int location, Object value) {
        b.b(location, (byte[]) value);
    }
}

/*
 * Managed list operator for double elements: it accepts null or any Number, converts numbers with
 * doubleValue() before each write, and returns elements as Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class f extends ManagedListOperator {
    f(BaseRealm realm, OsList nativeList, Class clazz) {
        super(realm, nativeList, clazz);
    }

    /**
     * Casts the element read at location to Double; b(int) delegates here.
     */
    public Double a(int location) {
        return (Double) b.f(location);
    }

    @Override
    protected void a(Object value) {
        if (value == null) {
            return;
        } else if (value instanceof Number) {
            return;
        }
        // For example, a String "1" fails with actual java.lang.String, while Integer 3 and Float
        // 2.5f pass and are written as 3.0 and 2.5.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
    }

    @Override
    public void b(Object object) {
        b.a(((Number) object).doubleValue());
    }

    @Override
    public void a(int location, Object object) {
        b.a(location, ((Number) object).doubleValue());
    }

    @Override
    protected void b(int location, Object object) {
        b.b(location, ((Number) object).doubleValue());
    }

    @Override
    public Object b(int location) {
        return a(location);
    }
}

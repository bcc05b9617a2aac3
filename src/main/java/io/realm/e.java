/*
 * Handles a managed list of java.util.Date elements. Reads cast the stored value to Date, and
 * writes cast the argument to Date after validation; validation lets null through and rejects any
 * other type with an IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class e extends ManagedListOperator {
    @Override
    public Object b(int index) {
        return this.a(index);
    }

    e(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    public Date a(int index) {
        return (Date) b.f(index);
    }

    @Override
    protected void a(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof Date)) {
            // Example: passing a String gives "Acceptable: java.util.Date, actual:
            // java.lang.String ."
            throw new IllegalArgumentException(String.format( Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", object.getClass().getName()));
        }
    }

    @Override
    public void b(Object object) {
        b.a((Date) object);
    }

    @Override
    public void a(int i, Object object) {
        b.a(i, (Date) object);
    }

    @Override
    protected void b(int i, Object object) {
        b.b(i, (Date) object);
    }
}

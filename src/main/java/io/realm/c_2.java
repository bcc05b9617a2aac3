/*
 * Reads and writes Boolean elements of an OsList; values are checked before they are stored.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class c_2 extends ManagedListOperator {

    @Override
    public Object b(int pos) {
        return a(pos);
    }

    c_2(BaseRealm realm, OsList osList, Class itemClass) { super(realm, osList, itemClass); }

    @Override
    protected void a(Object object) {

        // Accepts null or a Boolean; any other type throws IllegalArgumentException naming the
        // actual class.
        if (object == null) { return; }
        if (object instanceof Boolean) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", object.getClass().getName()));
    }

    public Boolean a(int index) {
        // The casts return the list element as a Boolean.
        return (Boolean) b.f(index);
    }

    @Override
    public void b(Object object) {
        // Unboxes with booleanValue, so a non-null Boolean is expected here and in the insert and
        // set methods below.
        b.a(((Boolean) object).booleanValue());
    }

    @Override
    public void a(int location, Object object) {
        b.a(location, ((Boolean) object).booleanValue());
    }

    @Override
    protected void b(int location, Object object) {
        b.b(location, ((Boolean) object).booleanValue());
    }
}

package io.realm;

import com.sylebex.core.models.menu.MenuSection;

/** Field accessors of the "ConfigurableMenu" Realm object. */
public interface cy {
    // menuSections setter
    public void a(RealmList<MenuSection> value);
    // _ifNoneMatch setter
    public void a(String value);
    // _ifModifiedSince setter
    public void b(String value);
    // _ifNoneMatch getter
    public String d();
    // _ifModifiedSince getter
    public String e();
    // id setter
    public void e(String value);
    // id getter
    public String f();
    // name setter
    public void f(String value);
    // name getter
    public String g();
    // menuSections getter
    public RealmList<MenuSection> h();
}

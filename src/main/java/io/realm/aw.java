package io.realm;

import com.sylebex.core.models.CompanyLinks;
import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.industry.Industry;
import com.sylebex.core.models.realm.Company;

/**
 * Field accessors of the "Company" table, implemented by av; copy and insert read and write through them.
 */
public interface aw {
    public String h();
    public void e(String value);
    public String i();
    public void f(String value);
    public String j();
    public void g(String value);
    public Industry k();
    public void b(Industry value);
    public String l();
    public void h(String value);
    public CompanyLinks m();
    public void b(CompanyLinks value);
    public Country n();
    public void b(Country value);
}

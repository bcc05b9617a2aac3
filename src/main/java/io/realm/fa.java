package io.realm;

import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.user.SocialAccount;

/**
 * Accessors for a model with a Country link, a list of SocialAccount and one boolean. b is
 * overloaded for all three. The rest are String getter and setter pairs.
 */
public interface fa {

    public String A();
    public Country B();
    public String C();
    public RealmList<SocialAccount> D();
    public String E();
    public String F();
    public boolean G();
    public void b(Country value);
    public void b(RealmList<SocialAccount> value);
    public void b(boolean value);
    public void n(String value);
    public void o(String value);
    public void p(String value);
    public void q(String value);
    public String r();
    public void r(String value);
    public String s();
    public void s(String value);
    public String t();
    public void t(String value);
    public String u();
    public void u(String value);
    public String v();
    public void v(String value);
    public String w();
    public void w(String value);
    public String x();
    public void x(String value);
    public String y();
    public void y(String value);
    public String z();
    public void z(String value);
}

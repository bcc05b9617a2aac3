/*
 * Declares accessors for an object that holds a Venue, strings, booleans and an int. Setters a, b,
 * c and f through k take values and getters k through u return them; k is the only name with both.
 */
package io.realm;

import com.sylebex.core.models.venue.Venue;

public interface eo {

    public void a(int value);

    public void a(boolean value);

    public void b(Venue value);

    public void b(boolean value);

    public void c(boolean value);

    public void f(String value);

    public void g(String value);

    public void h(String value);

    public void i(String value);

    public void j(String value);

    public String k();
    public void k(String value);

    public String l();
    public String m();
    public boolean n();
    public String o();
    public int p();
    public boolean q();
    public boolean r();
    public Venue s();
    public String t();
    public String u();

}

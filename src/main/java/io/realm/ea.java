/*
 * Declares a getter and setter pair for each of the eight stored fields; dz implements them, and
 * its copy and insert code reaches any Notification2 through this interface by casting.
 */
package io.realm;

import java.util.Date;

public interface ea {
    public String k();
    public void f(String value);
    public String l();
    public void g(String value);
    public String m();
    public void h(String value);
    public String n();
    public void i(String value);
    public java.util.Date o();
    public void c(java.util.Date value);
    public java.util.Date p();
    public void d(java.util.Date value);
    public String q();
    public void j(String value);
    public boolean r();
    public void c(boolean value);
}

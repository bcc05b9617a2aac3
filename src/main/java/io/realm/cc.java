/*
 * Accessors cb casts models to: j to n read the five string fields; b to f write them in that
 * order.
 */
package io.realm;

public interface cc {
    public void b(String value);
    public void c(String value);
    public void d(String value);
    public void e(String value);
    public void f(String value);
    public String j();
    public String k();
    public String l();
    public String m();
    public String n();
}

/*
 * Getter and setter pairs for the four stored values that ex reads and writes.
 */
package io.realm;

public interface ey {

    public String c();
    public void a(String value);
    public String d();
    public void b(String value);
    public String e();
    public void c(String value);
    public boolean f();
    public void a(boolean value);
}

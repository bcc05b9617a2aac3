/*
 * Declares the getter and setter pairs for the four string columns that eh implements.
 */
package io.realm;

public interface ei {
    public String e();
    public void b(String value);
    public String f();
    public void c(String value);
    public String g();
    public void d(String value);
    public String h();
    public void e(String value);
}

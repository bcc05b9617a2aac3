/*
 * Declares two getter and setter pairs over double values.
 */
package io.realm;

public interface do_ {
    public double a();
    public void a(double value);
    public double b();
    public void b(double value);
}

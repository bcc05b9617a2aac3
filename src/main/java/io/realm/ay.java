/*
 * Accessor pair for one string value: b reads it, a writes it.
 */
package io.realm;

public interface ay {

    public String b();
    public void a(String value);
}

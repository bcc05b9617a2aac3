/*
 * Accessors for the string _id; bf reads it in b().
 */
package io.realm;

public interface bg {
    public String b();
    public void a(String value);
}

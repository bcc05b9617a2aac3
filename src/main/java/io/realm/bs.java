package io.realm;

/**
 * Field accessors of the "Source" table, implemented by br; copy and insert read and write through them.
 */
public interface bs {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}

package io.realm;

/**
 * Field accessors of the "MenuSection" table, implemented by db; copy and insert read and write through them.
 */
public interface dc {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}

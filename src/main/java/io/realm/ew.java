package io.realm;

/**
 * Field accessors of the "Topic" table, implemented by ev; copy and insert read and write through them.
 */
public interface ew {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}

package io.realm;

/**
 * Field accessors of the "DiscoveryItem" table, implemented by ct; copy and insert read and write through them.
 */
public interface cu {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
}

package io.realm;

/**
 * Field accessors of the "Industry" table, implemented by dj; copy and insert read and write through them.
 */
public interface dk {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$_name();
    public void realmSet$_name(String value);
}

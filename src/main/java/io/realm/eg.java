package io.realm;

/**
 * Field accessors of the "PublicRoleType" table, implemented by ef; copy and insert read and write through them.
 */
public interface eg {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}

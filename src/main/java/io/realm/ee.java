package io.realm;

/**
 * Field accessors of the "PublicRole" table, implemented by ed; copy and insert read and write through them.
 */
public interface ee {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$colorHex();
    public void realmSet$colorHex(String value);
    public boolean realmGet$profileTag();
    public void realmSet$profileTag(boolean value);
    public com.sylebex.core.models.publicrole.Role realmGet$publicRoleType();
    public void realmSet$publicRoleType(com.sylebex.core.models.publicrole.Role value);
}

package io.realm;

/**
 * Field accessors of the "Note" table, implemented by dx; copy and insert read and write through them.
 */
public interface dy {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public int realmGet$order();
    public void realmSet$order(int value);
}

package io.realm;

/**
 * Field accessors of the "Index" table, implemented by ep; copy and insert read and write through them.
 */
public interface eq {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}

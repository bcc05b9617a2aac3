package io.realm;

/**
 * Field accessors of the "IconFontResponseCache" table, implemented by df; copy and insert read and write through them.
 */
public interface dg {
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
}

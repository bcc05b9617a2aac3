package io.realm;

/**
 * Field accessors of the "SocialAuthentication" table, implemented by fb; copy and insert read and write through them.
 */
public interface fc {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$extra();
    public void realmSet$extra(String value);
}

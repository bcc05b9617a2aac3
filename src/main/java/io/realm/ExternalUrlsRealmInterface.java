/*
 * Declares paired getters and setters for seven nullable string fields: homepage, crunchbase,
 * twitter, facebook, linkedIn, angelList and instagram. The proxy implements them against database
 * columns.
 */
package io.realm;

/**
 * The proxy casts source objects to this type, so any object it copies or inserts must implement
 * it.
 */
public interface ExternalUrlsRealmInterface {
    public void realmSet$homepage(String value);
    public String realmGet$homepage();
    public void realmSet$crunchbase(String value);
    public String realmGet$crunchbase();
    public void realmSet$twitter(String value);
    public String realmGet$twitter();
    public void realmSet$facebook(String value);
    public String realmGet$facebook();
    public void realmSet$linkedIn(String value);
    public String realmGet$linkedIn();
    public void realmSet$angelList(String value);
    public String realmGet$angelList();
    public void realmSet$instagram(String value);
    public String realmGet$instagram();
}

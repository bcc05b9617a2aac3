package io.realm;

/**
 * Field accessors of the "Location" table, implemented by dl; copy and insert read and write through them.
 */
public interface dm {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public RealmList<com.sylebex.core.models.venue.GeoPoint> realmGet$geometryCoordinates();
    public void realmSet$geometryCoordinates(RealmList<com.sylebex.core.models.venue.GeoPoint> value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
}

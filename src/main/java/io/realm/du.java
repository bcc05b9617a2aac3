package io.realm;

/**
 * Field accessors of the "Contact" table, implemented by dt; copy and insert read and write through them.
 */
public interface du {
    public String realmGet$recordId();
    public void realmSet$recordId(String value);
    public java.util.Date realmGet$scannedAt();
    public void realmSet$scannedAt(java.util.Date value);
    public java.util.Date realmGet$acceptedAt();
    public void realmSet$acceptedAt(java.util.Date value);
    public java.util.Date realmGet$rejectedAt();
    public void realmSet$rejectedAt(java.util.Date value);
    public com.sylebex.core.models.contact.Attendance realmGet$attendance();
    public void realmSet$attendance(com.sylebex.core.models.contact.Attendance value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public boolean realmGet$isConnected();
    public void realmSet$isConnected(boolean value);
}

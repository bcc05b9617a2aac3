/*
 * Declares getter and setter pairs for ten fields of a stored record: plain strings, two Boolean
 * flags and an Appearance value. Code that copies or inserts this record reads and writes each
 * field through these methods rather than through the fields themselves.
 */
package io.realm;

import com.sylebex.core.models.realm.Appearance;
import com.sylebex.core.models.redeem.Offer;

/**
 * Field accessors of the "Perk" table, implemented by eb; copy and insert read and write through them.
 */
public interface ec {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * A boxed Boolean, so null is a possible value here, and a caller must check for it before
     * unboxing.
     */
    public Boolean realmGet$alreadyResponded();
    public void realmSet$alreadyResponded(Boolean value);
    public Appearance realmGet$appearance();
    public void realmSet$appearance(Appearance value);
    public String realmGet$activation();
    public void realmSet$activation(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public Boolean realmGet$spacesAvailable();
    public void realmSet$spacesAvailable(Boolean value);
    public String realmGet$termsAndConditions();
    public void realmSet$termsAndConditions(String value);
}

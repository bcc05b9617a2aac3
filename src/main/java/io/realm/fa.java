/*
 * Declares paired accessors for sixteen properties: thirteen String values, one Country, one
 * RealmList of SocialAccount and one boolean. Each property has exactly one getter and one setter.
 */
package io.realm;

import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.user.SocialAccount;
import com.sylebex.core.models.user.UserProfile;

/**
 * Field accessors of the "Person" table, implemented by ez; copy and insert read and write through them.
 */
public interface fa {
    /**
     * The three ...Plain properties are separate from the FirstName, LastName and Name properties,
     * each with its own accessors.
     */
    public String getFirstNamePlain();
    public void setFirstNamePlain(String value);
    public String getLastNamePlain();
    public void setLastNamePlain(String value);
    public String getNamePlain();
    public void setNamePlain(String value);
    public String getId();
    public void setId(String value);
    public String getName();
    public void setName(String value);
    public String getFirstName();
    public void setFirstName(String value);
    public String getLastName();
    public void setLastName(String value);
    public String getJobTitle();
    public void setJobTitle(String value);
    public String getBio();
    public void setBio(String value);
    public String getSubtitle();
    public void setSubtitle(String value);
    /**
     * Owner holds a single Country object rather than a plain value.
     */
    public Country getOwner();
    public void setOwner(Country value);
    public String getDescription();
    public void setDescription(String value);
    /**
     * Items is a RealmList of SocialAccount, so the setter replaces the whole list.
     */
    public RealmList<SocialAccount> getItems();
    public void setItems(RealmList<SocialAccount> value);
    public String getCode();
    public void setCode(String value);
    public String getLabel();
    public void setLabel(String value);
    /**
     * This is the only boolean property; its getter uses the is- prefix instead of get-.
     */
    public boolean isActive();
    public void setActive(boolean value);
}

/*
 * Declares the accessors a person model exposes: name, role, contact and profile strings, an
 * integer, a chat flag, single references to tag, company and pitch-video objects, and two lists.
 * The chat flag is read through isChatAvailable rather than a get-prefixed method, so code that
 * looks accessors up by a get prefix will not find it.
 */
package io.realm;

public interface PersonRealmInterface {

    public void setChatAvailable(boolean value);
    public void setOref(int value);
    public void setTag(com.sylebex.core.models.tag.Tag value);
    public void setCompany(com.sylebex.core.models.realm.Company value);
    public void setPitchVideo(com.sylebex.core.models.realm.PitchVideo value);
    /**
     * Attendances are a list of model objects, so each entry refers to an Attendance record.
     */
    public void setAttendances(RealmList<com.sylebex.core.models.contact.Attendance> value);
    /**
     * Topics are a list of plain strings rather than model objects, so they hold values instead of
     * references to other records.
     */
    public void setTopics(RealmList<String> value);
    public void setFirstName(String value);
    public void setLastName(String value);
    public void setRole(String value);
    public void setEmail(String value);
    public void setNotes(String value);
    public void setBio(String value);
    public void setLocation(String value);
    public String getFirstName();
    public String getLastName();
    public int getOref();
    public RealmList<com.sylebex.core.models.contact.Attendance> getAttendances();
    public com.sylebex.core.models.tag.Tag getTag();
    public com.sylebex.core.models.realm.Company getCompany();
    public String getRole();
    public boolean isChatAvailable();
    public String getBio();
    public com.sylebex.core.models.realm.PitchVideo getPitchVideo();
    public RealmList<String> getTopics();
    public String getEmail();
    public String getNotes();
    public String getLocation();
}

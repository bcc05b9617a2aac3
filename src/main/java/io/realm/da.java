/*
 * Getters and setters for five string fields; cz casts MenuItem2 objects to this type to read and
 * fill them.
 */
package io.realm;

public interface da {
    public void setId(String value);
    public void setType(String value);
    public void setTitle(String value);
    public void setIcon(String value);
    public void setValue(String value);
    public String getId();
    public String getType();
    public String getTitle();
    public String getIcon();
    public String getValue();
}

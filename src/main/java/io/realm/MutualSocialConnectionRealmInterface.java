/*
 * Declares getters and setters for the five string fields, id, avatar URL, name, profile URL and
 * provider, that the proxy below implements.
 */
package io.realm;

public interface MutualSocialConnectionRealmInterface {

    public void setId(String value);
    public void setAvatarUrl(String value);
    public void setName(String value);
    public void setProfileUrl(String value);
    public void setProvider(String value);
    public String getId();
    public String getAvatarUrl();
    public String getName();
    public String getProfileUrl();
    public String getProvider();
}

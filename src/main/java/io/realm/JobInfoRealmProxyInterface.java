/*
 * Getters and setters for id and _status, implemented by JobInfoRealmProxy.
 */
package io.realm;

public interface JobInfoRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

/*
 * Declares get/set pairs for Country's five fields, which the proxy's copy, insert and detach
 * paths call through casts.
 */
package io.realm;

public interface CountryRealmProxyInterface {
    void setPosition(int value);
    void setId(String value);
    void setName(String value);
    String getId();
    void setAlpha2Code(String value);
    String getName();
    void setCallingCode(String value);
    String getAlpha2Code();
    int getPosition();
    String getCallingCode();
}

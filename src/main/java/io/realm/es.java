/*
 * Declares the apiKey and indexes accessors that the proxy and its copy helpers read and write.
 */
package io.realm;

import com.sylebex.core.models.ai.config.KeyValuePair;

public interface es {

    public String getApiKey();
    public void setApiKey(String value);
    public RealmList<KeyValuePair> getIndexes();
    public void setIndexes(RealmList<KeyValuePair> value);
}

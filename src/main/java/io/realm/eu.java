/*
 * Declares the id, topic and position accessors that et implements and its helpers use on
 * TopicEntry.
 */
package io.realm;

public interface eu {

    public void realmSet$position(int value);
    public void realmSet$topic(com.sylebex.core.models.topic.Topic value);
    public void realmSet$id(String value);
    public String realmGet$id();
    public com.sylebex.core.models.topic.Topic realmGet$topic();
    public int realmGet$position();
}

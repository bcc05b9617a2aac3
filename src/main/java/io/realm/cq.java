package io.realm;

/**
 * Field accessors of the "ContentTheme" table, implemented by cp; copy and insert read and write through them.
 */
public interface cq {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$iconCharacter();
    public void realmSet$iconCharacter(String value);
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$conferenceTopics();
    public void realmSet$conferenceTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value);
    public long realmGet$order();
    public void realmSet$order(long value);
}

/*
 * Declares paired getters and setters, one pair per column of a chat channel. The counters and
 * flags come in two forms: a primitive long and booleans, and boxed Long and Boolean fields that
 * can hold null.
 */
package io.realm;

/**
 * Field accessors of the "ChatChannel" table, implemented by bx; copy and insert read and write through them.
 */
public interface by {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$serviceIdentifier();
    public void realmSet$serviceIdentifier(String value);
    public String realmGet$friendlyName();
    public void realmSet$friendlyName(String value);
    /**
     * Returns the whole RealmUser list; the matching setter replaces it as a unit.
     */
    public RealmList<com.sylebex.core.models.channel.RealmUser> realmGet$participants();
    public void realmSet$participants(RealmList<com.sylebex.core.models.channel.RealmUser> value);
    /**
     * A primitive long, so it cannot hold null.
     */
    public long realmGet$unreadMessageCount();
    public void realmSet$unreadMessageCount(long value);
    /**
     * A link to a single RealmMessage.
     */
    public com.sylebex.core.models.channel.RealmMessage realmGet$lastChatMessage();
    public void realmSet$lastChatMessage(com.sylebex.core.models.channel.RealmMessage value);
    public String realmGet$attributesContent();
    public void realmSet$attributesContent(String value);
    /**
     * Boxed, so null is a possible value, unlike the unread count.
     */
    public Long realmGet$lastRefreshedMessageIndex();
    public void realmSet$lastRefreshedMessageIndex(Long value);
    public Long realmGet$lastChatMessageReceivedIndex();
    public void realmSet$lastChatMessageReceivedIndex(Long value);
    public Long realmGet$lastChatMessageReadIndex();
    public void realmSet$lastChatMessageReadIndex(Long value);
    /**
     * Boxed Boolean, so it may be null, unlike isArchived and canLeave.
     */
    public Boolean realmGet$readStatusActive();
    public void realmSet$readStatusActive(Boolean value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public boolean realmGet$canLeave();
    public void realmSet$canLeave(boolean value);
}

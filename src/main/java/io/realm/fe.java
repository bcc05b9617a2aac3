package io.realm;

/**
 * Field accessors of the "TicketAddOn" table, implemented by fd; copy and insert read and write through them.
 */
public interface fe {
    public String realmGet$name();
    public void realmSet$name(String value);
}

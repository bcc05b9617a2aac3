/*
 * Lookup tables from MessageStatus ordinals to switch case numbers, filled once when the class is
 * initialized.
 */
package com.sylebex.data;

import com.sylebex.core.models.channel.message.MessageStatus;

public final class MessageStatusMapping {
    // Switch indices keyed by enum ordinal.
    public static final int[] STATUS_INDEX = new int[MessageStatus.values().length];
    /**
     * Second table that covers only the unsent states; a zero entry means the status has no case
     * in it.
     */
    public static final int[] UNSENT_STATUS_INDEX;

    static {
        STATUS_INDEX[MessageStatus.PENDING.ordinal()] = 1;
        STATUS_INDEX[MessageStatus.SENT.ordinal()] = 2;
        STATUS_INDEX[MessageStatus.RECEIVED.ordinal()] = 3;
        STATUS_INDEX[MessageStatus.READ.ordinal()] = 4;
        STATUS_INDEX[MessageStatus.ERROR.ordinal()] = 5;
        // Example: SENT is 2 in STATUS_INDEX but stays 0 in this table, while ERROR is 2 here.
        UNSENT_STATUS_INDEX = new int[MessageStatus.values().length];
        UNSENT_STATUS_INDEX[MessageStatus.PENDING.ordinal()] = 1;
        UNSENT_STATUS_INDEX[MessageStatus.ERROR.ordinal()] = 2;
    }
}

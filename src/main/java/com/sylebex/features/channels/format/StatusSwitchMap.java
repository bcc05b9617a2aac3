/*
 * Holds three int tables indexed by MessageStatus ordinal. Each table turns a status into a small
 * case number that a switch can branch on. Constants that were never assigned keep the default 0.
 */
package com.sylebex.features.channels.format;

import com.sylebex.core.models.channel.message.MessageStatus;

// Ordinal lookup tables used by switches over DeliveryStatus.
public final class StatusSwitchMap {
  /**
   * Sized from MessageStatus.values(), so every ordinal is a valid index. In this table only ERROR
   * is set, to 1.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus =
      new int[MessageStatus.values().length];
  public static final int[] $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$;
  public static final int[] $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$$;

  static {
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus[MessageStatus.ERROR.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$ =
        new int[MessageStatus.values().length];
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$[MessageStatus.RECEIVED.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$[MessageStatus.READ.ordinal()] = 2;
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$$ =
        new int[MessageStatus.values().length];
    // In the third table PENDING maps to 1 and ERROR to 2. RECEIVED, for example, keeps slot value
    // 0 here, so a switch on this table sends it to its default branch.
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$$[MessageStatus.PENDING.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$chat$message$DeliveryStatus$$[MessageStatus.ERROR.ordinal()] = 2;
  }
}

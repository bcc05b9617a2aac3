/*
 * Assigns the Set of ChannelListListener to a DeleteNotificationReceiver; the field holds the
 * given set's reference, not a copy.
 */
package com.sylebex.features.notifications;

import com.sylebex.features.alerts.ChannelListListener;

import java.util.Set;

public final class DeleteNotificationReceiver_MembersInjector {
  public static void injectReceiverSet(
      DeleteNotificationReceiver instance, Set<ChannelListListener> receiverSet) {
    instance.removableNotificationServices = receiverSet;
  }
}

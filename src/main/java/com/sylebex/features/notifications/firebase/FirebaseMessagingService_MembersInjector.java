/*
 * Field injectors for FirebaseMessagingService, each assigning one dependency to one field of the
 * given instance. Two of them take a NotificationService: injectNotificationHandler writes
 * notificationFirebaseService and injectNotificationChannel writes notificationService. Swapping
 * those two calls puts each service into the other's field.
 */
package com.sylebex.features.notifications.firebase;

import com.sylebex.data.token.fcm.PushTokenRegistry;
import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.features.notifications.NotificationService;

public final class FirebaseMessagingService_MembersInjector {
  public static void injectUseCase(FirebaseMessagingService instance,
      StringStoreContract authTokenProvider) {
    instance.authTokenProviderContract = authTokenProvider;
  }

  public static void injectNotificationHandler(FirebaseMessagingService instance,
      NotificationService firebaseService) {
    instance.notificationFirebaseService = firebaseService;
  }

  public static void injectNotificationChannel(FirebaseMessagingService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectTokenStore(FirebaseMessagingService instance,
      PushTokenRegistry tokenStore) {
    instance.tokenProviderContract = tokenStore;
  }
}

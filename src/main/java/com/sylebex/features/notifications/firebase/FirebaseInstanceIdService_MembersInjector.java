/*
 * Field injectors for FirebaseInstanceIdService. injectUseCase fills authTokenProviderContract
 * with a StringStoreContract, and injectTokenStore fills tokenProviderContract with a
 * PushTokenRegistry. Each writes a different field, so the two can be called in either order.
 */
package com.sylebex.features.notifications.firebase;

import com.sylebex.data.token.fcm.PushTokenRegistry;
import com.sylebex.domain.storage.StringStoreContract;

public final class FirebaseInstanceIdService_MembersInjector {
  public static void injectUseCase(
      FirebaseInstanceIdService instance, StringStoreContract useCase) {
    instance.authTokenProviderContract = useCase;
  }

  public static void injectTokenStore(
      FirebaseInstanceIdService instance, PushTokenRegistry tokenStore) {
    instance.tokenProviderContract = tokenStore;
  }
}

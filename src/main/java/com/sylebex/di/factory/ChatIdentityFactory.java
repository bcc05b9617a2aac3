/*
 * Supplies the CacheStore<String> from PreferenceFactory.getChatIdentity, feeding it the
 * RxPreferenceDelegate from the injected provider whenever get() runs.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChatIdentityFactory implements Factory<CacheStore<String>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public ChatIdentityFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<String> get() {
    // Each call goes back to the provider and the module, because this factory holds no built
    // store, so sharing one store depends on them.
    return provideChatIdentity(module, provider.get());
  }

  public static ChatIdentityFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new ChatIdentityFactory(module, provider);
  }

  public static CacheStore<String> provideChatIdentity(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // A null result from getChatIdentity makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.getChatIdentity(rxPreferenceDelegate));
  }
}

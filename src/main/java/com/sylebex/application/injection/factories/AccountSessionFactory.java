/*
 * Builds ChatSessionInitializer objects through Dagger's Factory interface from a
 * StringStoreContract and a ChatRepository. Both providers are stored at construction and queried
 * only when get runs. They are resolved in argument order and passed to newInstance, which does
 * the actual construction.
 */
package com.sylebex.application.injection.factories;

import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.features.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSessionFactory implements Factory<ChatSessionInitializer> {
  private final Provider<StringStoreContract> accountSource;

  private final Provider<ChatRepository> sessionSource;

  public AccountSessionFactory(Provider<StringStoreContract> accountSource,
      Provider<ChatRepository> sessionSource) {
    this.accountSource = accountSource;
    this.sessionSource = sessionSource;
  }

  @Override
  public ChatSessionInitializer get() {
    // Nothing is cached here, so each call builds a new initializer; whether the dependencies are
    // shared depends on how the providers are scoped.
    return newInstance(accountSource.get(), sessionSource.get());
  }

  public static AccountSessionFactory create(Provider<StringStoreContract> accountSource,
      Provider<ChatRepository> sessionSource) {
    return new AccountSessionFactory(accountSource, sessionSource);
  }

  public static ChatSessionInitializer newInstance(StringStoreContract account,
      ChatRepository session) {
    return new ChatSessionInitializer(account, session);
  }
}

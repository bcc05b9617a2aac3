/*
 * Produces DefaultChatItemFormatter instances for Dagger from a UserProviderContract, an Android
 * Context and a DateFormatter. Only the providers are stored. get() resolves all three and passes
 * them to newInstance, which calls the formatter's constructor, so each get() yields a new
 * formatter.
 */
package com.sylebex.features.channels.format;

import android.content.Context;

import com.sylebex.data.DateFormatter;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFactory implements Factory<DefaultChatItemFormatter> {
  private final Provider<UserProviderContract> useCase;

  private final Provider<Context> context;

  private final Provider<DateFormatter> repository;

  public StoreFactory(
      Provider<UserProviderContract> useCaseProvider,
      Provider<Context> contextProvider,
      Provider<DateFormatter> repositoryProvider) {
    this.useCase = useCaseProvider;
    this.context = contextProvider;
    this.repository = repositoryProvider;
  }

  @Override
  public DefaultChatItemFormatter get() {
    // The field names do not follow the types. useCase supplies the UserProviderContract, passed
    // first, and repository supplies the DateFormatter, passed last.
    return newInstance(useCase.get(), context.get(), repository.get());
  }

  public static StoreFactory create(
      Provider<UserProviderContract> useCaseProvider,
      Provider<Context> contextProvider,
      Provider<DateFormatter> repositoryProvider) {
    return new StoreFactory(useCaseProvider, contextProvider, repositoryProvider);
  }

  public static DefaultChatItemFormatter newInstance(UserProviderContract useCase, Context context,
      DateFormatter repository) {
    return new DefaultChatItemFormatter(useCase, context, repository);
  }
}

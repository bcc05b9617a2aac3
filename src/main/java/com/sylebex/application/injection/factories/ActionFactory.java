/*
 * Supplies UserAnalyticsInitializer objects through Dagger's Factory interface, pairing a
 * UserAnalyticsSession with a GetUserResultUseCase. The constructor only stores the two providers,
 * and get pulls one value from each, session first, and hands them to newInstance. The static
 * create method produces the factory, while newInstance builds the initializer directly from ready
 * instances.
 */
package com.sylebex.application.injection.factories;

import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.domain.user.GetUserResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFactory implements Factory<UserAnalyticsInitializer> {
  private final Provider<UserAnalyticsSession> actionHandlerSource;

  private final Provider<GetUserResultUseCase> repositorySource;

  public ActionFactory(Provider<UserAnalyticsSession> actionHandlerSource,
      Provider<GetUserResultUseCase> repositorySource) {
    this.actionHandlerSource = actionHandlerSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public UserAnalyticsInitializer get() {
    // No result is kept, so every call yields a new initializer built from whatever the providers
    // return at that moment.
    return newInstance(actionHandlerSource.get(), repositorySource.get());
  }

  public static ActionFactory create(Provider<UserAnalyticsSession> actionHandlerSource,
      Provider<GetUserResultUseCase> repositorySource) {
    return new ActionFactory(actionHandlerSource, repositorySource);
  }

  public static UserAnalyticsInitializer newInstance(
      UserAnalyticsSession actionHandler, GetUserResultUseCase repository) {
    return new UserAnalyticsInitializer(actionHandler, repository);
  }
}

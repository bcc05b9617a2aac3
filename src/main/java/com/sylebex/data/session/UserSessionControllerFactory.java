/*
 * Supplies UserSessionController, built from a SessionManager, a SessionDisposer, an AsyncProvider
 * of HttpError2.Unauthorized, a SessionNavigator and a LogoutUseCase. create() keeps the five
 * providers, and get() resolves them in that order. newInstance() passes the resolved values to
 * the constructor unchanged. Because providers are held rather than values, none of the five
 * dependencies is resolved until get() runs.
 */
package com.sylebex.data.session;

import com.sylebex.core.j.AsyncProvider;
import com.sylebex.data.apollo2.HttpError2.Unauthorized;
import com.sylebex.domain.logout.LogoutUseCase;
import com.sylebex.ui.feature.login.factories.SessionNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionControllerFactory implements Factory<UserSessionController> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionDisposer> sessionDisposerProvider;

  /**
   * Yields an AsyncProvider typed on Unauthorized, the third constructor argument, and the binding
   * is looked up by that full parameterized type.
   */
  private final Provider<AsyncProvider<Unauthorized>> unauthorizedObserverProvider;

  private final Provider<SessionNavigator> sessionNavigatorProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public UserSessionControllerFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<SessionDisposer> sessionDisposerProvider,
      Provider<AsyncProvider<Unauthorized>> unauthorizedObserverProvider,
      Provider<SessionNavigator> sessionNavigatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionDisposerProvider = sessionDisposerProvider;
    this.unauthorizedObserverProvider = unauthorizedObserverProvider;
    this.sessionNavigatorProvider = sessionNavigatorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public UserSessionController get() {
    // Each call resolves all five providers again and constructs a new UserSessionController.
    return newInstance(sessionManagerProvider.get(), sessionDisposerProvider.get(), unauthorizedObserverProvider.get(), sessionNavigatorProvider.get(), logoutUseCaseProvider.get());
  }

  public static UserSessionControllerFactory create(Provider<SessionManager> sessionManagerProvider,
      Provider<SessionDisposer> sessionDisposerProvider,
      Provider<AsyncProvider<Unauthorized>> unauthorizedObserverProvider,
      Provider<SessionNavigator> sessionNavigatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new UserSessionControllerFactory(sessionManagerProvider, sessionDisposerProvider, unauthorizedObserverProvider, sessionNavigatorProvider, logoutUseCaseProvider);
  }

  /**
   * The argument order must stay aligned with the UserSessionController constructor: manager,
   * disposer, unauthorized observer, navigator, then logout use case.
   */
  public static UserSessionController newInstance(SessionManager sessionManager,
      SessionDisposer sessionDisposer, AsyncProvider<Unauthorized> unauthorizedObserver,
      SessionNavigator sessionNavigator, LogoutUseCase logoutUseCase) {
    return new UserSessionController(sessionManager, sessionDisposer, unauthorizedObserver, sessionNavigator, logoutUseCase);
  }
}

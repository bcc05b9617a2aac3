/*
 * Supplies the Iterable of SessionDisposable objects for a session by calling
 * createSessionDisposables on a SessionDisposables instance, which is held directly rather than
 * through a provider. get() resolves four SessionDisposable providers plus a PendingFileCache, an
 * AttendanceObserver, a UserAnalyticsSession and a CancelAllJobs. It passes all eight, together
 * with the holder, to proxyCreateSessionDisposables, which forwards them unchanged and rejects a
 * null result through Dagger's Preconditions. A provides method that returns null therefore fails
 * at injection time rather than when the Iterable is first used.
 */
package com.sylebex.data.session;

import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.features.attachment.cache.PendingFileCache;
import com.sylebex.features.attendance.AttendanceObserver;
import com.sylebex.features.feed.CancelAllJobs;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionListenersFactory implements Factory<Iterable<SessionDisposable>> {
  /**
   * The object that owns the provides method; it is stored as an instance, not a Provider, because
   * createSessionDisposables is invoked on it.
   */
  private final SessionDisposables sessionDisposables;

  /**
   * The four SessionDisposable providers share one type, so only their position tells them apart:
   * first goes to profile, second to scope, third to deepLink and fourth to destroyServices in
   * proxyCreateSessionDisposables.
   */
  private final Provider<SessionDisposable> firstDisposableProvider;

  private final Provider<SessionDisposable> secondDisposableProvider;

  private final Provider<SessionDisposable> thirdDisposableProvider;

  private final Provider<SessionDisposable> fourthDisposableProvider;

  private final Provider<PendingFileCache> pendingFileCacheProvider;

  private final Provider<AttendanceObserver> attendanceObserverProvider;

  private final Provider<UserAnalyticsSession> userAnalyticsSessionProvider;

  private final Provider<CancelAllJobs> cancelAllJobsProvider;

  public SessionListenersFactory(SessionDisposables sessionDisposables,
      Provider<SessionDisposable> firstDisposableProvider,
      Provider<SessionDisposable> secondDisposableProvider,
      Provider<SessionDisposable> thirdDisposableProvider,
      Provider<SessionDisposable> fourthDisposableProvider,
      Provider<PendingFileCache> pendingFileCacheProvider,
      Provider<AttendanceObserver> attendanceObserverProvider,
      Provider<UserAnalyticsSession> userAnalyticsSessionProvider,
      Provider<CancelAllJobs> cancelAllJobsProvider) {
    this.sessionDisposables = sessionDisposables;
    this.firstDisposableProvider = firstDisposableProvider;
    this.secondDisposableProvider = secondDisposableProvider;
    this.thirdDisposableProvider = thirdDisposableProvider;
    this.fourthDisposableProvider = fourthDisposableProvider;
    this.pendingFileCacheProvider = pendingFileCacheProvider;
    this.attendanceObserverProvider = attendanceObserverProvider;
    this.userAnalyticsSessionProvider = userAnalyticsSessionProvider;
    this.cancelAllJobsProvider = cancelAllJobsProvider;
  }

  @Override
  public Iterable<SessionDisposable> get() {
    // Every call resolves all eight providers and asks the holder for a new Iterable, and swapping
    // two of the SessionDisposable providers here would still compile while silently reordering
    // the arguments.
    return proxyCreateSessionDisposables(sessionDisposables, firstDisposableProvider.get(), secondDisposableProvider.get(), thirdDisposableProvider.get(), fourthDisposableProvider.get(), pendingFileCacheProvider.get(), attendanceObserverProvider.get(), userAnalyticsSessionProvider.get(), cancelAllJobsProvider.get());
  }

  public static SessionListenersFactory create(SessionDisposables sessionDisposables,
      Provider<SessionDisposable> firstDisposableProvider,
      Provider<SessionDisposable> secondDisposableProvider,
      Provider<SessionDisposable> thirdDisposableProvider,
      Provider<SessionDisposable> fourthDisposableProvider,
      Provider<PendingFileCache> pendingFileCacheProvider,
      Provider<AttendanceObserver> attendanceObserverProvider,
      Provider<UserAnalyticsSession> userAnalyticsSessionProvider,
      Provider<CancelAllJobs> cancelAllJobsProvider) {
    return new SessionListenersFactory(sessionDisposables, firstDisposableProvider, secondDisposableProvider, thirdDisposableProvider, fourthDisposableProvider, pendingFileCacheProvider, attendanceObserverProvider, userAnalyticsSessionProvider, cancelAllJobsProvider);
  }

  public static Iterable<SessionDisposable> proxyCreateSessionDisposables(
      SessionDisposables instance, SessionDisposable profile, SessionDisposable scope,
      SessionDisposable deepLink, SessionDisposable destroyServices, PendingFileCache fileCache,
      AttendanceObserver observer, UserAnalyticsSession session, CancelAllJobs client) {
    // checkNotNullFromProvides throws a NullPointerException if createSessionDisposables returns
    // null, and otherwise returns the Iterable as is.
    return Preconditions.checkNotNullFromProvides(instance.createSessionDisposables(profile, scope, deepLink, destroyServices, fileCache, observer, session, client));
  }
}

/*
 * Produces a SessionDisposable from SessionModule.provideSession, given a RealmCleaner. getSession
 * reads the cleaner provider on every call and passes the result straight to the static
 * provideSession, so each get() means one provider read and one new call into the module.
 */
package com.sylebex.di.factory;

import com.sylebex.data.database.RealmCleaner;
import com.sylebex.data.session.SessionDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealmSessionFactory implements Factory<SessionDisposable> {
  private final SessionModule module;

  private final Provider<RealmCleaner> realmCleaner;

  public RealmSessionFactory(SessionModule module, Provider<RealmCleaner> realmCleaner) {
    this.module = module;
    this.realmCleaner = realmCleaner;
  }

  @Override
  public SessionDisposable get() {
    return getSession();
  }

  public SessionDisposable getSession() {
    return provideSession(module, realmCleaner.get());
  }

  public static RealmSessionFactory create(SessionModule module, Provider<RealmCleaner> realmCleaner) {
    return new RealmSessionFactory(module, realmCleaner);
  }

  public static SessionDisposable provideSession(SessionModule module, RealmCleaner realmCleaner) {
    // Fails with a NullPointerException rather than returning a null session.
    return Preconditions.checkNotNullFromProvides(module.provideSession(realmCleaner));
  }
}

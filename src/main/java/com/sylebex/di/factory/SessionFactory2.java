package com.sylebex.di.factory;

import com.sylebex.data.database.RealmCleaner;
import com.sylebex.data.session.SessionDisposable;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the SessionDisposable built by SessionModule.provideSession from a RealmCleaner.
 */
public final class SessionFactory2 implements d_2 {
  private final SessionModule module;

  private final a_2<RealmCleaner> realmCleaner;

  public SessionFactory2(SessionModule module, a_2<RealmCleaner> realmCleaner) {
    this.module = module;
    this.realmCleaner = realmCleaner;
  }

  @Override
  public Object b() {
    return getSession();
  }

  /**
   * The RealmCleaner provider is resolved on each call. This class keeps neither the cleaner nor
   * the session it returns.
   */
  public SessionDisposable getSession() {
    return provideSession(module, realmCleaner.b());
  }

  public static SessionFactory2 create(SessionModule module, a_2<RealmCleaner> realmCleaner) {
    return new SessionFactory2(module, realmCleaner);
  }

  public static SessionDisposable provideSession(SessionModule module, RealmCleaner realmCleaner) {
    return j.b(module.provideSession(realmCleaner));
  }
}

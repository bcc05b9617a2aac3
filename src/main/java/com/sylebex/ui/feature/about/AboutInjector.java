/*
 * Static helpers that fill an AboutPresenter's collaborator fields from outside: a link opener, an
 * about navigator, the remote config controller and a Realm configuration. Each method writes
 * exactly one field and reads nothing, so calls may run in any order. No argument is checked, so a
 * null is stored as given, and calling a method again overwrites the earlier value.
 */
package com.sylebex.ui.feature.about;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.links.LinkOpener;

import io.realm.RealmConfiguration;

public final class AboutInjector {
  public static void injectInfoRouter(AboutPresenter component, LinkOpener infoRouter) {
    component.infoRouter = infoRouter;
  }

  public static void injectAboutRouter(AboutPresenter component, AboutNavigator aboutRouter) {
    component.aboutRouter = aboutRouter;
  }

  public static void injectRemoteConfigController(AboutPresenter component,
      RemoteConfigController remoteConfigController) {
    component.remoteConfigController = remoteConfigController;
  }

  /**
   * The RealmConfiguration is stored in realmConfiguration unchanged.
   */
  public static void injectRealm(AboutPresenter component, RealmConfiguration realmConfiguration) {
    component.realmConfiguration = realmConfiguration;
  }
}

/*
 * Static setters that write four dependencies straight into the fields of a
 * TwitterConnectPresenter. Each call is one plain assignment with no check, so a null argument is
 * stored as is and the setters can be called in any order.
 */
package com.sylebex.ui.feature.socialconnection.injection;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;

public final class SocialConnectionMembersInjector {
  public static void injectIntegerSubject(TwitterConnectPresenter instance,
      CacheStore<Integer> integerSubject) {
    instance.twitterPreference = integerSubject;
  }

  public static void injectRemoteConfigController(TwitterConnectPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectTracker(TwitterConnectPresenter instance,
      ProfileRepository socialNetworkController) {
    // injectTracker does not set a tracker: it stores the ProfileRepository in
    // socialNetworkController.
    instance.socialNetworkController = socialNetworkController;
  }

  public static void injectNavigator(TwitterConnectPresenter instance,
      SocialConnectionInteractor socialNetworksConnectController) {
    // injectNavigator stores the SocialConnectionInteractor in socialNetworksConnectController.
    instance.socialNetworksConnectController = socialNetworksConnectController;
  }
}

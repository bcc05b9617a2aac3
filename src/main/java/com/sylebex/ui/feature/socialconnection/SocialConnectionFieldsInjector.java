/*
 * Five static setters fill SocialNetworksPresenter fields with analytics, a profile repository, a
 * connection interactor, remote config and Android Resources. Each call only assigns its argument,
 * so they can run in any order and a null argument is stored as null.
 */
package com.sylebex.ui.feature.socialconnection;

import android.content.res.Resources;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;

public final class SocialConnectionFieldsInjector {
    public static void injectAppServices(SocialNetworksPresenter instance, ChatAnalyticsView appServices) {
        instance.firebaseAnalyticTracker = appServices;
    }

    /**
     * The ProfileRepository is held in userSocialNetworks.
     */
    public static void injectStore(SocialNetworksPresenter instance, ProfileRepository store) {
        instance.userSocialNetworks = store;
    }

    /**
     * The SocialConnectionInteractor is held in socialNetworksConnectController.
     */
    public static void injectRepository(SocialNetworksPresenter instance, SocialConnectionInteractor repository) {
        instance.socialNetworksConnectController = repository;
    }

    public static void injectRemoteConfig(SocialNetworksPresenter instance, RemoteConfigController remoteConfig) {
        instance.remoteConfigController = remoteConfig;
    }

    public static void injectResources(SocialNetworksPresenter instance, Resources resources) {
        instance.resources = resources;
    }

}

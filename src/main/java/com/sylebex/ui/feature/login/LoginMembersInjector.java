/*
 * Wires a LoginPresenter with four navigation collaborators, for onboarding, splash, system file
 * intents and the session, plus a user provider and a remote config controller. Each of the six
 * methods writes its argument into one presenter field and does nothing else, so they can run in
 * any order.
 */
package com.sylebex.ui.feature.login;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.login.factories.SessionNavigator;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.splash.factories.SplashView;

public final class LoginMembersInjector {
    public static void injectOnboardingRouter(LoginPresenter instance, OnboardingRedirector onboardingRedirector) {
        instance.onboardingRouter = onboardingRedirector;
    }

    public static void injectSplashRouter(LoginPresenter instance, SplashView splashView) {
        instance.splashRouter = splashView;
    }

    public static void injectSystemRouter(LoginPresenter instance, FileIntentSender fileIntentSender) {
        instance.systemRouter = fileIntentSender;
    }

    public static void injectSessionRouter(LoginPresenter instance, SessionNavigator sessionNavigator) {
        instance.sessionRouter = sessionNavigator;
    }

    /**
     * This is the same UserProviderContract type that ChannelInfoPresenter and
     * ConnectionsPresenter receive through their own inject methods.
     */
    public static void injectUserProviderContract(LoginPresenter instance, UserProviderContract userProviderContract) {
        instance.userProviderContract = userProviderContract;
    }

    public static void injectRemoteConfigController(LoginPresenter instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }
}

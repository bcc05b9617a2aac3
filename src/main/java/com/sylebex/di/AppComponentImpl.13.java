package com.sylebex.di;

import androidx.lifecycle.ViewModelProvider;
import com.sylebex.ui.feature.checkin.CheckInActivity;
import com.sylebex.ui.feature.debug.DebugScreenActivity;
import com.sylebex.ui.feature.details.DetailsActivity;
import com.sylebex.ui.feature.home.HomeActivity;
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity;
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity;
import com.sylebex.ui.feature.licenses.LicensesActivity;
import com.sylebex.ui.feature.login.LoginActivity;
import com.sylebex.ui.feature.logout.LogoutActivity;
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.global.GlobalSearchActivity;
import com.sylebex.utils.SoftKeyboardHelper;
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Holds app-wide providers. The nested subcomponents read them for every activity and fragment
 * they inject.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<com.sylebex.utils.ui.UiHelper> uiHelperProvider;
    private Provider<com.sylebex.domain.account.AccountRepository> accountRepositoryProvider;
    private Provider<com.sylebex.application.analytics.events.screen.EventTracker> eventTrackerProvider;
    private Provider<com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker> crashlyticsTrackerProvider;
    private Provider<com.sylebex.data.DataStore> dataStoreProvider;
    private Provider<com.sylebex.domain.schedule.data.ScheduleRepository> scheduleRepositoryProvider;
    private Provider<com.sylebex.data.session.SessionRepositoryImpl> sessionRepositoryProvider;
    private Provider<com.sylebex.ui.feature.login.manager.LoginManager> loginManagerProvider;
    private Provider<RealmConfiguration> realmProvider;
    private Provider<SoftKeyboardHelper> softKeyboardHelperProvider;
    private Provider<com.sylebex.navigation.Navigator> navigatorProvider;
    private Provider<com.sylebex.ui.image.cache.ImageCache> imageCacheProvider;
    private Provider<com.sylebex.data.local.LocalStorage> localStorageProvider;
    private Provider<com.sylebex.domain.storage.store.ValueStore<String>> stringStoreProvider;
    private Provider<com.sylebex.domain.config.AppConfig> appConfigProvider;
    private Provider<com.sylebex.domain.time.Clock> clockProvider;
    /**
     * These final module references are set once when the component is built and stay fixed for
     * its lifetime.
     */
    private final com.sylebex.features.background.JobModule backgroundManager;
    private final com.sylebex.features.chat.ChatModule featureComponent;
    private final com.sylebex.data.search.network.SearchModule searchCache;

    /**
     * Non-static inner class, so injections read the enclosing component's providers through
     * AppComponentImpl.this.
     */
    private final class FeatureFragmentSubcomponentImpl implements com.sylebex.di.factory.fragment.FragmentBindingModule.FeatureFragmentSubcomponent {
        private FeatureFragmentSubcomponentImpl(com.sylebex.ui.feature.common.FeatureFragment fragment) {}

        /**
         * Injects the fragment in place. The value returned by injectFeatureFragment is ignored.
         */
        @Override
        public void inject(com.sylebex.ui.feature.common.FeatureFragment fragment) {
            injectFeatureFragment(fragment);
        }

        /**
         * Returns the fragment it was given, after setting its fields, so the same reference can
         * be used afterwards.
         */
        private com.sylebex.ui.feature.common.FeatureFragment injectFeatureFragment(com.sylebex.ui.feature.common.FeatureFragment fragment) {
            // This runs first, before the view-model factory and navigator are set. Keep the order
            // if later steps depend on what it sets up.
            dagger.android.a.e.a(fragment, AppComponentImpl.this.dispatchingAndroidInjector());
            // The provider's value is cast to ViewModelProvider.Factory before the fragment sees
            // it. Binding anything else to viewModelFactoryProvider throws ClassCastException on
            // the first fragment injection.
            com.sylebex.core.base.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            com.sylebex.ui.feature.common.FeatureFragmentInjector.injectNavigator(fragment, AppComponentImpl.this.navigatorProvider.get());
            return fragment;
        }
    }

    /**
     * Non-static inner class. Each instance reads app-wide providers through AppComponentImpl.this
     * and keeps its own activity-level providers. Fragments injected here draw from the same
     * activity-level providers as the activities.
     */
    private final class ActivityComponentImpl implements com.sylebex.ui.common.di.ActivityComponent {
        /**
         * Activity-level providers. Values from them are handed to the activities and to the
         * fragments injected by this component.
         */
        private Provider<GlobalSearchController> globalSearchControllerProvider;
        private Provider<com.sylebex.ui.feature.onboarding.flow.OnboardingFlow> onboardingFlowProvider;
        private Provider<com.sylebex.ui.feature.onboarding.flow.OnboardingRouter> onboardingRouterProvider;
        private Provider<com.sylebex.ui.feature.social.SocialLoginHandler> socialLoginHandlerProvider;
        private Provider<com.sylebex.ui.feature.checkin.presenter.CheckInPresenter> checkInPresenterProvider;
        private Provider<com.sylebex.data.me.social.github.GitHubAccountDataSource> gitHubAccountDataSourceProvider;
        private Provider<com.sylebex.domain.base.network.error.ErrorMapper> errorMapperProvider;
        private Provider<com.sylebex.ui.feature.splash.presenter.SplashPresenter> splashPresenterProvider;
        private Provider<com.sylebex.ui.common.navigation.DialogHelper> dialogHelperProvider;
        private Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator> calendarEventNavigatorProvider;
        private Provider<androidx.fragment.app.m> fragmentHelperProvider;
        private Provider<com.sylebex.features.analytics.AnalyticsFeature> analyticsFeatureProvider;
        private Provider<com.sylebex.features.discovery.DiscoveryFeature> discoveryFeatureProvider;
        /**
         * Each activity component creates and owns its own SearchFilterModule. It is not shared
         * through the outer component.
         */
        private final com.sylebex.ui.feature.search.filter.SearchFilterModule searchFilterModule = new com.sylebex.ui.feature.search.filter.SearchFilterModule();

        /**
         * Every activity gets the same six base injections in the same order: error mapper, crash
         * tracker, session checker, event tracker, UI helper, splash presenter. Screen-specific
         * fields come after them. A new activity injector should repeat all six, because the base
         * fields are otherwise left unset.
         */
        private ChannelInfoActivity injectChannelInfoActivity(ChannelInfoActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            // sessionChecker() is a method call, not a cached provider. It runs again on every
            // activity injection in this class.
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            // Every activity receives a splash presenter, not only the splash screen, because the
            // base injector sets it for all of them.
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private ChannelListArchivedActivity injectChannelListArchivedActivity(ChannelListArchivedActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private CheckInActivity injectCheckInActivity(CheckInActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private DebugScreenActivity injectDebugScreenActivity(DebugScreenActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private DetailsActivity injectDetailsActivity(DetailsActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectFragmentHelper(activity, fragmentHelperProvider.get());
            // The soft-keyboard helper and account repository come from app-wide providers, while
            // the fragment helper comes from the activity component.
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectSoftKeyboardHelper(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectAccountRepository(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            // A new DetailsNavigator is built for each injected DetailsActivity. It is never
            // shared between activities, unlike the values taken from providers.
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectDetailsNavigator(activity, new com.sylebex.ui.feature.details.DetailsNavigator());
            return activity;
        }

        /**
         * This fragment receives only the analytics feature. None of the base activity fields or
         * the UI helper are set here.
         */
        private com.sylebex.ui.feature.details.DetailsFragment injectDetailsFragment(com.sylebex.ui.feature.details.DetailsFragment fragment) {
            com.sylebex.ui.feature.details.DetailsFragmentInjector.injectAnalyticsFeature(fragment, analyticsFeatureProvider.get());
            return fragment;
        }

        private FullScheduleActivity injectFullScheduleActivity(FullScheduleActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // The schedule activity adds the data store after the six base fields.
            com.sylebex.ui.feature.schedule.base.BaseScheduleActivityInjector.injectDataStore(activity, AppComponentImpl.this.dataStoreProvider.get());
            return activity;
        }

        /**
         * The base schedule fields (data store, event tracker) are set first, then the
         * full-schedule ones. The activity also gets a data store through the base schedule
         * activity injector.
         */
        private com.sylebex.ui.feature.schedule.full.FullScheduleFragment injectFullScheduleFragment(com.sylebex.ui.feature.schedule.full.FullScheduleFragment fragment) {
            com.sylebex.ui.feature.schedule.base.BaseScheduleFragmentInjector.injectDataStore(fragment, AppComponentImpl.this.dataStoreProvider.get());
            com.sylebex.ui.feature.schedule.base.BaseScheduleFragmentInjector.injectEventTracker(fragment, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.ui.feature.schedule.full.FullScheduleFragmentInjector.injectScheduleRepository(fragment, AppComponentImpl.this.scheduleRepositoryProvider.get());
            // scheduleInteractor() and bookmarkRepository() are component methods called on each
            // injection, not provider fields stored in this component.
            com.sylebex.ui.feature.schedule.full.FullScheduleFragmentInjector.injectScheduleInteractor(fragment, AppComponentImpl.this.scheduleInteractor());
            com.sylebex.ui.feature.schedule.full.FullScheduleFragmentInjector.injectBookmarkRepository(fragment, AppComponentImpl.this.bookmarkRepository());
            com.sylebex.ui.feature.schedule.full.FullScheduleFragmentInjector.injectAppConfig(fragment, AppComponentImpl.this.appConfigProvider.get());
            return fragment;
        }

        private FullScreenVideoPlayerActivity injectFullScreenVideoPlayerActivity(FullScreenVideoPlayerActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // Only the search activity's soft-keyboard helper is set through the base search
            // injector. Every other field is a base activity field.
            com.sylebex.ui.feature.search.base.BaseSearchActivityInjector.injectSoftKeyboardHelper(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            return activity;
        }

        // The same controller instance is handed to the fragment under two of its interfaces.
        private com.sylebex.ui.feature.search.global.GlobalSearchFragment injectGlobalSearchFragment(com.sylebex.ui.feature.search.global.GlobalSearchFragment fragment) {
            // Whether this call and the one below return the same object depends on how
            // globalSearchControllerProvider was built. javax.inject.Provider itself does not
            // promise one instance across get() calls.
            com.sylebex.ui.feature.search.global.GlobalSearchFragmentInjector.injectFilterController(fragment,
                    (com.sylebex.ui.feature.search.filter.controller.SearchFilterController) globalSearchControllerProvider.get());
            com.sylebex.ui.feature.search.global.GlobalSearchFragmentInjector.injectEventTracker(fragment, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.ui.feature.search.global.GlobalSearchFragmentInjector.injectUiHelper(fragment, AppComponentImpl.this.uiHelperProvider.get());
            // This cast and the one above it both go through globalSearchControllerProvider, so
            // the provided object must implement both SearchFilterController and SearchController.
            // Otherwise injection fails here with a ClassCastException at run time, not at compile
            // time.
            com.sylebex.ui.feature.search.global.GlobalSearchFragmentInjector.injectSearchController(fragment, (com.sylebex.core.search.SearchController) globalSearchControllerProvider.get());
            return fragment;
        }

        private ImageMediaDisplayActivity injectImageMediaDisplayActivity(ImageMediaDisplayActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // The navigator and image cache both come from app-wide providers, so whether they are
            // shared with other screens depends on how those providers were built.
            com.sylebex.ui.feature.home.media.ImageMediaDisplayActivityInjector.injectNavigator(activity, AppComponentImpl.this.navigatorProvider.get());
            com.sylebex.ui.feature.home.media.ImageMediaDisplayActivityInjector.injectImageCache(activity, AppComponentImpl.this.imageCacheProvider.get());
            return activity;
        }

        private LicensesActivity injectLicensesActivity(LicensesActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        private LoginActivity injectLoginActivity(LoginActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // Fragment helper and dialog helper are activity-level providers, while the
            // soft-keyboard helper comes from the app-wide component.
            com.sylebex.ui.feature.login.LoginActivityInjector.injectFragmentHelper(activity, fragmentHelperProvider.get());
            com.sylebex.ui.feature.login.LoginActivityInjector.injectSoftKeyboardHelper(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            com.sylebex.ui.feature.login.LoginActivityInjector.injectDialogHelper(activity, dialogHelperProvider.get());
            return activity;
        }

        /**
         * The splash presenter comes from the same activity-level provider that every activity in
         * this component uses.
         */
        private com.sylebex.ui.feature.login.LoginFragment injectLoginFragment(com.sylebex.ui.feature.login.LoginFragment fragment) {
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectOnboardingRouter(fragment, onboardingRouterProvider.get());
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectSplashPresenter(fragment, splashPresenterProvider.get());
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectSocialLoginHandler(fragment, socialLoginHandlerProvider.get());
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectLoginManager(fragment, AppComponentImpl.this.loginManagerProvider.get());
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectAccountRepository(fragment, AppComponentImpl.this.accountRepositoryProvider.get());
            com.sylebex.ui.feature.login.LoginFragmentInjector.injectAppConfig(fragment, AppComponentImpl.this.appConfigProvider.get());
            return fragment;
        }

        private LogoutActivity injectLogoutActivity(LogoutActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // The login manager is the same app-wide provider that the login fragment draws from.
            com.sylebex.ui.feature.logout.LogoutActivityInjector.injectLoginManager(activity, AppComponentImpl.this.loginManagerProvider.get());
            return activity;
        }

        private com.sylebex.ui.feature.logout.LogoutFragment injectLogoutFragment(com.sylebex.ui.feature.logout.LogoutFragment fragment) {
            // The provider is typed to SessionRepositoryImpl, but the fragment accepts only the
            // SessionRepository type, hence the cast. Changing the provider's type means checking
            // that this cast still holds.
            com.sylebex.ui.feature.logout.LogoutFragmentInjector.injectSessionRepository(fragment, (com.sylebex.data.session.SessionRepository) AppComponentImpl.this.sessionRepositoryProvider.get());
            return fragment;
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            com.sylebex.di.BaseActivityInjector.injectErrorMapper(activity, errorMapperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSessionChecker(activity, sessionChecker());
            com.sylebex.di.BaseActivityInjector.injectEventTracker(activity, AppComponentImpl.this.eventTrackerProvider.get());
            com.sylebex.di.BaseActivityInjector.injectUiHelper(activity, AppComponentImpl.this.uiHelperProvider.get());
            com.sylebex.di.BaseActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            // Fragment helper and dialog helper come from the activity component, while the
            // navigator is app-wide.
            com.sylebex.ui.feature.home.HomeActivityInjector.injectFragmentHelper(activity, fragmentHelperProvider.get());
            // A new HomeTabsFactory is built on every injection, so each HomeActivity gets its
            // own.
            com.sylebex.ui.feature.home.HomeActivityInjector.injectHomeTabsFactory(activity, new com.sylebex.ui.feature.home.tabs.adapter.HomeTabsFactory());
            com.sylebex.ui.feature.home.HomeActivityInjector.injectDialogHelper(activity, dialogHelperProvider.get());
            com.sylebex.ui.feature.home.HomeActivityInjector.injectNavigator(activity, AppComponentImpl.this.navigatorProvider.get());
            return activity;
        }
    }
}

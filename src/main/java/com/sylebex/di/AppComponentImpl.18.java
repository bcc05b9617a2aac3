package com.sylebex.di;

import android.content.res.Resources;

import com.sylebex.analytics.Analytics;
import com.sylebex.application.core.analytics.tracking.AnalyticsTracker;
import com.sylebex.application.core.storage.prefs.AppPreferences;
import com.sylebex.application.core.storage.user.UserPreferences;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.core.models.Optional;
import com.sylebex.core.models.filter.FilterComponentType;
import com.sylebex.data.DataManager;
import com.sylebex.data.chat.local.ChatChannelCache;
import com.sylebex.data.chat.local.ChatLocalStore;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.network.ChatNetworkService;
import com.sylebex.data.chat.pubnub.PubNubClient;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.connectivity.ConnectivityMonitor;
import com.sylebex.data.discovery.filter.DiscoveryFilterProvider;
import com.sylebex.data.me.social.github.GithubProvider;
import com.sylebex.data.search.remote.SearchRemoteDataSource;
import com.sylebex.data.settings.SettingsDataSource;
import com.sylebex.data.token.auth.AuthTokenStore;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.base.network.error.ErrorMapper;
import com.sylebex.domain.block.BlockRepository;
import com.sylebex.domain.chat.ChatRepository;
import com.sylebex.domain.connection.ConnectionRepository;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.domain.settings.source.ValueSource;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.home.HomeFeatureFlags;
import com.sylebex.features.home.HomePeopleRepository;
import com.sylebex.features.search.controller.AttendanceController;
import com.sylebex.features.search.store.AttendanceStore;
import com.sylebex.ui.common.accounts.AccountMembersInjector;
import com.sylebex.ui.common.base.BaseFragmentInjector;
import com.sylebex.ui.common.base.ContextMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.common.shared.ChannelProvider;
import com.sylebex.ui.common.shared.CommonViewModel;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.AppearancesFragmentInjector;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.checkin.CheckInFragment;
import com.sylebex.ui.feature.checkin.CheckInPresenter;
import com.sylebex.ui.feature.checkin.CheckinPresenterInjector;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector;
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment;
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragmentInjector;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment;
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragmentInjector;
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment;
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragmentInjector;
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment;
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragmentInjector;
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment;
import com.sylebex.ui.feature.debug.menu.DebugMenuFragmentInjector;
import com.sylebex.ui.feature.details.people.navigation.DetailsNavigator;
import com.sylebex.ui.feature.discover.BaseDiscoverPresenterInjector;
import com.sylebex.ui.feature.discover.DiscoverFragment;
import com.sylebex.ui.feature.discover.DiscoverFragmentInjector;
import com.sylebex.ui.feature.discover.DiscoverPresenter;
import com.sylebex.ui.feature.discover.DiscoverPresenterInjector;
import com.sylebex.ui.feature.home.chats.ChatsHolder;
import com.sylebex.ui.feature.home.chats.ChatsPresenterInjector;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigator;
import com.sylebex.ui.feature.home.company.CompanyPresenter;
import com.sylebex.ui.feature.home.company.CompanyTabsFragment;
import com.sylebex.ui.feature.home.company.DiscoveryInjector;
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment;
import com.sylebex.ui.feature.home.people.connections.PeopleConnectionsPresenter;
import com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector;
import com.sylebex.ui.feature.home.people.connections.PeopleInjector;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter;
import com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector;
import com.sylebex.ui.feature.login.deeplink.LoginPresenterInjector;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter;
import com.sylebex.ui.feature.onboarding.topics.OnboardingFieldInjector;
import com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector;
import com.sylebex.ui.feature.onboarding.topics.OnboardingViewInjector;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter;
import com.sylebex.ui.feature.search.attendance.base.AttendancePresenterInjector;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.data.FilterDataSource;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.search.filter.subject.FilterSubjectFactory;
import com.sylebex.ui.feature.splash.navigation.SplashNavigator;

import io.realm.RealmConfiguration;
import java.util.Date;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. It holds one Provider per binding, and its inner classes build
 * screen-level graphs that read these providers directly instead of receiving copies.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<ChatApi> chatApi;

    private Provider<com.apollographql.apollo.b_2> apolloClient;

    private Provider<ChatNetworkService> chatNetworkService;

    private Provider<ChatLocalStore> chatLocalStore;

    private Provider<ChatChannelCache> chatChannelCache;

    private Provider<ChatRepository> chatRepository;

    private Provider<PubNubClient> pubNubClient;

    private Provider<SettingsDataSource> settingsDataSource;

    private Provider<UserRepository> userRepository;

    private Provider<ChatBlockRepository> chatBlockRepository;

    private Provider<DiscoveryFilterProvider> discoveryFilterProvider;

    private Provider<UserPreferences> userPreferences;

    private Provider<AppPreferences> appPreferences;

    /**
     * The three ValueSource fields differ only in type argument (Optional<Date>, Long, String).
     * Each is a separate binding, so pick the field by its full generic type, not the raw one.
     */
    private Provider<ValueSource<Optional<Date>>> dateSource;

    private Provider<AnalyticsTracker> analyticsTracker;

    private Provider<DataManager> dataManager;

    private Provider<BlockRepository> blockRepository;

    private Provider<ValueSource<Long>> longSource;

    private Provider<RealmConfiguration> realm;

    private Provider<Resources> resources;

    private Provider<Analytics> analytics;

    private Provider<ConnectionRepository> connectionRepository;

    private Provider<ChannelProvider> channelProvider;

    private Provider<HomeFeatureFlags> featureFlags;

    private Provider<ConnectivityMonitor> connectivityMonitor;

    private Provider<ValueSource<String>> stringSource;

    private Provider<ProfileRepository> profileRepository;

    private Provider<AuthTokenStore> authTokenStore;

    /**
     * Final, so both module references are fixed once the component is constructed and stay the
     * same for its lifetime.
     */
    private final JobModule backgroundManager;

    private final ChatModule featureComponent;

    /**
     * Injects AppearancesFragment instances. The constructor argument is not stored; the target
     * always arrives through injectMembers.
     */
    private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {

        private BaseActivityInjector(AppearancesFragment injectTarget) {
        }

        @Override
        public void injectMembers(AppearancesFragment instance) {
            // The returned instance is discarded because injection changes the fragment in place.
            injectBaseActivity(instance);
        }

        /**
         * Sets members in a fixed order (dispatching injector, lifecycle store binding, then
         * analytics). Each value is fetched from its provider at injection time.
         */
        private AppearancesFragment injectBaseActivity(AppearancesFragment instance) {
            dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
            LifecycleStores.bindStore(instance, featureViewModelProvider.get());
            AppearancesFragmentInjector.inject(instance, analytics.get());
            return instance;
        }
    }

    /**
     * Screen-scoped graph, declared as an inner (non-static) class. It keeps a reference to the
     * enclosing AppComponentImpl, so it can read app-level providers such as userRepository
     * alongside its own.
     */
    private final class ScreenComponentImpl implements ActivityComponent {

        /**
         * Holds providers, not subjects. Getting the map builds no FilterComponentSubject; each
         * subject is created only when its entry's get() is called. For example, a map with 3
         * types creates nothing until one of those 3 providers is asked.
         */
        private Provider<Map<FilterComponentType, Provider<FilterComponentSubject>>> filterSubjectProviders;

        private Provider<FilterSubjectFactory> filterSubjectFactory;

        private Provider<FilterDataSource> filterDataSource;

        /**
         * This has the same type as filterDataSource but is a separate binding. Swapping the two
         * fields compiles without error and wires the wrong source.
         */
        private Provider<FilterDataSource> filterDataCache;

        private Provider<FilterController> filterController;

        private Provider<SearchRemoteDataSource> searchRemoteDataSource;

        private Provider<AttendanceStore> attendanceStore;

        private Provider<GlobalSearchController> globalSearchController;

        private Provider<CheckInNavigator> checkInNavigator;

        private Provider<DebugNavigator> debugNavigator;

        private Provider<AttendanceController> attendanceController;

        private Provider<GithubProvider> githubProvider;

        private Provider<HomePeopleRepository> homePeopleRepository;

        private Provider<ErrorMapper> errorMapper;

        private Provider<SplashNavigator> splashNavigator;

        private Provider<CommonViewModel> commonViewModel;

        private Provider<CalendarEventNavigator> calendarEventNavigator;

        private Provider<DetailsNavigator> detailsNavigator;

        private Provider<ChatsNavigator> chatsNavigator;

        /**
         * Inner class of the screen graph. Unqualified names resolve first to ScreenComponentImpl
         * members, then to AppComponentImpl ones. The explicit ScreenComponentImpl.this /
         * AppComponentImpl.this prefixes mark which enclosing instance a call uses.
         */
        private final class ScreenMembersInjector implements FragmentComponent {

            /**
             * Every inject method here changes the given instance and returns that same instance,
             * so callers may use either reference.
             */
            private ChatsHolder injectChatsFragment(ChatsHolder instance) {
                // The five AttendancePresenterInjector.inject calls are overloads chosen by the
                // argument's static type. Adding another binding of an existing argument type
                // would make the call target a different overload or become ambiguous.
                AttendancePresenterInjector.inject(
                        instance,
                        ScreenComponentImpl.this.createSearchMapper());

                AttendancePresenterInjector.inject(
                        instance,
                        createAttendanceUseCase());

                AttendancePresenterInjector.inject(
                        instance,
                        attendanceController.get());

                AttendancePresenterInjector.inject(
                        instance,
                        userRepository.get());

                AttendancePresenterInjector.inject(
                        instance,
                        attendanceStore.get());

                // The chat members are set after the attendance ones. No call here reads a member
                // set by an earlier call.
                ChatsPresenterInjector.inject(instance, createChatInteractor());

                ChatsPresenterInjector.inject(instance, chatsNavigator.get());

                return instance;
            }

            /**
             * Fragments in this group get the same three base members (error mapper, analytics
             * tracker, app preferences) before any screen-specific ones.
             */
            private CheckInFragment injectCheckInFragment(CheckInFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                return instance;
            }

            /**
             * The presenter gets only the user repository and channel provider; it has no base
             * fragment members.
             */
            private CheckInPresenter injectCheckInPresenter(CheckInPresenter instance) {

                CheckinPresenterInjector.inject(instance, userRepository.get());

                CheckinPresenterInjector.inject(instance, channelProvider.get());

                return instance;
            }

            private CompanyTabsFragment injectCompanyTabsFragment(CompanyTabsFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                return instance;
            }

            /**
             * Takes the block repository from the account injector and the filter provider from
             * the discovery injector, both app-level bindings.
             */
            private CompanyPresenter injectCompanyPresenter(CompanyPresenter instance) {

                AccountMembersInjector.injectAccount(instance, blockRepository.get());

                DiscoveryInjector.setDiscoveryData(instance, discoveryFilterProvider.get());

                return instance;
            }

            /**
             * Debug fragments use BaseFragmentInjector, which takes tracker and preferences but no
             * error mapper, unlike the ContextMembersInjector group.
             */
            private DebugMenuFragment injectDebugMenuFragment(DebugMenuFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                // A new presenter is requested from createDebugPresenter on every injection rather
                // than being held in a field.
                DebugMenuFragmentInjector.inject(instance, ScreenComponentImpl.this.createDebugPresenter());

                return instance;
            }

            private DebugFontsFragment injectDebugFontsFragment(DebugFontsFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                DebugFontsFragmentInjector.inject(instance, debugNavigator.get());

                return instance;
            }

            private DebugButtonWithLoaderFragment injectDebugButtonWithLoaderFragment(DebugButtonWithLoaderFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                DebugButtonWithLoaderFragmentInjector.inject(instance, debugNavigator.get());

                return instance;
            }

            /**
             * Five DebugBannerFragmentInjector.inject overloads, each picked by argument type:
             * navigator, analytics, common view model, profile repository and connectivity
             * monitor.
             */
            private DebugBannerFragment injectDebugBannerFragment(DebugBannerFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                DebugBannerFragmentInjector.inject(instance, debugNavigator.get());

                DebugBannerFragmentInjector.inject(instance, analytics.get());

                DebugBannerFragmentInjector.inject(instance, commonViewModel.get());

                DebugBannerFragmentInjector.inject(instance, profileRepository.get());

                DebugBannerFragmentInjector.inject(instance, connectivityMonitor.get());

                return instance;
            }

            private DebugHapticFeedbackFragment injectDebugHapticFeedbackFragment(DebugHapticFeedbackFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                DebugHapticFeedbackFragmentInjector.inject(instance, debugNavigator.get());

                return instance;
            }

            private DebugInputsFragment injectDebugInputsFragment(DebugInputsFragment instance) {

                BaseFragmentInjector.inject(instance, analyticsTracker.get());

                BaseFragmentInjector.inject(instance, appPreferences.get());

                DebugInputsFragmentInjector.inject(instance, debugNavigator.get());

                return instance;
            }

            /**
             * createSearchRepository() is called once per injection. Seeking and offering
             * presenters each make their own call and do not share one result.
             */
            private SeekingTopicsPresenter injectSeekingTopicsPresenter(SeekingTopicsPresenter instance) {

                OnboardingFieldInjector.inject(instance, profileRepository.get());

                OnboardingFieldInjector.inject(instance, createSearchRepository());

                OnboardingFieldInjector.inject(instance, resources.get());

                // The seeking presenter gets an interactor here. The offering presenter, by
                // contrast, gets the search mapper through OnboardingPresenterInjector.
                OnboardingViewInjector.inject(instance, createSeekingTopicsInteractor());

                return instance;
            }

            private SeekingTopicsFragment injectSeekingTopicsFragment(SeekingTopicsFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                return instance;
            }

            private OfferingTopicsPresenter injectOfferingTopicsPresenter(OfferingTopicsPresenter instance) {

                OnboardingFieldInjector.inject(instance, profileRepository.get());

                OnboardingFieldInjector.inject(instance, createSearchRepository());

                OnboardingFieldInjector.inject(instance, resources.get());

                // createSearchMapper is resolved on ScreenComponentImpl even without the explicit
                // prefix, because this class has no member of that name.
                OnboardingPresenterInjector.inject(instance, createSearchMapper());

                return instance;
            }

            private OfferingTopicsFragment injectOfferingTopicsFragment(OfferingTopicsFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                return instance;
            }

            /**
             * Ten members are set, each through a PeopleDetailsInjector.inject overload picked by
             * type. Only the chat interactor is built per call; the rest come from providers.
             */
            private PeopleConnectionsPresenter injectPeopleConnectionsPresenter(PeopleConnectionsPresenter instance) {

                PeopleDetailsInjector.inject(instance, connectionRepository.get());

                PeopleDetailsInjector.inject(instance, detailsNavigator.get());

                PeopleDetailsInjector.inject(instance, chatsNavigator.get());

                PeopleDetailsInjector.inject(instance, dataManager.get());

                PeopleDetailsInjector.inject(instance, homePeopleRepository.get());

                PeopleDetailsInjector.inject(instance, featureFlags.get());

                PeopleDetailsInjector.inject(instance, longSource.get());

                PeopleDetailsInjector.inject(instance, userRepository.get());

                PeopleDetailsInjector.inject(instance, analyticsFeature.get());

                // createChatInteractor() runs once per injection. ChatsHolder and this presenter
                // each get their own call.
                PeopleDetailsInjector.inject(instance, createChatInteractor());

                return instance;
            }

            private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                // The connections use case is resolved on the app component, while the three base
                // members come from the screen graph's error mapper and the app-level providers.
                PeopleInjector.inject(instance, AppComponentImpl.this.createConnectionsUseCase());

                PeopleInjector.inject(instance, profileRepository.get());

                PeopleInjector.inject(instance, analytics.get());

                PeopleInjector.inject(instance, eventFeedProvider.get());

                return instance;
            }

            private DeepLinkSignInFragment injectDeepLinkSignInFragment(DeepLinkSignInFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                LoginPresenterInjector.injectEvent(instance, commonViewModel.get());

                return instance;
            }

            /**
             * Each member gets exactly the argument shown here. Rely on the argument rather than
             * the injector method name when changing what a member receives.
             */
            private DeepLinkSignInPresenter injectDeepLinkSignInPresenter(DeepLinkSignInPresenter instance) {

                LoginInteractorInjector.injectAuthRepository(instance, appPreferences.get());

                // The three create calls run in order, each on the screen graph, and each makes a
                // fresh call for this presenter alone.
                LoginInteractorInjector.injectLoginUseCase(instance, ScreenComponentImpl.this.createScheduleFetcher());

                LoginInteractorInjector.injectSession(instance, ScreenComponentImpl.this.createLoginUseCase());

                LoginInteractorInjector.injectSessionStore(instance, ScreenComponentImpl.this.createEventUseCase());

                LoginInteractorInjector.inject(instance, chatFeature.get());

                LoginInteractorInjector.inject(instance, sessionStore.get());

                LoginInteractorInjector.inject(instance, errorMapper.get());

                return instance;
            }

            private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {

                ContextMembersInjector.injectAppComponent(instance, errorMapper.get());

                ContextMembersInjector.injectAppComponent(instance, analyticsTracker.get());

                ContextMembersInjector.injectAppComponent(instance, appPreferences.get());

                DiscoverFragmentInjector.inject(instance, profileRepository.get());

                return instance;
            }

            /**
             * Base discover members (scheduler, filter view model, filter repository) are set
             * before the DiscoverPresenter-specific one.
             */
            private DiscoverPresenter injectDiscoverPresenter(DiscoverPresenter instance) {

                // The scheduler comes from the app component, so every screen graph's presenters
                // use the same backgroundScheduler() source.
                BaseDiscoverPresenterInjector.inject(instance, AppComponentImpl.this.backgroundScheduler());

                BaseDiscoverPresenterInjector.inject(instance, provideFilterViewModel());

                BaseDiscoverPresenterInjector.inject(instance, provideFilterRepository());

                DiscoverPresenterInjector.inject(instance, ScreenComponentImpl.this.chatBlockFeature());

                return instance;
            }
        }
    }
}

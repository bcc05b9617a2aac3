package com.sylebex.di;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.application.injection.factories.NewRelicInitializer;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.data.DateFormatter;
import com.sylebex.data.connection.ConnectionConfigProvider;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.data.messagequeue.DiskMessageQueueRepository;
import com.sylebex.data.messagequeue.MessageQueueRepository;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.attendance.select.GetSelectedAttendancesUseCase;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks;
import com.sylebex.domain.contact.repository.ContactRepository;
import com.sylebex.domain.perks.PerksProvider;
import com.sylebex.domain.perks2.FetchPerksByIdsUseCase;
import com.sylebex.domain.perks2.RedeemPerkUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.filter.AudienceFilterUseCase;
import com.sylebex.features.filter.IndustryFilterItemUseCase;
import com.sylebex.features.inappupdate.AppUpdateModule;
import com.sylebex.features.notifications.NotificationRemover;
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;
import com.sylebex.features.bundles.PeriodicalRefreshGroup;
import com.sylebex.features.feed.detail.view.RemoteConfigRefreshTasks;
import com.sylebex.features.search.global.SearchQueryRelay;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.base.BaseMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.camera.CameraActivity;
import com.sylebex.ui.feature.camera.CameraActivityInjector;
import com.sylebex.ui.feature.camera.CameraPresenter;
import com.sylebex.ui.feature.camera.CameraViewInjector;
import com.sylebex.ui.feature.connections.ConnectionsActivity;
import com.sylebex.ui.feature.connections.ConnectionsActivityInjector;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity;
import com.sylebex.ui.feature.login.magiclink.MagicLinkInjector;
import com.sylebex.ui.feature.login.magiclink.MagicLinkPresenter;
import com.sylebex.ui.feature.login.factories.SessionNavigator;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.perks.PerksActivity;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;
import com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector;
import com.sylebex.ui.feature.schedule.screen.ScheduleListInjector;
import com.sylebex.ui.feature.schedule.track.TrackFieldSetters;
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity;
import com.sylebex.ui.feature.schedule.track.TrackSchedulePresenter;
import com.sylebex.ui.feature.search.attendance.AttendanceFieldSetters;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivityFieldSetter;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceFragmentFactory;
import com.sylebex.ui.feature.search.attendance.SearchAttendancePresenter;
import com.sylebex.ui.feature.search.view.SearchPresenterFieldSetters;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.search.schedule.ScheduleMembersInjector;
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity;
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemPresenter;
import com.sylebex.ui.feature.settings.SettingsActivity;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivityInjector;
import com.sylebex.ui.feature.splash.SplashActivity;
import com.sylebex.ui.feature.splash.SplashActivityInjector;
import com.sylebex.ui.feature.splash.SplashFieldInjector;
import com.sylebex.ui.feature.splash.SplashPresenter;
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.ui.feature.webapp.WebAppLoginActivity;
import com.sylebex.ui.feature.webview.WebViewActivity;
import com.sylebex.utils.SoftKeyboardHelper;
import com.sylebex.utils.network.ConnectionManager;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.u;

// Dagger component implementation that wires the app's injection bindings: the activity,
// fragment and field injectors of the screen component, plus the small builder helpers
// that construct the use cases they need.
public final class AppComponentImpl implements AppComponent {
    /**
     * Injects an AppearancesFragment through the FeatureActivityBuilderModule.Builder contract. It
     * holds no fields and reads everything through AppComponentImpl.this, so one instance can
     * inject any number of fragments.
     */
    private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {
        /**
         * The fragment passed here is not stored. Only the one handed to injectMembers gets
         * injected.
         */
        private BaseActivityInjector(final AppearancesFragment appearancesFragment) {
        }

        @Override
        public void injectMembers(AppearancesFragment appearancesFragment) {
            // The return value of the helper is ignored here. It returns the same instance it was
            // given.
            this.injectBaseActivity(appearancesFragment);
        }

        private AppearancesFragment injectBaseActivity(AppearancesFragment appearancesFragment) {
            // dispatchingInjector() is called again for every fragment injected, not kept between
            // calls.
            dagger.android.a.e.a(appearancesFragment, dispatchingInjector());
            // The provider's value is cast at runtime. If featureViewModelProvider yields another
            // type, this throws ClassCastException during injection rather than failing at compile
            // time.
            LifecycleStores.bindStore(appearancesFragment,
                    (androidx.lifecycle.ac.b_2) AppComponentImpl.this.featureViewModelProvider.get());
            // The fragment's navigator argument is the ImageLoader from the app-level analytics
            // provider.
            ComponentInjector.injectNavigator(appearancesFragment, AppComponentImpl.this.analytics.get());
            return appearancesFragment;
        }
    }

    /**
     * Screen-level subcomponent. It keeps providers for screen bindings and injects activities and
     * presenters, reaching app-level providers through AppComponentImpl.this.
     */
    private final class ScreenComponentImpl implements ActivityComponent {
        /**
         * Each factory method builds a new use case on every call and caches nothing, so two
         * callers never share one. Each method wraps the app-level providers it needs.
         */
        private final class ScreenMembersInjector implements com.sylebex.ui.common.di.FragmentComponent {
            private RedeemPerkUseCase createConnectionUseCase() {
                // Needs both the user provider and the PerksProvider from connectionRepository. If
                // either provider is not yet assigned, this throws NullPointerException.
                return new RedeemPerkUseCase(AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.connectionRepository.get());
            }

            private GetSelectedAttendancesUseCase createEventUseCase2() {
                return new GetSelectedAttendancesUseCase(AppComponentImpl.this.attendanceUseCase.get());
            }

            private FetchPerksByIdsUseCase createConnectionLookupUseCase() {
                return new FetchPerksByIdsUseCase(AppComponentImpl.this.connectionRepository.get());
            }

            private GetConnectionLinks createProfileUseCase2() {
                return new GetConnectionLinks(AppComponentImpl.this.connectionLinksProvider.get(), AppComponentImpl.this.userRepository2.get());
            }
        }

        /**
         * These provider fields are not final and start out null. Any inject method that runs
         * before they are assigned throws NullPointerException at get().
         */
        private Provider<FilterComponentSubject> filterSubject;
        /**
         * Both modules are created once per screen component, not once per injection.
         */
        private final FilterModule filterModule = new FilterModule();
        private final AppUpdateModule inAppUpdateModule = new AppUpdateModule();
        private Provider<SearchQueryRelay> attendanceStore;
        private Provider<InitDeepLinkUseCase> splashPresenter;
        private Provider<GlobalSearchController> globalSearchController;
        private Provider<OnboardingIntentFactory> onboardingPresenter;
        private Provider<OnboardingRedirector> onboardingNavigator;
        private Provider<FileIntentSender> appFactory;
        private Provider<com.sylebex.ui.feature.checkin.di.CheckInNavigator> checkinPresenter;
        private Provider<SearchNavigator> searchPresenter2;
        private Provider<GitHubAuthRepository> githubProvider;
        private Provider<ApiErrorController> errorMapper;
        private Provider<SplashView> splashPresenter2;
        private Provider<DialogHelper> dialogHelper;
        private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;
        private Provider<ChannelRouter> chatsFactory;
        private Provider<androidx.fragment.app.m> fragmentManager;
        private Provider<SyncPhoneBookFeature> analyticsFeature;
        private Provider<IndustryFilterItemUseCase> chatStateProvider;
        private Provider<AudienceFilterUseCase> chatEventProvider;
        private Provider<androidx.lifecycle.h> lifecycleProvider;

        /**
         * Every activity injector here makes the same six BaseMembersInjector calls in the same
         * order before its own setters. A new base field has to be added to each of them. The
         * preferences slot receives the SplashView from splashPresenter2.
         */
        private ConnectionsActivity injectConnectionsActivity(ConnectionsActivity connectionsActivity) {
            BaseMembersInjector.injectErrorMapper(connectionsActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(connectionsActivity, AppComponentImpl.this.analyticsTracker5.get());
            // buildEventUseCase() runs on every injection, so each activity gets its own instance
            // rather than one taken from a provider.
            BaseMembersInjector.injectEventUseCase(connectionsActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(connectionsActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(connectionsActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(connectionsActivity, this.splashPresenter2.get());
            // This is the only activity injector that sets a fragment manager. It comes from the
            // screen-level provider, not the app component.
            ConnectionsActivityInjector.setSupportFragmentManager(connectionsActivity, this.fragmentManager.get());
            return connectionsActivity;
        }

        private SearchAttendanceActivity injectSearchAttendanceActivity(SearchAttendanceActivity searchAttendanceActivity) {
            BaseMembersInjector.injectErrorMapper(searchAttendanceActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(searchAttendanceActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(searchAttendanceActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(searchAttendanceActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(searchAttendanceActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(searchAttendanceActivity, this.splashPresenter2.get());
            SearchPresenterFieldSetters.setSoftKeyboardHelper(searchAttendanceActivity, AppComponentImpl.this.appUtilsProvider.get());
            // A fresh fragment factory is made for each injected activity. It comes from no
            // provider, so nothing else in the graph holds the same one.
            SearchAttendanceActivityFieldSetter.setFragmentFactory(searchAttendanceActivity, new SearchAttendanceFragmentFactory());
            return searchAttendanceActivity;
        }

        /**
         * Presenters get none of the BaseMembersInjector fields. Only the query relay and the
         * navigator are set.
         */
        private SearchAttendancePresenter injectSearchAttendanceFragment(SearchAttendancePresenter searchAttendancePresenter) {
            AttendanceFieldSetters.setSearchQueryRelay(searchAttendancePresenter, this.attendanceStore.get());
            AttendanceFieldSetters.setSearchNavigator(searchAttendancePresenter, this.searchPresenter2.get());
            return searchAttendancePresenter;
        }

        private SearchScheduleItemActivity injectSearchScheduleItemActivity(SearchScheduleItemActivity searchScheduleItemActivity) {
            BaseMembersInjector.injectErrorMapper(searchScheduleItemActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(searchScheduleItemActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(searchScheduleItemActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(searchScheduleItemActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(searchScheduleItemActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(searchScheduleItemActivity, this.splashPresenter2.get());
            // Both schedule activities take their DateFormatter from the app-level dataManager
            // provider. The matching presenters use the same provider.
            ScheduleListInjector.injectDateFormatter(searchScheduleItemActivity, AppComponentImpl.this.dataManager.get());
            return searchScheduleItemActivity;
        }

        /**
         * The account manager comes from a direct component method call, not a provider field.
         */
        private SearchScheduleItemPresenter injectSearchScheduleItemPresenter(SearchScheduleItemPresenter searchScheduleItemPresenter) {
            ScheduleItemInjector.injectDateFormatter(searchScheduleItemPresenter, AppComponentImpl.this.dataManager.get());
            ScheduleItemInjector.injectChatAnalytics(searchScheduleItemPresenter, AppComponentImpl.this.appPreferences.get());
            ScheduleMembersInjector.injectUserProvider(searchScheduleItemPresenter, AppComponentImpl.this.userRepository2.get());
            ScheduleMembersInjector.injectAccountManager(searchScheduleItemPresenter, AppComponentImpl.this.accountManager());
            ScheduleMembersInjector.injectCalendarEventProvider(searchScheduleItemPresenter, AppComponentImpl.this.checkInRepository.get());
            return searchScheduleItemPresenter;
        }

        /**
         * Settings, web app login, web view, magic link and perks activities receive only the six
         * base fields and no screen-specific ones.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            BaseMembersInjector.injectErrorMapper(settingsActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(settingsActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(settingsActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(settingsActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(settingsActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(settingsActivity, this.splashPresenter2.get());
            return settingsActivity;
        }

        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            BaseMembersInjector.injectErrorMapper(splashActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(splashActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(splashActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(splashActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(splashActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(splashActivity, this.splashPresenter2.get());
            // NewRelicInitializer is constructed anew on each injection rather than obtained from
            // a provider.
            SplashActivityInjector.injectLauncher(splashActivity, new NewRelicInitializer());
            return splashActivity;
        }

        /**
         * This injects 13 fields. Five are built by method calls on every injection: the event use
         * case, the app initializer, the initial data job, the non-auth starter and the job info
         * cleaner. The other eight come from providers.
         */
        private SplashPresenter injectSplashPresenter(SplashPresenter splashPresenter) {
            SplashFieldInjector.injectStringStore(splashPresenter, AppComponentImpl.this.analyticsProvider.get());
            SplashFieldInjector.injectUserProvider(splashPresenter, AppComponentImpl.this.userRepository2.get());
            // The same SplashView provider feeds the activity's preferences slot, so both sides
            // get whatever that provider returns.
            SplashFieldInjector.injectPreferences(splashPresenter, this.splashPresenter2.get());
            SplashFieldInjector.injectOnboardingRedirector(splashPresenter, this.onboardingNavigator.get());
            SplashFieldInjector.injectEventUseCase(splashPresenter, buildEventUseCase());
            SplashFieldInjector.injectNotificationRemover(splashPresenter, AppComponentImpl.this.notificationManager.get());
            SplashFieldInjector.injectAppInitializer(splashPresenter, appInitializer());
            SplashFieldInjector.injectAuthInitialDataJob(splashPresenter, buildSearchUseCase());
            SplashFieldInjector.injectRefreshGroup(splashPresenter, AppComponentImpl.this.aggregateProvider.get());
            SplashFieldInjector.injectRemoteConfigRefreshTasks(splashPresenter, AppComponentImpl.this.searchProvider2.get());
            SplashFieldInjector.injectNonAuthStarter(splashPresenter, buildAnnouncementRepository());
            SplashFieldInjector.injectJobInfoCleaner(splashPresenter, buildRemoteEventSource());
            // The splashPresenter field used here is this component's
            // Provider<InitDeepLinkUseCase>.
            SplashFieldInjector.injectDeepLinkUseCase(splashPresenter, this.splashPresenter.get());
            return splashPresenter;
        }

        private SyncPhoneBookActivity injectSyncPhoneBookActivity(SyncPhoneBookActivity syncPhoneBookActivity) {
            BaseMembersInjector.injectErrorMapper(syncPhoneBookActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(syncPhoneBookActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(syncPhoneBookActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(syncPhoneBookActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(syncPhoneBookActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(syncPhoneBookActivity, this.splashPresenter2.get());
            // Beyond the base fields, the navigator comes from the screen-level
            // SyncPhoneBookFeature provider. The permission-denied handler comes from the
            // app-level eventFeedProvider.
            SyncPhoneBookActivityInjector.injectNavigator(syncPhoneBookActivity, this.analyticsFeature.get());
            SyncPhoneBookActivityInjector.injectPermissionDenied(syncPhoneBookActivity, AppComponentImpl.this.eventFeedProvider.get());
            return syncPhoneBookActivity;
        }

        private TrackScheduleActivity injectTrackScheduleActivity(TrackScheduleActivity trackScheduleActivity) {
            BaseMembersInjector.injectErrorMapper(trackScheduleActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(trackScheduleActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(trackScheduleActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(trackScheduleActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(trackScheduleActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(trackScheduleActivity, this.splashPresenter2.get());
            ScheduleListInjector.injectDateFormatter(trackScheduleActivity, AppComponentImpl.this.dataManager.get());
            return trackScheduleActivity;
        }

        /**
         * Three of the four track values are built per injection: the account-online use case, the
         * fetch-account value and the attendance use case. Only the contact repository comes from
         * a provider.
         */
        private TrackSchedulePresenter injectTrackSchedulePresenter(TrackSchedulePresenter trackSchedulePresenter) {
            ScheduleItemInjector.injectDateFormatter(trackSchedulePresenter, AppComponentImpl.this.dataManager.get());
            ScheduleItemInjector.injectChatAnalytics(trackSchedulePresenter, AppComponentImpl.this.appPreferences.get());
            // The setters run in the order first, fourth, third, second, not in the order of their
            // names.
            TrackFieldSetters.setTrackFirst(trackSchedulePresenter, buildAccountOnlineUseCase());
            TrackFieldSetters.setTrackFourth(trackSchedulePresenter, AppComponentImpl.this.contactRepository.get());
            TrackFieldSetters.setTrackThird(trackSchedulePresenter, buildFetchAccount());
            TrackFieldSetters.setTrackSecond(trackSchedulePresenter, createAttendanceUseCase());
            return trackSchedulePresenter;
        }

        private WebAppLoginActivity injectWebAppLoginActivity(WebAppLoginActivity webAppLoginActivity) {
            BaseMembersInjector.injectErrorMapper(webAppLoginActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(webAppLoginActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(webAppLoginActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(webAppLoginActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(webAppLoginActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(webAppLoginActivity, this.splashPresenter2.get());
            return webAppLoginActivity;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity webViewActivity) {
            BaseMembersInjector.injectErrorMapper(webViewActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(webViewActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(webViewActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(webViewActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(webViewActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(webViewActivity, this.splashPresenter2.get());
            return webViewActivity;
        }

        private MagicLinkActivity injectMagicLinkActivity(MagicLinkActivity magicLinkActivity) {
            BaseMembersInjector.injectErrorMapper(magicLinkActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(magicLinkActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(magicLinkActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(magicLinkActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(magicLinkActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(magicLinkActivity, this.splashPresenter2.get());
            return magicLinkActivity;
        }

        private MagicLinkPresenter injectMagicLinkPresenter(MagicLinkPresenter magicLinkPresenter) {
            // The analytics field gets the ChatAnalyticsView from appPreferences, the same value
            // the activities receive as chat analytics.
            MagicLinkInjector.injectAnalytics(magicLinkPresenter, AppComponentImpl.this.appPreferences.get());
            MagicLinkInjector.injectSessionNavigator(magicLinkPresenter, AppComponentImpl.this.sessionNavigator.get());
            MagicLinkInjector.injectRemoteConfigController(magicLinkPresenter, AppComponentImpl.this.profileRepository2.get());
            return magicLinkPresenter;
        }

        private PerksActivity injectPerksActivity(PerksActivity perksActivity) {
            BaseMembersInjector.injectErrorMapper(perksActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(perksActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(perksActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(perksActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(perksActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(perksActivity, this.splashPresenter2.get());
            return perksActivity;
        }

        private CameraActivity injectCameraActivity(CameraActivity cameraActivity) {
            BaseMembersInjector.injectErrorMapper(cameraActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(cameraActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectEventUseCase(cameraActivity, buildEventUseCase());
            BaseMembersInjector.injectChatAnalytics(cameraActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(cameraActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectPreferences(cameraActivity, this.splashPresenter2.get());
            // The camera activity's image loader is the app-level analytics provider, typed
            // ImageLoader.
            CameraActivityInjector.injectImageLoader(cameraActivity, AppComponentImpl.this.analytics.get());
            CameraActivityInjector.injectDialogHelper(cameraActivity, this.dialogHelper.get());
            return cameraActivity;
        }

        private CameraPresenter injectCameraPresenter(CameraPresenter cameraPresenter) {
            // createCameraHelper() runs on every injection, so each presenter gets its own helper.
            CameraViewInjector.injectCameraHelper(cameraPresenter, createCameraHelper());
            return cameraPresenter;
        }

        /**
         * This presenter receives no fields from this component; the call returns without touching
         * it.
         */
        @Override
        public void inject(com.sylebex.video.view.fullscreen.FullScreenVideoPlayerPresenter fullScreenVideoPlayerPresenter) {
        }
    }

    /**
     * The app-level provider fields are not final. They are assigned apart from their declarations
     * and read by the inner classes through AppComponentImpl.this, so they must be set before any
     * injection runs.
     */
    private Provider<u> okHttpClient;
    private Provider<DiskMessageQueueRepository> dataStoreB;
    /**
     * Final module fields have to be assigned exactly once, in a constructor, before this
     * component is used.
     */
    private final JobModule backgroundManager;
    private final ChatModule featureComponent;
    private Provider<MessageQueueRepository> cacheStore;
    private Provider<ConnectionManager> analyticsTracker3;
    private Provider<UserProviderContract> userRepository2;
    private final ConnectionConfigProvider connectionManager;
    private Provider<ContentListContract> attendanceUseCase;
    private Provider<ChatAnalyticsView> appPreferences;
    private Provider<CrashlyticsTracker> analyticsTracker5;
    private Provider<DateFormatter> dataManager;
    private Provider<CalendarEventProviderContract> checkInRepository;
    private Provider<ContactRepository> contactRepository;
    private Provider<PerksProvider> connectionRepository;
    private Provider<SessionNavigator> sessionNavigator;
    private Provider<RealmConfiguration> realm;
    private Provider<SoftKeyboardHelper> appUtilsProvider;
    private Provider<ImageLoader> analytics;
    private Provider<NotificationRemover> notificationManager;
    private Provider<PeriodicalRefreshGroup> aggregateProvider;
    private Provider<RemoteConfigRefreshTasks> searchProvider2;
    private Provider<PermissionDeniedPresenter> eventFeedProvider;
    private Provider<RxPreferenceDelegate> connectivityMonitor2;
    private Provider<CacheStore<String>> imageLoader;
    private Provider<RemoteConfigController> profileRepository2;
    private final SearchModule searchCache;
    private Provider<StringStoreContract> analyticsProvider;
}

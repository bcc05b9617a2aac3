package com.sylebex.di;
import android.content.res.Resources;

import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity;
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity;
import com.sylebex.ui.feature.notes.NoteCreateEditActivity;
import com.sylebex.ui.feature.notification.NotificationsActivity;
import com.sylebex.ui.feature.onboarding.OnboardingActivity;
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity;
import com.sylebex.ui.feature.qrscan.QrScanActivity;
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity;
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity;
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.utils.SoftKeyboardHelper;

import io.realm.RealmConfiguration;

/**
 * Root object graph for the app. Each field holds a javax.inject.Provider, and the graph hands out
 * dependencies by calling get() on these fields. It does not keep the dependencies itself. The
 * provider fields are not final, so they are null until assigned, and any inject method that runs
 * before then throws NullPointerException on the first get().
 */
public final class AppComponentImpl implements com.sylebex.di.AppComponent {
    private javax.inject.Provider<com.sylebex.data.chat.pubnub.model.PendingMediaTracker> chatPubNubProvider;
    private javax.inject.Provider<com.sylebex.data.base.DiskProvider<com.sylebex.data.messagequeue2.MessageQueueRepository>> dataResultProvider;
    private javax.inject.Provider<com.sylebex.utils.network.ConnectionManager> analyticsTracker3;
    private javax.inject.Provider<com.sylebex.domain.profile.UserProviderContract> userRepository2;
    private javax.inject.Provider<com.sylebex.data.chatblock.ChatBlockDataSourceFactory> chatBlockRepository;
    private javax.inject.Provider<com.sylebex.application.analytics2.ChatAnalyticsView> appPreferences;
    private javax.inject.Provider<com.sylebex.features.chat.ChatClient> chatFeature;
    private javax.inject.Provider<com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker> analyticsTracker5;
    private javax.inject.Provider<com.sylebex.domain.appearance2.AppearanceRequestProvider> contactsAppearanceUseCaseImpl;
    private javax.inject.Provider<com.sylebex.domain.notification.NotificationRepository> notificationUseCase2;
    private javax.inject.Provider<com.sylebex.data.DateFormatter> dataManager;
    private javax.inject.Provider<com.sylebex.domain.contacts.scan.ContactsScanProviderContract> contactsRequestUseCase;
    private javax.inject.Provider<com.sylebex.domain.contacts.request.ContactsRequestProviderContract> contactsAppearanceUseCase;
    private javax.inject.Provider<com.sylebex.domain.navigationdrawer.NavigationDrawerProvider> drawerRepository2;
    private javax.inject.Provider<com.sylebex.domain.calendar.CalendarEventProviderContract> checkInRepository;
    private javax.inject.Provider<com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract> contactRepository;
    private javax.inject.Provider<com.sylebex.features.attendance.AttendanceObserver> featureBProvider;
    private javax.inject.Provider<com.sylebex.data.session.LogoutNotifier> sessionBProvider;
    private javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> booleanResultProviderC;
    private javax.inject.Provider<RealmConfiguration> realm;
    private javax.inject.Provider<SoftKeyboardHelper> appUtilsProvider;
    private javax.inject.Provider<Resources> resources;
    private javax.inject.Provider<com.sylebex.features.alerts.PushNotificationHandler> connectionUseCaseProvider;
    private javax.inject.Provider<com.sylebex.data.token.fcm.PushTokenRegistry> fcmTokenProvider2;
    private javax.inject.Provider<com.sylebex.domain.connection.ConnectionProvider> connectionUseCaseProvider2;
    private javax.inject.Provider<com.sylebex.features.alerts.defaults.NotificationConfigResolver> connectionStatusUseCaseProvider;
    private javax.inject.Provider<com.sylebex.data.factory2.RxPreferenceDelegate> connectivityMonitor2;
    private javax.inject.Provider<com.sylebex.domain.config.RemoteConfigController> profileRepository2;
    private javax.inject.Provider<com.sylebex.data.token.factory.AuthDataSourceFactory> tokenStore;
    /**
     * Final fields must be assigned in every constructor, so these module references stay the same
     * for the whole life of this graph.
     */
    private final com.sylebex.features.background.JobModule backgroundManager;
    private final com.sylebex.features.chat.ChatModule featureComponent;
    private final com.sylebex.data.search.network.SearchModule searchCache;

    private final com.sylebex.data.connection.ConnectionConfigProvider connectionManager;

    /**
     * A non-static inner class, so each screen graph is tied to one AppComponentImpl. It reads
     * app-wide providers through AppComponentImpl.this and keeps its own screen-level providers,
     * such as errorMapper and splashPresenter2. Two screen graphs built from the same root share
     * the root's providers but not each other's.
     */
    private final class ScreenComponentImpl implements com.sylebex.ui.common.injection.ScreenComponent {
        private javax.inject.Provider<com.sylebex.ui.feature.webapp.intent.WebAppLoginLauncher> webAppProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.perks.navigation.PerksNavigator> perksProvider;
        private javax.inject.Provider<GlobalSearchController> globalSearchController;
        private javax.inject.Provider<com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory> onboardingPresenter;
        private javax.inject.Provider<com.sylebex.ui.feature.helper.FileIntentSender> appFactory;
        private javax.inject.Provider<com.sylebex.ui.feature.about.injection.AboutNavigator> aboutDataController;
        private javax.inject.Provider<com.sylebex.ui.feature.checkin.di.CheckInNavigator> checkinPresenter;
        private javax.inject.Provider<com.sylebex.ui.feature.links.LinkOpener> calendarController;
        private javax.inject.Provider<com.sylebex.ui.feature.notification.factories.NotificationNavigator> notificationProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.qrscan.intents.QrScanLauncher> qrScanPresenter;
        private javax.inject.Provider<com.sylebex.ui.feature.schedule.router.ScheduleRouter> scheduleProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.debug.factories.DebugNavigator> debugPresenter2;
        private javax.inject.Provider<com.sylebex.ui.feature.search.navigation.SearchNavigator> searchPresenter2;
        private javax.inject.Provider<com.sylebex.data.me.social.github.GitHubAuthRepository> githubProvider;
        private javax.inject.Provider<com.sylebex.features.login.SocialNetworkHandler> appFeatureProvider;
        private javax.inject.Provider<com.sylebex.domain.base.network.error.ApiErrorController> errorMapper;
        private javax.inject.Provider<com.sylebex.ui.feature.splash.factories.SplashView> splashPresenter2;
        private javax.inject.Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl> calendarEventAdapter;
        private javax.inject.Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator> calendarEventCreateProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator> detailsFactory;
        private javax.inject.Provider<com.sylebex.ui.feature.home.chats.di.ChannelRouter> chatsFactory;
        private javax.inject.Provider<com.sylebex.features.syncphonebook.SyncPhoneBookFeature> analyticsFeature;
        /**
         * Created once for each ScreenComponentImpl instance, so every screen graph gets its own
         * FilterModule and AppUpdateModule.
         */
        private final com.sylebex.ui.feature.search.filter.FilterModule filterModule = new com.sylebex.ui.feature.search.filter.FilterModule();
        private final com.sylebex.features.inappupdate.AppUpdateModule inAppUpdateModule = new com.sylebex.features.inappupdate.AppUpdateModule();

        /**
         * Fills every injected member of HomeFragment and returns the same instance it was given,
         * so a caller can inject and use the result in one expression. Each get() runs on every
         * call, so whether the fragment shares an object with other screens depends on how that
         * provider was set up.
         */
        private com.sylebex.ui.feature.home.HomeFragment injectHomeFragment(com.sylebex.ui.feature.home.HomeFragment instance) {
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectAboutNavigator(instance, aboutDataController.get());
            // chatFeature is declared as a Provider of ChatClient, but its result is cast to
            // ChatRepository here. The object it supplies must also implement ChatRepository, or
            // this line throws ClassCastException when the fragment is injected.
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectChatRepository(instance, (com.sylebex.features.chat.ChatRepository) AppComponentImpl.this.chatFeature.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectCheckInNavigator(instance, checkinPresenter.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectConnectionProvider(instance, (com.sylebex.domain.connection.ConnectionProvider) AppComponentImpl.this.connectionUseCaseProvider2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectAppearanceRequestProvider(instance, (com.sylebex.domain.appearance2.AppearanceRequestProvider) AppComponentImpl.this.contactsAppearanceUseCaseImpl.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectContactsRequestProvider(instance, (com.sylebex.domain.contacts.request.ContactsRequestProviderContract) AppComponentImpl.this.contactsAppearanceUseCase.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectContactsScanProvider(instance, (com.sylebex.domain.contacts.scan.ContactsScanProviderContract) AppComponentImpl.this.contactsRequestUseCase.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            // pubnubMessageRemote() and pubnubMessageSource() (used further down) are called
            // directly rather than through a Provider field. The fragment gets whatever those
            // methods return at the time of each injection.
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectPubnubMessageRemote(instance, pubnubMessageRemote());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectLinkOpener(instance, calendarController.get());
            // booleanResultProviderC is typed CacheStore<Boolean>, but it is passed as a raw
            // CacheStore. The element type is not checked at this call, so the receiving member
            // must accept the raw type.
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectCacheStore(instance, (com.sylebex.domain.cache2.CacheStore) AppComponentImpl.this.booleanResultProviderC.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectAttendanceObserver(instance, (com.sylebex.features.attendance.AttendanceObserver) AppComponentImpl.this.featureBProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectNavigationDrawerProvider(instance, (com.sylebex.domain.navigationdrawer.NavigationDrawerProvider) AppComponentImpl.this.drawerRepository2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectNotificationConfigResolver(instance, (com.sylebex.features.alerts.defaults.NotificationConfigResolver) AppComponentImpl.this.connectionStatusUseCaseProvider.get());
            // connectionUseCaseProvider is declared as a Provider of PushNotificationHandler, and
            // the result is cast to NotificationConfigListener. The supplied object must implement
            // both types, or the cast throws ClassCastException. connectionStatusUseCaseProvider,
            // on the line above, is a separate provider, so the resolver and the listener can be
            // different objects.
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectNotificationConfigListener(instance, (com.sylebex.features.alerts.defaults.NotificationConfigListener) AppComponentImpl.this.connectionUseCaseProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectNotificationRepository(instance, (com.sylebex.domain.notification.NotificationRepository) AppComponentImpl.this.notificationUseCase2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectNotificationNavigator(instance, notificationProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectProfileNavigator(instance, detailsFactory.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectQrScanLauncher(instance, qrScanPresenter.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.profileRepository2.get());
            // The cast matches the provider's declared type. It is kept only for consistency with
            // the other app-level lookups.
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectResources(instance, (android.content.res.Resources) AppComponentImpl.this.resources.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectScheduleRouter(instance, scheduleProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectDebugNavigator(instance, debugPresenter2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectSearchNavigator(instance, searchPresenter2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectLogoutNotifier(instance, (com.sylebex.data.session.LogoutNotifier) AppComponentImpl.this.sessionBProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectFileIntentSender(instance, appFactory.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectPushTokenRegistry(instance, (com.sylebex.data.token.fcm.PushTokenRegistry) AppComponentImpl.this.fcmTokenProvider2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectUserProvider(instance, (com.sylebex.domain.profile.UserProviderContract) AppComponentImpl.this.userRepository2.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectWebAppLoginLauncher(instance, webAppProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectPerksNavigator(instance, perksProvider.get());
            com.sylebex.ui.feature.home.HomeFragmentInjector.injectPubnubMessageSource(instance, pubnubMessageSource());
            return instance;
        }

        /**
         * Activities that extend the common base all start with the same six BaseMembersInjector
         * calls: error controller, crash tracker, activity injectors, domain tracker, connection
         * manager and splash view. Feature-specific injectors come after them. Keep that block
         * complete and first when adding another activity here, so every base member is set before
         * the subclass members.
         */
        private MutualConnectionsActivity injectMutualConnectionsActivity(
                MutualConnectionsActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            // buildEventUseCase() is called once per injected activity rather than read from a
            // stored Provider.
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            return instance;
        }

        /**
         * Besides the base members, schedule activities also need ScheduleActivityInjector for the
         * DateFormatter. NowNextScheduleActivity and RecommendedScheduleActivity follow the same
         * two-step pattern, and a new schedule activity needs both steps.
         */
        private MyScheduleActivity injectMyScheduleActivity(MyScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleActivityInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * A fragment, so the base activity members are not set here. Schedule screens (this
         * fragment and the two schedule presenters) take the DateFormatter and domain tracker
         * through ScheduleScreenInjector, and ScheduleActivityInjector is only for activities.
         */
        private com.sylebex.ui.feature.schedule.user.MyScheduleFragment injectMyScheduleFragment(
                com.sylebex.ui.feature.schedule.user.MyScheduleFragment instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectUserProvider(instance, (com.sylebex.domain.profile.UserProviderContract) AppComponentImpl.this.userRepository2.get());
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectCalendarEventProvider(instance, (com.sylebex.domain.calendar.CalendarEventProviderContract) AppComponentImpl.this.checkInRepository.get());
            // accountManager() is a method on the outer graph, not a provider field, so it is
            // called through AppComponentImpl.this on every injection.
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectAccountManager(instance, AppComponentImpl.this.accountManager());
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.profileRepository2.get());
            // buildTimeslotRepository() is called per injection and is not stored in a field.
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectTimeslotRepository(instance, buildTimeslotRepository());
            // The fragment receives the CalendarEventNavigator interface through
            // calendarEventCreateProvider. The separate calendarEventAdapter provider, typed to
            // the Impl class, is not used by any method in this class.
            com.sylebex.ui.feature.schedule.user.MyScheduleFragmentInjector.injectCalendarEventNavigator(instance, calendarEventCreateProvider.get());
            return instance;
        }

        /**
         * Needs only the base members. The same is true for NotificationsActivity, QrScanActivity
         * and MutualConnectionsActivity, so a new member added to any of these must go through its
         * own injector, not BaseMembersInjector.
         */
        private NoteCreateEditActivity injectNoteCreateEditActivity(NoteCreateEditActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            return instance;
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            return instance;
        }

        private NowNextScheduleActivity injectNowNextScheduleActivity(NowNextScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleActivityInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * Gets the schedule-screen members plus a timeslot provider from contactRepository and the
         * session and account managers from the outer graph. RecommendedSchedulePresenter repeats
         * this list and adds the remote config controller.
         */
        private com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter injectNowNextSchedulePresenter(
                com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenterInjector.injectScheduleTimeslotProvider(instance, (com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract) AppComponentImpl.this.contactRepository.get());
            // sessionManager() comes from the outer graph and is called at each injection.
            com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenterInjector.injectSessionManager(instance, AppComponentImpl.this.sessionManager());
            com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenterInjector.injectAccountManager(instance, AppComponentImpl.this.accountManager());
            return instance;
        }

        /**
         * Onboarding adds four members after the base set: the soft keyboard helper, a details
         * helper, the onboarding navigator and the user provider.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.onboarding.OnboardingActivityInjector.injectSoftKeyboardHelper(instance, (SoftKeyboardHelper) AppComponentImpl.this.appUtilsProvider.get());
            // A new DetailsHelper is built for each injected OnboardingActivity, so no two
            // activities share one.
            com.sylebex.ui.feature.onboarding.OnboardingActivityInjector.injectDetailsHelper(instance, new com.sylebex.ui.feature.details.DetailsHelper());
            com.sylebex.ui.feature.onboarding.OnboardingActivityInjector.injectOnboardingNavigator(instance, onboardingNavigator.get());
            com.sylebex.ui.feature.onboarding.OnboardingActivityInjector.injectUserProvider(instance, (com.sylebex.domain.profile.UserProviderContract) AppComponentImpl.this.userRepository2.get());
            return instance;
        }

        /**
         * The presenter needs only the remote config controller. It goes through
         * OnboardingPresenterInjector, not the base injector, because it is not an activity.
         */
        private com.sylebex.ui.feature.onboarding.OnboardingPresenter injectOnboardingPresenter(
                com.sylebex.ui.feature.onboarding.OnboardingPresenter instance) {
            com.sylebex.ui.feature.onboarding.OnboardingPresenterInjector.injectRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.profileRepository2.get());
            return instance;
        }

        /**
         * Shares the onboarding navigator lookup with OnboardingActivity but takes nothing else
         * beyond the base members.
         */
        private OnboardingDownloadActivity injectOnboardingDownloadActivity(
                OnboardingDownloadActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.onboarding.OnboardingDownloadActivityInjector.injectOnboardingNavigator(instance, onboardingNavigator.get());
            return instance;
        }

        /**
         * The soft keyboard helper comes from the app-wide appUtilsProvider, the same source
         * OnboardingActivity uses. Whether both screens get one shared helper depends on that
         * provider.
         */
        private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivityInjector.injectSoftKeyboardHelper(instance, (SoftKeyboardHelper) AppComponentImpl.this.appUtilsProvider.get());
            return instance;
        }

        private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            return instance;
        }

        private RecommendedScheduleActivity injectRecommendedScheduleActivity(
                RecommendedScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectErrorController(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectActivityInjectors(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashView(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleActivityInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * Keep this list in step with injectNowNextSchedulePresenter, with the same four schedule
         * members, when the shared schedule dependencies change. This presenter also needs the
         * remote config controller.
         */
        private com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter injectRecommendedSchedulePresenter(
                com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDateFormatter(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleScreenInjector.injectDomainTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenterInjector.injectScheduleTimeslotProvider(instance, (com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract) AppComponentImpl.this.contactRepository.get());
            com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenterInjector.injectSessionManager(instance, AppComponentImpl.this.sessionManager());
            com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenterInjector.injectAccountManager(instance, AppComponentImpl.this.accountManager());
            com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenterInjector.injectRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.profileRepository2.get());
            return instance;
        }
    }
}

package com.sylebex.di;
import android.content.res.Resources;

import com.sylebex.application.core.analytics.center.AnalyticsCenter;
import com.sylebex.application.core.storage.basic.BasicStorage;
import com.sylebex.application.core.storage.login.LoginStorage;
import com.sylebex.application.core.storage.preferences.AppPreferences;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.core.models.filter.FilterType;
import com.sylebex.data.chat.local.ChatLocalSource;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.jobs.JobScheduler;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.network.client.ClientFactory;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.session.SessionDisposable;
import com.sylebex.domain.attendee.AttendeeRepository;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.calendar.attendance.AttendanceRepository;
import com.sylebex.domain.calendar.event.CalendarEventRepository;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.data.messagequeue.MessageQueueRepository;
import com.sylebex.domain.settings.SettingsRepository;
import com.sylebex.domain.storage.value.ValueStore;
import com.sylebex.domain.topics.AttendanceTopicMapper;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.bundles.PeriodicalRefreshGroup;
import com.sylebex.features.common.CommonFeatureModule;
import com.sylebex.features.deeplink.DeepLinkDispatcher;
import com.sylebex.features.deeplink.DeepLinkHandler;
import com.sylebex.features.deeplink.DeepLinkParser;
import com.sylebex.features.inappupdate.InAppUpdateModule;
import com.sylebex.features.search.global.SearchQueryRelay;
import com.sylebex.features.search.attendance.SearchQueryTracker;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.base.BaseFragmentInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.common.presenter.BasePresenterInjector;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.AtTimeItemBase;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.details.DetailsPresenterInjector;
import com.sylebex.ui.feature.details.schedule.ScheduleDetailsFragmentInjector;
import com.sylebex.ui.feature.details.schedule.ScheduleDetailsPresenterInjector;
import com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment;
import com.sylebex.ui.feature.details.schedule.talk.TalkScheduleFragmentInjector;
import com.sylebex.ui.feature.details.schedule.talk.TalkSchedulePresenter;
import com.sylebex.ui.feature.details.schedule.talk.TalkSchedulePresenterInjector;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment;
import com.sylebex.ui.feature.home.companies.startups.StartupCompaniesFragmentInjector;
import com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter;
import com.sylebex.ui.feature.home.companies.startups.StartupCompaniesPresenterInjector;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment;
import com.sylebex.ui.feature.home.companies.trending.TrendingCompaniesFragmentInjector;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter;
import com.sylebex.ui.feature.home.companies.trending.TrendingCompaniesPresenterInjector;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragmentInjector;
import com.sylebex.ui.feature.home.schedule2.TabPresenter;
import com.sylebex.ui.feature.home.schedule.tab.TabPresenterInjector;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.login.signin.SignInFragment;
import com.sylebex.ui.feature.login.signin.SignInFragmentInjector;
import com.sylebex.ui.feature.login.signin.SignInPresenter;
import com.sylebex.ui.feature.login.signin.SignInPresenterInjector;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingNavigator;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment;
import com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter;
import com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenterInjector;
import com.sylebex.ui.feature.search.attendance.list.SearchListFragmentInjector;
import com.sylebex.ui.feature.search.attendance.list.SearchListPresenterInjector;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.data.FilterDataSource;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.settings.SettingsFragment;
import com.sylebex.ui.feature.settings.SettingsPresenter;
import com.sylebex.ui.feature.settings.SettingsPresenterInjector;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigator;
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment;
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragmentInjector;
import com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter;
import com.sylebex.ui.feature.socialconnection.SocialNetworksPresenterInjector;
import com.sylebex.utils.SoftKeyboardHelper;

import io.realm.RealmConfiguration;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

// Dagger component: member injectors for screens and fragments, and the nested
// ScreenComponentImpl that supplies their dependencies.
public final class AppComponentImpl implements AppComponent {

  /**
   * These provider fields are not final, and every inject method calls get() on them directly.
   * Each one must be assigned before the first inject call, or that call fails with a
   * NullPointerException.
   */
  private Provider<Set<u>> interceptorsProvider;

  private Provider<x> okHttpClientProvider;

  private Provider<ClientFactory> clientFactoryProvider;

  private Provider<u> interceptorProvider;

  private Provider<com.apollographql.apollo.b_2> apolloClientProvider;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<MessageQueueRepository> messageQueueRepositoryProvider;

  private Provider<JobScheduler> jobSchedulerProvider;

  private Provider<LoginStorage> loginStorageProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AttendeeRepository> attendeeRepositoryProvider;

  private Provider<BasicStorage> basicStorageProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AnalyticsCenter> analyticsCenterProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<CalendarEventRepository> calendarEventRepositoryProvider;

  private Provider<AttendanceRepository> attendanceRepositoryProvider;

  private Provider<SessionDisposable> sessionDisposableProvider;

  private Provider<RealmConfiguration> realmProvider;

  private Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PeriodicalRefreshGroup> periodicalRefreshGroupProvider;

  private Provider<ValueStore<String>> stringValueStoreProvider;

  private Provider<RemoteConfigController> remoteConfigControllerProvider;

  /**
   * The modules are final, so they stay fixed for the whole life of this component.
   */
  private final BackgroundModule backgroundModule;

  private final CommonFeatureModule commonFeatureModule;

  private final SearchModule searchModule;

  private final ConnectionModule connectionModule;

  /**
   * The fragment passed to the constructor is not stored. Members are set only when inject() is
   * called with the fragment to fill.
   */
  private final class BaseActivityInjector implements com.sylebex.di.module.builders.FragmentBuilderModule.AppearancesFragmentSubcomponent {
    private BaseActivityInjector(AppearancesFragment instance) {}

    @Override
    public void inject(AppearancesFragment instance) {
      injectAppearancesFragment(instance);
    }

    /**
     * Each get() resolves its binding at injection time, so the fragment receives whatever the
     * binding hands out at that moment. The same fragment injected twice may get different objects
     * if a binding is unscoped.
     */
    private AppearancesFragment injectAppearancesFragment(AppearancesFragment instance) {
      dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
      LifecycleStores.bindStore(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
      AtTimeItemBase.injectNavigator(instance, AppComponentImpl.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Non-static inner class. The providers declared here belong to one ScreenComponentImpl
   * instance, and a second instance holds its own set. Providers reached through
   * AppComponentImpl.this are shared by every ScreenComponentImpl of this component.
   */
  private final class ScreenComponentImpl implements ActivityComponent {
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<DeepLinkParser> deepLinkParserProvider;

    private Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

    /**
     * The map values are Providers, so a FilterComponentSubject is only obtained when a caller
     * looks up its FilterType and calls get(). A FilterType with no entry gives null from Map.get,
     * not an empty subject.
     */
    private Provider<Map<FilterType, Provider<FilterComponentSubject>>> filterSubjectsProvider;

    private Provider<FilterDataSource> filterDataSourceProvider;

    private Provider<FilterController> filterControllerProvider;

    private Provider<SearchQueryRelay> searchQueryRelayProvider;

    private Provider<SettingsNavigator> settingsNavigatorProvider;

    private Provider<GlobalSearchController> globalSearchControllerProvider;

    private Provider<OnboardingIntentFactory> onboardingIntentFactoryProvider;

    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<FileIntentSender> fileIntentSenderProvider;

    private Provider<CheckInNavigator> checkInNavigatorProvider;

    private Provider<com.google.android.play.core.a.b_2> appUpdateManagerProvider;

    private Provider<LinkOpener> linkOpenerProvider;

    private Provider<ScheduleRouter> scheduleRouterProvider;

    private Provider<SearchQueryTracker> searchQueryTrackerProvider;

    private Provider<GitHubAuthRepository> gitHubAuthRepositoryProvider;

    private Provider<ApiErrorController> apiErrorControllerProvider;

    private Provider<CalendarEventNavigator> calendarEventNavigatorProvider;

    /**
     * A new FilterModule is created per ScreenComponentImpl instance at field initialization,
     * before any provider of this class can use it.
     */
    private final FilterModule filterModule = new FilterModule();

    /**
     * A new InAppUpdateModule is created per ScreenComponentImpl instance, in the same way as
     * filterModule.
     */
    private final InAppUpdateModule inAppUpdateModule = new InAppUpdateModule();

    /**
     * Inner, non-static class of ScreenComponentImpl, so each inject method here can reach both
     * the screen-level providers (ScreenComponentImpl.this) and the app-level ones
     * (AppComponentImpl.this). Every method sets members on the instance it is given and returns
     * that same instance.
     */
    private final class FragmentComponentImpl implements FragmentComponent {

      /**
       * Only the schedule router comes from the screen-level graph. The repositories, remote
       * config and Resources come from app-level providers.
       */
      private TabPresenter injectTabPresenter(TabPresenter instance) {
        TabPresenterInjector.injectScheduleRouter(instance,
            AppComponentImpl.ScreenComponentImpl.this.scheduleRouterProvider.get());
        TabPresenterInjector.injectCalendarEventRepository(instance, AppComponentImpl.this.calendarEventRepositoryProvider.get());
        TabPresenterInjector.injectAttendanceRepository(instance, AppComponentImpl.this.attendanceRepositoryProvider.get());
        TabPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        TabPresenterInjector.injectResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      /**
       * Members declared on the base fragment type (API error controller, analytics, preferences)
       * are set before the list-specific ones. Supertype members are injected before subtype
       * members, so keep this order when adding fields. The same order holds in every fragment
       * method below.
       */
      private SearchListAttendanceFragment injectSearchListAttendanceFragment(SearchListAttendanceFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SearchListFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        SearchListFragmentInjector.injectSoftKeyboardHelper(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        return instance;
      }

      /**
       * The search and attendee mappers come from create methods called on every injection, not
       * from stored providers. Each presenter therefore gets its own mapper, while the tracker,
       * relay and repositories come through provider lookups.
       */
      private SearchListAttendancePresenter injectSearchListAttendancePresenter(SearchListAttendancePresenter instance) {
        SearchListPresenterInjector.injectSearchMapper(instance, AppComponentImpl.ScreenComponentImpl.this.createSearchMapper());
        SearchListPresenterInjector.injectAttendeeMapper(instance, createAttendeeMapper());
        SearchListPresenterInjector.injectSearchQueryTracker(instance,
            AppComponentImpl.ScreenComponentImpl.this.searchQueryTrackerProvider.get());
        SearchListPresenterInjector.injectUserRepository(instance,
            AppComponentImpl.this.userRepositoryProvider.get());
        SearchListPresenterInjector.injectQueryRelay(instance, AppComponentImpl.ScreenComponentImpl.this.searchQueryRelayProvider.get());
        SearchListAttendancePresenterInjector.injectAttendeeRepository(instance, AppComponentImpl.this.attendeeRepositoryProvider.get());
        return instance;
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        return instance;
      }

      /**
       * createSearchRepository is qualified with AppComponentImpl.this, so it is built from the
       * app-level graph, unlike the screen-level create methods used by other presenters.
       */
      private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
        SettingsPresenterInjector.injectSettingsRepository(instance, AppComponentImpl.this.settingsRepositoryProvider.get());
        SettingsPresenterInjector.injectSettingsNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.settingsNavigatorProvider.get());
        SettingsPresenterInjector.injectSearchRepository(instance, AppComponentImpl.this.createSearchRepository());
        return instance;
      }

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SignInFragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        return instance;
      }

      /**
       * The schedule fetcher and the login, authentication and event use cases are created anew on
       * each injection. The session disposable, refresh group and remote config come from
       * app-level providers, and the file intent sender and link opener come from screen-level
       * ones.
       */
      private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
        SignInPresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SignInPresenterInjector.injectScheduleFetcher(instance, AppComponentImpl.ScreenComponentImpl.this.createScheduleFetcher());
        SignInPresenterInjector.injectLoginUseCase(instance, AppComponentImpl.ScreenComponentImpl.this.createLoginUseCase());
        SignInPresenterInjector.injectAuthenticationUseCase(instance, createAuthenticationUseCase());
        SignInPresenterInjector.injectEventUseCase(instance, AppComponentImpl.ScreenComponentImpl.this.createEventUseCase());
        SignInPresenterInjector.injectSession(instance, AppComponentImpl.this.sessionDisposableProvider.get());
        SignInPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        SignInPresenterInjector.injectFileIntentSender(instance, AppComponentImpl.ScreenComponentImpl.this.fileIntentSenderProvider.get());
        SignInPresenterInjector.injectLinkOpener(instance, AppComponentImpl.ScreenComponentImpl.this.linkOpenerProvider.get());
        SignInPresenterInjector.injectPeriodicalRefreshGroup(instance, AppComponentImpl.this.periodicalRefreshGroupProvider.get());
        return instance;
      }

      private SocialNetworksFragment injectSocialNetworksFragment(SocialNetworksFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SocialNetworksFragmentInjector.injectDialogHelper(instance,
            AppComponentImpl.ScreenComponentImpl.this.dialogHelperProvider.get());
        SocialNetworksFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      private SocialNetworksPresenter injectSocialNetworksPresenter(SocialNetworksPresenter instance) {
        SocialNetworksPresenterInjector.injectAppPreferences(instance,
            AppComponentImpl.this.appPreferencesProvider.get());
        SocialNetworksPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        SocialNetworksPresenterInjector.injectSocialConnectionInteractor(instance, AppComponentImpl.ScreenComponentImpl.this.socialConnectionInteractorProvider.get());
        SocialNetworksPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        SocialNetworksPresenterInjector.injectResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      private StartupCompaniesFragment injectStartupCompaniesFragment(StartupCompaniesFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        StartupCompaniesFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * The BasePresenterInjector member is set first, since it belongs to the supertype. The
       * stage appearances and appearances clearer are created per injection.
       */
      private StartupCompaniesPresenter injectStartupCompaniesPresenter(StartupCompaniesPresenter instance) {
        BasePresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        StartupCompaniesPresenterInjector.injectGetStageAppearances(instance, createGetStageAppearances());
        StartupCompaniesPresenterInjector.injectAppearancesClearer(instance, createAppearancesClearer());
        StartupCompaniesPresenterInjector.injectSearchNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.searchNavigatorProvider.get());
        StartupCompaniesPresenterInjector.injectConnectionManager(instance, AppComponentImpl.this.connectionManagerProvider.get());
        return instance;
      }

      private TalkScheduleFragment injectTalkScheduleFragment(TalkScheduleFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        ScheduleDetailsFragmentInjector.injectDataManager(instance, AppComponentImpl.this.dataManagerProvider.get());
        ScheduleDetailsFragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        ScheduleDetailsFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        ScheduleDetailsFragmentInjector.injectDialogHelper(instance,
            AppComponentImpl.ScreenComponentImpl.this.dialogHelperProvider.get());
        // A new AttendanceTopicMapper is created per fragment injection. It has no provider, so no
        // instance is shared between fragments.
        TalkScheduleFragmentInjector.injectTopicMapper(instance, new AttendanceTopicMapper());
        return instance;
      }

      /**
       * Injection runs down the type chain: DetailsPresenterInjector members first, then
       * ScheduleDetailsPresenterInjector, then TalkSchedulePresenterInjector. A new member belongs
       * in the group of the type that declares it, not at the end.
       */
      private TalkSchedulePresenter injectTalkSchedulePresenter(TalkSchedulePresenter instance) {
        DetailsPresenterInjector.injectExistenceChecker(instance, AppComponentImpl.this.existenceCheckerProvider.get());
        DetailsPresenterInjector.injectSplashNavigator(instance, AppComponentImpl.ScreenComponentImpl.this.splashNavigatorProvider.get());
        DetailsPresenterInjector.injectUserRepository(instance, AppComponentImpl.this.userRepositoryProvider.get());
        DetailsPresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        DetailsPresenterInjector.injectApiErrorController(instance,
            AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        ScheduleDetailsPresenterInjector.injectProfileNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.profileNavigatorProvider.get());
        ScheduleDetailsPresenterInjector.injectChatsNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.chatsNavigatorProvider.get());
        ScheduleDetailsPresenterInjector.injectLinkOpener(instance,
            AppComponentImpl.ScreenComponentImpl.this.linkOpenerProvider.get());
        ScheduleDetailsPresenterInjector.injectSearchNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.searchNavigatorProvider.get());
        ScheduleDetailsPresenterInjector.injectScheduleRouter(instance,
            AppComponentImpl.ScreenComponentImpl.this.scheduleRouterProvider.get());
        ScheduleDetailsPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        // The list item provider, filter mapper, timeslot adapter and attendee mapper are created
        // per injection rather than fetched from a stored provider.
        ScheduleDetailsPresenterInjector.injectListItemProvider(instance, AppComponentImpl.ScreenComponentImpl.this.createListItemProvider());
        ScheduleDetailsPresenterInjector.injectFilterMapper(instance, AppComponentImpl.ScreenComponentImpl.this.createFilterMapper());
        ScheduleDetailsPresenterInjector.injectTimeslotAdapter(instance, AppComponentImpl.ScreenComponentImpl.this.createTimeslotAdapter());
        ScheduleDetailsPresenterInjector.injectAttendeeMapper(instance, AppComponentImpl.ScreenComponentImpl.this.createAttendeeMapper());
        ScheduleDetailsPresenterInjector.injectEventRepository(instance, AppComponentImpl.this.eventRepositoryProvider.get());
        TalkSchedulePresenterInjector.injectAttendanceRepository(instance, AppComponentImpl.this.attendanceRepositoryProvider.get());
        // The attendance schedule use case is created per injection, and so is the attendance use
        // case on the next line. The attendance repository above comes from the shared app-level
        // provider.
        TalkSchedulePresenterInjector.injectAttendanceScheduleUseCase(instance, createAttendanceScheduleUseCase());
        TalkSchedulePresenterInjector.injectAttendanceUseCase(instance, AppComponentImpl.ScreenComponentImpl.this.createAttendanceUseCase());
        return instance;
      }

      private TrendingCompaniesFragment injectTrendingCompaniesFragment(TrendingCompaniesFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingCompaniesFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * The BasePresenterInjector member is set before the trending-specific repositories, as in
       * the other presenters.
       */
      private TrendingCompaniesPresenter injectTrendingCompaniesPresenter(TrendingCompaniesPresenter instance) {
        BasePresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingCompaniesPresenterInjector.injectAppearanceRepository(instance, AppComponentImpl.this.appearanceRepositoryProvider.get());
        TrendingCompaniesPresenterInjector.injectCompanyRepository(instance, AppComponentImpl.this.companyRepositoryProvider.get());
        return instance;
      }

      private TrendingPeopleListFragment injectTrendingPeopleListFragment(TrendingPeopleListFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingPeopleListFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }
    }
  }
}

package com.sylebex.di;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.sylebex.core.models.search.SearchScope;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import io.realm.RealmConfiguration;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

import retrofit2.r;

/**
 * App-wide component. Providers held here are shared by every ScreenComponentImpl created from it,
 * which reach them through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<u> interceptor;

  private Provider<Set<u>> interceptors;

  private Provider<x> okHttpClient;

  private Provider<com.sylebex.data.contacts.local.AddressBookLocalStore> addressBookLocalStore;

  private Provider<com.sylebex.data.contacts.cache.SessionCache> sessionCache;

  private Provider<u> chatInterceptor;

  /**
   * Chat traffic has its own client and Retrofit in chatHttpClient and chatRetrofit, kept apart
   * from okHttpClient.
   */
  private Provider<x> chatHttpClient;

  private Provider<r> chatRetrofit;

  private Provider<ChatApi> chatApi;

  /**
   * chatRemoteSource and chatLocalSource share the ChatRepository type, so only the field tells
   * them apart.
   */
  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatRemoteSource;

  private Provider<u> apolloInterceptor;

  private Provider<com.apollographql.apollo.b_2> apolloClient;

  private Provider<com.sylebex.data.chat.network.ChatApolloService> chatApollo;

  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatLocalSource;

  private Provider<com.sylebex.domain.profile.UserProviderContract> userRepository2;

  private Provider<com.sylebex.domain.cache2.CacheStore<Long>> attendanceCountFlow;

  /**
   * Declared as RefreshInProgressHolder, but search wiring reads it as
   * RefreshInProgressHolderContract. The held value must implement both.
   */
  private Provider<com.sylebex.data.attendance.refresh.RefreshInProgressHolder> attendanceMapperProvider;

  private Provider<com.sylebex.domain.config.AppConfigProviderContract> appConfigProvider;

  private Provider<com.sylebex.features.chat.ChatFeature> chatFeature;

  private Provider<com.sylebex.domain.calendar.CalendarEventProviderContract> checkInRepository;

  private Provider<com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract> contactRepository;

  private Provider<Resources> resources;

  private Provider<Context> contextProvider;

  private Provider<com.sylebex.domain.calendar.device.DeviceCalendarContract> deviceCalendarProvider;

  private Provider<com.sylebex.domain.permission.PermissionProviderContract> permissionProvider;

  private Provider<com.sylebex.video.player.VideoPlayer> videoPlayerProvider;

  private Provider<com.sylebex.domain.auth.AuthRepositoryContract> authRepositoryProvider;

  private Provider<com.sylebex.ui.feature.home.main.presenter.HomeViewModelFactory> homeViewModelFactoryProvider;

  private final com.sylebex.features.background.JobModule backgroundManager;

  private final com.sylebex.features.chat.FeatureComponent featureComponent;

  private final com.sylebex.data.search.network.SearchModule searchCache;

  private final com.sylebex.data.connection.ConnectionConfigProvider connectionManager;

  /**
   * Injects members into an existing BaseActivity. Nothing here creates the activity.
   */
  private final class BaseActivityInjector implements com.sylebex.di.ui.FeatureActivityBuilderModule.Builder {

    private BaseActivityInjector(com.sylebex.ui.feature.base.BaseActivity activity) {}

    @Override
    public void injectMembers(com.sylebex.ui.feature.base.BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Members are set in a fixed order: the injector first, then the lifecycle store binding, then
     * the navigator. The same instance that was passed in is returned.
     */
    private com.sylebex.ui.feature.base.BaseActivity injectBaseActivity(com.sylebex.ui.feature.base.BaseActivity instance) {
      dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
      com.sylebex.core.base.LifecycleStores.bindStore(instance, (androidx.lifecycle.ac.b_2) AppComponentImpl.this.featureViewModelProvider.get());
      // The object from analytics must be a Navigator, or this cast throws ClassCastException
      // during injection.
      com.sylebex.ui.feature.base.BaseActivity_MembersInjector.injectNavigator(instance, (com.sylebex.navigation.Navigator) AppComponentImpl.this.analytics.get());
      return instance;
    }
  }

  /**
   * Per-screen component. As an inner class it can only exist alongside an AppComponentImpl. Every
   * DoubleCheck provider built in initialize caches one instance per ScreenComponentImpl, so two
   * screens get separate view models but the same app-level dependencies.
   */
  private final class ScreenComponentImpl implements com.sylebex.ui.common.di.ScreenComponent {

    private Provider<FilterComponentSubject> filterSubject;

    private Provider<com.sylebex.features.filter.AccountFilterOptions> filterState;

    private Provider<com.sylebex.features.filter.FormatFilterOptions> filterCache;

    private Provider<com.sylebex.features.filter.AppearanceFilterOptions> featureSettings;

    private Provider<FilterComponentSubject> appearanceFilterProvider;

    private Provider<com.sylebex.features.filter.TrackFilterOptions> chatSearchProvider;

    private Provider<com.sylebex.features.filter.DayFilterOptions> filterFetcher;

    private Provider<com.sylebex.features.filter.ScheduleFilterOptions> detailsProvider;

    private Provider<com.sylebex.features.filter.TopicFilterOptions> filterLayoutProvider;

    private Provider<com.sylebex.features.filter.TimeslotFilterOptions> featureConfig;

    private Provider<FilterComponentSubject> filterSubjectTertiary;

    private Provider<Map<SearchScope, Provider<FilterComponentSubject>>> filterSubjects;

    private Provider<com.sylebex.ui.feature.search.filter.subject.FilterComponentSubjectFactory> filterSubject2;

    private Provider<com.sylebex.ui.feature.onboarding.presenter.OnboardingPresenter> onboardingPresenter;

    private Provider<com.sylebex.ui.feature.checkin.viewmodel.CheckInViewModelProvider> checkinPresenter;

    private Provider<com.google.android.play.core.a.b_2> appUpdateManager;

    private Provider<com.sylebex.features.links.LinkOpener> githubProvider;

    private Provider<Activity> activityProvider;

    private Provider<com.sylebex.ui.feature.calendarevent.viewmodel.CalendarEventViewModelProvider> calendarEventCreateProvider;

    private Provider<com.sylebex.ui.feature.home.chats.viewmodel.ChatsViewModelProvider> chatsFactory;

    private Provider<com.sylebex.features.filter.AttendanceFilterOptions> chatEventProvider;

    private Provider<androidx.lifecycle.h> lifecycleProvider;

    /**
     * Each screen component gets its own FilterModule and InAppUpdateModule. The filter subjects
     * and the app update manager are built from these copies.
     */
    private final com.sylebex.ui.feature.search.filter.FilterModule filterModule = new com.sylebex.ui.feature.search.filter.FilterModule();

    private final com.sylebex.features.inappupdate.InAppUpdateModule inAppUpdateModule = new com.sylebex.features.inappupdate.InAppUpdateModule();

    /**
     * Each create helper builds a fresh object graph on every call with no caching. Only the outer
     * providers they read from keep single instances.
     */
    private com.sylebex.domain.video.usecase.VideoUseCase createVideoUseCase() {
      // The value from videoPlayerProvider must implement VideoPlayerContract, or this cast throws
      // ClassCastException when the use case is built.
      return new com.sylebex.domain.video.usecase.VideoUseCase(videoDataSource(), videoPreferences(), (com.sylebex.core.video.VideoPlayerContract) AppComponentImpl.this.videoPlayerProvider.get());
    }

    private com.sylebex.ui.feature.camera.helper.CameraHelper createCameraHelper() {
      return new com.sylebex.ui.feature.camera.helper.CameraHelper(AppComponentImpl.this.contextProvider.get());
    }

    private com.sylebex.features.chat.usecase.ScheduleFetcher createScheduleFetcher() {
      return new com.sylebex.features.chat.usecase.ScheduleFetcher((com.sylebex.features.chat.ChatFeatureContract) AppComponentImpl.this.chatFeature.get(), chatUseCase());
    }

    private com.sylebex.domain.login.LoginUseCase createLoginUseCase() {
      return new com.sylebex.domain.login.LoginUseCase(AppComponentImpl.this.authRepositoryProvider.get(), AppComponentImpl.this.userRepository2.get());
    }

    private com.sylebex.domain.schedule.ScheduleSyncUseCase createScheduleSyncUseCase() {
      return new com.sylebex.domain.schedule.ScheduleSyncUseCase(AppComponentImpl.this.appConfigProvider.get(), AppComponentImpl.this.userRepository2.get(), new com.sylebex.domain.calendar.mapper.CalendarEventMapper());
    }

    private com.sylebex.features.chat.usecase.ChatSessionUseCase createSessionUseCase() {
      // Each call builds a new ChatSessionUseCase over the component's chat repository and the
      // schedulers from Schedulers.provide().
      return new com.sylebex.features.chat.usecase.ChatSessionUseCase(AppComponentImpl.this.chatRepository(), com.sylebex.di.factory.Schedulers.provide());
    }

    /**
     * A new ChatActionHandler with its own session use case per call, so two handlers never share
     * one.
     */
    private com.sylebex.ui.common.actions.handler.chat.ChatActionHandler createChatActionHandler() {
      return new com.sylebex.ui.common.actions.handler.chat.ChatActionHandler(createSessionUseCase(), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resources.get());
    }

    private com.sylebex.domain.calendar.pin.PinCalendarEventUseCase createScheduleUseCase() {
      return new com.sylebex.domain.calendar.pin.PinCalendarEventUseCase(AppComponentImpl.this.checkInRepository.get());
    }

    /**
     * Builds a PinPresenter over a new PinCalendarEventUseCase on each call.
     */
    private com.sylebex.ui.common.presenter.pin.PinPresenter createFilterMapper() {
      return new com.sylebex.ui.common.presenter.pin.PinPresenter(createScheduleUseCase());
    }

    private com.sylebex.domain.calendar.pin.UnpinCalendarEventUseCase createTimeslotBinder() {
      // Unpinning needs both checkInRepository and contactRepository, while pinning needs only
      // checkInRepository.
      return new com.sylebex.domain.calendar.pin.UnpinCalendarEventUseCase(AppComponentImpl.this.checkInRepository.get(), AppComponentImpl.this.contactRepository.get());
    }

    private com.sylebex.ui.common.presenter.pin.UnpinPresenter createTimeslotAdapter() {
      return new com.sylebex.ui.common.presenter.pin.UnpinPresenter(createTimeslotBinder());
    }

    private com.sylebex.domain.calendar.device.DeviceCalendarUseCase createDeviceCalendarUseCase() {
      return new com.sylebex.domain.calendar.device.DeviceCalendarUseCase(AppComponentImpl.this.deviceCalendarProvider.get(), AppComponentImpl.this.permissionProvider.get());
    }

    private com.sylebex.common.calendar.device.handler.action.DeviceCalendarPresenter createDeviceCalendarPresenter() {
      return new com.sylebex.common.calendar.device.handler.action.DeviceCalendarPresenter(createDeviceCalendarUseCase());
    }

    /**
     * Returns a new presenter each call, separate from the one cached in
     * homeFragmentPresenterProvider. Code that mixes the two works on different instances.
     */
    private com.sylebex.ui.feature.home.main.presenter.HomeFragmentPresenter createHomeFragmentPresenter() {
      return new com.sylebex.ui.feature.home.main.presenter.HomeFragmentPresenter(activityProvider.get(), AppComponentImpl.this.homeViewModelFactoryProvider.get());
    }

    /**
     * This direct path builds the attendance2 data source factory from searchRepository(). The
     * cached search chain in initialize uses the attendance package and searchRepositoryProvider,
     * so changing one does not change the other.
     */
    private com.sylebex.data.search.attendance2.SearchAttendanceDataSourceFactory createSearchRepository() {
      // Each cast assumes the provider's value implements the named type. A mismatch throws
      // ClassCastException when this method runs, not when the providers are wired.
      return new com.sylebex.data.search.attendance2.SearchAttendanceDataSourceFactory(AppComponentImpl.this.searchRepository(), (RealmConfiguration) AppComponentImpl.this.realm.get(), (com.sylebex.domain.network.NetworkStateContract) AppComponentImpl.this.networkStateProvider.get(), AppComponentImpl.this.attendanceCountFlow.get(), (com.sylebex.data.attendance.refresh.RefreshInProgressHolderContract) AppComponentImpl.this.attendanceMapperProvider.get(), AppComponentImpl.this.userRepository2.get());
    }

    private com.sylebex.data.search.attendance2.SearchAttendanceRepository createSearchRepositoryModule() {
      return new com.sylebex.data.search.attendance2.SearchAttendanceRepository(createSearchRepository());
    }

    private com.sylebex.features.search.attendance.SearchMapper createSearchMapper() {
      return new com.sylebex.features.search.attendance.SearchMapper(createSearchRepositoryModule(), new com.sylebex.domain.search.result.mapper.EventResultMapper(), new com.sylebex.data.search.common.result.mapper.AttendeeResultMapper());
    }

    /**
     * Builds a new DebugPresenter, separate from the one cached in debugPresenterProvider.
     */
    private com.sylebex.ui.feature.debug.presenter.DebugPresenter createDebugPresenter() {
      return new com.sylebex.ui.feature.debug.presenter.DebugPresenter(activityProvider.get(), (com.sylebex.ui.feature.debug.presenter.DebugViewModelFactory) AppComponentImpl.this.debugProvider.get());
    }

    /**
     * The same cameraModule supplies both the scanner and its options, so they are configured
     * together.
     */
    private com.google.mlkit.vision.barcode.b_2 createBarcodeScanner() {
      return com.sylebex.ui.feature.camera.barcode.BarcodeScannerFactory.provide(cameraModule, com.sylebex.ui.feature.camera.barcode.BarcodeScannerOptionsFactory.provide(cameraModule));
    }

    private com.sylebex.ui.feature.camera.scan.CameraScanner createCameraScanner() {
      return new com.sylebex.ui.feature.camera.scan.CameraScanner(createBarcodeScanner());
    }

    /**
     * Each CameraPresenter gets its own CameraScanner and its own barcode scanner.
     */
    private com.sylebex.ui.feature.camera.helper.CameraPresenter createCameraPresenter() {
      return new com.sylebex.ui.feature.camera.helper.CameraPresenter(createCameraScanner(), AppComponentImpl.this.contextProvider.get());
    }

    // Wires the screen-scoped providers: filters, search, feature view models and chat channels.
    private void initialize(com.sylebex.ui.common.di.ScreenModule screenModule) {
      localDataProvider = DoubleCheck.provider(localDataFactory = com.sylebex.data.base.local.di.LocalDataSource_Factory.create(AppComponentImpl.this.appPreferencesProvider));
      activityHelperProvider = DoubleCheck.provider(com.sylebex.ui.common.helper.ActivityHelper_Factory.create(activityProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ScreenModule_ProvideActivityFactory.create(screenModule))));
      splashViewModelProvider = DoubleCheck.provider(splashViewModelProviderFactory = com.sylebex.ui.feature.splash.viewmodel.SplashViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.splashViewModelFactory, AppComponentImpl.this.appLinkHandlerProvider,
          AppComponentImpl.this.remoteConfigProvider, activityHelperProvider));
      dialogHelperProvider = DoubleCheck.provider(com.sylebex.ui.common.helper.DialogHelper_Factory.create(activityProvider));
      calendarEventCreateProvider = DoubleCheck.provider(calendarEventFactory = com.sylebex.ui.feature.calendarevent.viewmodel.CalendarEventViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.calendarEventViewModelFactory));
      detailsViewModelProvider = DoubleCheck.provider(detailsViewModelProviderFactory = com.sylebex.ui.feature.details.base.viewmodel.DetailsViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.detailsViewModelFactory, AppComponentImpl.this.profileViewModelFactory,
          AppComponentImpl.this.userRepository2));
      chatsFactory = DoubleCheck.provider(chatsViewModelProviderFactory = com.sylebex.ui.feature.home.chats.viewmodel.ChatsViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.chatsViewModelFactory));
      fragmentManagerProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ScreenModule_ProvideFragmentManagerFactory.create(screenModule));
      screenTrackerProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ScreenModule_ProvideScreenTrackerFactory.create(screenModule, AppComponentImpl.this.eventTrackerProvider));
      // The filter option factories are left uncached, so each get builds a new options object.
      // Sharing happens only through the DoubleCheck subject that consumes them.
      chatStateProvider = com.sylebex.features.filter.RoleFilterOptions_Factory.create(AppComponentImpl.this.resources);
      countryFilterProvider = com.sylebex.features.filter.CountryFilterOptions_Factory.create(AppComponentImpl.this.countryUseCaseHolderProvider, AppComponentImpl.this.homeResultProvider);
      com.sylebex.features.filter.IndustryFilterOptions_Factory industryFilterFactory = (com.sylebex.features.filter.IndustryFilterOptions_Factory) (industryFilterProvider = com.sylebex.features.filter.IndustryFilterOptions_Factory.create(AppComponentImpl.this.industryRepositoryProvider,
          AppComponentImpl.this.industryResultProvider));
      // industryFilterFactory is the same object just stored in industryFilterProvider. The cast
      // only exposes its concrete type for this call.
      chatEventProvider = com.sylebex.features.filter.AttendanceFilterOptions_Factory.create(chatStateProvider, countryFilterProvider, industryFilterFactory);
      // Lifecycle is resolved once per screen and shared by all three filter subjects, which are
      // built against it.
      Provider lifecycle = lifecycleProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ScreenModule_ProvideLifecycleFactory.create(screenModule));
      filterSubject = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterModule_ProvideAttendanceSubjectFactory.create(filterModule, chatEventProvider, lifecycle));
      filterState = com.sylebex.features.filter.AccountFilterOptions_Factory.create(AppComponentImpl.this.accountRepository, AppComponentImpl.this.accountResultProvider);
      com.sylebex.features.filter.FormatFilterOptions_Factory formatFilterFactory = (com.sylebex.features.filter.FormatFilterOptions_Factory) (filterCache = com.sylebex.features.filter.FormatFilterOptions_Factory.create(AppComponentImpl.this.resources));
      // Appearance filters reuse countryFilterProvider and industryFilterProvider from the
      // attendance filters. Both are uncached, so each subject still gets its own country and
      // industry options.
      com.sylebex.features.filter.AppearanceFilterOptions_Factory appearanceFilterFactory = (com.sylebex.features.filter.AppearanceFilterOptions_Factory) (featureSettings = com.sylebex.features.filter.AppearanceFilterOptions_Factory.create(filterState,
          formatFilterFactory, countryFilterProvider, industryFilterProvider));
      appearanceFilterProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterModule_ProvideAppearanceSubjectFactory.create(filterModule, appearanceFilterFactory, lifecycleProvider));
      chatSearchProvider = com.sylebex.features.filter.TrackFilterOptions_Factory.create(AppComponentImpl.this.accountProvider2, AppComponentImpl.this.homePairResultProvider);
      filterFetcher = com.sylebex.features.filter.DayFilterOptions_Factory.create(AppComponentImpl.this.resources);
      detailsProvider = com.sylebex.features.filter.ScheduleFilterOptions_Factory.create(AppComponentImpl.this.scheduleRepository, AppComponentImpl.this.scheduleResultProvider);
      com.sylebex.features.filter.TopicFilterOptions_Factory topicFilterFactory = (com.sylebex.features.filter.TopicFilterOptions_Factory) (filterLayoutProvider = com.sylebex.features.filter.TopicFilterOptions_Factory.create(AppComponentImpl.this.topicUseCaseProvider,
          AppComponentImpl.this.bannerResultProvider));
      com.sylebex.features.filter.TimeslotFilterOptions_Factory timeslotFilterFactory = (com.sylebex.features.filter.TimeslotFilterOptions_Factory) (featureConfig = com.sylebex.features.filter.TimeslotFilterOptions_Factory.create(chatSearchProvider, filterFetcher, detailsProvider,
          topicFilterFactory));
      filterSubjectTertiary = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterModule_ProvideTimeslotSubjectFactory.create(filterModule, timeslotFilterFactory, lifecycleProvider));
      // The subject factory receives providers, not subjects, so a scope's subject is only built
      // when that scope is first requested. Each entry is a DoubleCheck provider, so a scope asked
      // for twice returns the same subject. The 3 is the expected entry count. A new SearchScope
      // needs its own put here, or lookups for it find no provider.
      filterSubject2 = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.subject.FilterComponentSubjectFactory_Factory.create(filterSubjects = MapProviderFactory.<SearchScope, FilterComponentSubject>builder(3)
          .put(SearchScope.ATTENDANCE, filterSubject)
          .put(SearchScope.APPEARANCE, appearanceFilterProvider).put(SearchScope.TIMESLOT, filterSubjectTertiary)
          .build()));
      filterDataProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterModule_ProvideFilterDataProviderFactory.create(filterModule));
      Provider filterData = filterDataCache = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterModule_ProvideFilterDataCacheFactory.create(filterModule));
      filterController = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.controller.FilterController_Factory.create(filterSubject2, filterDataProvider, filterData));
      // Nothing in the attendance, appearance and timeslot search chains is cached here: data
      // source factory, repository and mappers are all plain factories. Only the SearchFeature
      // wrapping them is kept once per screen.
      attendanceSearchFactory = com.sylebex.features.search.attendance.SearchMapper_Factory.create(attendanceRepositoryFactory = com.sylebex.data.search.attendance.SearchAttendanceRepository_Factory.create(attendanceDataSourceFactory = com.sylebex.data.search.attendance.SearchAttendanceDataSourceFactory_Factory.create(AppComponentImpl.this.searchRepositoryProvider,
          AppComponentImpl.this.realm, AppComponentImpl.this.networkStateProvider, AppComponentImpl.this.attendanceCountFlow, AppComponentImpl.this.attendanceMapperProvider, AppComponentImpl.this.userRepository2)),
          com.sylebex.domain.search.result.mapper.EventResultMapper_Factory.create(), com.sylebex.data.search.common.result.mapper.AttendeeResultMapper_Factory.create());
      appearanceSearchFactory = com.sylebex.features.search.appearance.AppearanceSearch_Factory.create(appearanceRepositoryFactory = com.sylebex.data.search.appearance.SearchAppearanceRepository_Factory.create(appearanceDataSourceFactory = com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory_Factory.create(AppComponentImpl.this.searchRepositoryProvider,
          AppComponentImpl.this.realm, AppComponentImpl.this.networkStateProvider, AppComponentImpl.this.appearanceRepositoryProvider, AppComponentImpl.this.userRepository2)), com.sylebex.features.search.appearance.mapper.AppearanceSearchMapper_Factory.create(),
          com.sylebex.data.search.common.result.mapper.AttendeeResultMapper_Factory.create());
      com.sylebex.features.search.timeslot.TimeslotSearch_Factory timeslotSearch = (com.sylebex.features.search.timeslot.TimeslotSearch_Factory) (timeslotSearchFactory = com.sylebex.features.search.timeslot.TimeslotSearch_Factory.create(timeslotRepositoryFactory = com.sylebex.data.search.timeslot.SearchTimeslotRepository_Factory.create(timeslotDataSourceFactory = com.sylebex.data.search.timeslot.SearchTimeslotDataSourceFactory_Factory.create(AppComponentImpl.this.searchRepositoryProvider,
          AppComponentImpl.this.realm, AppComponentImpl.this.networkStateProvider, AppComponentImpl.this.timeslotRepositoryProvider, AppComponentImpl.this.userRepository2,
          com.sylebex.data.schedule.timeslot.mapper.TimeslotMapper_Factory.create())), com.sylebex.features.search.timeslot.mapper.TimeslotSearchMapper_Factory.create(),
          com.sylebex.data.search.common.result.mapper.AttendeeResultMapper_Factory.create()));
      Provider searchFeature = searchFeatureProvider = DoubleCheck.provider(com.sylebex.features.search.controller.SearchFeature_Factory.create(attendanceSearchFactory, appearanceSearchFactory, timeslotSearch));
      // SearchController combines this screen's single FilterController and single SearchFeature,
      // so filter changes and searches act on the same instances.
      searchControllerProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.controller.SearchController_Factory.create(filterController, searchFeature));
      // One OnboardingPresenter per screen, handed both to direct injection and to the onboarding
      // view-model provider, so both get the same presenter instance.
      Provider onboarding = onboardingPresenter = DoubleCheck.provider(onboardingPresenterFactory = com.sylebex.ui.feature.onboarding.presenter.OnboardingPresenter_Factory.create(AppComponentImpl.this.contextProvider));
      onboardingViewModelProvider = DoubleCheck.provider(onboardingViewModelProviderFactory = com.sylebex.ui.feature.onboarding.presenter.OnboardingViewModelProvider_Factory.create(activityProvider, onboarding, AppComponentImpl.this.onboardingRepositoryProvider, AppComponentImpl.this.interestsRepositoryProvider,
          AppComponentImpl.this.userRepository2));
      profileViewModelProvider = DoubleCheck.provider(profileViewModelProviderFactory = com.sylebex.ui.feature.profile.ProfileViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.profileViewModelFactory));
      aboutViewModelProvider = DoubleCheck.provider(aboutViewModelProviderFactory = com.sylebex.ui.feature.about.viewmodel.AboutViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.aboutViewModelFactory));
      checkinPresenter = DoubleCheck.provider(checkinPresenterFactory = com.sylebex.ui.feature.checkin.viewmodel.CheckInViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.checkinProvider));
      appUpdateManager = DoubleCheck.provider(com.sylebex.features.inappupdate.InAppUpdateModule_ProvideAppUpdateManagerFactory.create(inAppUpdateModule, AppComponentImpl.this.contextProvider));
      layoutInflaterProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ScreenModule_ProvideLayoutInflaterFactory.create(screenModule));
      contactsViewModelProvider = DoubleCheck.provider(contactsViewModelProviderFactory = com.sylebex.ui.feature.contacts.ContactsViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.contactsViewModelFactory));
      notificationProvider = DoubleCheck.provider(notificationViewModelProviderFactory = com.sylebex.ui.feature.notification.viewmodel.NotificationViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.notificationViewModelFactory));
      qrScanViewModelProvider = DoubleCheck.provider(qrScanViewModelProviderFactory = com.sylebex.ui.feature.qrscan.viewmodel.QrScanViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.qrScanViewModelFactory));
      scheduleViewModelProvider = DoubleCheck.provider(scheduleViewModelProviderFactory = com.sylebex.ui.feature.schedule.viewmodel.ScheduleViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.scheduleViewModelFactory));
      debugPresenterProvider = DoubleCheck.provider(debugPresenterFactory = com.sylebex.ui.feature.debug.presenter.DebugPresenter_Factory.create(activityProvider, AppComponentImpl.this.debugProvider));
      searchViewModelProvider = DoubleCheck.provider(searchViewModelProviderFactory = com.sylebex.ui.feature.search.viewmodel.SearchViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.searchViewModelFactory));
      webAppViewModelProvider = DoubleCheck.provider(webAppViewModelProviderFactory = com.sylebex.ui.feature.webapp.viewmodel.WebAppViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.webAppViewModelFactory));
      perksViewModelProvider = DoubleCheck.provider(perksViewModelProviderFactory = com.sylebex.ui.feature.perks.viewmodel.PerksViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.perksViewModelFactory));
      searchQueryProvider = DoubleCheck.provider(com.sylebex.features.search.controller.SearchQueryHolder_Factory.create());
      splashRouterProvider = DoubleCheck.provider(com.sylebex.ui.feature.splash.routing.SplashRouter_Factory.create(activityProvider, AppComponentImpl.this.appPreferencesProvider, AppComponentImpl.this.splashNavigationProvider));
      homeFragmentPresenterProvider = DoubleCheck.provider(homeFragmentPresenterFactory = com.sylebex.ui.feature.home.main.presenter.HomeFragmentPresenter_Factory.create(activityProvider, AppComponentImpl.this.homeViewModelFactoryProvider));
      calendarEventDetailsViewModelProvider = DoubleCheck.provider(calendarEventDetailsViewModelProviderFactory = com.sylebex.ui.feature.details.schedule.calendarevent.viewmodel.CalendarEventDetailsViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.calendarEventDetailsViewModelFactory));
      settingsViewModelProvider = DoubleCheck.provider(settingsViewModelProviderFactory = com.sylebex.ui.feature.settings.viewmodel.SettingsViewModelProvider_Factory.create(activityProvider, AppComponentImpl.this.settingsViewModelFactory));
      // Unlike the DoubleCheck bindings around it, SingleCheck caches the first value but takes no
      // lock. Two threads calling get at the same moment may each build a ResourceHelper.
      resourceHelperProvider = SingleCheck.provider(com.sylebex.ui.common.helper.resource.ResourceHelper_Factory.create(AppComponentImpl.this.contextProvider));
      chatMessageFormatterProvider = DoubleCheck.provider(com.sylebex.features.chat.channel.ChatMessageFormatter_Factory.create());
      // Channel view models take the screen's cached profileViewModelProvider, so all three
      // channel types share it with the profile binding.
      directChannelViewModelProvider = DoubleCheck.provider(directChannelViewModelFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.DirectChannelViewModel_Factory.create(AppComponentImpl.this.chatFeature, profileViewModelProvider, AppComponentImpl.this.chatClientProvider,
          resourceHelperProvider, AppComponentImpl.this.networkStateProvider, chatMessageFormatterProvider, AppComponentImpl.this.eventTrackerProvider));
      groupChannelViewModelProvider = DoubleCheck.provider(groupChannelViewModelFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.GroupChannelViewModel_Factory.create(AppComponentImpl.this.chatFeature, AppComponentImpl.this.chatMessageSenderProvider, profileViewModelProvider,
          AppComponentImpl.this.chatClientProvider, AppComponentImpl.this.networkStateProvider, chatMessageFormatterProvider, AppComponentImpl.this.eventTrackerProvider));
      eventChannelViewModelProvider = DoubleCheck.provider(eventChannelViewModelFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.EventChannelViewModel_Factory.create(AppComponentImpl.this.chatFeature, profileViewModelProvider, AppComponentImpl.this.chatClientProvider,
          AppComponentImpl.this.networkStateProvider, resourceHelperProvider, chatMessageFormatterProvider, AppComponentImpl.this.eventTrackerProvider));
      // Channel view models are collected as a map of instances, not of providers, so asking for
      // the map calls get on all three entries at once. Each entry is cached by DoubleCheck, so
      // repeated requests reuse the same three view models. The integer keys must match the values
      // the consumer looks up by, because a key with no entry yields null from the map.
      channelViewModelMap = MapFactory.builder(3).put(1984, directChannelViewModelProvider).put(1987, groupChannelViewModelProvider).put(1986, eventChannelViewModelProvider).build();
      incomingMessageBinderProvider = DoubleCheck.provider(incomingMessageBinderFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.IncomingMessageBinder_Factory.create(AppComponentImpl.this.chatFeature, AppComponentImpl.this.eventTrackerProvider));
      outgoingMessageBinderProvider = DoubleCheck.provider(outgoingMessageBinderFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.OutgoingMessageBinder_Factory.create(AppComponentImpl.this.chatFeature, AppComponentImpl.this.eventTrackerProvider));
      // The message binders keyed 1 and 2 follow the same map-of-instances rule. The cast keeps
      // the concrete MapFactory type for ChannelsViewModel_Factory while the field also stores it.
      MapFactory messageBinders = (MapFactory) (messageBinderMap = MapFactory.builder(2).put(1, incomingMessageBinderProvider).put(2, outgoingMessageBinderProvider).build());
      channelsViewModelProvider = DoubleCheck.provider(channelsViewModelFactory = com.sylebex.ui.feature.home.chats.channel.viewmodel.ChannelsViewModel_Factory.create(channelViewModelMap, messageBinders, AppComponentImpl.this.chatFeature,
          AppComponentImpl.this.channelRouterProvider));
      // ChatChannelsProvider is not cached, so each get builds a new one. The raw Provider cast
      // lets the mapper factory be passed without its generic type.
      chatChannelsFactory = com.sylebex.features.chat.channel.ChatChannelsProvider_Factory.create((Provider) com.sylebex.features.chat.channel.ChatChannelMapper_Factory.create(), AppComponentImpl.this.chatTokenProvider,
          AppComponentImpl.this.chatConfigProvider);
    }
  }
}

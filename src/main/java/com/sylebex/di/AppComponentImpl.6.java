package com.sylebex.di;

import com.sylebex.application.injection.factories.CrashlyticsInitializer;
import com.sylebex.data.appearance.network.AppearanceApi;
import com.sylebex.data.attendance.network.AttendanceApi;
import com.sylebex.data.discovery.network.DiscoveryApi;
import com.sylebex.di.factory.ApiResponseFactory;
import com.sylebex.di.factory.AppearanceTimestampFactory;
import com.sylebex.di.factory.AttendanceTimestampFactory;
import com.sylebex.di.factory.ColorFactory;
import com.sylebex.di.factory.IntSettingFactory;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.TextValueFactory;
import com.sylebex.di.factory.TimestampFactory;
import com.sylebex.di.factory.UiModule;
import com.sylebex.domain.preferences.value.PreferenceValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Dependency graph of the application. Providers that are used below but not declared
// here are declared elsewhere in this class.
public final class AppComponentImpl implements AppComponent {
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<com.sylebex.data.messagequeue.MessageQueueRepository> messageQueueRepository;

  private Provider<com.sylebex.features.attachment.cache.PendingFileCache> pendingFileCache;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<com.sylebex.application.analytics.events.login.LoginEventsImpl> loginEvents;

  private Provider<com.sylebex.application.analytics.events.browser.BrowserEventsImpl> browserEvents;

  private Provider<com.sylebex.application.analytics.events.chat.ChatEventsImpl> chatEvents;

  private Provider<com.sylebex.application.analytics.events.discover.DiscoverEventsImpl> discoverEvents;

  private Provider<com.sylebex.application.analytics.events.favourite.FavouriteEventsImpl> favouriteEvents;

  private Provider<com.sylebex.application.analytics.events.calendar.CalendarEventsImpl> calendarEvents;

  private Provider<com.sylebex.application.analytics.events.notification.NotificationEventsImpl> notificationEvents;

  private Provider<com.sylebex.application.analytics.events.navigation.NavigationEventsImpl> navigationEvents;

  private Provider<com.sylebex.application.analytics.events.qr.QrEventsImpl> qrEvents;

  private Provider<com.sylebex.application.analytics.events.screen.ScreenEventsImpl> screenEvents;

  private Provider<com.sylebex.application.analytics.events.search.SearchEventsImpl> searchEvents;

  private Provider<com.sylebex.application.analytics.events.socialnetwork.SocialNetworkEventsImpl> socialNetworkEvents;

  private Provider<com.sylebex.application.analytics.events.appstart.AppStartEventsImpl> appStartEvents;

  private Provider<com.sylebex.application.analytics.events.policy.PolicyEngagementEventsImpl> policyEngagementEvents;

  private Provider<com.sylebex.application.analytics.events.readreceipt.ReadReceiptEventsImpl> readReceiptEvents;

  private Provider<com.sylebex.application.analytics.events.schedule.ScheduleEventsImpl> scheduleEvents;

  private Provider<com.sylebex.data.chat.ChatRepository> chatRepository;

  private Provider<com.sylebex.domain.user.UserRepository> userRepository;

  private Provider<com.sylebex.data.chatblock.ChatBlockSource> chatBlockSource;

  private Provider<com.sylebex.data.chatblock.ChatBlockRepository> chatBlockRepository;

  private Provider<com.sylebex.data.search.config.SearchConfigRepositoryImpl> searchConfigRepositoryImpl;

  private Provider<com.sylebex.domain.search.config.SearchConfigRepository> searchConfigRepository;

  private Provider<com.sylebex.core.models.search.config.settings.SearchSettings> searchSettings;

  private Provider<com.sylebex.data.search.algolia.SearchClient> searchClient;

  private Provider<AttendanceApi> attendanceApi;

  /**
   * Both timestamp providers have the same type PreferenceValue<Long>, so passing one where the
   * other belongs still compiles.
   */
  private Provider<PreferenceValue<Long>> attendanceTimestamp;

  private Provider<com.sylebex.data.attendance.mapper.AttendanceMapper> attendanceMapper;

  private Provider<com.sylebex.data.attendance.AttendanceRemoteDataSource> attendanceRemoteDataSource;

  private Provider<com.sylebex.data.base.QueryDataSource<com.sylebex.data.attendance.model.AttendanceEntity, com.sylebex.data.attendance.model.AttendanceDto, com.sylebex.data.attendance.model.AttendanceParams>> attendanceDataSource;

  private Provider<com.sylebex.data.attendance.AttendanceRepositoryImpl> attendanceRepositoryImpl;

  private Provider<com.sylebex.domain.attendance.AttendanceRepository> attendanceRepository;

  private Provider<com.sylebex.domain.attendance.usecase.GetAttendanceUseCase> getAttendanceUseCase;

  private Provider<com.sylebex.domain.attendance.usecase.SyncAttendanceUseCase> syncAttendanceUseCase;

  private Provider<AppearanceApi> appearanceApi;

  private Provider<PreferenceValue<Long>> appearanceTimestamp;

  private Provider<com.sylebex.data.appearance.AppearanceRemoteDataSource> appearanceRemoteDataSource;

  private Provider<com.sylebex.data.base.DataSource<com.sylebex.data.appearance.model.AppearanceEntity, com.sylebex.data.appearance.model.AppearanceDto>> appearanceDataSource;

  private Provider<com.sylebex.data.appearance.AppearanceRepositoryImpl> appearanceRepositoryImpl;

  private Provider<com.sylebex.domain.appearance.AppearanceRepository> appearanceRepository;

  private Provider<com.sylebex.domain.appearance.usecase.GetAppearancesUseCase> getAppearancesUseCase;

  /**
   * Shares its type with defaultDiscoveryItemMapper. Each has its own DoubleCheck wrapper, so they
   * hold separate instances.
   */
  private Provider<com.sylebex.data.discovery.mapper.DiscoveryItemMapper> discoveryItemMapper;

  private Provider<com.sylebex.data.discovery.mapper.DiscoveryItemMapper> defaultDiscoveryItemMapper;

  private Provider<DiscoveryApi> discoveryApi;

  private Provider<com.sylebex.data.discovery.DiscoveryRemoteDataSource> discoveryRemoteDataSource;

  private Provider<com.sylebex.data.base.DataSource<com.sylebex.data.discovery.model.DiscoveryEntity, com.sylebex.data.discovery.model.DiscoveryDto>> discoveryDataSource;

  private Provider<com.sylebex.data.discovery.DiscoveryRepositoryImpl> discoveryRepositoryImpl;

  private Provider<com.sylebex.application.analytics.events.feed.FeedEventsImpl> feedEvents;

  private Provider<com.sylebex.application.analytics.events.params.EventParamsMapper> accountEventParamsMapper;

  private Provider<com.sylebex.application.analytics.events.account.AccountEventsImpl> accountEvents;

  private Provider<CrashlyticsInitializer> crashlyticsInitializer;

  /**
   * Assigns provider fields in dependency order. Every create call reads the fields passed to it
   * at that moment, so a field must be assigned above its first use. A line moved above the
   * assignment of a field it reads would capture that field's earlier value. DoubleCheck.provider
   * makes the first get() build the object and every later get() return that same object. A
   * factory that is not wrapped builds a new object on each get().
   */
  private void wireProviders(com.sylebex.di.factory.AppModule appModule,
      com.sylebex.data.appearance.AppearanceModule appearanceModule,
      com.sylebex.data.attendance.AttendanceModule attendanceModule,
      com.sylebex.data.attendance.similar.SimilarAttendanceModule similarAttendanceModule,
      com.sylebex.data.attendance.note.AttendanceNoteModule attendanceNoteModule,
      com.sylebex.data.me.contacts.scans.ContactScansModule contactScansModule,
      com.sylebex.data.country.CountryModule countryModule,
      com.sylebex.data.me.contacts.appearance.ContactAppearanceModule contactAppearanceModule,
      com.sylebex.data.me.contacts.requests.ContactRequestsModule contactRequestsModule,
      com.sylebex.data.discovery.DiscoveryModule discoveryModule,
      com.sylebex.data.industry.IndustryModule industryModule,
      com.sylebex.data.topic.TopicModule topicModule,
      com.sylebex.data.tracktype.TrackTypeModule trackTypeModule,
      com.sylebex.data.publicroles.PublicRolesModule publicRolesModule,
      com.sylebex.data.schedule.timeslot.TimeslotModule timeslotModule,
      com.sylebex.data.schedule.track.TrackModule trackModule,
      com.sylebex.data.user.UserModule userModule,
      com.sylebex.data.authentication.AuthenticationModule authenticationModule,
      com.sylebex.data.token.fcm.FcmTokenModule fcmTokenModule,
      com.sylebex.data.token.chat.ChatTokenModule chatTokenModule,
      com.sylebex.data.notification.NotificationModule notificationModule,
      com.sylebex.features.login.LoginModule loginModule, UiModule uiModule,
      RemoteConfigModule remoteConfigModule,
      com.sylebex.data.local.LocalStorageModule localStorageModule,
      com.sylebex.di.factory.StorageModule storageModule,
      com.sylebex.data.network.NetworkModule networkModule,
      com.sylebex.data.network.ApiModule apiModule,
      com.sylebex.data.network.HttpClientModule httpClientModule,
      com.sylebex.data.network.auth.AuthModule authModule,
      com.sylebex.data.network.location.LocationNetworkModule locationNetworkModule,
      com.sylebex.data.local.LocalCacheModule localCacheModule,
      com.sylebex.data.local.LocalDatabaseModule localDatabaseModule,
      com.sylebex.di.factory.ServicesModule servicesModule,
      com.sylebex.data.local.LocalFilesModule localFilesModule,
      com.sylebex.di.factory.PreferencesModule preferencesModule,
      com.sylebex.application.analytics.AnalyticsModule analyticsModule,
      com.sylebex.application.analytics.events.AnalyticsEventsModule analyticsEventsModule,
      com.sylebex.ui.feature.splash.SplashModule splashModule,
      com.sylebex.data.connection.ConnectionModule connectionModule,
      com.sylebex.features.notifications.NotificationsModule notificationsModule,
      com.sylebex.features.notifications.firebase.FirebaseMessagingModule firebaseMessagingModule,
      com.sylebex.features.notifications.firebase.handler.MessageHandlerModule messageHandlerModule,
      com.sylebex.features.notifications.firebase.token.PushTokenModule pushTokenModule,
      com.sylebex.features.chat.ChatModule chatModule,
      com.sylebex.data.chat.ChatDataModule chatDataModule,
      com.sylebex.data.settings.SettingsModule settingsModule,
      com.sylebex.data.chatblock.ChatBlockModule chatBlockModule,
      com.sylebex.data.drawer.DrawerModule drawerModule,
      com.sylebex.data.location.LocationModule locationModule,
      com.sylebex.data.calendarevent.CalendarEventModule calendarEventModule,
      com.sylebex.data.calendarevent.invitation.InvitationModule invitationModule,
      com.sylebex.data.responsestatuses.ResponseStatusesModule responseStatusesModule,
      com.sylebex.di.factory.SessionModule sessionModule,
      com.sylebex.features.background.BackgroundModule backgroundModule,
      com.sylebex.data.search.network.SearchModule searchModule,
      com.sylebex.data.video.di.VideoModule videoModule,
      com.sylebex.data.contenttheme.di.ContentThemeModule contentThemeModule,
      com.sylebex.video.VideoPlayerModule videoPlayerModule,
      com.sylebex.data.perks.di.PerksModule perksModule,
      com.sylebex.data.links.di.LinksModule linksModule,
      com.sylebex.data.webapp.WebAppModule webAppModule,
      com.sylebex.data.sync.di.SyncModule syncModule,
      com.sylebex.data.content.di.ContentModule contentModule,
      com.sylebex.data.iconfont.IconFontModule iconFontModule,
      com.sylebex.data.logout.di.LogoutModule logoutModule,
      com.sylebex.data.eventformat.di.EventFormatModule eventFormatModule) {
    this.feedEvents = DoubleCheck.provider(com.sylebex.application.analytics.events.feed.FeedEventsImpl_Factory.create());
    // The account event params mapper is assigned inside this argument, so it is set before the
    // account events factory is created.
    this.accountEvents = DoubleCheck.provider(com.sylebex.application.analytics.events.AnalyticsEventsModule_ProvideAccountEventsFactory.create(analyticsEventsModule,
        this.accountEventParamsMapper = DoubleCheck.provider(com.sylebex.application.analytics.events.AnalyticsEventsModule_ProvideAccountEventParamsMapperFactory.create(analyticsEventsModule))));
    this.bookmarkEvents = DoubleCheck.provider(com.sylebex.application.analytics.events.AnalyticsEventsModule_ProvideBookmarkEventsFactory.create(analyticsEventsModule,
        this.bookmarkEventParamsMapper = DoubleCheck.provider(com.sylebex.application.analytics.events.AnalyticsEventsModule_ProvideBookmarkEventParamsMapperFactory.create(analyticsEventsModule))));
    this.userProperties = DoubleCheck.provider(com.sylebex.application.analytics.events.userproperties.UserPropertiesImpl_Factory.create());
    // analyticsTrackerImpl keeps the unscoped factory and analyticsTracker the scoped wrapper.
    // Only analyticsTracker hands out the single shared tracker; get() on analyticsTrackerImpl
    // builds a new one each time. Every event provider passed here must already be assigned.
    this.analyticsTracker = DoubleCheck.provider(this.analyticsTrackerImpl = com.sylebex.application.analytics.events.tracker.AnalyticsTrackerImpl_Factory.create(this.firebaseAnalytics,
        this.loginEvents, this.browserEvents, this.chatEvents, this.discoverEvents, this.favouriteEvents,
        this.calendarEvents, this.notificationEvents, this.navigationEvents, this.qrEvents, this.screenEvents,
        this.searchEvents, this.socialNetworkEvents, this.appStartEvents, this.policyEngagementEvents,
        this.readReceiptEvents, this.scheduleEvents, this.feedEvents, this.accountEvents, this.bookmarkEvents,
        this.userProperties));
    // The raw Provider cast switches off the generic check, so the compiler does not verify
    // chatRepository's element type against this parameter.
    this.chatFeature = DoubleCheck.provider(com.sylebex.features.chat.ChatFeature_Factory.create((Provider) this.chatRepository,
        this.userRepository, this.chatBlockRepository, this.messageQueueRepository, this.pendingFileCache,
        this.analyticsTracker));
    // Not scoped: each get() builds a new ChatInitializer, but all of them share the one scoped
    // ChatFeature.
    this.chatInitializer = com.sylebex.application.initializer.ChatInitializer_Factory.create(this.application, this.chatFeature);
    this.colorPreference = DoubleCheck.provider(ColorFactory.create(preferencesModule, this.preferencesStorage));
    this.timestampPreference = DoubleCheck.provider(TimestampFactory.create(preferencesModule, this.preferencesStorage, this.gson));
    // Reads sharedPreferences, whereas the color and timestamp preferences above read
    // preferencesStorage.
    this.intSettingPreference = DoubleCheck.provider(IntSettingFactory.create(preferencesModule, this.sharedPreferences));
    this.usageInitializer = com.sylebex.application.initializer.UsageInitializer_Factory.create(this.colorPreference,
        this.timestampPreference, this.intSettingPreference, this.analyticsTracker);
    // firebaseCrashlytics is assigned inside this argument. It has to stay above the crash
    // reporter, which reuses the same scoped instance.
    this.crashlyticsInitializer = com.sylebex.application.initializer.CrashlyticsInitializer_Factory.create(
        this.firebaseCrashlytics = DoubleCheck.provider(com.sylebex.application.analytics.AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create(analyticsModule)));
    this.crashFilter = DoubleCheck.provider(com.sylebex.application.analytics.crash.filter.CrashFilter_Factory.create());
    this.crashReporter = DoubleCheck.provider(this.crashReporterImpl = com.sylebex.application.analytics.crash.reporter.CrashReporterImpl_Factory.create(this.firebaseCrashlytics,
        this.crashFilter));
    // The facade itself is not scoped. It wraps the scoped tracker and reporter, so every facade
    // shares them. The EnvironmentInfo factory is passed unscoped through a raw cast.
    this.analyticsFacade = com.sylebex.application.analytics.AnalyticsFacade_Factory.create(this.analyticsTracker, this.crashReporter,
        (Provider) com.sylebex.application.initializer.EnvironmentInfo_Factory.create());
    // The local and the getUserUseCase field hold the same unscoped factory object. The
    // initializer below receives it, so each get() it makes yields a new GetUserUseCase.
    com.sylebex.domain.user.usecase.GetUserUseCase_Factory getUserUseCaseFactory = (com.sylebex.domain.user.usecase.GetUserUseCase_Factory) (this.getUserUseCase = com.sylebex.domain.user.usecase.GetUserUseCase_Factory.create(this.userRepository));
    this.userAnalyticsInitializer = DoubleCheck.provider(com.sylebex.application.initializer.UserAnalyticsInitializer_Factory.create(this.analyticsFacade,
        getUserUseCaseFactory));
    this.searchConfigApi = DoubleCheck.provider(com.sylebex.data.search.di.SearchModule_ProvideSearchConfigApiFactory.create(searchModule, this.retrofit));
    com.sylebex.data.search.config.model.SearchConfigMapper_Factory searchConfigMapperFactory = (com.sylebex.data.search.config.model.SearchConfigMapper_Factory) (this.searchConfigMapper = com.sylebex.data.search.config.model.SearchConfigMapper_Factory.create(this.gson));
    // Built inside out: remote data source, scoped data source, repository impl, scoped
    // repository, search settings, client. searchSettings and searchClient are not scoped, so each
    // searchClient get() builds new settings and a new client over the one shared config
    // repository.
    this.searchClient = com.sylebex.data.search.di.SearchModule_ProvideSearchClientFactory.create(searchModule,
        this.searchSettings = com.sylebex.data.search.di.SearchModule_ProvideSearchSettingsFactory.create(searchModule,
        this.searchConfigRepository = DoubleCheck.provider(this.searchConfigRepositoryImpl = com.sylebex.data.search.config.SearchConfigRepositoryImpl_Factory.create(
        this.searchConfigDataSource = DoubleCheck.provider(this.searchConfigRemoteDataSource = com.sylebex.data.search.config.SearchConfigRemoteDataSource_Factory.create(this.database,
        this.searchConfigApi, this.dispatchers, searchConfigMapperFactory))))));
    this.attendanceApi = DoubleCheck.provider(com.sylebex.data.attendance.AttendanceModule_ProvideAttendanceApiFactory.create(attendanceModule, this.retrofit));
    this.attendanceTimestamp = DoubleCheck.provider(AttendanceTimestampFactory.create(preferencesModule, this.preferencesStorage));
    this.attendanceMapper = DoubleCheck.provider(com.sylebex.data.attendance.mapper.AttendanceMapper_Factory.create());
    // Same inside-out chain for attendance. attendanceMapper goes to both the remote source and
    // the repository, and because it is scoped, both receive the same mapper. The concrete factory
    // is kept in a local for the sync use case below.
    com.sylebex.domain.attendance.usecase.GetAttendanceUseCase_Factory getAttendanceUseCaseFactory = (com.sylebex.domain.attendance.usecase.GetAttendanceUseCase_Factory) (this.getAttendanceUseCase = com.sylebex.domain.attendance.usecase.GetAttendanceUseCase_Factory.create(
        this.attendanceRepository = DoubleCheck.provider(this.attendanceRepositoryImpl = com.sylebex.data.attendance.AttendanceRepositoryImpl_Factory.create(
        this.attendanceDataSource = DoubleCheck.provider(this.attendanceRemoteDataSource = com.sylebex.data.attendance.AttendanceRemoteDataSource_Factory.create(this.searchClient,
        this.attendanceApi, this.database, this.dispatchers, this.attendanceTimestamp, this.attendanceMapper)), (Provider) this.attendanceMapper))));
    // Built from the scoped attendanceRepository and the same GetAttendanceUseCase factory saved
    // above, so both use cases read one repository.
    this.syncAttendanceUseCase = com.sylebex.domain.attendance.usecase.SyncAttendanceUseCase_Factory.create(this.attendanceRepository, getAttendanceUseCaseFactory);
    this.appearanceApi = DoubleCheck.provider(com.sylebex.data.appearance.AppearanceModule_ProvideAppearanceApiFactory.create(appearanceModule, this.retrofit));
    this.appearanceTimestamp = DoubleCheck.provider(AppearanceTimestampFactory.create(preferencesModule, this.preferencesStorage));
    this.getAppearancesUseCase = com.sylebex.domain.appearance.usecase.GetAppearancesUseCase_Factory.create(
        this.appearanceRepository = DoubleCheck.provider(this.appearanceRepositoryImpl = com.sylebex.data.appearance.AppearanceRepositoryImpl_Factory.create(
        this.appearanceDataSource = DoubleCheck.provider(this.appearanceRemoteDataSource = com.sylebex.data.appearance.AppearanceRemoteDataSource_Factory.create(this.appearanceApi,
        this.database, this.dispatchers, this.appearanceTimestamp)))));
    this.discoveryItemMapper = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryModule_ProvideDiscoveryItemMapperFactory.create(discoveryModule, this.dispatchers));
    this.defaultDiscoveryItemMapper = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryModule_ProvideDefaultDiscoveryItemMapperFactory.create(discoveryModule));
    // discoveryApi is assigned inside this call. Anything else that reads discoveryApi must come
    // after this line.
    this.discoveryDataSource = DoubleCheck.provider(this.discoveryRemoteDataSource = com.sylebex.data.discovery.DiscoveryRemoteDataSource_Factory.create(
        this.discoveryApi = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryModule_ProvideDiscoveryApiFactory.create(discoveryModule,
        this.retrofit)), this.database));
    // The two mapper arguments share the type DiscoveryItemMapper, so swapping them still
    // compiles. Keep discoveryItemMapper first and defaultDiscoveryItemMapper second.
    this.getDiscoveryUseCase = com.sylebex.domain.discovery.GetDiscoveryUseCase_Factory.create(
        this.discoveryRepository = DoubleCheck.provider(this.discoveryRepositoryImpl = com.sylebex.data.discovery.DiscoveryRepositoryImpl_Factory.create(this.discoveryItemMapper,
        this.defaultDiscoveryItemMapper, this.discoveryDataSource)));
    // Location uses its own Retrofit built by LocationNetworkModule from the shared converter,
    // call adapter, base URL and OkHttpClient, not this.retrofit. locationRetrofit and locationApi
    // are assigned inside this chain before the data source reads them.
    this.getLocationUseCase = com.sylebex.domain.location.GetLocationUseCase_Factory.create(
        this.locationRepository = DoubleCheck.provider(this.locationRepositoryImpl = com.sylebex.data.location.LocationRepositoryImpl_Factory.create(
        this.locationRemoteDataSource = com.sylebex.data.location.LocationRemoteDataSource_Factory.create(
        this.locationApi = DoubleCheck.provider(com.sylebex.data.location.LocationModule_ProvideLocationApiFactory.create(locationModule,
        this.locationRetrofit = DoubleCheck.provider(com.sylebex.data.network.location.LocationNetworkModule_ProvideRetrofitFactory.create(locationNetworkModule,
        this.converterFactory, this.callAdapterFactory, this.baseUrl, this.okHttpClient)))), this.database))));
    // The contact scans repository combines this database-backed local source with the API-backed
    // remote source below. Both are scoped, so the repository gets one of each.
    this.contactScansLocalSource = DoubleCheck.provider(this.contactScansLocalSourceImpl = com.sylebex.data.me.contacts.scans.source.ContactScansLocalSourceImpl_Factory.create(this.database));
    this.contactScansRemoteSource = DoubleCheck.provider(this.contactScansRemoteSourceImpl = com.sylebex.data.me.contacts.scans.source.ContactScansRemoteSourceImpl_Factory.create(
        this.contactScansApi = DoubleCheck.provider(com.sylebex.data.me.contacts.scans.ContactScansModule_ProvideContactScansApiFactory.create(contactScansModule,
        this.retrofit))));
    this.getContactScansUseCase = com.sylebex.domain.me.contacts.scans.GetContactScansUseCase_Factory.create(
        this.contactScansRepository = DoubleCheck.provider(this.contactScansRepositoryImpl = com.sylebex.data.me.contacts.scans.ContactScansRepositoryImpl_Factory.create(this.contactScansLocalSource,
        this.contactScansRemoteSource)));
    // Same pattern as attendance: the concrete use-case factory is kept in a local so the sync use
    // case below shares it along with the scoped repository.
    com.sylebex.domain.me.contacts.requests.usecase.GetContactRequestsUseCase_Factory getContactRequestsUseCaseFactory = (com.sylebex.domain.me.contacts.requests.usecase.GetContactRequestsUseCase_Factory) (this.getContactRequestsUseCase = com.sylebex.domain.me.contacts.requests.usecase.GetContactRequestsUseCase_Factory.create(
        this.contactRequestsRepository = DoubleCheck.provider(this.contactRequestsRepositoryImpl = com.sylebex.data.me.contacts.requests.ContactRequestsRepositoryImpl_Factory.create(
        this.contactRequestsDataSource = DoubleCheck.provider(this.contactRequestsRemoteDataSource = com.sylebex.data.me.contacts.requests.ContactRequestsRemoteDataSource_Factory.create(
        this.contactRequestsApi = DoubleCheck.provider(com.sylebex.data.me.contacts.requests.ContactRequestsModule_ProvideContactRequestsApiFactory.create(contactRequestsModule,
        this.retrofit)), this.database))))));
    this.syncContactRequestsUseCase = com.sylebex.domain.me.contacts.requests.usecase.SyncContactRequestsUseCase_Factory.create(this.contactRequestsRepository,
        getContactRequestsUseCaseFactory);
    // Same pattern again. The local factory and the scoped contactAppearanceRepository both feed
    // the sync use case below.
    com.sylebex.domain.me.contacts.appearance.usecase.GetContactAppearancesUseCase_Factory getContactAppearancesUseCaseFactory = (com.sylebex.domain.me.contacts.appearance.usecase.GetContactAppearancesUseCase_Factory) (this.getContactAppearancesUseCase = com.sylebex.domain.me.contacts.appearance.usecase.GetContactAppearancesUseCase_Factory.create(
        this.contactAppearanceRepository = DoubleCheck.provider(this.contactAppearanceRepositoryImpl = com.sylebex.data.me.contacts.appearance.ContactAppearanceRepositoryImpl_Factory.create(
        this.contactAppearanceDataSource = DoubleCheck.provider(this.contactAppearanceRemoteDataSource = com.sylebex.data.me.contacts.appearance.ContactAppearanceRemoteDataSource_Factory.create(
        this.contactAppearanceApi = DoubleCheck.provider(com.sylebex.data.me.contacts.appearance.ContactAppearanceModule_ProvideContactAppearanceApiFactory.create(contactAppearanceModule,
        this.retrofit)), this.database))))));
    this.syncContactAppearancesUseCase = com.sylebex.domain.me.contacts.appearance.usecase.SyncContactAppearancesUseCase_Factory.create(this.contactAppearanceRepository,
        getContactAppearancesUseCaseFactory);
    this.getNotificationsUseCase = com.sylebex.domain.notification.usecase.GetNotificationsUseCase_Factory.create(
        this.notificationRepository = DoubleCheck.provider(this.notificationRepositoryImpl = com.sylebex.data.notification.NotificationRepositoryImpl_Factory.create(
        this.notificationDataSource = DoubleCheck.provider(this.notificationRemoteDataSource = com.sylebex.data.notification.NotificationRemoteDataSource_Factory.create(
        this.notificationApi = DoubleCheck.provider(com.sylebex.data.notification.NotificationModule_ProvideNotificationApiFactory.create(notificationModule,
        this.retrofit)), this.database)))));
    // Settings draw on three scoped sources: the remote API, an API response stored in
    // preferencesStorage, and defaults mapped with gson and userRepository. The repository below
    // reads all three.
    this.remoteSettingsDataSource = DoubleCheck.provider(this.remoteSettingsDataSourceImpl = com.sylebex.data.settings.source.RemoteSettingsDataSourceImpl_Factory.create(
        this.settingsApi = DoubleCheck.provider(com.sylebex.data.settings.SettingsModule_ProvideSettingsApiFactory.create(settingsModule,
        this.retrofit))));
    this.localSettingsDataSource = DoubleCheck.provider(this.localSettingsDataSourceImpl = com.sylebex.data.settings.source.LocalSettingsDataSourceImpl_Factory.create(
        this.settingsPreference = DoubleCheck.provider(ApiResponseFactory.create(preferencesModule, this.preferencesStorage, this.gson))));
    // settingsMapper is not scoped, but the default source that takes it is, so that source keeps
    // the one mapper it received.
    com.sylebex.data.settings.source.SettingsMapper_Factory settingsMapperFactory = (com.sylebex.data.settings.source.SettingsMapper_Factory) (this.settingsMapper = com.sylebex.data.settings.source.SettingsMapper_Factory.create(this.gson));
    this.defaultSettingsDataSource = DoubleCheck.provider(this.defaultSettingsDataSourceImpl = com.sylebex.data.settings.source.DefaultSettingsDataSourceImpl_Factory.create(this.dispatchers,
        settingsMapperFactory, this.userRepository));
    this.textValuePreference = DoubleCheck.provider(TextValueFactory.create(preferencesModule, this.preferencesStorage));
    // Every source and textValuePreference must be assigned above this line, because their field
    // values are read here.
    this.settingsRepository = DoubleCheck.provider(this.settingsRepositoryImpl = com.sylebex.data.settings.SettingsRepositoryImpl_Factory.create(this.remoteSettingsDataSource,
        this.localSettingsDataSource, this.defaultSettingsDataSource, this.textValuePreference, this.dispatchers));
  }
}

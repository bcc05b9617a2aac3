package com.sylebex.di;

import com.sylebex.application.analytics3.CrashlyticsProvider;
import com.sylebex.application.analytics.FirebaseAnalyticsModule;
import com.sylebex.chat.messaging.MessageHandlerFactory;
import com.sylebex.chat.messaging.MessageSenderFactory;
import com.sylebex.core.models.Converter;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.data.DataManagerFactory_Factory;
import com.sylebex.data.DateFormatter;
import com.sylebex.data.appearance.AppearanceApiFactory;
import com.sylebex.data.attendance.AttendanceApiProvider;
import com.sylebex.data.attendance.note.AttendanceNoteApiModule;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule;
import com.sylebex.data.authentication.AuthenticationApiFactory;
import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.CalendarEventApiFactory;
import com.sylebex.data.calendarevent.CalendarEventApiFactory_ProvideCalendarEventApiFactory;
import com.sylebex.data.calendarevent.CalendarEventDataSourceFactory;
import com.sylebex.data.calendarevent.CalendarEventRepositoryFactory_Factory;
import com.sylebex.data.calendarevent.CalendarEventStoreFactory_Factory;
import com.sylebex.data.calendarevent.datasource.CalendarEventLocalDataSource;
import com.sylebex.data.calendarevent.repository.CalendarEventRemoteDataSource;
import com.sylebex.data.calendarevent.invitation.InvitationApiFactory;
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker;
import com.sylebex.data.calendarevent.invitation.mapper.InvitationMapperFactory_Factory;
import com.sylebex.data.calendarevent.mapper.CalendarEventMapperFactory_Factory;
import com.sylebex.data.calendarevent.mapper.CalendarEventParserFactory_Factory;
import com.sylebex.data.calendarevent.network.CalendarEventApi;
import com.sylebex.data.chat.ChatDataModule;
import com.sylebex.data.chat.ChatEventBusFactory_Factory;
import com.sylebex.data.chat.ChatRepository;
import com.sylebex.data.chat.pubnub.actions.RealmStoreFactory_Factory;
import com.sylebex.data.chat.pubnub.actions.TokenStoreFactory_Factory;
import com.sylebex.data.chatblock.ChatBlockApiProvider;
import com.sylebex.data.chatblock.ChatBlockDataSourceFactory;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.di2.AddressBookApiModule;
import com.sylebex.data.di2.ConferenceConfig;
import com.sylebex.data.di2.GitHubApiModule;
import com.sylebex.data.di2.RealmModule2;
import com.sylebex.data.connection.ConnectionConfigProvider;
import com.sylebex.data.connectionrequests.CompositeRepositoryFactory_Factory;
import com.sylebex.data.connections.ConnectionRequestRepository;
import com.sylebex.data.apollo.ApolloServiceModule;
import com.sylebex.data.connectionrequests.api.ApolloServiceProvider_Factory;
import com.sylebex.data.connections.source.ApolloConnectionRequestSource;
import com.sylebex.data.connectionrequests.datasource.CompositeDataSourceFactory_Factory;
import com.sylebex.data.connections.source.ConnectionRequestDataSource;
import com.sylebex.data.connections.source.ConnectionRequestDiskSource;
import com.sylebex.data.connections.source.RealmConnectionRequestDiskSource;
import com.sylebex.data.connectionrequests.datasource.RealmSourceFactory_Factory;
import com.sylebex.data.defaults.ApolloRemoteService;
import com.sylebex.data.connectionrequests.remote.DefaultFactory_Factory;
import com.sylebex.data.connectionrequests.remote.EmptyStoreFactory_Factory;
import com.sylebex.data.contenttheme.api.ContentThemeApiFactory;
import com.sylebex.data.country.CountryApiFactory;
import com.sylebex.data.country.CountryApiFactory_Factory;
import com.sylebex.data.country.CountryDataSourceFactory_Factory;
import com.sylebex.data.country.CountryRepositoryFactory_Factory;
import com.sylebex.data.discovery.DiscoveryModule;
import com.sylebex.data.drawer.DrawerApiFactory;
import com.sylebex.data.drawer.DrawerRepository;
import com.sylebex.data.drawer.NavigationDrawerApiFactory_Factory;
import com.sylebex.data.drawer.NavigationDrawerRepositoryFactory_Factory;
import com.sylebex.data.drawer.source.DrawerDiskSource;
import com.sylebex.data.drawer.source.DrawerMenuRemote;
import com.sylebex.data.drawer.source.DrawerSectionSource;
import com.sylebex.data.drawer.datasource.NavigationDrawerNetworkFactory_Factory;
import com.sylebex.data.drawer.datasource.NavigationDrawerRealmFactory_Factory;
import com.sylebex.data.drawer.datasource.NavigationDrawerStoreFactory_Factory;
import com.sylebex.data.drawer.source.RemoteDrawerDataSource;
import com.sylebex.data.drawer.network.NavigationDrawerApi;
import com.sylebex.data.eventformat.EventFormatFactory_Factory;
import com.sylebex.data.eventformat.api.EventFormatApiFactory;
import com.sylebex.data.eventformat.api.EventFormatApiProvider_Factory;
import com.sylebex.data.eventformat.datasource.EventFormatApiFactory_Factory;
import com.sylebex.data.eventformat.datasource.RealmEventFormatFactory_Factory;
import com.sylebex.data.di.ApolloQueryFactory;
import com.sylebex.data.iconfont.IconFontApiProvider;
import com.sylebex.data.industry.IndustryApiFactory_Factory;
import com.sylebex.data.industry.IndustryApiProvider;
import com.sylebex.data.industry.IndustryCacheFactory_Factory;
import com.sylebex.data.industry.IndustryRepositoryFactory_Factory;
import com.sylebex.data.links.api.AppLinkApiFactory;
import com.sylebex.data.location.LocationApiFactory;
import com.sylebex.data.logout.di.LogoutApiFactory;
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule;
import com.sylebex.data.me.contacts.requests.ContactsRequestApiProvider;
import com.sylebex.data.me.contacts.scans.ContactsScanModule;
import com.sylebex.data.network.EmptyInterceptors;
import com.sylebex.data.network.NetworkModule;
import com.sylebex.data.network.OkHttpModule;
import com.sylebex.data.apolloclient.ApolloModule;
import com.sylebex.data.network.rest.RestModule;
import com.sylebex.data.notification.NotificationApiFactory;
import com.sylebex.data.perks.PerksRepositoryFactory_Factory;
import com.sylebex.data.perks.api.PerkApiFactory_Factory;
import com.sylebex.data.perks.di.PerkApiModule;
import com.sylebex.data.perks.datasource.PerksLocalDataSourceFactory_Factory;
import com.sylebex.data.perks.datasource.PerksNetworkDataSource;
import com.sylebex.data.perks.datasource.PerksRemoteDataSourceFactory_Factory;
import com.sylebex.data.perks.datasource.RemotePerksDataSource;
import com.sylebex.data.perks.network.PerkApi;
import com.sylebex.data.publicroles.PublicRolesApiFactory_Factory;
import com.sylebex.data.publicroles.PublicRolesApiProvider;
import com.sylebex.data.publicroles.PublicRolesRepositoryFactory_Factory;
import com.sylebex.data.publicroles.PublicRolesStoreFactory_Factory;
import com.sylebex.data.responsestatuses.ResponseStatusApiProvider;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiFactory_Factory;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotRepositoryFactory_Factory;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotStoreFactory_Factory;
import com.sylebex.data.schedule.timeslot.datasource.TimeslotLocalFactory_Factory;
import com.sylebex.data.schedule.track.ScheduleTrackApiFactory;
import com.sylebex.data.schedule.track.ScheduleTrackApiFactory_Factory;
import com.sylebex.data.schedule.track.ScheduleTrackDataSourceFactory;
import com.sylebex.data.schedule.track.ScheduleTrackRepository;
import com.sylebex.data.schedule.track.ScheduleTrackRepositoryFactory_Factory;
import com.sylebex.data.schedule.track.ScheduleTrackUseCaseFactory_Factory;
import com.sylebex.data.schedule.track.repository.ScheduleTrackDataSource;
import com.sylebex.data.schedule.track.repository.ScheduleTrackRemoteDataSource;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.session.SessionDisposables;
import com.sylebex.data.settings.SettingsApiFactory;
import com.sylebex.data.token.chat.ChatTokenApiProvider;
import com.sylebex.data.token.fcm.FcmTokenApiProvider;
import com.sylebex.data.topic.ConferenceTopicApiFactory;
import com.sylebex.data.topic.ConferenceTopicApiFactory_Factory;
import com.sylebex.data.topic.ConferenceTopicRepositoryFactory_Factory;
import com.sylebex.data.topic.ConferenceTopicStoreFactory_Factory;
import com.sylebex.data.tracktype.TrackTypeApiFactory_Factory;
import com.sylebex.data.tracktype.TrackTypeApiProvider;
import com.sylebex.data.tracktype.TrackTypeFactory_Factory;
import com.sylebex.data.tracktype.TrackTypeStoreFactory_Factory;
import com.sylebex.data.user.UserApiProvider;
import com.sylebex.data.user.network.MeApi;
import com.sylebex.data.video.source.VideoApiFactory;
import com.sylebex.data.webapp.WebAppApiFactory;
import com.sylebex.di.factory.AppModule;
import com.sylebex.di.factory.BooleanSettingFactory_ProvideBooleanSettingFactory;
import com.sylebex.di.factory.EnabledFactory;
import com.sylebex.di.factory.GsonModule;
import com.sylebex.di.factory.PreferenceFactory;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.SessionModule;
import com.sylebex.di.factory.UiModule;
import com.sylebex.domain.appearance.AppearancesPager;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.calendar.CalendarEventFetcher_Factory;
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.connections.usecase.requests.ModeSelectorFactory_Factory;
import com.sylebex.domain.country.usecase.ImageLoaderFactory_Factory;
import com.sylebex.domain.chat.RefreshAllDiscoverUseCase;
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase;
import com.sylebex.domain.drawer.usecase.SyncSourceFactory_Factory;
import com.sylebex.domain.eventformat.usecase.ScanSourceFactory_Factory;
import com.sylebex.domain.industry.usecase.NotificationFactory_Factory;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor;
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase;
import com.sylebex.domain.contacts.scan.RefreshScansUseCase;
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase;
import com.sylebex.domain.perks.refresh.TopicApiFactory_Factory;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.publicroles.usecase.AttendanceUseCaseFactory_Factory;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase_Factory;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase_Factory;
import com.sylebex.domain.search.SearchConfigProviderContract;
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase;
import com.sylebex.domain.search.config.usecase.SearchConfigSaveUseCase_Factory;
import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.domain.settings.usecase.SettingsStreamUseCase_Factory;
import com.sylebex.domain.topic.ConferenceTopicsUseCase_Factory;
import com.sylebex.domain.tracktype.usecase.TrackTypeUseCase_Factory;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.chat.ChatClient;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase;
import com.sylebex.features.chat.block.usecase.RepositoryFactory;
import com.sylebex.features.chat.channels.sync.UseCaseFactory_Factory;
import com.sylebex.features.chat.channels2.ChannelFetcher_Factory;
import com.sylebex.features.chat.channels2.ChatModuleFactory;
import com.sylebex.features.chat.channels2.PubNubChatFactory;
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase;
import com.sylebex.features.login.UserSocialModule;
import com.sylebex.features.notifications.NotificationFactory;
import com.sylebex.features.notifications.firebase.FirebaseServiceAdapter;
import com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory;
import com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider;
import com.sylebex.features.startup.refresh.CheckoutViewModelFactory_Factory;
import com.sylebex.ui.feature.splash.BranchProvider;
import com.sylebex.video.DataSourceProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Dagger component wiring the application's providers.
public final class AppComponentImpl implements AppComponent {
  /**
   * Several fields have types that differ from what their names suggest. Read the declared generic
   * type, not the name, when rewiring a chain.
   */
  private Provider<Retrofit> retrofit;

  private Provider<com.apollographql.apollo.b_2> apolloClient;

  private Provider<CacheStore<String>> accountProvider;

  private Provider<ChatRepository> chatFeature;

  private Provider<MeApi> meApi;

  private Provider<UserProviderContract> userRepository;

  private Provider<ChatBlockDataSourceFactory> chatBlockRepository;

  private Provider<ChatBlockRepository> chatBlockRepository2;

  private Provider<SearchConfigProviderContract> featureToggleRepository;

  private Provider<FetchMissingAttendancesUseCase> attendanceInteractor;

  private Provider<AppearancesPager> appearanceInteractor;

  private Provider<ChatClient> chatFeature2;

  private Provider<SyncAppearanceRequestsInteractor> contactsAppearanceStore;

  private Provider<RefreshAllNotificationsUseCase> notificationMapper;

  private Provider<CacheStore<String>> accessKeyProvider;

  private Provider<SettingsProviderContract> profileRepository;

  private Provider<SettingsStreamUseCase> profileUseCaseImpl;

  private Provider<ChatBlockLoadUseCase> notificationSettings;

  private Provider<CalendarEventApi> calendarEventApi;

  private Provider<DateFormatter> dataManager;

  private Provider<RefreshAllDiscoverUseCase> blockUseCaseImpl;

  private Provider<Retrofit> calendarRetrofit;

  private Provider<LocationUseCase> appSettings;

  private Provider<RefreshScansUseCase> bookmarkRepository;

  private Provider<SyncRequestsUseCase> contactsAppearanceValidator;

  private Provider<ScheduleTrackDataSourceFactory> scheduleTrackRemoteSource;

  private Provider<DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>> scheduleTrackDataSource;

  private Provider<ScheduleTrackRepository> scheduleTrackRepository;

  private Provider<ScheduleTrackProviderContract> accountProvider2;

  private Provider<ScheduleTrackUseCase> scheduleMapper;

  private Provider<SearchConfigSaveUseCase> roomRepository;

  private Provider<CacheStore<Boolean>> booleanFlagProvider;

  private Provider<ApolloRemoteService> drawerSettingsStore;

  private Provider<ApolloConnectionRequestSource> drawerRemoteSource;

  private Provider<ConnectionRequestDataSource> drawerDataSource;

  private Provider<RealmConnectionRequestDiskSource> drawerMapper;

  private Provider<ConnectionRequestDiskSource> drawerLocalSource;

  private Provider<ConnectionRequestRepository> drawerRepository;

  private Provider<ConnectionRequestsProvider> drawerUseCaseImpl;

  private Provider<GetRequestsStream> drawerMenuMapper;

  private Provider<NavigationDrawerApi> navigationDrawerApi;

  private Provider<RemoteDrawerDataSource> drawerItemSource;

  private Provider<DrawerMenuRemote> drawerItemDataSource;

  private Provider<DrawerDiskSource> drawerItemMapper;

  private Provider<DrawerSectionSource> drawerItemLocalSource;

  private Provider<DrawerRepository> drawerRepositoryImpl;

  private Provider<NavigationDrawerProvider> drawerRepository2;

  private Provider<NavigationDrawerUseCase> drawerUseCase2;

  private Provider<PerkApi> perkApi;

  private Provider<RemotePerksDataSource> perksDataSource;

  private Provider<PerksNetworkDataSource> perksNetworkDataSource;

  private Provider<InvitationLinker> calendarInvitationMapper;

  private Provider<CalendarEventDataSourceFactory> calendarEventRemoteSource;

  private Provider<DataSourceFactory<CalendarEventRemoteDataSource, CalendarEventLocalDataSource>> calendarEventCache;

  private Provider<Converter<Event.EventData, Event.PostBody>> calendarEventModelSource;

  private Provider<UpdateChannelMessagesUseCase> chatPresenceManager;

  // Builds the calendar, chat, schedule, connection request, drawer, perks, event format,
  // topic, industry, country, track type and public role providers.
  private void initializeBindings2(AppModule appModuleParam,
      AppearanceApiFactory appearanceApiFactoryParam, AttendanceApiProvider attendanceApiProviderParam,
      SimilarAttendanceModule similarAttendanceModuleParam,
      AttendanceNoteApiModule attendanceNoteApiModuleParam,
      ContactsScanModule contactsScanModuleParam, CountryApiFactory countryApiFactoryParam,
      ContactsAppearanceModule contactsAppearanceModuleParam,
      ContactsRequestApiProvider contactsRequestApiProviderParam,
      DiscoveryModule discoveryModuleParam, IndustryApiProvider industryApiProviderParam,
      ConferenceTopicApiFactory conferenceTopicApiFactoryParam,
      TrackTypeApiProvider trackTypeApiProviderParam,
      PublicRolesApiProvider publicRolesApiProviderParam,
      ScheduleTimeslotApiProvider scheduleTimeslotApiProviderParam,
      ScheduleTrackApiFactory scheduleTrackApiFactoryParam,
      UserApiProvider userApiProviderParam,
      AuthenticationApiFactory authenticationApiFactoryParam,
      FcmTokenApiProvider fcmTokenApiProviderParam, ChatTokenApiProvider chatTokenApiProviderParam,
      NotificationApiFactory notificationApiFactoryParam, UserSocialModule userSocialModuleParam,
      UiModule uiModuleParam, RemoteConfigModule remoteConfigModuleParam,
      ConferenceConfig conferenceConfigParam, GsonModule gsonModuleParam,
      OkHttpModule okHttpModuleParam, NetworkModule networkModuleParam,
      EmptyInterceptors emptyInterceptorsParam, ApolloModule apolloModuleParam,
      RestModule restModuleParam, AddressBookApiModule addressBookApiModuleParam,
      GitHubApiModule gitHubApiModuleParam, SessionModule sessionModuleParam,
      RealmModule2 realmModule2Param, PreferenceFactory preferenceFactoryParam,
      CrashlyticsProvider crashlyticsProviderParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam, BranchProvider branchProviderParam,
      ConnectionConfigProvider connectionConfigProviderParam,
      NotificationFactory notificationFactoryParam,
      FirebaseServiceAdapter firebaseServiceAdapterParam,
      NotificationBuilderFactory notificationBuilderFactoryParam,
      IntentFactoryProvider intentFactoryProviderParam, ChatModule chatModuleParam,
      ChatDataModule chatDataModuleParam,
      SettingsApiFactory settingsApiFactoryParam, ChatBlockApiProvider chatBlockApiProviderParam,
      DrawerApiFactory drawerApiFactoryParam, LocationApiFactory locationApiFactoryParam,
      CalendarEventApiFactory calendarEventApiFactoryParam,
      InvitationApiFactory invitationApiFactoryParam,
      ResponseStatusApiProvider responseStatusApiProviderParam,
      SessionDisposables sessionDisposablesParam, JobModule jobModuleParam,
      SearchModule searchModuleParam, VideoApiFactory videoApiFactoryParam,
      ContentThemeApiFactory contentThemeApiFactoryParam,
      DataSourceProvider dataSourceProviderParam,
      PerkApiModule perkApiModuleParam, AppLinkApiFactory appLinkApiFactoryParam,
      WebAppApiFactory webAppApiFactoryParam, ApolloServiceModule apolloServiceModuleParam,
      ApolloQueryFactory apolloQueryFactoryParam,
      IconFontApiProvider iconFontApiProviderParam, LogoutApiFactory logoutApiFactoryParam,
      EventFormatApiFactory eventFormatApiFactoryParam) {
    // Each factory's create() stores the Provider objects it is given at the moment it is called.
    // A field that is still null at that point stays null inside the factory and only fails later,
    // when get() is called. So every provider must be assigned before the first line that passes
    // it on. Fields read here but not assigned in this method, such as profileRepository,
    // retrofit, calendarRetrofit, realm, chatFeature, userRepository and profileRepository2, must
    // already be set before this method runs. This line builds no cached wrapper, so each get()
    // returns a new use case.
    this.profileUseCaseImpl = SettingsStreamUseCase_Factory.create(profileRepository);
    // Unscoped: every injection site gets its own instance. It reads chatBlockRepository2, which
    // must already be assigned.
    this.notificationSettings = RepositoryFactory.create(chatBlockRepository2);
    // DoubleCheck caches the first result, so the API object is created once per component and
    // shared. It is built from retrofit, whereas the timeslot, track, topic, industry, country,
    // track type and public role APIs below use calendarRetrofit. Swapping the two changes which
    // client those calls go through.
    this.calendarEventApi = DoubleCheck.provider(CalendarEventApiFactory_ProvideCalendarEventApiFactory.create(calendarEventApiFactoryParam, retrofit));
    // Must come before the calendar event repository and the timeslot repository, because both
    // capture this provider.
    this.dataManager = DoubleCheck.provider(DataManagerFactory_Factory.create(profileRepository2, contextProvider, accessKeyProvider));
    // A factory with no dependencies, wrapped so that all users share one instance.
    this.calendarInvitationMapper = DoubleCheck.provider(InvitationMapperFactory_Factory.create());
    // The inner assignment sets calendarEventRemoteSource to the unscoped factory, and the outer
    // line caches it as calendarEventCache. Only calendarEventCache is passed on below, so users
    // share one repository. The raw Provider cast is needed because Java generics are invariant: a
    // Provider of the factory's declared type is not a Provider of the field's type.
    this.calendarEventCache = DoubleCheck.provider((Provider) (calendarEventRemoteSource = CalendarEventRepositoryFactory_Factory.create(calendarEventApi, realm, dataManager, calendarInvitationMapper, userRepository)));
    this.calendarEventModelSource = DoubleCheck.provider(CalendarEventMapperFactory_Factory.create());
    this.calendarEventModelFlow = DoubleCheck.provider(CalendarEventParserFactory_Factory.create());
    // This nested line sets three fields at once. calendarEventLocalSource is the unscoped store
    // factory, checkInRepository caches it, and eventRepository is a fetcher over the cached
    // store. It depends on the cache, mapper and parser assigned in the three lines above.
    this.eventRepository = CalendarEventFetcher_Factory.create(checkInRepository = DoubleCheck.provider(calendarEventLocalSource = CalendarEventStoreFactory_Factory.create(calendarEventCache, calendarEventModelSource, calendarEventModelFlow)));
    // ChatEventBusFactory_Factory.create() is called inline and not cached here, so this fetcher
    // gets its own bus provider.
    this.eventMapper = ChannelFetcher_Factory.create((Provider) chatFeature, ChatEventBusFactory_Factory.create());
    this.booleanResultProvider = DoubleCheck.provider(EnabledFactory.create(preferenceFactoryParam, connectivityMonitor2));
    // Needs eventMapper and booleanResultProvider, so it must stay below both.
    this.featureDependencyProvider = UseCaseFactory_Factory.create((Provider) chatFeature, eventMapper, booleanResultProvider);
    this.pubnubEventProvider = RealmStoreFactory_Factory.create(realm);
    // pubnubEventProvider on its own would make a new store per get(). Everything after this line
    // uses the cached version.
    this.pubnubEventSourceProvider = DoubleCheck.provider(pubnubEventProvider);
    // This takes accountProvider, a CacheStore<String>. Do not confuse it with accessKeyProvider,
    // which has the same type.
    this.pubnubEventMapperProvider = TokenStoreFactory_Factory.create(pubnubEventSourceProvider, accountProvider);
    // pubNubClient2 is the shared instance. The sender and handler below receive it.
    this.pubNubClient2 = DoubleCheck.provider(pubnubEventMapperProvider);
    // This uses chatFeature2, a different provider from chatFeature, even though the names are
    // alike.
    this.jobProvider = ChatModuleFactory.create((Provider) chatFeature2);
    // Order matters: jobProvider and pubNubClient2 must already exist, and noteStoreProvider on
    // the next line depends on this one.
    this.noteCacheProvider = MessageSenderFactory.create(pubNubClient2, jobProvider);
    this.noteStoreProvider = MessageHandlerFactory.create(pubNubClient2, (Provider) chatFeature, noteCacheProvider, userRepository);
    // This receives pubnubEventMapperProvider, the uncached factory, not pubNubClient2. Each
    // presence manager therefore gets its own token store, separate from the one shared by the
    // sender and handler.
    this.chatPresenceManager = PubNubChatFactory.create((Provider) chatFeature, pubnubEventMapperProvider, noteStoreProvider);
    this.scheduleTimeslotApi = DoubleCheck.provider(ScheduleTimeslotApiFactory_Factory.create(scheduleTimeslotApiProviderParam, calendarRetrofit));
    // TimeslotLocalFactory_Factory.create() is built inline and not cached. Its result is used
    // only inside this repository.
    this.scheduleTimeslotDataSourceProvider = ScheduleTimeslotRepositoryFactory_Factory.create(scheduleTimeslotApi, realm, dataManager, meApi, TimeslotLocalFactory_Factory.create());
    this.scheduleTimeslotResultProvider = DoubleCheck.provider(scheduleTimeslotDataSourceProvider);
    this.scheduleTimeslotRepositoryProvider = ScheduleTimeslotStoreFactory_Factory.create(scheduleTimeslotResultProvider, profileRepository2);
    this.contactRepository = DoubleCheck.provider(scheduleTimeslotRepositoryProvider);
    this.scheduleTimeslotUseCaseImplProvider = RefreshScheduleTimeslotsUseCase_Factory.create(contactRepository);
    this.scheduleTrackApi = DoubleCheck.provider(ScheduleTrackApiFactory_Factory.create(scheduleTrackApiFactoryParam, calendarRetrofit));
    this.scheduleTrackRemoteSource = ScheduleTrackRepositoryFactory_Factory.create(scheduleTrackApi, realm, contactRepository);
    this.scheduleTrackDataSource = DoubleCheck.provider((Provider) scheduleTrackRemoteSource);
    this.scheduleTrackRepository = ScheduleTrackUseCaseFactory_Factory.create(scheduleTrackDataSource);
    this.accountProvider2 = DoubleCheck.provider((Provider) scheduleTrackRepository);
    this.scheduleMapper = ScheduleTrackUseCase_Factory.create(accountProvider2);
    // This reads featureToggleRepository, which must already be assigned.
    this.roomRepository = SearchConfigSaveUseCase_Factory.create(featureToggleRepository);
    this.booleanFlagProvider = DoubleCheck.provider(BooleanSettingFactory_ProvideBooleanSettingFactory.create(preferenceFactoryParam, connectivityMonitor2));
    // This wraps the Apollo client service so that one service instance is shared per component.
    this.drawerSettingsStore = DoubleCheck.provider(ApolloServiceProvider_Factory.create(apolloServiceModuleParam, apolloClient));
    // The two getInstance() calls return shared factory objects for dependency-free types. Neither
    // is wrapped in DoubleCheck here.
    this.drawerRemoteSource = CompositeDataSourceFactory_Factory.create(drawerSettingsStore, EmptyStoreFactory_Factory.getInstance(), DefaultFactory_Factory.getInstance());
    this.drawerDataSource = DoubleCheck.provider((Provider) drawerRemoteSource);
    this.drawerMapper = RealmSourceFactory_Factory.create(realm);
    this.drawerLocalSource = DoubleCheck.provider((Provider) drawerMapper);
    // This needs both the remote source and the local source above it, which must be cached first
    // so that the repository shares them.
    this.drawerRepository = CompositeRepositoryFactory_Factory.create(drawerDataSource, drawerLocalSource);
    this.drawerUseCaseImpl = DoubleCheck.provider((Provider) drawerRepository);
    this.drawerMenuMapper = ModeSelectorFactory_Factory.create(drawerUseCaseImpl);
    this.navigationDrawerApi = DoubleCheck.provider(NavigationDrawerApiFactory_Factory.create(drawerApiFactoryParam, retrofit));
    this.drawerItemDataSource = DoubleCheck.provider((Provider) (drawerItemSource = NavigationDrawerNetworkFactory_Factory.create(navigationDrawerApi)));
    this.drawerItemMapper = NavigationDrawerRealmFactory_Factory.create(realm);
    this.drawerItemLocalSource = DoubleCheck.provider(NavigationDrawerStoreFactory_Factory.getInstance());
    // Argument order must match the factory's create signature: remote first, then the mapper,
    // then the store.
    this.drawerRepositoryImpl = NavigationDrawerRepositoryFactory_Factory.create(drawerItemDataSource, drawerItemMapper, drawerItemLocalSource);
    this.drawerRepository2 = DoubleCheck.provider((Provider) drawerRepositoryImpl);
    this.drawerUseCase2 = SyncSourceFactory_Factory.create(drawerRepository2);
    this.perkApi = DoubleCheck.provider(PerkApiFactory_Factory.create(perkApiModuleParam, retrofit));
    // Besides perkApi, the perks remote source depends on profileRepository2.
    this.perksDataSource = PerksRemoteDataSourceFactory_Factory.create(perkApi, profileRepository2);
    this.perksNetworkDataSource = DoubleCheck.provider((Provider) perksDataSource);
    // The inner assignment keeps the uncached factory in perksDataSourceProvider, while
    // perksDataSourceImplProvider holds the shared instance.
    this.perksDataSourceImplProvider = DoubleCheck.provider(perksDataSourceProvider = PerksLocalDataSourceFactory_Factory.create(realm));
    this.perksRepositoryProvider = PerksRepositoryFactory_Factory.create(perksNetworkDataSource, perksDataSourceImplProvider);
    this.connectionRepository = DoubleCheck.provider(perksRepositoryProvider);
    // Despite its name, this field holds the use case built on the cached perks repository.
    this.eventFormatUseCaseImplProvider = TopicApiFactory_Factory.create(connectionRepository);
    this.eventFormatApi = DoubleCheck.provider(EventFormatApiProvider_Factory.create(eventFormatApiFactoryParam, retrofit));
    this.eventFormatDataSourceProvider = EventFormatApiFactory_Factory.create(eventFormatApi);
    this.eventFormatResultProvider = DoubleCheck.provider(eventFormatDataSourceProvider);
    this.eventFormatRepositoryProvider = RealmEventFormatFactory_Factory.create(realm);
    this.eventFormatMapperProvider = DoubleCheck.provider(eventFormatRepositoryProvider);
    // This combines the cached remote and Realm sources. Both must be assigned above.
    this.eventFormatProvider = EventFormatFactory_Factory.create(eventFormatResultProvider, eventFormatMapperProvider);
    this.topicUseCaseProvider = DoubleCheck.provider(eventFormatProvider);
    this.authRepository = ScanSourceFactory_Factory.create(topicUseCaseProvider);
    // This provider receives the refresh use cases built so far, and it is uncached, so each get()
    // creates a new factory. There are 21 arguments that must stay in the order of
    // CheckoutViewModelFactory_Factory.create. Every one must be assigned before this line. The
    // topic, industry, country, track type and public role chains below are not among its inputs.
    this.featureFlagProvider = CheckoutViewModelFactory_Factory.create(attendanceInteractor, appearanceInteractor, blockUseCaseImpl, appSettings, bookmarkRepository, contactsAppearanceValidator, contactsAppearanceStore, notificationMapper, profileUseCaseImpl, notificationSettings, eventRepository, featureDependencyProvider, chatPresenceManager, scheduleTimeslotUseCaseImplProvider, scheduleMapper, roomRepository, booleanFlagProvider, drawerMenuMapper, drawerUseCase2, eventFormatUseCaseImplProvider, authRepository);
    // The same cached API and store pattern as the schedule chains, built on calendarRetrofit.
    this.conferenceTopicApi = DoubleCheck.provider(ConferenceTopicApiFactory_Factory.create(conferenceTopicApiFactoryParam, calendarRetrofit));
    this.conferenceTopicDataSourceProvider = ConferenceTopicRepositoryFactory_Factory.create(conferenceTopicApi, realm);
    this.conferenceTopicResultProvider = DoubleCheck.provider(conferenceTopicDataSourceProvider);
    this.conferenceTopicRepositoryProvider = ConferenceTopicStoreFactory_Factory.create(conferenceTopicResultProvider);
    this.scheduleRepository = DoubleCheck.provider(conferenceTopicRepositoryProvider);
    // This field holds the topic use case, not an industry type. Go by the factory passed in.
    this.industryProvider = ConferenceTopicsUseCase_Factory.create(scheduleRepository);
    this.industryApi = DoubleCheck.provider(IndustryApiFactory_Factory.create(industryApiProviderParam, calendarRetrofit));
    this.industryDataSourceProvider = IndustryRepositoryFactory_Factory.create(industryApi, realm);
    this.industryResultProvider = DoubleCheck.provider(industryDataSourceProvider);
    this.industryRepositoryProvider = IndustryCacheFactory_Factory.create(industryResultProvider);
    this.countryUseCaseHolderProvider = DoubleCheck.provider(industryRepositoryProvider);
    this.countryUseCaseHolderImplProvider = NotificationFactory_Factory.create(countryUseCaseHolderProvider);
    // The country chain ends in countryUseCaseImplProvider, which is built by
    // ImageLoaderFactory_Factory over the cached country repository.
    this.countryApi = DoubleCheck.provider(CountryApiFactory_Factory.create(countryApiFactoryParam, calendarRetrofit));
    this.countryRepositoryProvider = CountryDataSourceFactory_Factory.create(countryApi, realm);
    this.countryResultProvider = DoubleCheck.provider(countryRepositoryProvider);
    this.countryDataSourceProvider = CountryRepositoryFactory_Factory.create(countryResultProvider);
    this.countryUseCaseProvider = DoubleCheck.provider(countryDataSourceProvider);
    this.countryUseCaseImplProvider = ImageLoaderFactory_Factory.create(countryUseCaseProvider);
    // The track type chain ends in industryRepository. The field names here do not follow the
    // types they hold.
    this.trackTypeApi = DoubleCheck.provider(TrackTypeApiFactory_Factory.create(trackTypeApiProviderParam, calendarRetrofit));
    this.trackTypeDataSourceProvider = TrackTypeFactory_Factory.create(trackTypeApi, realm);
    this.trackTypeResultProvider = DoubleCheck.provider(trackTypeDataSourceProvider);
    this.trackTypeRepositoryProvider = TrackTypeStoreFactory_Factory.create(trackTypeResultProvider);
    this.industryUseCaseProvider = DoubleCheck.provider(trackTypeRepositoryProvider);
    this.industryRepository = TrackTypeUseCase_Factory.create(industryUseCaseProvider);
    // The public roles chain is last. No later line in this method reads its providers.
    this.publicRolesApi = DoubleCheck.provider(PublicRolesApiFactory_Factory.create(publicRolesApiProviderParam, calendarRetrofit));
    this.publicRolesDataSourceProvider = PublicRolesRepositoryFactory_Factory.create(publicRolesApi, realm);
    this.publicRolesResultProvider = DoubleCheck.provider(publicRolesDataSourceProvider);
    this.publicRolesRepositoryProvider = PublicRolesStoreFactory_Factory.create(publicRolesResultProvider);
    this.publicRolesUseCaseProvider = DoubleCheck.provider(publicRolesRepositoryProvider);
    // Uncached, so each injection gets a new use case over the shared public roles store.
    this.publicRolesUseCaseImplProvider = AttendanceUseCaseFactory_Factory.create(publicRolesUseCaseProvider);
  }
}

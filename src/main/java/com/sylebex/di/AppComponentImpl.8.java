package com.sylebex.di;

import com.sylebex.core.models.Optional;
import com.sylebex.data.responsestatuses.network.ResponseStatusApi;
import com.sylebex.domain.preferences.model.Preference;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency wiring for the app. Each field holds a Provider rather than an object, and nothing is
 * built until get() is called. Providers wrapped in DoubleCheck.provider create their object on
 * the first get() and return that same object for the life of this component. Unwrapped providers
 * have no caching here, so every get() goes back to the factory.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<Retrofit> baseRetrofitProvider;

  private Provider<Preference<String>> stringPreferenceProvider;

  private Provider<com.sylebex.ui.common.theme.resources.ThemeResources> themeResourcesProvider;

  private Provider<com.sylebex.features.chat.state.observer.ChatStateObserver> chatStateObserverProvider;

  private Provider<com.sylebex.utils.rx.AppSchedulers> schedulersProvider;

  private Provider<com.sylebex.data.chatblock.ChatBlockRepository> chatBlockRepositoryProvider;

  private Provider<com.sylebex.domain.attendance.AttendanceRepository> attendanceRepositoryProvider;

  private Provider<com.sylebex.domain.attendance.usecase.AttendanceUseCase> attendanceUseCaseProvider;

  private Provider<com.sylebex.features.chat.ChatManager> chatManagerProvider;

  private Provider<com.sylebex.application.monitoring.CrashReporter> crashReporterProvider;

  private Provider<com.sylebex.domain.contacts.sync.scans.usecase.ScanUseCase> scanUseCaseProvider;

  private Provider<com.sylebex.domain.notification.NotificationRepository> notificationRepositoryProvider;

  private Provider<com.sylebex.domain.notification.usecase.NotificationUseCase> notificationUseCaseProvider;

  private Provider<Preference<Optional<com.sylebex.core.models.profile.Profile>>> profilePreferenceProvider;

  private Provider<Preference<String>> textPreferenceProvider;

  private Provider<com.sylebex.features.chat.blocks.usecase.ChatBlockUseCase> chatBlockUseCaseProvider;

  private Provider<com.sylebex.domain.discovery.DiscoveryRepository> discoveryRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<com.sylebex.domain.location.LocationRepository> locationRepositoryProvider;

  private Provider<com.sylebex.domain.contacts.sync.appearance.ContactAppearanceRepository> contactAppearanceRepositoryProvider;

  private Provider<com.sylebex.domain.contacts.sync.requests.usecase.ContactRequestUseCase> contactRequestUseCaseProvider;

  private Provider<com.sylebex.domain.drawer.usecase.DrawerUseCase> drawerUseCaseProvider;

  private Provider<com.sylebex.domain.calendar.CalendarEventRepository> calendarEventRepositoryProvider;

  private Provider<Preference<Boolean>> booleanPreferenceProvider;

  private Provider<com.sylebex.features.chat.channels.usecase.ChatChannelUseCase> chatChannelUseCaseProvider;

  private Provider<com.sylebex.domain.topic.usecase.TopicUseCase> topicUseCaseProvider;

  private Provider<com.sylebex.domain.tracktype.usecase.TrackTypeUseCase> trackTypeUseCaseProvider;

  private Provider<com.sylebex.domain.publicroles.usecase.PublicRoleUseCase> publicRoleUseCaseProvider;

  private Provider<ResponseStatusApi> responseStatusApiProvider;

  private Provider<com.sylebex.data.responsestatuses.ResponseStatusRepository> responseStatusRepositoryFactoryProvider;

  private Provider<com.sylebex.data.base.Repository<com.sylebex.data.responsestatuses.model.ResponseStatusDto, com.sylebex.data.responsestatuses.model.ResponseStatus>> responseStatusRepositoryProvider;

  private Provider<com.sylebex.data.responsestatuses.ResponseStatusStore> responseStatusStoreFactoryProvider;

  private Provider<com.sylebex.domain.responsestatus.ResponseStatusGateway> responseStatusStoreProvider;

  private Provider<com.sylebex.domain.responsestatus.usecase.ResponseStatusUseCase> responseStatusUseCaseProvider;

  private Provider<com.sylebex.data.contenttheme.local.ContentThemeLocalStore> contentThemeLocalStoreFactoryProvider;

  private Provider<com.sylebex.data.contenttheme.local.ContentThemeLocalDataSource> contentThemeLocalStoreProvider;

  private Provider<com.sylebex.domain.perks.PerksRepository> perksRepositoryProvider;

  private Provider<com.sylebex.domain.eventformat.usecase.EventFormatUseCase> eventFormatUseCaseProvider;

  private Provider<com.sylebex.features.startup.refresh.InitialDataFetcher> initialDataFetcherProvider;

  private Provider<com.sylebex.domain.country.CountryRepository> countryRepositoryProvider;

  private Provider<com.sylebex.domain.industry.usecase.IndustryUseCase> industryUseCaseProvider;

  private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<com.sylebex.domain.login2.PendingNotesJob> pendingNotesJobProvider;

  private Provider<com.sylebex.domain.refresh.all.RefreshAllUseCase> refreshAllUseCaseProvider;

  private Provider<com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction> refreshAllCalendarEventsActionProvider;

  private Provider<com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase> refreshAllDiscoverBaseUseCaseProvider;

  private Provider<com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask> refreshDrawerDataTaskProvider;

  private Provider<com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  private Provider<com.sylebex.features.chat.refresh.RefreshChatChannelsJob> refreshChatChannelsJobProvider;

  private Provider<com.sylebex.domain.conference.di.RefreshAllNotificationsTask> refreshAllNotificationsTaskProvider;

  private Provider<com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction> refreshAllResponseStatusesActionProvider;

  private Provider<com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh> periodicChatBlockRefreshProvider;

  private Provider<com.sylebex.features.remoteconfig.FirebaseConfig> firebaseConfigProvider;

  private Provider<com.sylebex.features.remoteconfig.RefreshRemoteConfigAction> refreshRemoteConfigActionProvider;

  private Provider<com.sylebex.domain.perks.usecase.PerksUseCase> perksUseCaseProvider;

  private Provider<RealmConfiguration> realmProvider;

  /**
   * Assigns the second batch of providers in dependency order. Each factory captures the provider
   * references it is given at the moment it is created. So every field read here must already be
   * assigned: either earlier in this method or before it runs, as with retrofitProvider,
   * realmProvider, contextProvider, conferenceProvider, gsonProvider and preferenceStoreProvider.
   * A field that is still null when read stays null inside that factory.
   */
  private void initialize2(final com.sylebex.di.factory.AppModule appModuleParam,
      final com.sylebex.data.appearance.AppearanceApiFactory appearanceApiFactoryParam,
      final com.sylebex.data.attendance.AttendanceApiProvider attendanceApiProviderParam,
      final com.sylebex.data.attendance.similar.SimilarAttendanceModule similarAttendanceModuleParam,
      final com.sylebex.data.attendance.note.AttendanceNoteApiModule attendanceNoteApiModuleParam,
      final com.sylebex.data.me.contacts.scans.ContactsScanModule contactsScanModuleParam,
      final com.sylebex.data.country.CountryApiFactory countryApiFactoryParam,
      final com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule contactsAppearanceModuleParam,
      final com.sylebex.data.me.contacts.requests.ContactsRequestApiProvider contactsRequestApiProviderParam,
      final com.sylebex.data.discovery.DiscoveryModule discoveryModuleParam,
      final com.sylebex.data.industry.IndustryApiProvider industryApiProviderParam,
      final com.sylebex.data.topic.ConferenceTopicApiFactory conferenceTopicApiFactoryParam,
      final com.sylebex.data.tracktype.TrackTypeApiProvider trackTypeApiProviderParam,
      final com.sylebex.data.publicroles.PublicRolesApiProvider publicRolesApiProviderParam,
      final com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider scheduleTimeslotApiProviderParam,
      final com.sylebex.data.schedule.track.ScheduleTrackApiFactory scheduleTrackApiFactoryParam,
      final com.sylebex.data.user.UserApiProvider userApi,
      final com.sylebex.data.authentication.AuthenticationApiFactory authenticationApiFactoryParam,
      final com.sylebex.data.token.fcm.FcmTokenApiProvider fcmTokenApiProviderParam,
      final com.sylebex.data.token.chat.ChatTokenApiProvider chatTokenApiProviderParam,
      final com.sylebex.data.notification.NotificationApiFactory notificationApiFactoryParam,
      final com.sylebex.features.login.UserSocialModule userSocialModuleParam,
      final com.sylebex.di.factory.UiModule uiModuleParam,
      final com.sylebex.di.factory.RemoteConfigModule remoteConfigModuleParam,
      final com.sylebex.data.di2.ConferenceConfig conferenceConfigParam,
      final com.sylebex.di.factory.GsonModule gsonModuleParam,
      final com.sylebex.data.network.OkHttpModule okHttpModuleParam,
      final com.sylebex.data.network.NetworkModule networkModuleParam,
      final com.sylebex.data.network.EmptyInterceptors emptyInterceptors,
      final com.sylebex.data.apolloclient.ApolloModule apolloModuleParam,
      final com.sylebex.data.network.rest.RestNetworkModule restNetworkModuleParam,
      final com.sylebex.data.di2.AddressBookApiModule addressBookApiModuleParam,
      final com.sylebex.data.di2.GitHubApiModule gitHubApiModuleParam,
      final com.sylebex.di.factory.SessionModule sessionModuleParam,
      final com.sylebex.data.core.SessionStoreModule sessionStoreModuleParam,
      final com.sylebex.di.factory.PreferenceFactory preferenceFactoryParam,
      final com.sylebex.application.analytics3.CrashlyticsProvider crashlyticsProviderParam,
      final com.sylebex.application.analytics.FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
      final com.sylebex.ui.feature.splash.BranchProvider branchProviderParam,
      final com.sylebex.data.connection.ConnectionConfigProvider connectionConfigProviderParam,
      final com.sylebex.features.notifications.NotificationFactory notificationFactoryParam,
      final com.sylebex.features.notifications.firebase.FirebaseServiceAdapter firebaseServiceAdapterParam,
      final com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory notificationBuilderFactoryParam,
      final com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider intentFactoryProviderParam,
      final com.sylebex.features.chat.ChatModule chatModuleParam,
      final com.sylebex.data.chat.ChatDataModule chatDataModuleParam,
      final com.sylebex.data.settings.SettingsApiFactory settingsApiFactoryParam,
      final com.sylebex.data.chatblock.ChatBlockApiProvider chatBlockApiProviderParam,
      final com.sylebex.data.drawer.DrawerApiFactory drawerApiFactoryParam,
      final com.sylebex.data.location.LocationApiFactory locationApiFactoryParam,
      final com.sylebex.data.calendarevent.CalendarEventApiFactory calendarEventApiFactoryParam,
      final com.sylebex.data.calendarevent.invitation.InvitationApiFactory invitationApiFactoryParam,
      final com.sylebex.data.responsestatuses.ResponseStatusApiProvider responseStatusApiProviderParam,
      final com.sylebex.data.session.SessionDisposables sessionDisposablesParam,
      final com.sylebex.features.background.JobModule jobModuleParam,
      final com.sylebex.data.search.network.SearchModule searchModuleParam,
      final com.sylebex.data.video.source.VideoApiFactory videoApiFactoryParam,
      final com.sylebex.data.contenttheme.api.ContentThemeApiModule contentThemeApiModuleParam,
      final com.sylebex.video.DataSourceProvider dataSourceProviderParam,
      final com.sylebex.data.perks.di.PerkApiModule perkApiModuleParam,
      final com.sylebex.data.links.api.AppLinkApiFactory appLinkApiFactoryParam,
      final com.sylebex.data.webapp.WebAppApiFactory webAppApiFactoryParam,
      final com.sylebex.data.apollo.ApolloServiceModule apolloServiceModuleParam,
      final com.sylebex.data.di.ApolloQueryFactory apolloQueryFactoryParam,
      final com.sylebex.data.iconfont.IconFontApiProvider iconFontApiProviderParam,
      final com.sylebex.data.logout.di.LogoutApiFactory logoutApiFactoryParam,
      final com.sylebex.data.eventformat.factory.EventFormatApiFactory eventFormatApiFactoryParam) {
    // Built from the inside out: API from retrofitProvider, then repository from the API plus
    // realmProvider, then store, then use case. Each intermediate is stored in its field as a side
    // effect of the nested assignment. The API, repository and store are cached; the use case is
    // not.
    this.responseStatusUseCaseProvider = com.sylebex.domain.responsestatus.usecase.ResponseStatusUseCaseFactory.create(responseStatusStoreProvider = DoubleCheck.provider(responseStatusStoreFactoryProvider = com.sylebex.data.responsestatuses.ResponseStatusStoreFactory.create(responseStatusRepositoryProvider = DoubleCheck.provider(responseStatusRepositoryFactoryProvider = com.sylebex.data.responsestatuses.ResponseStatusRepositoryFactory.create(responseStatusApiProvider = DoubleCheck.provider(com.sylebex.data.responsestatuses.ResponseStatusApiFactory.create(responseStatusApiProviderParam, retrofitProvider)), realmProvider)))));
    // The local store combines a fresh ContentThemeStoreFactory with realmProvider and is cached,
    // so all content-theme consumers share one local store.
    this.contentThemeLocalStoreProvider = DoubleCheck.provider(contentThemeLocalStoreFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeLocalStoreFactory.newInstance(com.sylebex.data.contenttheme.repository.ContentThemeStoreFactory.create(), realmProvider));
    // The content-theme API is built on retrofitProvider, the same Retrofit provider the
    // response-status API uses.
    contentThemeServiceProvider = DoubleCheck.provider(contentThemeServiceFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeServiceFactory.create(contentThemeApiProvider = DoubleCheck.provider(com.sylebex.data.contenttheme.api.ContentThemeApiFactory.provideContentThemeApi(contentThemeApiModuleParam, retrofitProvider))));
    contentThemeJsonProvider = com.sylebex.data.contenttheme.parser.ContentThemeJsonFactory.create(gsonProvider);
    contentThemeDataSourceProvider = DoubleCheck.provider(contentThemeDataSourceFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeDataSourceFactory.create(conferenceProvider, contentThemeJsonProvider));
    // The repository reads the local store, service and data source assigned just above. Moving
    // this line higher would capture null for any of them. The host presenter itself is not
    // cached.
    hostPresenterProvider = com.sylebex.domain.contenttheme.usecase.HostPresenterFactory.create(contentThemeRepositoryProvider = DoubleCheck.provider(contentThemeRepositoryFactoryProvider = com.sylebex.data.contenttheme.ContentThemeRepositoryFactory.create(contentThemeLocalStoreProvider, contentThemeServiceProvider, contentThemeDataSourceProvider)));
    // The icon-font API is built on baseRetrofitProvider, not retrofitProvider. Swapping the two
    // changes which Retrofit configuration its requests go through.
    iconFontRemoteDataSourceProvider = DoubleCheck.provider(iconFontRemoteDataSourceFactoryProvider = com.sylebex.data.iconfont.datasource.IconFontRemoteDataSourceFactory.newInstance(iconFontApiProvider = DoubleCheck.provider(com.sylebex.data.iconfont.IconFontApiFactory.newInstance(iconFontApiProviderParam, baseRetrofitProvider))));
    iconFontLocalDataSourceProvider = DoubleCheck.provider(iconFontLocalDataSourceFactoryProvider = com.sylebex.data.iconfont.datasource.IconFontLocalDataSourceFactory.create(realmProvider));
    // Java evaluates arguments left to right. iconFontRepositoryProvider is therefore assigned
    // inside the first argument before it is read again as the second, and both the use case and
    // the loader receive the same cached repository.
    iconFontLoaderProvider = com.sylebex.features.iconfont.IconFontLoaderFactory.create(iconFontUseCaseProvider = com.sylebex.domain.iconfont.IconFontUseCaseFactory.create(iconFontRepositoryProvider = DoubleCheck.provider(iconFontRepositoryFactoryProvider = com.sylebex.data.iconfont.IconFontRepositoryFactory.create(iconFontRemoteDataSourceProvider, iconFontLocalDataSourceProvider)), conferenceProvider), iconFontRepositoryProvider, themeResourcesProvider, contextProvider);
    // One cached sync-flag preference, shared with the non-auth fetcher below.
    syncFlagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.SyncFlagFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    // Depends on the response-status use case, host presenter, icon-font loader and sync flag, all
    // assigned in the preceding lines. It must stay after them and before the task map that
    // registers it.
    nonAuthInitialDataFetcherProvider = com.sylebex.features.initialdata.nonauth.NonAuthInitialDataFetcherFactory.create(countryRepositoryProvider, industryUseCaseProvider, topicUseCaseProvider, trackTypeUseCaseProvider, publicRoleUseCaseProvider, responseStatusUseCaseProvider, hostPresenterProvider, iconFontLoaderProvider, syncFlagPreferenceProvider);
    // Same inside-out chain as the response-status providers, except that the API here uses
    // baseRetrofitProvider.
    attendanceNoteStoreProvider = DoubleCheck.provider(attendanceNoteStoreFactoryProvider = com.sylebex.data.attendance.note.AttendanceNoteStoreFactory.create(attendanceNoteRepositoryProvider = DoubleCheck.provider(attendanceNoteRepositoryFactoryProvider = com.sylebex.data.attendance.note.AttendanceNoteRepositoryFactory.create(attendanceNoteApiProvider = DoubleCheck.provider(com.sylebex.data.attendance.note.AttendanceNoteApiFactory.provideApi(attendanceNoteApiModuleParam, baseRetrofitProvider)), realmProvider))));
    // ModelFactory.getInstance() is called once, here, while wiring. Every PendingNotesSync from
    // this provider gets that one returned object, not a fresh lookup per get().
    pendingNotesJobProvider = com.sylebex.domain.notes.PendingNotesJobFactory.create(pendingNotesSyncProvider = com.sylebex.domain.notes.sync.PendingNotesSyncFactory.create(com.sylebex.core.models.factory.ModelFactory.getInstance(), attendanceNoteStoreProvider));
    refreshAllUseCaseProvider = com.sylebex.domain.contacts.sync.refresh.RefreshAllUseCaseFactory.create(contactRequestUseCaseProvider, scanUseCaseProvider, contactAppearanceRepositoryProvider);
    // Each refresh task from here down wraps a single use case or repository. None of them is
    // cached, and each has to be assigned before the task map reads it.
    refreshAllCalendarEventsActionProvider = com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsActionFactory.create(calendarEventRepositoryProvider);
    refreshAllDiscoverBaseUseCaseProvider = com.sylebex.domain.discovery.refresh.RefreshAllDiscoverBaseUseCaseFactory.create(discoveryRepositoryProvider);
    refreshDrawerDataTaskProvider = com.sylebex.domain.drawer.refresh.RefreshDrawerDataTaskFactory.create(drawerUseCaseProvider);
    refreshAllLocationsUseCaseProvider = com.sylebex.domain.location.refresh.RefreshAllLocationsUseCaseFactory.create(locationRepositoryProvider);
    refreshChatChannelsJobProvider = com.sylebex.features.chat.channels.refresh.RefreshChatChannelsJobFactory.create(chatChannelUseCaseProvider);
    refreshAllNotificationsTaskProvider = com.sylebex.domain.notification.refresh.RefreshAllNotificationsTaskFactory.create(notificationUseCaseProvider);
    refreshAllResponseStatusesActionProvider = com.sylebex.domain.responsestatus.refresh.RefreshAllResponseStatusesActionFactory.create(responseStatusUseCaseProvider);
    periodicChatBlockRefreshProvider = com.sylebex.features.chat.blocks.refresh.PeriodicChatBlockRefreshFactory.create(chatBlockUseCaseProvider);
    // firebaseConfigProvider is assigned inline so the refresh action and any later reader of the
    // field share the same factory.
    refreshRemoteConfigActionProvider = com.sylebex.features.remoteconfig.RefreshRemoteConfigActionFactory.create(firebaseConfigProvider = com.sylebex.features.remoteconfig.FirebaseConfigFactory.create(firebaseRemoteConfigProvider));
    // perksUseCaseProvider is assigned inline from perksRepositoryProvider, which must already be
    // set.
    refreshPerksActionProvider = com.sylebex.domain.perks.refresh.RefreshPerksActionFactory.create(perksUseCaseProvider = com.sylebex.domain.perks.usecase.PerksUseCaseFactory.create(perksRepositoryProvider));
    // Last task provider needed by the map. The map passed to the task runner holds 15 entries,
    // matching builder(15). Adding or removing a put should keep that count in step. Values are
    // providers, so a task is only created when the runner looks it up by class.
    refreshEventFormatsTaskProvider = com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTaskFactory.create(eventFormatUseCaseProvider);
    // Background tasks, keyed by their class.
    taskRunnerProvider = com.sylebex.features.background.TaskRunnerFactory.create(jobModuleParam,
        backgroundTasksProvider = MapProviderFactory.builder(15)
        .put(com.sylebex.features.startup.refresh.InitialDataFetcher.class, initialDataFetcherProvider)
        .put(com.sylebex.features.initialdata.NonAuthInitialDataFetcher.class, nonAuthInitialDataFetcherProvider)
        .put(com.sylebex.domain.login2.PendingNotesJob.class, pendingNotesJobProvider)
        .put(com.sylebex.domain.refresh.all.RefreshAllUseCase.class, refreshAllUseCaseProvider)
        .put(com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction.class, refreshAllCalendarEventsActionProvider)
        .put(com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase.class, refreshAllDiscoverBaseUseCaseProvider)
        .put(com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask.class, refreshDrawerDataTaskProvider)
        .put(com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase.class, refreshAllLocationsUseCaseProvider)
        .put(com.sylebex.features.chat.refresh.RefreshChatChannelsJob.class, refreshChatChannelsJobProvider)
        .put(com.sylebex.domain.conference.di.RefreshAllNotificationsTask.class, refreshAllNotificationsTaskProvider)
        .put(com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction.class, refreshAllResponseStatusesActionProvider)
        .put(com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh.class, periodicChatBlockRefreshProvider)
        .put(com.sylebex.features.remoteconfig.RefreshRemoteConfigAction.class, refreshRemoteConfigActionProvider)
        .put(com.sylebex.domain.perks.refresh.RefreshPerksAction.class, refreshPerksActionProvider)
        .put(com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTask.class, refreshEventFormatsTaskProvider).build());
    // Cached session state read from sessionPreferencesProvider, which must be assigned before
    // this method.
    sessionStateProvider = DoubleCheck.provider(com.sylebex.data.session.SessionStateFactory.create(sessionPreferencesProvider));
    // The session store is built inline from realmProvider and cached, so the local session
    // listener and any other reader of sessionStoreProvider share one store.
    localSessionListenerProvider = DoubleCheck.provider(com.sylebex.di.factory.LocalSessionListenerFactory.create(sessionModuleParam, sessionStoreProvider = DoubleCheck.provider(com.sylebex.data.core.SessionStoreFactory.create(sessionStoreModuleParam, realmProvider))));
    // Each preference from here to the boolean-flag one is cached, so the listener built below
    // acts on the same Preference objects as every other consumer. The model list and tags
    // preferences also take gsonProvider.
    modelPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ModelListFactory.create(preferenceFactoryParam, preferenceStoreProvider, gsonProvider));
    positionPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.PositionFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    tagsPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.TagsFactory.create(preferenceFactoryParam, preferenceStoreProvider, gsonProvider));
    longValuePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.LongValueFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    countPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.CountFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    limitPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.LimitFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    visiblePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.VisibleFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    namePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.NameFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    premiumPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.PremiumFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    flagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.FlagFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    switchPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.SwitchFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    togglePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ToggleFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    booleanFlagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.BooleanFlagFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    // Gathers seventeen preference providers into one cached source list for the session listener.
    // Every one of them must be assigned by now, including the profile, boolean, string and text
    // preferences set before this method. A preference left off this list is not passed to the
    // session listener.
    preferenceSessionListenerProvider = DoubleCheck.provider(com.sylebex.di.factory.PreferenceSessionListenerFactory.create(preferenceFactoryParam,
        preferenceSourcesProvider = DoubleCheck.provider(com.sylebex.di.factory.SourceListFactory.create(preferenceFactoryParam, modelPreferenceProvider, positionPreferenceProvider, tagsPreferenceProvider, longValuePreferenceProvider, countPreferenceProvider, limitPreferenceProvider, visiblePreferenceProvider, namePreferenceProvider, premiumPreferenceProvider, profilePreferenceProvider, flagPreferenceProvider, switchPreferenceProvider, togglePreferenceProvider, booleanPreferenceProvider, stringPreferenceProvider, textPreferenceProvider, booleanFlagPreferenceProvider))));
    // Notification config reads limitPreferenceProvider, which must be assigned above.
    notificationConfigProvider = DoubleCheck.provider(com.sylebex.di.factory.NotificationConfigFactory.create(appModuleParam, limitPreferenceProvider));
    // Cached, so the grouped and single notification handlers below share one push display.
    pushNotificationDisplayProvider = DoubleCheck.provider(pushNotificationDisplayFactoryProvider = com.sylebex.features.notifications.firebase.display.PushNotificationDisplayFactory.create(contextProvider, notificationConfigProvider));
    groupedNotificationDisplayProvider = DoubleCheck.provider(com.sylebex.features.notifications.GroupedNotificationDisplayFactory.create(notificationFactoryParam));
    // Needs both the push display and the grouped display from the two lines above.
    groupedNotificationHandlerProvider = DoubleCheck.provider(groupedNotificationHandlerFactoryProvider = com.sylebex.features.notifications.firebase.handler.GroupedNotificationHandlerFactory.create(pushNotificationDisplayProvider, groupedNotificationDisplayProvider));
    singleNotificationHandlerProvider = DoubleCheck.provider(singleNotificationHandlerFactoryProvider = com.sylebex.features.notifications.firebase.handler.SingleNotificationHandlerFactory.create(pushNotificationDisplayProvider));
    // chatNotificationDisplayProvider is assigned inside the second argument. The grouped display
    // passed last is the same cached one the grouped handler uses.
    chatNotificationHandlerProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.handler.ChatNotificationHandlerFactory.create(notificationBuilderFactoryParam,
        chatNotificationDisplayProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.display.ChatNotificationDisplayFactory.create(intentFactoryProviderParam)), groupedNotificationDisplayProvider));
    // All three notification handlers must be assigned before the push manager factory captures
    // them. The push manager itself is not cached.
    firebaseSessionListenerProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.FirebaseSessionListenerFactory.create(firebaseServiceAdapterParam,
        pushNotificationManagerProvider = com.sylebex.features.notifications.firebase.PushNotificationManagerFactory.create(contextProvider, notificationRepositoryProvider, groupedNotificationHandlerProvider, singleNotificationHandlerProvider, chatNotificationHandlerProvider)));
    chatSessionListenerProvider = DoubleCheck.provider(com.sylebex.features.chat.ChatSessionListenerFactory.create(chatModuleParam, chatManagerProvider));
    // The job repository is cached over a cached local data source backed by realmProvider. The
    // processor and dispatcher below both receive this provider and so share one repository.
    jobRepositoryProvider = DoubleCheck.provider(jobRepositoryFactoryProvider = com.sylebex.data.jobs.JobRepositoryImplFactory.create(jobLocalDataSourceProvider = DoubleCheck.provider(jobLocalDataSourceFactoryProvider = com.sylebex.data.jobs.JobLocalDataSourceFactory.create(realmProvider))));
    // One cached work scheduler, shared by the job processor and the initial-data scheduler.
    workSchedulerProvider = DoubleCheck.provider(com.sylebex.features.background.scheduling.WorkSchedulerFactory.create(contextProvider));
    // The processor needs taskRunnerProvider, so it must follow the task map. It is not cached:
    // the dispatcher and the job worker each hold their own reference to this provider, and every
    // get() goes back to the factory.
    jobDispatcherProvider = com.sylebex.features.background.dispatch.JobDispatcherFactory.create(jobProcessorProvider = com.sylebex.features.background.processing.JobProcessorFactory.create(taskRunnerProvider, jobRepositoryProvider, workSchedulerProvider),
        jobRepositoryProvider);
    attendanceSyncProvider = com.sylebex.domain.attendance.usecase.AttendanceSyncFactory.create(attendanceRepositoryProvider, attendanceUseCaseProvider);
    // Cached sync manager. It depends on the dispatcher and on attendance sync, which are assigned
    // just above.
    syncManagerProvider = DoubleCheck.provider(com.sylebex.features.background.jobs.SyncManagerFactory.create(jobDispatcherProvider, attendanceSyncProvider, schedulersProvider));
    workConfigProvider = com.sylebex.features.background.scheduling.config.WorkConfigFactory.create(conferenceProvider);
    // Cached job scheduler configured from conferenceProvider through the uncached work config.
    jobSchedulerProvider = DoubleCheck.provider(jobSchedulerFactoryProvider = com.sylebex.features.background.scheduling.JobSchedulerFactory.create(contextProvider, workConfigProvider));
    // Cached, so the one JobWorker holds whatever processor its first get() produced.
    jobWorkerProvider = DoubleCheck.provider(jobWorkerFactoryProvider = com.sylebex.features.background.scheduling.JobWorkerFactory.create(jobProcessorProvider));
    // Combines the cached job scheduler, job worker and work scheduler. It is not cached itself.
    initialDataSchedulerProvider = com.sylebex.features.initialdata.InitialDataSchedulerFactory.create(jobSchedulerProvider, jobWorkerProvider, workSchedulerProvider);
    // Session listeners are collected last because every listener provider above must be assigned
    // first; chatStateObserverProvider and crashReporterProvider come from before this method. A
    // listener added here needs its provider built earlier in the method.
    sessionManagerProvider = DoubleCheck.provider(com.sylebex.data.session.SessionManagerFactory.create(sessionListenersProvider = com.sylebex.data.session.SessionListenersFactory.create(sessionDisposablesParam, localSessionListenerProvider, preferenceSessionListenerProvider, firebaseSessionListenerProvider, chatSessionListenerProvider,
        chatStateObserverProvider, syncManagerProvider, crashReporterProvider, initialDataSchedulerProvider)));
    loginNavigatorProvider = com.sylebex.ui.feature.login.navigation.LoginNavigatorFactory.create(contextProvider);
  }
}

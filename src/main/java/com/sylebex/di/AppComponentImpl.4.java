package com.sylebex.di;

import android.graphics.Bitmap;

import com.sylebex.application.analytics3.CrashlyticsProvider;
import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.application.analytics.FirebaseAnalyticsModule;
import com.sylebex.application.analytics.firebase.user.UserPropertiesTracker;
import com.sylebex.application.analytics3.UserTracker;
import com.sylebex.application.injection.factories.NewRelicUserIdListener;
import com.sylebex.chat.core.channels.messages.ChatMessageSyncer;
import com.sylebex.chat.messaging.UpdateChatChannelsMessagesUseCase;
import com.sylebex.core.base.BaseFragmentInjector;
import com.sylebex.core.models.ai.config.SearchConfig;
import com.sylebex.data.apollo.ApolloServiceModule;
import com.sylebex.data.di2.AddressBookApiModule;
import com.sylebex.data.di2.ConferenceConfig;
import com.sylebex.data.di2.GitHubApiModule;
import com.sylebex.data.app.RealmModule;
import com.sylebex.data.appearance.AppearanceApiFactory;
import com.sylebex.data.attendance.AttendanceApiProvider;
import com.sylebex.data.attendance.note.AttendanceNoteApiModule;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule;
import com.sylebex.data.authentication.AuthenticationApiFactory;
import com.sylebex.data.calendarevent.CalendarEventApiFactory;
import com.sylebex.data.calendarevent.invitation.InvitationApiFactory;
import com.sylebex.data.chat.ChatCache;
import com.sylebex.data.chat.ChatDataModule;
import com.sylebex.data.chat.ChatRepository;
import com.sylebex.data.chat.PubNubSource;
import com.sylebex.data.chat.mapper.ChannelDetailsMapper;
import com.sylebex.data.chat.mapper.ChannelListMapper;
import com.sylebex.data.chat.mapper.ChatChannelMapper;
import com.sylebex.data.chat.pubnub.PubNubChatRepository;
import com.sylebex.data.chat.pubnub.PubNubClient;
import com.sylebex.data.chat.pubnub.PubNubConfig;
import com.sylebex.data.chat.pubnub.action.ChatActionDataSource;
import com.sylebex.data.chat.pubnub.action.ChatActionRepositoryImpl;
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageItemMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageListMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageResultMapper;
import com.sylebex.data.chat.pubnub.mapper.TimeTokenMapper;
import com.sylebex.data.chat.pubnub.model.PubNubMessage;
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser;
import com.sylebex.data.chat.pubnub.parsing.MessageParser;
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;
import com.sylebex.data.chat.source.ChatDataSource;
import com.sylebex.data.chatblock.ChatBlockApiProvider;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.connection.ConnectionConfig;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.connection.FacebookConnectionFactory;
import com.sylebex.data.connection.PhonebookConnectionFactory;
import com.sylebex.data.connection.TwitterConnectionFactory;
import com.sylebex.data.contenttheme.di.ContentThemeApiFactory;
import com.sylebex.data.country.CountryApiFactory;
import com.sylebex.data.discovery.DiscoveryModule;
import com.sylebex.data.drawer.DrawerApiFactory;
import com.sylebex.data.eventformat.factory.EventFormatApiFactory;
import com.sylebex.data.iconfont.IconFontApiProvider;
import com.sylebex.data.industry.IndustryApiProvider;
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
import com.sylebex.data.network.client.HttpClientFactory;
import com.sylebex.data.network.retrofit.RetrofitModule;
import com.sylebex.data.notification.NotificationApiFactory;
import com.sylebex.data.perks.di.PerkApiModule;
import com.sylebex.data.publicroles.PublicRolesApiProvider;
import com.sylebex.data.di.ApolloQueryFactory;
import com.sylebex.data.responsestatuses.ResponseStatusApiProvider;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider;
import com.sylebex.data.schedule.track.ScheduleTrackApiFactory;
import com.sylebex.data.search.di.SearchClientFactory;
import com.sylebex.data.search.di.SearchConfigFactory;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.data.session.SessionDisposables;
import com.sylebex.data.settings.SettingsApiFactory;
import com.sylebex.data.settings.SettingsDataRepository;
import com.sylebex.data.settings.source.SettingsLocalSource;
import com.sylebex.data.settings.source.SettingsRemoteSource;
import com.sylebex.data.settings.source.SettingsSyncSource;
import com.sylebex.data.token.chat.ChatTokenApiProvider;
import com.sylebex.data.token.fcm.FcmTokenApiProvider;
import com.sylebex.data.topic.ConferenceTopicApiFactory;
import com.sylebex.data.tracktype.TrackTypeApiProvider;
import com.sylebex.data.user.UserApiProvider;
import com.sylebex.data.video.source.VideoApiFactory;
import com.sylebex.data.webapp.WebAppApiFactory;
import com.sylebex.di.factory.AppModule;
import com.sylebex.di.factory.GsonModule;
import com.sylebex.di.factory.PreferenceFactory;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.SessionModule;
import com.sylebex.di.factory.UiModule;
import com.sylebex.di.factory.builder.AppearancesFragmentBinding;
import com.sylebex.domain.account.AccountProvider;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesBatchUseCase;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction;
import com.sylebex.domain.chat.ChatStateProvider;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase;
import com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask;
import com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTask;
import com.sylebex.domain.job.JobStore;
import com.sylebex.domain.jobs.job.Job;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase;
import com.sylebex.domain.login2.PendingNotesJob;
import com.sylebex.domain.conference.di.RefreshAllNotificationsTask;
import com.sylebex.domain.perks.refresh.RefreshPerksAction;
import com.sylebex.domain.perks2.RefreshPerksUseCase;
import com.sylebex.domain.profile.ProfileProvider;
import com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction;
import com.sylebex.domain.schedule.timeslot.TimeslotRepository;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.TrackRepository;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.domain.refresh.all.RefreshAllUseCase;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.background.JobModuleFactory;
import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.features.background.provider.JobProviderFactory;
import com.sylebex.features.background.jobs.JobManager;
import com.sylebex.features.background.runner.JobInfoLoader;
import com.sylebex.features.chat.BitmapListFactory;
import com.sylebex.features.chat.ChatFeature;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chat.SingleBitmapFactory;
import com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh;
import com.sylebex.features.chat.refresh.RefreshChatChannelsJob;
import com.sylebex.features.chat.channels.ChannelSyncer;
import com.sylebex.features.chat.client.ChatClientInitializer;
import com.sylebex.features.alerts.ChannelListListener;
import com.sylebex.features.chat.channels2.ChannelFetcher;
import com.sylebex.features.chat.channels2.ChatChannelLoader;
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase;
import com.sylebex.features.chat.settings.ChatSettingsStore;
import com.sylebex.features.notifications.NotificationFactory;
import com.sylebex.features.notifications.firebase.FirebaseServiceAdapter;
import com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory;
import com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider;
import com.sylebex.features.remoteconfig.RefreshRemoteConfigAction;
import com.sylebex.features.login.UserSocialModule;
import com.sylebex.features.startup.refresh.InitialDataFetcher;
import com.sylebex.features.initialdata.NonAuthInitialDataFetcher;
import com.sylebex.imagecore.Transformation;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.AppearancesFragmentInjector;
import com.sylebex.ui.feature.home.chats.channel.menu.ChannelQuickActions;
import com.sylebex.ui.feature.splash.BranchProvider;
import com.sylebex.utils.threading.SchedulerProvider;
import com.sylebex.video.DataSourceProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

/**
 * Hand-wired dependency graph. Only the provider fields and four modules are kept; every object
 * built by the private methods below is created anew on each call, so two calls never share an
 * instance unless it comes from a provider field.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Provider fields are not final because they are assigned inside the setup methods. Java allows
   * a final field to be assigned only directly in a constructor or initializer.
   */
  private Provider<u> interceptorProvider;
  private Provider<Set<u>> interceptorSetProvider;
  private Provider<x> okHttpClientProvider;
  private Provider<HttpClientFactory> httpClientFactoryProvider;
  /**
   * Same type as chatLocalSourceProvider. ChatRepository takes them in this order: remote first,
   * then local.
   */
  private Provider<ChatDataSource> chatDataSourceProvider;
  private Provider<ChatDataSource> chatLocalSourceProvider;
  private Provider<ChatStateProvider> chatStateProvider;
  private Provider<PubNubClient> pubNubClientProvider;
  /**
   * Shares its type with accessKeyProvider. The compiler cannot tell them apart, so each must be
   * passed to the parameter that expects it.
   */
  private Provider<CacheStore<String>> chatCurrentUserIdProvider;
  private Provider<ChatCache<PubNubMessage>> chatMessageCacheProvider;
  private Provider<PubNubConfig> pubNubConfigProvider;
  private Provider<ChatSettingsStore> chatSettingsStoreProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<AccountProvider> accountProvider;
  private Provider<ChatBlockRepository> chatBlockRepositoryProvider;
  private Provider<UserPropertiesTracker> userPropertiesTrackerProvider;
  private Provider<ChatFeature> chatFeatureProvider;
  private Provider<UserTracker> userTrackerProvider;
  private Provider<SettingsRemoteSource> settingsRemoteSourceProvider;
  private Provider<SettingsLocalSource> settingsLocalSourceProvider;
  private Provider<SettingsSyncSource> settingsSyncSourceProvider;
  /**
   * Same type as chatCurrentUserIdProvider. Keep the two distinct at every call site.
   */
  private Provider<CacheStore<String>> accessKeyProvider;
  private Provider<TrackRepository> trackRepositoryProvider;
  private Provider<ChatActionDataSource> chatActionDataSourceProvider;
  private Provider<TimeslotRepository> timeslotRepositoryProvider;
  private Provider<InitialDataFetcher> initialDataFetcherProvider;
  private Provider<PendingNotesJob> pendingNotesJobProvider;
  private Provider<RefreshAllUseCase> refreshAllUseCaseProvider;
  private Provider<RefreshAllCalendarEventsAction> refreshAllCalendarEventsActionProvider;
  private Provider<RefreshAllDiscoverBaseUseCase> refreshAllDiscoverBaseUseCaseProvider;
  private Provider<RefreshDrawerDataTask> refreshDrawerDataTaskProvider;
  private Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;
  private Provider<RefreshChatChannelsJob> refreshChatChannelsJobProvider;
  private Provider<RefreshAllNotificationsTask> refreshAllNotificationsTaskProvider;
  private Provider<RefreshAllResponseStatusesAction> refreshAllResponseStatusesActionProvider;
  private Provider<PeriodicChatBlockRefresh> periodicChatBlockRefreshProvider;
  private Provider<RefreshRemoteConfigAction> refreshRemoteConfigActionProvider;
  private Provider<RefreshPerksAction> refreshPerksActionProvider;
  private Provider<RefreshEventFormatsTask> refreshEventFormatsTaskProvider;
  private Provider<NonAuthInitialDataFetcher> nonAuthInitialDataFetcherProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<JobStore> jobStoreProvider;
  private Provider<AppearancesFragmentBinding.AppearancesFragmentSubcomponent.Factory> appearancesFragmentSubcomponentFactoryProvider;
  private Provider<ChannelListListener> channelListListenerProvider;
  private Provider<ProfileProvider> profileProvider;
  private Provider<com.google.gson.f> gsonProvider;
  /**
   * Held for use after construction, in jobProviderFactory().
   */
  private final JobModule jobModule;
  /**
   * Held for use after construction, in bitmapTransformations().
   */
  private final ChatModule chatModule;
  /**
   * Held for use after construction, in searchConfig() and searchClient().
   */
  private final SearchModule searchModule;
  /**
   * Held for use after construction, in connectionConfigs().
   */
  private final ConnectionModule connectionModule;

  private final class AppearancesFragmentSubcomponentImpl implements AppearancesFragmentBinding.AppearancesFragmentSubcomponent {
    private AppearancesFragmentSubcomponentImpl(AppearancesFragment fragment) {
    }

    @Override
    public void inject(AppearancesFragment fragment) {
      injectAppearancesFragment(fragment);
    }

    private AppearancesFragment injectAppearancesFragment(AppearancesFragment fragment) {
      // The dispatching injector passed here is created fresh for this one injection.
      dagger.android.a.e.a(fragment, AppComponentImpl.this.dispatchingInjector());
      // Values are taken from the providers at injection time, so each injected fragment receives
      // whatever those bindings yield at that moment.
      BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      AppearancesFragmentInjector.injectImageLoader(fragment, AppComponentImpl.this.imageLoaderProvider.get());
      return fragment;
    }
  }

  /**
   * Only the job, chat, search and connection modules are kept in fields, because the on-demand
   * factory methods below use them after construction. Every other module is used only by the six
   * setup calls.
   */
  private AppComponentImpl(AppModule appModuleParam, AppearanceApiFactory appearanceApiFactoryParam, AttendanceApiProvider attendanceApiProviderParam, SimilarAttendanceModule similarAttendanceModuleParam, AttendanceNoteApiModule attendanceNoteApiModuleParam, ContactsScanModule contactsScanModuleParam, CountryApiFactory countryApiFactoryParam, ContactsAppearanceModule contactsAppearanceModuleParam, ContactsRequestApiProvider contactsRequestApiProviderParam, DiscoveryModule discoveryModuleParam, IndustryApiProvider industryApiProviderParam, ConferenceTopicApiFactory conferenceTopicApiFactoryParam, TrackTypeApiProvider trackTypeApiProviderParam, PublicRolesApiProvider publicRolesApiProviderParam, ScheduleTimeslotApiProvider scheduleTimeslotApiProviderParam, ScheduleTrackApiFactory scheduleTrackApiFactoryParam, UserApiProvider userApiProviderParam, AuthenticationApiFactory authenticationApiFactoryParam, FcmTokenApiProvider fcmTokenApiProviderParam, ChatTokenApiProvider chatTokenApiProviderParam, NotificationApiFactory notificationApiFactoryParam, UserSocialModule userSocialModuleParam, UiModule uiModuleParam, RemoteConfigModule remoteConfigModuleParam, ConferenceConfig conferenceConfigParam, GsonModule gsonModuleParam, OkHttpModule okHttpModuleParam, NetworkModule networkModuleParam, EmptyInterceptors emptyInterceptorsParam, ApolloModule apolloModuleParam, RetrofitModule retrofitModuleParam, AddressBookApiModule addressBookApiModuleParam, GitHubApiModule gitHubApiModuleParam, SessionModule sessionModuleParam, RealmModule realmModuleParam, PreferenceFactory preferenceFactoryParam, CrashlyticsProvider crashlyticsProviderParam, FirebaseAnalyticsModule firebaseAnalyticsModuleParam, BranchProvider branchProviderParam, ConnectionModule connectionModuleParam, NotificationFactory notificationFactoryParam, FirebaseServiceAdapter firebaseServiceAdapterParam, NotificationBuilderFactory notificationBuilderFactoryParam, IntentFactoryProvider intentFactoryProviderParam, ChatModule chatModuleParam, ChatDataModule chatDataModuleParam, SettingsApiFactory settingsApiFactoryParam, ChatBlockApiProvider chatBlockApiProviderParam, DrawerApiFactory drawerApiFactoryParam, LocationApiFactory locationApiFactoryParam, CalendarEventApiFactory calendarEventApiFactoryParam, InvitationApiFactory invitationApiFactoryParam, ResponseStatusApiProvider responseStatusApiProviderParam, SessionDisposables sessionDisposablesParam, JobModule jobModuleParam, SearchModule searchModuleParam, VideoApiFactory videoApiFactoryParam, ContentThemeApiFactory contentThemeApiFactoryParam, DataSourceProvider dataSourceProviderParam, PerkApiModule perkApiModuleParam, AppLinkApiFactory appLinkApiFactoryParam, WebAppApiFactory webAppApiFactoryParam, ApolloServiceModule apolloServiceModuleParam, ApolloQueryFactory apolloQueryFactoryParam, IconFontApiProvider iconFontApiProviderParam, LogoutApiFactory logoutApiFactoryParam, EventFormatApiFactory eventFormatApiFactoryParam) {
    this.jobModule = jobModuleParam;
    this.chatModule = chatModuleParam;
    this.searchModule = searchModuleParam;
    this.connectionModule = connectionModuleParam;
    // All six setup calls receive the same full module list. Every provider field stays null until
    // one of them assigns it, so no factory method below may run before the constructor has
    // returned.
    initializeBindings(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
    wireProviders(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
    initializeBindings2(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
    wireDependencies(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
    bindDependencies(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
    initializeProviders(appModuleParam, appearanceApiFactoryParam, attendanceApiProviderParam, similarAttendanceModuleParam, attendanceNoteApiModuleParam, contactsScanModuleParam, countryApiFactoryParam, contactsAppearanceModuleParam, contactsRequestApiProviderParam, discoveryModuleParam, industryApiProviderParam, conferenceTopicApiFactoryParam, trackTypeApiProviderParam, publicRolesApiProviderParam, scheduleTimeslotApiProviderParam, scheduleTrackApiFactoryParam, userApiProviderParam, authenticationApiFactoryParam, fcmTokenApiProviderParam, chatTokenApiProviderParam, notificationApiFactoryParam, userSocialModuleParam, uiModuleParam, remoteConfigModuleParam, conferenceConfigParam, gsonModuleParam, okHttpModuleParam, networkModuleParam, emptyInterceptorsParam, apolloModuleParam, retrofitModuleParam, addressBookApiModuleParam, gitHubApiModuleParam, sessionModuleParam, realmModuleParam, preferenceFactoryParam, crashlyticsProviderParam, firebaseAnalyticsModuleParam, branchProviderParam, connectionModuleParam, notificationFactoryParam, firebaseServiceAdapterParam, notificationBuilderFactoryParam, intentFactoryProviderParam, chatModuleParam, chatDataModuleParam, settingsApiFactoryParam, chatBlockApiProviderParam, drawerApiFactoryParam, locationApiFactoryParam, calendarEventApiFactoryParam, invitationApiFactoryParam, responseStatusApiProviderParam, sessionDisposablesParam, jobModuleParam, searchModuleParam, videoApiFactoryParam, contentThemeApiFactoryParam, dataSourceProviderParam, perkApiModuleParam, appLinkApiFactoryParam, webAppApiFactoryParam, apolloServiceModuleParam, apolloQueryFactoryParam, iconFontApiProviderParam, logoutApiFactoryParam, eventFormatApiFactoryParam);
  }

  /**
   * The constructor is private, so the builder is the only way to create this component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
    // AppearancesFragment is the only registered class, so the dispatching injector finds no
    // factory for any other type. The singleton map cannot be modified. The raw cast is needed
    // because the subcomponent factory provider is not a Provider<AndroidInjector.Factory<?>>
    // under Java generics.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(AppearancesFragment.class, (Provider) appearancesFragmentSubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    // A new injector is built on every call, and its second map is always empty. Registering
    // another injectable type means extending androidInjectorFactories().
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
  }

  // Background jobs keyed by their class.
  private Map<Class<? extends Job>, Provider<Job>> jobProviders() {
    // The size hint of 15 matches the puts below; keep them in step when adding a job. Because
    // these are map puts, a repeated class key would replace the earlier provider without any
    // error. The raw Provider casts are needed because a Provider of a specific job type is not a
    // Provider<Job> under Java generics. The key type does ensure that each class extends Job.
    return MapBuilder.<Class<? extends Job>, Provider<Job>>newMapBuilder(15)
        .put(InitialDataFetcher.class, (Provider) initialDataFetcherProvider)
        .put(NonAuthInitialDataFetcher.class, (Provider) nonAuthInitialDataFetcherProvider)
        .put(PendingNotesJob.class, (Provider) pendingNotesJobProvider)
        .put(RefreshAllUseCase.class, (Provider) refreshAllUseCaseProvider)
        .put(RefreshAllCalendarEventsAction.class, (Provider) refreshAllCalendarEventsActionProvider)
        .put(RefreshAllDiscoverBaseUseCase.class, (Provider) refreshAllDiscoverBaseUseCaseProvider)
        .put(RefreshDrawerDataTask.class, (Provider) refreshDrawerDataTaskProvider)
        .put(RefreshAllLocationsUseCase.class, (Provider) refreshAllLocationsUseCaseProvider)
        .put(RefreshChatChannelsJob.class, (Provider) refreshChatChannelsJobProvider)
        .put(RefreshAllNotificationsTask.class, (Provider) refreshAllNotificationsTaskProvider)
        .put(RefreshAllResponseStatusesAction.class, (Provider) refreshAllResponseStatusesActionProvider)
        .put(PeriodicChatBlockRefresh.class, (Provider) periodicChatBlockRefreshProvider)
        .put(RefreshRemoteConfigAction.class, (Provider) refreshRemoteConfigActionProvider)
        .put(RefreshPerksAction.class, (Provider) refreshPerksActionProvider)
        .put(RefreshEventFormatsTask.class, (Provider) refreshEventFormatsTaskProvider)
        .build();
  }

  private JobProviderFactory jobProviderFactory() {
    // The job map is rebuilt on every call, so a job registered above is picked up without any
    // caching step.
    return JobModuleFactory.provideJobProviderFactory(jobModule, jobProviders());
  }

  private JobManager jobManager() {
    // A new JobManager is created per call. Callers that need one shared manager must keep the
    // instance themselves.
    return new JobManager(jobProviderFactory(), jobStoreProvider.get(), jobExecutorProvider.get());
  }

  private Set<ChannelListListener> channelListListeners() {
    // Exactly one listener is registered, and the returned set cannot be modified. Adding another
    // listener needs a different collection here.
    return Collections.singleton(channelListListenerProvider.get());
  }

  private ChannelQuickActions channelQuickActions() {
    return new ChannelQuickActions(profileProvider.get());
  }

  private ChatChannelLoader chatChannelLoader() {
    return new ChatChannelLoader(chatFeatureProvider.get());
  }

  private MessageItemMapper messageItemMapper() {
    return new MessageItemMapper(new AndroidUuidFormatter());
  }

  private FetchMessageParser fetchMessageParser() {
    // FetchMessageParser and MessageParser are both built from the same gson binding. Each call
    // creates a new parser.
    return new FetchMessageParser(gsonProvider.get());
  }

  private MessageListMapper messageListMapper() {
    // The item mapper built here is separate from the one inside messageResultMapper(). Each gets
    // its own AndroidUuidFormatter.
    return new MessageListMapper(messageItemMapper(), fetchMessageParser(), new TimeTokenMapper());
  }

  private ActionHistoryMapper actionHistoryMapper() {
    return new ActionHistoryMapper(new AndroidUuidFormatter());
  }

  private MessageParser messageParser() {
    return new MessageParser(gsonProvider.get());
  }

  private MessageResultMapper messageResultMapper() {
    // The parser and item mapper are new per call and are not shared with messageListMapper().
    return new MessageResultMapper(messageParser(), messageItemMapper(), new TimeTokenMapper());
  }

  private MessageActionMapper messageActionMapper() {
    return new MessageActionMapper(new AndroidUuidFormatter());
  }

  private PubNubChatRepository pubNubChatRepository() {
    // The same provider fills two constructor parameters. Whether both get one instance depends on
    // that binding's scope, since get() is called twice. For each repository this method builds
    // two MessageItemMappers, two TimeTokenMappers and four AndroidUuidFormatters.
    return new PubNubChatRepository(pubNubClientProvider.get(), pubNubClientProvider.get(), messageListMapper(), actionHistoryMapper(), messageResultMapper(), chatMessageCacheProvider.get(), messageActionMapper(), pubNubConfigProvider.get(), gsonProvider.get());
  }

  private ChatClientInitializer chatClientInitializer() {
    return new ChatClientInitializer(chatSettingsStoreProvider.get(), schedulerProvider.get());
  }

  private ChatRepository chatRepository() {
    // Each call builds a complete new chat stack: its own PubNubChatRepository,
    // ChatClientInitializer and three mappers. chatDataSourceProvider and chatLocalSourceProvider
    // have the same type, so swapping them would still compile and would silently exchange the
    // remote and local sources.
    return new ChatRepository(new ChannelListMapper(), new ChannelDetailsMapper(), chatDataSourceProvider.get(), chatLocalSourceProvider.get(), chatStateProvider.get(), pubNubChatRepository(), chatClientInitializer(), new ChatChannelMapper(), chatCurrentUserIdProvider.get());
  }

  private ChatMessageSyncer chatMessageSyncer() {
    return new ChatMessageSyncer(chatActionDataSourceProvider.get(), chatChannelLoader());
  }

  private UpdateChatChannelsMessagesUseCase updateChatChannelsMessagesUseCase() {
    // chatActionDataSourceProvider.get() is also called inside chatMessageSyncer(). Whether both
    // see one data source depends on that binding's scope.
    return new UpdateChatChannelsMessagesUseCase(chatActionDataSourceProvider.get(), chatRepository(), chatMessageSyncer(), accountProvider.get());
  }

  private RefreshScheduleTimeslotsUseCase refreshScheduleTimeslotsUseCase() {
    return new RefreshScheduleTimeslotsUseCase(timeslotRepositoryProvider.get());
  }

  private ScheduleTrackUseCase scheduleTrackUseCase() {
    return new ScheduleTrackUseCase(trackRepositoryProvider.get());
  }

  private UserAnalyticsSession userAnalyticsSession() {
    // Each analytics session gets its own NewRelicUserIdListener.
    return new UserAnalyticsSession(userPropertiesTrackerProvider.get(), userTrackerProvider.get(), new NewRelicUserIdListener());
  }

  private JobInfoLoader jobInfoLoader() {
    // This builds its own JobManager, so jobStoreProvider.get() is called twice for one loader:
    // once here and once inside jobManager().
    return new JobInfoLoader(jobManager(), jobStoreProvider.get());
  }

  private SettingsDataRepository settingsDataRepository() {
    // Argument order follows the repository constructor: remote, local, sync, access key, profile.
    return new SettingsDataRepository(settingsRemoteSourceProvider.get(), settingsLocalSourceProvider.get(), settingsSyncSourceProvider.get(), accessKeyProvider.get(), profileProvider.get());
  }

  private List<Transformation<Bitmap>> bitmapTransformations() {
    // The single transformation is computed first and passed into the list factory. Both are
    // created from the same chatModule on every call.
    return BitmapListFactory.provideTransformations(chatModule, SingleBitmapFactory.provideTransformation(chatModule));
  }

  private ChannelFetcher channelFetcher() {
    // A new PubNubSource is created for each fetcher.
    return new ChannelFetcher(chatRepository(), new PubNubSource());
  }

  private ChannelSyncer channelSyncer() {
    // Two separate ChatRepository instances are built here, one passed directly and one inside
    // channelFetcher(). Anything a repository keeps in its own fields is not seen by the other.
    return new ChannelSyncer(chatRepository(), channelFetcher(), booleanStoreProvider.get());
  }

  private ChatActionRepositoryImpl chatActionRepository() {
    return new ChatActionRepositoryImpl(chatActionDiskDataSourceProvider.get(), chatCurrentUserIdProvider.get());
  }

  private UpdateChannelMessagesUseCase updateChannelMessagesUseCase() {
    // This builds two ChatRepository instances as well: one passed directly and one through
    // updateChatChannelsMessagesUseCase(). That second path also builds its own ChatChannelLoader
    // through chatMessageSyncer().
    return new UpdateChannelMessagesUseCase(chatRepository(), chatActionRepository(), updateChatChannelsMessagesUseCase());
  }

  private SearchConfig searchConfig() {
    // The search config is derived again on every call, with no caching.
    return SearchConfigFactory.provideSearchConfig(searchModule, searchConfigSourceProvider.get());
  }

  private SearchClient searchClient() {
    // Each client is built on a newly derived config, so changes seen by the config source take
    // effect on the next call.
    return SearchClientFactory.provideSearchClient(searchModule, searchConfig());
  }

  // Connection sources keyed by their name.
  private Map<String, ConnectionConfig> connectionConfigs() {
    // Lookups must use these exact lower-case keys; any other string finds nothing. The size hint
    // of 3 matches the three puts.
    return MapBuilder.<String, ConnectionConfig>newMapBuilder(3)
        .put("phonebook", PhonebookConnectionFactory.provide(connectionModule))
        .put("facebook", FacebookConnectionFactory.provide(connectionModule))
        .put("twitter", TwitterConnectionFactory.provide(connectionModule))
        .build();
  }

  private GetRequestsStream getRequestsStream() {
    return new GetRequestsStream(connectionRequestsRepositoryProvider.get());
  }

  private FetchMissingAttendancesBatchUseCase fetchMissingAttendancesBatchUseCase() {
    return new FetchMissingAttendancesBatchUseCase(attendanceRepositoryProvider.get());
  }

  private FetchMissingAttendancesUseCase fetchMissingAttendancesUseCase() {
    // attendanceRepositoryProvider.get() is called here and again inside the batch use case. Both
    // receive the same instance only if that binding is scoped.
    return new FetchMissingAttendancesUseCase(attendanceRepositoryProvider.get(), fetchMissingAttendancesBatchUseCase());
  }

  private LocationUseCase locationUseCase() {
    return new LocationUseCase(locationRepositoryProvider.get());
  }

  private SettingsStreamUseCase settingsStreamUseCase() {
    return new SettingsStreamUseCase(settingsRepositoryProvider.get());
  }

  private RefreshPerksUseCase refreshPerksUseCase() {
    return new RefreshPerksUseCase(perksRepositoryProvider.get());
  }
}

package com.sylebex.di;

import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.application.analytics.crashlytics.factory.CrashlyticsEventFactory;
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTrackerImpl;
import com.sylebex.application.appearance.AppearanceEvents;
import com.sylebex.application.analytics.events.app.AppStartEvents;
import com.sylebex.application.attendance.AttendanceEvents;
import com.sylebex.application.analytics.events.browser.BrowserEvents;
import com.sylebex.application.analytics.events.calendar.CalendarEvents;
import com.sylebex.application.analytics.events.chat.ChatEvents;
import com.sylebex.application.analytics.events.country.CountryEvents;
import com.sylebex.application.analytics.events.discover.DiscoverEvents;
import com.sylebex.application.analytics.events.favourite.FavouriteEvents;
import com.sylebex.application.analytics.events.filter.FilterEvents;
import com.sylebex.application.analytics.login.LoginEvents;
import com.sylebex.application.analytics.navigation.NavigationEvents;
import com.sylebex.application.analytics.notification.NotificationEvents;
import com.sylebex.application.analytics.events.policy.PolicyEvents;
import com.sylebex.application.analytics.events.profile.ProfileEvents;
import com.sylebex.application.analytics.qr.QrEvents;
import com.sylebex.application.analytics.events.chat.ReadReceiptEvents;
import com.sylebex.application.analytics.schedule.ScheduleEvents;
import com.sylebex.application.analytics.screen.ScreenEvents;
import com.sylebex.application.analytics.events.search.SearchEvents;
import com.sylebex.application.analytics.events.social.SocialEvents;
import com.sylebex.application.analytics.events.tracking.AnalyticsTracker;
import com.sylebex.application.analytics2.FirebaseAnalyticsTracker;
import com.sylebex.application.injection.factories.ChatSessionInitializer;
import com.sylebex.application.injection.factories.CrashlyticsInitializer;
import com.sylebex.application.injection.factories.DailyStreakInitializer;
import com.sylebex.application.injection.factories.UserAnalyticsInitializer;
import com.sylebex.core.models.Converter;
import com.sylebex.core.models.Optional;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.core.models.search.config.mapper.SearchConfigMapper;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.data.DateFormatter;
import com.sylebex.data.appearance.AppearanceNetworkDataSource;
import com.sylebex.data.appearance.AppearanceRepositoryImpl;
import com.sylebex.data.appearance.model.AppearanceEntity;
import com.sylebex.data.appearance.model.AppearanceResponse;
import com.sylebex.data.appearance.network.AppearanceApi;
import com.sylebex.data.attendance.AttendanceNetworkDataSource;
import com.sylebex.data.attendance.AttendanceRepository;
import com.sylebex.data.attendance.local.AttendanceLocalSource;
import com.sylebex.data.attendance.model.AttendanceEntity;
import com.sylebex.data.attendance.model.AttendanceRequest;
import com.sylebex.data.attendance.model.AttendanceResponse;
import com.sylebex.data.attendance.network.AttendanceApi;
import com.sylebex.data.auth.session.SessionManager;
import com.sylebex.data.auth.storage.TokenStorage;
import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.base.DiskProvider;
import com.sylebex.data.base.MemoryDataSourceFactory;
import com.sylebex.data.base.RemoteDataSourceFactory;
import com.sylebex.data.cache.file.FileCache;
import com.sylebex.data.calendarevent.CalendarEventNetworkDataSource;
import com.sylebex.data.calendarevent.CalendarEventRepository;
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker;
import com.sylebex.data.calendarevent.model.CalendarEventEntity;
import com.sylebex.data.calendarevent.model.CalendarEventResponse;
import com.sylebex.data.calendarevent.network.CalendarEventApi;
import com.sylebex.data.chat.ChatMessageStore;
import com.sylebex.data.chat.PubNubEventFactory;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.network.ChatApolloService;
import com.sylebex.data.chat.pubnub.PubNubChatClient;
import com.sylebex.data.chat.pubnub.PubNubChatRepository;
import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.ReceiptFactory;
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageItemMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageListMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageResultMapper;
import com.sylebex.data.chat.pubnub.model.ChatMessage;
import com.sylebex.data.chat.pubnub.model.MessageQueue;
import com.sylebex.data.chat.pubnub.model.PendingMediaTracker;
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser;
import com.sylebex.data.chat.pubnub.parsing.MessageParser;
import com.sylebex.data.chat.repository.ChatDataSource;
import com.sylebex.data.chat.repository.ChatRepository;
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource;
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.chatblock.model.ChatBlockEntity;
import com.sylebex.data.chatblock.model.ChatBlockResponse;
import com.sylebex.data.chatblock.network.ChatBlockApi;
import com.sylebex.data.connections.ConnectionRequestRepository;
import com.sylebex.data.connections.network.ConnectionsApolloService;
import com.sylebex.data.connections.source.ApolloConnectionRequestSource;
import com.sylebex.data.connections.source.ConnectionRequestDataSource;
import com.sylebex.data.connections.source.ConnectionRequestDiskSource;
import com.sylebex.data.connections.source.RealmConnectionRequestDiskSource;
import com.sylebex.data.discovery.DiscoveryNetworkDataSource;
import com.sylebex.data.discovery.DiscoveryRepository;
import com.sylebex.data.discovery.model.DiscoveryEntity;
import com.sylebex.data.discovery.model.DiscoveryResponse;
import com.sylebex.data.discovery.network.DiscoveryApi;
import com.sylebex.data.discovery.store.DiscoveryCache;
import com.sylebex.data.drawer.DrawerRepository;
import com.sylebex.data.drawer.network.NavigationDrawerApi;
import com.sylebex.data.drawer.source.DrawerDiskSource;
import com.sylebex.data.drawer.source.DrawerMenuRemote;
import com.sylebex.data.drawer.source.DrawerSectionSource;
import com.sylebex.data.drawer.source.RemoteDrawerDataSource;
import com.sylebex.data.location.LocationNetworkDataSource;
import com.sylebex.data.location.LocationRepositoryImpl;
import com.sylebex.data.location.network.LocationApi;
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceNetworkDataSource;
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceRepository;
import com.sylebex.data.me.contacts.appearance.model.ContactsAppearanceEntity;
import com.sylebex.data.me.contacts.appearance.model.ContactsAppearanceResponse;
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;
import com.sylebex.data.me.contacts.requests.ContactsRequestNetworkDataSource;
import com.sylebex.data.me.contacts.requests.ContactsRequestRepository;
import com.sylebex.data.me.contacts.requests.model.ContactsRequestEntity;
import com.sylebex.data.me.contacts.requests.model.ContactsRequestResponse;
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;
import com.sylebex.data.me.contacts.scans.ContactsScanRepository;
import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;
import com.sylebex.data.me.contacts.scans.source.ContactsScanDiskDataSource;
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSource;
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSourceImpl;
import com.sylebex.data.me.contacts.scans.source.ContactsScanRealmDataSource;
import com.sylebex.data.messagequeue.DiskMessageQueueRepository;
import com.sylebex.data.messagequeue.MessageQueueDataSourceFactory;
import com.sylebex.data.messagequeue.MessageQueueRepository;
import com.sylebex.data.messagequeue.model.QueuedMessage;
import com.sylebex.data.notification.NotificationNetworkDataSource;
import com.sylebex.data.notification.NotificationRepositoryImpl;
import com.sylebex.data.notification.model.NotificationEntity;
import com.sylebex.data.notification.model.NotificationRequest;
import com.sylebex.data.notification.model.NotificationResponse;
import com.sylebex.data.notification.network.NotificationApi;
import com.sylebex.data.perks.datasource.PerksNetworkDataSource;
import com.sylebex.data.perks.datasource.RemotePerksDataSource;
import com.sylebex.data.perks.network.PerkApi;
import com.sylebex.data.schedule.track.ScheduleTrackNetworkDataSource;
import com.sylebex.data.schedule.track.ScheduleTrackRepository;
import com.sylebex.data.schedule.track.model.ScheduleTrackEntity;
import com.sylebex.data.schedule.track.model.ScheduleTrackResponse;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.data.search.config.SearchConfigNetworkDataSource;
import com.sylebex.data.search.config.SearchConfigRepositoryImpl;
import com.sylebex.data.search.config.network.SearchConfigApi;
import com.sylebex.data.search.config.repository.SearchConfigEntity;
import com.sylebex.data.search.config.repository.SearchConfigRequest;
import com.sylebex.data.search.config.repository.SearchConfigResponse;
import com.sylebex.data.search.config.repository.SearchConfigStore;
import com.sylebex.data.settings.SettingsDataRepository;
import com.sylebex.data.settings.network.SettingsApi;
import com.sylebex.data.settings.factory.ReadReceiptsSource;
import com.sylebex.data.settings.factory.RemoteReadReceiptsSource;
import com.sylebex.data.settings.factory.RoleIdsConverter;
import com.sylebex.data.settings.factory.SettingsApiDataSource;
import com.sylebex.data.settings.factory.SettingsLocalDataSource;
import com.sylebex.data.settings.factory.SettingsNetworkDataSource;
import com.sylebex.data.settings.factory.SettingsPreferenceDataSource;
import com.sylebex.data.token.chat.ChatTokenDataSourceFactory;
import com.sylebex.data.token.chat.ChatTokenDataSourceFactoryContract;
import com.sylebex.data.token.chat.ChatTokenRepository;
import com.sylebex.data.token.chat.ChatTokenRepositoryContract;
import com.sylebex.data.token.chat.network.ChatTokenApi;
import com.sylebex.data.user.UserNetworkDataSource;
import com.sylebex.data.user.UserRepository;
import com.sylebex.data.user.model.UserEntity;
import com.sylebex.data.user.model.UserResponse;
import com.sylebex.data.user.network.MeApi;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.appearance.AppearanceRepository;
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsUseCase;
import com.sylebex.domain.attendance.AttendanceProviderContract;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesBatchUseCase;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.calendar.CalendarEventFetcher;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.chat.ChatRepositoryContract;
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.chat.DiscoveryProviderContract;
import com.sylebex.domain.chat.RefreshAllDiscoverUseCase;
import com.sylebex.domain.location.LocationProviderContract;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.me.contacts.appearance.ContactsAppearanceProviderContract;
import com.sylebex.domain.me.contacts.appearance.sync.RefreshContactsAppearanceUseCase;
import com.sylebex.domain.me.contacts.appearance.sync.SyncContactsAppearanceUseCase;
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;
import com.sylebex.domain.contacts.request.sync.AcceptContactRequestUseCase;
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase;
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract;
import com.sylebex.domain.contacts.scan.RefreshScansUseCase;
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase;
import com.sylebex.domain.preferences.store.Preference;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.search.SearchConfigProviderContract;
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase;
import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.user.GetUserResultUseCase;
import com.sylebex.features.chat.ChatClient;
import com.sylebex.features.chat.channels2.ChannelFetcher;
import com.sylebex.features.chat.client.ChatClientInitializer;
import com.sylebex.features.chat.conversation.store.ConversationStore;
import com.sylebex.features.chat.settings.usecase.ChatSettingsUseCase;
import com.sylebex.features.chat.token.TokenStatusContract;
import com.sylebex.features.chat.token.TokenStatusProvider;
import com.sylebex.features.chat.token.TokenStatusRelay;
import com.sylebex.features.attachment.cache.PendingFileCache;
import com.sylebex.ui.common.file.FileRepository;
import com.sylebex.ui.common.file.FileStorage;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.utils.network.ConnectionManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Date;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.u;
import okhttp3.x;
import retrofit2.r;

/**
 * Wiring of the application graph. Every binding is held as a javax.inject.Provider, and objects
 * are only obtained through get(), so nothing is built until it is first asked for. All fields are
 * non-final and start as null. Each must be assigned before any get() that reaches it runs, or
 * that call fails with a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Several fields share one Provider type: this one, chatInterceptorProvider and
   * apolloInterceptorProvider, and likewise httpClientProvider and chatHttpClientProvider. The
   * compiler cannot tell them apart, so the binding used is decided only by which field is read.
   * Swapping two of them still compiles and runs, against the wrong stack.
   */
  private Provider<u> interceptorProvider;
  /**
   * Set-valued binding: get() yields the whole collection rather than one element. An empty set is
   * a legal result and means nothing was contributed.
   */
  private Provider<Set<u>> interceptorsProvider;
  private Provider<x> httpClientProvider;
  private Provider<TokenStorage> tokenStorageProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<u> chatInterceptorProvider;
  /**
   * The chat client, chatRetrofitProvider and chatApiProvider form their own chain. Anything meant
   * only for chat calls belongs on these fields, not on httpClientProvider or retrofitProvider.
   */
  private Provider<x> chatHttpClientProvider;
  private Provider<r> chatRetrofitProvider;
  private Provider<ChatApi> chatApiProvider;
  /**
   * chatDataSourceProvider and chatLocalDataSourceProvider have the same type, and only the field
   * name separates them. Reads must stay pointed at the intended one, because a mix-up is not a
   * compile error.
   */
  private Provider<ChatDataSource> chatDataSourceProvider;
  private Provider<u> apolloInterceptorProvider;
  private Provider<com.apollographql.apollo.b_2> apolloClientProvider;
  private Provider<ChatApolloService> chatApolloServiceProvider;
  private Provider<ChatDataSource> chatLocalDataSourceProvider;
  /**
   * The concrete repository and its contract live in separate fields. Rebinding one does not by
   * itself change what the other yields, so both need checking when the chat repository changes.
   */
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<ChatRepositoryContract> chatRepositoryContractProvider;
  private Provider<PubNubConfigFactory> pubNubConfigFactoryProvider;
  private Provider<PubNubChatClient> pubNubChatClientProvider;
  private Provider<MessageItemMapper> messageItemMapperProvider;
  private Provider<MessageParser> messageParserProvider;
  private Provider<MessageActionMapper> messageActionMapperProvider;
  private Provider<ActionHistoryMapper> actionHistoryMapperProvider;
  private Provider<FetchMessageParser> fetchMessageParserProvider;
  private Provider<MessageResultMapper> messageResultMapperProvider;
  /**
   * Same type as settingsStringPreferenceProvider; which string preference a consumer gets depends
   * only on the field it is wired from.
   */
  private Provider<Preference<String>> stringPreferenceProvider;
  private Provider<PendingMediaTracker> pendingMediaTrackerProvider;
  private Provider<MessageQueue> messageQueueProvider;
  private Provider<MessageQueueDataSourceFactory> messageQueueDataSourceFactoryProvider;
  private Provider<DiskProvider<QueuedMessage>> messageQueueDiskProvider;
  private Provider<DiskMessageQueueRepository> diskMessageQueueRepositoryProvider;
  private Provider<MessageQueueRepository> messageQueueRepositoryProvider;
  private Provider<FileStorage> fileStorageProvider;
  private Provider<FileRepository> fileRepositoryProvider;
  private Provider<FileCache> fileCacheProvider;
  private Provider<ConversationStore> conversationStoreProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<LoginEvents> loginEventsProvider;
  private Provider<BrowserEvents> browserEventsProvider;
  private Provider<ChatEvents> chatEventsProvider;
  private Provider<DiscoverEvents> discoverEventsProvider;
  private Provider<FavouriteEvents> favouriteEventsProvider;
  private Provider<CalendarEvents> calendarEventsProvider;
  private Provider<NavigationEvents> navigationEventsProvider;
  private Provider<NotificationEvents> notificationEventsProvider;
  private Provider<PolicyEvents> policyEventsProvider;
  private Provider<QrEvents> qrEventsProvider;
  private Provider<SearchEvents> searchEventsProvider;
  private Provider<SocialEvents> socialEventsProvider;
  private Provider<AppStartEvents> appStartEventsProvider;
  private Provider<CountryEvents> countryEventsProvider;
  private Provider<ReadReceiptEvents> readReceiptEventsProvider;
  private Provider<ProfileEvents> profileEventsProvider;
  /**
   * The factory is typed to ChatMessage. A factory for another message type is a different binding
   * and cannot be stored here.
   */
  private Provider<PubNubEventFactory<ChatMessage>> pubNubEventFactoryProvider;
  private Provider<MessageListMapper> messageListMapperProvider;
  private Provider<PubNubChatRepository> pubNubChatRepositoryProvider;
  private Provider<ReceiptFactory> receiptFactoryProvider;
  private Provider<ChatTokenApi> chatTokenApiProvider;
  private Provider<ChatTokenDataSourceFactory> chatTokenDataSourceFactoryProvider;
  private Provider<ChatTokenRepository> chatTokenRepositoryProvider;
  private Provider<TokenStatusRelay> tokenStatusRelayProvider;
  /**
   * Token status is reachable as relay, contract and provider, each in its own field. Each field
   * is separate, so rebinding one leaves the others as they were.
   */
  private Provider<ChatTokenDataSourceFactoryContract> chatTokenDataSourceFactoryContractProvider;
  private Provider<ChatTokenRepositoryContract> chatTokenRepositoryContractProvider;
  private Provider<TokenStatusContract> tokenStatusContractProvider;
  private Provider<TokenStatusProvider> tokenStatusProvider;
  private Provider<PendingFileCache> pendingFileCacheProvider;
  private Provider<ConnectionManager> connectionManagerProvider;
  private Provider<ChatClientInitializer> chatClientInitializerProvider;
  private Provider<ChatMessageStore> chatMessageStoreProvider;
  private Provider<MeApi> meApiProvider;
  private Provider<UserNetworkDataSource> userNetworkDataSourceProvider;
  /**
   * Three factory shapes appear in this class. DataSourceFactory takes an entity and a response
   * type, while RemoteDataSourceFactory and MemoryDataSourceFactory also take a request type.
   * Moving a feature from one shape to another changes the field's type, and every read of it must
   * change with it.
   */
  private Provider<DataSourceFactory<UserEntity, UserResponse>> userDataSourceFactoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UserProviderContract> userProviderContractProvider;
  private Provider<ChatBlockApi> chatBlockApiProvider;
  private Provider<ChatBlockNetworkDataSource> chatBlockNetworkDataSourceProvider;
  private Provider<DataSourceFactory<ChatBlockEntity, ChatBlockResponse>> chatBlockDataSourceFactoryProvider;
  private Provider<ChatBlockRepository> chatBlockRepositoryProvider;
  private Provider<ChatBlockLocalDataSource> chatBlockLocalDataSourceProvider;
  private Provider<SearchConfigRepositoryImpl> searchConfigRepositoryProvider;
  private Provider<SearchConfigProviderContract> searchConfigProviderContractProvider;
  private Provider<SearchConfigMapper> searchConfigMapperProvider;
  private Provider<SearchClient> searchClientProvider;
  private Provider<AttendanceApi> attendanceApiProvider;
  /**
   * Same Preference<Long> type as appearancePreferenceProvider. The two differ only by field, so
   * keep each consumer wired to its own one.
   */
  private Provider<Preference<Long>> attendancePreferenceProvider;
  private Provider<AttendanceLocalSource> attendanceLocalSourceProvider;
  private Provider<AttendanceNetworkDataSource> attendanceNetworkDataSourceProvider;
  private Provider<RemoteDataSourceFactory<AttendanceRequest, AttendanceResponse, AttendanceEntity>> attendanceDataSourceFactoryProvider;
  private Provider<AttendanceRepository> attendanceRepositoryProvider;
  private Provider<AttendanceProviderContract> attendanceProviderContractProvider;
  private Provider<FetchMissingAttendancesUseCase> fetchMissingAttendancesUseCaseProvider;
  private Provider<FetchMissingAttendancesBatchUseCase> fetchMissingAttendancesBatchUseCaseProvider;
  private Provider<AppearanceApi> appearanceApiProvider;
  private Provider<Preference<Long>> appearancePreferenceProvider;
  private Provider<AppearanceNetworkDataSource> appearanceNetworkDataSourceProvider;
  private Provider<DataSourceFactory<AppearanceEntity, AppearanceResponse>> appearanceDataSourceFactoryProvider;
  private Provider<AppearanceRepositoryImpl> appearanceRepositoryImplProvider;
  private Provider<AppearanceRepository> appearanceRepositoryProvider;
  private Provider<SyncAppearanceRequestsUseCase> syncAppearanceRequestsUseCaseProvider;
  /**
   * Primary and secondary caches share the DiscoveryCache type. Which cache a consumer uses is set
   * only by the field read.
   */
  private Provider<DiscoveryCache> primaryDiscoveryCacheProvider;
  private Provider<DiscoveryCache> secondaryDiscoveryCacheProvider;
  private Provider<DiscoveryApi> discoveryApiProvider;
  private Provider<DiscoveryNetworkDataSource> discoveryNetworkDataSourceProvider;
  private Provider<DataSourceFactory<DiscoveryEntity, DiscoveryResponse>> discoveryDataSourceFactoryProvider;
  private Provider<DiscoveryRepository> discoveryRepositoryProvider;
  private Provider<FilterEvents> filterEventsProvider;
  private Provider<ScreenEvents> screenEventsProvider;
  private Provider<AppearanceEvents> appearanceEventsProvider;
  /**
   * Same ScreenEvents type as screenEventsProvider. The two are separate bindings that the
   * compiler will not keep apart.
   */
  private Provider<ScreenEvents> screenViewEventsProvider;
  private Provider<AttendanceEvents> attendanceEventsProvider;
  private Provider<ScheduleEvents> scheduleEventsProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  private Provider<ChatClient> chatClientProvider;
  private Provider<ChatSessionInitializer> chatSessionInitializerProvider;
  /**
   * countPreferenceProvider and secondCountPreferenceProvider are both Preference<Integer>.
   * Swapping them compiles and silently exchanges the stored counts.
   */
  private Provider<Preference<Integer>> countPreferenceProvider;
  /**
   * The preference holds an Optional, so "no date stored" is an empty Optional inside the
   * preference. Readers have to handle the empty case.
   */
  private Provider<Preference<Optional<Date>>> datePreferenceProvider;
  private Provider<Preference<Integer>> secondCountPreferenceProvider;
  private Provider<DailyStreakInitializer> dailyStreakInitializerProvider;
  /**
   * Kept apart from crashlyticsTrackerProvider and crashlyticsTrackerImplProvider. Rebinding this
   * one does not change the trackers' fields.
   */
  private Provider<com.google.firebase.crashlytics.c_2> crashlyticsProvider;
  private Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;
  private Provider<CrashlyticsEventFactory> crashlyticsEventFactoryProvider;
  private Provider<CrashlyticsTracker> crashlyticsTrackerProvider;
  /**
   * Interface and implementation are held separately, as with the repository pairs. Code asking
   * for CrashlyticsTracker is served by crashlyticsTrackerProvider, not by this field.
   */
  private Provider<CrashlyticsTrackerImpl> crashlyticsTrackerImplProvider;
  private Provider<UserAnalyticsSession> userAnalyticsSessionProvider;
  private Provider<GetUserResultUseCase> getUserResultUseCaseProvider;
  private Provider<UserAnalyticsInitializer> userAnalyticsInitializerProvider;
  private Provider<SearchConfigApi> searchConfigApiProvider;
  private Provider<SearchConfigStore> searchConfigStoreProvider;
  private Provider<SearchConfigNetworkDataSource> searchConfigNetworkDataSourceProvider;
  private Provider<RemoteDataSourceFactory<SearchConfigRequest, SearchConfigResponse, SearchConfigEntity>> searchConfigDataSourceFactoryProvider;
  private Provider<ContactsAppearanceRepository> contactsAppearanceRepositoryProvider;
  private Provider<ContactsAppearanceProviderContract> contactsAppearanceProviderContractProvider;
  private Provider<SyncContactsAppearanceUseCase> syncContactsAppearanceUseCaseProvider;
  private Provider<RefreshContactsAppearanceUseCase> refreshContactsAppearanceUseCaseProvider;
  private Provider<NotificationApi> notificationApiProvider;
  private Provider<NotificationNetworkDataSource> notificationNetworkDataSourceProvider;
  /**
   * Notifications use the memory-backed factory shape, which takes request, response and entity
   * types. A change of shape alters this field's type along with every read of it.
   */
  private Provider<MemoryDataSourceFactory<NotificationRequest, NotificationResponse, NotificationEntity>> notificationDataSourceFactoryProvider;
  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<RefreshAllNotificationsUseCase> refreshAllNotificationsUseCaseProvider;
  private Provider<SettingsApi> settingsApiProvider;
  private Provider<SettingsNetworkDataSource> settingsNetworkDataSourceProvider;
  private Provider<SettingsApiDataSource> settingsApiDataSourceProvider;
  /**
   * Like the date preference, absence of stored settings is an empty Optional, not a missing
   * preference.
   */
  private Provider<Preference<Optional<Settings>>> settingsPreferenceProvider;
  private Provider<SettingsPreferenceDataSource> settingsPreferenceDataSourceProvider;
  private Provider<RoleIdsConverter> roleIdsConverterProvider;
  private Provider<ReadReceiptsSource> readReceiptsSourceProvider;
  private Provider<RemoteReadReceiptsSource> remoteReadReceiptsSourceProvider;
  private Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider;
  private Provider<Preference<String>> settingsStringPreferenceProvider;
  private Provider<SettingsDataRepository> settingsDataRepositoryProvider;
  private Provider<SettingsProviderContract> settingsProviderContractProvider;
  private Provider<SettingsStreamUseCase> settingsStreamUseCaseProvider;
  private Provider<ChatSettingsUseCase> chatSettingsUseCaseProvider;
  private Provider<CalendarEventApi> calendarEventApiProvider;
  private Provider<DateFormatter> dateFormatterProvider;
  private Provider<DiscoveryProviderContract> discoveryProviderContractProvider;
  private Provider<RefreshAllDiscoverUseCase> refreshAllDiscoverUseCaseProvider;
  /**
   * Same type as chatRetrofitProvider. APIs built from this field go through the general client
   * chain, not the chat one.
   */
  private Provider<r> retrofitProvider;
  private Provider<LocationApi> locationApiProvider;
  private Provider<LocationNetworkDataSource> locationNetworkDataSourceProvider;
  private Provider<LocationRepositoryImpl> locationRepositoryProvider;
  private Provider<LocationProviderContract> locationProviderContractProvider;
  private Provider<LocationUseCase> locationUseCaseProvider;
  private Provider<ContactsScanRealmDataSource> contactsScanRealmDataSourceProvider;
  private Provider<ContactsScanDiskDataSource> contactsScanDiskDataSourceProvider;
  private Provider<ContactsScanApi> contactsScanApiProvider;
  private Provider<ContactsScanNetworkDataSourceImpl> contactsScanNetworkDataSourceImplProvider;
  private Provider<ContactsScanNetworkDataSource> contactsScanNetworkDataSourceProvider;
  private Provider<ContactsScanRepository> contactsScanRepositoryProvider;
  private Provider<ContactsScanProviderContract> contactsScanProviderContractProvider;
  private Provider<RefreshScansUseCase> refreshScansUseCaseProvider;
  private Provider<ContactsRequestApi> contactsRequestApiProvider;
  private Provider<ContactsRequestNetworkDataSource> contactsRequestNetworkDataSourceProvider;
  private Provider<DataSourceFactory<ContactsRequestEntity, ContactsRequestResponse>> contactsRequestDataSourceFactoryProvider;
  private Provider<ContactsRequestRepository> contactsRequestRepositoryProvider;
  private Provider<ContactsRequestProviderContract> contactsRequestProviderContractProvider;
  private Provider<AcceptContactRequestUseCase> acceptContactRequestUseCaseProvider;
  private Provider<SyncRequestsUseCase> syncRequestsUseCaseProvider;
  private Provider<ContactsAppearanceApi> contactsAppearanceApiProvider;
  private Provider<ContactsAppearanceNetworkDataSource> contactsAppearanceNetworkDataSourceProvider;
  private Provider<DataSourceFactory<ContactsAppearanceEntity, ContactsAppearanceResponse>> contactsAppearanceDataSourceFactoryProvider;
  private Provider<ScheduleTrackNetworkDataSource> scheduleTrackNetworkDataSourceProvider;
  private Provider<DataSourceFactory<ScheduleTrackEntity, ScheduleTrackResponse>> scheduleTrackDataSourceFactoryProvider;
  private Provider<ScheduleTrackRepository> scheduleTrackRepositoryProvider;
  private Provider<ScheduleTrackProviderContract> scheduleTrackProviderContractProvider;
  private Provider<ScheduleTrackUseCase> scheduleTrackUseCaseProvider;
  private Provider<SearchConfigSaveUseCase> searchConfigSaveUseCaseProvider;
  private Provider<Preference<Boolean>> booleanPreferenceProvider;
  private Provider<ConnectionsApolloService> connectionsApolloServiceProvider;
  private Provider<ConnectionRequestDataSource> connectionRequestDataSourceProvider;
  private Provider<ConnectionRequestDiskSource> connectionRequestDiskSourceProvider;
  private Provider<RealmConnectionRequestDiskSource> realmConnectionRequestDiskSourceProvider;
  private Provider<ApolloConnectionRequestSource> apolloConnectionRequestSourceProvider;
  private Provider<ConnectionRequestRepository> connectionRequestRepositoryProvider;
  private Provider<ConnectionRequestsProvider> connectionRequestsProvider;
  private Provider<GetRequestsStream> getRequestsStreamProvider;
  private Provider<NavigationDrawerApi> navigationDrawerApiProvider;
  private Provider<DrawerMenuRemote> drawerMenuRemoteProvider;
  private Provider<DrawerDiskSource> drawerDiskSourceProvider;
  private Provider<RemoteDrawerDataSource> remoteDrawerDataSourceProvider;
  private Provider<DrawerSectionSource> drawerSectionSourceProvider;
  private Provider<DrawerRepository> drawerRepositoryProvider;
  private Provider<NavigationDrawerProvider> navigationDrawerProvider;
  private Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider;
  private Provider<PerkApi> perkApiProvider;
  private Provider<RemotePerksDataSource> remotePerksDataSourceProvider;
  private Provider<PerksNetworkDataSource> perksNetworkDataSourceProvider;
  private Provider<InvitationLinker> invitationLinkerProvider;
  private Provider<CalendarEventNetworkDataSource> calendarEventNetworkDataSourceProvider;
  private Provider<DataSourceFactory<CalendarEventEntity, CalendarEventResponse>> calendarEventDataSourceFactoryProvider;
  /**
   * Both converters take Event.Data. Their outputs differ (Summary and Details), so unlike the
   * preference pairs above, mixing them up is a compile error.
   */
  private Provider<Converter<Event.Data, Event.Summary>> eventSummaryConverterProvider;
  private Provider<Converter<Event.Data, Event.Details>> eventDetailsConverterProvider;
  private Provider<CalendarEventRepository> calendarEventRepositoryProvider;
  private Provider<CalendarEventProviderContract> calendarEventProviderContractProvider;
  private Provider<CalendarEventFetcher> calendarEventFetcherProvider;
  private Provider<ChannelFetcher> channelFetcherProvider;

  /**
   * Builds member injectors for AppearancesFragment. This is an inner, non-static class, so each
   * instance holds a reference to this component and injects from its providers.
   */
  private final class ActivityInjectorFactory implements FeatureActivityBuilderModule.Builder.Factory {
    @Override
    public FeatureActivityBuilderModule.Builder createBuilder(AppearancesFragment fragment) {
      // Creating the builder injects nothing. The fragment's members are set later, when
      // injectMembers runs on the returned builder.
      dagger.a.j.a(fragment); return new BaseActivityInjector(fragment);
    }
  }

  /**
   * Member injector for AppearancesFragment. As an inner class it reads providers through
   * AppComponentImpl.this at injection time, not when it is constructed.
   */
  private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {
    private BaseActivityInjector(AppearancesFragment fragment) {}

    @Override
    public void injectMembers(AppearancesFragment fragment) {
      // The fragment is changed in place, so the returned reference, the same object passed in, is
      // not needed here.
      injectBaseActivity(fragment);
    }

    /**
     * The three steps run in this order on every call, and each one calls get() anew. Calling
     * injectMembers twice on one fragment repeats all three assignments.
     */
    private AppearancesFragment injectBaseActivity(AppearancesFragment instance) {
      dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
      // The cast is checked at run time. If the provider yields an object of another type, it
      // throws ClassCastException, and the navigator below is never injected.
      com.sylebex.core.base.LifecycleStores.bindStore(instance, (androidx.lifecycle.ac.b_2) featureViewModelProvider.get());
      // Navigator injection runs last, so a failure in either earlier step leaves it unset on the
      // fragment.
      ComponentInjector.injectNavigator(instance, analytics.get());
      // Returns the same instance that was passed in, now with all three steps applied.
      return instance;
    }
  }
}

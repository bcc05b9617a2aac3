package com.sylebex.di;

import android.app.Activity;
import com.sylebex.data.search.network.SearchDataSourceFactory;
import com.sylebex.data.search.network.SearchModelMapperFactory;
import com.sylebex.features.background.TaskHandlersFactory;
import com.sylebex.data.connection.TwitterConnectionConfigFactory;
import com.sylebex.data.connection.FacebookConnectionConfigFactory;
import com.sylebex.data.connection.PhonebookConnectionConfigFactory;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.apollographql.apollo.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sylebex.application.CilabsApplication;
import com.sylebex.application.CilabsApplication_MembersInjector;
import com.sylebex.application.analytics.FirebaseAnalyticsModule;
import com.sylebex.application.analytics.crashlytics.factory.CrashlyticsEventFactory;
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTrackerImpl;
import com.sylebex.application.analytics.events.FirebaseAnalyticsFactory;
import com.sylebex.application.analytics.events.app.AppStartEvents;
import com.sylebex.application.analytics.firebase.browser.BrowserEventFactory;
import com.sylebex.application.analytics.firebase.calendar.CalendarEventFactory;
import com.sylebex.application.analytics.firebase.chat.ChatEventFactory;
import com.sylebex.application.analytics.events.chat.ReadReceiptEvents;
import com.sylebex.application.analytics.firebase.discover.DiscoverEventFactory;
import com.sylebex.application.analytics.firebase.favourite.FavouriteEventFactory;
import com.sylebex.application.analytics.events.filter.FilterEventFactory;
import com.sylebex.application.analytics.policy.PolicyEngagementEvents;
import com.sylebex.application.analytics.events.search.SearchEvents;
import com.sylebex.application.analytics.events.social.SocialNetworkEvents;
import com.sylebex.application.analytics.login.LoginEvents;
import com.sylebex.application.analytics.navigation.NavigationEvents;
import com.sylebex.application.analytics.notification.NotificationEvents;
import com.sylebex.application.analytics.qr.QrEvents;
import com.sylebex.application.analytics.schedule.ScheduleEvents;
import com.sylebex.application.analytics.screen.ScreenEvents;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.application.analytics2.FirebaseAnalyticsTracker;
import com.sylebex.application.analytics3.CrashlyticsProvider;
import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.application.analytics3.UserTracker;
import com.sylebex.application.appearance.AppearanceEvents;
import com.sylebex.application.attendance.AttendanceEvents;
import com.sylebex.application.injection.factories.AppInitializer;
import com.sylebex.application.injection.factories.AppInitializers;
import com.sylebex.application.injection.factories.ChannelSetFactory;
import com.sylebex.application.injection.factories.ChatSessionInitializer;
import com.sylebex.application.injection.factories.CrashlyticsInitializer;
import com.sylebex.application.injection.factories.DailyStreakInitializer;
import com.sylebex.application.injection.factories.FeatureFactory;
import com.sylebex.application.injection.factories.AccountSessionFactory;
import com.sylebex.application.injection.factories.RxErrorHandlerInitializer;
import com.sylebex.application.injection.factories.NewRelicInitializer;
import com.sylebex.application.injection.factories.NewRelicUserIdListener;
import com.sylebex.application.injection.factories.SettingsFactory;
import com.sylebex.application.injection.factories.ProcessorFactory;
import com.sylebex.application.injection.factories.RealmStoreFactory;
import com.sylebex.application.injection.factories.UserAnalyticsInitializer;
import com.sylebex.application.injection.factories.WorkManagerInitializer;
import com.sylebex.application.injection.factories.WorkerFactory;
import com.sylebex.chat.messaging.MessageSender;
import com.sylebex.chat.messaging.MessageHandlerFactory;
import com.sylebex.chat.messaging.MessageSenderFactory;
import com.sylebex.chat.messaging.UpdateChatChannelsMessagesUseCase;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.core.models.Converter;
import com.sylebex.core.models.Optional;
import com.sylebex.core.models.agenda.Stage;
import com.sylebex.core.models.ai.config.SearchConfig;
import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.industry.Industry;
import com.sylebex.core.models.notification.Notification2;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType;
import com.sylebex.core.models.search.SearchScope;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.core.models.social.NetworkType;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.core.models.topic.Topic;
import com.sylebex.data.DateFormatter;
import com.sylebex.data.addressbook.AddressBookApi;
import com.sylebex.data.apollo.ApolloServiceModule;
import com.sylebex.data.apollo2.HttpErrorRelay;
import com.sylebex.data.apolloclient.ApolloClientFactory;
import com.sylebex.data.apolloclient.ApolloModule;
import com.sylebex.data.appearance.AppearanceApiFactory;
import com.sylebex.data.appearance.AppearanceRepositoryImpl;
import com.sylebex.data.appearance.network.AppearanceApi;
import com.sylebex.data.attendance.AttendanceApiProvider;
import com.sylebex.data.attendance.AttendanceRepository;
import com.sylebex.data.attendance.network.AttendanceApi;
import com.sylebex.data.attendance.note.AttendanceNoteApiModule;
import com.sylebex.data.attendance.note.AttendanceNoteDataSourceFactory;
import com.sylebex.data.attendance.note.AttendanceNoteRepositoryImpl;
import com.sylebex.data.attendance.note.network.AttendanceNoteApi;
import com.sylebex.data.attendance.note.repository.NoteLocalDataSource;
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSource;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule;
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;
import com.sylebex.data.session.SessionManager;
import com.sylebex.data.authentication.AuthenticationApiFactory;
import com.sylebex.data.authentication.network.AuthenticationApi;
import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.base.DiskProvider;
import com.sylebex.data.base.MemoryDataSourceFactory;
import com.sylebex.data.base.RemoteDataSourceFactory;
import com.sylebex.data.cache.file.FileCache;
import com.sylebex.data.calendarevent.CalendarEventApiFactory;
import com.sylebex.data.calendarevent.CalendarEventDataSourceFactory;
import com.sylebex.data.calendarevent.repository.CalendarEventNetworkDataSource;
import com.sylebex.data.calendarevent.CalendarEventRepository;
import com.sylebex.data.calendarevent.invitation.InvitationApiFactory;
import com.sylebex.data.calendarevent.invitation.InvitationRepositoryImpl;
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker;
import com.sylebex.data.calendarevent.invitation.db.InvitationMapperFactory;
import com.sylebex.core.models.invitation.Invitation;
import com.sylebex.data.calendarevent.invitation.network.InvitationApi;
import com.sylebex.data.calendarevent.invitation.repository.InvitationRepository;
import com.sylebex.data.calendarevent.network.CalendarEventApi;
import com.sylebex.data.calendarevent.repository.CalendarEventRemoteDataSource;
import com.sylebex.data.chat.ChatApiFactory;
import com.sylebex.data.chat.ChatRepository;
import com.sylebex.data.chat.PubNubEventFactory;
import com.sylebex.data.chat.PubNubSource;
import com.sylebex.data.chat.mapper.ChannelDetailsMapper;
import com.sylebex.data.chat.mapper.ChannelListMapper;
import com.sylebex.data.chat.mapper.ChatChannelMapper;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.network.ChatApolloService;
import com.sylebex.data.chat.pubnub.PubNubChatClient;
import com.sylebex.data.chat.pubnub.PubNubChatRepository;
import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.ReceiptFactory;
import com.sylebex.data.chat.pubnub.action.ChatActionDiskDataSource;
import com.sylebex.data.chat.pubnub.action.ChatActionRepository;
import com.sylebex.data.chat.pubnub.action.ChatActionRepositoryImpl;
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageItemMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageListMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageResultMapper;
import com.sylebex.data.chat.pubnub.mapper.TimeTokenMapper;
import com.sylebex.data.chat.pubnub.model.ChatMessage;
import com.sylebex.data.chat.pubnub.model.PendingMediaTracker;
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser;
import com.sylebex.data.chat.pubnub.parsing.MessageParser;
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;
import com.sylebex.data.chatblock.ChatBlockApiProvider;
import com.sylebex.data.chatblock.ChatBlockDataSourceFactory;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource;
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource;
import com.sylebex.data.chatblock.network.ChatBlockApi;
import com.sylebex.data.connection.ConnectionApiFactory;
import com.sylebex.data.connection.ConnectionConfig;
import com.sylebex.data.connection.ConnectionConfigProvider;
import com.sylebex.data.connection.network.ConnectionApi;
import com.sylebex.data.connections.source.RealmSourceFactory;
import com.sylebex.data.connections.ConnectionRequestRepository;
import com.sylebex.data.connections.source.ApolloConnectionRequestSource;
import com.sylebex.data.connections.source.ConnectionRequestDataSource;
import com.sylebex.data.connections.source.ConnectionRequestDiskSource;
import com.sylebex.data.connections.source.RealmConnectionRequestDiskSource;
import com.sylebex.data.contenttheme.ContentThemeRepository;
import com.sylebex.data.contenttheme.api.ContentThemeApiFactory;
import com.sylebex.data.contenttheme.network.ContentThemeApi;
import com.sylebex.data.contenttheme.parser.ContentThemeParser;
import com.sylebex.data.contenttheme.repository.ContentThemeCache;
import com.sylebex.data.contenttheme.repository.ContentThemeDataSource;
import com.sylebex.data.contenttheme.repository.ContentThemeDataStore;
import com.sylebex.data.contenttheme.repository.ContentThemeRemoteSource;
import com.sylebex.data.contenttheme.repository.ContentThemeService;
import com.sylebex.data.contenttheme.repository.ContentThemeLocalSource;
import com.sylebex.data.country.CountryApiFactory;
import com.sylebex.data.country.CountryDataRepository;
import com.sylebex.data.country.CountryRepositoryFactory;
import com.sylebex.data.country.CountryRepository;
import com.sylebex.data.country.network.CountryApi;
import com.sylebex.data.country.source.CountryDataSource;
import com.sylebex.data.country.source.CountryRemoteSource;
import com.sylebex.data.database.RealmCleaner;
import com.sylebex.data.misc.di.AppRealmMigrationFactory;
import com.sylebex.data.defaults.ApolloRemoteService;
import com.sylebex.data.di.ApolloQueryFactory;
import com.sylebex.data.di2.AddressBookApiModule;
import com.sylebex.data.di2.ConferenceConfig;
import com.sylebex.data.di2.GitHubApiModule;
import com.sylebex.data.di2.RealmModule2;
import com.sylebex.data.discovery.DiscoveryModule;
import com.sylebex.data.discovery.DiscoveryRepository;
import com.sylebex.data.discovery.network.DiscoveryApi;
import com.sylebex.data.discovery.store.DiscoveryCache;
import com.sylebex.data.drawer.DrawerApiFactory;
import com.sylebex.data.drawer.DrawerRepository;
import com.sylebex.data.drawer.source.NavigationDrawerNetworkFactory;
import com.sylebex.data.drawer.source.NavigationDrawerRealmFactory;
import com.sylebex.data.drawer.network.NavigationDrawerApi;
import com.sylebex.data.drawer.source.DrawerDiskSource;
import com.sylebex.data.drawer.source.DrawerMenuRemote;
import com.sylebex.data.drawer.source.DrawerSectionSource;
import com.sylebex.data.drawer.source.RemoteDrawerDataSource;
import com.sylebex.data.eventformat.EventFormatRepositoryImpl;
import com.sylebex.data.eventformat.datasource.ApiEventFormatSource;
import com.sylebex.data.eventformat.datasource.EventFormatDiskSource;
import com.sylebex.data.eventformat.datasource.EventFormatNetworkSource;
import com.sylebex.data.eventformat.datasource.RealmEventFormatSource;
import com.sylebex.data.eventformat.factory.EventFormatApiFactory;
import com.sylebex.data.eventformat.network.EventFormatApi;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.data.iconfont.IconFontApiProvider;
import com.sylebex.data.iconfont.IconFontRepository;
import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;
import com.sylebex.data.iconfont.datasource.IconFontRealmDataSource;
import com.sylebex.data.iconfont.datasource.IconFontRetrofitDataSource;
import com.sylebex.data.iconfont.network.IconFontApi;
import com.sylebex.data.industry.IndustryApiProvider;
import com.sylebex.data.industry.IndustryDataSourceFactory;
import com.sylebex.data.industry.IndustryRepository;
import com.sylebex.data.industry.network.IndustryApi;
import com.sylebex.data.industry.repository.IndustryRemoteSource;
import com.sylebex.data.industry.repository.IndustryLocalSource;
import com.sylebex.data.di2.RealmConfigurationFactory;
import com.sylebex.data.injection.RemoteConfigDefaultsFactory;
import com.sylebex.data.job.JobRepository;
import com.sylebex.data.job.RealmJobDataSourceFactory;
import com.sylebex.data.job.realm.JobLocalDataSource;
import com.sylebex.data.links.AppLinkApi;
import com.sylebex.data.links.AppLinkBodyBuilderFactory;
import com.sylebex.data.links.AppLinkRepositoryImpl;
import com.sylebex.data.links.api.AppLinkApiFactory;
import com.sylebex.data.location.LocationApiFactory;
import com.sylebex.data.location.LocationRepositoryImpl;
import com.sylebex.data.location.network.LocationApi;
import com.sylebex.data.logout.LogoutRepositoryImpl;
import com.sylebex.data.logout.di.LogoutApiFactory;
import com.sylebex.data.logout.network.LogoutApi;
import com.sylebex.data.logout.remote.LogoutDataSource;
import com.sylebex.data.logout.remote.LogoutDataSourceImpl;
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule;
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceRepository;
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;
import com.sylebex.data.me.contacts.requests.ContactsRequestApiProvider;
import com.sylebex.data.me.contacts.requests.ContactsRequestRepository;
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;
import com.sylebex.data.me.contacts.scans.ContactsScanModule;
import com.sylebex.data.me.contacts.scans.ContactsScanRepository;
import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;
import com.sylebex.data.me.contacts.scans.source.ContactsScanDiskDataSource;
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSource;
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSourceImpl;
import com.sylebex.data.me.contacts.scans.source.ContactsScanRealmDataSource;
import com.sylebex.data.me.social.github.GitHubApi;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.messagequeue.DiskMessageQueueRepository;
import com.sylebex.data.messagequeue.MessageQueueDataSourceFactory;
import com.sylebex.data.messagequeue.MessageQueueRepository;
import com.sylebex.data.misc.di.AppRealmMigration;
import com.sylebex.data.network.AuthInterceptorFactory;
import com.sylebex.data.network.EmptyInterceptors;
import com.sylebex.data.network.FallbackBaseUrlInterceptorFactory;
import com.sylebex.data.network.InterceptorSetFactory;
import com.sylebex.data.network.NetworkModule;
import com.sylebex.data.network.OkHttpModule;
import com.sylebex.data.notification.NotificationApiFactory;
import com.sylebex.data.notification.NotificationRepositoryImpl;
import com.sylebex.data.notification.network.NotificationApi;
import com.sylebex.data.perks.PerksRepositoryImpl;
import com.sylebex.data.perks.datasource.PerksDiskDataSource;
import com.sylebex.data.perks.datasource.PerksNetworkDataSource;
import com.sylebex.data.perks.datasource.RealmPerksDataSource;
import com.sylebex.data.perks.datasource.RemotePerksDataSource;
import com.sylebex.data.perks.di.PerkApiModule;
import com.sylebex.data.perks.network.PerkApi;
import com.sylebex.data.factory2.RxPreferenceDelegateFactory;
import com.sylebex.data.publicroles.PublicRolesApiProvider;
import com.sylebex.data.publicroles.PublicRolesRepository;
import com.sylebex.data.publicroles.PublicRolesSourceFactory;
import com.sylebex.data.publicroles.network.PublicRolesApi;
import com.sylebex.data.publicroles.source.PublicRolesReadSource;
import com.sylebex.data.publicroles.source.PublicRolesWriteSource;
import com.sylebex.data.responsestatuses.ResponseStatusApiProvider;
import com.sylebex.data.responsestatuses.ResponseStatusRepository;
import com.sylebex.data.responsestatuses.ResponseStatusSourceFactory;
import com.sylebex.data.responsestatuses.network.ResponseStatusApi;
import com.sylebex.data.responsestatuses.source.ResponseStatusCache;
import com.sylebex.data.responsestatuses.source.ResponseStatusSource;
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider;
import com.sylebex.data.schedule.timeslot.TimeslotDataFactory;
import com.sylebex.data.schedule.timeslot.TimeslotRepositoryImpl;
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStore;
import com.sylebex.data.schedule.timeslot.cache.TimeslotStore;
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;
import com.sylebex.data.schedule.track.ScheduleTrackApiFactory;
import com.sylebex.data.schedule.track.ScheduleTrackDataSourceFactory;
import com.sylebex.data.schedule.track.ScheduleTrackRepository;
import com.sylebex.data.schedule.track.network.ScheduleTrackApi;
import com.sylebex.data.schedule.track.repository.ScheduleTrackDataSource;
import com.sylebex.data.schedule.track.repository.ScheduleTrackRemoteDataSource;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.data.search.attendance.SearchAttendanceDataSource;
import com.sylebex.data.search.attendance.SearchAttendanceDataSourceFactory;
import com.sylebex.data.search.attendance2.SearchAttendanceRepository;
import com.sylebex.data.search.config.SearchConfigRepositoryImpl;
import com.sylebex.data.search.config.network.SearchConfigApi;
import com.sylebex.data.search.config.repository.SearchConfigStore;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.session.DefaultSessionDisposer;
import com.sylebex.data.session.LogoutNotifier;
import com.sylebex.data.session.SessionDisposable;
import com.sylebex.data.session.SessionDisposables;
import com.sylebex.data.session.TokenSessionManager;
import com.sylebex.data.session.UserSessionController;
import com.sylebex.data.session.UserSessionControllerFactory;
import com.sylebex.data.settings.SettingsApiFactory;
import com.sylebex.data.settings.SettingsDataRepository;
import com.sylebex.data.settings.factory.ReadReceiptsSource;
import com.sylebex.data.settings.factory.RemoteReadReceiptsSource;
import com.sylebex.data.settings.factory.RoleIdsConverter;
import com.sylebex.data.settings.factory.SettingsApiDataSource;
import com.sylebex.data.settings.factory.SettingsLocalDataSource;
import com.sylebex.data.settings.factory.SettingsNetworkDataSource;
import com.sylebex.data.settings.factory.SettingsPreferenceDataSource;
import com.sylebex.data.settings.network.SettingsApi;
import com.sylebex.data.token.factory.TokenStorageFactory;
import com.sylebex.data.token.factory.TokenProviderFactory;
import com.sylebex.data.token.chat.ChatTokenApiFactory;
import com.sylebex.data.token.chat.ChatTokenApiProvider;
import com.sylebex.data.token.chat.ChatTokenDataSourceFactory;
import com.sylebex.data.token.chat.ChatTokenDataSourceFactoryContract;
import com.sylebex.data.token.chat.ChatTokenRepository;
import com.sylebex.data.token.chat.ChatTokenRepositoryContract;
import com.sylebex.data.token.chat.network.ChatTokenApi;
import com.sylebex.data.token.factory.AuthDataSourceFactory;
import com.sylebex.data.token.fcm.FcmTokenApiFactory;
import com.sylebex.data.token.fcm.FcmTokenApiProvider;
import com.sylebex.data.token.fcm.FcmTokenDataSourceFactory;
import com.sylebex.data.token.fcm.network.FcmTokenApi;
import com.sylebex.data.topic.ConferenceTopicApiFactory;
import com.sylebex.data.topic.ConferenceTopicDataSourceFactory;
import com.sylebex.data.topic.ConferenceTopicRepository;
import com.sylebex.data.topic.network.ConferenceTopicApi;
import com.sylebex.data.topic.source.ConferenceTopicLocalSource;
import com.sylebex.data.topic.source.ConferenceTopicRemoteSource;
import com.sylebex.data.tracktype.TrackTypeApiProvider;
import com.sylebex.data.tracktype.TrackTypeFactory;
import com.sylebex.data.tracktype.TrackTypeRepository;
import com.sylebex.data.tracktype.network.TrackTypeApi;
import com.sylebex.data.user.MeApiFactory;
import com.sylebex.data.user.UserApiProvider;
import com.sylebex.data.user.UserRepositoryFactory;
import com.sylebex.data.user.UserRepository;
import com.sylebex.data.user.UserStoreFactory;
import com.sylebex.data.user.network.MeApi;
import com.sylebex.data.video.network.VideoRepository;
import com.sylebex.data.video.network.live.LiveVideoApi;
import com.sylebex.data.video.network.vimeo.VimeoApi;
import com.sylebex.data.video.source.VideoApiFactory;
import com.sylebex.data.webapp.WebAppApiFactory;
import com.sylebex.data.webapp.network.WebAppApi;
import com.sylebex.di.factory.ApiResponseFactory;
import com.sylebex.di.factory.AppModule;
import com.sylebex.di.factory.StringSettingFactory;
import com.sylebex.di.factory.ContinuousDaysFactory;
import com.sylebex.di.factory.ContextFactory;
import com.sylebex.di.factory.EnabledFactory;
import com.sylebex.di.factory.GsonFactory;
import com.sylebex.di.factory.GsonModule;
import com.sylebex.di.factory.SoftKeyboardHelperFactory;
import com.sylebex.di.factory.IntSettingFactory;
import com.sylebex.di.factory.PreferenceFactory;
import com.sylebex.di.factory.RemoteConfigFactory;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.ResourcesFactory;
import com.sylebex.di.factory.PreferencesFactory;
import com.sylebex.di.factory.SessionModule;
import com.sylebex.di.factory.TextValueFactory;
import com.sylebex.di.factory.TimestampFactory;
import com.sylebex.di.factory.UiModule;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.appearance.AppearancesPager;
import com.sylebex.domain.appearance.GetAppearance;
import com.sylebex.domain.appearance.GetAppearances;
import com.sylebex.domain.appearance.GetStageAppearances;
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor;
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsUseCase;
import com.sylebex.domain.appearance3.AppearanceRepository;
import com.sylebex.domain.attendance.di.RefreshPublicRolesUseCase;
import com.sylebex.domain.attendance.fetch.FetchAttendancesUseCase;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesBatchUseCase;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.attendance.select.AttendanceSelectionUseCase;
import com.sylebex.domain.attendance.select.GetSelectedAttendancesUseCase;
import com.sylebex.data.attendance.similar.SimilarAttendanceRepository;
import com.sylebex.domain.attendance.storage.AttendanceStore;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.CalendarEventFetcher;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.calendar.CalendarEventsUseCase;
import com.sylebex.domain.calendar.GetAttendeeUseCase;
import com.sylebex.domain.calendar.GetCalendarEventsUseCase;
import com.sylebex.domain.calendar.UpdateCalendarEventUseCase;
import com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction;
import com.sylebex.domain.chat.DiscoveryProviderContract;
import com.sylebex.domain.chat.RefreshAllDiscoverUseCase;
import com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase;
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase;
import com.sylebex.domain.conference.di.RefreshAllNotificationsTask;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider;
import com.sylebex.domain.connection.usecase.links.ConnectionLinksStream;
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks;
import com.sylebex.domain.connection.usecase.links.GetConnectionList;
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;
import com.sylebex.domain.contacts.request.sync.AcceptContactRequestUseCase;
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase;
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract;
import com.sylebex.domain.contacts.scan.RefreshScansUseCase;
import com.sylebex.domain.contactscount.ContactsScanCountUseCase;
import com.sylebex.domain.contenttheme.ContentThemeProviderContract;
import com.sylebex.domain.contenttheme.usecase.GetContentThemesUseCase;
import com.sylebex.domain.contenttheme.usecase.RefreshContentThemesUseCase;
import com.sylebex.domain.country.CountryProviderContract;
import com.sylebex.domain.country.usecase.CountryCacheUseCase;
import com.sylebex.domain.country.usecase.GetCountriesUseCase;
import com.sylebex.domain.eventformat.EventFormatProvider;
import com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTask;
import com.sylebex.domain.eventformat.usecase.EventFormatUseCase;
import com.sylebex.domain.iconfont.IconFontProviderContract;
import com.sylebex.domain.industry.IndustryProviderContract;
import com.sylebex.domain.industry.usecase.IndustryUseCase;
import com.sylebex.domain.industry.usecase.ListIndustriesUseCase;
import com.sylebex.domain.industry2.IndustryListLoader;
import com.sylebex.domain.industry2.SubIndustryListLoader;
import com.sylebex.domain.invitation.FetchInvitationsUseCase;
import com.sylebex.domain.jobs.JobInfoProvider;
import com.sylebex.domain.jobs.job.Job;
import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.domain.location.LocationProviderContract;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase;
import com.sylebex.domain.login.AuthenticationUseCase;
import com.sylebex.domain.login.di.JobScheduler;
import com.sylebex.domain.login.di.PendingNotesJobRunner;
import com.sylebex.domain.login.di.SubmitPendingNoteUseCase;
import com.sylebex.domain.login.di.SyncPendingNotesUseCase;
import com.sylebex.domain.login2.PendingNotesJob;
import com.sylebex.domain.logout.LogoutProviderContract;
import com.sylebex.domain.logout.LogoutUseCase;
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;
import com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask;
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.perks.PerksProvider;
import com.sylebex.domain.perks.refresh.RefreshPerksAction;
import com.sylebex.domain.perks2.FetchPerksByIdsUseCase;
import com.sylebex.domain.perks2.FetchPerksUseCase;
import com.sylebex.domain.perks2.PerksListRefresher;
import com.sylebex.domain.perks2.RedeemPerkUseCase;
import com.sylebex.domain.perks2.RefreshPerksUseCase;
import com.sylebex.domain.profile.UserDtoMapper;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.profile.form.ProfileFormMapper;
import com.sylebex.domain.profile.form.ProfileFormUseCase;
import com.sylebex.domain.publicroles.PublicRolesProvider;
import com.sylebex.domain.refresh.all.RefreshAllUseCase;
import com.sylebex.domain.responsestatuses.ResponseStatusesProvider;
import com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction;
import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase;
import com.sylebex.domain.schedule.filtered.GetFilteredScheduleUseCase;
import com.sylebex.domain.schedule.timeslot.ScheduleIdsProvider;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.AttendanceScheduleUseCase;
import com.sylebex.domain.schedule.timeslot.usecase.CalendarScheduleUseCase;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.timeslot.usecase.ScheduleTimeslotUseCase;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.search.SearchConfigProviderContract;
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase;
import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.domain.settings.impl.SettingsUpdateUseCase;
import com.sylebex.domain.similar.fetch.FetchSimilarAttendancesUseCase;
import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.domain.survey.SurveyVisibilityUseCase;
import com.sylebex.domain.sync.NotificationSync;
import com.sylebex.domain.sync.UnreadNotificationSync;
import com.sylebex.domain.topic.ConferenceTopicStore;
import com.sylebex.domain.topics.AttendanceTopicMapper;
import com.sylebex.domain.topics.AttendanceTopicsUseCase;
import com.sylebex.domain.topics.ConferenceTopicsProvider;
import com.sylebex.domain.topics.UserTopicsUseCase;
import com.sylebex.domain.tracktype.TrackTypeProviderContract;
import com.sylebex.domain.tracktype.impl.TrackTypeStore;
import com.sylebex.domain.user.GetUserResultUseCase;
import com.sylebex.domain.user.GetUserSingleUseCase;
import com.sylebex.domain.user.GetUserUseCase;
import com.sylebex.features.alerts.ChannelListListener;
import com.sylebex.features.attachment.cache.PendingFileCache;
import com.sylebex.features.attendance.AttendanceObserver;
import com.sylebex.features.background.BackgroundWorkFactory;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.background.delegate.JobControllerRegistry;
import com.sylebex.features.background.jobs.JobManager;
import com.sylebex.features.background.provider.JobProviderFactory;
import com.sylebex.features.background.runner.JobInfoLoader;
import com.sylebex.features.background.scheduling.AndroidJobScheduler;
import com.sylebex.features.background.scheduling.JobRunner;
import com.sylebex.features.background.scheduling.WorkManagerScheduler;
import com.sylebex.features.background.task.service.JobService;
import com.sylebex.features.background.task.service.TaskInjector;
import com.sylebex.features.background.task.workmanager.RxWorkerFactory;
import com.sylebex.features.background.task.workmanager.DefaultWorker;
import com.sylebex.features.bundles.PeriodicalRefreshGroup;
import com.sylebex.features.channel.typing.TypingEventSender;
import com.sylebex.features.channel.typingcache.TypingUpdateCache;
import com.sylebex.features.channels.format.ChatItemFormatter;
import com.sylebex.features.channels.format.DefaultChatItemFormatter;
import com.sylebex.features.channels.format.MessageStatusIconMapper;
import com.sylebex.features.chat.BitmapListFactory;
import com.sylebex.features.chat.ChatClient;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chat.SingleBitmapFactory;
import com.sylebex.features.chat.channels.ChannelSyncer;
import com.sylebex.features.chat.channels2.AttendanceChannelAssigner;
import com.sylebex.features.chat.channels2.ChannelFetcher;
import com.sylebex.features.chat.channels2.ChannelStatusUpdater;
import com.sylebex.features.chat.channels2.ChannelSyncUseCase;
import com.sylebex.features.chat.channels2.ChatChannelLoader;
import com.sylebex.features.chat.channels2.ChatMessageMerger;
import com.sylebex.features.chat.channels2.ChatModuleFactory;
import com.sylebex.features.chat.channels2.GetChannelInfoUseCase;
import com.sylebex.features.chat.channels2.MessageReceiptHandler;
import com.sylebex.features.chat.channels2.MessageRefresher;
import com.sylebex.features.chat.channels2.ObserveChatStateUseCase;
import com.sylebex.features.chat.channels2.PubNubChatFactory;
import com.sylebex.features.chat.channels2.RefreshHistoryUseCase;
import com.sylebex.features.chat.channels2.RefreshLastMessagesUseCase;
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase;
import com.sylebex.features.chat.channels2.block.ChatBlockDialogUseCase;
import com.sylebex.features.chat.client.ChatClientInitializer;
import com.sylebex.domain.message.MessageRepository;
import com.sylebex.features.chat.refresh.RefreshChatChannelsJob;
import com.sylebex.features.chat.token.TokenStatusContract;
import com.sylebex.features.chat.token.TokenStatusProvider;
import com.sylebex.features.chat.token.TokenStatusRelay;
import com.sylebex.features.chatblock.data.AttendanceChatBlockLoader;
import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase;
import com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh;
import com.sylebex.features.contacts.sync.ContactsImporter;
import com.sylebex.features.deeplink.DeepLinkHandler;
import com.sylebex.features.deeplink.DeepLinkParser;
import com.sylebex.features.feed.CancelAllJobs;
import com.sylebex.features.feed.detail.view.RemoteConfigRefreshTasks;
import com.sylebex.features.filter.AppearanceFilterItemUseCase;
import com.sylebex.features.filter.AudienceFilterUseCase;
import com.sylebex.features.filter.ConferenceTopicFilterUseCase;
import com.sylebex.features.filter.DateFilterUseCase;
import com.sylebex.features.filter.FilterCombiningUseCase;
import com.sylebex.features.filter.IndustryFilterItemUseCase;
import com.sylebex.features.filter.ScheduleTrackFilterItemUseCase;
import com.sylebex.features.filter.StaticFilterListUseCase;
import com.sylebex.features.iconfont.IconFontDownloader;
import com.sylebex.features.inappupdate.AppUpdateModule;
import com.sylebex.features.inappupdate.InAppUpdateController;
import com.sylebex.features.initialdata.NonAuthInitialDataFetcher;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;
import com.sylebex.features.login.SocialNetworkHandler;
import com.sylebex.features.login.UserSocialModule;
import com.sylebex.features.notifications.DeleteNotificationReceiver;
import com.sylebex.features.notifications.DeleteNotificationReceiver_MembersInjector;
import com.sylebex.features.notifications.NotificationComposer;
import com.sylebex.features.notifications.NotificationFactory;
import com.sylebex.features.notifications.NotificationRemover;
import com.sylebex.features.notifications.PendingIntentFactory;
import com.sylebex.features.notifications.RequestCodeGenerator;
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService;
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService_MembersInjector;
import com.sylebex.features.notifications.firebase.FirebaseMessagingService;
import com.sylebex.features.notifications.firebase.FirebaseMessagingService_MembersInjector;
import com.sylebex.features.notifications.firebase.FirebaseNotificationService;
import com.sylebex.features.notifications.firebase.FirebaseServiceAdapter;
import com.sylebex.features.notifications.firebase.builders.GroupedNotificationBuilder;
import com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory;
import com.sylebex.features.notifications.firebase.builders.TargetNotificationBuilder;
import com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider;
import com.sylebex.features.notifications.firebase.intents.TargetIntentFactory;
import com.sylebex.features.phone.ContactsSource;
import com.sylebex.features.phone.PhoneContactMapper;
import com.sylebex.features.profile.SaveUserAvatarUseCase;
import com.sylebex.features.remoteconfig.RefreshRemoteConfigAction;
import com.sylebex.features.remoteconfig.RemoteConfigFetcher;
import com.sylebex.features.search.attendance.SearchQueryTracker;
import com.sylebex.features.search.global.GlobalSearchActionsImpl;
import com.sylebex.features.search.global.SearchQueryRelay;
import com.sylebex.features.search2.SearchHitsRepository;
import com.sylebex.features.startup.refresh.InitialDataFetcher;
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.imagecore.Transformation;
import com.sylebex.ui.common.accounts.AccountMembersInjector;
import com.sylebex.ui.common.base.BaseMembersInjector;
import com.sylebex.ui.common.base.ContextMembersInjector;
import com.sylebex.ui.common.base.FragmentMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.common.file.FileDownloader;
import com.sylebex.ui.common.file.FileRepository;
import com.sylebex.ui.common.file.FileStorage;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.common.navigation.QrCodeHelper;
import com.sylebex.ui.common.navigation.VibratorHelper;
import com.sylebex.ui.common.screen.ScreenSubcomponent;
import com.sylebex.ui.common.search.SearchFilterComponent;
import com.sylebex.ui.common.search.SearchFilterModule;
import com.sylebex.ui.common.view.MutualConnectionsView;
import com.sylebex.ui.common.view.MutualConnectionsViewInjector;
import com.sylebex.ui.common.view.ProfilePhoto;
import com.sylebex.ui.common.view.ProfilePhotoInjector;
import com.sylebex.ui.common.view.StageView;
import com.sylebex.ui.common.view.StageViewInjector;
import com.sylebex.ui.feature.about.AboutFragment;
import com.sylebex.ui.feature.about.AboutInjector;
import com.sylebex.ui.feature.about.AboutPresenter;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.attendeeprofile.AttendanceProfilePresenter;
import com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment;
import com.sylebex.ui.feature.attendeeprofile.UserProfileFragment;
import com.sylebex.ui.feature.attendeeprofile.UserProfilePresenter;
import com.sylebex.ui.feature.blocks.BlocksFragment;
import com.sylebex.ui.feature.blocks.BlocksPresenter;
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditFragment;
import com.sylebex.ui.feature.calendarevent.CalendarEventPresenter;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.camera.CameraActivity;
import com.sylebex.ui.feature.camera.CameraActivityInjector;
import com.sylebex.ui.feature.camera.CameraPresenter;
import com.sylebex.ui.feature.camera.CameraViewInjector;
import com.sylebex.ui.feature.checkin.CheckInActivity;
import com.sylebex.ui.feature.checkin.CheckInFragment;
import com.sylebex.ui.feature.checkin.CheckInPresenter;
import com.sylebex.ui.feature.checkin.CheckinPresenterInjector;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigatorImpl;
import com.sylebex.ui.feature.connections.ConnectionsActivity;
import com.sylebex.ui.feature.connections.ConnectionsActivityInjector;
import com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment;
import com.sylebex.ui.feature.connections.injection.PendingConnectionsPresenter;
import com.sylebex.ui.feature.connections.injection.ConnectionsPresenterInjector;
import com.sylebex.ui.feature.debug.DebugScreenActivity;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector;
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment;
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragmentInjector;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;
import com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl;
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment;
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragmentInjector;
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment;
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragmentInjector;
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment;
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragmentInjector;
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment;
import com.sylebex.ui.feature.debug.menu.DebugMenuFragmentInjector;
import com.sylebex.ui.feature.details.DetailsActivity;
import com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector;
import com.sylebex.ui.feature.details.appearance.AppearanceFragment;
import com.sylebex.ui.feature.details.appearance.AppearancePresenter;
import com.sylebex.ui.feature.details.navigation.intents.IntentFactory;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity;
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter;
import com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter;
import com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;
import com.sylebex.ui.feature.home.HomeActivity;
import com.sylebex.ui.feature.home.chats.ChannelAvatar;
import com.sylebex.ui.feature.home.chats.AvatarInjector;
import com.sylebex.ui.feature.home.chats.ChannelListFragment;
import com.sylebex.ui.feature.home.chats.ChannelsPresenter;
import com.sylebex.ui.feature.home.chats.ChatsHolder;
import com.sylebex.ui.feature.home.chats.ChatsPresenterInjector;
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity;
import com.sylebex.ui.feature.home.chats.channel.ChannelFragment;
import com.sylebex.ui.feature.home.chats.channel.ChannelPresenter;
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoFragment;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoPresenter;
import com.sylebex.ui.feature.home.chats.channel.menu.ChannelQuickActions;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.home.chats.di.ChatsConfig;
import com.sylebex.ui.feature.home.chats.di.ChatsModule;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter;
import com.sylebex.ui.feature.home.company.CompanyPresenter;
import com.sylebex.ui.feature.home.company.CompanyTabsFragment;
import com.sylebex.ui.feature.home.company.DiscoveryInjector;
import com.sylebex.ui.feature.home.company.partners.DiscoveryFieldInjector;
import com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector;
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment;
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter;
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity;
import com.sylebex.ui.feature.home.people.PeopleFragment;
import com.sylebex.ui.feature.home.people.PeopleFragmentInjector;
import com.sylebex.ui.feature.home.people.PeoplePresenter;
import com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector;
import com.sylebex.ui.feature.home.people.connections.PeopleInjector;
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment;
import com.sylebex.ui.feature.home.people.connections2.ConnectionsInjector;
import com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListPresenter;
import com.sylebex.ui.feature.home.schedule.HomePresenter;
import com.sylebex.ui.feature.home.schedule.ScheduleFieldInjector;
import com.sylebex.ui.feature.home.schedule.ScheduleFragment;
import com.sylebex.ui.feature.home.schedule.ScheduleViewInjector;
import com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment;
import com.sylebex.ui.feature.home.schedule2.TabPresenter;
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment;
import com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.injectors.ProgressPresenter;
import com.sylebex.ui.feature.injectors.events.EventsInjector;
import com.sylebex.ui.feature.injectors.events.EventsItemInjector;
import com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment;
import com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter;
import com.sylebex.ui.feature.injectors.notes.NotesAdapterInjector;
import com.sylebex.ui.feature.injectors.notes.NotesInjector;
import com.sylebex.ui.feature.injectors.notes.NotesListFragment;
import com.sylebex.ui.feature.injectors.notes.NotesPresenter;
import com.sylebex.ui.feature.licenses.LicensesActivity;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.login.LoginActivity;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter;
import com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector;
import com.sylebex.ui.feature.login.deeplink.LoginPresenterInjector;
import com.sylebex.ui.feature.login.factories.DefaultSessionIntentFactory;
import com.sylebex.ui.feature.login.factories.DefaultSessionNavigator;
import com.sylebex.ui.feature.login.factories.SessionIntentFactory;
import com.sylebex.ui.feature.login.factories.SessionNavigator;
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment;
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferencePresenter;
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity;
import com.sylebex.ui.feature.login.magiclink.MagicLinkInjector;
import com.sylebex.ui.feature.login.magiclink.MagicLinkPresenter;
import com.sylebex.ui.feature.login.LoginPresenter;
import com.sylebex.ui.feature.login.signin.SignInFragment;
import com.sylebex.ui.feature.login.signin.SignInPresenter;
import com.sylebex.ui.feature.logout.LogoutActivity;
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity;
import com.sylebex.ui.feature.mutual.MutualConnectionsFragment;
import com.sylebex.ui.feature.mutual.MutualConnectionsPresenter;
import com.sylebex.ui.feature.notes.NoteCreateEditActivity;
import com.sylebex.ui.feature.notes.NoteEditPresenter;
import com.sylebex.ui.feature.notes.NotesActivityInjector;
import com.sylebex.ui.feature.notes.factories.NoteRouter;
import com.sylebex.ui.feature.notification.NotificationsActivity;
import com.sylebex.ui.feature.notification.NotificationsFragment;
import com.sylebex.ui.feature.notification.NotificationsPresenter;
import com.sylebex.ui.feature.notification.factories.ActivityNotificationNavigator;
import com.sylebex.ui.feature.notification.factories.NotificationNavigator;
import com.sylebex.ui.feature.onboarding.OnboardingActivity;
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity;
import com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerPresenter;
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment;
import com.sylebex.ui.feature.onboarding.editprofile.EditProfilePresenter;
import com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerPresenter;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactoryImpl;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirectorImpl;
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment;
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodePresenter;
import com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter;
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment;
import com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoPresenter;
import com.sylebex.ui.feature.onboarding.OnboardingActivityInjector;
import com.sylebex.ui.feature.onboarding.OnboardingPresenter;
import com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter;
import com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter;
import com.sylebex.ui.feature.onboarding.topics.OnboardingFieldInjector;
import com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector;
import com.sylebex.ui.feature.onboarding.topics.OnboardingViewInjector;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter;
import com.sylebex.ui.feature.perks.PerkListFragment;
import com.sylebex.ui.feature.perks.PerksActivity;
import com.sylebex.ui.feature.perks.PerksPresenter;
import com.sylebex.ui.feature.perks.navigation.PerksNavigator;
import com.sylebex.ui.feature.progress.loader.ProgressResourceFactory;
import com.sylebex.ui.feature.progress.loader.ProgressTicker;
import com.sylebex.ui.feature.qrscan.QrScanActivity;
import com.sylebex.ui.feature.qrscan.intents.ActivityQrScanLauncher;
import com.sylebex.ui.feature.qrscan.intents.QrScanLauncher;
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment;
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter;
import com.sylebex.ui.feature.qrscan.scan.NoteFragment;
import com.sylebex.ui.feature.qrscan.scan.NotePresenter;
import com.sylebex.ui.feature.qrscan.scan.QrScanFragment;
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenter;
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity;
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment;
import com.sylebex.ui.feature.schedule.list.SchedulePresenter;
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity;
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl;
import com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector;
import com.sylebex.ui.feature.schedule.screen.ScheduleListInjector;
import com.sylebex.ui.feature.schedule.track.TrackFieldSetters;
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity;
import com.sylebex.ui.feature.schedule.track.TrackSchedulePresenter;
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity;
import com.sylebex.ui.feature.search.attendance.AttendanceFieldSetters;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivityFieldSetter;
import com.sylebex.ui.feature.search.attendance.SearchAttendanceFragmentFactory;
import com.sylebex.ui.feature.search.attendance.SearchAttendancePresenter;
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment;
import com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter;
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.FilterPresenter;
import com.sylebex.ui.feature.search.filter.component.FilterComponentFragment;
import com.sylebex.ui.feature.search.filter.component.FilterComponentPresenter;
import com.sylebex.ui.feature.search.filter.component.SearchFilterFragment;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.search.filter.subject.FilterSubjectFactory;
import com.sylebex.ui.feature.search.global.GlobalSearchActivity;
import com.sylebex.ui.feature.search.global.GlobalSearchPresenter;
import com.sylebex.ui.feature.search.global.GlobalSearchTextResourceProvider;
import com.sylebex.ui.feature.search.global.HeaderAndFooterDecorator;
import com.sylebex.ui.feature.search.global.SearchListFragment;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.search.schedule.ScheduleMembersInjector;
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity;
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemPresenter;
import com.sylebex.ui.feature.search.view.SearchPresenterFieldSetters;
import com.sylebex.ui.feature.settings.SettingsActivity;
import com.sylebex.ui.feature.settings.SettingsFragment;
import com.sylebex.ui.feature.settings.SettingsPresenter;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigator;
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment;
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesPresenter;
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment;
import com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter;
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment;
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectPresenter;
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookFragment;
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivityInjector;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookPresenter;
import com.sylebex.ui.feature.splash.BranchProvider;
import com.sylebex.ui.feature.splash.SplashActivity;
import com.sylebex.ui.feature.splash.SplashActivityInjector;
import com.sylebex.ui.feature.splash.SplashFieldInjector;
import com.sylebex.ui.feature.splash.BranchFactory;
import com.sylebex.ui.feature.splash.SplashPresenter;
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase;
import com.sylebex.ui.feature.splash.factories.SplashNavigator;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.ui.feature.topics.observe.TopicsObserver;
import com.sylebex.ui.feature.webapp.WebAppLoginActivity;
import com.sylebex.ui.feature.webapp.WebAppLoginFragment;
import com.sylebex.ui.feature.webapp.WebAppLoginPresenter;
import com.sylebex.ui.feature.webview.WebViewActivity;
import com.sylebex.ui.feature.webview.WebViewFragment;
import com.sylebex.ui.feature.webview.WebViewPresenter;
import com.sylebex.utils.ClipboardHelper;
import com.sylebex.utils.SoftKeyboardHelper;
import com.sylebex.utils.network.ConnectionManager;
import com.sylebex.video.DataSourceProvider;
import com.sylebex.video.exo.ExoVideoPlayer;
import com.sylebex.video.exo.service.VideoPlayerService;
import com.sylebex.video.exo.service.PlayerServiceInjector;
import com.sylebex.video.view.BaseVideoPresenter;
import com.sylebex.video.view.VideoPlayerFragment;
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import io.branch.referral.Branch;
import io.realm.RealmConfiguration;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Pair;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wiring of the application graph. Every binding is held as a javax.inject.Provider, and objects
 * are only obtained through get(), so nothing is built until it is first asked for. All fields are
 * non-final and start as null. Each must be assigned before any get() that reaches it runs, or
 * that call fails with a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Interceptor> interceptorProvider;

  /**
   * Set-valued binding: get() yields the whole collection rather than one element. An empty set is
   * a legal result and means nothing was contributed.
   */
  private Provider<Set<Interceptor>> interceptorsProvider;
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<Interceptor> chatInterceptorProvider;

  /**
   * The chat client, chatRetrofitProvider and chatApiProvider form their own chain. Anything meant
   * only for chat calls belongs on these fields, not on httpClientProvider or retrofitProvider.
   */
  private Provider<OkHttpClient> chatHttpClientProvider;
  private Provider<Retrofit> chatRetrofitProvider;
    private Provider<ChatApi> chatApiProvider;

  /**
   * Same type as chatLocalSourceProvider. ChatRepository takes them in this order: remote first,
   * then local.
   */
  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatDataSourceProvider;
  private Provider<Interceptor> apolloInterceptorProvider;
    private Provider<ApolloClient> apolloClientProvider;
    private Provider<ChatApolloService> chatApolloServiceProvider;

  /**
   * The concrete repository and its contract live in separate fields. Rebinding one does not by
   * itself change what the other yields, so both need checking when the chat repository changes.
   */
  private Provider chatRepositoryProvider;
  private Provider<PubNubConfigFactory> pubNubConfigFactoryProvider;
  private Provider<PubNubChatClient> pubNubChatClientProvider;
  private Provider<MessageItemMapper> messageItemMapperProvider;
    private Provider<MessageParser> messageParserProvider;
    private Provider<MessageActionMapper> messageActionMapperProvider;
  private Provider<ActionHistoryMapper> actionHistoryMapperProvider;
  private Provider<FetchMessageParser> fetchMessageParserProvider;
  private Provider<MessageResultMapper> messageResultMapperProvider;
  private Provider<PendingMediaTracker> pendingMediaTrackerProvider;
  private Provider<MessageQueueDataSourceFactory> messageQueueDataSourceFactoryProvider;
  private Provider<DiskMessageQueueRepository> diskMessageQueueRepositoryProvider;
  private Provider<MessageQueueRepository> messageQueueRepositoryProvider;
    private Provider<FileStorage> fileStorageProvider;
  private Provider<FileRepository> fileRepositoryProvider;
    private Provider<FileCache> fileCacheProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<LoginEvents> loginEventsProvider;
    private Provider<BrowserEventFactory> browserEventsProvider;
    private Provider<ChatEventFactory> chatEventsProvider;
    private Provider<DiscoverEventFactory> discoverEventsProvider;
    private Provider<FavouriteEventFactory> favouriteEventsProvider;
    private Provider<CalendarEventFactory> calendarEventsProvider;
    private Provider<NavigationEvents> navigationEventsProvider;
    private Provider<NotificationEvents> notificationEventsProvider;
    private Provider<PolicyEngagementEvents> policyEventsProvider;
    private Provider<QrEvents> qrEventsProvider;
    private Provider<SearchEvents> searchEventsProvider;
    private Provider<SocialNetworkEvents> socialEventsProvider;
    private Provider<AppStartEvents> appStartEventsProvider;
    private Provider<ReadReceiptEvents> readReceiptEventsProvider;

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
    private Provider<MeApi> meApiProvider;

  /**
   * Three factory shapes appear in this class. DataSourceFactory takes an entity and a response
   * type, while RemoteDataSourceFactory and MemoryDataSourceFactory also take a request type.
   * Moving a feature from one shape to another changes the field's type, and every read of it must
   * change with it.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UserProviderContract> userProviderContractProvider;
  private Provider<ChatBlockApi> chatBlockApiProvider;
  private Provider<ChatBlockNetworkDataSource> chatBlockNetworkDataSourceProvider;
  private Provider<ChatBlockRepository> chatBlockRepositoryProvider;
  private Provider<ChatBlockLocalDataSource> chatBlockLocalDataSourceProvider;
  private Provider<SearchConfigRepositoryImpl> searchConfigRepositoryProvider;
  private Provider<SearchConfigProviderContract> searchConfigProviderContractProvider;
  private Provider<SearchClient> searchClientProvider;
  private Provider<AttendanceApi> attendanceApiProvider;

  /**
   * Same Preference<Long> type as appearancePreferenceProvider. The two differ only by field, so
   * keep each consumer wired to its own one.
   */
  private Provider<com.sylebex.domain.paged.ContentListContract> attendanceRepositoryProvider;
  private Provider<FetchMissingAttendancesUseCase> fetchMissingAttendancesUseCaseProvider;
  private Provider<FetchMissingAttendancesBatchUseCase> fetchMissingAttendancesBatchUseCaseProvider;
  private Provider<AppearanceApi> appearanceApiProvider;
  private Provider appearancePreferenceProvider;
  private Provider<AppearanceRepositoryImpl> appearanceRepositoryImplProvider;
  private Provider<SyncAppearanceRequestsUseCase> syncAppearanceRequestsUseCaseProvider;

  /**
   * Primary and secondary caches share the DiscoveryCache type. Which cache a consumer uses is set
   * only by the field read.
   */
  private Provider<DiscoveryCache> primaryDiscoveryCacheProvider;
  private Provider<DiscoveryCache> secondaryDiscoveryCacheProvider;
  private Provider<DiscoveryApi> discoveryApiProvider;
  private Provider<com.sylebex.data.discovery.DiscoveryRepository> discoveryRepositoryProvider;
  private Provider<FilterEventFactory> filterEventsProvider;
    private Provider<ScreenEvents> screenEventsProvider;
  private Provider<AppearanceEvents> appearanceEventsProvider;

  /**
   * Same ScreenEvents type as screenEventsProvider. The two are separate bindings that the
   * compiler will not keep apart.
   */
  private Provider<ScreenEvents> screenViewEventsProvider;
  private Provider<AttendanceEvents> attendanceEventsProvider;
    private Provider<ScheduleEvents> scheduleEventsProvider;
  private Provider analyticsTrackerProvider;
  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  private Provider<ChatClient> chatClientProvider;
  private Provider<ChatSessionInitializer> chatSessionInitializerProvider;

  /**
   * countPreferenceProvider and secondCountPreferenceProvider are both Preference<Integer>.
   * Swapping them compiles and silently exchanges the stored counts.
   */
  private Provider countPreferenceProvider;

  /**
   * The preference holds an Optional, so "no date stored" is an empty Optional inside the
   * preference. Readers have to handle the empty case.
   */
  private Provider secondCountPreferenceProvider;
  private Provider<DailyStreakInitializer> dailyStreakInitializerProvider;

  /**
   * Kept apart from crashlyticsTrackerProvider and crashlyticsTrackerImplProvider. Rebinding this
   * one does not change the trackers' fields.
   */
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;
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
  private Provider<ContactsAppearanceRepository> contactsAppearanceRepositoryProvider;
  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Notifications use the memory-backed factory shape, which takes request, response and entity
   * types. A change of shape alters this field's type along with every read of it.
   */
  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;
  private Provider<com.sylebex.domain.notification.NotificationRepository> notificationRepositoryProvider;
  private Provider<RefreshAllNotificationsUseCase> refreshAllNotificationsUseCaseProvider;
  private Provider<SettingsApi> settingsApiProvider;
  private Provider<SettingsNetworkDataSource> settingsNetworkDataSourceProvider;
  private Provider<SettingsApiDataSource> settingsApiDataSourceProvider;

  /**
   * Like the date preference, absence of stored settings is an empty Optional, not a missing
   * preference.
   */
  private Provider<SettingsPreferenceDataSource> settingsPreferenceDataSourceProvider;
  private Provider<RoleIdsConverter> roleIdsConverterProvider;
  private Provider<ReadReceiptsSource> readReceiptsSourceProvider;
  private Provider<RemoteReadReceiptsSource> remoteReadReceiptsSourceProvider;
  private Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider;
  private Provider<SettingsDataRepository> settingsDataRepositoryProvider;
  private Provider<SettingsProviderContract> settingsProviderContractProvider;
  private Provider<SettingsStreamUseCase> settingsStreamUseCaseProvider;
  private Provider<CalendarEventApi> calendarEventApiProvider;
  private Provider<DateFormatter> dateFormatterProvider;
  private Provider<DiscoveryProviderContract> discoveryProviderContractProvider;
  private Provider<RefreshAllDiscoverUseCase> refreshAllDiscoverUseCaseProvider;
    private Provider<Retrofit> retrofitProvider;
  private Provider<LocationApi> locationApiProvider;
  private Provider<com.sylebex.domain.location.LocationProviderContract> locationRepositoryProvider;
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
  private Provider<ContactsRequestRepository> contactsRequestRepositoryProvider;
  private Provider<ContactsRequestProviderContract> contactsRequestProviderContractProvider;
  private Provider<AcceptContactRequestUseCase> acceptContactRequestUseCaseProvider;
  private Provider<SyncRequestsUseCase> syncRequestsUseCaseProvider;
  private Provider<ContactsAppearanceApi> contactsAppearanceApiProvider;
  private Provider<ScheduleTrackRepository> scheduleTrackRepositoryProvider;
  private Provider<ScheduleTrackProviderContract> scheduleTrackProviderContractProvider;
  private Provider<ScheduleTrackUseCase> scheduleTrackUseCaseProvider;
  private Provider<SearchConfigSaveUseCase> searchConfigSaveUseCaseProvider;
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

  /**
   * Both converters take Event.Data. Their outputs differ (Summary and Details), so unlike the
   * preference pairs above, mixing them up is a compile error.
   */
  private Provider<com.sylebex.domain.calendar.CalendarEventProviderContract> calendarEventRepositoryProvider;
  private Provider<CalendarEventProviderContract> calendarEventProviderContractProvider;
  private Provider<CalendarEventFetcher> calendarEventFetcherProvider;
  private Provider<ChannelFetcher> channelFetcherProvider;

  /**
   * Builds member injectors for AppearancesFragment. This is an inner, non-static class, so each
   * instance holds a reference to this component and injects from its providers.
   */
  private final class ActivityInjectorFactory implements FeatureActivityBuilderModule.AppearancesFragmentSubcomponent.Factory {

        @Override
        public AndroidInjector<AppearancesFragment> create(com.sylebex.ui.feature.appearances.AppearancesFragment instance) {
            // A null fragment fails here with NullPointerException, before any builder exists.
            Preconditions.checkNotNull(instance);
            return new AppearancesFragmentSubcomponentImpl(instance);
        }
  }


    /**
     * Nine fields share the type Provider<CacheStore<Boolean>>: this one,
     * attendanceResultProvider, boolUseCase and booleanResultProviderC through G. The compiler
     * cannot tell them apart. Swapping two of them in an assignment or a constructor argument
     * still compiles, but each store would then read and write another store's value.
     */
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProvider;
    private javax.inject.Provider<ChannelSyncer> featureDependencyProvider;
    private javax.inject.Provider pubnubEventProvider;
    private javax.inject.Provider<ChatActionDiskDataSource> pubnubEventSourceProvider;
    private javax.inject.Provider<ChatActionRepositoryImpl> pubnubEventMapperProvider;
    private javax.inject.Provider<ChatActionRepository> pubNubClient2;
    private javax.inject.Provider<ChatChannelLoader> jobProvider;
    private javax.inject.Provider noteCacheProvider;
    private javax.inject.Provider<UpdateChatChannelsMessagesUseCase> noteStoreProvider;
  private Provider<UpdateChannelMessagesUseCase> chatPresenceManager;
    private javax.inject.Provider<ScheduleTimeslotApi> scheduleTimeslotApi;
    private javax.inject.Provider<TimeslotDataFactory> scheduleTimeslotDataSourceProvider;

    /**
     * DataSourceFactory takes two type arguments, and their order is part of the type.
     * DataSourceFactory<TimeslotRemoteStore, TimeslotStore> and DataSourceFactory<TimeslotStore,
     * TimeslotRemoteStore> are unrelated types. Keep the same order as the factory class when
     * adding or changing one of these fields.
     */
    private javax.inject.Provider<DataSourceFactory<TimeslotRemoteStore, TimeslotStore>> scheduleTimeslotResultProvider;
    private javax.inject.Provider<TimeslotRepositoryImpl> scheduleTimeslotRepositoryProvider;
    private javax.inject.Provider<ScheduleTimeslotProviderContract> contactRepository;
    private javax.inject.Provider<RefreshScheduleTimeslotsUseCase> scheduleTimeslotUseCaseImplProvider;
    private javax.inject.Provider<ScheduleTrackApi> scheduleTrackApi;

    /**
     * Values are typed Object, so every read needs a cast that is only checked at run time.
     * Map.get returns null for a key that is not present.
     */
    private javax.inject.Provider<Map<String, Object>> metadataProvider;
    private javax.inject.Provider<CountryApi> countryApi;
    private javax.inject.Provider<CountryRepository> countryDataSourceProvider;

    /**
     * Same argument-order rule as the timeslot factory: remote source first, data source second,
     * as declared here.
     */
    private javax.inject.Provider<DataSourceFactory<CountryRemoteSource, CountryDataSource>> countryResultProvider;
  private Provider<com.sylebex.data.country.CountryRepository> countryRepositoryProvider;
    private javax.inject.Provider<CountryProviderContract> countryUseCaseProvider;
    private javax.inject.Provider<CountryCacheUseCase> countryUseCaseImplProvider;
    private javax.inject.Provider<TrackTypeApi> trackTypeApi;
    private javax.inject.Provider<TrackTypeFactory> trackTypeDataSourceProvider;
    private javax.inject.Provider trackTypeResultProvider;
    private javax.inject.Provider<TrackTypeRepository> trackTypeRepositoryProvider;
  private Provider<com.sylebex.domain.industry.usecase.IndustryUseCase> industryUseCaseProvider;
    private javax.inject.Provider<TrackTypeStore> industryRepository;
    private javax.inject.Provider<PublicRolesApi> publicRolesApi;
    private javax.inject.Provider<PublicRolesSourceFactory> publicRolesDataSourceProvider;

    /**
     * Here the two arguments are a read source and a write source. Both are PublicRoles types, so
     * mixing them up with another feature's sources fails to compile. Swapping the two with each
     * other also gives a different type.
     */
    private javax.inject.Provider<DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>> publicRolesResultProvider;
    private javax.inject.Provider<PublicRolesRepository> publicRolesRepositoryProvider;
    private javax.inject.Provider<PublicRolesProvider> publicRolesUseCaseProvider;
    private javax.inject.Provider<RefreshPublicRolesUseCase> publicRolesUseCaseImplProvider;
    private javax.inject.Provider<ResponseStatusApi> responseStatusApi;
    private javax.inject.Provider<ResponseStatusSourceFactory> responseStatusDataSourceProvider;
    private javax.inject.Provider<DataSourceFactory<ResponseStatusSource, ResponseStatusCache>> responseStatusMapper;
    private javax.inject.Provider<ResponseStatusRepository> responseStatusCache;
    private javax.inject.Provider<ResponseStatusesProvider> chatRepository4;
    private javax.inject.Provider<RefreshAllResponseStatusesUseCase> chatUseCase;
    private javax.inject.Provider<ContentThemeCache> contentThemeProviderA;
    private javax.inject.Provider<ContentThemeLocalSource> contentThemeProviderB;
    private javax.inject.Provider<RealmPerksDataSource> perksDataSourceProvider;
    private javax.inject.Provider<PerksDiskDataSource> perksDataSourceImplProvider;
  private Provider<com.sylebex.domain.perks.PerksProvider> perksRepositoryProvider;
    private Provider<PerksProvider> connectionRepository;
    private javax.inject.Provider<PerksListRefresher> eventFormatUseCaseImplProvider;
    private javax.inject.Provider<EventFormatApi> eventFormatApi;
    private javax.inject.Provider<ApiEventFormatSource> eventFormatDataSourceProvider;
    private javax.inject.Provider<EventFormatNetworkSource> eventFormatResultProvider;
    private javax.inject.Provider<RealmEventFormatSource> eventFormatRepositoryProvider;
    private javax.inject.Provider<EventFormatDiskSource> eventFormatMapperProvider;
    private javax.inject.Provider<EventFormatRepositoryImpl> eventFormatProvider;
  private Provider topicUseCaseProvider;
    private javax.inject.Provider<EventFormatUseCase> authRepository;
    private javax.inject.Provider<InitialDataFetcher> featureFlagProvider;
    private javax.inject.Provider<ConferenceTopicApi> conferenceTopicApi;
    private javax.inject.Provider<ConferenceTopicDataSourceFactory> conferenceTopicDataSourceProvider;
    private javax.inject.Provider<DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>> conferenceTopicResultProvider;
    private javax.inject.Provider<ConferenceTopicRepository> conferenceTopicRepositoryProvider;
    private javax.inject.Provider<ConferenceTopicsProvider> scheduleRepository;
    private javax.inject.Provider<ConferenceTopicStore> industryProvider;
    private javax.inject.Provider<IndustryApi> industryApi;
    private javax.inject.Provider<IndustryDataSourceFactory> industryDataSourceProvider;
    private javax.inject.Provider<DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>> industryResultProvider;
    private javax.inject.Provider<IndustryRepository> industryRepositoryProvider;
    private javax.inject.Provider<IndustryProviderContract> countryUseCaseHolderProvider;
    private javax.inject.Provider<IndustryUseCase> countryUseCaseHolderImplProvider;

    /**
     * Typed by com.google.firebase.remoteconfig.FirebaseRemoteConfig, exactly as it stands.
     */
    private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;
    private javax.inject.Provider<PendingNotesJob> domainProviderA;
    private javax.inject.Provider<RefreshAllUseCase> contentRepository;
    private javax.inject.Provider<RefreshAllCalendarEventsAction> domainProviderC;
    private javax.inject.Provider<RefreshAllDiscoverBaseUseCase> domainProviderD;
    private javax.inject.Provider<RefreshDrawerDataTask> domainProviderE;
    private javax.inject.Provider<RefreshAllLocationsUseCase> domainProviderF;
    private javax.inject.Provider<RefreshChatChannelsJob> calendarFeature;
    private javax.inject.Provider<RefreshAllNotificationsTask> domainProviderH;
    private javax.inject.Provider<RefreshAllResponseStatusesAction> domainProviderI;
    private javax.inject.Provider<PeriodicChatBlockRefresh> backgroundFeatureProvider;
    private javax.inject.Provider<RemoteConfigFetcher> remoteConfigFeatureProvider;
    private javax.inject.Provider<RefreshRemoteConfigAction> remoteConfigFeatureImplProvider;
    private javax.inject.Provider<RefreshPerksUseCase> presenceRepository;
    private javax.inject.Provider<RefreshPerksAction> domainProviderN;
    private javax.inject.Provider<RefreshEventFormatsTask> domainProviderO;

    /**
     * Maps each Job subclass to a Provider for it. The key is the exact Class object, so a
     * subclass without its own entry is not matched through its superclass, and Map.get returns
     * null for it. Because the values are Providers, a job is only created when its Provider's
     * get() is called.
     */
    private javax.inject.Provider<Map<Class<? extends Job>, javax.inject.Provider<Job>>> workerFactoryMapProvider;
    private javax.inject.Provider<JobProviderFactory> backgroundTaskFactory;
    private javax.inject.Provider<TokenSessionManager> sessionDataSource;
    private javax.inject.Provider<RealmCleaner> userDataProvider;
    private javax.inject.Provider<SessionDisposable> sessionStoreProvider;

    /**
     * Optional here is com.sylebex.core.models.Optional, as imported, not java.util.Optional.
     * The two are different types and cannot be passed for each other.
     */
    private javax.inject.Provider<CacheStore<Optional<UserSocialData>>> eventRepositoryProvider;

    /**
     * Three fields share Provider<CacheStore<Integer>>: countResult, integerResultProviderA and
     * integerResultProviderB. As with the Boolean stores, only the field keeps them apart, and a
     * swap compiles without error.
     */
    private javax.inject.Provider<CacheStore<Integer>> countResult;

    /**
     * The stored value is an Optional of a List, so "no list" and "an empty list" can be held as
     * two different values.
     */
    private javax.inject.Provider<CacheStore<Optional<List<String>>>> listResultProvider;
    private javax.inject.Provider<CacheStore<Long>> longSource;
    private javax.inject.Provider<CacheStore<Integer>> integerResultProviderA;
    private javax.inject.Provider<CacheStore<Integer>> integerResultProviderB;
    private javax.inject.Provider<ContentThemeApi> contentThemeApi;
    private javax.inject.Provider<ContentThemeService> contentThemeDataSourceProvider;
    private javax.inject.Provider<ContentThemeDataStore> contentThemeResultProvider;
    private javax.inject.Provider<ContentThemeParser> contentThemeMapperProvider;
    private javax.inject.Provider<ContentThemeDataSource> contentThemeRepositoryProvider;
    private javax.inject.Provider<ContentThemeRemoteSource> contentThemeRepositoryImplProvider;
    private javax.inject.Provider<ContentThemeRepository> contentThemeProvider;
    private javax.inject.Provider<ContentThemeProviderContract> iconFontUseCaseProvider;
    private javax.inject.Provider<RefreshContentThemesUseCase> iconFontUseCaseImplProvider;
    private javax.inject.Provider<IconFontApi> iconFontApi;
    private javax.inject.Provider<IconFontRetrofitDataSource> iconFontDataSourceProvider;
    private javax.inject.Provider<IconFontNetworkDataSource> iconFontResultProvider;
    private javax.inject.Provider<IconFontRealmDataSource> iconFontRepositoryProvider;
    private javax.inject.Provider<IconFontDiskDataSource> iconFontMapperProvider;
    private javax.inject.Provider<IconFontRepository> iconFontProvider;
    private javax.inject.Provider<IconFontDownloader> attendanceProvider;
    private javax.inject.Provider<CacheStore<Boolean>> attendanceResultProvider;
    private javax.inject.Provider<NonAuthInitialDataFetcher> attendanceFeatureProvider;
    private javax.inject.Provider<AttendanceNoteApi> attendanceNoteApi;
    private javax.inject.Provider<AttendanceNoteDataSourceFactory> attendanceNoteDataSourceProvider;
    private javax.inject.Provider<DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>> attendanceNoteResultProvider;
    private javax.inject.Provider<AttendanceNoteRepositoryImpl> attendanceNoteRepositoryProvider;
    private javax.inject.Provider<AttendanceStore> bookmarkUseCaseProvider;
    private javax.inject.Provider<SyncPendingNotesUseCase> trackUseCaseImplProvider;
    private javax.inject.Provider<AppRealmMigration> mapDataSourceProvider;
    private javax.inject.Provider<AndroidJobScheduler> backgroundBProvider;
    private javax.inject.Provider<JobManager> backgroundAProvider;
    private javax.inject.Provider<JobInfoLoader> backgroundDProvider;
    private javax.inject.Provider<FetchAttendancesUseCase> domainEProvider;
    private javax.inject.Provider<AttendanceObserver> featureBProvider;
    private javax.inject.Provider<JobControllerRegistry> backgroundBaProvider;
    private javax.inject.Provider<WorkManagerScheduler> backgroundEProvider;

    /**
     * domainAProvider and domainAImplProvider both have the type Provider<JobExecutor>. Either can
     * be assigned where the other is expected, so check which one a consumer is wired to before
     * changing it.
     */
    private javax.inject.Provider<JobExecutor> domainAProvider;
    private javax.inject.Provider<JobRunner> backgroundCProvider;
    private javax.inject.Provider<JobExecutor> domainAImplProvider;
    private javax.inject.Provider<CancelAllJobs> featureBImplProvider;

    /**
     * This is a Provider of the whole Iterable. The four single SessionDisposable providers
     * declared here (sessionStoreProvider, sessionCProvider, sessionDProvider, sessionEProvider)
     * are separate fields of the same type.
     */
    private javax.inject.Provider<Iterable<SessionDisposable>> sessionIterableProvider;
    private javax.inject.Provider<DefaultSessionDisposer> sessionIProvider;

    /**
     * From here on, several bindings come in pairs: one field typed by a Default class and one
     * typed by the shorter name, such as SessionIntentFactory. Both fields have to be kept when
     * either one is still read.
     */
    private javax.inject.Provider<DefaultSessionIntentFactory> loginCProvider;
    private javax.inject.Provider<SessionIntentFactory> loginAProvider;
    private javax.inject.Provider<DefaultSessionNavigator> loginEProvider;
    private javax.inject.Provider<SessionNavigator> loginBProvider;
    private javax.inject.Provider<LogoutApi> logoutApi;
    private javax.inject.Provider<LogoutDataSourceImpl> logoutDataSourceProvider;
    private javax.inject.Provider<LogoutDataSource> logoutRepositoryImpl;
    private javax.inject.Provider<LogoutRepositoryImpl> logoutRepository;
    private javax.inject.Provider<LogoutProviderContract> logoutUseCaseImpl;
    private javax.inject.Provider<LogoutUseCase> logoutUseCase;
    private javax.inject.Provider<UserSessionController> userSessionController;
    private javax.inject.Provider<LogoutNotifier> sessionBProvider;
    private javax.inject.Provider<DefaultWorker.Factory> defaultWorkerFactory;

    /**
     * This one and booleanResultProviderC to G belong to the nine same-typed CacheStore<Boolean>
     * fields described at the top.
     */
    private javax.inject.Provider<CacheStore<Boolean>> boolUseCase;
    private javax.inject.Provider<CacheStore<String>> stringResultProvider;
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProviderC;
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProviderD;
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProviderE;
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProviderF;
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProviderG;

    /**
     * The wildcard element type lets stores of different value types sit in one list. Reading a
     * stored value back from an element needs a cast.
     */
    private javax.inject.Provider<List<CacheStore<?>>> useCaseListProvider;
    private javax.inject.Provider<SessionDisposable> sessionCProvider;
    private javax.inject.Provider<RequestCodeGenerator> notificationsProvider;
    private javax.inject.Provider<TargetIntentFactory> firebaseNotificationProvider;

    /**
     * One PendingIntentFactory is parameterised by a single Notification2, the other two by
     * List<String>. A factory for one cannot be assigned to a field of the other type.
     */
    private javax.inject.Provider<PendingIntentFactory<Notification2>> notificationEventProvider;

    /**
     * notificationListProvider and notificationListBProvider share the type
     * Provider<PendingIntentFactory<List<String>>>. They are interchangeable to the compiler, so
     * only the field name separates them.
     */
    private javax.inject.Provider<PendingIntentFactory<List<String>>> notificationListProvider;
    private javax.inject.Provider<TargetNotificationBuilder> firebaseNotificationAProvider;

    /**
     * notificationCProvider and notificationCBProvider both have the type
     * Provider<NotificationComposer<Notification2>>. The same swap risk applies as for the other
     * same-typed pairs.
     */
    private javax.inject.Provider<NotificationComposer<Notification2>> notificationCProvider;
    private javax.inject.Provider<GroupedNotificationBuilder> firebaseNotificationEProvider;
    private javax.inject.Provider<NotificationComposer<Notification2>> notificationCBProvider;
    private javax.inject.Provider<PendingIntentFactory<List<String>>> notificationListBProvider;

    /**
     * This composer takes a Collection<Notification2>, not a single notification. It is a
     * different type from the two composers above and cannot stand in for them.
     */
    private javax.inject.Provider<NotificationComposer<Collection<Notification2>>> notificationCollectionProvider;
    private javax.inject.Provider<FirebaseNotificationService> firebaseMessagingService;
    private javax.inject.Provider<SessionDisposable> sessionDProvider;
    private javax.inject.Provider<SessionDisposable> sessionEProvider;
    private javax.inject.Provider<RealmJobDataSourceFactory> dataAProvider;

    /**
     * DiskProvider is parameterised by JobLocalDataSource. Other DiskProvider types are not
     * assignable to this field.
     */
    private javax.inject.Provider<DiskProvider<JobLocalDataSource>> dataBProvider;
    private javax.inject.Provider<JobRepository> dataCProvider;
    private javax.inject.Provider<JobInfoProvider> backgroundStoreProvider;
    private Provider<RealmConfiguration> realm;
    private javax.inject.Provider<ChatsModule> chatsBProvider;
    private javax.inject.Provider<ChatsConfig> chatsAProvider;
    private javax.inject.Provider<TypingUpdateCache> jobBProvider;
    private javax.inject.Provider<DefaultChatItemFormatter> alarmScheduler;
    private javax.inject.Provider<ChatItemFormatter> alarmSchedulerProvider;
    private Provider calendarEventNavigatorProvider;

    /**
     * This pair is declared interface first, unlike the other pairs. Field declaration order has
     * no effect in Java; only the order of assignments and get() calls matters.
     */
    private Provider<SoftKeyboardHelper> softKeyboardHelperProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * A Converter's two type arguments are ordered, so Converter<A, B> and Converter<B, A> are
     * unrelated types. Each converter field below keeps its model type first and ListingResponse
     * second.
     */

    /**
     * kotlin.Pair comes from the Kotlin standard library. From Java its parts are read with
     * getFirst(), which here is the AgendaDay, and getSecond(), which is the List<AgendaItem>.
     */

    /**
     * Keyed by the exact ListenableWorker subclass. A worker class with no entry gets null from
     * Map.get, and a subclass does not inherit its parent's entry. Each factory is only created
     * when its Provider's get() is called.
     */
    private javax.inject.Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<RxWorkerFactory>>> childWorkerFactoriesProvider;
    private Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider;
    private Provider<Map<String, Object>> remoteConfigDefaultsProvider;

    /**
     * Typed by androidx.work.r, exactly as it stands.
     */
    private javax.inject.Provider<androidx.work.WorkManager> workProvider;
    private javax.inject.Provider<WorkManagerInitializer> workManagerInitializerProvider;

    /**
     * A Set keeps only one of any two initializers that are equal. The Set interface promises no
     * iteration order, so initializers that must run in a fixed order cannot rely on this set's
     * order unless the bound implementation guarantees one.
     */
    private javax.inject.Provider<Set<AppInitializer>> appInitializerSetProvider;
    private javax.inject.Provider<AppInitializers> appInitializersProvider;
    private javax.inject.Provider notificationHandlerProvider;
    /**
     * The argument order must match the converter class for the same reason as the listing
     * converters above.
     */
    private javax.inject.Provider chatNotificationHandlerProvider;
    private javax.inject.Provider<FcmTokenApi> fcmTokenApi;
    private javax.inject.Provider<FcmTokenDataSourceFactory> fcmTokenDataSourceProvider;

    /**
     * Same two-argument rule as the other DataSourceFactory fields: the remote source comes first
     * and the local source second, and swapping them gives a different type.
     */
    private javax.inject.Provider<com.sylebex.data.token.fcm.PushTokenRegistry> fcmTokenRepositoryProvider;
    /**
     * Typed by com.google.android.exoplayer2.upstream.l, exactly as it stands.
     */
    private javax.inject.Provider<com.google.android.exoplayer2.upstream.DefaultDataSourceFactory> upstreamProvider;
  private Provider<ChannelListListener> channelListListenerProvider;
    private Provider<com.sylebex.domain.appearance.GetAppearances> getAppearancesProvider;
    private Provider<com.sylebex.ui.feature.appearances.AppearancesViewModel> appearancesViewModelProvider;

    /**
     * The map is keyed by the exact Class object, so a ViewModel subclass with no entry of its own
     * yields null from Map.get, even if its parent class has an entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<com.sylebex.ui.common.viewmodel.ViewModelFactory> featureViewModelProvider;
    private Provider<com.sylebex.ui.feature.splash.factories.SplashIntentFactoryImpl> splashIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.splash.factories.SplashIntentFactory> splashIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.splash.factories.routing.DeepLinkIntentFactoryImpl> deepLinkIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.splash.factories.routing.DeepLinkIntentFactory> deepLinkIntentFactoryProvider;
  private Provider<Context> contextProvider;
    private Provider<com.sylebex.ui.feature.debug.factories.DebugScreenIntentFactory> debugScreenIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.search.navigation.DefaultSearchIntentFactory> defaultSearchIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.search.navigation.SearchIntentFactory> searchIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.webapp.intent.WebAppIntentFactoryImpl> webAppIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.webapp.intent.WebAppIntentFactory> webAppIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.perks.navigation.ContextPerksIntentFactory> contextPerksIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.perks.navigation.PerksIntentFactory> perksIntentFactoryProvider;
    private Provider<com.sylebex.features.notifications.NotificationRemover> notificationManager;
    private Provider<com.sylebex.features.bundles.providers.CalendarRefreshJob> calendarRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.ChatBlocksRefreshJob> chatBlocksRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.ContactsRefreshJob> contactsRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.DiscoveryRefreshJob> discoveryRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.DrawerRefreshJob> drawerRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.ChatChannelsRefreshJob> chatChannelsRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.LocationRefreshJob> locationRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.NotificationRefreshJob> notificationRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.ResponseStatusesRefreshJob> responseStatusesRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.providers.PerksRefreshJob> perksRefreshJobProvider;
    private Provider<com.sylebex.features.bundles.PeriodicalRefreshGroup> periodicalRefreshGroupProvider;
    private Provider<com.sylebex.features.feed.detail.view.model.RemoteConfigRefreshJob> remoteConfigRefreshJobProvider;
    private Provider<com.sylebex.features.feed.detail.view.RemoteConfigRefreshTasks> remoteConfigRefreshTasksProvider;
  private Provider<io.branch.referral.Branch> branchProvider;
    private Provider<com.sylebex.ui.feature.links.WebViewIntentFactory> webViewIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.links.LinkIntentFactory> linkIntentFactoryProvider;
  private Provider<VimeoApi> vimeoApiProvider;
    private Provider<com.sylebex.data.filter.mapper.EventFormatFilterMapper> bannerDataSource;

    /**
     * The Converter type parameters fix the conversion direction: a List of Label goes in and a
     * single FilterItem comes out, so an empty list still has to produce one FilterItem.
     */
    private Provider<com.sylebex.core.models.Converter<List<com.sylebex.core.models.eventformat.Label>, com.sylebex.data.filter.items.FilterItem>> bannerResultProvider;
    private Provider<com.sylebex.ui.image.cache.ImageDownloader> imageCacheProvider;
    private Provider<com.sylebex.ui.feature.about.injection.ContextAboutIntentFactory> contextAboutIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.about.injection.AboutIntentFactory> aboutIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.checkin.di.CheckInIntentFactoryImpl> checkInIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.checkin.di.CheckInIntentFactory> checkInIntentFactoryProvider;
    private Provider<ConnectionApi> connectionApiProvider;

    /**
     * This type is held by three separate providers, which are told apart only by field name, so
     * swapping two assignments would hand callers the wrong config without any compile error.
     */
    private Provider<com.sylebex.data.connection.ConnectionConfig> firstConnectionConfigProvider;
    private Provider<com.sylebex.data.connection.ConnectionConfig> secondConnectionConfigProvider;
    private Provider<com.sylebex.data.connection.ConnectionConfig> thirdConnectionConfigProvider;

    /**
     * Lookups by a String key that was never put in the map return null rather than a config, so
     * callers must handle a missing key.
     */
    private Provider<Map<String, com.sylebex.data.connection.ConnectionConfig>> connectionsMap;
    private Provider<com.sylebex.data.connection.ConnectionConfigProvider> connectionConfigProviderProvider;
    private Provider<com.sylebex.data.base.DataSourceFactory<com.sylebex.data.connection.repository.ConnectionRemoteSource, com.sylebex.data.connection.repository.ConnectionLocalSource>> connectionRepositoryProvider;
    private Provider<com.sylebex.domain.connection.ConnectionProvider> connectionUseCaseProvider;
    private Provider<com.sylebex.ui.feature.helper.PermissionDeniedPresenterImpl> permissionDeniedPresenterImplProvider;
    private Provider<com.sylebex.ui.feature.helper.PermissionDeniedPresenter> permissionDeniedPresenterProvider;
    private Provider<com.sylebex.features.alerts.defaults.NotificationConfigResolver> notificationConfigResolverProvider;
    private Provider<com.sylebex.ui.feature.notification.factories.ContextNotificationIntentFactory> contextNotificationIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.notification.factories.NotificationIntentFactory> notificationIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.qrscan.intents.ContextQrScanIntentFactory> contextQrScanIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.qrscan.intents.QrScanIntentFactory> qrScanIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.schedule.router.ScheduleIntentFactoryImpl> scheduleIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.schedule.router.ScheduleIntentFactory> scheduleIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.debug.factories.ContextDebugScreenIntentFactory> contextDebugScreenIntentFactoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<com.sylebex.data.calendarevent.invitation.InvitationDataSourceFactory> invitationDataSourceFactoryProvider;
  private Provider invitationDataSourceProvider;
  private Provider<InvitationRepository> invitationRepositoryProvider;
  private Provider<AppLinkApi> appLinkApiProvider;
    private Provider<com.sylebex.data.links.RemoteAppLinkDataSource> remoteAppLinkDataSourceProvider;
    private Provider<com.sylebex.data.links.AppLinkDataSource> appLinkDataSourceProvider;
  private Provider<com.stfalcon.chatkit.commons.ImageLoader> chatImageLoaderProvider;
    private Provider<com.sylebex.features.channels.format.MessageMediaFormatter> messageMediaFormatterProvider;
    private Provider<com.sylebex.ui.common.file.FileDownloader> fileDownloaderProvider;
    private Provider<com.sylebex.ui.common.file.FileImageProcessor> fileImageProcessorProvider;
    private Provider<com.sylebex.features.cache.AttachmentImageLoader> attachmentImageLoaderProvider;
  private Provider<GitHubApi> gitHubApiProvider;
    private Provider<com.sylebex.features.login.SocialProfileRepository> socialProfileRepositoryProvider;
  private Provider<AddressBookApi> addressBookApiProvider;
    private Provider<com.sylebex.features.phone.DefaultRegionProvider> countryProvider;
    private Provider<com.google.i18n.phonenumbers.PhoneNumberUtil> phoneNumberUtilProvider;
  private Provider<PhoneContactMapper> phoneContactMapperProvider;
  private Provider<LiveVideoApi> liveVideoApiProvider;
  private Provider<VideoRepository> videoRepositoryProvider;
    private Provider<com.sylebex.video.provider.BehaviorVideoSourceRelay> behaviorVideoRelayProvider;
    private Provider<AuthenticationApi> authenticationApiProvider;
    private Provider<com.sylebex.data.authentication.AuthenticationDataSourceFactory> authenticationDataSourceFactoryProvider;
    private Provider<com.sylebex.data.base.DataSourceFactory<com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSource, com.sylebex.data.authentication.datasource.AuthenticationLocalDataSource>> authenticationDataSourceProvider;
    private Provider<com.sylebex.domain.actions.ActionProvider> authenticationRepositoryProvider;
    private Provider<com.sylebex.features.login.ProfileRepository> profileRepositoryProvider;
    private Provider<com.sylebex.ui.feature.home.timeslot.TimeslotIntentFactoryImpl> timeslotIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.home.timeslot.TimeslotIntentFactory> timeslotIntentFactoryProvider;
    private Provider<com.sylebex.domain.connection.links.ConnectionLinksProvider> connectionLinksProviderProvider;
    private Provider<com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventIntentFactoryImpl> calendarEventIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventIntentFactory> calendarEventIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.settings.navigation.SettingsIntentFactory> settingsIntentFactoryProvider;
  private Provider<InvitationApi> invitationApiProvider;
    private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider;
    private Provider<com.sylebex.data.webapp.LoginRepositoryImpl> loginRepositoryProvider;
    private Provider<com.sylebex.data.webapp.LoginRepository> loginRepositoryContractProvider;
    private Provider<SimilarAttendanceApi> similarAttendanceApiProvider;
    private Provider similarAttendanceDataSourceProvider;
    private Provider<com.sylebex.data.attendance.similar.SimilarAttendanceRepository> similarAttendanceRepositoryProvider;
    private Provider<com.sylebex.domain.similar.SimilarAttendanceProvider> similarAttendanceProviderProvider;
    private Provider<com.sylebex.ui.feature.notes.factories.NoteIntentFactoryImpl> noteFactory;
    private Provider<com.sylebex.ui.feature.notes.factories.NoteIntentFactory> noteIntentFactoryProvider;

    /**
     * Three providers share the type CacheStore<String> (see also stringCacheProvider and
     * tokenStringCacheProvider); only the field name keeps the survey, general and token caches
     * apart.
     */
    private Provider<com.sylebex.domain.cache2.CacheStore<String>> surveyStringCacheProvider;
    private Provider<com.sylebex.data.converters.SurveyConverter> surveyConverterProvider;
    private Provider<com.sylebex.data.converters.SurveyDataSourceImpl> surveyDataSourceImplProvider;
    private Provider<com.sylebex.data.converters.SurveyDataSource> surveyDataSourceProvider;
    private Provider<com.sylebex.data.converters.SurveyRepositoryImpl> surveyRepositoryProvider;
    private Provider<com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser> scheduleMeetingFilterParserProvider;
    private Provider<com.sylebex.data.schedule.timeslot.cache.TimeslotFilterSource> timeslotFilterSourceProvider;
    private Provider<com.sylebex.video.provider.CommandRelay> commandRelayProvider;
    private Provider<com.sylebex.ui.feature.onboarding.sms.SmsRetrieverStarter> smsRetrieverStarterProvider;
    private Provider<com.sylebex.video.provider.PublishVideoSourceRelay> publishVideoSourceRelayProvider;
    private Provider<com.sylebex.video.exo.FullScreenIntentFactory> fullScreenIntentFactoryProvider;
    private Provider<com.sylebex.video.control.IntentFactory> videoIntentFactoryProvider;
    private Provider<WebAppApi> webAppApiProvider;
    private Provider<com.sylebex.data.webapp.LoginDataSourceFactory> loginDataSourceFactoryProvider;

    /**
     * Same type as surveyStringCacheProvider and tokenStringCacheProvider; assigning the wrong
     * provider here compiles but mixes cache contents.
     */
    private Provider<com.sylebex.domain.cache2.CacheStore<String>> stringCacheProvider;
    private Provider<com.sylebex.domain.config.RemoteConfigController> remoteConfigControllerProvider;
    private Provider<com.sylebex.application.injection.factories.RealmInitializer> realmInitializerProvider;

    /**
     * Same type as the other two CacheStore<String> providers; only the field name separates the
     * token cache from them.
     */
    private Provider<com.sylebex.domain.cache2.CacheStore<String>> tokenStringCacheProvider;
    private Provider<com.sylebex.data.token.factory.AuthTokenRepository> authTokenRepositoryProvider;
    private Provider<com.sylebex.data.token.factory.AuthDataSourceFactoryContract> authDataSourceFactoryContractProvider;
    private Provider<RealmConfiguration> realmConfigurationProvider;
    private Provider<AppRealmMigration> databaseMigrationProvider;
    private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;
    private Provider<com.sylebex.data.factory2.RxPreferenceDelegate> preferenceStoreProvider;
    private Provider<com.sylebex.domain.cache2.CacheStore<String>> authTokenPreferenceProvider;
    private Provider<com.sylebex.data.token.factory.AuthDataSourceFactory> authTokenLocalSourceImplProvider;
    private Provider<com.sylebex.data.token.factory.AuthDataSourceFactoryContract> authTokenLocalSourceProvider;
    private Provider<com.sylebex.data.token.factory.AuthTokenRepository> authTokenRepositoryImplProvider;
    private Provider<com.sylebex.data.user.UserFactory> userDataSourceImplProvider;
    private Provider<DataSourceFactory<com.sylebex.data.user.repository.UserRemoteDataSource, com.sylebex.data.user.repository.UserLocalDataSource>> userDataSourceProvider;
    private Provider<com.sylebex.data.user.UserRepository> userRepositoryImplProvider;
  private Provider<Gson> gsonProvider;
    private Provider<GsonConverterFactory> converterFactoryProvider;
    private Provider<retrofit2.CallAdapter.Factory> callAdapterFactoryProvider;
    private Provider<com.sylebex.core.models.device.DeviceInfo> deviceInfoProvider;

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
  private final ConnectionConfigProvider connectionModule;
  private Provider<Set<Interceptor>> interceptorSetProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatLocalSourceProvider;
  private Provider<com.sylebex.domain.message.MessageProviderContract> chatStateProvider;
    private Provider<com.sylebex.data.chat.pubnub.PubNubChatClient> pubNubClientProvider;

  /**
   * Shares its type with accessKeyProvider. The compiler cannot tell them apart, so each must be
   * passed to the parameter that expects it.
   */
  private Provider<CacheStore<String>> chatCurrentUserIdProvider;
  private Provider<com.sylebex.data.chat.PubNubEventFactory<com.sylebex.data.chat.pubnub.model.ChatMessage>> chatMessageCacheProvider;
  private Provider<com.sylebex.data.chat.pubnub.ReceiptFactory> pubNubConfigProvider;
  private Provider<com.sylebex.features.chat.token.TokenStatusContract> chatSettingsStoreProvider;
  private Provider<com.sylebex.utils.network.ConnectionManager> schedulerProvider;
  private Provider<com.sylebex.domain.profile.UserProviderContract> accountProvider;
  private Provider<com.sylebex.features.chat.ChatRepository> chatFeatureProvider;
  private Provider<UserTracker> userTrackerProvider;
  private Provider<com.sylebex.data.settings.factory.SettingsNetworkDataSource> settingsRemoteSourceProvider;
  private Provider<com.sylebex.data.settings.factory.SettingsLocalDataSource> settingsLocalSourceProvider;
  private Provider<com.sylebex.data.settings.factory.ReadReceiptsSource> settingsSyncSourceProvider;
  /**
   * Same type as chatCurrentUserIdProvider. Keep the two distinct at every call site.
   */
  private Provider<CacheStore<String>> accessKeyProvider;
  private Provider<com.sylebex.domain.schedule.track.ScheduleTrackProviderContract> trackRepositoryProvider;
  private Provider<com.sylebex.data.chat.pubnub.action.ChatActionRepository> chatActionDataSourceProvider;
  private Provider<com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract> timeslotRepositoryProvider;
  private Provider<InitialDataFetcher> initialDataFetcherProvider;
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
  private Provider<com.sylebex.features.remoteconfig.RefreshRemoteConfigAction> refreshRemoteConfigActionProvider;
  private Provider<RefreshPerksAction> refreshPerksActionProvider;
  private Provider<RefreshEventFormatsTask> refreshEventFormatsTaskProvider;
  private Provider<NonAuthInitialDataFetcher> nonAuthInitialDataFetcherProvider;
  private Provider<AndroidJobScheduler> jobExecutorProvider;
  private Provider<JobRepository> jobStoreProvider;
  private Provider<CacheStore<Boolean>> onboardingBeforeDownloadProvider;
  private Provider<CacheStore<Boolean>> downloadSuccessProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> booleanFlagPreferenceProvider;
  private Provider<com.sylebex.data.contenttheme.parser.ContentThemeParser> contentThemeJsonProvider;
  private Provider<com.sylebex.domain.calendar.CalendarEventFetcher> eventRepository;
  private Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> flagPreferenceProvider;
  private Provider<com.sylebex.domain.contenttheme.usecase.RefreshContentThemesUseCase> hostPresenterProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Integer>> limitPreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Long>> longValuePreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<com.sylebex.core.models.Optional<com.sylebex.core.models.social.UserSocialData>>> modelPreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<String>> namePreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Integer>> positionPreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> premiumPreferenceProvider;
  private Provider<com.sylebex.features.background.jobs.JobManager> syncManagerProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<com.sylebex.core.models.Optional<java.util.List<String>>>> tagsPreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> togglePreferenceProvider;
  private Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> visiblePreferenceProvider;
  private Provider<FeatureActivityBuilderModule.AppearancesFragmentSubcomponent.Factory> appearancesFragmentSubcomponentFactoryProvider;
  private Provider<com.sylebex.domain.config.RemoteConfigController> profileProvider;
  private Provider<com.sylebex.ui.common.viewmodel.ViewModelProviderFactory> viewModelFactoryProvider;

  private final class AppearancesFragmentSubcomponentImpl implements FeatureActivityBuilderModule.AppearancesFragmentSubcomponent {

    /**
     * The fragment passed here is not stored. Fields are filled only when injectMembers is called
     * with the instance.
     */
    private AppearancesFragmentSubcomponentImpl(AppearancesFragment fragment) {
    }

    @Override
    public void inject(AppearancesFragment fragment) {
      injectAppearancesFragment(fragment);
    }

    private AppearancesFragment injectAppearancesFragment(AppearancesFragment instance) {
      // The dispatching injector is set first, then the lifecycle store, then the image loader.
      // All three come from the enclosing component, so every fragment injected through one
      // AppComponentImpl sees that component's providers.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.dispatchingInjector());
      // The cast requires the provider's value to be of that factory type. Anything else throws
      // ClassCastException while the fragment is being injected, not later when the store is used.
      LifecycleStores.bindStore(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      ComponentInjector.injectNavigator(instance, AppComponentImpl.this.imageLoaderProvider.get());
      return instance;
    }

    public void injectMembers(AppearancesFragment fragment) {
      injectAppearancesFragment(fragment);
    }
  }

  /**
   * Only the job, chat, search and connection modules are kept in fields, because the on-demand
   * factory methods below use them after construction. Every other module is used only by the six
   * setup calls.
   */
  private AppComponentImpl(AppModule appModuleParam, AppearanceApiFactory appearanceApiFactoryParam, AttendanceApiProvider attendanceApiProviderParam, SimilarAttendanceModule similarAttendanceModuleParam, AttendanceNoteApiModule attendanceNoteApiModuleParam, ContactsScanModule contactsScanModuleParam, CountryApiFactory countryApiFactoryParam, ContactsAppearanceModule contactsAppearanceModuleParam, ContactsRequestApiProvider contactsRequestApiProviderParam, DiscoveryModule discoveryModuleParam, IndustryApiProvider industryApiProviderParam, ConferenceTopicApiFactory conferenceTopicApiFactoryParam, TrackTypeApiProvider trackTypeApiProviderParam, PublicRolesApiProvider publicRolesApiProviderParam, ScheduleTimeslotApiProvider scheduleTimeslotApiProviderParam, ScheduleTrackApiFactory scheduleTrackApiFactoryParam, UserApiProvider userApiProviderParam, AuthenticationApiFactory authenticationApiFactoryParam, FcmTokenApiProvider fcmTokenApiProviderParam, ChatTokenApiProvider chatTokenApiProviderParam, NotificationApiFactory notificationApiFactoryParam, UserSocialModule userSocialModuleParam, UiModule uiModuleParam, RemoteConfigModule remoteConfigModuleParam, ConferenceConfig conferenceConfigParam, GsonModule gsonModuleParam, OkHttpModule okHttpModuleParam, NetworkModule networkModuleParam, EmptyInterceptors emptyInterceptorsParam, ApolloModule apolloModuleParam, com.sylebex.data.network2.NetworkModule retrofitModuleParam, AddressBookApiModule addressBookApiModuleParam, GitHubApiModule gitHubApiModuleParam, SessionModule sessionModuleParam, com.sylebex.data.di2.RealmModule2 realmModuleParam, PreferenceFactory preferenceFactoryParam, CrashlyticsProvider crashlyticsProviderParam, FirebaseAnalyticsModule firebaseAnalyticsModuleParam, BranchProvider branchProviderParam, ConnectionConfigProvider connectionModuleParam, NotificationFactory notificationFactoryParam, FirebaseServiceAdapter firebaseServiceAdapterParam, NotificationBuilderFactory notificationBuilderFactoryParam, IntentFactoryProvider intentFactoryProviderParam, ChatModule chatModuleParam, com.sylebex.data.chat.ChatModule chatDataModuleParam, SettingsApiFactory settingsApiFactoryParam, ChatBlockApiProvider chatBlockApiProviderParam, DrawerApiFactory drawerApiFactoryParam, LocationApiFactory locationApiFactoryParam, CalendarEventApiFactory calendarEventApiFactoryParam, InvitationApiFactory invitationApiFactoryParam, ResponseStatusApiProvider responseStatusApiProviderParam, SessionDisposables sessionDisposablesParam, JobModule jobModuleParam, SearchModule searchModuleParam, VideoApiFactory videoApiFactoryParam, com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeApiFactoryParam, DataSourceProvider dataSourceProviderParam, PerkApiModule perkApiModuleParam, AppLinkApiFactory appLinkApiFactoryParam, WebAppApiFactory webAppApiFactoryParam, ApolloServiceModule apolloServiceModuleParam, ApolloQueryFactory apolloQueryFactoryParam, IconFontApiProvider iconFontApiProviderParam, LogoutApiFactory logoutApiFactoryParam, EventFormatApiFactory eventFormatApiFactoryParam) {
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
  public static AppComponent.Builder factory() {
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
    return TaskHandlersFactory.provideHandler(jobModule, jobProviders());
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

  private MessageSender chatMessageSyncer() {
    return new MessageSender(chatActionDataSourceProvider.get(), chatChannelLoader());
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
    return new UserAnalyticsSession(chatAnalyticsViewProvider.get(), crashlyticsTrackerProvider.get(), new NewRelicUserIdListener());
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
    return BitmapListFactory.provideBitmaps(chatModule, SingleBitmapFactory.provideBitmap(chatModule));
  }

  private ChannelFetcher channelFetcher() {
    // A new PubNubSource is created for each fetcher.
    return new ChannelFetcher(chatRepository(), new PubNubSource());
  }

  private ChannelSyncer channelSyncer() {
    // Two separate ChatRepository instances are built here, one passed directly and one inside
    // channelFetcher(). Anything a repository keeps in its own fields is not seen by the other.
    return new ChannelSyncer(chatRepository(), channelFetcher(), booleanResultProvider.get());
  }

  private ChatActionRepositoryImpl chatActionRepository() {
    return new ChatActionRepositoryImpl(pubnubEventSourceProvider.get(), chatCurrentUserIdProvider.get());
  }

  private UpdateChannelMessagesUseCase updateChannelMessagesUseCase() {
    // This builds two ChatRepository instances as well: one passed directly and one through
    // updateChatChannelsMessagesUseCase(). That second path also builds its own ChatChannelLoader
    // through chatMessageSyncer().
    return new UpdateChannelMessagesUseCase(chatRepository(), chatActionRepository(), updateChatChannelsMessagesUseCase());
  }

  private SearchConfig searchConfig() {
    // The search config is derived again on every call, with no caching.
    return SearchModelMapperFactory.provideSearchConfig(searchModule, searchConfigProviderContractProvider.get());
  }

  private SearchClient searchClient() {
    // Each client is built on a newly derived config, so changes seen by the config source take
    // effect on the next call.
    return SearchDataSourceFactory.provideDataSource(searchModule, searchConfig(), firebaseRemoteConfigProvider.get());
  }

  // Connection sources keyed by their name.
  private Map<String, ConnectionConfig> connectionConfigs() {
    // Lookups must use these exact lower-case keys; any other string finds nothing. The size hint
    // of 3 matches the three puts.
    return MapBuilder.<String, ConnectionConfig>newMapBuilder(3)
        .put("phonebook", PhonebookConnectionConfigFactory.newInstance(connectionModule))
        .put("facebook", FacebookConnectionConfigFactory.newInstance(connectionModule))
        .put("twitter", TwitterConnectionConfigFactory.newInstance(connectionModule))
        .build();
  }

  private GetRequestsStream getRequestsStream() {
    return new GetRequestsStream(drawerUseCaseImpl.get());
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
    private Provider<Interceptor> headerInterceptorProvider;
    private Provider<Set<Interceptor>> networkInterceptorsProvider;
    private Provider<OkHttpClient> baseOkHttpClientProvider;
    private Provider<com.sylebex.data.network.authorization.RequestAuthorization> tokenAuthenticatorProvider;
    private Provider<HttpErrorRelay> httpErrorRelayProvider;
    private Provider<Interceptor> authInterceptorProvider;

    /**
     * The single authenticated client. Retrofit and Apollo both receive this provider, so REST and
     * GraphQL calls share one client instance and one auth interceptor.
     */
    private Provider<OkHttpClient> authenticatedOkHttpClientProvider;
    private Provider<com.sylebex.data.chat.impl.ChatRepository> chatRestDataSourceProvider;
    private Provider<Interceptor> graphQlHostInterceptorProvider;
    private Provider<com.sylebex.data.chat.impl.ChatRepository> chatGraphQlDataSourceProvider;
    private Provider pubNubConfigurationProvider;
    private Provider messageContentMapperProvider;
    private Provider actionParserProvider;
    private Provider chatPreferenceProvider;

    /**
     * Unscoped, so each get builds a new cache. That cache is separate from the single instance
     * cached behind channelCacheProvider.
     */
    private Provider channelStateCacheProvider;
    private Provider channelStateMapperProvider;
    private Provider channelStateLocalDataSourceProvider;
    private Provider channelStateLocalSourceProvider;

    /**
     * Unscoped, so each get builds a new repository. That repository is separate from the single
     * instance cached behind channelStateRepositoryProvider.
     */
    private Provider channelStateRepositoryImplProvider;
    private Provider channelStateRepositoryProvider;
    private Provider androidFileStorageProvider;
    private Provider attachmentCacheProvider;
    private Provider channelCacheProvider;
    private Provider pendingMessageTrackerProvider;
    private Provider chatTokenRemoteDataSourceImplProvider;
    private Provider chatTokenRemoteDataSourceProvider;
    private Provider chatTokenMemoryCacheProvider;
    private Provider chatTokenRepositoryImplProvider;

    // Wires the configuration, networking, chat, user, chat block and analytics providers.
    @SuppressWarnings({"unchecked", "rawtypes"})
  private Provider<com.sylebex.domain.config.RemoteConfigController> endpointConfigProvider;
  private Provider<Interceptor> restHostInterceptorProvider;
  private Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;
  private Provider<com.sylebex.features.chat.token.TokenStatusProvider> chatTokenInteractorProvider;
  private Provider<com.sylebex.features.chat.token.TokenStatusProvider> chatTokenInteractorImplProvider;
  private Provider<com.sylebex.ui.common.navigation.preferences.NetworkStateMonitor> networkStateCheckerProvider;
  private Provider<com.sylebex.ui.common.navigation.preferences.NetworkStateMonitor> networkStateCheckerImplProvider;
  private Provider chatBlockRepositoryImplProvider;
  private Provider chatBlockDataSourceProvider;
  private Provider<com.sylebex.data.chatblock.ChatBlockDataSourceFactory> chatBlockDataSourceImplProvider;
  private Provider<com.sylebex.data.discovery.sections.DiscoverySections> discoveryItemMapper;
    private void initializeBindings(AppModule appModule,
            AppearanceApiFactory appearanceModule,
            AttendanceApiProvider attendanceApiModule,
            SimilarAttendanceModule similarAttendanceApiModule,
            AttendanceNoteApiModule attendanceNoteApiModule,
            ContactsScanModule contactScansApiModule,
            CountryApiFactory countryApiModule,
            ContactsAppearanceModule contactsAppearanceApiModule,
            ContactsRequestApiProvider contactRequestsApiModule,
            DiscoveryModule discoveryApiModule,
            IndustryApiProvider industryApiModule,
            ConferenceTopicApiFactory topicApiModule,
            TrackTypeApiProvider trackTypeApiModule,
            PublicRolesApiProvider publicRolesApiModule,
            ScheduleTimeslotApiProvider timeslotApiModule,
            ScheduleTrackApiFactory trackApiModule,
            UserApiProvider userApiModule,
            AuthenticationApiFactory authenticationApiModule,
            FcmTokenApiProvider fcmTokenApiModule,
            ChatTokenApiProvider chatTokenApiModule,
            NotificationApiFactory notificationApiModule,
            UserSocialModule userModule,
            UiModule uiModule,
            RemoteConfigModule remoteConfigModule,
            ConferenceConfig configModule,
            GsonModule gsonModule,
            OkHttpModule okHttpModule,
            NetworkModule networkModule,
            EmptyInterceptors interceptorsModule,
            ApolloModule apolloModule,
            com.sylebex.data.network2.NetworkModule retrofitModule,
            AddressBookApiModule dataModule,
            GitHubApiModule localDataModule,
            SessionModule sessionModule,
            com.sylebex.data.di2.RealmModule2 realmModule,
            PreferenceFactory preferencesModule,
            CrashlyticsProvider analyticsModule,
            FirebaseAnalyticsModule analyticsEventsModule,
            BranchProvider splashModule,
            ConnectionConfigProvider connectionModule,
            NotificationFactory notificationsModule,
            FirebaseServiceAdapter firebaseNotificationsModule,
            NotificationBuilderFactory notificationBuilderModule,
            IntentFactoryProvider notificationIntentModule,
            ChatModule chatFeatureModule,
            com.sylebex.data.chat.ChatModule chatModule,
            SettingsApiFactory settingsApiModule,
            ChatBlockApiProvider chatBlockApiModule,
            DrawerApiFactory drawerApiModule,
            LocationApiFactory locationApiModule,
            CalendarEventApiFactory calendarEventApiModule,
            InvitationApiFactory invitationApiModule,
            ResponseStatusApiProvider responseStatusesApiModule,
            SessionDisposables sessionApiModule,
            JobModule backgroundModule,
            SearchModule searchModule,
            VideoApiFactory videoApiModule,
            com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeApiModule,
            DataSourceProvider videoModule,
            PerkApiModule perkApiModule,
            AppLinkApiFactory appLinkApiModule,
            WebAppApiFactory webAppApiModule,
            ApolloServiceModule miscApiModule,
            ApolloQueryFactory commonApiModule,
            IconFontApiProvider iconFontApiModule,
            LogoutApiFactory logoutApiModule,
            EventFormatApiFactory eventFormatApiModule) {
        // Remote config is cached for the life of the component. Its defaults provider is assigned
        // inside the argument list, before the factory receives it.
        firebaseRemoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(remoteConfigModule,
                remoteConfigDefaultsProvider = RemoteConfigDefaultsFactory.create(configModule)));
        // One cached Realm configuration with a cached migration. The chat store, the user, chat
        // block and channel state sources, and the session cleaner all share this instance.
        realmConfigurationProvider = DoubleCheck.provider(RealmConfigurationFactory.create(realmModule,
                databaseMigrationProvider = DoubleCheck.provider(AppRealmMigrationFactory.create())));
        realm = realmProvider = realmConfigurationProvider;
        // The chain is built innermost first: context, SharedPreferences, the Rx wrapper, the
        // preference store. Every link is cached, so each preference
        // built from preferenceStoreProvider shares one store over one SharedPreferences.
                preferenceStoreProvider = DoubleCheck.provider(RxPreferenceDelegateFactory.create(rxSharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule,
                sharedPreferencesProvider = DoubleCheck.provider(com.sylebex.di.factory.SharedPreferencesFactory.create(preferencesModule, contextProvider = DoubleCheck.provider(ContextFactory.create(appModule))))))));
        // Endpoint config is read from the single remote config. The REST and GraphQL host
        // interceptors both take this provider, so both hosts come from the same config instance.
        Provider endpointConfig = endpointConfigProvider = DoubleCheck.provider(com.sylebex.di.factory.ConfigFactory.create(remoteConfigModule, firebaseRemoteConfigProvider));
        // Not wrapped in DoubleCheck, so each get builds a new cleaner. Every cleaner still
        // reaches the same cached Realm configuration, session preference, endpoint config and
        // SharedPreferences.
        // The auth token repository is cached. The token authenticator and the auth interceptor
        // both receive this provider, so token reads and refreshes go through one repository over
        // one token preference.
        authTokenRepositoryProvider = DoubleCheck.provider(authTokenRepositoryImplProvider = TokenProviderFactory.create(authTokenLocalSourceProvider = DoubleCheck.provider((Provider) (authTokenLocalSourceImplProvider = TokenStorageFactory.create(authTokenPreferenceProvider = DoubleCheck.provider(StringSettingFactory.create(preferencesModule,
                preferenceStoreProvider)))))));
        analyticsProvider = (Provider) authTokenRepositoryProvider;
        restHostInterceptorProvider = DoubleCheck.provider(com.sylebex.data.network.RemoteBaseUrlInterceptorFactory.create(networkModule, endpointConfigProvider));
        gsonConverterFactoryProvider = DoubleCheck.provider(com.sylebex.di.factory.GsonConverterFactoryProvider.create(gsonModule, gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule))));
        callAdapterFactoryProvider = DoubleCheck.provider(com.sylebex.data.network2.CallAdapterFactoryProvider.create(retrofitModule));
        // Unscoped set provider, which builds a new set on each get. The base client that receives
        // it is cached.
        interceptorsProvider = InterceptorSetFactory.create(interceptorsModule);
        // Device info comes from an unscoped provider. The header interceptor that takes it is
        // cached.
        headerInterceptorProvider = DoubleCheck.provider(com.sylebex.data.network.UserAgentInterceptorFactory.create(networkModule, deviceInfoProvider = com.sylebex.di.factory.ModelProviderFactory.create(appModule)));
        // builder(1, 0) declares one single-element provider and no collection providers. The
        // network interceptor set therefore holds only the header interceptor.
        SetFactory networkInterceptorSetFactory = (SetFactory) (networkInterceptorsProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(headerInterceptorProvider).build());
        // The base client takes the application interceptor set and the network interceptor set.
        // The authenticated client below is built on top of this cached instance.
        baseOkHttpClientProvider = DoubleCheck.provider(com.sylebex.data.network.AppClientFactory.create(okHttpModule, interceptorsProvider, networkInterceptorSetFactory));
        tokenAuthenticatorProvider = DoubleCheck.provider(com.sylebex.data.network.ApiAuthServiceFactory.create(okHttpModule, (Provider) authTokenRepositoryProvider));
        // One cached relay. The auth interceptor and any other reader of httpErrorRelayProvider
        // share the same instance.
        Provider httpErrorRelay = httpErrorRelayProvider = DoubleCheck.provider(com.sylebex.data.apollo2.HttpErrorRelayFactory.create());
        Provider authInterceptor = authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule, (Provider) tokenAuthenticatorProvider, httpErrorRelay, (Provider) authTokenRepositoryProvider));
        // Wraps the cached base client with the auth interceptor. Both Retrofit and Apollo read
        // this provider.
        Provider authenticatedOkHttpClient = authenticatedOkHttpClientProvider = DoubleCheck.provider(com.sylebex.data.network.NetworkClientFactory.create(okHttpModule, baseOkHttpClientProvider, authInterceptor));
        // Arguments are evaluated innermost first and left to right, so retrofitProvider and
        // chatApiProvider are assigned inside this statement. The chat token, user and chat block
        // APIs below read retrofitProvider and must stay after it.
        chatRestDataSourceProvider = DoubleCheck.provider(com.sylebex.data.chat.ChatRemoteSourceFactory.create(chatModule,
                chatApiProvider = DoubleCheck.provider(ChatApiFactory.create(chatModule,
                retrofitProvider = DoubleCheck.provider(com.sylebex.data.network2.RetrofitFactory.create(retrofitModule, restHostInterceptorProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider, authenticatedOkHttpClient))))));
        // Apollo uses the GraphQL host interceptor and the same authenticated client as Retrofit.
        // The Apollo client, service and data source are each cached.
        chatGraphQlDataSourceProvider = DoubleCheck.provider(com.sylebex.data.chat.ChatMessageMapperFactory.create(chatModule,
                chatApolloServiceProvider = DoubleCheck.provider(com.sylebex.data.chat.ChatGraphqlApiFactory.create(chatModule,
                apolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(apolloModule,
                graphQlHostInterceptorProvider = DoubleCheck.provider(FallbackBaseUrlInterceptorFactory.create(networkModule, endpointConfigProvider)), authenticatedOkHttpClientProvider))))));
        // The PubNub configuration and client are cached. The client also receives the shared Gson
        // instance.
        pubNubClientProvider = DoubleCheck.provider(com.sylebex.data.chat.pubnub.PubNubChatClientFactory.createProvider((Provider) (pubNubConfigurationProvider = DoubleCheck.provider(com.sylebex.data.chat.ChatPubNubFactory.create(chatModule,
                (Provider) com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatterFactory.create(), firebaseRemoteConfigProvider))), gsonProvider));
        // Unscoped, so each get gives a new mapper. The message mapper and the message action
        // mapper each get their own instance from this provider.
        messageContentMapperProvider = (Provider) com.sylebex.data.chat.pubnub.mapper.ChatMessageMapperFactory.create((Provider) com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatterFactory.create());
        // The cast recovers the factory type from the field so that it can be passed to the
        // message mapper below.
        com.sylebex.data.chat.pubnub.parsing.MessageParserFactory messageParserFactory = (com.sylebex.data.chat.pubnub.parsing.MessageParserFactory) (messageParserProvider = com.sylebex.data.chat.pubnub.parsing.MessageParserFactory.createProvider(gsonProvider));
        // The action parser is unscoped and reads the shared Gson instance.
        messageActionMapperProvider = (Provider) com.sylebex.data.chat.pubnub.mapper.MessageResultMapperFactory.create(actionParserProvider = (Provider) messageParserFactory, (Provider) messageContentMapperProvider,
                com.sylebex.data.chat.pubnub.mapper.ModelFactory.getInstance());
        chatPreferenceProvider = DoubleCheck.provider((Provider) com.sylebex.di.factory.ChatIdentityFactory.create(preferencesModule, preferenceStoreProvider));
        // Caches one channel cache built over the cached chat preference.
        // channelStateCacheProvider itself builds a new cache on each get.
        channelCacheProvider = DoubleCheck.provider((Provider) (channelStateCacheProvider = (Provider) com.sylebex.data.chat.pubnub.model.PubNubSourceFactory.createProvider((Provider) com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatterFactory.create(),
                (Provider) chatPreferenceProvider)));
        // The tracker is cached. Every data source built by the unscoped provider below shares
        // this one tracker.
        Provider pendingMessageTracker = pendingMessageTrackerProvider = DoubleCheck.provider((Provider) com.sylebex.data.chat.pubnub.model.PendingMediaTrackerFactory.create());
        Provider pubNubClient = pubNubClientProvider;
        // The same cached client fills both of the first two parameters, and the raw casts let one
        // provider serve both. This data source is unscoped, but its client, channel cache and
        // tracker are shared instances.
        // The chat token API is created from the Retrofit instance assigned above. Its remote
        // source is cached behind chatTokenRemoteDataSourceProvider.
        chatTokenRemoteDataSourceProvider = DoubleCheck.provider(chatTokenRemoteDataSourceImplProvider = (Provider) com.sylebex.data.token.chat.ChatTokenSourceFactory.create(chatTokenApiProvider = DoubleCheck.provider(ChatTokenApiFactory.create(chatTokenApiModule,
                retrofitProvider))));
        // One memory cache per component. The cached token repository and interactor below both
        // sit on top of it.
        Provider chatTokenMemoryCache = chatTokenMemoryCacheProvider = DoubleCheck.provider(com.sylebex.features.chat.token.HistoryItemsFactory.create());
        // The scheduler provider passed to the interactor is unscoped.
        chatTokenInteractorProvider = DoubleCheck.provider(chatTokenInteractorImplProvider = com.sylebex.features.chat.token.ChatHistoryFactory.create((Provider) (chatTokenRepositoryProvider = DoubleCheck.provider(chatTokenRepositoryImplProvider = (Provider) com.sylebex.data.token.chat.ChatTokenRepositoryFactory.create((Provider) chatTokenRemoteDataSourceProvider,
                chatTokenMemoryCache))), com.sylebex.data.chat.ChatEventBusFactory.create()));
        // The network state checker is cached over the application context.
        Provider networkStateChecker = networkStateCheckerProvider = DoubleCheck.provider(networkStateCheckerImplProvider = com.sylebex.ui.common.navigation.preferences.PreferencesFactory.create(contextProvider));
        // Unscoped, so each get builds a new connection manager. Every instance shares the cached
        // token interactor and network checker.
        // The repository provider is unscoped. Its REST and GraphQL sources, chat store and chat
        // preference are cached, while the PubNub data source and connection manager providers
        // passed here are not.
        // The user repository and data source are cached. The Me API is created from the shared
        // Retrofit instance, and the data source uses the shared Realm configuration.
        userRepositoryProvider = DoubleCheck.provider(userRepositoryImplProvider = UserStoreFactory.create(userDataSourceProvider = DoubleCheck.provider((Provider) (userDataSourceImplProvider = UserRepositoryFactory.create(meApiProvider = DoubleCheck.provider(MeApiFactory.create(userApiModule,
                retrofitProvider)), realmConfigurationProvider)))));
        userRepository = userRepositoryProvider;
        userRepository2 = (Provider) userRepositoryProvider;
        // Same pattern as the user repository: the cached repository and data source sit over a
        // cached API and the shared Realm configuration.
        chatBlockRepositoryProvider = DoubleCheck.provider(chatBlockRepositoryImplProvider = com.sylebex.data.chatblock.ChatBlockUseCaseFactory.create(chatBlockDataSourceProvider = DoubleCheck.provider(chatBlockDataSourceImplProvider = com.sylebex.data.chatblock.ChatBlockRepositoryFactory.create(chatBlockApiProvider = DoubleCheck.provider(com.sylebex.data.chatblock.ChatBlockApiProviderFactory.create(chatBlockApiModule,
                retrofitProvider)), realmConfigurationProvider))));
        // The channel state mapper is cached and passed to the local data source below.
        Provider channelStateMapper = channelStateMapperProvider = pendingMessageTracker;
        // The local source and the repository are cached behind channelStateLocalSourceProvider
        // and channelStateRepositoryProvider. Their Impl providers build new instances on each
        // get.
        channelStateRepositoryProvider = DoubleCheck.provider((Provider) (channelStateRepositoryImplProvider = (Provider) com.sylebex.data.messagequeue.MessageRepositoryFactory.create((Provider) (channelStateLocalSourceProvider = DoubleCheck.provider((Provider) (channelStateLocalDataSourceProvider = (Provider) com.sylebex.data.messagequeue.MessageStoreFactory.create(realmConfigurationProvider,
                channelStateMapper)))))));
        // File storage is cached over the application context. The file cache and attachment cache
        // built from it are cached too.
        Provider fileStorage = fileStorageProvider = DoubleCheck.provider((Provider) (androidFileStorageProvider = (Provider) com.sylebex.ui.common.file.DatabaseFactory.create(contextProvider)));
        attachmentCacheProvider = DoubleCheck.provider((Provider) com.sylebex.features.chat.ApiBinderFactory.create(chatFeatureModule, fileCacheProvider = DoubleCheck.provider(com.sylebex.features.chat.DataSourceFactory.create(chatFeatureModule, contextProvider, fileStorage))));
        // The Firebase analytics instance is cached for the component and created from the
        // application context.
        firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(analyticsEventsModule, contextProvider));
        // Each event group is cached, so every caller gets one instance per group for the life of
        // the component.
        loginEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.login.ServiceFactory.create());
        appStartEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.appstart.ServiceFactory.create());
        calendarEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.calendar.ServiceFactory.create());
        chatEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.chat.ServiceFactory.create());
        discoverEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.discover.ServiceFactory.create());
        browserEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.browser.ServiceFactory.create());
        navigationEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.navigation.ServiceFactory.create());
        notificationEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.notification.ServiceFactory.create());
        policyEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.policy.ServiceFactory.create());
        readReceiptEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.readreceipt.ServiceFactory.create());
        scheduleEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.schedule.ServiceFactory.create());
        searchEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.search.AiFactory.create());
        socialEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.social.ServiceFactory.create());
        favouriteEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.favourite.ServiceFactory.create());
        screenEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.screen.EditorFactory.create());
        qrEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.qr.ServiceFactory.create());
        filterEventsProvider = DoubleCheck.provider(com.sylebex.application.analytics.events.filter.FilterFactory.create());
        appearanceEventsProvider = SingleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory.create(analyticsEventsModule,
                com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory.create(analyticsEventsModule)));
        attendanceEventsProvider = SingleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory.create(analyticsEventsModule,
                com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory.create(analyticsEventsModule)));
        // One tracker serves every ChatAnalyticsView field of the graph.
        firebaseAnalyticsTrackerProvider = DoubleCheck.provider(com.sylebex.application.analytics2.AnalyticsFactory.create(firebaseAnalyticsProvider, loginEventsProvider,
                browserEventsProvider, chatEventsProvider, discoverEventsProvider, favouriteEventsProvider, calendarEventsProvider, notificationEventsProvider,
                navigationEventsProvider, qrEventsProvider, screenEventsProvider, searchEventsProvider, socialEventsProvider, appStartEventsProvider,
                policyEventsProvider, readReceiptEventsProvider, scheduleEventsProvider, filterEventsProvider, appearanceEventsProvider, attendanceEventsProvider,
                (Provider) com.sylebex.application.injection.pages.PageFactory.create()));
        chatAnalyticsViewProvider = appPreferences = (Provider) firebaseAnalyticsTrackerProvider;
        crashlyticsProvider = DoubleCheck.provider(com.sylebex.application.analytics.AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create(analyticsModule));
        crashlyticsEventFactoryProvider = (Provider) com.sylebex.application.analytics.crashlytics.factory.CrashlyticsEventFactoryImpl_Factory.create();
        crashlyticsTrackerProvider = DoubleCheck.provider((Provider) (crashlyticsTrackerImplProvider = com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTrackerImpl_Factory.create(crashlyticsProvider,
                crashlyticsEventFactoryProvider)));
        crashlyticsTracker = analyticsTracker5 = crashlyticsTrackerProvider;
        connectionManagerProvider = DoubleCheck.provider((Provider) com.sylebex.ui.common.navigation.preferences.PreferencesFactory.create(contextProvider));
        analyticsTracker3 = connectionManagerProvider;
        // The later init methods and the subcomponents read these bindings under the names below.
        okHttpClient = authenticatedOkHttpClientProvider;
        retrofit = retrofitProvider;
        calendarRetrofit = DoubleCheck.provider(com.sylebex.data.network2.RetrofitWithAdapterFactory.create(retrofitModule, restHostInterceptorProvider,
                gsonConverterFactoryProvider, callAdapterFactoryProvider, authenticatedOkHttpClientProvider));
        apolloClient = apolloClientProvider;
        meApi = meApiProvider;
        chatBlockRepository = chatBlockRepository2 = (Provider) chatBlockRepositoryProvider;
        messageQueueRepository = (Provider) channelStateRepositoryProvider;
        pendingFileCache = (Provider) attachmentCacheProvider;
        database = realmConfigurationProvider;
        dispatchers = endpointConfigProvider;
        firebaseAnalytics = firebaseAnalyticsProvider;
        loginEvents = loginEventsProvider;
        browserEvents = browserEventsProvider;
        chatEvents = chatEventsProvider;
        discoverEvents = discoverEventsProvider;
        favouriteEvents = favouriteEventsProvider;
        calendarEvents = calendarEventsProvider;
        notificationEvents = notificationEventsProvider;
        navigationEvents = navigationEventsProvider;
        qrEvents = qrEventsProvider;
        screenEvents = screenEventsProvider;
        policyEngagementEvents = policyEventsProvider;
        scheduleEvents = scheduleEventsProvider;
        profileRepository2 = endpointConfigProvider;
        connectivityMonitor2 = preferenceStoreProvider;
        // The app's time zone selection; the date formatter and the settings repository read it.
        accessKeyProvider = DoubleCheck.provider(com.sylebex.di.factory.TextValueFactory.create(preferencesModule, preferenceStoreProvider));
        // The chat repository's inputs, under the names that the chat helpers above read.
        chatDataSourceProvider = (Provider) chatRestDataSourceProvider;
        chatLocalSourceProvider = (Provider) chatGraphQlDataSourceProvider;
        chatStateProvider = (Provider) DoubleCheck.provider(com.sylebex.data.chat.impl.RealmCacheFactory.create(realmConfigurationProvider));
        chatCurrentUserIdProvider = (Provider) chatPreferenceProvider;
        chatSettingsStoreProvider = (Provider) chatTokenInteractorProvider;
        schedulerProvider = (Provider) networkStateCheckerProvider;
        chatMessageCacheProvider = (Provider) channelCacheProvider;
        pubNubConfigProvider = (Provider) DoubleCheck.provider(com.sylebex.data.chat.pubnub.InstanceFactory.create());
        // Unscoped, so each get builds a new connection manager. Every instance shares the cached
        // token interactor and network checker.
        Provider connectionManager = new Provider<com.sylebex.features.chat.client.ChatClientInitializer>() {
          @Override
          public com.sylebex.features.chat.client.ChatClientInitializer get() {
            return chatClientInitializer();
          }
        };
        Provider pubNubChatDataSource = new Provider<com.sylebex.data.chat.pubnub.PubNubChatRepository>() {
          @Override
          public com.sylebex.data.chat.pubnub.PubNubChatRepository get() {
            return pubNubChatRepository();
          }
        };
        // The repository provider is unscoped. Its REST and GraphQL sources, chat store and chat
        // preference are cached, while the PubNub data source and connection manager are not.
        chatRepository = com.sylebex.data.chat.ChatViewModelFactory.create(com.sylebex.data.chat.mapper.ChannelListMapperFactory.create(),
                com.sylebex.data.chat.mapper.ChannelDetailsMapperFactory.create(), (Provider) chatRestDataSourceProvider, (Provider) chatGraphQlDataSourceProvider, (Provider) chatStateProvider,
                pubNubChatDataSource, connectionManager, com.sylebex.data.chat.mapper.ChatChannelMapperFactory.create(), (Provider) chatPreferenceProvider);
    }
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Retrofit> retrofit;
  private Provider<com.sylebex.data.messagequeue.MessageQueueRepository> messageQueueRepository;
  private Provider<com.sylebex.features.attachment.cache.PendingFileCache> pendingFileCache;
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  private Provider<com.sylebex.application.analytics.login.LoginEvents> loginEvents;
  private Provider<com.sylebex.application.analytics.firebase.browser.BrowserEventFactory> browserEvents;
  private Provider<com.sylebex.application.analytics.firebase.chat.ChatEventFactory> chatEvents;
  private Provider<com.sylebex.application.analytics.firebase.discover.DiscoverEventFactory> discoverEvents;
  private Provider<com.sylebex.application.analytics.firebase.favourite.FavouriteEventFactory> favouriteEvents;
  private Provider<com.sylebex.application.analytics.firebase.calendar.CalendarEventFactory> calendarEvents;
  private Provider<com.sylebex.application.analytics.notification.NotificationEvents> notificationEvents;
  private Provider<com.sylebex.application.analytics.navigation.NavigationEvents> navigationEvents;
  private Provider<com.sylebex.application.analytics.qr.QrEvents> qrEvents;
  private Provider<com.sylebex.application.analytics.screen.ScreenEvents> screenEvents;
  private Provider<com.sylebex.application.analytics.events.search.SearchEventsImpl> searchEvents;
  private Provider<com.sylebex.application.analytics.events.social.SocialNetworkEventsImpl> socialNetworkEvents;
  private Provider<com.sylebex.application.analytics.events.app.AppStartEventsImpl> appStartEvents;
  private Provider<com.sylebex.application.analytics.policy.PolicyEngagementEvents> policyEngagementEvents;
  private Provider<com.sylebex.application.analytics.events.chat.ReadReceiptEventsImpl> readReceiptEvents;
  private Provider<com.sylebex.application.analytics.schedule.ScheduleEvents> scheduleEvents;
  private Provider<com.sylebex.data.chat.ChatRepository> chatRepository;
  private Provider<com.sylebex.data.user.UserRepository> userRepository;
    private Provider<com.sylebex.data.chatblock.ChatBlockRepository> chatBlockRepository;
  private Provider<com.sylebex.data.search.config.SearchConfigRepositoryImpl> searchConfigRepositoryImpl;
  private Provider searchConfigRepository;
  private Provider<com.sylebex.core.models.ai.config.SearchConfig> searchSettings;
  private Provider<com.sylebex.data.search.algolia.SearchClient> searchClient;
  private Provider<AttendanceApi> attendanceApi;

  /**
   * Both timestamp providers have the same type CacheStore<Long>, so passing one where the
   * other belongs still compiles.
   */
  private Provider<com.sylebex.domain.cache2.CacheStore<Long>> attendanceTimestamp;
  private Provider attendanceMapper;
  private Provider<com.sylebex.data.attendance.AttendanceDataSourceFactory> attendanceRemoteDataSource;
  private Provider attendanceDataSource;
  private Provider<com.sylebex.data.attendance.AttendanceRepository> attendanceRepositoryImpl;
  private Provider attendanceRepository;
  private Provider<com.sylebex.domain.attendance.fetch.FetchMissingAttendancesBatchUseCase> getAttendanceUseCase;
  private Provider<com.sylebex.domain.attendance.SyncAttendanceUseCase> syncAttendanceUseCase;
  private Provider<AppearanceApi> appearanceApi;
  private Provider<com.sylebex.domain.cache2.CacheStore<Long>> appearanceTimestamp;
  private Provider<com.sylebex.data.appearance.AppearanceDataSourceFactory> appearanceRemoteDataSource;
  private Provider appearanceDataSource;
  private Provider<com.sylebex.data.appearance.AppearanceRepositoryImpl> appearanceRepositoryImpl;
  private Provider appearanceRepository;
  private Provider<com.sylebex.domain.appearance.GetAppearances> getAppearancesUseCase;

  /**
   * Shares its type with defaultDiscoveryItemMapper. Each has its own DoubleCheck wrapper, so they
   * hold separate instances.
   */
  private Provider<com.sylebex.data.discovery.sections.DiscoverySections> defaultDiscoveryItemMapper;
  private Provider<DiscoveryApi> discoveryApi;
  private Provider<com.sylebex.data.discovery.DiscoveryDataSourceFactory> discoveryRemoteDataSource;
  private Provider<com.sylebex.data.discovery.DiscoveryDataSourceFactory> discoveryDataSource;
  private Provider<com.sylebex.application.analytics.events.filter.FilterEventFactory> feedEvents;
  private Provider<com.sylebex.application.analytics.search.CountryTapFactory> accountEventParamsMapper;
  private Provider<com.sylebex.application.appearance.AppearanceEvents> accountEvents;
  private Provider<com.sylebex.application.attendance.AttendanceEvents> bookmarkEvents;
  private Provider<com.sylebex.application.analytics.search.CountryTapFactory> bookmarkEventParamsMapper;
  private Provider userProperties;
  private Provider<com.sylebex.application.analytics2.FirebaseAnalyticsTracker> analyticsTrackerImpl;
  private Provider<com.sylebex.data.search.config.network.SearchConfigApi> searchConfigApi;
  private Provider<com.sylebex.data.search.config.repository.SearchConfigConverter> searchConfigMapper;
  private Provider searchConfigDataSource;
  private Provider<com.sylebex.data.search.config.SearchConfigSourceFactory> searchConfigRemoteDataSource;
  private Provider<RealmConfiguration> database;
  private Provider<com.sylebex.domain.config.RemoteConfigController> dispatchers;
  private Provider getContactRequestsUseCase;
  private Provider contactRequestsRepository;
  private Provider contactRequestsRepositoryImpl;
  private Provider contactRequestsDataSource;
  private Provider contactRequestsRemoteDataSource;
  private Provider contactRequestsApi;
  private Provider getContactAppearancesUseCase;
  private Provider contactAppearanceRepository;
  private Provider contactAppearanceRepositoryImpl;
  private Provider contactAppearanceDataSource;
  private Provider contactAppearanceRemoteDataSource;
  private Provider contactAppearanceApi;
  private Provider settingsMapper;
  private Provider<CrashlyticsInitializer> crashlyticsInitializer;
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlytics;
  private Provider<com.sylebex.domain.cache2.CacheStore<Integer>> colorPreference;
  private Provider<com.sylebex.domain.cache2.CacheStore<Optional<Date>>> timestampPreference;
  private Provider<com.sylebex.domain.cache2.CacheStore<Integer>> intSettingPreference;

  /**
   * Assigns provider fields in dependency order. Every create call reads the fields passed to it
   * at that moment, so a field must be assigned above its first use. A line moved above the
   * assignment of a field it reads would capture that field's earlier value. DoubleCheck.provider
   * makes the first get() build the object and every later get() return that same object. A
   * factory that is not wrapped builds a new object on each get().
   */
  private void wireProviders(AppModule appModule,
      AppearanceApiFactory appearanceModule,
      AttendanceApiProvider attendanceModule,
      SimilarAttendanceModule similarAttendanceModule,
      AttendanceNoteApiModule attendanceNoteModule,
      ContactsScanModule contactScansModule,
      CountryApiFactory countryModule,
      ContactsAppearanceModule contactAppearanceModule,
      ContactsRequestApiProvider contactRequestsModule,
      DiscoveryModule discoveryModule,
      IndustryApiProvider industryModule,
      ConferenceTopicApiFactory topicModule,
      TrackTypeApiProvider trackTypeModule,
      PublicRolesApiProvider publicRolesModule,
      ScheduleTimeslotApiProvider timeslotModule,
      ScheduleTrackApiFactory trackModule,
      UserApiProvider userModule,
      AuthenticationApiFactory authenticationModule,
      FcmTokenApiProvider fcmTokenModule,
      ChatTokenApiProvider chatTokenModule,
      NotificationApiFactory notificationModule,
      UserSocialModule loginModule, UiModule uiModule,
      RemoteConfigModule remoteConfigModule,
      ConferenceConfig localStorageModule,
      GsonModule storageModule,
      OkHttpModule networkModule,
      NetworkModule apiModule,
      EmptyInterceptors httpClientModule,
      ApolloModule authModule,
      com.sylebex.data.network2.NetworkModule locationNetworkModule,
      AddressBookApiModule localCacheModule,
      GitHubApiModule localDatabaseModule,
      SessionModule servicesModule,
      com.sylebex.data.di2.RealmModule2 localFilesModule,
      PreferenceFactory preferencesModule,
      CrashlyticsProvider analyticsModule,
      FirebaseAnalyticsModule analyticsEventsModule,
      BranchProvider splashModule,
      ConnectionConfigProvider connectionModule,
      NotificationFactory notificationsModule,
      FirebaseServiceAdapter firebaseMessagingModule,
      NotificationBuilderFactory messageHandlerModule,
      IntentFactoryProvider pushTokenModule,
      ChatModule chatModule,
      com.sylebex.data.chat.ChatModule chatDataModule,
      SettingsApiFactory settingsModule,
      ChatBlockApiProvider chatBlockModule,
      DrawerApiFactory drawerModule,
      LocationApiFactory locationModule,
      CalendarEventApiFactory calendarEventModule,
      InvitationApiFactory invitationModule,
      ResponseStatusApiProvider responseStatusesModule,
      SessionDisposables sessionModule,
      JobModule backgroundModule,
      SearchModule searchModule,
      VideoApiFactory videoModule,
      com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeModule,
      DataSourceProvider videoPlayerModule,
      PerkApiModule perksModule,
      AppLinkApiFactory linksModule,
      WebAppApiFactory webAppModule,
      ApolloServiceModule syncModule,
      ApolloQueryFactory contentModule,
      IconFontApiProvider iconFontModule,
      LogoutApiFactory logoutModule,
      EventFormatApiFactory eventFormatModule) {
    this.feedEvents = DoubleCheck.provider(com.sylebex.application.analytics.events.filter.FilterFactory.create());
    // The account event params mapper is assigned inside this argument, so it is set before the
    // account events factory is created.
    this.accountEvents = DoubleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory.create(analyticsEventsModule,
        this.accountEventParamsMapper = DoubleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory.create(analyticsEventsModule))));
    this.bookmarkEvents = DoubleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory.create(analyticsEventsModule,
        this.bookmarkEventParamsMapper = DoubleCheck.provider(com.sylebex.application.analytics.FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory.create(analyticsEventsModule))));
    this.userProperties = DoubleCheck.provider(com.sylebex.application.injection.pages.PageFactory.create());
    // analyticsTrackerImpl keeps the unscoped factory and analyticsTracker the scoped wrapper.
    // Only analyticsTracker hands out the single shared tracker; get() on analyticsTrackerImpl
    // builds a new one each time. Every event provider passed here must already be assigned.
    this.analyticsTracker = DoubleCheck.provider(this.analyticsTrackerImpl = com.sylebex.application.analytics2.AnalyticsFactory.create(this.firebaseAnalytics,
        this.loginEvents, this.browserEvents, this.chatEvents, this.discoverEvents, this.favouriteEvents,
        this.calendarEvents, this.notificationEvents, this.navigationEvents, this.qrEvents, this.screenEvents,
        searchEventsProvider, socialEventsProvider, appStartEventsProvider, this.policyEngagementEvents,
        readReceiptEventsProvider, this.scheduleEvents, this.feedEvents, this.accountEvents, this.bookmarkEvents,
        this.userProperties));
    // The raw Provider cast switches off the generic check, so the compiler does not verify
    // chatRepository's element type against this parameter.
    this.chatFeature = DoubleCheck.provider(com.sylebex.features.chat.PresenterFactory.create((Provider) this.chatRepository,
        this.userRepository2, this.chatBlockRepository, this.messageQueueRepository, this.pendingFileCache,
        this.chatAnalyticsViewProvider));
    this.chatFeature2 = this.chatFeature;
    // Not scoped: each get() builds a new ChatInitializer, but all of them share the one scoped
    // ChatFeature.
    this.colorPreference = DoubleCheck.provider(ContinuousDaysFactory.create(preferencesModule, this.preferenceStoreProvider));
    this.timestampPreference = DoubleCheck.provider(TimestampFactory.create(preferencesModule, this.preferenceStoreProvider, this.gsonProvider));
    // Reads the application context, whereas the color and timestamp preferences above read
    // preferenceStoreProvider.
    this.intSettingPreference = DoubleCheck.provider(IntSettingFactory.create(preferencesModule, this.contextProvider));
    this.dailyStreakInitializerProvider = com.sylebex.application.injection.factories.FeedStateFactory.create(this.colorPreference,
        this.timestampPreference, this.intSettingPreference, this.chatAnalyticsViewProvider);
    // firebaseCrashlytics is assigned inside this argument. It has to stay above the crash
    // reporter, which reuses the same scoped instance.
    this.crashlyticsInitializer = com.sylebex.application.injection.factories.CrashReporterFactory.create(
        this.firebaseCrashlytics = DoubleCheck.provider(com.sylebex.application.analytics.AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create(analyticsModule)));
    // The facade itself is not scoped. It wraps the scoped tracker and reporter, so every facade
    // shares them. The EnvironmentInfo factory is passed unscoped through a raw cast.
    // The local and the getUserResultUseCaseProvider field hold the same unscoped factory object.
    // The initializer below receives it, so each get() it makes yields a new GetUserResultUseCase.
    com.sylebex.domain.profile.user.GetUserResultUseCaseFactory getUserUseCaseFactory = (com.sylebex.domain.profile.user.GetUserResultUseCaseFactory) (this.getUserResultUseCaseProvider = com.sylebex.domain.profile.user.GetUserResultUseCaseFactory.create(this.userRepository2));
    this.userAnalyticsSessionProvider = new Provider<UserAnalyticsSession>() {
      @Override
      public UserAnalyticsSession get() {
        return userAnalyticsSession();
      }
    };
    this.userAnalyticsInitializerProvider = DoubleCheck.provider(com.sylebex.application.injection.factories.ActionFactory.create(this.userAnalyticsSessionProvider,
        getUserUseCaseFactory));
    this.searchConfigApi = DoubleCheck.provider(com.sylebex.data.search.network.SearchConfigApiFactory.create(searchModule, this.retrofit));
    com.sylebex.data.search.config.repository.SearchConfigConverterFactory searchConfigMapperFactory = (com.sylebex.data.search.config.repository.SearchConfigConverterFactory) (this.searchConfigMapper = com.sylebex.data.search.config.repository.SearchConfigConverterFactory.create(this.gsonProvider));
    // Built inside out: remote data source, scoped data source, repository impl, scoped
    // repository, search settings, client. searchSettings and searchClient are not scoped, so each
    // searchClient get() builds new settings and a new client over the one shared config
    // repository.
    this.searchClient = com.sylebex.data.search.network.SearchDataSourceFactory.create(searchModule,
        this.searchSettings = com.sylebex.data.search.network.SearchModelMapperFactory.create(searchModule,
        this.searchConfigRepository = DoubleCheck.provider(this.searchConfigRepositoryImpl = com.sylebex.data.search.config.SearchConfigStoreFactory.create(
        this.searchConfigDataSource = DoubleCheck.provider(this.searchConfigRemoteDataSource = com.sylebex.data.search.config.SearchConfigRepositoryFactory.create(this.database,
        this.searchConfigApi, this.dispatchers, searchConfigMapperFactory))))), firebaseRemoteConfigProvider);
    this.featureToggleRepository = this.searchConfigRepository;
    this.attendanceApi = DoubleCheck.provider(com.sylebex.data.attendance.AttendanceApiFactory.create(attendanceModule, this.retrofit));
    this.attendanceTimestamp = DoubleCheck.provider(com.sylebex.di.factory.LongLimitFactory.create(preferencesModule, this.preferenceStoreProvider));
    this.attendanceMapper = DoubleCheck.provider(com.sylebex.data.attendance.refresh.AttendanceStoreFactory.create());
    // Same inside-out chain for attendance. attendanceMapper goes to both the remote source and
    // the repository, and because it is scoped, both receive the same mapper. The concrete factory
    // is kept in a local for the sync use case below.
    com.sylebex.domain.attendance.fetch.ChildBaseFactory getAttendanceUseCaseFactory = (com.sylebex.domain.attendance.fetch.ChildBaseFactory) (this.getAttendanceUseCase = com.sylebex.domain.attendance.fetch.ChildBaseFactory.create(
        this.attendanceRepository = DoubleCheck.provider(this.attendanceRepositoryImpl = com.sylebex.data.attendance.AttendanceUseCaseFactory.create(
        this.attendanceDataSource = DoubleCheck.provider(this.attendanceRemoteDataSource = com.sylebex.data.attendance.AttendanceRepositoryFactory.create(this.searchClient,
        this.attendanceApi, this.database, this.dispatchers, this.attendanceTimestamp, this.attendanceMapper)), (Provider) this.attendanceMapper))));
    // Built from the scoped attendanceRepository and the same GetAttendanceUseCase factory saved
    // above, so both use cases read one repository.
    this.syncAttendanceUseCase = com.sylebex.domain.attendance.SyncAttendanceUseCase_Factory.create((Provider) this.attendanceRepository, this.userRepository2, com.sylebex.domain.calendar.mapping.CalendarEventModelMapper::new);
    // The batch use case saved above and the same scoped repository feed the missing-attendances use case.
    this.attendanceInteractor = com.sylebex.domain.attendance.fetch.PairFactory.create((Provider) this.attendanceRepository, getAttendanceUseCaseFactory);
    this.appearanceApi = DoubleCheck.provider(com.sylebex.data.appearance.AppearanceApiProvider.create(appearanceModule, this.retrofit));
    this.appearanceTimestamp = DoubleCheck.provider(com.sylebex.di.factory.LongSettingFactory.create(preferencesModule, this.preferenceStoreProvider));
    this.getAppearancesUseCase = com.sylebex.domain.appearance.ConfigFactory.create(
        this.appearanceRepository = DoubleCheck.provider(this.appearanceRepositoryImpl = com.sylebex.data.appearance.AppearanceCacheFactory.create(
        this.appearanceDataSource = DoubleCheck.provider(this.appearanceRemoteDataSource = com.sylebex.data.appearance.AppearanceRepositoryFactory.create(this.appearanceApi,
        this.database, this.dispatchers, this.appearanceTimestamp)))));
    this.appearanceInteractor = com.sylebex.domain.appearance.SourceFactory.create((Provider) this.appearanceRepository);
    // The appearance use cases and filters read the same cached repository.
    this.accountRepository = this.appearanceRepository;
    this.defaultDiscoveryItemMapper = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryCacheModuleFactory.create(discoveryModule));
    // discoveryApi is assigned inside this call. Anything else that reads discoveryApi must come
    // after this line.
    this.discoveryDataSource = DoubleCheck.provider(this.discoveryRemoteDataSource = com.sylebex.data.discovery.DiscoveryRepositoryFactory.create(
        this.discoveryApi = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryApiFactory.create(discoveryModule,
        this.retrofit)), this.database));
    // The two mapper arguments share the type DiscoveryItemMapper, so swapping them still
    // compiles. Keep discoveryItemMapper first and defaultDiscoveryItemMapper second.
    this.discoveryProviderContractProvider = (Provider) (this.discoveryRepositoryProvider = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryManagerFactory.create(
        this.discoveryItemMapper = DoubleCheck.provider(com.sylebex.data.discovery.DiscoveryRemoteSourceFactory.create(discoveryModule, this.dispatchers)),
        this.defaultDiscoveryItemMapper, (Provider) this.discoveryDataSource)));
    this.blockUseCaseImpl = com.sylebex.domain.chat.RefreshAllDiscoverUseCaseFactory.create(this.discoveryProviderContractProvider);
    // The contact scans repository combines this database-backed local source with the API-backed
    // remote source below. Both are scoped, so the repository gets one of each.
    this.bookmarkRepository = com.sylebex.domain.contacts.scan.ScanApiFactory.create((Provider) DoubleCheck.provider(com.sylebex.data.me.contacts.scans.ContactsScanRepositoryFactory.create(
        (Provider) DoubleCheck.provider(com.sylebex.data.me.contacts.scans.source.ContactsScanLocalSourceFactory.create(this.database)),
        (Provider) DoubleCheck.provider(com.sylebex.data.me.contacts.scans.source.ContactsScanRemoteSourceFactory.create(
        DoubleCheck.provider(com.sylebex.data.me.contacts.scans.ContactsScanApiFactory.create(contactScansModule, this.retrofit)))))));
    // Same pattern as attendance: the concrete use-case factory is kept in a local so the sync use
    // case below shares it along with the scoped repository.
    com.sylebex.domain.contacts.request.sync.AcceptContactRequestUseCaseFactory getContactRequestsUseCaseFactory = (com.sylebex.domain.contacts.request.sync.AcceptContactRequestUseCaseFactory) (this.getContactRequestsUseCase = com.sylebex.domain.contacts.request.sync.AcceptContactRequestUseCaseFactory.create(
        this.contactRequestsRepository = DoubleCheck.provider(this.contactRequestsRepositoryImpl = com.sylebex.data.me.contacts.requests.ContactsRequestDataSourceFactory.create(
        this.contactRequestsDataSource = DoubleCheck.provider(this.contactRequestsRemoteDataSource = com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory_Factory.create(
        this.contactRequestsApi = DoubleCheck.provider(com.sylebex.data.me.contacts.requests.ContactsRequestApiFactory.create(contactRequestsModule,
        this.retrofit)), this.database))))));
    this.contactsAppearanceValidator = com.sylebex.domain.contacts.request.sync.ScanRepositoryFactory.create(this.contactRequestsRepository, getContactRequestsUseCaseFactory);
    // Same pattern again. The local factory and the scoped contactAppearanceRepository both feed
    // the sync use case below.
    com.sylebex.domain.appearance.sync.SyncAppearanceRequestsUseCaseFactory getContactAppearancesUseCaseFactory = (com.sylebex.domain.appearance.sync.SyncAppearanceRequestsUseCaseFactory) (this.getContactAppearancesUseCase = com.sylebex.domain.appearance.sync.SyncAppearanceRequestsUseCaseFactory.create(
        this.contactAppearanceRepository = DoubleCheck.provider(this.contactAppearanceRepositoryImpl = com.sylebex.data.me.contacts.appearance.ContactsAppearanceSyncerFactory.create(
        this.contactAppearanceDataSource = DoubleCheck.provider(this.contactAppearanceRemoteDataSource = com.sylebex.data.me.contacts.appearance.ContactsAppearanceRepositoryFactory.create(
        this.contactAppearanceApi = DoubleCheck.provider(com.sylebex.data.me.contacts.appearance.ContactsAppearanceApiFactory.create(contactAppearanceModule,
        this.retrofit)), this.database))))));
    this.contactsAppearanceStore = com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractorFactory.create(this.contactAppearanceRepository, getContactAppearancesUseCaseFactory);
    // Settings draw on three scoped sources: the remote API, an API response stored in
    // preferencesStorage, and defaults mapped with gson and userRepository. The repository below
    // reads all three.
    // settingsMapper is not scoped, but the default source that takes it is, so that source keeps
    // the one mapper it received.
    com.sylebex.data.settings.factory.RoleIdsConverterFactory settingsMapperFactory = (com.sylebex.data.settings.factory.RoleIdsConverterFactory) (this.settingsMapper = com.sylebex.data.settings.factory.RoleIdsConverterFactory.create(this.gsonProvider));
    this.settingsProviderContractProvider = DoubleCheck.provider((Provider) com.sylebex.data.settings.SettingsRepositoryFactory.create(
        settingsRemoteSourceProvider = DoubleCheck.provider((Provider) com.sylebex.data.settings.factory.SettingsDataSourceFactory.create(DoubleCheck.provider(com.sylebex.data.settings.SettingsApiProvider.create(settingsModule, this.retrofit)))),
        settingsLocalSourceProvider = DoubleCheck.provider((Provider) com.sylebex.data.settings.factory.SettingsStateFactory.create(DoubleCheck.provider(com.sylebex.di.factory.ApiResponseFactory.create(preferencesModule, this.preferenceStoreProvider, this.gsonProvider)))),
        settingsSyncSourceProvider = DoubleCheck.provider((Provider) com.sylebex.data.settings.factory.RemoteReadReceiptsSourceFactory.create(this.dispatchers, settingsMapperFactory, this.userRepository2)),
        this.accessKeyProvider, this.dispatchers));
    // Every source and textValuePreference must be assigned above this line, because their field
    // values are read here.
  }
    private Provider<ApolloClient> apolloClient;
  private Provider<com.sylebex.features.chat.ChatClient> chatFeature;
  private Provider<MeApi> meApi;
  private Provider<ChatBlockRepository> chatBlockRepository2;
  private Provider<SearchConfigProviderContract> featureToggleRepository;
  private Provider<FetchMissingAttendancesUseCase> attendanceInteractor;
  private Provider<AppearancesPager> appearanceInteractor;
  private Provider<ChatClient> chatFeature2;
  private Provider<SyncAppearanceRequestsInteractor> contactsAppearanceStore;
  private Provider<RefreshAllNotificationsUseCase> notificationMapper;
    private Provider<ProfileRepository> profileRepository;
  private Provider<SettingsStreamUseCase> profileUseCaseImpl;
  private Provider<ChatBlockLoadUseCase> notificationSettings;
  private Provider<CalendarEventApi> calendarEventApi;
  private Provider<DateFormatter> dataManager;
  private Provider<RefreshAllDiscoverUseCase> blockUseCaseImpl;
  private Provider<Retrofit> calendarRetrofit;
    private Provider<com.sylebex.domain.location.LocationUseCase> appSettings;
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
  private Provider<DataSourceFactory<CalendarEventRemoteDataSource, com.sylebex.data.calendarevent.repository.CalendarEventRepository>> calendarEventCache;
  private Provider calendarEventModelFlow;
  private Provider calendarEventLocalSource;
  private Provider eventMapper;
  private Provider<Converter<Event.EventData, Event.PostBody>> calendarEventModelSource;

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
      com.sylebex.data.network2.NetworkModule restModuleParam, AddressBookApiModule addressBookApiModuleParam,
      GitHubApiModule gitHubApiModuleParam, SessionModule sessionModuleParam,
      com.sylebex.data.di2.RealmModule2 realmModule2Param, PreferenceFactory preferenceFactoryParam,
      CrashlyticsProvider crashlyticsProviderParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam, BranchProvider branchProviderParam,
      ConnectionConfigProvider connectionConfigProviderParam,
      NotificationFactory notificationFactoryParam,
      FirebaseServiceAdapter firebaseServiceAdapterParam,
      NotificationBuilderFactory notificationBuilderFactoryParam,
      IntentFactoryProvider intentFactoryProviderParam, ChatModule chatModuleParam,
      com.sylebex.data.chat.ChatModule chatDataModuleParam,
      SettingsApiFactory settingsApiFactoryParam, ChatBlockApiProvider chatBlockApiProviderParam,
      DrawerApiFactory drawerApiFactoryParam, LocationApiFactory locationApiFactoryParam,
      CalendarEventApiFactory calendarEventApiFactoryParam,
      InvitationApiFactory invitationApiFactoryParam,
      ResponseStatusApiProvider responseStatusApiProviderParam,
      SessionDisposables sessionDisposablesParam, JobModule jobModuleParam,
      SearchModule searchModuleParam, VideoApiFactory videoApiFactoryParam,
      com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeApiFactoryParam,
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
    this.profileUseCaseImpl = com.sylebex.domain.settings.impl.SettingsStreamUseCaseFactory.create(settingsProviderContractProvider);
    // Unscoped: every injection site gets its own instance. It reads chatBlockRepository2, which
    // must already be assigned.
    this.notificationSettings = com.sylebex.features.chatblock.data.RepositoryFactory.create(chatBlockRepository2);
    // DoubleCheck caches the first result, so the API object is created once per component and
    // shared. It is built from retrofit, whereas the timeslot, track, topic, industry, country,
    // track type and public role APIs below use calendarRetrofit. Swapping the two changes which
    // client those calls go through.
    this.calendarEventApi = DoubleCheck.provider(com.sylebex.data.calendarevent.CalendarEventApiProvider.create(calendarEventApiFactoryParam, retrofit));
    // Must come before the calendar event repository and the timeslot repository, because both
    // capture this provider.
    this.dataManager = DoubleCheck.provider(com.sylebex.data.DateFormatterFactory.create(profileRepository2, contextProvider, accessKeyProvider));
    // A factory with no dependencies, wrapped so that all users share one instance.
    this.calendarInvitationMapper = DoubleCheck.provider(InvitationMapperFactory.create());
    // The inner assignment sets calendarEventRemoteSource to the unscoped factory, and the outer
    // line caches it as calendarEventCache. Only calendarEventCache is passed on below, so users
    // share one repository. The raw Provider cast is needed because Java generics are invariant: a
    // Provider of the factory's declared type is not a Provider of the field's type.
    this.calendarEventCache = DoubleCheck.provider((Provider) (calendarEventRemoteSource = com.sylebex.data.calendarevent.CalendarEventRepositoryFactory.create(calendarEventApi, realm, dataManager, calendarInvitationMapper, userRepository2)));
    this.calendarEventModelSource = DoubleCheck.provider(com.sylebex.data.calendarevent.mapper.CalendarEventMapperFactory.create());
    this.calendarEventModelFlow = DoubleCheck.provider(com.sylebex.data.calendarevent.mapper.CalendarEventParserFactory.create());
    // This nested line sets three fields at once. calendarEventLocalSource is the unscoped store
    // factory, checkInRepository caches it, and eventRepository is a fetcher over the cached
    // store. It depends on the cache, mapper and parser assigned in the three lines above.
    this.eventRepository = com.sylebex.domain.calendar.CalendarEventFetcherFactory.create(checkInRepository = DoubleCheck.provider(calendarEventLocalSource = com.sylebex.data.calendarevent.CalendarEventStoreFactory.create(calendarEventCache, calendarEventModelSource, calendarEventModelFlow)));
    // ChatEventBusFactory_Factory.create() is called inline and not cached here, so this fetcher
    // gets its own bus provider.
    this.eventMapper = com.sylebex.features.chat.channels2.ChatRepositoryFactory.create((Provider) chatRepository, com.sylebex.data.chat.ChatEventBusFactory.create());
    this.booleanResultProvider = DoubleCheck.provider(EnabledFactory.create(preferenceFactoryParam, connectivityMonitor2));
    // Needs eventMapper and booleanResultProvider, so it must stay below both.
    this.featureDependencyProvider = com.sylebex.features.chat.channels.UseCaseFactory.create((Provider) chatRepository, eventMapper, booleanResultProvider);
    this.pubnubEventProvider = (Provider) com.sylebex.data.chat.pubnub.action.RealmStoreFactory.createProvider(realm);
    // pubnubEventProvider on its own would make a new store per get(). Everything after this line
    // uses the cached version.
    this.pubnubEventSourceProvider = DoubleCheck.provider(pubnubEventProvider);
    // This takes chatCurrentUserIdProvider, a CacheStore<String>. Do not confuse it with accessKeyProvider,
    // which has the same type.
    this.pubnubEventMapperProvider = com.sylebex.data.chat.pubnub.action.ChatActionRepositoryFactory.createProvider(pubnubEventSourceProvider, chatCurrentUserIdProvider);
    // pubNubClient2 is the shared instance. The sender and handler below receive it.
    this.pubNubClient2 = DoubleCheck.provider((Provider) pubnubEventMapperProvider);
    // This uses chatFeature2, a different provider from chatFeature, even though the names are
    // alike.
    this.jobProvider = ChatModuleFactory.create((Provider) chatFeature2);
    // Order matters: jobProvider and pubNubClient2 must already exist, and noteStoreProvider on
    // the next line depends on this one.
    this.noteCacheProvider = MessageSenderFactory.create(pubNubClient2, jobProvider);
    this.noteStoreProvider = MessageHandlerFactory.create(pubNubClient2, (Provider) chatRepository, noteCacheProvider, userRepository2);
    // This receives pubnubEventMapperProvider, the uncached factory, not pubNubClient2. Each
    // presence manager therefore gets its own token store, separate from the one shared by the
    // sender and handler.
    this.chatPresenceManager = PubNubChatFactory.create((Provider) chatRepository, pubnubEventMapperProvider, noteStoreProvider);
    this.scheduleTimeslotApi = DoubleCheck.provider(com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiFactory.create(scheduleTimeslotApiProviderParam, calendarRetrofit));
    // TimeslotLocalFactory_Factory.create() is built inline and not cached. Its result is used
    // only inside this repository.
    this.scheduleTimeslotDataSourceProvider = com.sylebex.data.schedule.timeslot.ScheduleTimeslotRepositoryFactory.create(scheduleTimeslotApi, realm, dataManager, meApi, com.sylebex.data.schedule.timeslot.cache.TimeslotLocalFactory.create());
    this.scheduleTimeslotResultProvider = DoubleCheck.provider((Provider) scheduleTimeslotDataSourceProvider);
    this.scheduleTimeslotRepositoryProvider = com.sylebex.data.schedule.timeslot.ScheduleTimeslotStoreFactory.create(scheduleTimeslotResultProvider, profileRepository2);
    this.contactRepository = DoubleCheck.provider((Provider) scheduleTimeslotRepositoryProvider);
    this.scheduleTimeslotUseCaseImplProvider = com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCaseFactory.create(contactRepository);
    this.scheduleTrackApi = DoubleCheck.provider(com.sylebex.data.schedule.track.ScheduleTrackApiProvider.create(scheduleTrackApiFactoryParam, calendarRetrofit));
    this.scheduleTrackRemoteSource = com.sylebex.data.schedule.track.ScheduleTrackRepositoryFactory.create(scheduleTrackApi, realm, contactRepository);
    this.scheduleTrackDataSource = DoubleCheck.provider((Provider) scheduleTrackRemoteSource);
    this.scheduleTrackRepository = com.sylebex.data.schedule.track.ScheduleTrackUseCaseFactory.create(scheduleTrackDataSource);
    this.accountProvider2 = DoubleCheck.provider((Provider) scheduleTrackRepository);
    this.scheduleMapper = com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCaseFactory.create(accountProvider2);
    // This reads featureToggleRepository, which must already be assigned.
    this.roomRepository = com.sylebex.domain.session.search.impl.SearchConfigSaveUseCaseFactory.create(featureToggleRepository);
    this.booleanFlagProvider = DoubleCheck.provider(com.sylebex.di.factory.BooleanSettingFactory.create(preferenceFactoryParam, connectivityMonitor2));
    // This wraps the Apollo client service so that one service instance is shared per component.
    this.drawerSettingsStore = DoubleCheck.provider(com.sylebex.data.apollo.ApolloServiceProvider.create(apolloServiceModuleParam, apolloClient));
    // The two getInstance() calls return shared factory objects for dependency-free types. Neither
    // is wrapped in DoubleCheck here.
    this.drawerRemoteSource = com.sylebex.data.connections.source.CompositeDataSourceFactory.create(drawerSettingsStore, com.sylebex.data.defaults.EventListMapperFactory.create(), com.sylebex.data.defaults.EventMapperFactory.create());
    this.drawerDataSource = DoubleCheck.provider((Provider) drawerRemoteSource);
    this.drawerMapper = RealmSourceFactory.create(realm);
    this.drawerLocalSource = DoubleCheck.provider((Provider) drawerMapper);
    // This needs both the remote source and the local source above it, which must be cached first
    // so that the repository shares them.
    this.drawerRepository = com.sylebex.data.connections.CompositeRepositoryFactory.create(drawerDataSource, drawerLocalSource);
    this.drawerUseCaseImpl = DoubleCheck.provider((Provider) drawerRepository);
    this.drawerMenuMapper = com.sylebex.domain.connection.usecase.requests.ModeSelectorFactory.create(drawerUseCaseImpl);
    this.navigationDrawerApi = DoubleCheck.provider(com.sylebex.data.drawer.NavigationDrawerApiFactory.create(drawerApiFactoryParam, retrofit));
    this.drawerItemDataSource = DoubleCheck.provider((Provider) (drawerItemSource = NavigationDrawerNetworkFactory.create(navigationDrawerApi)));
    this.drawerItemMapper = NavigationDrawerRealmFactory.create(realm);
    this.drawerItemLocalSource = DoubleCheck.provider(com.sylebex.data.drawer.source.NavigationDrawerStoreFactory.create());
    // Argument order must match the factory's create signature: remote first, then the mapper,
    // then the store.
    this.drawerRepositoryImpl = com.sylebex.data.drawer.NavigationDrawerRepositoryFactory.create(drawerItemDataSource, drawerItemMapper, drawerItemLocalSource);
    this.drawerRepository2 = DoubleCheck.provider((Provider) drawerRepositoryImpl);
    this.drawerUseCase2 = com.sylebex.domain.navigationdrawer.usecase.SyncSourceFactory.create(drawerRepository2);
    this.perkApi = DoubleCheck.provider(com.sylebex.data.perks.di.PerkApiFactory.create(perkApiModuleParam, retrofit));
    // Besides perkApi, the perks remote source depends on profileRepository2.
    this.perksDataSource = com.sylebex.data.perks.datasource.PerksRemoteDataSourceFactory.create(perkApi, profileRepository2);
    this.perksNetworkDataSource = DoubleCheck.provider((Provider) perksDataSource);
    // The inner assignment keeps the uncached factory in perksDataSourceProvider, while
    // perksDataSourceImplProvider holds the shared instance.
    this.perksDataSourceImplProvider = DoubleCheck.provider((Provider) (perksDataSourceProvider = com.sylebex.data.perks.datasource.PerksLocalDataSourceFactory.create(realm)));
    this.perksRepositoryProvider = com.sylebex.data.perks.PerksRepositoryFactory.create(perksNetworkDataSource, perksDataSourceImplProvider);
    this.connectionRepository = DoubleCheck.provider(perksRepositoryProvider);
    // Despite its name, this field holds the use case built on the cached perks repository.
    this.eventFormatUseCaseImplProvider = com.sylebex.domain.perks2.PerksListRefresherFactory.create(connectionRepository);
    this.eventFormatApi = DoubleCheck.provider(com.sylebex.data.eventformat.factory.EventFormatApiProvider.create(eventFormatApiFactoryParam, retrofit));
    this.eventFormatDataSourceProvider = com.sylebex.data.eventformat.datasource.EventFormatApiFactory.create(eventFormatApi);
    this.eventFormatResultProvider = DoubleCheck.provider((Provider) eventFormatDataSourceProvider);
    this.eventFormatRepositoryProvider = com.sylebex.data.eventformat.datasource.RealmEventFormatFactory.create(realm);
    this.eventFormatMapperProvider = DoubleCheck.provider((Provider) eventFormatRepositoryProvider);
    // This combines the cached remote and Realm sources. Both must be assigned above.
    this.eventFormatProvider = com.sylebex.data.eventformat.EventFormatFactory.create(eventFormatResultProvider, eventFormatMapperProvider);
    this.topicUseCaseProvider = DoubleCheck.provider(eventFormatProvider);
    this.authRepository = com.sylebex.domain.eventformat.usecase.ScanSourceFactory.create(topicUseCaseProvider);
    // The notification and location use cases are built later, in wireDependencies, so these two
    // read their providers when the fetcher is built rather than now.
    this.notificationMapper = new Provider<RefreshAllNotificationsUseCase>() {
      @Override
      public RefreshAllNotificationsUseCase get() {
        return refreshAllNotificationsUseCaseProvider.get();
      }
    };
    this.appSettings = new Provider<LocationUseCase>() {
      @Override
      public LocationUseCase get() {
        return locationUseCaseProvider.get();
      }
    };
    // This provider receives the refresh use cases built so far, and it is uncached, so each get()
    // creates a new factory. There are 21 arguments that must stay in the order of
    // CheckoutViewModelFactory_Factory.create. Every one must be assigned before this line. The
    // topic, industry, country, track type and public role chains below are not among its inputs.
    this.featureFlagProvider = com.sylebex.features.startup.refresh.InitialDataFetcherFactory.create(attendanceInteractor, appearanceInteractor, blockUseCaseImpl, appSettings, bookmarkRepository, contactsAppearanceValidator, contactsAppearanceStore, notificationMapper, profileUseCaseImpl, notificationSettings, eventRepository, featureDependencyProvider, chatPresenceManager, scheduleTimeslotUseCaseImplProvider, scheduleMapper, roomRepository, booleanFlagProvider, drawerMenuMapper, drawerUseCase2, eventFormatUseCaseImplProvider, authRepository);
    // The same cached API and store pattern as the schedule chains, built on calendarRetrofit.
    this.conferenceTopicApi = DoubleCheck.provider(com.sylebex.data.topic.ConferenceTopicApiProvider.create(conferenceTopicApiFactoryParam, calendarRetrofit));
    this.conferenceTopicDataSourceProvider = com.sylebex.data.topic.ConferenceTopicRepositoryFactory.create(conferenceTopicApi, realm);
    this.conferenceTopicResultProvider = DoubleCheck.provider((Provider) conferenceTopicDataSourceProvider);
    this.conferenceTopicRepositoryProvider = com.sylebex.data.topic.ConferenceTopicStoreFactory.create(conferenceTopicResultProvider);
    this.scheduleRepository = DoubleCheck.provider((Provider) conferenceTopicRepositoryProvider);
    // This field holds the topic use case, not an industry type. Go by the factory passed in.
    this.industryProvider = com.sylebex.domain.topic.ConferenceTopicStoreFactory.create(scheduleRepository);
    this.industryApi = DoubleCheck.provider(com.sylebex.data.industry.IndustryApiFactory.create(industryApiProviderParam, calendarRetrofit));
    this.industryDataSourceProvider = com.sylebex.data.industry.IndustryRepositoryFactory.create(industryApi, realm);
    this.industryResultProvider = DoubleCheck.provider((Provider) industryDataSourceProvider);
    this.industryRepositoryProvider = com.sylebex.data.industry.IndustryCacheFactory.create(industryResultProvider);
    this.countryUseCaseHolderProvider = DoubleCheck.provider((Provider) industryRepositoryProvider);
    this.countryUseCaseHolderImplProvider = com.sylebex.domain.industry.usecase.IndustryUseCaseFactory.create(countryUseCaseHolderProvider);
    // The country chain ends in countryUseCaseImplProvider, which is built by
    // ImageLoaderFactory_Factory over the cached country repository.
    this.countryApi = DoubleCheck.provider(com.sylebex.data.country.CountryApiProvider.create(countryApiFactoryParam, calendarRetrofit));
    this.countryRepositoryProvider = CountryRepositoryFactory.create(countryApi, realm);
    this.countryResultProvider = DoubleCheck.provider((Provider) countryRepositoryProvider);
    this.countryDataSourceProvider = (Provider) com.sylebex.data.country.CountryDataSourceFactory.create(countryResultProvider);
    this.countryUseCaseProvider = DoubleCheck.provider((Provider) countryDataSourceProvider);
    this.countryUseCaseImplProvider = com.sylebex.domain.country.usecase.CountryCacheUseCaseFactory.create(countryUseCaseProvider);
    // The track type chain ends in industryRepository. The field names here do not follow the
    // types they hold.
    this.trackTypeApi = DoubleCheck.provider(com.sylebex.data.tracktype.TrackTypeApiFactory.create(trackTypeApiProviderParam, calendarRetrofit));
    this.trackTypeDataSourceProvider = com.sylebex.data.tracktype.TrackTypeRepositoryFactory.create(trackTypeApi, realm);
    this.trackTypeResultProvider = DoubleCheck.provider(trackTypeDataSourceProvider);
    this.trackTypeRepositoryProvider = com.sylebex.data.tracktype.TrackTypeStoreFactory.create(trackTypeResultProvider);
    this.industryUseCaseProvider = DoubleCheck.provider((Provider) trackTypeRepositoryProvider);
    this.industryRepository = com.sylebex.domain.tracktype.impl.TrackTypeStoreFactory.create((Provider) industryUseCaseProvider);
    // The public roles chain is last. No later line in this method reads its providers.
    this.publicRolesApi = DoubleCheck.provider(com.sylebex.data.publicroles.PublicRolesApiFactory.create(publicRolesApiProviderParam, calendarRetrofit));
    this.publicRolesDataSourceProvider = com.sylebex.data.publicroles.PublicRolesRepositoryFactory.create(publicRolesApi, realm);
    this.publicRolesResultProvider = DoubleCheck.provider((Provider) publicRolesDataSourceProvider);
    this.publicRolesRepositoryProvider = com.sylebex.data.publicroles.PublicRolesStoreFactory.create(publicRolesResultProvider);
    this.publicRolesUseCaseProvider = DoubleCheck.provider((Provider) publicRolesRepositoryProvider);
    // Uncached, so each injection gets a new use case over the shared public roles store.
    this.publicRolesUseCaseImplProvider = com.sylebex.domain.attendance.di.AttendanceUseCaseFactory.create(publicRolesUseCaseProvider);
  }
  private Provider<Retrofit> baseRetrofitProvider;
  private Provider themeResourcesProvider;
  private Provider chatStateObserverProvider;
  private Provider schedulersProvider;
  private Provider chatManagerProvider;
  private Provider crashReporterProvider;
  private Provider scanUseCaseProvider;
  private Provider notificationUseCaseProvider;
  private Provider profilePreferenceProvider;
  private Provider textPreferenceProvider;
  private Provider chatBlockUseCaseProvider;
  private Provider contactAppearanceRepositoryProvider;
  private Provider contactRequestUseCaseProvider;
  private Provider drawerUseCaseProvider;
  private Provider chatChannelUseCaseProvider;
  private Provider trackTypeUseCaseProvider;
  private Provider publicRoleUseCaseProvider;
  private Provider<ResponseStatusApi> responseStatusApiProvider;
  private Provider<com.sylebex.data.responsestatuses.ResponseStatusRepository> responseStatusRepositoryFactoryProvider;
  private Provider responseStatusRepositoryProvider;
  private Provider responseStatusStoreFactoryProvider;
  private Provider responseStatusStoreProvider;
  private Provider responseStatusUseCaseProvider;
  private Provider contentThemeLocalStoreFactoryProvider;
  private Provider contentThemeLocalStoreProvider;
  private Provider<com.sylebex.domain.eventformat.usecase.EventFormatUseCase> eventFormatUseCaseProvider;
  private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  private Provider firebaseConfigProvider;
  private Provider perksUseCaseProvider;
  private Provider<RealmConfiguration> realmProvider;

  /**
   * Assigns the second batch of providers in dependency order. Each factory captures the provider
   * references it is given at the moment it is created. So every field read here must already be
   * assigned: either earlier in this method or before it runs, as with retrofitProvider,
   * realmProvider, contextProvider, conferenceProvider, gsonProvider and preferenceStoreProvider.
   * A field that is still null when read stays null inside that factory.
   */
  private Provider<SessionIntentFactory> loginNavigatorProvider;
  private Provider<com.sylebex.domain.config.RemoteConfigController> conferenceProvider;
  private Provider contentThemeServiceProvider;
  private Provider contentThemeServiceFactoryProvider;
  private Provider contentThemeApiProvider;
  private Provider contentThemeDataSourceFactoryProvider;
  private Provider contentThemeRepositoryFactoryProvider;
  private Provider iconFontRemoteDataSourceProvider;
  private Provider iconFontRemoteDataSourceFactoryProvider;
  private Provider iconFontApiProvider;
  private Provider iconFontLocalDataSourceProvider;
  private Provider iconFontLocalDataSourceFactoryProvider;
  private Provider iconFontLoaderProvider;
  private Provider iconFontReportProvider;
  private Provider iconFontDataRepositoryProvider;
  private Provider iconFontRepositoryFactoryProvider;
  private Provider syncFlagPreferenceProvider;
  private Provider<CacheStore<String>> surveyPreferenceProvider;
  private Provider attendanceNoteStoreProvider;
  private Provider attendanceNoteStoreFactoryProvider;
  private Provider attendanceNoteRepositoryFactoryProvider;
  private Provider attendanceNoteApiProvider;
  private Provider pendingNotesSyncProvider;
  private Provider refreshPerksUseCaseProvider;
  private Provider taskRunnerProvider;
  private Provider backgroundTasksProvider;
  private Provider localSessionListenerProvider;
  private Provider realmCleanerProvider;
  private Provider switchPreferenceProvider;
  private Provider preferenceSessionListenerProvider;
  private Provider preferenceSourcesProvider;
  private Provider sessionSettingsPreferenceProvider;
  private Provider firstLoadChannelsPreferenceProvider;
  private Provider chatIdentityPreferenceProvider;
  private Provider timeZonePreferenceProvider;
  private Provider notificationConfigProvider;
  private Provider pushNotificationDisplayProvider;
  private Provider pushNotificationDisplayFactoryProvider;
  private Provider groupedNotificationDisplayProvider;
  private Provider groupedNotificationHandlerProvider;
  private Provider groupedNotificationHandlerFactoryProvider;
  private Provider singleNotificationHandlerProvider;
  private Provider singleNotificationHandlerFactoryProvider;
  private Provider chatNotificationDisplayProvider;
  private Provider firebaseSessionListenerProvider;
  private Provider pushNotificationManagerProvider;
  private Provider chatSessionListenerProvider;
  private Provider jobRepositoryProvider;
  private Provider jobRepositoryFactoryProvider;
  private Provider jobLocalDataSourceProvider;
  private Provider jobLocalDataSourceFactoryProvider;
  private Provider workSchedulerProvider;
  private Provider jobDispatcherProvider;
  private Provider jobProcessorProvider;
  private Provider attendanceSyncProvider;
  private Provider attendanceObserverProvider;
  private Provider workConfigProvider;
  private Provider jobSchedulerFactoryProvider;
  private Provider jobWorkerProvider;
  private Provider jobWorkerFactoryProvider;
  private Provider initialDataSchedulerProvider;
  private Provider sessionListenersProvider;
  private Provider contentThemeDataRepositoryProvider;
  private Provider attendanceNoteSourceFactoryProvider;
  private Provider workManagerSchedulerProvider;
  private Provider videoCacheProvider;
  private Provider fcmTokenRepositoryImplProvider;
  private Provider fcmTokenRemoteSourceProvider;
  private Provider fcmTokenApiProvider;
  private Provider phonebookConnectionSourceProvider;
  private Provider facebookConnectionSourceProvider;
  private Provider twitterConnectionSourceProvider;
  private Provider connectionSourcesProvider;
  private Provider connectionRepositoryImplProvider;
  private Provider connectionDataSourceProvider;
  private Provider authenticationRepositoryFactory;
  private Provider authenticationRemoteDataSourceProvider;
  private Provider authenticationRemoteDataSourceFactory;
  private Provider contactSyncProvider;
  private Provider similarAttendanceRepositoryFactory;
  private Provider similarAttendanceDataSourceFactory;
  private Provider webAppRepositoryProvider;
  private Provider webAppRepositoryFactory;
  private Provider webAppRemoteDataSourceProvider;
  private Provider webAppRemoteDataSourceFactory;
  private Provider pushMessageMapperProvider;
  private Provider publicRoleListMapperProvider;
  private Provider publicRolesResourceReaderProvider;
  private Provider graphLocalDataSourceProvider;
  private Provider graphLocalDataSourceFactory;
  private Provider calendarEventNavigatorFactory;
  private Provider feedMapperProvider;
  private Provider timeslotMapperProvider;
  private Provider dateParserProvider;
  private void wireDependencies(final AppModule appModuleParam,
      final AppearanceApiFactory appearanceApiFactoryParam,
      final AttendanceApiProvider attendanceApiProviderParam,
      final SimilarAttendanceModule similarAttendanceModuleParam,
      final AttendanceNoteApiModule attendanceNoteApiModuleParam,
      final ContactsScanModule contactsScanModuleParam,
      final CountryApiFactory countryApiFactoryParam,
      final ContactsAppearanceModule contactsAppearanceModuleParam,
      final ContactsRequestApiProvider contactsRequestApiProviderParam,
      final DiscoveryModule discoveryModuleParam,
      final IndustryApiProvider industryApiProviderParam,
      final ConferenceTopicApiFactory conferenceTopicApiFactoryParam,
      final TrackTypeApiProvider trackTypeApiProviderParam,
      final PublicRolesApiProvider publicRolesApiProviderParam,
      final ScheduleTimeslotApiProvider scheduleTimeslotApiProviderParam,
      final ScheduleTrackApiFactory scheduleTrackApiFactoryParam,
      final UserApiProvider userApi,
      final AuthenticationApiFactory authenticationApiFactoryParam,
      final FcmTokenApiProvider fcmTokenApiProviderParam,
      final ChatTokenApiProvider chatTokenApiProviderParam,
      final NotificationApiFactory notificationApiFactoryParam,
      final UserSocialModule userSocialModuleParam,
      final UiModule uiModuleParam,
      final RemoteConfigModule remoteConfigModuleParam,
      final ConferenceConfig conferenceConfigParam,
      final GsonModule gsonModuleParam,
      final OkHttpModule okHttpModuleParam,
      final NetworkModule networkModuleParam,
      final EmptyInterceptors emptyInterceptors,
      final ApolloModule apolloModuleParam,
      final com.sylebex.data.network2.NetworkModule restNetworkModuleParam,
      final AddressBookApiModule addressBookApiModuleParam,
      final GitHubApiModule gitHubApiModuleParam,
      final SessionModule sessionModuleParam,
      final com.sylebex.data.di2.RealmModule2 sessionStoreModuleParam,
      final PreferenceFactory preferenceFactoryParam,
      final CrashlyticsProvider crashlyticsProviderParam,
      final FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
      final BranchProvider branchProviderParam,
      final ConnectionConfigProvider connectionConfigProviderParam,
      final NotificationFactory notificationFactoryParam,
      final FirebaseServiceAdapter firebaseServiceAdapterParam,
      final NotificationBuilderFactory notificationBuilderFactoryParam,
      final IntentFactoryProvider intentFactoryProviderParam,
      final ChatModule chatModuleParam,
      final com.sylebex.data.chat.ChatModule chatDataModuleParam,
      final SettingsApiFactory settingsApiFactoryParam,
      final ChatBlockApiProvider chatBlockApiProviderParam,
      final DrawerApiFactory drawerApiFactoryParam,
      final LocationApiFactory locationApiFactoryParam,
      final CalendarEventApiFactory calendarEventApiFactoryParam,
      final InvitationApiFactory invitationApiFactoryParam,
      final ResponseStatusApiProvider responseStatusApiProviderParam,
      final SessionDisposables sessionDisposablesParam,
      final JobModule jobModuleParam,
      final SearchModule searchModuleParam,
      final VideoApiFactory videoApiFactoryParam,
      final com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeApiModuleParam,
      final DataSourceProvider dataSourceProviderParam,
      final PerkApiModule perkApiModuleParam,
      final AppLinkApiFactory appLinkApiFactoryParam,
      final WebAppApiFactory webAppApiFactoryParam,
      final ApolloServiceModule apolloServiceModuleParam,
      final ApolloQueryFactory apolloQueryFactoryParam,
      final IconFontApiProvider iconFontApiProviderParam,
      final LogoutApiFactory logoutApiFactoryParam,
      final EventFormatApiFactory eventFormatApiFactoryParam) {
    conferenceProvider = endpointConfigProvider;
    baseRetrofitProvider = retrofitProvider;
    publicRetrofitProvider = DoubleCheck.provider(com.sylebex.data.network2.RetrofitWithAdapterFactory.create(restNetworkModuleParam, restHostInterceptorProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider, baseOkHttpClientProvider));
    notificationRepositoryProvider = DoubleCheck.provider((Provider) com.sylebex.data.notification.NotificationRepositoryImpl_Factory.create((Provider) DoubleCheck.provider(com.sylebex.data.notification.NotificationRepositoryFactory.create(notificationApiProvider = DoubleCheck.provider(com.sylebex.data.notification.NotificationApiProvider.create(notificationApiFactoryParam, retrofitProvider)), realmProvider))));
    refreshAllNotificationsUseCaseProvider = com.sylebex.domain.conference.data.di.ConferenceDataSourceFactory.create(notificationRepositoryProvider);
    locationProviderContractProvider = DoubleCheck.provider((Provider) com.sylebex.data.location.LocationSourceProvider.create(DoubleCheck.provider(com.sylebex.data.location.LocationStoreFactory.create(locationApiProvider = DoubleCheck.provider(com.sylebex.data.location.LocationApiProvider.create(locationApiFactoryParam, retrofitProvider)), realmProvider))));
    locationUseCaseProvider = com.sylebex.domain.location.SettingsFactory.create(locationProviderContractProvider);
    contactsScanProviderContractProvider = DoubleCheck.provider((Provider) com.sylebex.data.me.contacts.scans.ContactsScanRepositoryFactory.create((Provider) com.sylebex.data.me.contacts.scans.source.ContactsScanLocalSourceFactory.create(realmProvider), (Provider) com.sylebex.data.me.contacts.scans.source.ContactsScanRemoteSourceFactory.create(DoubleCheck.provider(com.sylebex.data.me.contacts.scans.ContactsScanApiFactory.create(contactsScanModuleParam, retrofitProvider)))));
    refreshScansUseCaseProvider = com.sylebex.domain.contacts.scan.ScanApiFactory.create(contactsScanProviderContractProvider);
    // Built from the inside out: API from retrofitProvider, then repository from the API plus
    // realmProvider, then store, then use case. Each intermediate is stored in its field as a side
    // effect of the nested assignment. The API, repository and store are cached; the use case is
    // not.
    this.responseStatusUseCaseProvider = com.sylebex.domain.responsestatus.usecase.RefreshAllResponseStatusesUseCaseFactory.create((Provider) (responseStatusStoreProvider = DoubleCheck.provider(responseStatusStoreFactoryProvider = com.sylebex.data.responsestatuses.ResponseStatusStoreFactory.create(responseStatusRepositoryProvider = DoubleCheck.provider(responseStatusRepositoryFactoryProvider = com.sylebex.data.responsestatuses.ResponseStatusRepositoryFactory.create(responseStatusApiProvider = DoubleCheck.provider(com.sylebex.data.responsestatuses.ResponseStatusApiFactory.create(responseStatusApiProviderParam, retrofitProvider)), realmProvider))))));
    // The local store combines a fresh ContentThemeStoreFactory with realmProvider and is cached,
    // so all content-theme consumers share one local store.
    this.contentThemeLocalStoreProvider = DoubleCheck.provider(contentThemeLocalStoreFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeLocalStoreFactory.create(com.sylebex.data.contenttheme.repository.ContentThemeStoreFactory.create(), realmProvider));
    // The content-theme API is built on retrofitProvider, the same Retrofit provider the
    // response-status API uses.
    contentThemeServiceProvider = DoubleCheck.provider(contentThemeServiceFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeServiceFactory.create(contentThemeApiProvider = DoubleCheck.provider(com.sylebex.data.contenttheme.api.ContentThemeApiFactory.create(contentThemeApiModuleParam, retrofitProvider))));
    contentThemeJsonProvider = com.sylebex.data.contenttheme.parser.ContentThemeJsonFactory.create(gsonProvider);
    contentThemeDataSourceProvider = DoubleCheck.provider(contentThemeDataSourceFactoryProvider = com.sylebex.data.contenttheme.repository.ContentThemeDataSourceFactory.create(conferenceProvider, contentThemeJsonProvider));
    // The repository reads the local store, service and data source assigned just above. Moving
    // this line higher would capture null for any of them. The host presenter itself is not
    // cached.
    hostPresenterProvider = com.sylebex.domain.contenttheme.usecase.HostPresenterFactory.create(contentThemeDataRepositoryProvider = DoubleCheck.provider(contentThemeRepositoryFactoryProvider = com.sylebex.data.contenttheme.ContentThemeRepositoryFactory.create((Provider) contentThemeLocalStoreProvider, contentThemeServiceProvider, (Provider) contentThemeDataSourceProvider)));
    iconFontUseCaseProvider = contentThemeDataRepositoryProvider;
    // The icon-font API is built on baseRetrofitProvider, not retrofitProvider. Swapping the two
    // changes which Retrofit configuration its requests go through.
    iconFontRemoteDataSourceProvider = DoubleCheck.provider(iconFontRemoteDataSourceFactoryProvider = com.sylebex.data.iconfont.datasource.IconFontRemoteDataSourceFactory.create(iconFontApiProvider = DoubleCheck.provider(com.sylebex.data.iconfont.IconFontApiFactory.create(iconFontApiProviderParam, baseRetrofitProvider))));
    iconFontLocalDataSourceProvider = DoubleCheck.provider(iconFontLocalDataSourceFactoryProvider = com.sylebex.data.iconfont.datasource.IconFontLocalDataSourceFactory.create(realmProvider));
    // The icon font file is written to the app's file storage.
    themeResourcesProvider = fileStorageProvider;
    // Java evaluates arguments left to right. iconFontRepositoryProvider is therefore assigned
    // inside the first argument before it is read again as the second, and both the use case and
    // the loader receive the same cached repository.
    iconFontLoaderProvider = com.sylebex.features.iconfont.PresenterFactory.create(iconFontReportProvider = com.sylebex.domain.iconfont.ReportFactory.create(iconFontDataRepositoryProvider = DoubleCheck.provider(iconFontRepositoryFactoryProvider = com.sylebex.data.iconfont.IconFontRepositoryFactory.create(iconFontRemoteDataSourceProvider, iconFontLocalDataSourceProvider)), conferenceProvider), iconFontDataRepositoryProvider, themeResourcesProvider, contextProvider);
    // One cached sync-flag preference, for the non-auth fetcher below.
    // It is the "before onboarding download" flag that OnboardingRedirector reads; the authenticated fetcher sets
    // download_success (booleanFlagProvider).
    syncFlagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.OnboardingToggleFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    // The survey banner's state (PeoplePresenter), kept under its own key.
    surveyPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.StringValueFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    // Depends on the response-status use case, host presenter, icon-font loader and sync flag, all
    // assigned in the preceding lines. It must stay after them and before the task map that
    // registers it.
    nonAuthInitialDataFetcherProvider = com.sylebex.features.initialdata.NonAuthInitialDataFetcherFactory.create(industryProvider, countryUseCaseHolderImplProvider, countryUseCaseImplProvider, industryRepository, publicRolesUseCaseImplProvider, responseStatusUseCaseProvider, hostPresenterProvider, iconFontLoaderProvider, syncFlagPreferenceProvider);
    // Same inside-out chain as the response-status providers, except that the API here uses
    // baseRetrofitProvider.
    attendanceNoteStoreProvider = DoubleCheck.provider(attendanceNoteStoreFactoryProvider = com.sylebex.data.attendance.note.AttendanceNoteUseCaseFactory.create(attendanceNoteSourceFactoryProvider = DoubleCheck.provider(attendanceNoteRepositoryFactoryProvider = com.sylebex.data.attendance.note.AttendanceNoteRepositoryFactory.create(attendanceNoteApiProvider = DoubleCheck.provider(com.sylebex.data.attendance.note.AttendanceNoteApiFactory.create(attendanceNoteApiModuleParam, baseRetrofitProvider)), realmProvider))));
    // ModelFactory.getInstance() is called once, here, while wiring. Every PendingNotesSync from
    // this provider gets that one returned object, not a fresh lookup per get().
    pendingNotesJobProvider = com.sylebex.domain.login2.LoginUseCaseFactory.create(pendingNotesSyncProvider = com.sylebex.domain.login.di.LoginRepositoryFactory.create(com.sylebex.core.models.factory.ModelFactory.getInstance(), attendanceNoteStoreProvider));
    refreshAllUseCaseProvider = com.sylebex.domain.refresh.all.ScanUseCaseFactory.create(contactsAppearanceValidator, contactsAppearanceStore, refreshScansUseCaseProvider);
    // Each refresh task from here down wraps a single use case or repository. None of them is
    // cached, and each has to be assigned before the task map reads it.
    refreshAllCalendarEventsActionProvider = com.sylebex.domain.calendar.refresh.ProfileUseCaseFactory.create(eventRepository);
    refreshAllDiscoverBaseUseCaseProvider = com.sylebex.domain.chat.state.ChatStateFactory.create(refreshAllDiscoverUseCaseProvider = com.sylebex.domain.chat.RefreshAllDiscoverUseCaseFactory.create((Provider) discoveryRepositoryProvider));
    refreshDrawerDataTaskProvider = com.sylebex.domain.navigationdrawer.refresh.SyncTaskFactory.create(drawerUseCase2);
    refreshAllLocationsUseCaseProvider = com.sylebex.domain.location.usecase.SettingsStateFactory.create(locationUseCaseProvider);
    refreshChatChannelsJobProvider = com.sylebex.features.chat.refresh.PresenterFactory.create(featureDependencyProvider);
    refreshAllNotificationsTaskProvider = com.sylebex.domain.conference.di.ConferenceUseCaseFactory.create(refreshAllNotificationsUseCaseProvider);
    refreshAllResponseStatusesActionProvider = com.sylebex.domain.responsestatus.action.RefreshAllResponseStatusesActionFactory.create(responseStatusUseCaseProvider);
    periodicChatBlockRefreshProvider = com.sylebex.features.chatblock.refresh.ViewModelFactory.create(notificationSettings);
    // firebaseConfigProvider is assigned inline so the refresh action and any later reader of the
    // field share the same factory.
    refreshRemoteConfigActionProvider = com.sylebex.features.remoteconfig.ConfigWrapperFactory.create(firebaseConfigProvider = com.sylebex.features.remoteconfig.FirebaseConfigFactory.create(firebaseRemoteConfigProvider));
    // perksUseCaseProvider is assigned inline from perksRepositoryProvider, which must already be
    // set.
    refreshPerksActionProvider = com.sylebex.domain.perks.refresh.TopicUseCaseFactory.create(refreshPerksUseCaseProvider = com.sylebex.domain.perks2.TopicRepositoryFactory.create((Provider) perksRepositoryProvider));
    // Last task provider needed by the map. The map passed to the task runner holds 15 entries,
    // matching builder(15). Adding or removing a put should keep that count in step. Values are
    // providers, so a task is only created when the runner looks it up by class.
    refreshEventFormatsTaskProvider = com.sylebex.domain.eventformat.refresh.ScanResultFactory.create(authRepository);
    // Background tasks, keyed by their class.
    initialDataFetcherProvider = com.sylebex.features.startup.refresh.InitialDataFetcherFactory.create(attendanceInteractor, appearanceInteractor, refreshAllDiscoverUseCaseProvider, locationUseCaseProvider, refreshScansUseCaseProvider, contactsAppearanceValidator, contactsAppearanceStore, refreshAllNotificationsUseCaseProvider, profileUseCaseImpl, notificationSettings, eventRepository, featureDependencyProvider, chatPresenceManager, scheduleTimeslotUseCaseImplProvider, scheduleMapper, roomRepository, booleanFlagProvider, drawerMenuMapper, drawerUseCase2, eventFormatUseCaseImplProvider, authRepository);
    taskRunnerProvider = com.sylebex.features.background.TaskHandlersFactory.create(jobModuleParam,
        backgroundTasksProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(15))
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
    // The session store is built inline from realmProvider and cached, so the local session
    // listener and any other reader of realmCleanerProvider share one store.
    localSessionListenerProvider = DoubleCheck.provider(com.sylebex.di.factory.RealmSessionFactory.create(sessionModuleParam, realmCleanerProvider = DoubleCheck.provider(com.sylebex.data.di2.RealmCleanerFactory.create(sessionStoreModuleParam, realmProvider))));
    // Each preference from here to the boolean-flag one is cached, so the listener built below
    // acts on the same Preference objects as every other consumer. The model list and tags
    // preferences also take gsonProvider.
    modelPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.UserSocialDataFactory.create(preferenceFactoryParam, preferenceStoreProvider, gsonProvider));
    positionPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.PositionFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    tagsPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.TagsFactory.create(preferenceFactoryParam, preferenceStoreProvider, gsonProvider));
    longValuePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.LongValueFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    countPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.CountFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    limitPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.NotificationRequestCodeFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    visiblePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.FcmTokenSentFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    namePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.FcmTokenFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    premiumPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.RegistrationQrCodeGuideFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    flagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.FlagFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    switchPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ImagesDialogToggleFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    togglePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ToggleFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    booleanFlagPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.BooleanFlagFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    sessionSettingsPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ApiResponseFactory.create(preferenceFactoryParam, preferenceStoreProvider, gsonProvider));
    firstLoadChannelsPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.EnabledFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    chatIdentityPreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.ChatIdentityFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    timeZonePreferenceProvider = DoubleCheck.provider(com.sylebex.di.factory.TextValueFactory.create(preferenceFactoryParam, preferenceStoreProvider));
    // Gathers seventeen preference providers into one cached source list for the session listener.
    // Every one of them must be assigned by now, including the profile, boolean, string and text
    // preferences set before this method. A preference left off this list is not passed to the
    // session listener.
    preferenceSessionListenerProvider = DoubleCheck.provider(com.sylebex.di.factory.SessionFactory.create(preferenceFactoryParam,
        preferenceSourcesProvider = DoubleCheck.provider(com.sylebex.di.factory.SourceListFactory.create(preferenceFactoryParam, modelPreferenceProvider, positionPreferenceProvider, tagsPreferenceProvider, longValuePreferenceProvider, countPreferenceProvider, limitPreferenceProvider, visiblePreferenceProvider, namePreferenceProvider, premiumPreferenceProvider, sessionSettingsPreferenceProvider, flagPreferenceProvider, switchPreferenceProvider, togglePreferenceProvider, firstLoadChannelsPreferenceProvider, chatIdentityPreferenceProvider, timeZonePreferenceProvider, booleanFlagPreferenceProvider))));
    sessionStoreProvider = preferenceSessionListenerProvider;
    // Notification config reads limitPreferenceProvider, which must be assigned above.
    notificationConfigProvider = DoubleCheck.provider(com.sylebex.di.factory.NotificationFactory.create(appModuleParam, limitPreferenceProvider));
    // Cached, so the grouped and single notification handlers below share one push display.
    pushNotificationDisplayProvider = DoubleCheck.provider(pushNotificationDisplayFactoryProvider = com.sylebex.features.notifications.firebase.intents.ChannelNotificationFactory.create(contextProvider, notificationConfigProvider));
    groupedNotificationDisplayProvider = DoubleCheck.provider(com.sylebex.features.notifications.NotificationIdsFactory.create(notificationFactoryParam));
    // Needs both the push display and the grouped display from the two lines above.
    groupedNotificationHandlerProvider = DoubleCheck.provider(groupedNotificationHandlerFactoryProvider = com.sylebex.features.notifications.firebase.builders.NotificationBundleFactory.create(pushNotificationDisplayProvider, groupedNotificationDisplayProvider));
    singleNotificationHandlerProvider = DoubleCheck.provider(singleNotificationHandlerFactoryProvider = com.sylebex.features.notifications.firebase.builders.NotificationItemFactory.create(pushNotificationDisplayProvider));
    // chatNotificationDisplayProvider is assigned inside the second argument. The grouped display
    // passed last is the same cached one the grouped handler uses.
    chatNotificationHandlerProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.builders.CollectionProviderFactory.create(notificationBuilderFactoryParam,
        chatNotificationDisplayProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.intents.ChannelIdsFactory.create(intentFactoryProviderParam)), groupedNotificationDisplayProvider));
    // All three notification handlers must be assigned before the push manager factory captures
    // them. The push manager itself is not cached.
    firebaseSessionListenerProvider = DoubleCheck.provider(com.sylebex.features.notifications.firebase.SessionFactory.create(firebaseServiceAdapterParam,
        pushNotificationManagerProvider = com.sylebex.features.notifications.firebase.NotificationHelperFactory.create(contextProvider, notificationRepositoryProvider, groupedNotificationHandlerProvider, singleNotificationHandlerProvider, chatNotificationHandlerProvider)));
    // The splash, the notification list and the channel screens show and remove notifications through it.
    notificationManager = (Provider) pushNotificationManagerProvider;
    firebaseMessagingService = (Provider) pushNotificationManagerProvider;
    chatSessionListenerProvider = DoubleCheck.provider(com.sylebex.features.chat.SessionFactory.create(chatModuleParam, chatFeature));
    // The job repository is cached over a cached local data source backed by realmProvider. The
    // processor and dispatcher below both receive this provider and so share one repository.
    jobRepositoryProvider = DoubleCheck.provider(jobRepositoryFactoryProvider = com.sylebex.data.job.CacheFactory.create(jobLocalDataSourceProvider = DoubleCheck.provider(jobLocalDataSourceFactoryProvider = com.sylebex.data.job.RealmSourceFactory.create(realmProvider))));
    // One cached work scheduler, shared by the job processor and the initial-data scheduler.
    workSchedulerProvider = DoubleCheck.provider(com.sylebex.features.background.scheduling.StorageFactory.create(contextProvider));
    // The processor needs taskRunnerProvider, so it must follow the task map. It is not cached:
    // the dispatcher and the job worker each hold their own reference to this provider, and every
    // get() goes back to the factory.
    jobDispatcherProvider = com.sylebex.features.background.runner.ScheduleFactory.create(jobProcessorProvider = com.sylebex.features.background.jobs.SyncManagerFactory.create(taskRunnerProvider, jobRepositoryProvider, workSchedulerProvider),
        jobRepositoryProvider);
    attendanceSyncProvider = com.sylebex.domain.attendance.fetch.SecondPairFactory.create(attendanceRepository, attendanceInteractor);
    // Cached attendance observer. It depends on the dispatcher and on attendance sync, which are assigned
    // just above.
    attendanceObserverProvider = DoubleCheck.provider(com.sylebex.features.attendance.AttendanceObserverFactory.create(jobDispatcherProvider, attendanceSyncProvider, connectionManagerProvider));
    workConfigProvider = com.sylebex.features.background.delegate.RepositoryFactory.create(conferenceProvider);
    // Cached job scheduler configured from conferenceProvider through the uncached work config.
    workManagerSchedulerProvider = DoubleCheck.provider(jobSchedulerFactoryProvider = com.sylebex.features.background.scheduling.NotifierFactory.create(contextProvider, workConfigProvider));
    // Cached, so the one JobWorker holds whatever processor its first get() produced.
    jobWorkerProvider = DoubleCheck.provider(jobWorkerFactoryProvider = com.sylebex.features.background.scheduling.ProcessorFactory.create(jobProcessorProvider));
    // Combines the cached job scheduler, job worker and work scheduler. It is not cached itself.
    initialDataSchedulerProvider = com.sylebex.features.feed.BundleFactory.create(workManagerSchedulerProvider, jobWorkerProvider, workSchedulerProvider);
    // Session listeners are collected last because every listener provider above must be assigned
    // first; pendingFileCache and userAnalyticsSessionProvider come from before this method. A
    // listener added here needs its provider built earlier in the method.
    sessionIProvider = DoubleCheck.provider(com.sylebex.data.session.DefaultSessionDisposerFactory.create(sessionListenersProvider = com.sylebex.data.session.SessionListenersFactory.create(sessionDisposablesParam, localSessionListenerProvider, preferenceSessionListenerProvider, firebaseSessionListenerProvider, chatSessionListenerProvider,
        pendingFileCache, attendanceObserverProvider, userAnalyticsSessionProvider, initialDataSchedulerProvider)));
    pendingFileCacheProvider = pendingFileCache;
  }
    private Provider<StringStoreContract> currentUserRepositoryProvider;
    private Provider<RxErrorHandlerInitializer> loggingInitializerProvider;
    private Provider<ChatSessionInitializer> lifecycleInitializerProvider;
    private Provider<com.sylebex.features.background.scheduling.JobRunner> jobRunnerProvider;
    private Provider<DefaultSessionIntentFactory> loginNavigatorImplProvider;
    private Provider<DefaultSessionNavigator> loginScreenRouterImplProvider;
    private Provider<SessionNavigator> loginScreenRouterProvider;
    private Provider<LogoutApi> logoutApiProvider;
    private Provider<com.sylebex.data.logout.remote.LogoutDataSourceImpl> logoutRemoteDataSourceImplProvider;
    private Provider<com.sylebex.data.logout.remote.LogoutDataSource> logoutRemoteDataSourceProvider;
    private Provider<com.sylebex.data.logout.LogoutRepositoryImpl> logoutDataRepositoryProvider;
    private Provider<com.sylebex.domain.logout.LogoutProviderContract> logoutRepositoryProvider;
    private Provider<LogoutUseCase> logoutUseCaseProvider;
    private Provider<UserSessionController> userSessionControllerProvider;
    private Provider<UserSessionController> sessionControllerProvider;
    private Provider<DefaultWorker.Factory> defaultWorkerFactoryProvider;
    private Provider firebaseNotificationDispatcherProvider;
    private Provider chatsNavigatorImplProvider;
    private Provider chatsNavigatorProvider;
    private Provider calendarEventNavigatorImplProvider;
    private Provider contactsNavigatorImplProvider;
    private Provider contactsNavigatorProvider;
    private Provider countriesResourceReaderProvider;
    private Provider countryListMapperProvider;
    private Provider industriesResourceReaderProvider;
    private Provider industryListMapperProvider;
    private Provider topicsResourceReaderProvider;
    private Provider topicListMapperProvider;
    private Provider<WorkManager> workManagerProvider;

    // Builds the login, logout, session, background work, notification, navigation and resource bindings.
    private void bindDependencies(AppModule appModule, AppearanceApiFactory appearanceModule,
            AttendanceApiProvider attendanceModule, SimilarAttendanceModule similarAttendanceModule,
            AttendanceNoteApiModule noteModule, ContactsScanModule scansModule,
            CountryApiFactory countryModule, ContactsAppearanceModule contactAppearanceModule,
            ContactsRequestApiProvider contactRequestsModule, DiscoveryModule discoveryModule,
            IndustryApiProvider industryModule, ConferenceTopicApiFactory topicModule, TrackTypeApiProvider trackTypeModule,
            PublicRolesApiProvider publicRolesModule, ScheduleTimeslotApiProvider timeslotModule,
            ScheduleTrackApiFactory trackModule, UserApiProvider userModule,
            AuthenticationApiFactory authenticationModule, FcmTokenApiProvider fcmTokenModule,
            ChatTokenApiProvider chatTokenModule, NotificationApiFactory notificationModule,
            UserSocialModule loginModule, UiModule uiModule, RemoteConfigModule remoteConfigModule,
            ConferenceConfig storageModule, GsonModule networkModule,
            OkHttpModule remoteModule, NetworkModule apiModule, EmptyInterceptors httpClientModule,
            ApolloModule authModule, com.sylebex.data.network2.NetworkModule errorHandlingModule, AddressBookApiModule preferencesModule,
            GitHubApiModule cacheModule, SessionModule dataModule, com.sylebex.data.di2.RealmModule2 databaseModule,
            PreferenceFactory serviceModule, CrashlyticsProvider applicationModule, FirebaseAnalyticsModule trackingModule,
            BranchProvider splashModule, ConnectionConfigProvider connectionModule,
            NotificationFactory pushNotificationsModule, FirebaseServiceAdapter firebaseModule,
            NotificationBuilderFactory firebaseTokenModule,
            IntentFactoryProvider notificationChannelsModule, ChatModule chatModule,
            com.sylebex.data.chat.ChatModule chatDataModule, SettingsApiFactory settingsModule,
            ChatBlockApiProvider chatBlockModule, DrawerApiFactory drawerModule, LocationApiFactory locationModule,
            CalendarEventApiFactory calendarEventModule, InvitationApiFactory invitationModule,
            ResponseStatusApiProvider responseStatusesModule, SessionDisposables sessionModule,
            JobModule backgroundModule, SearchModule searchModule,
            VideoApiFactory videoModule, com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeModule,
            DataSourceProvider videoPlayerModule, PerkApiModule perksModule, AppLinkApiFactory linksModule,
            WebAppApiFactory webAppModule, ApolloServiceModule configModule, ApolloQueryFactory contentModule,
            IconFontApiProvider iconFontModule, LogoutApiFactory logoutModule,
            EventFormatApiFactory eventFormatModule) {
        // Every factory below stores the Provider reference it is handed at this moment. A field
        // read here must already be assigned, because assigning it later never reaches a factory
        // built now. The local keeps the memoized navigator so the router on the next line shares
        // that one instance and not a fresh LoginNavigatorImpl.
        Provider loginNavigator = loginNavigatorProvider = DoubleCheck.provider((Provider) (loginNavigatorImplProvider = com.sylebex.ui.feature.login.factories.LoginViewFactory.create(contextProvider)));
        // The router is memoized, but loginScreenRouterImplProvider stays unwrapped. Code that
        // reads the Impl field directly gets a new router on every get().
        loginScreenRouterProvider = DoubleCheck.provider((Provider) (loginScreenRouterImplProvider = com.sylebex.ui.feature.login.factories.LoginPresenterFactory.create(contextProvider, loginNavigator)));
        // The logout chain is built inside-out: the API, then the remote data source, then the
        // data repository, with each of the first three wrapped in DoubleCheck so it is created
        // once and shared. The use case itself is not wrapped, so every get() returns a new
        // LogoutUseCase over the same repository. The result is cast to its concrete factory type
        // so the next statement can pass it on.
        com.sylebex.domain.logout.LogoutUseCaseFactory logoutUseCaseFactory = (com.sylebex.domain.logout.LogoutUseCaseFactory) (logoutUseCaseProvider = com.sylebex.domain.logout.LogoutUseCaseFactory.create(logoutRepositoryProvider = DoubleCheck.provider((Provider) (logoutDataRepositoryProvider = com.sylebex.data.logout.LogoutRepositoryFactory.create(logoutRemoteDataSourceProvider = DoubleCheck.provider((Provider) (logoutRemoteDataSourceImplProvider = com.sylebex.data.logout.remote.LogoutDataSourceFactory.create(logoutApiProvider = DoubleCheck.provider(com.sylebex.data.logout.di.LogoutApiProvider.create(logoutModule,
                retrofitProvider)))))))), namePreferenceProvider));
        // There is one memoized SessionController. It is built from the login router and logout
        // use case created just above, so those two statements must stay ahead of this one.
        // userSessionControllerProvider is the unwrapped inner factory and yields a new instance
        // per get().
        Provider sessionController = sessionControllerProvider = DoubleCheck.provider((Provider) (userSessionControllerProvider = UserSessionControllerFactory.create((Provider) (sessionManagerProvider = DoubleCheck.provider((Provider) com.sylebex.data.session.SessionTokenFactory.create((Provider) authTokenRepositoryProvider))), (Provider) sessionIProvider,
                (Provider) httpErrorRelayProvider, loginScreenRouterProvider, logoutUseCaseFactory)));
        sessionBProvider = sessionController;
        // The worker factory is handed the memoized session controller, so every DefaultWorker
        // sees the same session. The factory itself is not memoized.
        jobExecutorProvider = DoubleCheck.provider(com.sylebex.features.background.scheduling.StorageFactory.create(contextProvider));
        defaultWorkerFactoryProvider = com.sylebex.features.background.task.workmanager.WorkerFactory.create(this::jobProviderFactory, sessionController);
        // The map holds Providers, not instances, so each lookup of DefaultWorker.class asks
        // defaultWorkerFactoryProvider for a fresh factory. The builder size of 1 matches the
        // single put; adding a worker type means raising it.
        workManagerInitializerProvider = WorkerFactory.create(workManagerProvider = BackgroundWorkFactory.create(backgroundModule,
                workerFactoriesProvider = MapProviderFactory.<Class<? extends ListenableWorker>, RxWorkerFactory>builder(1).put(DefaultWorker.class, (Provider) defaultWorkerFactoryProvider).build(), contextProvider));
        // builder(10, 0) declares ten single-element providers and no collection providers. The
        // count has to match the addProvider calls below, so adding or removing an initializer
        // means changing the 10. The workManagerInitializerProvider built just above is one of the
        // ten, which is why this line comes after it. Only the set holder is memoized, so the
        // initializers are resolved once through it.
        remoteConfigControllerProvider = DoubleCheck.provider(com.sylebex.di.factory.ConfigFactory.create(remoteConfigModule, firebaseRemoteConfigProvider));
        // Sign-in and sign-out screens are opened through the session navigator.
        loginCProvider = com.sylebex.ui.feature.login.factories.LoginViewFactory.create(contextProvider);
        loginAProvider = (Provider) loginCProvider;
        loginEProvider = com.sylebex.ui.feature.login.factories.LoginPresenterFactory.create(contextProvider, loginAProvider);
        sessionNavigator = loginBProvider = (Provider) loginEProvider;
        // The two onboarding download flags that the onboarding redirector reads.
        onboardingBeforeDownloadProvider = DoubleCheck.provider(com.sylebex.di.factory.OnboardingToggleFactory.create(serviceModule, preferenceStoreProvider));
        downloadSuccessProvider = DoubleCheck.provider(com.sylebex.di.factory.BooleanSettingFactory.create(serviceModule, preferenceStoreProvider));
        // Job statuses are kept in Realm: one cached repository over the Realm job data source.
        dataAProvider = DoubleCheck.provider(com.sylebex.data.job.RealmSourceFactory.create(realmConfigurationProvider));
        dataBProvider = (Provider) dataAProvider;
        jobStoreProvider = dataCProvider = DoubleCheck.provider(com.sylebex.data.job.CacheFactory.create(dataBProvider));
        // Periodic refresh jobs are scheduled through WorkManager; its scheduler reads the job
        // settings from remote config, so these lines follow remoteConfigControllerProvider.
        backgroundBaProvider = com.sylebex.features.background.delegate.RepositoryFactory.create(remoteConfigControllerProvider);
        backgroundEProvider = DoubleCheck.provider(com.sylebex.features.background.scheduling.NotifierFactory.create(contextProvider, backgroundBaProvider));
        calendarRefreshJobProvider = com.sylebex.features.bundles.providers.SessionFactory.create((Provider) backgroundEProvider, analyticsProvider);
        chatBlocksRefreshJobProvider = com.sylebex.features.bundles.providers.CacheFactory.create((Provider) backgroundEProvider, analyticsProvider);
        contactsRefreshJobProvider = com.sylebex.features.bundles.providers.ContactsRefreshJobFactory.create((Provider) backgroundEProvider, analyticsProvider);
        discoveryRefreshJobProvider = com.sylebex.features.bundles.providers.ReaderFactory.create((Provider) backgroundEProvider, analyticsProvider);
        drawerRefreshJobProvider = com.sylebex.features.bundles.providers.ViewerFactory.create((Provider) backgroundEProvider, analyticsProvider);
        chatChannelsRefreshJobProvider = com.sylebex.features.bundles.providers.SettingsFactory.create((Provider) backgroundEProvider, analyticsProvider);
        locationRefreshJobProvider = com.sylebex.features.bundles.providers.LoaderFactory.create((Provider) backgroundEProvider, analyticsProvider);
        notificationRefreshJobProvider = com.sylebex.features.bundles.providers.NotificationRefreshJobFactory.create((Provider) backgroundEProvider, analyticsProvider);
        responseStatusesRefreshJobProvider = com.sylebex.features.bundles.providers.ImporterFactory.create((Provider) backgroundEProvider, analyticsProvider);
        perksRefreshJobProvider = com.sylebex.features.bundles.providers.PerksRefreshJobFactory.create((Provider) backgroundEProvider, analyticsProvider);
        aggregateProvider = periodicalRefreshGroupProvider = com.sylebex.features.bundles.BundleFactory.create(calendarRefreshJobProvider,
                chatBlocksRefreshJobProvider, contactsRefreshJobProvider, discoveryRefreshJobProvider, drawerRefreshJobProvider,
                chatChannelsRefreshJobProvider, locationRefreshJobProvider, notificationRefreshJobProvider,
                responseStatusesRefreshJobProvider, perksRefreshJobProvider);
        remoteConfigRefreshJobProvider = com.sylebex.features.feed.detail.view.model.ModelRepositoryFactory.create((Provider) backgroundEProvider);
        searchProvider2 = com.sylebex.features.feed.detail.view.ViewModelFactory.create(remoteConfigRefreshJobProvider);
        realmInitializerProvider = RealmStoreFactory.create(realmConfigurationProvider, DoubleCheck.provider(com.sylebex.di.factory.DatabaseConferenceSlugFactory.create(serviceModule, preferenceStoreProvider)),
                remoteConfigControllerProvider, sharedPreferencesProvider);
        loggingInitializerProvider = ProcessorFactory.create();
        lifecycleInitializerProvider = AccountSessionFactory.create(analyticsProvider, (Provider) chatFeature);
        // The chat connects whenever a screen starts while a user is signed in.
        Provider<AppInitializer> chatInitializer = () -> new com.sylebex.application.initializer.ChatInitializer(chatFeature.get());
        appInitializersProvider = DoubleCheck.provider(ChannelSetFactory.create(appInitializerSetProvider = SetFactory.<AppInitializer>builder(11, 0).addProvider(realmInitializerProvider).addProvider(loggingInitializerProvider)
                .addProvider(FeatureFactory.create()).addProvider(SettingsFactory.create())
                .addProvider(com.sylebex.application.injection.factories.HelperFactory.create()).addProvider(lifecycleInitializerProvider).addProvider(crashlyticsInitializer).addProvider(dailyStreakInitializerProvider).addProvider(userAnalyticsInitializerProvider).addProvider(workManagerInitializerProvider).addProvider(chatInitializer).build()));
        // This anonymous Provider is not memoized. Every get() returns a new
        // ActivityInjectorFactory.
        appearancesFragmentSubcomponentFactoryProvider = new Provider<FeatureActivityBuilderModule.AppearancesFragmentSubcomponent.Factory>() {
            @Override
            public FeatureActivityBuilderModule.AppearancesFragmentSubcomponent.Factory get() {
                return new ActivityInjectorFactory();
            }
        };
        // firebaseNotificationDispatcherProvider is wrapped separately here, on the chat notifier
        // line and on the tracker line. Each wrapper caches whatever the underlying provider
        // returns on its first get().
        // The push handler depends on notificationDispatcherProvider, so the assignment above must
        // run first.
        // The FCM token chain is built inside-out, from the API to the data source to the
        // repository, each memoized. The data source reads both the boolean and string preference
        // providers, which must be set before this point.
        fcmTokenRepositoryProvider = DoubleCheck.provider((Provider) (fcmTokenRepositoryImplProvider = com.sylebex.data.token.fcm.FcmTokenSourceFactory.create(fcmTokenRemoteSourceProvider = DoubleCheck.provider((Provider) (fcmTokenDataSourceProvider = com.sylebex.data.token.fcm.FcmTokenRepositoryFactory.create(fcmTokenApiProvider = DoubleCheck.provider(FcmTokenApiFactory.create(fcmTokenModule,
                retrofitProvider)), visiblePreferenceProvider, namePreferenceProvider))))));
        // The local lets the ExoPlayer provider on the next line share this single memoized video
        // cache.
        Provider videoCache = videoCacheProvider = DoubleCheck.provider(com.sylebex.video.VideoDataSourceProvider.create(videoPlayerModule, contextProvider, deviceInfoProvider));
        // This wrapper and the one on imageCacheProvider each memoize separately, so
        // imageLoaderProvider and imageCacheProvider hold distinct instances.
        imageLoaderProvider = DoubleCheck.provider((Provider) com.sylebex.ui.image.cache.glide.GlideCacheFactory.getInstance());
        // Neither the view model nor GetAppStateUseCase is memoized. Each request builds a new use
        // case and a new MainViewModel.
        appearancesViewModelProvider = com.sylebex.ui.feature.appearances.DomainPresenterFactory.create(getAppearancesProvider = com.sylebex.domain.appearance.ConfigFactory.create(accountRepository));
        // The factory is memoized but keeps a map of Providers, so view models are still created
        // per request. Only MainViewModel is registered, and builder(1) matches that single entry;
        // a new view model class needs both a put and a larger size.
        viewModelFactoryProvider = DoubleCheck.provider(com.sylebex.ui.common.viewmodel.ViewModelFactory.create(viewModelMapProvider = (Provider) MapProviderFactory.builder(1)
                .put(com.sylebex.ui.feature.appearances.AppearancesViewModel.class, (Provider) appearancesViewModelProvider).build()));
        // The navigators here and below are memoized over unwrapped Impl providers. Injecting the
        // interface provider gives one shared instance, while the Impl field gives a new one per
        // get().
        softKeyboardHelperProvider = DoubleCheck.provider(SoftKeyboardHelperFactory.create(uiModule, contextProvider));
        resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModule));
        // This is a separate memoized instance from imageLoaderProvider, even though both come
        // from GlideImageCacheFactory.
        imageCacheProvider = DoubleCheck.provider((Provider) com.sylebex.ui.image.cache.glide.GlideCacheFactory.getInstance());
        // The connection API is memoized and built from the shared Retrofit provider.
        connectionApiProvider = DoubleCheck.provider(ConnectionApiFactory.create(connectionModule, retrofitProvider));
        // The three connection sources are not memoized, so each get() creates a new source.
        phonebookConnectionSourceProvider = com.sylebex.data.connection.PhonebookConnectionConfigFactory.create(connectionModule);
        facebookConnectionSourceProvider = com.sylebex.data.connection.FacebookConnectionConfigFactory.create(connectionModule);
        twitterConnectionSourceProvider = com.sylebex.data.connection.TwitterConnectionConfigFactory.create(connectionModule);
        // Keys are the literal strings "phonebook", "facebook" and "twitter", and builder(3)
        // matches the three puts. MapFactory returns a map of instances, calling every source
        // provider each time the map itself is resolved. Looking up any other key gives null.
        MapFactory connectionSources = (MapFactory) (connectionSourcesProvider = MapFactory.<String, com.sylebex.data.connection.ConnectionConfig>builder(3).put("phonebook", phonebookConnectionSourceProvider).put("facebook", facebookConnectionSourceProvider).put("twitter", twitterConnectionSourceProvider).build());
        // The data source is memoized, so the source map is resolved at most once for it. It also
        // needs realmProvider, connectionMapperProvider and attendanceLocalDataSourceProvider to
        // be assigned before this line.
        connectionUseCaseProvider = DoubleCheck.provider((Provider) (connectionRepositoryImplProvider = com.sylebex.data.connection.ConnectionUseCaseFactory.create(connectionRepositoryProvider = DoubleCheck.provider((Provider) (connectionDataSourceProvider = com.sylebex.data.connection.ConnectionRepositoryFactory.create(connectionApiProvider,
                realmProvider, connectionSources, conferenceProvider, (Provider) attendanceMapper))))));
        // This is a third independent memoizing wrapper over the Firebase dispatcher provider,
        // used for notification tracking.
        // The job creators are not memoized. Both read the same bundle repository and bundle
        // config providers, and each get() builds a new creator.
    }

  /**
   * Its only consumer here is the graph service. The service captures this field's value when it
   * is wired, so the field must already be set by then.
   */
  private Provider<ApolloClient> apolloProvider;

  /**
   * Used for the Vimeo, live video, authentication and GitHub APIs. Authentication is built on
   * this provider rather than on retrofitProvider.
   */
  private Provider<Retrofit> publicRetrofitProvider;
  private Provider invitationMapperProvider;
  private Provider navigationHostProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider loginEventTrackerProvider;
  private Provider profileEventTrackerProvider;
  private Provider settingsEventTrackerProvider;

  /**
   * Unscoped, so each get() builds a new NavigatorImpl. The single cached navigator sits behind
   * navigatorProvider, and code that needs one shared navigator must ask that provider.
   */
  private Provider navigatorImplProvider;
  private Provider navigatorProvider;
  private Provider<com.sylebex.data.video.network.vimeo.VimeoDataSource> vimeoRemoteDataSourceProvider;
  private Provider invitationDataSourceImplProvider;

  /**
   * Unscoped, so each get() builds a new repository. The cached instance is behind
   * invitationRepositoryProvider, and the two never return the same object.
   */
  private Provider<InvitationRepositoryImpl> invitationRepositoryImplProvider;
  private Provider appLinkRemoteDataSourceImplProvider;
  private Provider appLinkRemoteDataSourceProvider;

  /**
   * Unscoped. The single cached repository comes from appLinkRepositoryProvider.
   */
  private Provider<AppLinkRepositoryImpl> appLinkRepositoryImplProvider;
  private Provider appLinkRepositoryProvider;
  private Provider<FileDownloader> chatFileDownloaderProvider;
  private Provider textFormatterProvider;
  private Provider channelColorPaletteProvider;
  private Provider resourceHelperProvider;
  private Provider socialAccountStoreProvider;
  private Provider contactReaderProvider;
  private Provider<com.google.i18n.phonenumbers.PhoneNumberUtil> phoneNumbersProvider;
  private Provider<com.sylebex.data.video.network.live.LiveVideoDataSource> liveVideoRemoteDataSourceProvider;

  /**
   * Unscoped, so each get() here gives a different instance from the cached one that
   * videoRepositoryProvider returns.
   */
  private Provider<com.sylebex.data.video.network.VideoRepository> videoRemoteDataSourceProvider;

  // Wires analytics, video, authentication, links, chat, contacts and data source providers.
  private void initializeProviders(AppModule phoneContactsModule, AppearanceApiFactory appearanceModule,
      AttendanceApiProvider attendanceModule, SimilarAttendanceModule similarAttendanceModule,
      AttendanceNoteApiModule attendanceNoteModule, ContactsScanModule scansModule,
      CountryApiFactory countryModule, ContactsAppearanceModule contactAppearanceModule,
      ContactsRequestApiProvider contactRequestsModule, DiscoveryModule discoveryModule,
      IndustryApiProvider industryModule, ConferenceTopicApiFactory topicModule, TrackTypeApiProvider trackTypeModule,
      PublicRolesApiProvider publicRolesModule, ScheduleTimeslotApiProvider timeslotModule,
      ScheduleTrackApiFactory trackModule, UserApiProvider userModule,
      AuthenticationApiFactory authenticationModule, FcmTokenApiProvider fcmTokenModule,
      ChatTokenApiProvider chatTokenModule, NotificationApiFactory notificationModule,
      UserSocialModule socialFeatureModule, UiModule uiModule, RemoteConfigModule applicationModule,
      ConferenceConfig apiModule, GsonModule networkModule,
      OkHttpModule httpClientModule, NetworkModule interceptorModule, EmptyInterceptors gsonModule,
      ApolloModule graphQlClientModule, com.sylebex.data.network2.NetworkModule retrofitModule, AddressBookApiModule addressBookApiModule,
      GitHubApiModule gitHubApiModule, SessionModule realmModule, com.sylebex.data.di2.RealmModule2 socialStoreModule,
      PreferenceFactory preferencesModule, CrashlyticsProvider analyticsModule, FirebaseAnalyticsModule crashReportingModule,
      BranchProvider splashModule, ConnectionConfigProvider connectionModule,
      NotificationFactory notificationsFeatureModule, FirebaseServiceAdapter firebaseModule,
      NotificationBuilderFactory pushParserModule,
      IntentFactoryProvider notificationHandlersModule, ChatModule chatModule,
      com.sylebex.data.chat.ChatModule chatDataModule, SettingsApiFactory settingsModule,
      ChatBlockApiProvider chatBlockModule, DrawerApiFactory drawerModule, LocationApiFactory locationModule,
      CalendarEventApiFactory calendarEventModule, InvitationApiFactory invitationModule,
      ResponseStatusApiProvider responseStatusesModule, SessionDisposables sessionModule,
      JobModule backgroundModule, SearchModule searchModule,
      VideoApiFactory videoApiModule, com.sylebex.data.contenttheme.di.ContentThemeApiFactory contentThemeModule,
      DataSourceProvider videoModule, PerkApiModule perksModule, AppLinkApiFactory appLinkModule,
      WebAppApiFactory webAppModule, ApolloServiceModule eventModule, ApolloQueryFactory graphServiceModule,
      IconFontApiProvider iconFontModule, LogoutApiFactory logoutModule,
      EventFormatApiFactory eventFormatModule) {
    currentUserRepositoryProvider = (Provider) authTokenRepositoryProvider;
    // Every factory created in this method stores the Provider object it is given at that moment.
    // analyticsTrackerProvider and currentUserRepositoryProvider must therefore be assigned before
    // this point. Assigning a field after a factory has read it does not reach that factory. The
    // tracker providers are unscoped and build a new tracker on every get().
    // The registry is cached, so it is built once on first get(). Every tracker it holds is built
    // at that moment and then reused, even though each tracker provider is unscoped.
    // loginEventTrackerProvider and profileEventTrackerProvider are not set in this method, so
    // they must already hold their providers here.
    // The screen tracker provider is assigned inline and stays unscoped. The cached registry keeps
    // the single ScreenEventTracker it gets on first use.
    // Unscoped, so each get() calls the splash module's provider method again.
    branchProvider = BranchFactory.create(splashModule);
    // The Vimeo API is cached. The Vimeo remote source wrapping it is unscoped and is rebuilt on
    // each get().
    vimeoRemoteDataSourceProvider =
        com.sylebex.data.video.network.vimeo.VimeoNetworkFactory.create(vimeoApiProvider = DoubleCheck.provider(com.sylebex.data.video.source.VimeoApiFactory.create(videoApiModule,
            publicRetrofitProvider)));
    // The same pattern as Vimeo: a cached live video API on the public Retrofit and an unscoped
    // remote source. The cast relies on create() returning a LiveVideoRemoteDataSource_Factory.
    com.sylebex.data.video.network.live.LiveVideoNetworkFactory liveVideoRemoteDataSourceFactory =
        (com.sylebex.data.video.network.live.LiveVideoNetworkFactory) (liveVideoRemoteDataSourceProvider = com.sylebex.data.video.network.live.LiveVideoNetworkFactory.create(liveVideoApiProvider = DoubleCheck.provider(com.sylebex.data.video.source.LiveVideoApiFactory.create(videoApiModule,
            publicRetrofitProvider))));
    // The cached VideoRepository is produced by the VideoRemoteDataSource factory. The repository
    // is therefore a data source instance, but it is not the one videoRemoteDataSourceProvider
    // returns.
    videoRepositoryProvider =
        DoubleCheck.provider(videoRemoteDataSourceProvider = com.sylebex.data.video.network.VideoNetworkFactory.create(vimeoRemoteDataSourceProvider, liveVideoRemoteDataSourceFactory));
    // Three cached layers are built inside out: API, remote source, then repository. The remote
    // source also takes currentUserRepositoryProvider, which must already be set. The *Factory
    // fields keep the raw unscoped factories.
    authenticationRepositoryProvider =
        DoubleCheck.provider(authenticationRepositoryFactory = com.sylebex.data.authentication.AuthenticationUseCaseFactory.create(authenticationRemoteDataSourceProvider = DoubleCheck.provider(authenticationRemoteDataSourceFactory = com.sylebex.data.authentication.AuthenticationRepositoryFactory.create(authenticationApiProvider = DoubleCheck.provider(com.sylebex.data.authentication.AuthenticationApiProvider.create(authenticationModule,
            publicRetrofitProvider)), currentUserRepositoryProvider))));
    // Sign-in, the booking-reference reminder and the magic link go through the same repository.
    credentialsRepository = authenticationRepositoryProvider;
    authRepositoryProvider = authenticationRepositoryProvider;
    // realmProvider must be assigned before this call, because the store factory captures it now.
    // The two mapper factories are created inline and unscoped. Each remote source instance gets
    // its own mappers, and there is one remote source because it is cached.
    // The invitation chain uses retrofitProvider, realmProvider and invitationMapperProvider. All
    // three must be assigned before this point, since each factory captures them now.
    invitationRepositoryProvider =
        DoubleCheck.provider((Provider) (invitationRepositoryImplProvider = com.sylebex.data.calendarevent.invitation.InvitationStoreFactory.create(invitationDataSourceProvider = DoubleCheck.provider(invitationDataSourceImplProvider = com.sylebex.data.calendarevent.invitation.InvitationRepositoryFactory.create(invitationApiProvider = DoubleCheck.provider(com.sylebex.data.calendarevent.invitation.InvitationApiProvider.create(invitationModule,
            retrofitProvider)), realmProvider, invitationMapperProvider = com.sylebex.data.calendarevent.invitation.db.InvitationMapperFactory.create())))));
    // conferenceProvider is read here and must already be set. The API, remote source and
    // repository are each cached.
    appLinkRepositoryProvider =
        DoubleCheck.provider(appLinkRepositoryImplProvider = com.sylebex.data.links.AppLinkRepositoryFactory.create(appLinkRemoteDataSourceProvider = DoubleCheck.provider(appLinkRemoteDataSourceImplProvider = com.sylebex.data.links.RemoteAppLinkDataSourceFactory.create(appLinkApiProvider = DoubleCheck.provider(com.sylebex.data.links.api.AppLinkApiProvider.create(appLinkModule,
            retrofitProvider)), conferenceProvider))));
    chatImageLoaderProvider = DoubleCheck.provider((Provider) com.sylebex.ui.image.cache.glide.GlideCacheFactory.getInstance());
    chatFileDownloaderProvider = DoubleCheck.provider(com.sylebex.di.factory.FileDownloaderFactory.create(uiModule, contextProvider));
    // The handler and the use case are both unscoped, so each get() on the handler builds a new
    // use case. The raw cast skips the compile-time check on the chat data repository argument.
    resourceHelperProvider = DoubleCheck.provider(com.sylebex.di.factory.QrCodeHelperFactory.create(uiModule, resourcesProvider));
    // GitHub uses publicRetrofitProvider, while the address book API below uses retrofitProvider.
    // GitHub's hosts follow their settings.
    gitHubApiProvider = DoubleCheck.provider(com.sylebex.data.di2.GitHubApiProvider.create(gitHubApiModule,
        () -> com.sylebex.data.me.social.github.GitHubHosts.retrofit(publicRetrofitProvider.get(), firebaseRemoteConfigProvider.get())));
    addressBookApiProvider = DoubleCheck.provider(com.sylebex.data.di2.AddressBookApiProvider.create(addressBookApiModule, retrofitProvider));
    contactReaderProvider = DoubleCheck.provider(com.sylebex.di.factory.DefaultRegionProviderFactory.create(phoneContactsModule));
    // The local keeps the phone number provider shared between this field and the contact mapper.
    Provider phoneNumbers = phoneNumbersProvider = DoubleCheck.provider(com.sylebex.di.factory.PhoneNumberUtilFactory.create(phoneContactsModule));
    // Contact sync depends on the cached mapper, which depends on the reader and the phone
    // numbers. contactReaderProvider must be set above before this call.
    contactSyncProvider =
        DoubleCheck.provider(com.sylebex.di.factory.FeatureFactory.create(phoneContactsModule, phoneContactMapperProvider = DoubleCheck.provider(com.sylebex.features.phone.PhoneFormatterFactory.create(contactReaderProvider, phoneNumbers))));
    // The same inside-out pattern: cached API on retrofitProvider, a data source that also uses
    // realmProvider, then the repository.
    similarAttendanceRepositoryProvider =
        DoubleCheck.provider(similarAttendanceRepositoryFactory = com.sylebex.data.attendance.similar.SimilarAttendanceUseCaseFactory.create(similarAttendanceDataSourceProvider = DoubleCheck.provider(similarAttendanceDataSourceFactory = com.sylebex.data.attendance.similar.SimilarAttendanceRepositoryFactory.create(similarAttendanceApiProvider = DoubleCheck.provider(com.sylebex.data.attendance.similar.SimilarAttendanceApiFactory.create(similarAttendanceModule,
            retrofitProvider)), realmProvider))));
    // These providers have no dependencies, so their position in this method does not matter. Each
    // is cached and built on first get().
    // contextProvider must already be set. The holder is cached, so one instance serves every
    // consumer.
    // Three cached layers on retrofitProvider: API, remote source and repository.
    webAppRepositoryProvider =
        DoubleCheck.provider(webAppRepositoryFactory = com.sylebex.data.webapp.WebAppStoreFactory.create(webAppRemoteDataSourceProvider = DoubleCheck.provider(webAppRemoteDataSourceFactory = com.sylebex.data.webapp.WebAppRepositoryFactory.create(webAppApiProvider = DoubleCheck.provider(com.sylebex.data.webapp.WebAppApiProvider.create(webAppModule,
            retrofitProvider))))));
    // The chat repository is the MessageRepository the chat feature is built on.
    messageRepository = (Provider) chatRepository;
    permissionDeniedPresenterProvider = DoubleCheck.provider((Provider) (permissionDeniedPresenterImplProvider = com.sylebex.ui.feature.helper.HelperFactory.create(
        (Provider) com.sylebex.ui.feature.helper.ContextHelperFactory.create(contextProvider, (Provider) com.sylebex.ui.feature.helper.factory.ContextAdapterFactory.create(contextProvider)))));
    timeslotRepositoryProvider = contactRepository;
    trackRepositoryProvider = accountProvider2;
    // The players read the same cached data source factory as the video cache.
    upstreamProvider = videoCacheProvider;
    videoPlayerManagerProvider = (Provider) com.sylebex.video.exo.ExoPlayerProvider.create(contextProvider, upstreamProvider);
    videoPlayerProvider = videoPlayerManagerProvider;
    // The order of the two composers matches the push manager's: grouped first, then single.
    notificationCProvider = groupedNotificationHandlerProvider;
    notificationCBProvider = singleNotificationHandlerProvider;
    notificationCollectionProvider = chatNotificationHandlerProvider;
    profileRepositoryProvider = com.sylebex.features.login.ClientFactory.create(socialFeatureModule, userRepository2,
        com.sylebex.data.di2.RealmTransactionRunnerFactory.create(socialStoreModule, realmProvider));
    profileRepository = profileRepositoryProvider;
    timeslotIntentFactoryProvider = DoubleCheck.provider((Provider) (timeslotIntentFactoryImplProvider = com.sylebex.ui.feature.home.timeslot.HomeModuleFactory.create(contextProvider)));
    settingsRepositoryProvider = settingsProviderContractProvider;
    profileProvider = dispatchers;
    // One typing cache for every channel screen.
    jobBProvider = DoubleCheck.provider((Provider) com.sylebex.features.channel.typingcache.ConnectionFactory.create());
    locationRepositoryProvider = (Provider) locationProviderContractProvider;
    // The last phonebook sync time.
    longSource = longValuePreferenceProvider;
    navigationDrawerProvider = drawerRepository2;
    notificationConfigResolverProvider = (Provider) com.sylebex.features.alerts.defaults.DefaultsFactory.create();
    // Cached: the config the home screen sets is the one the push handling reads.
    notificationHandlerProvider = DoubleCheck.provider(com.sylebex.features.alerts.NotificationsFactory.create((Provider) firebaseMessagingService, messageRepository,
        (Provider) com.sylebex.features.alerts.defaults.settings.SettingsFactory.create()));
    // The relay is shared: the video lookup publishes into it and the players observe it.
    publishVideoSourceRelayProvider = DoubleCheck.provider(com.sylebex.video.provider.PublishVideoSourceRelayFactory.getInstance());
    resources = resourcesProvider;
    timeslotFilterSourceProvider = com.sylebex.data.schedule.timeslot.cache.TimeslotFilterSourceFactory.create(dispatchers,
        scheduleMeetingFilterParserProvider = com.sylebex.data.schedule.timeslot.adapter.TimeslotAdapterFactory.create(gsonProvider));
    scheduleIdsProvider = (Provider) timeslotFilterSourceProvider;
    scheduleResultProvider = (Provider) com.sylebex.data.filter.mapper.TopicFilterMapperFactory.create(resourcesProvider);
    searchConfigProviderContractProvider = featureToggleRepository;
    similarAttendanceProviderProvider = (Provider) similarAttendanceRepositoryProvider;
    surveyRepositoryProvider = (Provider) com.sylebex.data.converters.ConfigConverterFactory.create((Provider) com.sylebex.data.converters.SessionConverterFactory.create(dispatchers,
        surveyConverterProvider = (Provider) com.sylebex.data.converters.GsonConverterFactory.create(gsonProvider)));
    videoIntentFactoryProvider = DoubleCheck.provider((Provider) (fullScreenIntentFactoryProvider = com.sylebex.video.exo.FullScreenIntentFactoryProvider.create(contextProvider)));
    // The region for phone numbers is the same cached reader the contact mapper uses.
    countryProvider = contactReaderProvider;
    chatsAProvider = (Provider) com.sylebex.ui.feature.home.chats.di.ContextChatsFactory.createFactory(contextProvider);
    bookmarkUseCaseProvider = attendanceNoteStoreProvider;
    contactsAppearanceUseCaseImpl = contactAppearanceRepository;
    contactsRequestProviderContractProvider = contactRequestsRepository;
    contactsRequestUseCase = contactsScanProviderContractProvider;
    eventFeedProvider = permissionDeniedPresenterProvider;
    calendarEventIntentFactoryProvider = (Provider) com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventContextFactory.create(contextProvider);
    // One subject for all screens: the trackers publish into it and the tickers observe it.
    filterRepository = DoubleCheck.provider(com.sylebex.features.feed.summary.SummaryPresenterFactory.getInstance());
    calendarEventRepository = (Provider) invitationRepositoryProvider;
    featureBProvider = attendanceObserverProvider;
    accountProvider = userRepository2;
    attendanceRepositoryProvider = attendanceRepository;
    attendanceUseCase = attendanceRepository;
    attendanceMapperProvider = attendanceMapper;
    calendarEventRepositoryProvider = checkInRepository;
    chatActionDataSourceProvider = pubNubClient2;
    chatFeatureProvider = (Provider) chatFeature;
    contactsSource = contactSyncProvider;
    // The notes screen runs the pending-notes job right away through the cached job runner.
    domainAImplProvider = jobWorkerProvider;
    alarmSchedulerProvider = (Provider) com.sylebex.features.channels.format.StoreFactory.create(userRepository2, contextProvider, dataManager);
    fileImageProcessorProvider = DoubleCheck.provider(com.sylebex.di.factory.FileImageProcessorFactory.create(uiModule, contextProvider, chatFileDownloaderProvider));
    channelListListenerProvider = (Provider) com.sylebex.features.notifications.firebase.NotificationRepositoryFactory.create(firebaseModule, firebaseMessagingService);
    // Video views and the schedule share one feed relay and one command relay.
    behaviorVideoRelayProvider = DoubleCheck.provider(com.sylebex.video.provider.BehaviorVideoSourceRelayFactory.getInstance());
    commandRelayProvider = DoubleCheck.provider(com.sylebex.video.provider.PlayerControllerProvider.getInstance());
    // Filter option mappers, each over the app's resources.
    homeResultProvider = (Provider) com.sylebex.data.filter.mapper.CountryFilterMapperFactory.create(resourcesProvider);
    accountResultProvider = (Provider) com.sylebex.data.filter.mapper.TrackTypeFilterMapperFactory.create(resourcesProvider);
    homePairResultProvider = (Provider) com.sylebex.data.filter.mapper.ScheduleTrackFilterMapperFactory.create(resourcesProvider);
    bannerResultProvider = (Provider) com.sylebex.data.filter.mapper.EventFormatFilterMapperFactory.create(resourcesProvider);
    // Connection links: fetched with GraphQL, cached in Realm.
    connectionLinksProviderProvider = DoubleCheck.provider((Provider) com.sylebex.data.feed.FeedRepositoryFactory.create(
        (Provider) com.sylebex.data.feed.local.NetworkConnectionDataSourceFactory.create(com.sylebex.data.di.FeedRemoteSourceFactory.create(graphServiceModule, apolloClientProvider),
        com.sylebex.data.factory.AttendeeListMapper::new, com.sylebex.data.factory.ConnectionStatusMapper::new),
        (Provider) DoubleCheck.provider(com.sylebex.data.feed.local.FeedRealmSourceFactory.create(realmProvider))));
  }

  private Provider<com.sylebex.video.BasePlayer<com.google.android.exoplayer2.SimpleExoPlayer>> videoPlayerManagerProvider;
  private Provider<com.sylebex.core.models.Converter<List<com.sylebex.core.models.country.Country>, com.sylebex.data.filter.items.FilterItem>> homeResultProvider;
  private Provider<com.sylebex.core.models.Converter<List<com.sylebex.core.models.tag.Tag>, com.sylebex.data.filter.items.FilterItem>> accountResultProvider;
  private Provider<com.sylebex.core.models.Converter<kotlin.Pair<com.sylebex.core.models.agenda.track.CurationStatus, List<com.sylebex.core.models.agenda.track.Track>>, com.sylebex.data.filter.items.FilterItem>> homePairResultProvider;
  private Provider<com.sylebex.core.models.Converter<List<com.sylebex.core.models.topic.TopicEntry>, com.sylebex.data.filter.items.FilterItem>> scheduleResultProvider;
  /**
   * Calls get() each time. Whether the same object comes back depends on how firebaseRemoteConfigProvider
   * is scoped.
   */
  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig getRemoteConfig() {
    return firebaseRemoteConfigProvider.get();
  }

  @Override
  public ActivityComponent createViewComponent(com.sylebex.ui.common.di.ActivityContext activityModule) {
    return new ScreenComponentImpl(activityModule);
  }

  /**
   * The instance is created outside the graph and passed in, so its members are filled here rather
   * than through a constructor.
   */
  @Override
  public void inject(CilabsApplication application) {
    injectCilabsApplication(application);
  }

  @Override
  public void inject(JobService syncJob) {
    injectSyncJob(syncJob);
  }

  @Override
  public void inject(FirebaseMessagingService service) {
    injectFirebaseMessagingService(service);
  }

  @Override
  public void inject(VideoPlayerService service) {
    injectVideoPlayerService(service);
  }

  @Override
  public void inject(FirebaseInstanceIdService service) {
    injectFirebaseInstanceIdService(service);
  }

  @Override
  public void inject(DeleteNotificationReceiver receiver) {
    injectDeleteNotificationReceiver(receiver);
  }

  @Override
  public void inject(ChannelAvatar avatar) {
    injectChannelAvatar(avatar);
  }

  @Override
  public void inject(ProfilePhoto photo) {
    injectProfilePhoto(photo);
  }

  @Override
  public void inject(MutualConnectionsView view) {
    injectMutualConnectionsView(view);
  }

  @Override
  public void inject(StageView view) {
    injectStageView(view);
  }

  /**
   * A null module throws NullPointerException. Each call builds a new subcomponent with its own
   * filter providers. Because it is an inner class, it can reach this component's providers.
   */
  public SearchFilterComponent plus(SearchFilterModule searchFilterModule) {
    Preconditions.checkNotNull(searchFilterModule);
    return new SearchFilterComponentImpl(searchFilterModule);
  }

  /**
   * Dependencies are fetched with get() while injection runs, so any cached ones are built now, on
   * the caller's thread. The app initializer is set before the activity injector.
   */
  private CilabsApplication injectCilabsApplication(CilabsApplication application) {
    CilabsApplication_MembersInjector.injectAppInitializer(application, appInitializersProvider.get());
    CilabsApplication_MembersInjector.injectActivityInjector(application, dispatchingInjector());
    return application;
  }

  private JobService injectSyncJob(JobService syncJob) {
    // The scheduler comes from a method call, not a stored provider, so it is obtained fresh on
    // every injection.
    TaskInjector.injectScheduler(syncJob, jobManager());
    return syncJob;
  }

  /**
   * All four dependencies are fetched at injection time. The current user and FCM token
   * repositories here are the same providers that FirebaseInstanceIdService receives.
   */
  private FirebaseMessagingService injectFirebaseMessagingService(FirebaseMessagingService service) {
    FirebaseMessagingService_MembersInjector.injectUseCase(service, currentUserRepositoryProvider.get());
    FirebaseMessagingService_MembersInjector.injectNotificationHandler(service, (com.sylebex.features.notifications.NotificationService) notificationHandlerProvider.get());
    // The push handler, which shows a push as the home screen's notification config allows, is asked first.
    FirebaseMessagingService_MembersInjector.injectNotificationChannel(service, (com.sylebex.features.notifications.NotificationService) notificationHandlerProvider.get());
    FirebaseMessagingService_MembersInjector.injectTokenStore(service, (com.sylebex.data.token.fcm.PushTokenRegistry) fcmTokenRepositoryProvider.get());
    return service;
  }

  private VideoPlayerService injectVideoPlayerService(VideoPlayerService service) {
    // The player manager and image loader are fetched once per injection. Re-injecting the same
    // service swaps in whatever the providers return at that time.
    PlayerServiceInjector.setDispatcher(service, videoPlayerManagerProvider.get());
    PlayerServiceInjector.setImageLoader(service, imageLoaderProvider.get());
    return service;
  }

  private FirebaseInstanceIdService injectFirebaseInstanceIdService(FirebaseInstanceIdService service) {
    FirebaseInstanceIdService_MembersInjector.injectUseCase(service, currentUserRepositoryProvider.get());
    FirebaseInstanceIdService_MembersInjector.injectTokenStore(service, (com.sylebex.data.token.fcm.PushTokenRegistry) fcmTokenRepositoryProvider.get());
    return service;
  }

  private DeleteNotificationReceiver injectDeleteNotificationReceiver(DeleteNotificationReceiver receiver) {
    // The dismiss handlers come from a method, so a new collection is obtained on each injection.
    DeleteNotificationReceiver_MembersInjector.injectReceiverSet(receiver, channelListListeners());
    return receiver;
  }

  private ChannelAvatar injectChannelAvatar(ChannelAvatar avatar) {
    // All four view injectors take the image loader from the same imageLoaderProvider that
    // VideoPlayerService uses.
    AvatarInjector.injectAvatarModel(avatar, imageLoaderProvider.get());
    return avatar;
  }

  private ProfilePhoto injectProfilePhoto(ProfilePhoto photo) {
    ProfilePhotoInjector.injectImageLoader(photo, imageLoaderProvider.get());
    return photo;
  }

  private MutualConnectionsView injectMutualConnectionsView(MutualConnectionsView view) {
    MutualConnectionsViewInjector.injectImageLoader(view, imageLoaderProvider.get());
    return view;
  }

  private StageView injectStageView(StageView view) {
    StageViewInjector.injectImageLoader(view, imageLoaderProvider.get());
    return view;
  }

  /**
   * Non-static, so it holds a reference to the enclosing component and can use its providers.
   * Three providers share the FilterComponentSubject type and are told apart only by field:
   * attendee, company and session. Mixing up these fields still compiles.
   */
  private final class SearchFilterComponentImpl implements SearchFilterComponent {
    private Provider<FilterComponentSubject> attendeeFilterSubjectProvider;
    private Provider<FilterComponentSubject> companyFilterSubjectProvider;
    private Provider<FilterComponentSubject> sessionFilterSubjectProvider;

    private SearchFilterComponentImpl(SearchFilterModule searchFilterModule) {
    }
  }
    private Provider<CacheStore<String>> provideChatCurrentUserIdProvider;
    private Provider<IntentFactory> intentFactoryProvider;

    /**
     * appLaunchCountStoreProvider and lastVersionCodeStoreProvider have the same type,
     * CacheStore<Integer>, and only the field names tell them apart. Passing one where the other
     * is meant still compiles, but then a launch count is read or written as a version code, or
     * the reverse.
     */
    private Provider<CacheStore<Integer>> appLaunchCountStoreProvider;

    /**
     * The value is wrapped in Optional, so "no last launch date" is a stored value rather than a
     * null. Readers must handle the empty case explicitly.
     */
    private Provider<CacheStore<Optional<Date>>> lastLaunchDateStoreProvider;
    private Provider<CacheStore<Integer>> lastVersionCodeStoreProvider;
    private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    /**
     * Activity-scoped component; its providers are set up by the initialize methods.
     */
    private final class ActivityComponentImpl {

        /**
         * The map values are Providers, not objects, so a FilterComponentSubject is obtained only
         * when its entry's get() is called, not when the map is built. A SearchFilterType with no
         * entry gives no Provider to call.
         */
        private Provider<Map<SearchFilterType, Provider<FilterComponentSubject>>> filterSubjectMapProvider;
        private Provider<com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate> filterDelegateProvider;

        /**
         * filterDelegateProvider and boundFilterDelegateProvider share the type
         * Provider<FilterDelegate> and differ only by name. Code that needs one specific delegate
         * must name the right field, because the compiler cannot catch a mix-up.
         */
        private Provider<com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate> boundFilterDelegateProvider;
        private Provider<FilterController> filterControllerProvider;
        private Provider<com.sylebex.ui.feature.perks.navigation.ContextPerksIntentFactory> perksNavigatorImplProvider;
        private Provider<PerksNavigator> perksNavigatorProvider;
        private Provider<SettingsNavigator> settingsNavigatorProvider;

        private Provider<GlobalSearchController> globalSearchControllerProvider;
        private Provider<com.sylebex.ui.feature.about.injection.ContextAboutIntentFactory> aboutNavigatorImplProvider;
        private Provider<AboutNavigator> aboutNavigatorProvider;
        private Provider<CheckInNavigatorImpl> checkInNavigatorImplProvider;
        private Provider<CheckInNavigator> checkInNavigatorProvider;
        private Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;
        private Provider<Context> contextProvider;
        private Provider<com.sylebex.ui.feature.notification.factories.ContextNotificationIntentFactory> notificationNavigatorImplProvider;
        private Provider<NotificationNavigator> notificationNavigatorProvider;
        private Provider<com.sylebex.ui.feature.schedule.router.ScheduleIntentFactoryImpl> scheduleNavigatorImplProvider;
        private Provider<com.sylebex.ui.feature.schedule.router.ScheduleIntentFactory> scheduleNavigatorProvider;
        private Provider<com.sylebex.ui.feature.debug.factories.ContextDebugScreenIntentFactory> debugNavigatorImplProvider;
        private Provider<DebugNavigator> debugNavigatorProvider;
        private Provider<com.sylebex.ui.feature.search.navigation.DefaultSearchIntentFactory> searchNavigatorImplProvider;
        private Provider<SearchNavigator> searchNavigatorProvider;

        /**
         * The default, GitHub and link connectors are all typed SocialConnector and end up in a
         * map keyed by NetworkType. Since the type cannot tell them apart, the key each one is
         * stored under decides which connector a network type gets.
         */
        private Provider<Map<NetworkType, com.sylebex.features.login.SocialNetworkHandler>> socialConnectorsProvider;
        private Provider<com.sylebex.ui.feature.notes.factories.NoteRouter> notesNavigatorProvider;
        private Provider<ExoVideoPlayer> exoVideoPlayerProvider;
        private Provider<com.sylebex.video.BasePlayer<com.google.android.exoplayer2.SimpleExoPlayer>> videoPlayerProvider;
        private Provider<Activity> activityProvider;
        private Provider<com.sylebex.ui.common.navigation.ActivityNavigator> navigatorProvider;
        private Provider<com.sylebex.ui.feature.splash.factories.SplashIntentFactoryImpl> splashNavigatorImplProvider;
        private Provider<SplashNavigator> splashNavigatorProvider;
        private Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl> calendarEventNavigatorImplProvider;
        private Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator> calendarEventNavigatorProvider;
        private Provider<com.sylebex.ui.feature.home.chats.di.ChatsModule> chatsNavigatorImplProvider;
        private Provider<com.sylebex.ui.feature.home.chats.di.ChatsConfig> chatsNavigatorProvider;
        private Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;
        private Provider<DeepLinkParser> deepLinkParserProvider;
        private Provider<DeepLinkHandler> deepLinkHandlerProvider;
        private Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;
        private Provider<SettingsNavigator> settingsNavigatorFactory;
        private Provider notesNavigatorFactory;

        /**
         * Field initializers run before the constructor body in Java, so all four module instances
         * exist before initialize and initialize2 run. Code called from those methods can
         * therefore pass them on without a null check.
         */
        private final FilterModule filterModule = new FilterModule();
        private final AppUpdateModule inAppUpdateModule = new AppUpdateModule();
        private final com.sylebex.features.login.SocialNetworkModule socialModule = new com.sylebex.features.login.SocialNetworkModule();
        private final com.sylebex.ui.feature.camera.barcode.BarcodeScannerFactory cameraModule = new com.sylebex.ui.feature.camera.barcode.BarcodeScannerFactory();

        /**
         * Initialization runs in two passes that share the same ActivityModule. Keep the order if
         * initialize2 reads provider fields that initialize assigns. Swapping the calls would
         * leave those fields null when they are read, and the first get() on them would throw
         * NullPointerException.
         */
        private ActivityComponentImpl(com.sylebex.ui.common.di.ActivityContext activityModule) {
            activityProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ActivityFactory.create(activityModule));
            fragmentManagerProvider = DoubleCheck.provider(com.sylebex.ui.common.di.FragmentManagerFactory.create(activityModule));
            dialogHelperProvider = DoubleCheck.provider(com.sylebex.ui.common.navigation.NavigatorFactory.create(activityProvider));
            errorMapperProvider = com.sylebex.data.base.response.error.GsonAdapterFactory.create(AppComponentImpl.this.gsonProvider);
            splashViewProvider = DoubleCheck.provider(com.sylebex.ui.feature.splash.factories.SplashScreenFactory.create(activityProvider,
                    com.sylebex.ui.feature.splash.factories.SplashContextFactory.create(AppComponentImpl.this.contextProvider),
                    com.sylebex.ui.feature.splash.factories.routing.NavigationFactory.create(AppComponentImpl.this.contextProvider, AppComponentImpl.this.userRepository2),
                    AppComponentImpl.this.analyticsProvider, com.sylebex.ui.common.navigation.RouterFactory.create(activityProvider)));
            initialize(activityModule);
            initialize2(activityModule);
        }

        /**
         * Activity-level navigators; each one starts activities from the application context.
         */
        private void initialize(com.sylebex.ui.common.di.ActivityContext activityModule) {
            contextProvider = AppComponentImpl.this.contextProvider;
            splashNavigatorProvider = DoubleCheck.provider((Provider) (splashNavigatorImplProvider = com.sylebex.ui.feature.splash.factories.SplashContextFactory.create(contextProvider)));
            aboutNavigatorProvider = DoubleCheck.provider((Provider) (aboutNavigatorImplProvider = com.sylebex.ui.feature.about.injection.AboutModelFactory.create(contextProvider)));
            notificationNavigatorProvider = DoubleCheck.provider((Provider) (notificationNavigatorImplProvider = com.sylebex.ui.feature.notification.factories.NotificationViewFactory.create(contextProvider)));
            scheduleNavigatorProvider = DoubleCheck.provider((Provider) (scheduleNavigatorImplProvider = com.sylebex.ui.feature.schedule.router.ScheduleContextFactory.create(contextProvider)));
            debugNavigatorProvider = DoubleCheck.provider((Provider) (debugNavigatorImplProvider = com.sylebex.ui.feature.debug.factories.DebugContextFactory.create(contextProvider)));
            searchNavigatorProvider = DoubleCheck.provider((Provider) (searchNavigatorImplProvider = com.sylebex.ui.feature.search.navigation.ContextBoundFactory.create(contextProvider)));
            perksNavigatorProvider = DoubleCheck.provider((Provider) (perksNavigatorImplProvider = com.sylebex.ui.feature.perks.navigation.PerksContextFactory.create(contextProvider)));
        }

        private void initialize2(com.sylebex.ui.common.di.ActivityContext activityModule) {
            settingsNavigatorProvider = DoubleCheck.provider(settingsNavigatorFactory = com.sylebex.ui.feature.settings.navigation.SettingsNavigatorFactory.createFactory(activityProvider,
                    (Provider) com.sylebex.ui.feature.settings.navigation.BlocksIntentFactoryFactory.createFactory(contextProvider)));
            notesNavigatorProvider = DoubleCheck.provider(notesNavigatorFactory = com.sylebex.ui.feature.notes.factories.NotesPresenterFactory.create(activityProvider,
                    (Provider) com.sylebex.ui.feature.notes.factories.NotesViewFactory.create(contextProvider)));
            lifecycleProvider = DoubleCheck.provider(com.sylebex.ui.common.di.LifecycleFactory.create(activityModule));
            appUpdateManagerProvider = DoubleCheck.provider(com.sylebex.features.inappupdate.AppUpdateManagerFactory.create(inAppUpdateModule, contextProvider));
        }

        private com.sylebex.domain.jobs.cleanup.ExecutorCleaner sessionChecker() {
            return new com.sylebex.domain.jobs.cleanup.ExecutorCleaner(AppComponentImpl.this.jobExecutorProvider.get());
        }

        private com.sylebex.domain.calendar.GetCalendarEventsUseCase getCalendarEventsUseCase() {
            return new com.sylebex.domain.calendar.GetCalendarEventsUseCase((com.sylebex.domain.calendar.CalendarEventProviderContract) AppComponentImpl.this.calendarEventRepositoryProvider.get());
        }










        private com.sylebex.features.inappupdate.AppUpdateProvider updateAvailabilityChecker() {
            return new com.sylebex.features.inappupdate.AppUpdateProvider(appUpdateManagerProvider.get());
        }

        /**
         * The handler is built through the module's static factory, using the inAppUpdateModule
         * instance held by this component, plus the update manager and Context from this
         * component's providers.
         */
        private com.sylebex.features.inappupdate.strategy.UpdateStrategy updateHandler() {
            return com.sylebex.features.inappupdate.InAppUpdateManagerFactory.provideManager(inAppUpdateModule,
                    appUpdateManagerProvider.get(), contextProvider.get());
        }

        /**
         * updateAvailabilityChecker() and updateHandler() each call appUpdateManagerProvider.get()
         * on their own. Checker and handler share one manager only if that provider returns the
         * same instance every time. Otherwise they work against two separate managers.
         */
        private InAppUpdateController inAppUpdateController() {
            return new InAppUpdateController(lifecycleProvider.get(), updateAvailabilityChecker(), updateHandler());
        }


        private com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser timeslotMapper() {
            return new com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser((Gson) AppComponentImpl.this.gsonProvider.get());
        }








        private Provider<com.sylebex.ui.feature.checkin.CheckInPresenter> checkInPresenterProvider;
        private Provider<com.sylebex.domain.base.network.error.ApiErrorController> errorMapperProvider;
        private Provider<com.sylebex.ui.feature.splash.factories.SplashView> splashViewProvider;
        private Provider<com.sylebex.ui.feature.splash.SplashPresenter> splashPresenterProvider;
        private Provider<com.sylebex.ui.common.navigation.DialogHelper> dialogHelperProvider;
        private Provider<androidx.fragment.app.FragmentManager> fragmentHelperProvider;

        /**
         * Each activity component creates and owns its own SearchFilterModule. It is not shared
         * through the outer component.
         */
        private final SearchFilterModule searchFilterModule = new SearchFilterModule();

        /**
         * Every activity gets the same six base injections in the same order: error mapper, crash
         * tracker, session checker, event tracker, UI helper, splash presenter. Screen-specific
         * fields come after them. A new activity injector should repeat all six, because the base
         * fields are otherwise left unset.
         */
        private ChannelInfoActivity injectChannelInfoActivity(ChannelInfoActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            // sessionChecker() is a method call, not a cached provider. It runs again on every
            // activity injection in this class.
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            // Every activity receives a splash presenter, not only the splash screen, because the
            // base injector sets it for all of them.
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private ChannelListArchivedActivity injectChannelListArchivedActivity(ChannelListArchivedActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private CheckInActivity injectCheckInActivity(CheckInActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private DebugScreenActivity injectDebugScreenActivity(DebugScreenActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private DetailsActivity injectDetailsActivity(DetailsActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectFragmentManager(activity, fragmentManagerProvider.get());
            // The soft-keyboard helper and account repository come from app-wide providers, while
            // the fragment helper comes from the activity component.
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectUtils(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectUseCase(activity, AppComponentImpl.this.userRepository2.get());
            // A new DetailsNavigator is built for each injected DetailsActivity. It is never
            // shared between activities, unlike the values taken from providers.
            com.sylebex.ui.feature.details.DetailsActivityInjector.injectNavigator(activity, new com.sylebex.ui.feature.details.SmsRetrieverReceiver());
            return activity;
        }


        private FullScheduleActivity injectFullScheduleActivity(FullScheduleActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // The schedule activity adds the data store after the six base fields.
            com.sylebex.ui.feature.schedule.screen.ScheduleListInjector.setDateUtils(activity, AppComponentImpl.this.dataManager.get());
            return activity;
        }


        private FullScreenVideoPlayerActivity injectFullScreenVideoPlayerActivity(FullScreenVideoPlayerActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // Only the search activity's soft-keyboard helper is set through the base search
            // injector. Every other field is a base activity field.
            com.sylebex.ui.feature.search.view.SearchPresenterFieldSetters.setKeyboardUtils(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            return activity;
        }

        // The same controller instance is handed to the fragment under two of its interfaces.

        private ImageMediaDisplayActivity injectImageMediaDisplayActivity(ImageMediaDisplayActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // The navigator and image cache both come from app-wide providers, so whether they are
            // shared with other screens depends on how those providers were built.
            com.sylebex.ui.feature.home.media.MediaDisplayInjector.injectImageLoader(activity, AppComponentImpl.this.imageLoaderProvider.get());
            com.sylebex.ui.feature.home.media.MediaDisplayInjector.injectImageCache(activity, AppComponentImpl.this.imageCacheProvider.get());
            return activity;
        }

        private LicensesActivity injectLicensesActivity(LicensesActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            return activity;
        }

        private LoginActivity injectLoginActivity(LoginActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // Fragment helper and dialog helper are activity-level providers, while the
            // soft-keyboard helper comes from the app-wide component.
            com.sylebex.ui.feature.login.LoginActivityInjector.injectFragmentManager(activity, fragmentManagerProvider.get());
            com.sylebex.ui.feature.login.LoginActivityInjector.injectUtils(activity, AppComponentImpl.this.softKeyboardHelperProvider.get());
            com.sylebex.ui.feature.login.LoginActivityInjector.injectCommon(activity, dialogHelperProvider.get());
            return activity;
        }


        private LogoutActivity injectLogoutActivity(LogoutActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // The login manager is the same app-wide provider that the login fragment draws from.
            com.sylebex.ui.feature.logout.LogoutActivityInjector.injectLoginViewModel(activity, AppComponentImpl.this.sessionNavigator.get());
            return activity;
        }


        private HomeActivity injectHomeActivity(HomeActivity activity) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(activity, errorMapperProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(activity, AppComponentImpl.this.crashlyticsTrackerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(activity, sessionChecker());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(activity, AppComponentImpl.this.chatAnalyticsViewProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(activity, AppComponentImpl.this.connectionManagerProvider.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(activity, splashViewProvider.get());
            // Fragment helper and dialog helper come from the activity component, while the
            // navigator is app-wide.
            com.sylebex.ui.feature.home.HomeActivityInjector.setFragmentManager(activity, fragmentManagerProvider.get());
            // A new HomeTabsFactory is built on every injection, so each HomeActivity gets its
            // own.
            com.sylebex.ui.feature.home.HomeActivityInjector.setBottomNavigationItemComposer(activity, new com.sylebex.ui.feature.home.navigation.items.DefaultNavigationItems());
            com.sylebex.ui.feature.home.HomeActivityInjector.setDialogHelper(activity, dialogHelperProvider.get());
            com.sylebex.ui.feature.home.HomeActivityInjector.setAppImageLoader(activity, AppComponentImpl.this.imageLoaderProvider.get());
            return activity;
        }
    }
  private Provider<Interceptor> interceptor;
  private Provider<Set<Interceptor>> interceptors;
  private Provider<Interceptor> chatInterceptor;

  /**
   * Chat traffic has its own client and Retrofit in chatHttpClient and chatRetrofit, kept apart
   * from okHttpClient.
   */
  private Provider<OkHttpClient> chatHttpClient;
  private Provider<Retrofit> chatRetrofit;
  private Provider<ChatApi> chatApi;

  /**
   * chatRemoteSource and chatLocalSource share the ChatRepository type, so only the field tells
   * them apart.
   */
  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatRemoteSource;
  private Provider<Interceptor> apolloInterceptor;
  private Provider<com.sylebex.data.chat.network.ChatApolloService> chatApollo;
  private Provider<com.sylebex.data.chat.impl.ChatRepository> chatLocalSource;
    private Provider<UserProviderContract> userRepository2;
  private Provider<com.sylebex.domain.cache2.CacheStore<Long>> attendanceCountFlow;

  /**
   * Declared as RefreshInProgressHolder, but search wiring reads it as
   * RefreshInProgressHolderContract. The held value must implement both.
   */
  private Provider<com.sylebex.data.attendance.refresh.RefreshInProgressHolder> attendanceMapperProvider;
  private Provider<com.sylebex.domain.calendar.CalendarEventProviderContract> checkInRepository;
  private Provider<Resources> resources;
  private Provider<com.sylebex.video.BasePlayer<com.google.android.exoplayer2.SimpleExoPlayer>> videoPlayerProvider;
  private Provider<com.sylebex.domain.actions.ActionProvider> authRepositoryProvider;


    /**
     * Screen-level subcomponent. It keeps providers for screen bindings and injects activities and
     * presenters, reaching app-level providers through AppComponentImpl.this.
     */
    private final class ScreenComponentImpl implements ActivityComponent {
    private Provider<FilterComponentSubject> filterSubject;
    private Provider<com.sylebex.features.filter.AppearanceFilterItemUseCase> filterState;
    private Provider<com.sylebex.features.filter.StaticFilterListUseCase> filterCache;
    private Provider<com.sylebex.features.filter.FilterCombiningUseCase> featureSettings;
    private Provider<FilterComponentSubject> appearanceFilterProvider;
    private Provider<com.sylebex.features.filter.ScheduleTrackFilterItemUseCase> chatSearchProvider;
    private Provider<com.sylebex.features.filter.DateFilterUseCase> filterFetcher;
    private Provider<com.sylebex.features.filter.ConferenceTopicFilterUseCase> detailsProvider;
    private Provider<com.sylebex.features.filter.EventFormatFilterUseCase> filterLayoutProvider;
    private Provider<com.sylebex.features.filter.AllFiltersUseCase> featureConfig;
    private Provider<FilterComponentSubject> filterSubjectTertiary;
    private Provider<Map<SearchScope, Provider<FilterComponentSubject>>> filterSubjects;
    private Provider<com.sylebex.ui.feature.search.filter.subject.FilterComponentSubjectFactory> filterSubject2;
    private Provider<com.sylebex.ui.feature.onboarding.OnboardingPresenter> onboardingPresenter;
    private Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManager;
        private Provider<GitHubAuthRepository> githubProvider;
    private Provider<Activity> activityProvider;
    private Provider<com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator> calendarEventCreateProvider;
    private Provider calendarEventFactory;
    private Provider<com.sylebex.features.filter.AudienceFilterUseCase> chatEventProvider;
    private Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;
    private Provider<com.sylebex.features.filter.CountryFilterUseCase> countryFilterProvider;
    private Provider<com.sylebex.ui.feature.helper.ActivityFileIntentSender> activityHelperProvider;
    private Provider attendanceSearchFactory;
    private Provider attendanceRepositoryFactory;
    private Provider attendanceDataSourceFactory;
    private Provider appearanceSearchFactory;
    private Provider appearanceRepositoryFactory;
    private Provider appearanceDataSourceFactory;
    private Provider timeslotSearchFactory;
    private Provider timeslotRepositoryFactory;
    private Provider timeslotDataSourceFactory;
    private Provider<com.sylebex.features.search.global.GlobalSearchActionsImpl> searchFeatureProvider;
    private Provider<com.sylebex.features.filter.IndustryFilterItemUseCase> industryFilterProvider;
    private Provider<com.sylebex.ui.feature.search.filter.cache.FilterComponentCache> filterDataProvider;
    private Provider<com.sylebex.features.login.SocialConnectionInteractor> socialConnectionInteractorProvider;
    private Provider<com.sylebex.applink.request.RequestAppLinkPresenter> joinCallDelegateProvider;
    private Provider<com.sylebex.features.cache.SendProgressRelay> sendProgressRelayProvider;
    private Provider<com.sylebex.ui.feature.home.chats.channel.factory.ChatChannelActions> chatChannelActionsProvider;
    private Provider<com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager> attachmentManagerProvider;
    private Provider<com.sylebex.features.chat.channels2.RefreshChannelsUseCase> refreshChannelsUseCaseProvider;

    /**
     * Each screen component gets its own FilterModule and InAppUpdateModule. The filter subjects
     * and the app update manager are built from these copies.
     */
    private final com.sylebex.ui.feature.search.filter.FilterModule filterModule = new com.sylebex.ui.feature.search.filter.FilterModule();
        private final AppUpdateModule inAppUpdateModule = new AppUpdateModule();
    private final com.sylebex.ui.feature.camera.barcode.BarcodeScannerFactory cameraModule = new com.sylebex.ui.feature.camera.barcode.BarcodeScannerFactory();


    private com.sylebex.ui.feature.camera.capture.BasicCameraController createCameraHelper() {
      return new com.sylebex.ui.feature.camera.capture.BasicCameraController(AppComponentImpl.this.contextProvider.get());
    }

    private com.sylebex.domain.jobs.cleanup.ExecutorCleaner buildEventUseCase() {
      return new com.sylebex.domain.jobs.cleanup.ExecutorCleaner(AppComponentImpl.this.jobExecutorProvider.get());
    }

    /**
     * The start-up jobs of SplashPresenter: the initial data fetches go to the same executor as
     * buildEventUseCase(); the job statuses are cleared through the job repository.
     */
    private com.sylebex.application.analytics3.UserAnalyticsSession appInitializer() {
      return AppComponentImpl.this.userAnalyticsSession();
    }

    private com.sylebex.features.startup.refresh.AuthInitialDataJob buildSearchUseCase() {
      return new com.sylebex.features.startup.refresh.AuthInitialDataJob(AppComponentImpl.this.jobExecutorProvider.get(), AppComponentImpl.this.analyticsProvider.get());
    }

    private com.sylebex.features.initialdata.NonAuthInitialDataStarter buildAnnouncementRepository() {
      return new com.sylebex.features.initialdata.NonAuthInitialDataStarter(AppComponentImpl.this.jobExecutorProvider.get());
    }

    private com.sylebex.domain.jobs.cleanup.JobInfoCleaner buildRemoteEventSource() {
      return new com.sylebex.domain.jobs.cleanup.JobInfoCleaner(AppComponentImpl.this.jobStoreProvider.get());
    }


    private com.sylebex.domain.login.LoginUseCase createLoginUseCase() {
      return new com.sylebex.domain.login.LoginUseCase((com.sylebex.domain.actions.ActionProvider) AppComponentImpl.this.authenticationRepositoryProvider.get(), AppComponentImpl.this.userRepository2.get());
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




    /**
     * This direct path builds the attendance2 data source factory from searchRepository(). The
     * cached search chain in initialize uses the attendance package and searchRepositoryProvider,
     * so changing one does not change the other.
     */
    private com.sylebex.data.search.attendance2.SearchAttendanceDataSourceFactory createSearchRepository() {
      // Each cast assumes the provider's value implements the named type. A mismatch throws
      // ClassCastException when this method runs, not when the providers are wired.
      return new com.sylebex.data.search.attendance2.SearchAttendanceDataSourceFactory(AppComponentImpl.this.searchClient(), (RealmConfiguration) AppComponentImpl.this.realm.get(), (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.remoteConfigControllerProvider.get(), AppComponentImpl.this.attendanceTimestamp.get(), (com.sylebex.data.attendance.refresh.RefreshInProgressSource) AppComponentImpl.this.attendanceMapperProvider.get(), AppComponentImpl.this.userRepository2.get());
    }

    private com.sylebex.data.search.attendance2.SearchAttendanceRepository createSearchRepositoryModule() {
      return new com.sylebex.data.search.attendance2.SearchAttendanceRepository(createSearchRepository());
    }

    private com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase createSearchMapper() {
      return new com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase(createSearchRepositoryModule(), new com.sylebex.domain.session.mapper.MeetingMapper(), new com.sylebex.data.search.di.FilterQueryBuilder());
    }


    /**
     * The same cameraModule supplies both the scanner and its options, so they are configured
     * together.
     */
    private com.google.mlkit.vision.barcode.BarcodeScanner createBarcodeScanner() {
      return com.sylebex.ui.feature.camera.barcode.BarcodeScannerProvider.provide(cameraModule, com.sylebex.ui.feature.camera.barcode.BarcodeScannerOptionsFactory.provide(cameraModule));
    }

    private com.sylebex.ui.feature.camera.barcode.QrCodeAnalyzer createCameraScanner() {
      return new com.sylebex.ui.feature.camera.barcode.QrCodeAnalyzer(createBarcodeScanner());
    }


    private final ActivityComponentImpl activityComponent;
    private final ScreenSubcomponentImpl screenSubcomponent = new ScreenSubcomponentImpl();

    private ScreenComponentImpl(com.sylebex.ui.common.di.ActivityContext screenModule) {
      initialize(screenModule);
      activityComponent = new ActivityComponentImpl(screenModule);
    }

    /**
     * ActivityComponent entry points: each hands the target to the injector method of this screen
     * graph, of its ActivityComponentImpl or of its ScreenSubcomponentImpl that fills that type.
     */
    @Override
    public void inject(com.sylebex.ui.feature.camera.CameraActivity activity) {
      injectCameraActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.camera.CameraPresenter presenter) {
      injectCameraPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.checkin.CheckInActivity activity) {
      activityComponent.injectCheckInActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.connections.ConnectionsActivity activity) {
      injectConnectionsActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.debug.DebugScreenActivity typingDemoActivity) {
      activityComponent.injectDebugScreenActivity(typingDemoActivity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.details.DetailsActivity activity) {
      activityComponent.injectDetailsActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity activity) {
      injectPhoneNumberActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.HomeActivity activity) {
      activityComponent.injectHomeActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity activityList) {
      activityComponent.injectChannelListArchivedActivity(activityList);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity activity) {
      activityComponent.injectChannelInfoActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity activity) {
      activityComponent.injectImageMediaDisplayActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.licenses.LicensesActivity activity) {
      activityComponent.injectLicensesActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.login.LoginActivity activity) {
      activityComponent.injectLoginActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.login.LoginPresenter presenter) {
      screenSubcomponent.injectLoginPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.login.magiclink.MagicLinkActivity activity) {
      injectMagicLinkActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.login.magiclink.MagicLinkPresenter presenter) {
      injectMagicLinkPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.logout.LogoutActivity activity) {
      activityComponent.injectLogoutActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.mutual.MutualConnectionsActivity activity) {
      injectMutualConnectionsActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.notes.NoteCreateEditActivity activity) {
      injectNoteCreateEditActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.notification.NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.onboarding.OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.onboarding.OnboardingPresenter presenter) {
      injectOnboardingPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.perks.PerksActivity activity) {
      injectPerksActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.qrscan.QrScanActivity activity) {
      injectQrScanActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.full.FullScheduleActivity activity) {
      activityComponent.injectFullScheduleActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity activity) {
      injectNowNextScheduleActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.track.TrackScheduleActivity activity) {
      injectTrackScheduleActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.track.TrackSchedulePresenter presenter) {
      injectTrackSchedulePresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.user.MyScheduleActivity activity) {
      injectMyScheduleActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity activity) {
      injectSearchAttendanceActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.attendance.SearchAttendancePresenter presenter) {
      injectSearchAttendanceFragment(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.global.GlobalSearchActivity activity) {
      activityComponent.injectGlobalSearchActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.global.GlobalSearchPresenter presenter) {
      screenSubcomponent.injectGlobalSearchPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity activity) {
      injectSearchScheduleItemActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.search.schedule.SearchScheduleItemPresenter presenter) {
      injectSearchScheduleItemPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.settings.SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity activity) {
      injectSyncPhoneBookActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.splash.SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.splash.SplashPresenter presenter) {
      injectSplashPresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.webapp.WebAppLoginActivity activity) {
      injectWebAppLoginActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.webview.WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity activity) {
      activityComponent.injectFullScreenVideoPlayerActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.about.AboutActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.blocks.BlocksActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.chats.channel.ChannelActivity activity) {
      injectBaseActivity(activity);
      activity.channelViewsRouter = com.sylebex.ui.feature.home.chats.di.ActivityChatsFactory.createChatsEntity(activityProvider.get(),
          com.sylebex.ui.feature.home.chats.di.ContextChatsFactory.createChats(AppComponentImpl.this.contextProvider.get()));
      activity.dialogUtils = dialogHelperProvider.get();
      com.sylebex.ui.feature.home.chats.channel.ChannelActivityInjector.injectAvatarModel(activity, AppComponentImpl.this.imageLoaderProvider.get());
      com.sylebex.ui.feature.home.chats.channel.ChannelActivityInjector.injectQuickActions(activity, AppComponentImpl.this.channelQuickActions());
    }

    @Override
    public void inject(com.sylebex.ui.feature.details.DetailsPresenter presenter) {
      presenter.syncPhoneBookController = analyticsFeature.get();
    }

    @Override
    public void inject(com.sylebex.ui.feature.logout.LogoutPresenter presenter) {
      com.sylebex.ui.feature.logout.LogoutViewInjector.injectSessionState(presenter, AppComponentImpl.this.sessionIProvider.get());
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.full.FullSchedulePresenter presenter) {
      com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setDateUtils(presenter, AppComponentImpl.this.dataManager.get());
      com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setFirebaseTracker(presenter, AppComponentImpl.this.appPreferences.get());
      com.sylebex.ui.feature.schedule.full.ScheduleFullInjector.setScheduleTimeslotProvider(presenter, AppComponentImpl.this.contactRepository.get());
      com.sylebex.ui.feature.schedule.full.ScheduleFullInjector.setTimeslotUseCase(presenter, AppComponentImpl.this.refreshScheduleTimeslotsUseCase());
      com.sylebex.ui.feature.schedule.full.ScheduleFullInjector.setRefreshTrackUseCase(presenter, AppComponentImpl.this.scheduleTrackUseCase());
      com.sylebex.ui.feature.schedule.full.ScheduleFullInjector.setRemoteConfigController(presenter, AppComponentImpl.this.remoteConfigControllerProvider.get());
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter presenter) {
      injectNowNextSchedulePresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity activity) {
      injectRecommendedScheduleActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter presenter) {
      injectRecommendedSchedulePresenter(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity activity) {
      injectOnboardingDownloadActivity(activity);
    }

    @Override
    public void inject(com.sylebex.ui.feature.schedule.user.MySchedulePresenter presenter) {
      injectMyScheduleFragment(presenter);
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.chats.channel.ChannelPresenter presenter) {
      com.sylebex.features.chat.ChatClient chatRepository = AppComponentImpl.this.chatFeature.get();
      com.sylebex.features.chat.channels2.ChatChannelLoader channelLoader = new com.sylebex.features.chat.channels2.ChatChannelLoader(chatRepository);
      presenter.getChannelUseCase = channelLoader;
      presenter.leaveChannelUseCase = new com.sylebex.features.chat.channels2.LeaveChannelUseCase(chatRepository);
      presenter.updateMessagesStatus = new com.sylebex.features.chat.channels2.MessageStatusMarker(AppComponentImpl.this.messageRepository.get());
      presenter.getChannelMemberActivityUseCase = new com.sylebex.features.chat.channels2.status.MemberStatusUseCase(
          new com.sylebex.features.channel.typing.ChatTypingUpdates(chatRepository, AppComponentImpl.this.jobBProvider.get()),
          new com.sylebex.features.channel.activenow.ActiveNowStatusUseCase(AppComponentImpl.this.alarmSchedulerProvider.get(), channelLoader));
      presenter.channelFormatter = AppComponentImpl.this.alarmSchedulerProvider.get();
      presenter.userProviderContract = AppComponentImpl.this.userRepository2.get();
      presenter.calendarEventCreateEditRouter = calendarEventCreateProvider.get();
      presenter.profileRouter = detailsFactory.get();
      presenter.channelRouter = com.sylebex.ui.feature.home.chats.di.ActivityChatsFactory.createChatsEntity(activityProvider.get(),
          com.sylebex.ui.feature.home.chats.di.ContextChatsFactory.createChats(AppComponentImpl.this.contextProvider.get()));
      presenter.profileViewRouter = (com.sylebex.ui.feature.details.navigation.intents.ActivityProfileNavigator) detailsFactory.get();
      presenter.observableActionUseCase = new com.sylebex.chat.messaging.ObservableActionUseCase(AppComponentImpl.this.messageRepository.get(), AppComponentImpl.this.pubNubClient2.get(), AppComponentImpl.this.updateChatChannelsMessagesUseCase());
      presenter.firebaseAnalyticTracker = AppComponentImpl.this.appPreferences.get();
      com.sylebex.ui.feature.home.chats.channel.ChannelFragmentInjector.injectArchiveView(presenter, (com.sylebex.ui.common.presenter.BasePresenter)
          new com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchivePresenter(chatRepository, screenQueue.get(), viewStateRelayProvider.get()));
    }

    @Override
    public void inject(com.sylebex.ui.feature.home.HomePresenter presenter) {
      com.sylebex.ui.feature.home.HomeInjector.setSplashView(presenter, splashPresenter2.get());
      com.sylebex.ui.feature.home.HomeInjector.setAbout(presenter, aboutDataController.get());
      com.sylebex.ui.feature.home.HomeInjector.setChatRepository(presenter, AppComponentImpl.this.chatFeature.get());
      com.sylebex.ui.feature.home.HomeInjector.setCheckInNavigator(presenter, checkInNavigatorProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setConnectionProvider(presenter, AppComponentImpl.this.connectionUseCaseProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setAppearanceRequestProvider(presenter, AppComponentImpl.this.contactsAppearanceUseCaseImpl.get());
      com.sylebex.ui.feature.home.HomeInjector.setContactsRequestProvider(presenter, AppComponentImpl.this.contactsRequestProviderContractProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setContactsScanProvider(presenter, AppComponentImpl.this.contactsScanProviderContractProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setChatAnalyticsView(presenter, AppComponentImpl.this.appPreferences.get());
      com.sylebex.ui.feature.home.HomeInjector.setAppUpdateController(presenter, new com.sylebex.features.inappupdate.InAppUpdateController(lifecycleProvider.get(),
          new com.sylebex.features.inappupdate.AppUpdateProvider(appUpdateManager.get()),
          com.sylebex.features.inappupdate.InAppUpdateManagerFactory.provideManager(inAppUpdateModule, appUpdateManager.get(), activityProvider.get())));
      com.sylebex.ui.feature.home.HomeInjector.setLinkOpener(presenter, calendarController.get());
      com.sylebex.ui.feature.home.HomeInjector.setCacheStore(presenter, AppComponentImpl.this.premiumPreferenceProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setAttendanceObserver(presenter, AppComponentImpl.this.featureBProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setNavigationDrawerProvider(presenter, AppComponentImpl.this.navigationDrawerProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setNotificationConfigResolver(presenter, AppComponentImpl.this.notificationConfigResolverProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setNotificationConfigListener(presenter, (com.sylebex.features.alerts.defaults.NotificationConfigListener) AppComponentImpl.this.notificationHandlerProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setNotificationRepository(presenter, AppComponentImpl.this.notificationRepositoryProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setNotificationNavigator(presenter, notificationProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setProfileNavigator(presenter, detailsFactory.get());
      com.sylebex.ui.feature.home.HomeInjector.setQrScanLauncher(presenter, qrScanPresenter.get());
      com.sylebex.ui.feature.home.HomeInjector.setRemoteConfigController(presenter, AppComponentImpl.this.remoteConfigControllerProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setResources(presenter, AppComponentImpl.this.resources.get());
      com.sylebex.ui.feature.home.HomeInjector.setScheduleRouter(presenter, scheduleProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setDebugNavigator(presenter, debugPresenter2.get());
      com.sylebex.ui.feature.home.HomeInjector.setSearchNavigator(presenter, searchPresenter2.get());
      com.sylebex.ui.feature.home.HomeInjector.setLogoutNotifier(presenter, AppComponentImpl.this.sessionBProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setFileIntentSender(presenter, activityHelperProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setFcmToken(presenter, (com.sylebex.data.token.fcm.PushTokenRegistry) AppComponentImpl.this.fcmTokenRepositoryProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setUserProvider(presenter, AppComponentImpl.this.userRepository2.get());
      com.sylebex.ui.feature.home.HomeInjector.setWebAppLoginLauncher(presenter, webAppProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setPerksNavigator(presenter, perksProvider.get());
      com.sylebex.ui.feature.home.HomeInjector.setLinkBuilder(presenter, new com.sylebex.domain.link.LinkBuilder(AppComponentImpl.this.analyticsProvider.get()));
    }

    /**
     * The six members of BaseActivity, for the activities that have no members of their own.
     */
    private <T extends nucleus5.presenter.Presenter<?>> void injectBaseActivity(com.sylebex.ui.common.base.BaseActivity<T> instance) {
      com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
      com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.analyticsTracker5.get());
      com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
      com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
      com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, AppComponentImpl.this.analyticsTracker3.get());
      com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
    }

    @Override
    public com.sylebex.data.session.LogoutNotifier sessionComponent() {
      return AppComponentImpl.this.sessionBProvider.get();
    }

    @Override
    public FragmentComponent fragmentComponent() {
      return new ScreenMembersInjector();
    }

    // Wires the screen-scoped providers: filters, search, feature view models and chat channels.
    private void initialize(com.sylebex.ui.common.di.ActivityContext screenModule) {
      activityHelperProvider = DoubleCheck.provider(com.sylebex.ui.feature.helper.ActivityHelperFactory.create(activityProvider = DoubleCheck.provider(com.sylebex.ui.common.di.ActivityFactory.create(screenModule)),
          (Provider) com.sylebex.ui.feature.helper.ContextHelperFactory.create(AppComponentImpl.this.contextProvider,
              (Provider) com.sylebex.ui.feature.helper.factory.ContextAdapterFactory.create(AppComponentImpl.this.contextProvider))));
      splashPresenter = DoubleCheck.provider(com.sylebex.ui.feature.splash.deeplink.SplashPresenterFactory.create(activityProvider, AppComponentImpl.this.gsonProvider, AppComponentImpl.this.branchProvider));
      onboardingNavigator = DoubleCheck.provider((Provider) com.sylebex.ui.feature.onboarding.navigation.OnboardingActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.onboarding.navigation.OnboardingContextFactory.create(AppComponentImpl.this.contextProvider),
          AppComponentImpl.this.onboardingBeforeDownloadProvider, AppComponentImpl.this.downloadSuccessProvider, AppComponentImpl.this.userRepository2));
      dialogHelperProvider = DoubleCheck.provider(com.sylebex.ui.common.navigation.NavigatorFactory.create(activityProvider));
      // The six members of the common base activity (BaseMembersInjector) read these two
      // screen-level bindings and four app-level ones.
      errorMapper = com.sylebex.data.base.response.error.GsonAdapterFactory.create(AppComponentImpl.this.gsonProvider);
      splashPresenter2 = DoubleCheck.provider(com.sylebex.ui.feature.splash.factories.SplashScreenFactory.create(activityProvider,
          com.sylebex.ui.feature.splash.factories.SplashContextFactory.create(AppComponentImpl.this.contextProvider),
          com.sylebex.ui.feature.splash.factories.routing.NavigationFactory.create(AppComponentImpl.this.contextProvider, AppComponentImpl.this.userRepository2),
          AppComponentImpl.this.analyticsProvider, com.sylebex.ui.common.navigation.RouterFactory.create(activityProvider)));
      calendarEventCreateProvider = DoubleCheck.provider(calendarEventFactory = com.sylebex.ui.feature.calendarevent.di.CalendarEventActivityFactory.create(activityProvider, (Provider) com.sylebex.ui.feature.calendarevent.di.CalendarEventContextFactory.create(AppComponentImpl.this.contextProvider)));
      fragmentManagerProvider = DoubleCheck.provider(com.sylebex.ui.common.di.FragmentManagerFactory.create(screenModule));
      // The filter option factories are left uncached, so each get builds a new options object.
      // Sharing happens only through the DoubleCheck subject that consumes them.
      chatStateProvider = (Provider) com.sylebex.features.filter.AssetFactory.create(AppComponentImpl.this.resources);
      countryFilterProvider = com.sylebex.features.filter.ProfileFactory.create((Provider) AppComponentImpl.this.countryUseCaseProvider, (Provider) AppComponentImpl.this.homeResultProvider);
      com.sylebex.features.filter.UserFactory industryFilterFactory = (com.sylebex.features.filter.UserFactory) (industryFilterProvider = com.sylebex.features.filter.UserFactory.create((Provider) AppComponentImpl.this.industryRepositoryProvider,
          (Provider) com.sylebex.data.filter.mapper.IndustryFilterMapperFactory.create(AppComponentImpl.this.resourcesProvider)));
      // industryFilterFactory is the same object just stored in industryFilterProvider. The cast
      // only exposes its concrete type for this call.
      chatEventProvider = com.sylebex.features.filter.ScreenFactory.create((Provider) chatStateProvider, industryFilterFactory, countryFilterProvider);
      // Lifecycle is resolved once per screen and shared by all three filter subjects, which are
      // built against it.
      Provider lifecycle = lifecycleProvider = DoubleCheck.provider(com.sylebex.ui.common.di.LifecycleFactory.create(screenModule));
      filterSubject = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterAppearanceSubjectFactory.create(filterModule, chatEventProvider, lifecycle));
      filterState = com.sylebex.features.filter.CatalogFactory.create(AppComponentImpl.this.accountRepository, (Provider) AppComponentImpl.this.accountResultProvider);
      com.sylebex.features.filter.ResourcesFactory formatFilterFactory = (com.sylebex.features.filter.ResourcesFactory) (filterCache = com.sylebex.features.filter.ResourcesFactory.create(AppComponentImpl.this.resources));
      // Appearance filters reuse countryFilterProvider and industryFilterProvider from the
      // attendance filters. Both are uncached, so each subject still gets its own country and
      // industry options.
      com.sylebex.features.filter.HomeFactory appearanceFilterFactory = (com.sylebex.features.filter.HomeFactory) (featureSettings = com.sylebex.features.filter.HomeFactory.create(filterState,
          formatFilterFactory, industryFilterProvider, countryFilterProvider));
      appearanceFilterProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterVideoSubjectFactory.create(filterModule, appearanceFilterFactory, lifecycleProvider));
      chatSearchProvider = com.sylebex.features.filter.FilterFactory.create(AppComponentImpl.this.accountProvider2, (Provider) AppComponentImpl.this.homePairResultProvider);
      filterFetcher = com.sylebex.features.filter.ThemeFactory.create(AppComponentImpl.this.resources);
      detailsProvider = com.sylebex.features.filter.FeedFactory.create(AppComponentImpl.this.scheduleRepository, (Provider) AppComponentImpl.this.scheduleResultProvider);
      com.sylebex.features.filter.SearchFactory topicFilterFactory = (com.sylebex.features.filter.SearchFactory) (filterLayoutProvider = com.sylebex.features.filter.SearchFactory.create((Provider) AppComponentImpl.this.topicUseCaseProvider,
          AppComponentImpl.this.bannerResultProvider));
      com.sylebex.features.filter.ScreenGroupFactory timeslotFilterFactory = (com.sylebex.features.filter.ScreenGroupFactory) (featureConfig = com.sylebex.features.filter.ScreenGroupFactory.create(chatSearchProvider, filterFetcher, detailsProvider,
          topicFilterFactory));
      filterSubjectTertiary = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterTimeslotTypeSubjectFactory.create(filterModule, timeslotFilterFactory, lifecycleProvider));
      // The subject factory receives providers, not subjects, so a scope's subject is only built
      // when that scope is first requested. Each entry is a DoubleCheck provider, so a scope asked
      // for twice returns the same subject. The 3 is the expected entry count. A new SearchScope
      // needs its own put here, or lookups for it find no provider.
      filterSubject2 = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.subject.FilterSubjectFactory.createFactory(filterSubjects = MapProviderFactory.<SearchScope, FilterComponentSubject>builder(3)
          .put(SearchScope.ATTENDANCE, filterSubject)
          .put(SearchScope.APPEARANCE, appearanceFilterProvider).put(SearchScope.TIMESLOT, filterSubjectTertiary)
          .build()));
      filterDataProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterRepositoryFactory.create(filterModule));
      Provider filterData = filterDataCache = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.search.filter.FilterMapperFactory.create(filterModule));
      filterController = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.search.filter.controller.FilterControllerFactory.createFactory(filterSubject2, filterDataProvider, filterData));
      // Nothing in the attendance, appearance and timeslot search chains is cached here: data
      // source factory, repository and mappers are all plain factories. Only the SearchFeature
      // wrapping them is kept once per screen.
      attendanceSearchFactory = com.sylebex.features.search.attendance.ResultsFactory.create(attendanceRepositoryFactory = com.sylebex.data.search.attendance2.SearchResultUseCaseFactory.create(attendanceDataSourceFactory = com.sylebex.data.search.attendance2.SearchResultRepositoryFactory.create(AppComponentImpl.this.searchClient,
          AppComponentImpl.this.realm, AppComponentImpl.this.remoteConfigControllerProvider, (Provider) AppComponentImpl.this.attendanceTimestamp, (Provider) AppComponentImpl.this.attendanceMapperProvider, AppComponentImpl.this.userRepository2)),
          com.sylebex.domain.session.mapper.MeetingMapperFactory.getInstance(), com.sylebex.data.search.di.FilterQueryBuilderFactory.create());
      appearanceSearchFactory = com.sylebex.features.search.appearance.QueryFactory.create(appearanceRepositoryFactory = com.sylebex.data.search.attendance.SearchUseCaseFactory.create(appearanceDataSourceFactory = com.sylebex.data.search.attendance.SearchRepositoryFactory.create(AppComponentImpl.this.searchClient,
          AppComponentImpl.this.realm, AppComponentImpl.this.remoteConfigControllerProvider, (Provider) AppComponentImpl.this.appearanceTimestamp, AppComponentImpl.this.userRepository2)), com.sylebex.features.search.appearance.mapping.FilterFactory.getInstance(),
          com.sylebex.data.search.di.FilterQueryBuilderFactory.create());
      com.sylebex.features.search2.SortFactory timeslotSearch = (com.sylebex.features.search2.SortFactory) (timeslotSearchFactory = com.sylebex.features.search2.SortFactory.create(timeslotRepositoryFactory = com.sylebex.data.search.repository.SearchUseCaseFactory.create(timeslotDataSourceFactory = com.sylebex.data.search.repository.SearchRepositoryFactory.create(AppComponentImpl.this.searchClient,
          AppComponentImpl.this.realm, AppComponentImpl.this.remoteConfigControllerProvider, (Provider) AppComponentImpl.this.dataManager, AppComponentImpl.this.userRepository2,
          com.sylebex.data.schedule.timeslot.cache.DefaultTimeslotFactory.create())), com.sylebex.features.search.mapping.SortOptionFactory.getInstance(),
          com.sylebex.data.search.di.FilterQueryBuilderFactory.create()));
      Provider searchFeature = searchFeatureProvider = DoubleCheck.provider(com.sylebex.features.search.global.PagingFactory.create(attendanceSearchFactory, appearanceSearchFactory, timeslotSearch));
      // SearchController combines this screen's single FilterController and single SearchFeature,
      // so filter changes and searches act on the same instances.
      globalSearchControllerProvider = DoubleCheck.provider(com.sylebex.ui.feature.search.filter.controller.GlobalSearchControllerFactory.createFactory(
          (Provider) filterController, searchFeature));
      // Activity-bound navigators of this screen, each starting activities through its own intent
      // factory built from the application context.
      aboutDataController = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.about.injection.AboutPresenterFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.about.injection.AboutModelFactory.create(AppComponentImpl.this.contextProvider)));
      calendarController = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.links.ActivityPresenterFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.links.ContextModelFactory.create(AppComponentImpl.this.contextProvider)));
      qrScanPresenter = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.qrscan.intents.QrScanActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.qrscan.intents.QrScanContextFactory.create(AppComponentImpl.this.contextProvider)));
      scheduleProvider = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.schedule.router.ScheduleActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.schedule.router.ScheduleContextFactory.create(AppComponentImpl.this.contextProvider)));
      debugPresenter2 = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.debug.factories.DebugActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.debug.factories.DebugContextFactory.create(AppComponentImpl.this.contextProvider)));
      searchPresenter2 = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.search.navigation.ActivityBoundFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.search.navigation.ContextBoundFactory.create(AppComponentImpl.this.contextProvider)));
      perksProvider = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.perks.navigation.PerksActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.perks.navigation.PerksContextFactory.create(AppComponentImpl.this.contextProvider)));
      webAppProvider = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.webapp.intent.ActivityWebAppFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.webapp.intent.ContextWebAppFactory.create(AppComponentImpl.this.contextProvider)));
      detailsFactory = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.details.navigation.intents.DetailsPresenterFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.details.navigation.intents.DetailsHelperFactory.create(AppComponentImpl.this.contextProvider),
          (Provider) com.sylebex.ui.feature.helper.ContextHelperFactory.create(AppComponentImpl.this.contextProvider,
              (Provider) com.sylebex.ui.feature.helper.factory.ContextAdapterFactory.create(AppComponentImpl.this.contextProvider)),
          AppComponentImpl.this.userRepository2));
      checkInNavigatorProvider = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.checkin.di.CheckinActivityFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.checkin.di.CheckinContextFactory.create(AppComponentImpl.this.contextProvider)));
      analyticsFeature = DoubleCheck.provider(com.sylebex.ui.common.di.FeatureFactory.create(screenModule, AppComponentImpl.this.appPreferences));
      appFactory = (Provider) activityHelperProvider;
      dialogHelper = dialogHelperProvider;
      fragmentManager = fragmentManagerProvider;
      appUpdateManager = DoubleCheck.provider(com.sylebex.features.inappupdate.AppUpdateManagerFactory.create(inAppUpdateModule, AppComponentImpl.this.contextProvider));
      notificationProvider = (Provider) DoubleCheck.provider(com.sylebex.ui.feature.notification.factories.NotificationPresenterFactory.create(activityProvider, (Provider) com.sylebex.ui.feature.notification.factories.NotificationViewFactory.create(AppComponentImpl.this.contextProvider)));
      settingsNavigatorProvider = DoubleCheck.provider(com.sylebex.ui.feature.settings.navigation.SettingsNavigatorFactory.createFactory(activityProvider,
          (Provider) com.sylebex.ui.feature.settings.navigation.BlocksIntentFactoryFactory.createFactory(AppComponentImpl.this.contextProvider)));
      globalSearchController = globalSearchControllerProvider;
      searchFeatureRouter = searchFeatureProvider;
      // One query relay per screen: the search screen publishes into it, its result lists observe it.
      attendanceStore = DoubleCheck.provider(com.sylebex.features.search.global.PagerFactory.getInstance());
      searchQueryTrackerProvider = com.sylebex.features.search.attendance.ResultsPresenterFactory.create((Provider) attendanceStore);
      screenQueue = (Provider) com.sylebex.ui.feature.home.chats.di.ActivityChatsFactory.create(activityProvider,
          (Provider) com.sylebex.ui.feature.home.chats.di.ContextChatsFactory.createFactory(AppComponentImpl.this.contextProvider));
      // The screen's social network handlers, one per network type, behind one interactor.
      com.sylebex.features.login.SocialNetworkModule socialModule = new com.sylebex.features.login.SocialNetworkModule();
      socialConnectionInteractorProvider = com.sylebex.features.login.RouterFactory.create(socialModule,
          dagger.internal.MapFactory.<NetworkType, com.sylebex.features.login.SocialNetworkHandler>builder(3)
              .put(NetworkType.FACEBOOK, com.sylebex.features.login.ServiceFactory.create(socialModule, activityProvider, AppComponentImpl.this.modelPreferenceProvider, AppComponentImpl.this.gsonProvider))
              .put(NetworkType.GITHUB, com.sylebex.features.login.DialogSocialNetworkFactory.create(socialModule, activityProvider, AppComponentImpl.this.modelPreferenceProvider,
                  com.sylebex.features.login.ActivityFactory.create(activityProvider), com.sylebex.features.login.GitHubServiceFactory.create(socialModule, AppComponentImpl.this.gitHubApiProvider)))
              .put(NetworkType.TWITTER, com.sylebex.features.login.NavigatorFactory.create(socialModule, activityProvider, AppComponentImpl.this.modelPreferenceProvider))
              .build(),
          AppComponentImpl.this.userRepository2, (Provider) AppComponentImpl.this.appPreferences);
      joinCallDelegateProvider = () -> new com.sylebex.applink.request.RequestAppLinkPresenter(new com.sylebex.domain.applink.SaveAppLinkUseCase(
          (com.sylebex.domain.applink.AppLinksProviderContract) AppComponentImpl.this.appLinkRepositoryProvider.get(), com.sylebex.data.links.AppLinkBodyBuilderFactory.provideAppLinkBodyBuilder()));
      // The chat channel screen: one send-progress relay shared by its attachment handlers, its
      // channel refresh and its presenter; attachment handlers keyed by their request codes,
      // message handlers by kind (1 send, 2 schedule), as ChatChannelPresenter reads them.
      sendProgressRelayProvider = DoubleCheck.provider(com.sylebex.features.cache.ResultFactory.create());
      Provider chatClient = AppComponentImpl.this.chatFeature;
      Provider uriFileResolver = com.sylebex.ui.common.file.StorageFactory.create(AppComponentImpl.this.contextProvider);
      chatChannelActionsProvider = (Provider) com.sylebex.ui.feature.home.chats.channel.factory.ChannelBlockListFactory.newInstance(
          (Provider) dagger.internal.MapFactory.<Integer, Object>builder(3)
              .put(1984, com.sylebex.ui.feature.home.chats.channel.factory.ChannelInteractorFactory.newInstance(chatClient, appFactory,
                  (Provider) AppComponentImpl.this.fileStorageProvider, uriFileResolver, AppComponentImpl.this.remoteConfigControllerProvider, sendProgressRelayProvider, (Provider) AppComponentImpl.this.appPreferences))
              .put(1986, com.sylebex.ui.feature.home.chats.channel.factory.ChannelRouterFactory.newInstance(chatClient, appFactory,
                  (Provider) AppComponentImpl.this.fileStorageProvider, AppComponentImpl.this.remoteConfigControllerProvider, uriFileResolver, sendProgressRelayProvider, (Provider) AppComponentImpl.this.appPreferences))
              .put(1987, com.sylebex.ui.feature.home.chats.channel.factory.ChannelPresenterFactory.newInstance(chatClient, AppComponentImpl.this.fileImageProcessorProvider, appFactory,
                  (Provider) AppComponentImpl.this.fileStorageProvider, AppComponentImpl.this.remoteConfigControllerProvider, sendProgressRelayProvider, (Provider) AppComponentImpl.this.appPreferences))
              .build(),
          (Provider) dagger.internal.MapFactory.<Integer, Object>builder(2)
              .put(1, com.sylebex.ui.feature.home.chats.channel.factory.ChannelSettingsFactory.newInstance(chatClient, (Provider) AppComponentImpl.this.appPreferences))
              .put(2, com.sylebex.ui.feature.home.chats.channel.factory.ChannelActionsFactory.newInstance(chatClient, (Provider) AppComponentImpl.this.appPreferences))
              .build(),
          chatClient, AppComponentImpl.this.chatBlockRepositoryProvider);
      attachmentManagerProvider = (Provider) com.sylebex.ui.feature.home.chats.channel.factory.ChannelStateFactory.newInstance((Provider) AppComponentImpl.this.fileStorageProvider,
          DoubleCheck.provider(com.sylebex.features.cache.CacheFactory.create((Provider) com.sylebex.features.cache.ServiceFactory.create(AppComponentImpl.this.realmConfigurationProvider,
              AppComponentImpl.this.baseOkHttpClientProvider, (Provider) AppComponentImpl.this.fileStorageProvider, com.sylebex.features.cache.DownloadProgress::new),
              (Provider) com.sylebex.features.cache.SyncFactory.create(com.sylebex.domain.schedule.timeslot.usecase.RefreshTimeslotUseCaseFactory.create(AppComponentImpl.this.contactRepository), AppComponentImpl.this.messageRepository),
              (Provider) com.sylebex.features.cache.SessionFactory.create(AppComponentImpl.this.imageLoaderProvider, com.sylebex.features.cache.DownloadProgress::new, AppComponentImpl.this.contextProvider))),
          AppComponentImpl.this.fileCacheProvider);
      refreshChannelsUseCaseProvider = () -> new com.sylebex.features.chat.channels2.RefreshChannelsUseCase(AppComponentImpl.this.chatFeature.get(),
          AppComponentImpl.this.messageRepository.get(), sendProgressRelayProvider.get(), AppComponentImpl.this.channelFetcher());
      // ChatChannelsProvider is not cached, so each get builds a new one. The raw Provider cast
      // lets the mapper factory be passed without its generic type.
    }
        private javax.inject.Provider<com.sylebex.ui.feature.webapp.intent.WebAppLoginLauncher> webAppProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.perks.navigation.PerksNavigator> perksProvider;
        private Provider<GlobalSearchController> globalSearchController;
        private Provider<FileIntentSender> appFactory;
        private javax.inject.Provider<com.sylebex.ui.feature.about.injection.AboutNavigator> aboutDataController;
        private javax.inject.Provider<com.sylebex.ui.feature.links.LinkOpener> calendarController;
        private javax.inject.Provider<com.sylebex.ui.feature.notification.factories.NotificationNavigator> notificationProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.qrscan.intents.QrScanLauncher> qrScanPresenter;
        private javax.inject.Provider<com.sylebex.ui.feature.schedule.router.ScheduleRouter> scheduleProvider;
        private javax.inject.Provider<com.sylebex.ui.feature.debug.factories.DebugNavigator> debugPresenter2;
        private Provider<SearchNavigator> searchPresenter2;
        private javax.inject.Provider<com.sylebex.features.login.SocialNetworkHandler> appFeatureProvider;
        private Provider<ApiErrorController> errorMapper;
        private Provider<SplashView> splashPresenter2;
        private Provider<com.sylebex.ui.common.navigation.DialogHelper> dialogHelperProvider;
        private Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;
        private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;
    private Provider<ProfileNavigator> detailsFactory;
        private Provider<SyncPhoneBookFeature> analyticsFeature;


        /**
         * Activities that extend the common base all start with the same six BaseMembersInjector
         * calls: error controller, crash tracker, activity injectors, domain tracker, connection
         * manager and splash view. Feature-specific injectors come after them. Keep that block
         * complete and first when adding another activity here, so every base member is set before
         * the subclass members.
         */
        private MutualConnectionsActivity injectMutualConnectionsActivity(
                MutualConnectionsActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            // buildEventUseCase() is called once per injected activity rather than read from a
            // stored Provider.
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            return instance;
        }

        /**
         * Besides the base members, schedule activities also need ScheduleActivityInjector for the
         * DateFormatter. NowNextScheduleActivity and RecommendedScheduleActivity follow the same
         * two-step pattern, and a new schedule activity needs both steps.
         */
        private MyScheduleActivity injectMyScheduleActivity(MyScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleListInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * A fragment, so the base activity members are not set here. Schedule screens (this
         * fragment and the two schedule presenters) take the DateFormatter and domain tracker
         * through ScheduleScreenInjector, and ScheduleActivityInjector is only for activities.
         */
        private com.sylebex.ui.feature.schedule.user.MySchedulePresenter injectMyScheduleFragment(
                com.sylebex.ui.feature.schedule.user.MySchedulePresenter instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setFirebaseTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setUserProvider(instance, (com.sylebex.domain.profile.UserProviderContract) AppComponentImpl.this.userRepository2.get());
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setCalendarEventProvider(instance, (com.sylebex.domain.calendar.CalendarEventProviderContract) AppComponentImpl.this.checkInRepository.get());
            // accountManager() is a method on the outer graph, not a provider field, so it is
            // called through AppComponentImpl.this on every injection.
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setRefreshAllScheduleTrackUseCase(instance, AppComponentImpl.this.scheduleTrackUseCase());
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.remoteConfigControllerProvider.get());
            // buildTimeslotRepository() is called per injection and is not stored in a field.
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setScheduleMeetingFilterDataSource(instance, AppComponentImpl.this.timeslotFilterSourceProvider.get());
            // The fragment receives the CalendarEventNavigator interface through
            // calendarEventCreateProvider. The separate calendarEventAdapter provider, typed to
            // the Impl class, is not used by any method in this class.
            com.sylebex.ui.feature.schedule.user.UserScheduleFieldSetters.setCalendarEventCreateEditRouter(instance, calendarEventCreateProvider.get());
            return instance;
        }

        /**
         * Needs only the base members. The same is true for NotificationsActivity, QrScanActivity
         * and MutualConnectionsActivity, so a new member added to any of these must go through its
         * own injector, not BaseMembersInjector.
         */
        private NoteCreateEditActivity injectNoteCreateEditActivity(NoteCreateEditActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            return instance;
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            return instance;
        }

        private NowNextScheduleActivity injectNowNextScheduleActivity(NowNextScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleListInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * Gets the schedule-screen members plus a timeslot provider from contactRepository and the
         * session and account managers from the outer graph. RecommendedSchedulePresenter repeats
         * this list and adds the remote config controller.
         */
        private com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter injectNowNextSchedulePresenter(
                com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setFirebaseTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.nownext.NowNextFieldSetters.setScheduleTimeslotProvider(instance, (com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract) AppComponentImpl.this.contactRepository.get());
            // sessionManager() comes from the outer graph and is called at each injection.
            com.sylebex.ui.feature.schedule.nownext.NowNextFieldSetters.setTimeslotUseCase(instance, AppComponentImpl.this.refreshScheduleTimeslotsUseCase());
            com.sylebex.ui.feature.schedule.nownext.NowNextFieldSetters.setRefreshTrackUseCase(instance, AppComponentImpl.this.scheduleTrackUseCase());
            return instance;
        }

        /**
         * Onboarding adds four members after the base set: the soft keyboard helper, a details
         * helper, the onboarding navigator and the user provider.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            com.sylebex.ui.feature.onboarding.OnboardingActivityInjector.injectUtils(instance, (SoftKeyboardHelper) AppComponentImpl.this.softKeyboardHelperProvider.get());
            // A new DetailsHelper is built for each injected OnboardingActivity, so no two
            // activities share one.
            instance.smsVerificationReceiver = new com.sylebex.ui.feature.details.SmsRetrieverReceiver();
            instance.onboardingRouter = onboardingNavigator.get();
            instance.userProviderContract = (com.sylebex.domain.profile.UserProviderContract) AppComponentImpl.this.userRepository2.get();
            return instance;
        }

        /**
         * The presenter needs only the remote config controller. It goes through
         * OnboardingPresenterInjector, not the base injector, because it is not an activity.
         */
        private com.sylebex.ui.feature.onboarding.OnboardingPresenter injectOnboardingPresenter(
                com.sylebex.ui.feature.onboarding.OnboardingPresenter instance) {
            instance.remoteConfigController = (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.remoteConfigControllerProvider.get();
            return instance;
        }

        /**
         * Shares the onboarding navigator lookup with OnboardingActivity but takes nothing else
         * beyond the base members.
         */
        private OnboardingDownloadActivity injectOnboardingDownloadActivity(
                OnboardingDownloadActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            instance.onboardingRouter = onboardingNavigator.get();
            return instance;
        }

        /**
         * The soft keyboard helper comes from the app-wide appUtilsProvider, the same source
         * OnboardingActivity uses. Whether both screens get one shared helper depends on that
         * provider.
         */
        private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivityInjector.setUtils(instance, (SoftKeyboardHelper) AppComponentImpl.this.softKeyboardHelperProvider.get());
            return instance;
        }

        private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            return instance;
        }

        private RecommendedScheduleActivity injectRecommendedScheduleActivity(
                RecommendedScheduleActivity instance) {
            com.sylebex.ui.common.base.BaseMembersInjector.injectAppComponent(instance, errorMapper.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectCrashlyticsTracker(instance, (com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker) AppComponentImpl.this.analyticsTracker5.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectDomainTracker(instance, buildEventUseCase());
            com.sylebex.ui.common.base.BaseMembersInjector.injectFirebaseAnalyticTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectConnectionManager(instance, (com.sylebex.utils.network.ConnectionManager) AppComponentImpl.this.analyticsTracker3.get());
            com.sylebex.ui.common.base.BaseMembersInjector.injectSplashHandler(instance, splashPresenter2.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleListInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            return instance;
        }

        /**
         * Keep this list in step with injectNowNextSchedulePresenter, with the same four schedule
         * members, when the shared schedule dependencies change. This presenter also needs the
         * remote config controller.
         */
        private com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter injectRecommendedSchedulePresenter(
                com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter instance) {
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setDateUtils(instance, (com.sylebex.data.DateFormatter) AppComponentImpl.this.dataManager.get());
            com.sylebex.ui.feature.schedule.screen.ScheduleItemInjector.setFirebaseTracker(instance, (com.sylebex.application.analytics2.ChatAnalyticsView) AppComponentImpl.this.appPreferences.get());
            com.sylebex.ui.feature.schedule.recommended.RecommendedFieldSetters.setScheduleTimeslotProvider(instance, (com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract) AppComponentImpl.this.contactRepository.get());
            com.sylebex.ui.feature.schedule.recommended.RecommendedFieldSetters.setTimeslotUseCase(instance, AppComponentImpl.this.refreshScheduleTimeslotsUseCase());
            com.sylebex.ui.feature.schedule.recommended.RecommendedFieldSetters.setRefreshTrackUseCase(instance, AppComponentImpl.this.scheduleTrackUseCase());
            com.sylebex.ui.feature.schedule.recommended.RecommendedFieldSetters.setRemoteConfigController(instance, (com.sylebex.domain.config.RemoteConfigController) AppComponentImpl.this.remoteConfigControllerProvider.get());
            return instance;
        }

    /**
     * One view-state relay per screen: the channel list observes what the archive action publishes.
     */
    private final Provider<com.sylebex.data.injection.ViewStateRelay> viewStateRelayProvider = DoubleCheck.provider(com.sylebex.data.injection.ViewStateRelay::new);

    /**
     * Each inject(...) hands the instance to a private injectMembers overload chosen at compile
     * time by the parameter's declared type. A new target type needs its own overload here.
     * Without one, Java binds to the closest overload for a supertype, which injects only that
     * supertype's members, or the code fails to compile if none applies.
     */
    private final class ScreenMembersInjector implements FragmentComponent {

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
                return new GetConnectionLinks(AppComponentImpl.this.connectionLinksProviderProvider.get(), AppComponentImpl.this.userRepository2.get());
            }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectMembers(aboutFragment);
      }

      @Override
      public void inject(AboutPresenter aboutPresenter) {
        injectMembers(aboutPresenter);
      }

      @Override
      public void inject(SyncPhoneBookFragment syncPhoneBookFragment) {
        injectMembers(syncPhoneBookFragment);
      }

      @Override
      public void inject(AppearanceFragment appearanceFragment) {
        injectMembers(appearanceFragment);
      }

      @Override
      public void inject(AppearancePresenter appearancePresenter) {
        injectMembers(appearancePresenter);
      }

      @Override
      public void inject(AttendeeProfileFragment attendeeProfileFragment) {
        injectMembers(attendeeProfileFragment);
      }

      @Override
      public void inject(AttendanceProfilePresenter attendanceProfilePresenter) {
        injectMembers(attendanceProfilePresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.injectors.NonAuthorizedDataStatusFragment progressFragment) {
        injectMembers(progressFragment);
      }

      @Override
      public void inject(ProgressPresenter progressPresenter) {
        injectMembers(progressPresenter);
      }

      @Override
      public void inject(BlocksFragment blocksFragment) {
        injectMembers(blocksFragment);
      }

      @Override
      public void inject(BlocksPresenter blocksPresenter) {
        injectMembers(blocksPresenter);
      }

      @Override
      public void inject(CalendarEventCreateEditFragment calendarEventCreateEditFragment) {
        injectMembers(calendarEventCreateEditFragment);
      }

      @Override
      public void inject(CalendarEventPresenter calendarEventPresenter) {
        injectMembers(calendarEventPresenter);
      }

      /**
       * Written with its full name because this CalendarEventFragment type is not imported at the
       * top of the file.
       */
      @Override
      public void inject(com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment calendarEventFragment) {
        injectMembers(calendarEventFragment);
      }

      @Override
      public void inject(CalendarEventDetailsPresenter calendarEventDetailsPresenter) {
        injectMembers(calendarEventDetailsPresenter);
      }

      @Override
      public void inject(ChannelFragment channelFragment) {
        injectMembers(channelFragment);
      }

      @Override
      public void inject(ChannelInfoFragment channelInfoFragment) {
        injectMembers(channelInfoFragment);
      }

      @Override
      public void inject(ChannelInfoPresenter channelInfoPresenter) {
        injectMembers(channelInfoPresenter);
      }

      @Override
      public void inject(ChannelListFragment channelListFragment) {
        injectMembers(channelListFragment);
      }

      @Override
      public void inject(ChannelsPresenter channelsPresenter) {
        injectMembers(channelsPresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.home.chats.channel.ChannelFragmentPresenter channelPresenter) {
        injectMembers(channelPresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.home.chats.ChatsScreenG chatsFragment) {
        injectMembers(chatsFragment);
      }

      @Override
      public void inject(ChatsHolder chatsHolder) {
        injectMembers(chatsHolder);
      }

      @Override
      public void inject(CheckInFragment checkInFragment) {
        injectMembers(checkInFragment);
      }

      @Override
      public void inject(CheckInPresenter checkInPresenter) {
        injectMembers(checkInPresenter);
      }

      @Override
      public void inject(CompanyTabsFragment companyFragment) {
        injectMembers(companyFragment);
      }

      @Override
      public void inject(CompanyPresenter companyPresenter) {
        injectMembers(companyPresenter);
      }

      @Override
      public void inject(DebugMenuFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugFontsFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugButtonWithLoaderFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugBannerFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugHapticFeedbackFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugInputsFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(SeekingTopicsPresenter seekingTopicsPresenter) {
        injectMembers(seekingTopicsPresenter);
      }

      @Override
      public void inject(SeekingTopicsFragment seekingTopicsFragment) {
        injectMembers(seekingTopicsFragment);
      }

      @Override
      public void inject(OfferingTopicsPresenter offeringTopicsPresenter) {
        injectMembers(offeringTopicsPresenter);
      }

      @Override
      public void inject(OfferingTopicsFragment offeringTopicsFragment) {
        injectMembers(offeringTopicsFragment);
      }

      @Override
      public void inject(com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter peopleSectionPresenter) {
        injectMembers(peopleSectionPresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.home.people.connections.ConnectionsFragment peopleSectionFragment) {
        injectMembers(peopleSectionFragment);
      }

      @Override
      public void inject(DeepLinkSignInFragment deepLinkSignInFragment) {
        injectMembers(deepLinkSignInFragment);
      }

      @Override
      public void inject(DeepLinkSignInPresenter deepLinkSignInPresenter) {
        injectMembers(deepLinkSignInPresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.injectors.AuthorizedDataStatusFragment progressItemFragment) {
        injectMembers(progressItemFragment);
      }

      @Override
      public void inject(com.sylebex.ui.feature.injectors.AuthorizedDataStatusPresenter progressItemPresenter) {
        injectMembers(progressItemPresenter);
      }

      @Override
      public void inject(EditProfileFragment editProfileFragment) {
        injectMembers(editProfileFragment);
      }

      @Override
      public void inject(EditProfilePresenter editProfilePresenter) {
        injectMembers(editProfilePresenter);
      }

      @Override
      public void inject(ForgotBookingReferenceFragment forgotBookingReferenceFragment) {
        injectMembers(forgotBookingReferenceFragment);
      }

      @Override
      public void inject(ForgotBookingReferencePresenter forgotBookingReferencePresenter) {
        injectMembers(forgotBookingReferencePresenter);
      }

      @Override
      public void inject(SearchListFragment searchListFragment) {
        injectMembers(searchListFragment);
      }

      @Override
      public void inject(com.sylebex.ui.feature.search.global.SearchListPresenter globalSearchPresenter) {
        injectMembers(globalSearchPresenter);
      }

      @Override
      public void inject(ImportAddressBookFragment importAddressBookFragment) {
        injectMembers(importAddressBookFragment);
      }

      @Override
      public void inject(ImportAddressBookPresenter importAddressBookPresenter) {
        injectMembers(importAddressBookPresenter);
      }

      /**
       * Written with its full name because LicensesScreen is not imported at the top of the file.
       */
      @Override
      public void inject(com.sylebex.ui.feature.licenses.LicensesFragment licensesScreen) {
        injectMembers(licensesScreen);
      }

      @Override
      public void inject(MutualConnectionsFragment mutualConnectionsFragment) {
        injectMembers(mutualConnectionsFragment);
      }

      @Override
      public void inject(MutualConnectionsPresenter mutualConnectionsPresenter) {
        injectMembers(mutualConnectionsPresenter);
      }

      @Override
      public void inject(SimilarAttendancesFragment similarAttendancesFragment) {
        injectMembers(similarAttendancesFragment);
      }

      @Override
      public void inject(SimilarAttendancesPresenter similarAttendancesPresenter) {
        injectMembers(similarAttendancesPresenter);
      }

      @Override
      public void inject(MyQrCodeFragment myQrCodeFragment) {
        injectMembers(myQrCodeFragment);
      }

      @Override
      public void inject(MyQrCodePresenter myQrCodePresenter) {
        injectMembers(myQrCodePresenter);
      }

      @Override
      public void inject(com.sylebex.ui.feature.notes.NoteCreateEditFragment noteEditFragment) {
        injectMembers(noteEditFragment);
      }

      @Override
      public void inject(NoteEditPresenter noteEditPresenter) {
        injectMembers(noteEditPresenter);
      }

      @Override
      public void inject(NoteFragment noteFragment) {
        injectMembers(noteFragment);
      }

      @Override
      public void inject(NotePresenter notePresenter) {
        injectMembers(notePresenter);
      }

      @Override
      public void inject(NotificationsFragment notificationsFragment) {
        injectMembers(notificationsFragment);
      }

      @Override
      public void inject(NotificationsPresenter notificationsPresenter) {
        injectMembers(notificationsPresenter);
      }

      @Override
      public void inject(PartnerCompaniesFragment partnerCompaniesFragment) {
        injectMembers(partnerCompaniesFragment);
      }

      @Override
      public void inject(PartnerCompaniesPresenter partnerCompaniesPresenter) {
        injectMembers(partnerCompaniesPresenter);
      }

      @Override
      public void inject(PeopleFragment peopleFragment) {
        injectMembers(peopleFragment);
      }

      @Override
      public void inject(PeoplePresenter peoplePresenter) {
        injectMembers(peoplePresenter);
      }

      @Override
      public void inject(NotesListFragment notesListFragment) {
        injectMembers(notesListFragment);
      }

      @Override
      public void inject(NotesPresenter notesPresenter) {
        injectMembers(notesPresenter);
      }

      @Override
      public void inject(PhonebookCtaFragment phonebookCtaFragment) {
        injectMembers(phonebookCtaFragment);
      }

      @Override
      public void inject(PhonebookCtaPresenter phonebookCtaPresenter) {
        injectMembers(phonebookCtaPresenter);
      }

      @Override
      public void inject(QrScanFragment qrScanFragment) {
        injectMembers(qrScanFragment);
      }

      @Override
      public void inject(QrScanPresenter qrScanPresenter) {
        injectMembers(qrScanPresenter);
      }

      @Override
      public void inject(ConnectionsFragment connectionsFragment) {
        injectMembers(connectionsFragment);
      }

      @Override
      public void inject(PeopleConnectionsPresenter peopleConnectionsPresenter) {
        injectMembers(peopleConnectionsPresenter);
      }

      @Override
      public void inject(ScheduleFragment scheduleFragment) {
        injectMembers(scheduleFragment);
      }

      @Override
      public void inject(ScheduleItemListFragment scheduleItemListFragment) {
        injectMembers(scheduleItemListFragment);
      }

      @Override
      public void inject(SchedulePresenter schedulePresenter) {
        injectMembers(schedulePresenter);
      }

      @Override
      public void inject(HomePresenter homePresenter) {
        injectMembers(homePresenter);
      }

      @Override
      public void inject(ScheduleTabFragment scheduleTabFragment) {
        injectMembers(scheduleTabFragment);
      }

      @Override
      public void inject(TabPresenter tabPresenter) {
        injectMembers(tabPresenter);
      }

      @Override
      public void inject(SearchListAttendanceFragment searchListAttendanceFragment) {
        injectMembers(searchListAttendanceFragment);
      }

      @Override
      public void inject(SearchListAttendancePresenter searchListAttendancePresenter) {
        injectMembers(searchListAttendancePresenter);
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectMembers(settingsFragment);
      }

      @Override
      public void inject(SettingsPresenter settingsPresenter) {
        injectMembers(settingsPresenter);
      }

      @Override
      public void inject(SignInFragment signInFragment) {
        injectMembers(signInFragment);
      }

      @Override
      public void inject(SignInPresenter signInPresenter) {
        injectMembers(signInPresenter);
      }

      @Override
      public void inject(SocialNetworksFragment socialNetworksFragment) {
        injectMembers(socialNetworksFragment);
      }

      @Override
      public void inject(SocialNetworksPresenter socialNetworksPresenter) {
        injectMembers(socialNetworksPresenter);
      }

      @Override
      public void inject(StartupCompaniesFragment startupCompaniesFragment) {
        injectMembers(startupCompaniesFragment);
      }

      @Override
      public void inject(StartupCompaniesPresenter startupCompaniesPresenter) {
        injectMembers(startupCompaniesPresenter);
      }

      @Override
      public void inject(TalkScheduleFragment talkScheduleFragment) {
        injectMembers(talkScheduleFragment);
      }

      @Override
      public void inject(ScheduleDetailsPresenter scheduleDetailsPresenter) {
        injectMembers(scheduleDetailsPresenter);
      }

      @Override
      public void inject(TrendingCompaniesFragment trendingCompaniesFragment) {
        injectMembers(trendingCompaniesFragment);
      }

      @Override
      public void inject(TrendingCompaniesPresenter trendingCompaniesPresenter) {
        injectMembers(trendingCompaniesPresenter);
      }

      @Override
      public void inject(TrendingPeopleListFragment trendingPeopleListFragment) {
        injectMembers(trendingPeopleListFragment);
      }

      @Override
      public void inject(TrendingPeopleListPresenter trendingPeopleListPresenter) {
        injectMembers(trendingPeopleListPresenter);
      }

      @Override
      public void inject(TwitterConnectFragment twitterConnectFragment) {
        injectMembers(twitterConnectFragment);
      }

      @Override
      public void inject(TwitterConnectPresenter twitterConnectPresenter) {
        injectMembers(twitterConnectPresenter);
      }

      @Override
      public void inject(UserProfileFragment userProfileFragment) {
        injectMembers(userProfileFragment);
      }

      @Override
      public void inject(UserProfilePresenter userProfilePresenter) {
        injectMembers(userProfilePresenter);
      }

      @Override
      public void inject(PhoneVerificationPresenter phoneVerificationPresenter) {
        injectMembers(phoneVerificationPresenter);
      }

      @Override
      public void inject(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
        injectMembers(verifyPhoneNumberFragment);
      }

      @Override
      public void inject(PhoneVerifyPresenter phoneVerifyPresenter) {
        injectMembers(phoneVerifyPresenter);
      }

      @Override
      public void inject(VerifyPhoneNumberCodeBottomSheet verifyPhoneNumberCodeBottomSheet) {
        injectMembers(verifyPhoneNumberCodeBottomSheet);
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectMembers(webViewFragment);
      }

      @Override
      public void inject(WebViewPresenter webViewPresenter) {
        injectMembers(webViewPresenter);
      }

      @Override
      public void inject(VideoPlayerFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(BaseVideoPresenter baseVideoPresenter) {
        injectMembers(baseVideoPresenter);
      }

      @Override
      public void inject(FilterComponentFragment filterComponentFragment) {
        injectMembers(filterComponentFragment);
      }

      @Override
      public void inject(FilterComponentPresenter filterComponentPresenter) {
        injectMembers(filterComponentPresenter);
      }

      @Override
      public void inject(FilterBottomSheetDialogFragment filterBottomSheetDialogFragment) {
        injectMembers(filterBottomSheetDialogFragment);
      }

      @Override
      public void inject(FilterPresenter filterPresenter) {
        injectMembers(filterPresenter);
      }

      @Override
      public void inject(WebAppLoginFragment webAppLoginFragment) {
        injectMembers(webAppLoginFragment);
      }

      @Override
      public void inject(WebAppLoginPresenter webAppLoginPresenter) {
        injectMembers(webAppLoginPresenter);
      }

      @Override
      public void inject(PendingConnectionsFragment pendingConnectionsFragment) {
        injectMembers(pendingConnectionsFragment);
      }

      @Override
      public void inject(PendingConnectionsPresenter pendingConnectionsPresenter) {
        injectMembers(pendingConnectionsPresenter);
      }

      @Override
      public void inject(SearchFilterFragment searchFilterFragment) {
        injectMembers(searchFilterFragment);
      }

      @Override
      public void inject(SyncPhoneBookPresenter syncPhoneBookPresenter) {
        injectMembers(syncPhoneBookPresenter);
      }

      @Override
      public void inject(IndustryItemPickerPresenter industryItemPickerPresenter) {
        injectMembers(industryItemPickerPresenter);
      }

      @Override
      public void inject(CountryItemPickerPresenter countryItemPickerPresenter) {
        injectMembers(countryItemPickerPresenter);
      }

      @Override
      public void inject(PerkListFragment perkListFragment) {
        injectMembers(perkListFragment);
      }

      @Override
      public void inject(PerksPresenter perksPresenter) {
        injectMembers(perksPresenter);
      }

      @Override
      public void inject(CountryCodeDialogFragment countryCodeDialogFragment) {
        injectMembers(countryCodeDialogFragment);
      }

      @Override
      public void inject(CountryCodePresenter countryCodePresenter) {
        injectMembers(countryCodePresenter);
      }

      @Override
      public void inject(ChoosePhotoPresenter choosePhotoPresenter) {
        injectMembers(choosePhotoPresenter);
      }

      /**
       * Builds a new SubIndustryListLoader on every call, with a fresh ListIndustriesUseCase from
       * createNotesUseCase and the UserProviderContract that userRepository2 yields at that
       * moment. Nothing is cached, so two callers never share a loader through this method.
       */
      private SubIndustryListLoader createSyncUseCase() {
        return new SubIndustryListLoader(createNotesUseCase(), userRepository2.get());
      }

      /**
       * A new use case per call, wrapping whatever countryUseCaseHolderProvider returns at call
       * time.
       */
      private ListIndustriesUseCase createNotesUseCase() {
        return new ListIndustriesUseCase(countryUseCaseHolderProvider.get());
      }

      /**
       * Same pattern as createSyncUseCase: a fresh IndustryListLoader per call, built from a new
       * GetCountriesUseCase and the current userRepository2 value.
       */
      private IndustryListLoader createContactSyncUseCase() {
        return new IndustryListLoader(createProfileUseCase(), userRepository2.get());
      }

      /**
       * A new use case per call, wrapping the current countryUseCaseProvider value.
       */
      private GetCountriesUseCase createProfileUseCase() {
        return new GetCountriesUseCase(countryUseCaseProvider.get());
      }

      /**
       * A new use case per call, wrapping the current connectionRepository value.
       */
      private FetchPerksUseCase createEventUseCase() {
        return new FetchPerksUseCase(connectionRepository.get());
      }

      /**
       * The three calls share one name but are separate overloads, and Java picks each one at
       * compile time from the argument's declared type: ApiErrorController, CrashlyticsTracker and
       * ChatAnalyticsView. Changing the type parameter of errorMapper, analyticsTracker5 or
       * appPreferences changes which overload runs, and so which member of the fragment is set,
       * without any compile error as long as some overload still fits.
       */
      private AboutFragment injectMembers(AboutFragment aboutFragment) {
        FragmentMembersInjector.injectAppComponent(aboutFragment, errorMapper.get());
        FragmentMembersInjector.injectCrashlyticsTracker(aboutFragment, analyticsTracker5.get());
        FragmentMembersInjector.injectFirebaseAnalyticTracker(aboutFragment, appPreferences.get());
        return aboutFragment;
      }

      /**
       * Every collaborator is read with get() at the moment of injection. The presenter keeps
       * those references and never sees later changes to the providers. Whether two presenters
       * share an instance depends only on the Provider behind each field.
       */
      private AboutPresenter injectMembers(AboutPresenter aboutPresenter) {
        AboutInjector.injectInfoRouter(aboutPresenter, calendarController.get());
        AboutInjector.injectAboutRouter(aboutPresenter, aboutDataController.get());
        AboutInjector.injectRemoteConfigController(aboutPresenter, profileRepository2.get());
        AboutInjector.injectRealm(aboutPresenter, realm.get());
        return aboutPresenter;
      }

      @Override
      public void inject(com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerBottomSheet countryItemPickerBottomSheet) {
        injectMembers(countryItemPickerBottomSheet);
      }

      @Override
      public void inject(com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerFragment industryItemPickerFragment) {
        injectMembers(industryItemPickerFragment);
      }

      @Override
      public void inject(com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoDialog choosePhotoDialog) {
        injectMembers(choosePhotoDialog);
      }

      @Override
      public void inject(com.sylebex.ui.feature.search.filter.component.FilterItemBottomSheetDialogFragment filterItemBottomSheetDialogFragment) {
        injectMembers(filterItemBottomSheetDialogFragment);
      }

      /**
       * The refresher that SignInPresenter and DeepLinkSignInPresenter run after a login: it closes
       * the chat client and restarts the authorised initial-data job.
       */
      private com.sylebex.features.chat.channels2.ChatAuthRefresher createChatAuthRefresher() {
        return new com.sylebex.features.chat.channels2.ChatAuthRefresher(AppComponentImpl.this.chatFeature.get(), ScreenComponentImpl.this.buildSearchUseCase());
      }

      /**
       * The activity-bound helpers that the screens' presenters open system pages and in-app web
       * links with, built per injection on this screen's activity.
       */
      private com.sylebex.ui.feature.helper.FileIntentSender createFileIntentSender() {
        return com.sylebex.ui.feature.helper.ActivityHelperFactory.newInstance(ScreenComponentImpl.this.activityProvider.get(),
            com.sylebex.ui.feature.helper.ContextHelperFactory.newInstance(AppComponentImpl.this.contextProvider.get(),
                com.sylebex.ui.feature.helper.factory.ContextAdapterFactory.newInstance(AppComponentImpl.this.contextProvider.get())));
      }

      private com.sylebex.ui.feature.links.LinkOpener createLinkOpener() {
        return com.sylebex.ui.feature.links.ActivityPresenterFactory.newPresenter(ScreenComponentImpl.this.activityProvider.get(),
            com.sylebex.ui.feature.links.ContextModelFactory.newModel(ScreenComponentImpl.this.activityProvider.get()));
      }

      private com.sylebex.ui.feature.attendeeprofile.AttendanceProfilePresenter injectMembers(com.sylebex.ui.feature.attendeeprofile.AttendanceProfilePresenter instance) {
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectChatBlockRepo(instance, AppComponentImpl.this.chatBlockRepositoryProvider.get());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectConnectionRequestsProvider(instance, AppComponentImpl.this.drawerUseCaseImpl.get());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectChatBlockDialogUseCase(instance, screenSubcomponent.chatBlockDialogUseCase());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectBlockChatUseCase(instance, new com.sylebex.features.chat.channels2.block.BlockChatUseCase(AppComponentImpl.this.chatBlockRepositoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectChatBlockAttendeeUseCase(instance, new com.sylebex.features.chat.channels2.block.ChatBlockAttendeeUseCase(AppComponentImpl.this.attendanceRepositoryImpl.get(), AppComponentImpl.this.chatBlockRepositoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectSocialNetworkMapper(instance, new com.sylebex.ui.feature.attendeeprofile.SocialNetworkMapper());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectPinDelegate(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectUnpinDelegate(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectConnectionLinkStatusUseCase(instance, createProfileUseCase2());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectCreateConnectionRequest(instance, new com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest(AppComponentImpl.this.drawerUseCaseImpl.get()));
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectAcceptConnectionRequest(instance, screenSubcomponent.acceptConnectionRequest());
        com.sylebex.ui.feature.attendeeprofile.ScreenInjector.injectIsWarningConnectShown(instance, AppComponentImpl.this.booleanFlagPreferenceProvider.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectMatchDbQuery(instance, new com.sylebex.data.database.RealmExistenceCheckerImpl(AppComponentImpl.this.realm.get()));
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectSystemRouter(instance, createFileIntentSender());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectScheduleRouter(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectTimeslotRouter(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectCalendarEventRouter(instance, new com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.calendarEventIntentFactoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectCreateCalendarEventRouter(instance, ScreenComponentImpl.this.calendarEventCreateProvider.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectScheduleTimeslotProvider(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectConferenceTopicsUseCase(instance, screenSubcomponent.topicsObserver());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectAgendaUseCase(instance, activityComponent.getCalendarEventsUseCase());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectClipboardService(instance, screenSubcomponent.clipboardHelper());
        return instance;
      }

      private com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment injectMembers(com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectCommonHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectDataSource(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.attendeeprofile.UserProfileFragment injectMembers(com.sylebex.ui.feature.attendeeprofile.UserProfileFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectCommonHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectDataSource(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.attendeeprofile.BaseInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.attendeeprofile.UserProfilePresenter injectMembers(com.sylebex.ui.feature.attendeeprofile.UserProfilePresenter instance) {
        com.sylebex.ui.feature.attendeeprofile.ViewModelInjector.injectUserUseCase(instance, screenSubcomponent.getUserUseCase());
        com.sylebex.ui.feature.attendeeprofile.ViewModelInjector.injectRefreshUserUsecase(instance, screenSubcomponent.getUserSingleUseCase());
        com.sylebex.ui.feature.attendeeprofile.ViewModelInjector.injectUserToAttendanceMapper(instance, new com.sylebex.domain.calendar.mapping.CalendarEventModelMapper());
        com.sylebex.ui.feature.attendeeprofile.ViewModelInjector.injectSocialNetworkController(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        com.sylebex.ui.feature.attendeeprofile.ViewModelInjector.injectSocialNetworksConnectController(instance, ScreenComponentImpl.this.socialConnectionInteractorProvider.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectMatchDbQuery(instance, new com.sylebex.data.database.RealmExistenceCheckerImpl(AppComponentImpl.this.realm.get()));
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectSystemRouter(instance, createFileIntentSender());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectScheduleRouter(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectTimeslotRouter(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectCalendarEventRouter(instance, new com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.calendarEventIntentFactoryProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectCreateCalendarEventRouter(instance, ScreenComponentImpl.this.calendarEventCreateProvider.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectScheduleTimeslotProvider(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectConferenceTopicsUseCase(instance, screenSubcomponent.topicsObserver());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectAgendaUseCase(instance, activityComponent.getCalendarEventsUseCase());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.attendeeprofile.FragmentInjector.injectClipboardService(instance, screenSubcomponent.clipboardHelper());
        return instance;
      }

      private com.sylebex.ui.feature.blocks.BlocksFragment injectMembers(com.sylebex.ui.feature.blocks.BlocksFragment instance) {
        com.sylebex.ui.feature.blocks.BlockItemInjector.injectNavigator(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.blocks.BlocksPresenter injectMembers(com.sylebex.ui.feature.blocks.BlocksPresenter instance) {
        com.sylebex.ui.feature.blocks.BlocksInjector.injectSettingsRouter(instance, ScreenComponentImpl.this.settingsNavigatorProvider.get());
        com.sylebex.ui.feature.blocks.BlocksInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.blocks.BlocksInjector.injectChatBlockRepo(instance, AppComponentImpl.this.chatBlockRepositoryProvider.get());
        com.sylebex.ui.feature.blocks.BlocksInjector.injectBlockBinding(instance, screenSubcomponent.attendanceChatBlockLoader());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditFragment injectMembers(com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditFragment instance) {
        com.sylebex.ui.feature.calendarevent.CalendarEventPresenterInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventPresenterInjector.setEventRepository(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventPresenterInjector.setKeyboardUtils(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventPresenterInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.calendarevent.CalendarEventPresenter injectMembers(com.sylebex.ui.feature.calendarevent.CalendarEventPresenter instance) {
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setDateUtils(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setAttendanceProviderContract(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setCalendarEventProviderContract(instance, AppComponentImpl.this.checkInRepository.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setUserProviderContract(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setCalendarEventRouter(instance, new com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.calendarEventIntentFactoryProvider.get()));
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setCreateUsecase(instance, screenSubcomponent.calendarEventsUseCase());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setUpdateUsecase(instance, screenSubcomponent.updateCalendarEventUseCase());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setLocationProviderContract(instance, new com.sylebex.data.location.LocationRepositoryImpl(new com.sylebex.data.location.LocationSourceFactory(AppComponentImpl.this.locationApiProvider.get(), AppComponentImpl.this.realm.get())));
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setGetOrganizerUseCase(instance, screenSubcomponent.getAttendeeUseCase());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setAppTimeZoneSelection(instance, AppComponentImpl.this.accessKeyProvider.get());
        com.sylebex.ui.feature.calendarevent.CalendarEventViewInjector.setSettingsDataSourceProvider(instance, AppComponentImpl.this.settingsDataRepository());
        return instance;
      }

      private com.sylebex.ui.feature.checkin.CheckInFragment injectMembers(com.sylebex.ui.feature.checkin.CheckInFragment instance) {
        return injectCheckInFragment(instance);
      }

      private com.sylebex.ui.feature.checkin.CheckInPresenter injectMembers(com.sylebex.ui.feature.checkin.CheckInPresenter instance) {
        return injectCheckInPresenter(instance);
      }

      private com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment injectMembers(com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment instance) {
        com.sylebex.ui.feature.connections.injection.ConnectionsPresenterInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.connections.injection.ConnectionsPresenterInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.connections.injection.PendingConnectionsPresenter injectMembers(com.sylebex.ui.feature.connections.injection.PendingConnectionsPresenter instance) {
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setObservePendingConnectionRequestsUseCase(instance, screenSubcomponent.getPendingRequests());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setMissingAttendancesUseCase(instance, AppComponentImpl.this.fetchMissingAttendancesUseCase());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setRefreshConnectionRequestsUseCase(instance, AppComponentImpl.this.getRequestsStream());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setRejectConnectionRequestUseCase(instance, screenSubcomponent.declineConnectionRequest());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setAcceptConnectionRequestUseCase(instance, screenSubcomponent.acceptConnectionRequest());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setIsWarningConnectShown(instance, AppComponentImpl.this.booleanFlagPreferenceProvider.get());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.connections.injection.ConnectionsViewInjector.setProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.debug.banner.DebugBannerFragment injectMembers(com.sylebex.ui.feature.debug.banner.DebugBannerFragment instance) {
        return injectDebugBannerFragment(instance);
      }

      private com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment injectMembers(com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment instance) {
        return injectDebugButtonWithLoaderFragment(instance);
      }

      private com.sylebex.ui.feature.debug.fonts.DebugFontsFragment injectMembers(com.sylebex.ui.feature.debug.fonts.DebugFontsFragment instance) {
        return injectDebugFontsFragment(instance);
      }

      private com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment injectMembers(com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment instance) {
        return injectDebugHapticFeedbackFragment(instance);
      }

      private com.sylebex.ui.feature.debug.inputs.DebugInputsFragment injectMembers(com.sylebex.ui.feature.debug.inputs.DebugInputsFragment instance) {
        return injectDebugInputsFragment(instance);
      }

      private com.sylebex.ui.feature.debug.menu.DebugMenuFragment injectMembers(com.sylebex.ui.feature.debug.menu.DebugMenuFragment instance) {
        return injectDebugMenuFragment(instance);
      }

      private com.sylebex.ui.feature.details.appearance.AppearanceFragment injectMembers(com.sylebex.ui.feature.details.appearance.AppearanceFragment instance) {
        com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector.injectRepository(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector.injectDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector.injectStore(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.details.appearance.DetailsPresenterInjector.injectController(instance, new com.sylebex.ui.feature.attendeeprofile.SocialNetworkMapper());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.details.appearance.AppearancePresenter injectMembers(com.sylebex.ui.feature.details.appearance.AppearancePresenter instance) {
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectMainUseCase(instance, AppComponentImpl.this.appearanceRepositoryImpl.get());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectLinkOpener(instance, createLinkOpener());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectChannelRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectSystemRouter(instance, createFileIntentSender());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectTimeslotRouter(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectSocialNetworkNameMapper(instance, new com.sylebex.application.injection.mapping.SocialNetworkNameMapper());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectScheduleTimeslotProviderContract(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectPerkRedeemUseCase(instance, createConnectionUseCase());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectObserveAttendancesUseCase(instance, createEventUseCase2());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectPerksForAppearanceUseCase(instance, createConnectionLookupUseCase());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectPinDelegate(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectUnpinDelegate(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectVideoUseCase(instance, ScreenComponentImpl.this.createGetVideoUseCase());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectConnectionLinkStatusUseCase(instance, createProfileUseCase2());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectCreateConnectionRequestUseCase(instance, new com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest(AppComponentImpl.this.drawerUseCaseImpl.get()));
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectAppearanceUseCase(instance, screenSubcomponent.getAppearance());
        com.sylebex.ui.feature.details.appearance.DetailsViewInjector.injectAppearancesUseCase(instance, screenSubcomponent.getAppearances());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectMatchDbQuery(instance, new com.sylebex.data.database.RealmExistenceCheckerImpl(AppComponentImpl.this.realm.get()));
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter injectMembers(com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter instance) {
        com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventInjector.setCalendarEventCreateEditRouter(instance, ScreenComponentImpl.this.calendarEventCreateProvider.get());
        com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventInjector.setObserveInvitationsUseCase(instance, screenSubcomponent.fetchInvitationsUseCase());
        com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventInjector.setInvitationProviderContract(instance, AppComponentImpl.this.invitationRepositoryImplProvider.get());
        com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventInjector.setObserveScheduleTimeslotUseCase(instance, screenSubcomponent.scheduleTimeslotUseCase());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectMatchDbQuery(instance, new com.sylebex.data.database.RealmExistenceCheckerImpl(AppComponentImpl.this.realm.get()));
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setChatsRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setEventRouter(instance, createLinkOpener());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setScheduleRouter(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setPinDelegate(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setUnpinDelegate(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setJoinCallDelegate(instance, ScreenComponentImpl.this.joinCallDelegateProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setCalendarEventProvider(instance, AppComponentImpl.this.checkInRepository.get());
        return instance;
      }

      private com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment injectMembers(com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment instance) {
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setDateUtils(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter injectMembers(com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter instance) {
        com.sylebex.ui.feature.details.schedule.presenter.ScheduleItemInjector.setScheduleTimeslotProvider(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.details.schedule.presenter.ScheduleItemInjector.setRefreshTimeslotUseCase(instance, screenSubcomponent.attendanceScheduleUseCase());
        com.sylebex.ui.feature.details.schedule.presenter.ScheduleItemInjector.setGetVideoUseCase(instance, ScreenComponentImpl.this.createGetVideoUseCase());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectMatchDbQuery(instance, new com.sylebex.data.database.RealmExistenceCheckerImpl(AppComponentImpl.this.realm.get()));
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.details.DetailsBaseInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setChatsRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setEventRouter(instance, createLinkOpener());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setScheduleRouter(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setPinDelegate(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setUnpinDelegate(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setJoinCallDelegate(instance, ScreenComponentImpl.this.joinCallDelegateProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleCallbackInjector.setCalendarEventProvider(instance, AppComponentImpl.this.checkInRepository.get());
        return instance;
      }

      private com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment injectMembers(com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment instance) {
        com.sylebex.ui.feature.details.schedule.presenter.ScheduleViewModelInjector.setTopicModelMapper(instance, new com.sylebex.domain.topics.AttendanceTopicMapper());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setDateUtils(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.details.schedule.ScheduleFieldInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.ChannelListFragment injectMembers(com.sylebex.ui.feature.home.chats.ChannelListFragment instance) {
        com.sylebex.ui.feature.home.chats.ChatsFragmentInjector.injectChatsAdapter(instance, AppComponentImpl.this.chatImageLoaderProvider.get());
        com.sylebex.ui.feature.home.chats.ChatsFragmentInjector.injectChannelFormatter(instance, new com.sylebex.features.channels.format.DefaultChatItemFormatter(AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.dataManager.get()));
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.ChannelsPresenter injectMembers(com.sylebex.ui.feature.home.chats.ChannelsPresenter instance) {
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectChannelRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectChatSource(instance, AppComponentImpl.this.chatFeature.get());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectEventObserver(instance, ScreenComponentImpl.this.viewStateRelayProvider.get());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectChannelStatusUpdater(instance, screenSubcomponent.channelStatusUpdater());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectNavigator(instance, screenSubcomponent.refreshLastMessagesUseCase());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectConfig(instance, screenSubcomponent.observeChatStateUseCase());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectSessionHolder(instance, screenSubcomponent.messageReceiptHandler());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectObservableActionUseCase(instance, new com.sylebex.chat.messaging.ObservableActionUseCase(AppComponentImpl.this.chatRepository(), AppComponentImpl.this.pubNubClient2.get(), AppComponentImpl.this.updateChatChannelsMessagesUseCase()));
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectNetworkStateController(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.home.chats.HomeChatsInjector.injectFirstLoadChannelsPreference(instance, AppComponentImpl.this.booleanResultProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.ChatsHolder injectMembers(com.sylebex.ui.feature.home.chats.ChatsHolder instance) {
        return injectChatsFragment(instance);
      }

      private com.sylebex.ui.feature.home.chats.ChatsScreenG injectMembers(com.sylebex.ui.feature.home.chats.ChatsScreenG instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceListFieldSetters.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceListFieldSetters.setHelper(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.channel.ChannelFragment injectMembers(com.sylebex.ui.feature.home.chats.channel.ChannelFragment instance) {
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectChatkitAdapter(instance, AppComponentImpl.this.chatImageLoaderProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectCommonHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectFeatureHelper(instance, new com.sylebex.features.channels.format.MessageMediaSizeFormatter());
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectFeatureSource(instance, screenSubcomponent.messageStatusIconMapper());
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectDataSource(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelStateInjector.injectMediaList(instance, AppComponentImpl.this.bitmapTransformations());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.channel.ChannelFragmentPresenter injectMembers(com.sylebex.ui.feature.home.chats.channel.ChannelFragmentPresenter instance) {
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelMember(instance, ScreenComponentImpl.this.refreshChannelsUseCaseProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelLink(instance, screenSubcomponent.messageRefresher());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectSessionHolder(instance, screenSubcomponent.messageReceiptHandler());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectAnalytics(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelPresenter(instance, ScreenComponentImpl.this.chatChannelActionsProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChatRepository(instance, AppComponentImpl.this.chatFeature.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectAppModule(instance, new com.sylebex.features.alerts.defaults.NotificationConfigResolver());
        // The push handling's own handler, which FirebaseMessagingService asks: the open channel's pushes are not shown.
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelStore(instance, (com.sylebex.features.alerts.defaults.NotificationConfigListener) AppComponentImpl.this.notificationHandlerProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelDomain(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectSettingsProvider(instance, AppComponentImpl.this.settingsProviderContractProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectSettingsUpdate(instance, screenSubcomponent.settingsUpdateUseCase());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectRefreshHistory(instance, screenSubcomponent.refreshHistoryUseCase());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectMessageMerger(instance, screenSubcomponent.chatMessageMerger());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectAttachmentManager(instance, ScreenComponentImpl.this.attachmentManagerProvider.get());
        // The channel's activity: the storage permission is asked from it (PermissionHelper casts its context to Activity).
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectMessageState(instance, new com.sylebex.ui.feature.home.chats.channel.factory2.ChannelMessageState(ScreenComponentImpl.this.activityProvider.get()));
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectImagesDialogFlag(instance, (com.sylebex.domain.cache2.CacheStore<Boolean>) AppComponentImpl.this.switchPreferenceProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectBooleanFlag(instance, AppComponentImpl.this.togglePreferenceProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectDetailsHelper(instance, createLinkOpener());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectNetworkState(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectProfileNavigator(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectFeatureGate(instance, createFileIntentSender());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectHomeHelper(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectSearchNavigator(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectTypingEventSender(instance, screenSubcomponent.typingEventSender());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelMeta(instance, ScreenComponentImpl.this.sendProgressRelayProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectScheduleTimeslot(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChatBlockSource(instance, AppComponentImpl.this.chatBlockRepositoryProvider.get());
        com.sylebex.ui.feature.home.chats.channel.ChannelPresenterInjector.injectChannelEvent(instance, screenSubcomponent.channelSyncUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoFragment injectMembers(com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoFragment instance) {
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoInjector.injectListener(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoPresenter injectMembers(com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoPresenter instance) {
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectChatController(instance, AppComponentImpl.this.chatFeature.get());
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectChannelFormatter(instance, new com.sylebex.features.channels.format.DefaultChatItemFormatter(AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.dataManager.get()));
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectChannelRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectGetTypingUpdatesUseCase(instance, new com.sylebex.features.channel.typing.ChatTypingUpdates(AppComponentImpl.this.chatFeature.get(), AppComponentImpl.this.jobBProvider.get()));
        com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoMembersInjector.injectDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchivePresenter(AppComponentImpl.this.chatFeature.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()), ScreenComponentImpl.this.viewStateRelayProvider.get()));
        return instance;
      }

      private com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment injectMembers(com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment instance) {
        com.sylebex.ui.feature.home.companies.NotificationsFieldInjector.setGlobal(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter injectMembers(com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter instance) {
        com.sylebex.ui.feature.home.companies.NotificationsViewInjector.setAppearanceRepository(instance, AppComponentImpl.this.appearanceRepositoryImpl.get());
        com.sylebex.ui.feature.home.companies.NotificationsViewInjector.setDiscoveryProvider(instance, AppComponentImpl.this.discoveryProviderContractProvider.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.company.CompanyPresenter injectMembers(com.sylebex.ui.feature.home.company.CompanyPresenter instance) {
        return injectCompanyPresenter(instance);
      }

      private com.sylebex.ui.feature.home.company.CompanyTabsFragment injectMembers(com.sylebex.ui.feature.home.company.CompanyTabsFragment instance) {
        return injectCompanyTabsFragment(instance);
      }

      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment injectMembers(com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment instance) {
        com.sylebex.ui.feature.home.company.partners.DiscoveryFieldInjector.setGlobal(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter injectMembers(com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter instance) {
        com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector.setRefreshCompaniesUseCase(instance, new com.sylebex.domain.appearance.AppearancesClearer(AppComponentImpl.this.appearanceRepositoryImpl.get()));
        com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector.setSearchNavigator(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector.setPartnersUseCase(instance, new com.sylebex.domain.appearance.GetPartnerAppearances(AppComponentImpl.this.appearanceRepositoryImpl.get()));
        com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector.setUtils(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.PeopleFragment injectMembers(com.sylebex.ui.feature.home.people.PeopleFragment instance) {
        com.sylebex.ui.feature.home.people.PeopleFragmentInjector.injectHeader(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.PeoplePresenter injectMembers(com.sylebex.ui.feature.home.people.PeoplePresenter instance) {
        com.sylebex.ui.feature.home.people.PeopleMembersInjector.injectTabFactory(instance, AppComponentImpl.this.discoveryItemMapper.get());
        com.sylebex.ui.feature.home.people.PeopleMembersInjector.injectSurveyPreference(instance, AppComponentImpl.this.surveyPreferenceProvider.get());
        com.sylebex.ui.feature.home.people.PeopleMembersInjector.injectGetSurveyBannerDataUseCase(instance, screenSubcomponent.surveyVisibilityUseCase());
        com.sylebex.ui.common.accounts.AccountMembersInjector.injectAccount(instance, AppComponentImpl.this.discoveryProviderContractProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.connections.ConnectionsFragment injectMembers(com.sylebex.ui.feature.home.people.connections.ConnectionsFragment instance) {
        return injectConnectionsFragment(instance);
      }

      private com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter injectMembers(com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter instance) {
        return injectPeopleConnectionsPresenter(instance);
      }

      private com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment injectMembers(com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment instance) {
        com.sylebex.ui.feature.home.people.connections2.ConnectionsInjector.injectDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter injectMembers(com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter instance) {
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectObservePendingConnectionRequestsUseCase(instance, screenSubcomponent.getPendingRequests());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectAcceptConnectionRequestUseCase(instance, screenSubcomponent.acceptConnectionRequest());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectRejectConnectionRequestUseCase(instance, screenSubcomponent.declineConnectionRequest());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectRefreshConnectionLinksUseCase(instance, screenSubcomponent.connectionLinksStream());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectRefreshConnectionRequestsUseCase(instance, AppComponentImpl.this.getRequestsStream());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectExportContactsUseCase(instance, screenSubcomponent.contactsScanCountUseCase());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectObserveAttendanceConnectionsUseCase(instance, screenSubcomponent.getConnectionList());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectIsWarningConnectShown(instance, AppComponentImpl.this.booleanFlagPreferenceProvider.get());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectMissingAttendancesUseCase(instance, AppComponentImpl.this.fetchMissingAttendancesUseCase());
        com.sylebex.ui.feature.home.people.connections2.ConnectionsMembersInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment injectMembers(com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment instance) {
        com.sylebex.ui.feature.home.people.list.PeopleListInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.list.TrendingPeopleListPresenter injectMembers(com.sylebex.ui.feature.home.people.list.TrendingPeopleListPresenter instance) {
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectDiscoveryProvider(instance, AppComponentImpl.this.discoveryProviderContractProvider.get());
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectChatsRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        com.sylebex.ui.feature.home.people.list.PeopleListMembersInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule.HomePresenter injectMembers(com.sylebex.ui.feature.home.schedule.HomePresenter instance) {
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setScheduleTrackProvider(instance, AppComponentImpl.this.accountProvider2.get());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setScheduleTimeslotProvider(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setRefreshScheduleTimeslotUseCase(instance, AppComponentImpl.this.refreshScheduleTimeslotsUseCase());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setScheduleTrackUseCase(instance, AppComponentImpl.this.scheduleTrackUseCase());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setLocationUseCase(instance, AppComponentImpl.this.locationUseCase());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setContext(instance, activityComponent.contextProvider.get());
        com.sylebex.ui.feature.home.schedule.ScheduleViewInjector.setUserProvider(instance, AppComponentImpl.this.userRepository2.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule.ScheduleFragment injectMembers(com.sylebex.ui.feature.home.schedule.ScheduleFragment instance) {
        com.sylebex.ui.feature.home.schedule.ScheduleFieldInjector.setSchedule(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment injectMembers(com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule2.TabPresenter injectMembers(com.sylebex.ui.feature.home.schedule2.TabPresenter instance) {
        com.sylebex.ui.feature.home.schedule2.ScheduleViewInjectorTwo.setSchedule(instance, new com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.scheduleNavigatorProvider.get()));
        com.sylebex.ui.feature.home.schedule2.ScheduleViewInjectorTwo.setScheduleTrackProvider(instance, AppComponentImpl.this.accountProvider2.get());
        com.sylebex.ui.feature.home.schedule2.ScheduleViewInjectorTwo.setScheduleTimeslotProvider(instance, AppComponentImpl.this.contactRepository.get());
        com.sylebex.ui.feature.home.schedule2.ScheduleViewInjectorTwo.setRemoteConfig(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.home.schedule2.ScheduleViewInjectorTwo.setResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.startups.StartupCompaniesFragment injectMembers(com.sylebex.ui.feature.home.startups.StartupCompaniesFragment instance) {
        com.sylebex.ui.feature.home.startups.FavoritesFieldInjector.setGlobal(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter injectMembers(com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter instance) {
        com.sylebex.ui.feature.home.startups.FavoritesViewInjector.setStartupCompaniesUseCase(instance, screenSubcomponent.getStageAppearances());
        com.sylebex.ui.feature.home.startups.FavoritesViewInjector.setRefreshCompaniesUseCase(instance, new com.sylebex.domain.appearance.AppearancesClearer(AppComponentImpl.this.appearanceRepositoryImpl.get()));
        com.sylebex.ui.feature.home.startups.FavoritesViewInjector.setSearchFav(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.home.startups.FavoritesViewInjector.setUtilsFav(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.AuthorizedDataStatusFragment injectMembers(com.sylebex.ui.feature.injectors.AuthorizedDataStatusFragment instance) {
        com.sylebex.ui.feature.injectors.ParameterizedInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.AuthorizedDataStatusPresenter injectMembers(com.sylebex.ui.feature.injectors.AuthorizedDataStatusPresenter instance) {
        com.sylebex.ui.feature.injectors.FeatureViewInjector.setFeatureField(instance, ScreenComponentImpl.this.buildSearchUseCase());
        com.sylebex.ui.feature.injectors.TypedInjector.setInitDataProgressTracker(instance, new com.sylebex.features.feed.summary.InitDataProgressTracker(AppComponentImpl.this.filterRepository.get()));
        com.sylebex.ui.feature.injectors.TypedInjector.setProgressTicker(instance, screenSubcomponent.progressTicker());
        com.sylebex.ui.feature.injectors.TypedInjector.setJobInfoLoader(instance, AppComponentImpl.this.jobInfoLoader());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.NonAuthorizedDataStatusFragment injectMembers(com.sylebex.ui.feature.injectors.NonAuthorizedDataStatusFragment instance) {
        com.sylebex.ui.feature.injectors.ParameterizedInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.ProgressPresenter injectMembers(com.sylebex.ui.feature.injectors.ProgressPresenter instance) {
        com.sylebex.ui.feature.injectors.JobInjector.setJobField(instance, ScreenComponentImpl.this.buildAnnouncementRepository());
        com.sylebex.ui.feature.injectors.TypedInjector.setInitDataProgressTracker(instance, new com.sylebex.features.feed.summary.InitDataProgressTracker(AppComponentImpl.this.filterRepository.get()));
        com.sylebex.ui.feature.injectors.TypedInjector.setProgressTicker(instance, screenSubcomponent.progressTicker());
        com.sylebex.ui.feature.injectors.TypedInjector.setJobInfoLoader(instance, AppComponentImpl.this.jobInfoLoader());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment injectMembers(com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment instance) {
        com.sylebex.ui.feature.injectors.events.EventsItemInjector.injectEventBinding(instance, AppComponentImpl.this.permissionDeniedPresenterProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter injectMembers(com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter instance) {
        com.sylebex.ui.feature.injectors.events.EventsInjector.injectIdSource(instance, AppComponentImpl.this.longValuePreferenceProvider.get());
        com.sylebex.ui.feature.injectors.events.EventsInjector.injectDataSource(instance, AppComponentImpl.this.dataManager.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.notes.NotesListFragment injectMembers(com.sylebex.ui.feature.injectors.notes.NotesListFragment instance) {
        com.sylebex.ui.feature.injectors.notes.NotesAdapterInjector.injectCommonHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.notes.NotesPresenter injectMembers(com.sylebex.ui.feature.injectors.notes.NotesPresenter instance) {
        com.sylebex.ui.feature.injectors.notes.NotesInjector.injectTaskStore(instance, AppComponentImpl.this.bookmarkUseCaseProvider.get());
        com.sylebex.ui.feature.injectors.notes.NotesInjector.injectNotesPresenter(instance, activityComponent.notesNavigatorProvider.get());
        com.sylebex.ui.feature.injectors.notes.NotesInjector.injectTaskRepo(instance, screenSubcomponent.pendingNotesJobRunner());
        com.sylebex.ui.feature.injectors.notes.NotesInjector.injectJobScheduler(instance, screenSubcomponent.jobScheduler());
        return instance;
      }

      private com.sylebex.ui.feature.licenses.LicensesFragment injectMembers(com.sylebex.ui.feature.licenses.LicensesFragment instance) {
        com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment injectMembers(com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment instance) {
        return injectDeepLinkSignInFragment(instance);
      }

      private com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter injectMembers(com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter instance) {
        return injectDeepLinkSignInPresenter(instance);
      }

      private com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment injectMembers(com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferencePresenter injectMembers(com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferencePresenter instance) {
        com.sylebex.ui.feature.login.forgotreference.LoginViewModelInjector.injectCallback(instance, AppComponentImpl.this.authRepositoryProvider.get());
        com.sylebex.ui.feature.login.forgotreference.LoginViewModelInjector.injectAnalyticsView(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.login.signin.SignInFragment injectMembers(com.sylebex.ui.feature.login.signin.SignInFragment instance) {
        com.sylebex.ui.feature.login.signin.LoginScreenInjector.injectUserSettings(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.login.signin.SignInPresenter injectMembers(com.sylebex.ui.feature.login.signin.SignInPresenter instance) {
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectLoginUseCase(instance, ScreenComponentImpl.this.createLoginUseCase());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectAuthRepository(instance, screenSubcomponent.authenticationUseCase());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectSyncAttendanceUseCase(instance, AppComponentImpl.this.syncAttendanceUseCase.get());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectSessionStore(instance, createChatAuthRefresher());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectSession(instance, AppComponentImpl.this.sessionStoreProvider.get());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectRouter(instance, createFileIntentSender());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectLinkOpener(instance, createLinkOpener());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectAnalyticsView(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.login.signin.LoginActivityInjector.injectPeriodicalRefreshGroup(instance, AppComponentImpl.this.periodicalRefreshGroupProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.mutual.MutualConnectionsFragment injectMembers(com.sylebex.ui.feature.mutual.MutualConnectionsFragment instance) {
        com.sylebex.ui.feature.mutual.MutualInjector.injectEvents(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.mutual.MutualConnectionsPresenter injectMembers(com.sylebex.ui.feature.mutual.MutualConnectionsPresenter instance) {
        com.sylebex.ui.feature.mutual.MutualActivityInjector.injectAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.mutual.MutualActivityInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.mutual.MutualActivityInjector.injectChatDelegate(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.mutual.MutualActivityInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.mutual.MutualActivityInjector.injectChatsRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));
        return instance;
      }

      private com.sylebex.ui.feature.notes.NoteCreateEditFragment injectMembers(com.sylebex.ui.feature.notes.NoteCreateEditFragment instance) {
        com.sylebex.ui.feature.notes.NotesActivityInjector.injectUtils(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        com.sylebex.ui.feature.notes.NotesActivityInjector.injectEvent(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.notes.NoteEditPresenter injectMembers(com.sylebex.ui.feature.notes.NoteEditPresenter instance) {
        com.sylebex.ui.feature.notes.NotesInjector.injectNotesUseCase(instance, AppComponentImpl.this.bookmarkUseCaseProvider.get());
        com.sylebex.ui.feature.notes.NotesInjector.injectNotesViewModel(instance, activityComponent.notesNavigatorProvider.get());
        com.sylebex.ui.feature.notes.NotesInjector.injectNotesRepository(instance, screenSubcomponent.submitPendingNoteUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.notification.NotificationsFragment injectMembers(com.sylebex.ui.feature.notification.NotificationsFragment instance) {
        com.sylebex.ui.feature.notification.NotificationInjector.injectNotificationData(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.notification.NotificationsPresenter injectMembers(com.sylebex.ui.feature.notification.NotificationsPresenter instance) {
        com.sylebex.ui.feature.notification.NotificationFieldInjector.injectNotificationManager(instance, new com.sylebex.data.notification.NotificationRepositoryImpl(new com.sylebex.data.notification.NotificationDataSourceFactory(AppComponentImpl.this.notificationApiProvider.get(), AppComponentImpl.this.realm.get())));
        com.sylebex.ui.feature.notification.NotificationFieldInjector.injectCancelableNotification(instance, new com.sylebex.features.notifications.firebase.FirebaseNotificationService(AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.notificationRepositoryProvider.get(), AppComponentImpl.this.notificationCProvider.get(), AppComponentImpl.this.notificationCBProvider.get(), AppComponentImpl.this.notificationCollectionProvider.get()));
        com.sylebex.ui.feature.notification.NotificationFieldInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerBottomSheet injectMembers(com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerBottomSheet instance) {
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerPresenter injectMembers(com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerPresenter instance) {
        instance.getCountryItemPickerUseCase = createContactSyncUseCase();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment injectMembers(com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment instance) {
        instance.imageLoader = AppComponentImpl.this.imageLoaderProvider.get();
        instance.countryValidator = new com.sylebex.ui.feature.onboarding.search.CountrySearchTransformer(AppComponentImpl.this.countryUseCaseProvider.get());
        instance.industryValidator = new com.sylebex.ui.feature.onboarding.search.IndustrySearchTransformer(AppComponentImpl.this.countryUseCaseHolderProvider.get());
        instance.permissionDeniedHelper = AppComponentImpl.this.permissionDeniedPresenterProvider.get();
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.editprofile.EditProfilePresenter injectMembers(com.sylebex.ui.feature.onboarding.editprofile.EditProfilePresenter instance) {
        instance.industryProviderContract = AppComponentImpl.this.countryUseCaseHolderProvider.get();
        instance.countryProviderContract = AppComponentImpl.this.countryUseCaseProvider.get();
        instance.firebaseAnalyticTracker = AppComponentImpl.this.appPreferences.get();
        instance.systemRouter = createFileIntentSender();
        instance.bitmapUtils = new com.sylebex.ui.common.file.FileImageProcessor(AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.chatFileDownloaderProvider.get());
        instance.userProviderContract = AppComponentImpl.this.userRepository2.get();
        instance.getPrefilledUserFormUseCase = screenSubcomponent.profileFormUseCase();
        instance.editUserUseCase = screenSubcomponent.saveUserAvatarUseCase();
        instance.createAttendanceOfMeUseCase = AppComponentImpl.this.syncAttendanceUseCase.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerFragment injectMembers(com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerFragment instance) {
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerPresenter injectMembers(com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerPresenter instance) {
        instance.getIndustryItemPickerUseCase = createSyncUseCase();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment injectMembers(com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment instance) {
        instance.countryProvider = AppComponentImpl.this.countryUseCaseProvider.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodePresenter injectMembers(com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodePresenter instance) {
        instance.countryProviderContract = AppComponentImpl.this.countryUseCaseProvider.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter injectMembers(com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter instance) {
        instance.userProviderContract = AppComponentImpl.this.userRepository2.get();
        instance.remoteConfigController = AppComponentImpl.this.remoteConfigControllerProvider.get();
        instance.phoneNumberUtil = AppComponentImpl.this.phoneNumbersProvider.get();
        instance.defaultRegionProvider = AppComponentImpl.this.countryProvider.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment injectMembers(com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment instance) {
        instance.dialogUtils = ScreenComponentImpl.this.dialogHelperProvider.get();
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoDialog injectMembers(com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoDialog instance) {
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoPresenter injectMembers(com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoPresenter instance) {
        instance.crashlyticsAnalyticTracker = AppComponentImpl.this.crashlyticsTrackerProvider.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter injectMembers(com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter instance) {
        instance.remoteConfigController = AppComponentImpl.this.remoteConfigControllerProvider.get();
        instance.userProviderContract = AppComponentImpl.this.userRepository2.get();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet injectMembers(com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet instance) {
        instance.smsRetrieverService = new com.sylebex.ui.feature.onboarding.sms.SmsRetrieverStarterImpl();
        return instance;
      }

      private com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment injectMembers(com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment instance) {
        return injectOfferingTopicsFragment(instance);
      }

      private com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter injectMembers(com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter instance) {
        return injectOfferingTopicsPresenter(instance);
      }

      private com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment injectMembers(com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment instance) {
        return injectSeekingTopicsFragment(instance);
      }

      private com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter injectMembers(com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter instance) {
        return injectSeekingTopicsPresenter(instance);
      }

      private com.sylebex.ui.feature.perks.PerkListFragment injectMembers(com.sylebex.ui.feature.perks.PerkListFragment instance) {
        instance.imageLoader = AppComponentImpl.this.imageLoaderProvider.get();
        instance.dialogUtils = ScreenComponentImpl.this.dialogHelperProvider.get();
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.perks.PerksPresenter injectMembers(com.sylebex.ui.feature.perks.PerksPresenter instance) {
        instance.observePerksUseCase = createEventUseCase();
        instance.perkRedeemUseCase = createConnectionUseCase();
        instance.refreshPerksUseCase = AppComponentImpl.this.refreshPerksUseCase();
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment injectMembers(com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment instance) {
        com.sylebex.ui.feature.qrscan.myqrcode.QrScanFieldInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter injectMembers(com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter instance) {
        com.sylebex.ui.feature.qrscan.myqrcode.QrScanViewInjector.setUserProviderContract(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.qrscan.myqrcode.QrScanViewInjector.setQrCodeUtils(instance, new com.sylebex.ui.common.navigation.QrCodeHelper(AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.qrscan.myqrcode.QrScanViewInjector.setDisplayUtils(instance, new com.sylebex.utils.DisplayUtils(AppComponentImpl.this.contextProvider.get()));
        com.sylebex.ui.feature.qrscan.myqrcode.QrScanViewInjector.setBitmapUtils(instance, new com.sylebex.ui.common.file.FileImageProcessor(AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.chatFileDownloaderProvider.get()));
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.NoteFragment injectMembers(com.sylebex.ui.feature.qrscan.scan.NoteFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.qrscan.scan.ScanPresenterInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanPresenterInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.NotePresenter injectMembers(com.sylebex.ui.feature.qrscan.scan.NotePresenter instance) {
        com.sylebex.ui.feature.qrscan.scan.ScanViewInjector.setAttendanceRepository(instance, AppComponentImpl.this.bookmarkUseCaseProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanViewInjector.setAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.qrscan.scan.ScanViewInjector.setCreateNoteUseCase(instance, screenSubcomponent.submitPendingNoteUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.QrScanFragment injectMembers(com.sylebex.ui.feature.qrscan.scan.QrScanFragment instance) {
        com.sylebex.ui.feature.qrscan.scan.ScanActivityInjector.setRepository(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.qrscan.scan.ScanActivityInjector.setDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanActivityInjector.setConferenceRepository(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanActivityInjector.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanActivityInjector.setPermissionDeniedHelper(instance, AppComponentImpl.this.permissionDeniedPresenterProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.QrScanPresenter injectMembers(com.sylebex.ui.feature.qrscan.scan.QrScanPresenter instance) {
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setAttendanceProvider(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setContactsScanProvider(instance, AppComponentImpl.this.contactsScanProviderContractProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setContactsRequestProvider(instance, AppComponentImpl.this.contactsRequestProviderContractProvider.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setSystemRouter(instance, createFileIntentSender());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setQrUtils(instance, new com.sylebex.ui.common.navigation.QrCodeHelper(AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setUserDataSourceProvider(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setBeepManager(instance, screenSubcomponent.vibratorHelper());
        com.sylebex.ui.feature.qrscan.scan.ScanFragmentInjector.setCameraHandler(instance, new com.sylebex.ui.feature.camera.capture.AnalysisCameraController(AppComponentImpl.this.contextProvider.get(), ScreenComponentImpl.this.createBarcodeScanner()));
        return instance;
      }

      private com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment injectMembers(com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment instance) {
        com.sylebex.ui.feature.schedule.list.ScheduleFieldInjector.setDateUtil(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.schedule.list.SchedulePresenter injectMembers(com.sylebex.ui.feature.schedule.list.SchedulePresenter instance) {
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setUserProviderContract(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setGetScheduleItemsUseCase(instance, screenSubcomponent.getFilteredScheduleUseCase());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setTimeslotRouter(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setInfoRouter(instance, createLinkOpener());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setCalendarEventRouter(instance, new com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.calendarEventIntentFactoryProvider.get()));
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setPinDelegate(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setUnpinDelegate(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setSearchRouter(instance, new com.sylebex.ui.feature.search.navigation.ActivitySearchNavigator(ScreenComponentImpl.this.activityProvider.get(), activityComponent.searchNavigatorImplProvider.get()));
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setPublisherPlayerCommand(instance, AppComponentImpl.this.commandRelayProvider.get());
        com.sylebex.ui.feature.schedule.list.ScheduleViewInjector.setRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment injectMembers(com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceListFieldSetters.setImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceListFieldSetters.setHelper(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter injectMembers(com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter instance) {
        com.sylebex.ui.feature.search.attendance.AttendanceFilterFieldSetter.setAttendanceRepository(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setObserverAttendanceQueryUseCase(instance, ScreenComponentImpl.this.searchQueryTrackerProvider.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setPublishQuery(instance, ScreenComponentImpl.this.attendanceStore.get());
        com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setAllObjectsForQueryUseCase(instance, new com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase(ScreenComponentImpl.this.createSearchRepositoryModule(), new com.sylebex.domain.session.mapper.MeetingMapper(), new com.sylebex.data.search.di.FilterQueryBuilder()));
        com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setSelectedAttendancesOrderedUseCase(instance, screenSubcomponent.attendanceSelectionUseCase());
        com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setUserProviderContract(instance, AppComponentImpl.this.userRepository2.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment injectMembers(com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment instance) {
        com.sylebex.ui.feature.search.filter.FilterBindingSetter.setFactory(instance, new com.sylebex.ui.feature.search.filter.FilterFragmentFactory());
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.FilterPresenter injectMembers(com.sylebex.ui.feature.search.filter.FilterPresenter instance) {
        com.sylebex.ui.feature.search.filter.FilterFieldSetters.setFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.search.filter.FilterFieldSetters.setGlobalSearchController(instance, ScreenComponentImpl.this.globalSearchControllerProvider.get());
        com.sylebex.ui.feature.search.filter.FilterFieldSetters.setGlobalSearchEvent(instance, ScreenComponentImpl.this.globalSearchController.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.component.FilterComponentFragment injectMembers(com.sylebex.ui.feature.search.filter.component.FilterComponentFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.component.FilterComponentPresenter injectMembers(com.sylebex.ui.feature.search.filter.component.FilterComponentPresenter instance) {
        com.sylebex.ui.feature.search.filter.component.FilterControllerMembersInjector.injectGlobalSearchEvent(instance, ScreenComponentImpl.this.globalSearchController.get());
        com.sylebex.ui.feature.search.filter.component.FilterControllerMembersInjector.injectSubjects(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.search.filter.component.FilterControllerMembersInjector.injectEvents(instance, (com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate) ((Provider) ScreenComponentImpl.this.filterController).get());
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.component.FilterItemBottomSheetDialogFragment injectMembers(com.sylebex.ui.feature.search.filter.component.FilterItemBottomSheetDialogFragment instance) {
        return instance;
      }

      private com.sylebex.ui.feature.search.filter.component.SearchFilterFragment injectMembers(com.sylebex.ui.feature.search.filter.component.SearchFilterFragment instance) {
        com.sylebex.ui.feature.search.filter.component.FilterPanelMembersInjector.injectPresenter(instance, (com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate) ((Provider) ScreenComponentImpl.this.filterController).get());
        com.sylebex.ui.feature.search.filter.component.FilterPanelMembersInjector.injectFilterView(instance, ScreenComponentImpl.this.globalSearchControllerProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.global.SearchListPresenter injectMembers(com.sylebex.ui.feature.search.global.SearchListPresenter instance) {
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectControllerEvents(instance, ScreenComponentImpl.this.searchFeatureRouter.get());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectGlobalSearchEvent(instance, ScreenComponentImpl.this.globalSearchController.get());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectFilterPresenter(instance, ScreenComponentImpl.this.globalSearchControllerProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectNavigator(instance, screenSubcomponent.headerAndFooterDecorator());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectDomainRepository(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectContextTypeMapper(instance, new com.sylebex.ui.feature.search.filter.maps.mapper.ContextTypeMapper());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectDetailsAdapter(instance, ScreenComponentImpl.this.detailsFactory.get());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectAppearanceListener(instance, new com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.timeslotIntentFactoryProvider.get()));
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectPinPresenter(instance, ScreenComponentImpl.this.createFilterMapper());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectReportFlow(instance, ScreenComponentImpl.this.createTimeslotAdapter());
        com.sylebex.ui.feature.search.global.GlobalSearchFieldsInjector.injectScheduleList(instance, (com.sylebex.ui.common.presenter.BasePresenter) new com.sylebex.ui.common.presenter.channel.ChannelCreatePresenter(new com.sylebex.features.chat.channels2.ChatChannelCreator(AppComponentImpl.this.messageRepository.get(), new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get())), AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.resourcesProvider.get()));
        com.sylebex.ui.common.accounts.StateMembersInjector.injectViewModelStore(instance, AppComponentImpl.this.appPreferences.get());
        return instance;
      }

      private com.sylebex.ui.feature.search.global.SearchListFragment injectMembers(com.sylebex.ui.feature.search.global.SearchListFragment instance) {
        com.sylebex.ui.feature.search.global.GlobalSearchDependenciesInjector.injectServices(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchDependenciesInjector.injectDataSource(instance, AppComponentImpl.this.dataManager.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.settings.SettingsFragment injectMembers(com.sylebex.ui.feature.settings.SettingsFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.settings.SettingsPresenter injectMembers(com.sylebex.ui.feature.settings.SettingsPresenter instance) {
        com.sylebex.ui.feature.settings.SettingsMembersInjector.injectSettingsRepository(instance, AppComponentImpl.this.settingsProviderContractProvider.get());
        com.sylebex.ui.feature.settings.SettingsMembersInjector.injectSettingsPreferences(instance, ScreenComponentImpl.this.settingsNavigatorProvider.get());
        com.sylebex.ui.feature.settings.SettingsMembersInjector.injectSettingsStore(instance, AppComponentImpl.this.settingsStreamUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment injectMembers(com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment instance) {
        com.sylebex.ui.feature.similarattendances.DetailsItemInjector.injectNavigator(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.similarattendances.SimilarAttendancesPresenter injectMembers(com.sylebex.ui.feature.similarattendances.SimilarAttendancesPresenter instance) {
        com.sylebex.ui.feature.similarattendances.DetailsInjector.injectDetailsRepo(instance, screenSubcomponent.fetchSimilarAttendancesUseCase());
        com.sylebex.ui.feature.similarattendances.DetailsInjector.injectAttendanceProviderContract(instance, AppComponentImpl.this.attendanceRepositoryImpl.get());
        com.sylebex.ui.feature.similarattendances.DetailsInjector.injectSimilarAttendanceProvider(instance, AppComponentImpl.this.similarAttendanceRepositoryProvider.get());
        com.sylebex.ui.feature.similarattendances.DetailsInjector.injectDetailsViewModel(instance, ScreenComponentImpl.this.detailsFactory.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.SocialNetworksFragment injectMembers(com.sylebex.ui.feature.socialconnection.SocialNetworksFragment instance) {
        com.sylebex.ui.feature.socialconnection.SocialConnectionDependenciesInjector.injectUiHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.feature.socialconnection.SocialConnectionDependenciesInjector.injectCoreServices(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter injectMembers(com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter instance) {
        com.sylebex.ui.feature.socialconnection.SocialConnectionFieldsInjector.injectAppServices(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.feature.socialconnection.SocialConnectionFieldsInjector.injectStore(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        com.sylebex.ui.feature.socialconnection.SocialConnectionFieldsInjector.injectRepository(instance, ScreenComponentImpl.this.socialConnectionInteractorProvider.get());
        com.sylebex.ui.feature.socialconnection.SocialConnectionFieldsInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.socialconnection.SocialConnectionFieldsInjector.injectResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment injectMembers(com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.injection.TwitterConnectPresenter injectMembers(com.sylebex.ui.feature.socialconnection.injection.TwitterConnectPresenter instance) {
        com.sylebex.ui.feature.socialconnection.injection.SocialConnectionMembersInjector.injectTracker(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        com.sylebex.ui.feature.socialconnection.injection.SocialConnectionMembersInjector.injectNavigator(instance, ScreenComponentImpl.this.socialConnectionInteractorProvider.get());
        com.sylebex.ui.feature.socialconnection.injection.SocialConnectionMembersInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.socialconnection.injection.SocialConnectionMembersInjector.injectIntegerSubject(instance, AppComponentImpl.this.limitPreferenceProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookFragment injectMembers(com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter injectMembers(com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter instance) {
        com.sylebex.ui.feature.socialconnection.syncphonebook.SyncContactsMembersInjector.injectCountSubject(instance, screenSubcomponent.contactsImporter());
        com.sylebex.ui.feature.socialconnection.syncphonebook.SyncContactsMembersInjector.injectLastPhonebookSyncPreference(instance, AppComponentImpl.this.longValuePreferenceProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment injectMembers(com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment instance) {
        com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookMembersInjector.injectPresenter(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookMembersInjector.injectPermissionDeniedHelper(instance, AppComponentImpl.this.permissionDeniedPresenterProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookPresenter injectMembers(com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookPresenter instance) {
        com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookConnectorInjector.injectConnector(instance, screenSubcomponent.contactsImporter());
        return instance;
      }

      private com.sylebex.ui.feature.webapp.WebAppLoginFragment injectMembers(com.sylebex.ui.feature.webapp.WebAppLoginFragment instance) {
        com.sylebex.ui.feature.webapp.WebAppExtraInjector.setFeatureEventHandler(instance, AppComponentImpl.this.permissionDeniedPresenterProvider.get());
        com.sylebex.ui.feature.webapp.WebAppExtraInjector.setCommonHelper(instance, ScreenComponentImpl.this.dialogHelperProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.webapp.WebAppLoginPresenter injectMembers(com.sylebex.ui.feature.webapp.WebAppLoginPresenter instance) {
        com.sylebex.ui.feature.webapp.WebAppInjector.setWebAppConfig(instance, new com.sylebex.data.webapp.LoginRepositoryImpl(new com.sylebex.data.webapp.LoginDataSourceFactory(AppComponentImpl.this.webAppApiProvider.get())));
        com.sylebex.ui.feature.webapp.WebAppInjector.setCameraController(instance, new com.sylebex.ui.feature.camera.capture.AnalysisCameraController(AppComponentImpl.this.contextProvider.get(), ScreenComponentImpl.this.createBarcodeScanner()));
        com.sylebex.ui.feature.webapp.WebAppInjector.setCommonNavigator(instance, screenSubcomponent.vibratorHelper());
        return instance;
      }

      private com.sylebex.ui.feature.webview.WebViewFragment injectMembers(com.sylebex.ui.feature.webview.WebViewFragment instance) {
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

      private com.sylebex.ui.feature.webview.WebViewPresenter injectMembers(com.sylebex.ui.feature.webview.WebViewPresenter instance) {
        com.sylebex.ui.feature.webview.WebViewInjector.setSplashHelper(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.webview.WebViewInjector.setFeatureGateway(instance, createFileIntentSender());
        return instance;
      }

      private com.sylebex.video.view.BaseVideoPresenter injectMembers(com.sylebex.video.view.BaseVideoPresenter instance) {
        com.sylebex.video.view.VideoViewInjector.setPlayer(instance, new com.sylebex.video.exo.ExoVideoPlayer(AppComponentImpl.this.contextProvider.get(), AppComponentImpl.this.upstreamProvider.get()));
        com.sylebex.video.view.VideoViewInjector.setConnectivity(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.video.view.VideoViewInjector.setFeed(instance, AppComponentImpl.this.publishVideoSourceRelayProvider.get());
        com.sylebex.video.view.VideoViewInjector.setSubtitles(instance, AppComponentImpl.this.behaviorVideoRelayProvider.get());
        com.sylebex.video.view.VideoViewInjector.setPlaybackEvents(instance, AppComponentImpl.this.commandRelayProvider.get());
        com.sylebex.video.view.VideoViewInjector.setPlayerCommandPublisher(instance, AppComponentImpl.this.commandRelayProvider.get());
        com.sylebex.video.view.VideoViewInjector.setRouter(instance, new com.sylebex.video.exo.PlayerControllerImpl(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.videoIntentFactoryProvider.get()));
        return instance;
      }

      private com.sylebex.video.view.VideoPlayerFragment injectMembers(com.sylebex.video.view.VideoPlayerFragment instance) {
        com.sylebex.video.view.PlayerFragmentInjector.setDispatcher(instance, AppComponentImpl.this.imageLoaderProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());
        return instance;
      }

            /**
             * Every inject method here changes the given instance and returns that same instance,
             * so callers may use either reference.
             */
            private ChatsHolder injectChatsFragment(ChatsHolder instance) {
                // The five AttendanceViewFieldSetters calls fill the members that ChatsHolder
                // inherits from AttendanceSearchPresenter, each setter named after its member, so
                // a new binding of an existing type cannot silently land on another member.
                com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setObserverAttendanceQueryUseCase(
                        instance,
                        ScreenComponentImpl.this.searchQueryTrackerProvider.get());

                com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setPublishQuery(
                        instance,
                        ScreenComponentImpl.this.attendanceStore.get());

                com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setAllObjectsForQueryUseCase(
                        instance,
                        new com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase(ScreenComponentImpl.this.createSearchRepositoryModule(), new com.sylebex.domain.session.mapper.MeetingMapper(), new com.sylebex.data.search.di.FilterQueryBuilder()));

                com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setSelectedAttendancesOrderedUseCase(
                        instance,
                        screenSubcomponent.attendanceSelectionUseCase());

                com.sylebex.ui.feature.search.attendance.list.AttendanceViewFieldSetters.setUserProviderContract(
                        instance,
                        AppComponentImpl.this.userRepository2.get());

                // The chat members are set after the attendance ones. No call here reads a member
                // set by an earlier call.
                com.sylebex.ui.feature.home.chats.ChatsPresenterInjector.injectPresenterSource(instance, screenSubcomponent.attendanceChannelAssigner());

                com.sylebex.ui.feature.home.chats.ChatsPresenterInjector.injectPresenterDependency(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));

                return instance;
            }

            /**
             * Fragments in this group get the same three base members (error mapper, analytics
             * tracker, app preferences) before any screen-specific ones.
             */
            private CheckInFragment injectCheckInFragment(CheckInFragment instance) {

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            /**
             * The presenter gets only the user repository and channel provider; it has no base
             * fragment members.
             */
            private CheckInPresenter injectCheckInPresenter(CheckInPresenter instance) {

                com.sylebex.ui.feature.checkin.CheckinPresenterInjector.setUserProvider(instance, AppComponentImpl.this.userRepository2.get());

                com.sylebex.ui.feature.checkin.CheckinPresenterInjector.setQrCodeUtils(instance, new com.sylebex.ui.common.navigation.QrCodeHelper(AppComponentImpl.this.resourcesProvider.get()));

                return instance;
            }

            private CompanyTabsFragment injectCompanyTabsFragment(CompanyTabsFragment instance) {

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            /**
             * Takes the block repository from the account injector and the filter provider from
             * the discovery injector, both app-level bindings.
             */
            private CompanyPresenter injectCompanyPresenter(CompanyPresenter instance) {

                com.sylebex.ui.feature.home.company.DiscoveryInjector.setDiscoveryData(instance, AppComponentImpl.this.defaultDiscoveryItemMapper.get());

                com.sylebex.ui.common.accounts.AccountMembersInjector.injectAccount(instance, AppComponentImpl.this.discoveryProviderContractProvider.get());

                return instance;
            }

            /**
             * Debug fragments extend the presenter-less BaseFragment: ContextMembersInjector sets its
             * tracker and analytics view, and they have no error mapper, unlike the group above.
             */
            private DebugMenuFragment injectDebugMenuFragment(DebugMenuFragment instance) {

                com.sylebex.ui.feature.debug.menu.DebugMenuFragmentInjector.injectDebugViewRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                // A new presenter is requested from createDebugPresenter on every injection rather
                // than being held in a field.
                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            private DebugFontsFragment injectDebugFontsFragment(DebugFontsFragment instance) {

                com.sylebex.ui.feature.debug.fonts.DebugFontsFragmentInjector.injectDebugRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            private DebugButtonWithLoaderFragment injectDebugButtonWithLoaderFragment(DebugButtonWithLoaderFragment instance) {

                com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragmentInjector.injectDebugRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            /**
             * Five DebugBannerFragmentInjector setters, one per member: navigator, image loader,
             * dialog helper, preference delegate and remote config controller, after the two
             * base members.
             */
            private DebugBannerFragment injectDebugBannerFragment(DebugBannerFragment instance) {

                com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector.injectDebugRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());

                com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector.injectDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());

                com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector.injectRxPreferenceDelegate(instance, AppComponentImpl.this.preferenceStoreProvider.get());

                com.sylebex.ui.feature.debug.banner.DebugBannerFragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            private DebugHapticFeedbackFragment injectDebugHapticFeedbackFragment(DebugHapticFeedbackFragment instance) {

                com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragmentInjector.injectDebugRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            private DebugInputsFragment injectDebugInputsFragment(DebugInputsFragment instance) {

                com.sylebex.ui.feature.debug.inputs.DebugInputsFragmentInjector.injectDebugRouter(instance, new com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl(ScreenComponentImpl.this.activityProvider.get(), activityComponent.debugNavigatorImplProvider.get()));

                com.sylebex.ui.common.base.ContextMembersInjector.injectAppComponent(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.ContextMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                return instance;
            }

            /**
             * createSearchRepository() is called once per injection. Seeking and offering
             * presenters each make their own call and do not share one result.
             */
            private SeekingTopicsPresenter injectSeekingTopicsPresenter(SeekingTopicsPresenter instance) {

                instance.putUserSeekingTopicsUseCase = screenSubcomponent.notificationSync();

                instance.remoteConfigController = AppComponentImpl.this.remoteConfigControllerProvider.get();

                instance.contentThemesUseCase = screenSubcomponent.getContentThemesUseCase();

                // The seeking presenter gets an interactor here. The offering presenter, by
                // contrast, gets the search mapper through OnboardingPresenterInjector.
                instance.resources = AppComponentImpl.this.resourcesProvider.get();

                return instance;
            }

            private SeekingTopicsFragment injectSeekingTopicsFragment(SeekingTopicsFragment instance) {

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            private OfferingTopicsPresenter injectOfferingTopicsPresenter(OfferingTopicsPresenter instance) {

                instance.putUserOfferingTopicsUseCase = screenSubcomponent.unreadNotificationSync();

                instance.remoteConfigController = AppComponentImpl.this.remoteConfigControllerProvider.get();

                instance.contentThemesUseCase = screenSubcomponent.getContentThemesUseCase();

                // createSearchMapper is resolved on ScreenComponentImpl even without the explicit
                // prefix, because this class has no member of that name.
                instance.resources = AppComponentImpl.this.resourcesProvider.get();

                return instance;
            }

            private OfferingTopicsFragment injectOfferingTopicsFragment(OfferingTopicsFragment instance) {

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            /**
             * Ten members are set, each through a PeopleDetailsInjector.inject overload picked by
             * type. Only the chat interactor is built per call; the rest come from providers.
             */
            private com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter injectPeopleConnectionsPresenter(com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter instance) {

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectConnectionProvider(instance, AppComponentImpl.this.connectionUseCaseProvider.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectProfileRouter(instance, ScreenComponentImpl.this.detailsFactory.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectChatsRouter(instance, new com.sylebex.ui.feature.home.chats.di.ChatsPresenter(ScreenComponentImpl.this.activityProvider.get(), AppComponentImpl.this.chatsAProvider.get()));

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectDateUtils(instance, AppComponentImpl.this.dataManager.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectSocialNetworksConnectController(instance, ScreenComponentImpl.this.socialConnectionInteractorProvider.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectSocialNetworkController(instance, AppComponentImpl.this.profileRepositoryProvider.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectLastPhonebookSyncPreference(instance, AppComponentImpl.this.longValuePreferenceProvider.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectContactsUseCase(instance, AppComponentImpl.this.userRepository2.get());

                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectSyncPhoneBookController(instance, ScreenComponentImpl.this.analyticsFeature.get());

                // createChatInteractor() runs once per injection. ChatsHolder and this presenter
                // each get their own call.
                com.sylebex.ui.feature.home.people.connections.PeopleDetailsInjector.injectCreateChannelFromAttendanceIdsUseCase(instance, screenSubcomponent.attendanceChannelAssigner());

                return instance;
            }

            private com.sylebex.ui.feature.home.people.connections.ConnectionsFragment injectConnectionsFragment(com.sylebex.ui.feature.home.people.connections.ConnectionsFragment instance) {

                com.sylebex.ui.feature.home.people.connections.PeopleInjector.injectConfigMap(instance, AppComponentImpl.this.connectionConfigs());

                com.sylebex.ui.feature.home.people.connections.PeopleInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());

                com.sylebex.ui.feature.home.people.connections.PeopleInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());

                // The connections use case is resolved on the app component, while the three base
                // members come from the screen graph's error mapper and the app-level providers.
                com.sylebex.ui.feature.home.people.connections.PeopleInjector.injectPermissionDeniedHelper(instance, AppComponentImpl.this.permissionDeniedPresenterProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            private DeepLinkSignInFragment injectDeepLinkSignInFragment(DeepLinkSignInFragment instance) {

                com.sylebex.ui.feature.login.deeplink.LoginPresenterInjector.injectDialogUtils(instance, ScreenComponentImpl.this.dialogHelperProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectFirebaseAnalyticTracker(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());

                com.sylebex.ui.common.base.FragmentMembersInjector.injectAppComponent(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }

            /**
             * Each member gets exactly the argument shown here. Rely on the argument rather than
             * the injector method name when changing what a member receives.
             */
            private DeepLinkSignInPresenter injectDeepLinkSignInPresenter(DeepLinkSignInPresenter instance) {

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectLoginUseCase(instance, ScreenComponentImpl.this.createLoginUseCase());

                // The three create calls run in order, each on the screen graph, and each makes a
                // fresh call for this presenter alone.
                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectSyncAttendanceUseCase(instance, AppComponentImpl.this.syncAttendanceUseCase.get());

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectChatRepository(instance, AppComponentImpl.this.chatFeature.get());

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectSession(instance, AppComponentImpl.this.sessionStoreProvider.get());

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectSessionStore(instance, createChatAuthRefresher());

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectAnalyticsView(instance, AppComponentImpl.this.appPreferences.get());

                com.sylebex.ui.feature.login.deeplink.LoginInteractorInjector.injectApiErrorController(instance, ScreenComponentImpl.this.errorMapper.get());

                return instance;
            }


    }
        private Provider<SearchQueryRelay> attendanceStore;
        private Provider<InitDeepLinkUseCase> splashPresenter;
        private Provider<OnboardingRedirector> onboardingNavigator;
        private Provider<DialogHelper> dialogHelper;
        private Provider<androidx.fragment.app.FragmentManager> fragmentManager;
        private Provider<IndustryFilterItemUseCase> chatStateProvider;

        /**
         * Every activity injector here makes the same six BaseMembersInjector calls in the same
         * order before its own setters. A new base field has to be added to each of them. The
         * preferences slot receives the SplashView from splashPresenter2.
         */
        private ConnectionsActivity injectConnectionsActivity(ConnectionsActivity connectionsActivity) {
            BaseMembersInjector.injectAppComponent(connectionsActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(connectionsActivity, AppComponentImpl.this.analyticsTracker5.get());
            // buildEventUseCase() runs on every injection, so each activity gets its own instance
            // rather than one taken from a provider.
            BaseMembersInjector.injectDomainTracker(connectionsActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(connectionsActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(connectionsActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(connectionsActivity, this.splashPresenter2.get());
            // This is the only activity injector that sets a fragment manager. It comes from the
            // screen-level provider, not the app component.
            ConnectionsActivityInjector.setSupportFragmentManager(connectionsActivity, this.fragmentManagerProvider.get());
            return connectionsActivity;
        }

        private SearchAttendanceActivity injectSearchAttendanceActivity(SearchAttendanceActivity searchAttendanceActivity) {
            BaseMembersInjector.injectAppComponent(searchAttendanceActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(searchAttendanceActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(searchAttendanceActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(searchAttendanceActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(searchAttendanceActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(searchAttendanceActivity, this.splashPresenter2.get());
            SearchPresenterFieldSetters.setKeyboardUtils(searchAttendanceActivity, AppComponentImpl.this.softKeyboardHelperProvider.get());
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
            AttendanceFieldSetters.setQueryPublisher(searchAttendancePresenter, this.attendanceStore.get());
            AttendanceFieldSetters.setSearchRouter(searchAttendancePresenter, this.searchPresenter2.get());
            return searchAttendancePresenter;
        }

        private SearchScheduleItemActivity injectSearchScheduleItemActivity(SearchScheduleItemActivity searchScheduleItemActivity) {
            BaseMembersInjector.injectAppComponent(searchScheduleItemActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(searchScheduleItemActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(searchScheduleItemActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(searchScheduleItemActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(searchScheduleItemActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(searchScheduleItemActivity, this.splashPresenter2.get());
            // Both schedule activities take their DateFormatter from the app-level dataManager
            // provider. The matching presenters use the same provider.
            ScheduleListInjector.setDateUtils(searchScheduleItemActivity, AppComponentImpl.this.dataManager.get());
            return searchScheduleItemActivity;
        }

        /**
         * The schedule track use case comes from a direct component method call, not a provider field.
         */
        private SearchScheduleItemPresenter injectSearchScheduleItemPresenter(SearchScheduleItemPresenter searchScheduleItemPresenter) {
            ScheduleItemInjector.setDateUtils(searchScheduleItemPresenter, AppComponentImpl.this.dataManager.get());
            ScheduleItemInjector.setFirebaseTracker(searchScheduleItemPresenter, AppComponentImpl.this.appPreferences.get());
            ScheduleMembersInjector.injectScheduleRepository(searchScheduleItemPresenter, AppComponentImpl.this.userRepository2.get());
            ScheduleMembersInjector.injectRefreshUseCase(searchScheduleItemPresenter, AppComponentImpl.this.scheduleTrackUseCase());
            ScheduleMembersInjector.injectCalendarEventProvider(searchScheduleItemPresenter, AppComponentImpl.this.checkInRepository.get());
            return searchScheduleItemPresenter;
        }

        /**
         * Settings, web app login, web view, magic link and perks activities receive only the six
         * base fields and no screen-specific ones.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            BaseMembersInjector.injectAppComponent(settingsActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(settingsActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(settingsActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(settingsActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(settingsActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(settingsActivity, this.splashPresenter2.get());
            return settingsActivity;
        }

        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            BaseMembersInjector.injectAppComponent(splashActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(splashActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(splashActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(splashActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(splashActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(splashActivity, this.splashPresenter2.get());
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
            BaseMembersInjector.injectAppComponent(syncPhoneBookActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(syncPhoneBookActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(syncPhoneBookActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(syncPhoneBookActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(syncPhoneBookActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(syncPhoneBookActivity, this.splashPresenter2.get());
            // Beyond the base fields, the navigator comes from the screen-level
            // SyncPhoneBookFeature provider. The permission-denied handler comes from the
            // app-level eventFeedProvider.
            SyncPhoneBookActivityInjector.injectNavigator(syncPhoneBookActivity, this.analyticsFeature.get());
            SyncPhoneBookActivityInjector.injectPermissionDeniedHelper(syncPhoneBookActivity, AppComponentImpl.this.eventFeedProvider.get());
            return syncPhoneBookActivity;
        }

        private TrackScheduleActivity injectTrackScheduleActivity(TrackScheduleActivity trackScheduleActivity) {
            BaseMembersInjector.injectAppComponent(trackScheduleActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(trackScheduleActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(trackScheduleActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(trackScheduleActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(trackScheduleActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(trackScheduleActivity, this.splashPresenter2.get());
            ScheduleListInjector.setDateUtils(trackScheduleActivity, AppComponentImpl.this.dataManager.get());
            return trackScheduleActivity;
        }

        /**
         * Three of the four track values are built per injection: the track refresh, the track
         * lookup and the video lookup use cases. Only the timeslot provider (contactRepository)
         * comes from a provider.
         */
        private TrackSchedulePresenter injectTrackSchedulePresenter(TrackSchedulePresenter trackSchedulePresenter) {
            ScheduleItemInjector.setDateUtils(trackSchedulePresenter, AppComponentImpl.this.dataManager.get());
            ScheduleItemInjector.setFirebaseTracker(trackSchedulePresenter, AppComponentImpl.this.appPreferences.get());
            // Each setter is named after the presenter member it sets; no setter reads a member set
            // by another.
            TrackFieldSetters.setRefreshTimeslotsUseCase(trackSchedulePresenter, createRefreshScheduleTrackUseCase());
            TrackFieldSetters.setTimeslotProvider(trackSchedulePresenter, AppComponentImpl.this.contactRepository.get());
            TrackFieldSetters.setScheduleTrackUseCase(trackSchedulePresenter, timeslotFilter());
            TrackFieldSetters.setVideoUseCase(trackSchedulePresenter, createGetVideoUseCase());
            return trackSchedulePresenter;
        }

        private WebAppLoginActivity injectWebAppLoginActivity(WebAppLoginActivity webAppLoginActivity) {
            BaseMembersInjector.injectAppComponent(webAppLoginActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(webAppLoginActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(webAppLoginActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(webAppLoginActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(webAppLoginActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(webAppLoginActivity, this.splashPresenter2.get());
            return webAppLoginActivity;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity webViewActivity) {
            BaseMembersInjector.injectAppComponent(webViewActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(webViewActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(webViewActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(webViewActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(webViewActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(webViewActivity, this.splashPresenter2.get());
            return webViewActivity;
        }

        private MagicLinkActivity injectMagicLinkActivity(MagicLinkActivity magicLinkActivity) {
            BaseMembersInjector.injectAppComponent(magicLinkActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(magicLinkActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(magicLinkActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(magicLinkActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(magicLinkActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(magicLinkActivity, this.splashPresenter2.get());
            return magicLinkActivity;
        }

        private MagicLinkPresenter injectMagicLinkPresenter(MagicLinkPresenter magicLinkPresenter) {
            // The analytics field gets the ChatAnalyticsView from appPreferences, the same value
            // the activities receive as chat analytics.
            MagicLinkInjector.injectAnalyticsView(magicLinkPresenter, AppComponentImpl.this.appPreferences.get());
            MagicLinkInjector.injectLoginViewModel(magicLinkPresenter, AppComponentImpl.this.sessionNavigator.get());
            MagicLinkInjector.injectRemoteConfigController(magicLinkPresenter, AppComponentImpl.this.profileRepository2.get());
            return magicLinkPresenter;
        }

        private PerksActivity injectPerksActivity(PerksActivity perksActivity) {
            BaseMembersInjector.injectAppComponent(perksActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(perksActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(perksActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(perksActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(perksActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(perksActivity, this.splashPresenter2.get());
            return perksActivity;
        }

        private CameraActivity injectCameraActivity(CameraActivity cameraActivity) {
            BaseMembersInjector.injectAppComponent(cameraActivity, this.errorMapper.get());
            BaseMembersInjector.injectCrashlyticsTracker(cameraActivity, AppComponentImpl.this.analyticsTracker5.get());
            BaseMembersInjector.injectDomainTracker(cameraActivity, buildEventUseCase());
            BaseMembersInjector.injectFirebaseAnalyticTracker(cameraActivity, AppComponentImpl.this.appPreferences.get());
            BaseMembersInjector.injectConnectionManager(cameraActivity, AppComponentImpl.this.analyticsTracker3.get());
            BaseMembersInjector.injectSplashHandler(cameraActivity, this.splashPresenter2.get());
            // The camera activity's image loader is the app-level imageLoaderProvider, the same
            // ImageLoader the fragments receive.
            CameraActivityInjector.setImageLoader(cameraActivity, AppComponentImpl.this.imageLoaderProvider.get());
            CameraActivityInjector.setDialogUtils(cameraActivity, this.dialogHelperProvider.get());
            return cameraActivity;
        }

        /**
         * The track screen's use cases, built per injection: the track refresh reads the schedule
         * track store, the video lookup picks Vimeo or live by source and publishes the result.
         */
        private com.sylebex.domain.schedule.track.usecase.RefreshScheduleTrackUseCase createRefreshScheduleTrackUseCase() {
            return new com.sylebex.domain.schedule.track.usecase.RefreshScheduleTrackUseCase(AppComponentImpl.this.accountProvider2.get());
        }

        private com.sylebex.domain.video.usecase.GetVideoUseCase createGetVideoUseCase() {
            return new com.sylebex.domain.video.usecase.GetVideoUseCase(new com.sylebex.domain.video.usecase.GetVideoVimeoUseCase(AppComponentImpl.this.videoRepositoryProvider.get()),
                    new com.sylebex.domain.video.usecase.GetVideoLiveUseCase(AppComponentImpl.this.videoRepositoryProvider.get()), AppComponentImpl.this.publishVideoSourceRelayProvider.get());
        }

        private CameraPresenter injectCameraPresenter(CameraPresenter cameraPresenter) {
            // createCameraHelper() runs on every injection, so each presenter gets its own helper.
            CameraViewInjector.setCameraHandler(cameraPresenter, createCameraHelper());
            return cameraPresenter;
        }

        /**
         * This presenter receives no fields from this component; the call returns without touching
         * it.
         */
        @Override
        public void inject(com.sylebex.video.view.fullscreen.FullScreenVideoPlayerPresenter fullScreenVideoPlayerPresenter) {
        }
        private Provider<ChannelRouter> screenQueue;

        // Builds the screen-scoped use cases from the app-wide and screen-wide providers.
        private final class ScreenSubcomponentImpl implements ScreenSubcomponent {

            /**
             * Every factory method in this class builds a new use case on each call and caches
             * nothing. Two callers therefore never share a use case instance, though they may
             * share the repositories behind it.
             */
            private AcceptConnectionRequest acceptConnectionRequest() {
                return new AcceptConnectionRequest(AppComponentImpl.this.drawerUseCaseImpl.get());
            }

            private GetAppearance getAppearance() {
                return new GetAppearance(AppComponentImpl.this.accountRepository.get());
            }

            private GetAppearances getAppearances() {
                return new GetAppearances(AppComponentImpl.this.accountRepository.get());
            }

            private UserTopicsUseCase userTopicsUseCase() {
                return new UserTopicsUseCase(AppComponentImpl.this.scheduleRepository.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private AttendanceTopicsUseCase attendanceTopicsUseCase() {
                return new AttendanceTopicsUseCase(AppComponentImpl.this.scheduleRepository.get(),
                        AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.attendanceUseCase.get(),
                        new AttendanceTopicMapper());
            }

            /**
             * Builds new UserTopicsUseCase and AttendanceTopicsUseCase objects for this observer.
             * userRepository2.get() is called three times; whether those calls return one object
             * depends on that provider.
             */
            private TopicsObserver topicsObserver() {
                return new TopicsObserver(AppComponentImpl.this.userRepository2.get(), userTopicsUseCase(),
                        attendanceTopicsUseCase());
            }

            private GetCalendarEventsUseCase getCalendarEventsUseCase() {
                return new GetCalendarEventsUseCase(AppComponentImpl.this.checkInRepository.get());
            }

            private ClipboardHelper clipboardHelper() {
                return new ClipboardHelper(AppComponentImpl.this.contextProvider.get());
            }

            private ChatBlockDialogUseCase chatBlockDialogUseCase() {
                return new ChatBlockDialogUseCase(AppComponentImpl.this.attendanceUseCase.get(),
                        AppComponentImpl.this.chatBlockRepository2.get());
            }




            private ProgressTicker progressTicker() {
                return new ProgressTicker(AppComponentImpl.this.profileRepository2.get(),
                        AppComponentImpl.this.filterRepository.get(), new ProgressResourceFactory());
            }


            private AttendanceChatBlockLoader attendanceChatBlockLoader() {
                return new AttendanceChatBlockLoader(AppComponentImpl.this.attendanceUseCase.get(),
                        AppComponentImpl.this.chatBlockRepository2.get());
            }

            private CalendarEventsUseCase calendarEventsUseCase() {
                // errorMapper comes from the screen component, so API errors from this use case go
                // through the screen-level controller.
                return new CalendarEventsUseCase(AppComponentImpl.this.checkInRepository.get(),
                        AppComponentImpl.this.calendarEventRepository.get(),
                        AppComponentImpl.ScreenComponentImpl.this.errorMapper.get());
            }

            private UpdateCalendarEventUseCase updateCalendarEventUseCase() {
                // Argument order differs from CalendarEventsUseCase: the error controller comes
                // first here and last there.
                return new UpdateCalendarEventUseCase(AppComponentImpl.ScreenComponentImpl.this.errorMapper.get(),
                        AppComponentImpl.this.checkInRepository.get(), AppComponentImpl.this.calendarEventRepository.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private GetAttendeeUseCase getAttendeeUseCase() {
                return new GetAttendeeUseCase(AppComponentImpl.this.attendanceUseCase.get());
            }

            private FetchInvitationsUseCase fetchInvitationsUseCase() {
                return new FetchInvitationsUseCase(AppComponentImpl.this.calendarEventRepository.get());
            }

            private ScheduleTimeslotUseCase scheduleTimeslotUseCase() {
                return new ScheduleTimeslotUseCase(AppComponentImpl.this.contactRepository.get());
            }

            private MessageStatusIconMapper messageStatusIconMapper() {
                return new MessageStatusIconMapper(AppComponentImpl.this.profileRepository2.get());
            }

            /**
             * chatRepository() is a method on the app component, not a provider field. It
             * runs again for every argument that needs it.
             */
            private ChannelStatusUpdater channelStatusUpdater() {
                return new ChannelStatusUpdater(AppComponentImpl.this.chatRepository());
            }

            private GetChannelInfoUseCase getChannelInfoUseCase() {
                return new GetChannelInfoUseCase(AppComponentImpl.this.chatRepository());
            }

            /**
             * Builds its own GetChannelInfoUseCase. It does not share one with
             * MessageReceiptHandler, which builds a separate instance.
             */
            private RefreshLastMessagesUseCase refreshLastMessagesUseCase() {
                return new RefreshLastMessagesUseCase(getChannelInfoUseCase(), AppComponentImpl.this.chatRepository(),
                        AppComponentImpl.this.featureDependencyProvider.get(), AppComponentImpl.this.chatPresenceManager.get());
            }

            private ObserveChatStateUseCase observeChatStateUseCase() {
                return new ObserveChatStateUseCase(AppComponentImpl.this.chatRepository());
            }

            private MessageReceiptHandler messageReceiptHandler() {
                // The GetChannelInfoUseCase is new and separate from the one inside
                // RefreshLastMessagesUseCase.
                return new MessageReceiptHandler(getChannelInfoUseCase(),
                        AppComponentImpl.this.pubNubClient2.get(), AppComponentImpl.this.chatRepository());
            }

            private SettingsUpdateUseCase settingsUpdateUseCase() {
                return new SettingsUpdateUseCase(AppComponentImpl.this.settingsProviderContractProvider.get());
            }

            private RefreshHistoryUseCase refreshHistoryUseCase() {
                return new RefreshHistoryUseCase(AppComponentImpl.this.chatRepository());
            }

            private ChatMessageMerger chatMessageMerger() {
                return new ChatMessageMerger(AppComponentImpl.this.chatRepository(),
                        AppComponentImpl.this.messageQueueRepository.get());
            }

            private TypingEventSender typingEventSender() {
                // The ChatClient is the ChatRepository that sends the typing events.
                return new TypingEventSender(AppComponentImpl.this.chatFeature.get());
            }


            private ChannelSyncUseCase channelSyncUseCase() {
                return new ChannelSyncUseCase(AppComponentImpl.this.chatRepository(),
                        AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.settingsProviderContractProvider.get());
            }

            private MessageRefresher messageRefresher() {
                // Takes the app-wide Context from contextProvider, not the screen's Activity. The
                // pending-file cache and the image loader are app-wide too.
                return new MessageRefresher(AppComponentImpl.this.chatRepository(),
                        AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.settingsProviderContractProvider.get(),
                        AppComponentImpl.this.pendingFileCacheProvider.get(),
                        AppComponentImpl.this.imageLoaderProvider.get(),
                        AppComponentImpl.this.contextProvider.get());
            }

            private AttendanceSelectionUseCase attendanceSelectionUseCase() {
                return new AttendanceSelectionUseCase(AppComponentImpl.this.attendanceUseCase.get());
            }

            private AttendanceChannelAssigner attendanceChannelAssigner() {
                // screenQueue is the screen-level ChannelRouter, so channel assignments route
                // through the current screen component.
                return new AttendanceChannelAssigner(AppComponentImpl.this.attendanceUseCase.get(),
                        AppComponentImpl.this.chatRepository(),
                        AppComponentImpl.ScreenComponentImpl.this.screenQueue.get());
            }

            private GetContentThemesUseCase getContentThemesUseCase() {
                return new GetContentThemesUseCase(AppComponentImpl.this.iconFontUseCaseProvider.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private NotificationSync notificationSync() {
                return new NotificationSync(AppComponentImpl.this.userRepository2.get());
            }

            private UnreadNotificationSync unreadNotificationSync() {
                return new UnreadNotificationSync(AppComponentImpl.this.userRepository2.get());
            }

            private ProfileFormMapper profileFormMapper() {
                // countryUseCaseProvider is read once per mapper. Each ProfileFormUseCase gets its
                // own mapper.
                return new ProfileFormMapper(AppComponentImpl.this.countryUseCaseProvider.get());
            }

            private ProfileFormUseCase profileFormUseCase() {
                // The social-data store comes from modelPreferenceProvider. ContactsImporter reads from a
                // different provider, longSource.
                return new ProfileFormUseCase(AppComponentImpl.this.userRepository2.get(),
                        AppComponentImpl.this.modelPreferenceProvider.get(), profileFormMapper());
            }

            private SaveUserAvatarUseCase saveUserAvatarUseCase() {
                // A fresh UserDtoMapper goes into every SaveUserAvatarUseCase.
                return new SaveUserAvatarUseCase(AppComponentImpl.this.userRepository2.get(),
                        new UserDtoMapper(), AppComponentImpl.this.fileImageProcessorProvider.get());
            }

            private GlobalSearchTextResourceProvider globalSearchTextResourceProvider() {
                return new GlobalSearchTextResourceProvider(AppComponentImpl.this.contextProvider.get());
            }

            private HeaderAndFooterDecorator headerAndFooterDecorator() {
                // Builds its own GlobalSearchTextResourceProvider, which holds the app-wide
                // Context.
                return new HeaderAndFooterDecorator(globalSearchTextResourceProvider());
            }

            private ContactsImporter contactsImporter() {
                // longSource is a
                // separate provider from the modelPreferenceProvider used by profileFormUseCase.
                return new ContactsImporter(AppComponentImpl.this.addressBookApiProvider.get(),
                        (ContactsSource) AppComponentImpl.this.contactsSource.get(),
                        AppComponentImpl.this.longSource.get());
            }

            private FetchSimilarAttendancesUseCase fetchSimilarAttendancesUseCase() {
                return new FetchSimilarAttendancesUseCase(
                        AppComponentImpl.this.similarAttendanceProviderProvider.get(),
                        AppComponentImpl.this.attendanceUseCase.get());
            }

            private SubmitPendingNoteUseCase submitPendingNoteUseCase() {
                // A new Request.SubmitAttendance.Factory per call.
                return new SubmitPendingNoteUseCase(new com.sylebex.core.models.factory.Request.SubmitAttendance.Factory(),
                        AppComponentImpl.this.bookmarkUseCaseProvider.get());
            }



            private SurveyVisibilityUseCase surveyVisibilityUseCase() {
                return new SurveyVisibilityUseCase(AppComponentImpl.this.surveyRepositoryProvider.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private PendingNotesJobRunner pendingNotesJobRunner() {
                // PendingNotesJobRunner and JobScheduler both read domainAImplProvider. Whether
                // they share one object depends on that provider.
                return new PendingNotesJobRunner(AppComponentImpl.this.domainAImplProvider.get());
            }

            private JobScheduler jobScheduler() {
                return new JobScheduler(AppComponentImpl.this.domainAImplProvider.get());
            }

            private VibratorHelper vibratorHelper() {
                // Uses the screen's Activity, so the helper is tied to this screen component.
                return new VibratorHelper(AppComponentImpl.ScreenComponentImpl.this.activityProvider.get());
            }

            private ContactsScanCountUseCase contactsScanCountUseCase() {
                // Combines contactsRequestUseCase with connectionLinksProviderProvider.
                // ConnectionLinksStream and GetConnectionList read the same links provider.
                return new ContactsScanCountUseCase(AppComponentImpl.this.contactsRequestUseCase.get(),
                        AppComponentImpl.this.connectionLinksProviderProvider.get());
            }

            private ConnectionLinksStream connectionLinksStream() {
                return new ConnectionLinksStream(AppComponentImpl.this.connectionLinksProviderProvider.get());
            }

            private GetConnectionList getConnectionList() {
                return new GetConnectionList(AppComponentImpl.this.connectionLinksProviderProvider.get());
            }

            private GetPendingRequests getPendingRequests() {
                // Reads both the connection-request repository and the user repository. Accept and
                // decline read only the former.
                return new GetPendingRequests(AppComponentImpl.this.drawerUseCaseImpl.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private DeclineConnectionRequest declineConnectionRequest() {
                return new DeclineConnectionRequest(AppComponentImpl.this.drawerUseCaseImpl.get());
            }

            private CalendarScheduleUseCase calendarScheduleUseCase() {
                return new CalendarScheduleUseCase(AppComponentImpl.this.checkInRepository.get(),
                        AppComponentImpl.this.contactRepository.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private GetFilteredScheduleUseCase getFilteredScheduleUseCase() {
                // Builds a new CalendarScheduleUseCase for this call. timeslotFilter() comes from
                // the screen component, while the ScheduleIdsProvider result is cast and fails
                // here if it is another type.
                return new GetFilteredScheduleUseCase(calendarScheduleUseCase(),
                        AppComponentImpl.ScreenComponentImpl.this.timeslotFilter(),
                        (ScheduleIdsProvider) AppComponentImpl.this.scheduleIdsProvider.get(),
                        AppComponentImpl.this.userRepository2.get());
            }

            private AuthenticationUseCase authenticationUseCase() {
                return new AuthenticationUseCase(AppComponentImpl.this.credentialsRepository.get());
            }

            private GetStageAppearances getStageAppearances() {
                return new GetStageAppearances(AppComponentImpl.this.accountRepository.get());
            }

            private AttendanceScheduleUseCase attendanceScheduleUseCase() {
                return new AttendanceScheduleUseCase(AppComponentImpl.this.contactRepository.get(),
                        AppComponentImpl.this.attendanceUseCase.get());
            }

            private GetUserSingleUseCase getUserSingleUseCase() {
                return new GetUserSingleUseCase(AppComponentImpl.this.userRepository2.get());
            }

            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase(AppComponentImpl.this.userRepository2.get());
            }

      /**
       * The login presenter's routers to the splash, onboarding and system screens come from the
       * screen scope, the rest from the app scope.
       */
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        com.sylebex.ui.feature.login.LoginMembersInjector.injectSystemRouter(instance, ScreenComponentImpl.this.activityHelperProvider.get());
        com.sylebex.ui.feature.login.LoginMembersInjector.injectUserProviderContract(instance, AppComponentImpl.this.userRepository2.get());
        com.sylebex.ui.feature.login.LoginMembersInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        com.sylebex.ui.feature.login.LoginMembersInjector.injectSessionRouter(instance, AppComponentImpl.this.sessionNavigator.get());
        com.sylebex.ui.feature.login.LoginMembersInjector.injectSplashRouter(instance, ScreenComponentImpl.this.splashPresenter2.get());
        com.sylebex.ui.feature.login.LoginMembersInjector.injectOnboardingRouter(instance, ScreenComponentImpl.this.onboardingNavigator.get());
        return instance;
      }

      /**
       * GlobalSearchPresenter declares four members. The screen's GlobalSearchController fills two of them: it is the
       * FilterController and the Receiver of FilterEvents.
       */
      private GlobalSearchPresenter injectGlobalSearchPresenter(GlobalSearchPresenter instance) {
        com.sylebex.ui.feature.search.global.GlobalSearchMembersInjector.injectFilterController(instance, ScreenComponentImpl.this.globalSearchControllerProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchMembersInjector.injectAppServices(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchMembersInjector.injectNetworkStateController(instance, AppComponentImpl.this.connectionManagerProvider.get());
        com.sylebex.ui.feature.search.global.GlobalSearchMembersInjector.injectControllerEvents(instance, ScreenComponentImpl.this.globalSearchControllerProvider.get());
        return instance;
      }
        }

    /**
     * The track use case that GetFilteredScheduleUseCase filters the schedule by; a new one on every call.
     */
    private com.sylebex.domain.schedule.track.usecase.GetScheduleTrackUseCase timeslotFilter() {
      return new com.sylebex.domain.schedule.track.usecase.GetScheduleTrackUseCase(AppComponentImpl.this.accountProvider2.get());
    }
    private Provider<OnboardingIntentFactoryImpl> onboardingController;
    private Provider<ScheduleRouterImpl> scheduleController;
    private Provider<QrScanLauncher> qrScanController;

        private Provider<FilterSubjectFactory> filterSubjectFactory;
        private Provider<com.sylebex.ui.feature.search.filter.cache.FilterComponentCache> filterDataSource;

        /**
         * This has the same type as filterDataSource but is a separate binding. Swapping the two
         * fields compiles without error and wires the wrong source.
         */
        private Provider<com.sylebex.ui.feature.search.filter.cache.FilterComponentCache> filterDataCache;
        private Provider<FilterController> filterController;
        private Provider<CheckInNavigator> checkInNavigator;
        private Provider<DebugNavigator> debugNavigator;
        private Provider<com.sylebex.ui.feature.splash.factories.SplashNavigator> splashNavigator;
        private Provider<CalendarEventNavigator> calendarEventNavigator;
    private Provider<SearchAttendanceDataSource> searchAttendanceDataSourceProvider;
    private Provider<SearchAttendanceRepository> searchAttendanceRepositoryProvider;
    private Provider<GlobalSearchController> globalSearchControllerProvider;
    private Provider<CheckInNavigator> checkInNavigatorProvider;
    private Provider<GitHubAuthRepository> gitHubAuthRepositoryProvider;
    private Provider<ApiErrorController> errorControllerProvider;
    private Provider<CalendarEventNavigator> calendarEventNavigatorProvider;
    private Provider<SearchAttendanceDataSourceFactory> searchLocalSource;
    private Provider<SearchHitsRepository> searchFeatureAdapter;
    private Provider<GlobalSearchActionsImpl> searchFeatureRouter;
    private Provider<OnboardingRedirectorImpl> onboardingViewModel;
    private Provider<NoteRouter> noteViewModelProvider;
    private Provider<DialogHelper> commonViewModelB;
    private final AppUpdateModule appUpdateModule = new AppUpdateModule();


    private Provider<FilterController> filterControllerProvider;
    private Provider<SearchQueryRelay> searchQueryRelayProvider;
    private Provider<SettingsNavigator> settingsNavigatorProvider;
    private Provider<OnboardingIntentFactory> onboardingIntentFactoryProvider;
    private Provider<FileIntentSender> fileIntentSenderProvider;
    private Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;
    private Provider<LinkOpener> linkOpenerProvider;
    private Provider<ScheduleRouter> scheduleRouterProvider;
    private Provider<SearchQueryTracker> searchQueryTrackerProvider;
    private Provider<ApiErrorController> apiErrorControllerProvider;
    private Provider<AppearanceSelectionListener> homeChatsFactory;
    private Provider<ActivityNotificationNavigator> notificationFactory;
    }
    private Provider<SessionNavigator> loginManagerProvider;
    private Provider<ContactsSource> contactsSource;
    private Provider<ScheduleIdsProvider> scheduleIdsProvider;
    private Provider<com.sylebex.domain.actions.ActionProvider> credentialsRepository;

    private javax.inject.Provider<com.sylebex.data.chat.pubnub.model.PendingMediaTracker> chatPubNubProvider;
    private javax.inject.Provider<com.sylebex.data.base.DiskProvider<com.sylebex.data.messagequeue2.MessageQueueRepository>> dataResultProvider;
    private javax.inject.Provider<com.sylebex.utils.network.ConnectionManager> analyticsTracker3;
    private Provider<ChatAnalyticsView> appPreferences;
    private Provider<CrashlyticsTracker> analyticsTracker5;
    private javax.inject.Provider<com.sylebex.domain.appearance2.AppearanceRequestProvider> contactsAppearanceUseCaseImpl;
    private javax.inject.Provider<com.sylebex.domain.notification.NotificationRepository> notificationUseCase2;
    private javax.inject.Provider<com.sylebex.domain.contacts.scan.ContactsScanProviderContract> contactsRequestUseCase;
    private javax.inject.Provider<com.sylebex.domain.contacts.request.ContactsRequestProviderContract> contactsAppearanceUseCase;
    private javax.inject.Provider<SoftKeyboardHelper> appUtilsProvider;
    private javax.inject.Provider<com.sylebex.data.token.fcm.PushTokenRegistry> fcmTokenProvider2;
    private javax.inject.Provider<com.sylebex.domain.connection.ConnectionProvider> connectionUseCaseProvider2;
    private javax.inject.Provider<com.sylebex.features.alerts.defaults.NotificationConfigResolver> connectionStatusUseCaseProvider;
    private javax.inject.Provider<com.sylebex.data.factory2.RxPreferenceDelegate> connectivityMonitor2;
    private Provider<RemoteConfigController> profileRepository2;
    private Provider<DiskMessageQueueRepository> dataStoreB;
    private Provider<MessageQueueRepository> cacheStore;
    private Provider<ContentListContract> attendanceUseCase;
    private Provider<SessionNavigator> sessionNavigator;
    private Provider<PeriodicalRefreshGroup> aggregateProvider;
    private Provider<RemoteConfigRefreshTasks> searchProvider2;
    private Provider<PermissionDeniedPresenter> eventFeedProvider;
    private Provider<CacheStore<String>> imageLoader;
    private Provider<StringStoreContract> analyticsProvider;
    private Provider<OkHttpClient> chatOkHttpClientProvider;
    private Provider<Interceptor> extraInterceptorProvider;

    /**
     * Supplies the AppearanceRepository behind every appearance use case: single, list, upcoming,
     * observed and stage.
     */
    private Provider<AppearanceRepository> accountRepository;
    private Provider<com.sylebex.domain.invitation.InvitationProviderContract> calendarEventRepository;

    /**
     * Supplies the InitDataProgressSubject read by ProgressTicker and ObserveProgressUseCase.
     */
    private Provider<com.sylebex.features.feed.summary.InitDataProgressSubject> filterRepository;


    /**
     * The three ValueSource fields differ only in type argument (Optional<Date>, Long, String).
     * Each is a separate binding, so pick the field by its full generic type, not the raw one.
     */
    private Provider<com.sylebex.application.analytics2.FirebaseAnalyticsTracker> analyticsTracker;
  private Provider<Interceptor> okHttpProvider;
  private Provider<com.sylebex.data.chat.PubNubSource> pubNubSourceProvider;
  private Provider<ChatAnalyticsView> chatAnalyticsViewProvider;

  /**
   * CacheStore<Integer> and CacheStore<Long> are the same class once generics are erased. Only
   * these two separate providers keep them apart, so a mix-up compiles but breaks at runtime when
   * a value is read back.
   */
  private Provider<CacheStore<Integer>> intCacheStoreProvider;
  private Provider<CacheStore<Long>> longCacheStoreProvider;
  private Provider<AuthDataSourceFactory> authDataSourceFactoryProvider;

  /**
   * These fields hold providers, not objects. An object is requested only when get() is called
   * during an injection, so a failing binding shows up when the screen that needs it is injected,
   * not when the component is created.
   */
  private Provider<Interceptor> okHttp;

  private Provider<com.sylebex.domain.login.di.JobScheduler> jobSchedulerProvider;
  private Provider<SettingsProviderContract> settingsRepositoryProvider;
  private Provider<SessionDisposable> sessionDisposableProvider;
  private Provider<MessageRepository> messageRepository;

  private Provider<com.google.i18n.phonenumbers.PhoneNumberUtil> phoneNumberUtil;
    private Provider<com.sylebex.domain.config.RemoteConfigController> featureFlagChecker;
    private Provider<ActionHistoryMapper> pubnubMessageMapper;
    private Provider<com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker> crashlyticsTracker;


    private static final class Builder implements AppComponent.Builder {
        private com.sylebex.di.factory.AppModule appModule;

        @Override
        public AppComponent.Builder appModule(com.sylebex.di.factory.AppModule appModule) {
            // Goes through setAppModule so the interface method and the public setter share one
            // null check.
            return setAppModule(appModule);
        }

        public Builder setAppModule(com.sylebex.di.factory.AppModule appModule) {
            // Null is rejected at once with NullPointerException, so build never sees a null
            // module that was set explicitly.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if appModule was never set. It is the only module the
            // caller must supply; every other module comes from a no-argument constructor below.
            Preconditions.checkBuilderRequirement(appModule, com.sylebex.di.factory.AppModule.class);
            // Arguments are matched by position, so this list must keep the constructor's
            // parameter order. Each call to build creates fresh module instances and a new
            // component, so two built components share no provider fields.
            return new AppComponentImpl(appModule, new com.sylebex.data.appearance.AppearanceApiFactory(),
                    new com.sylebex.data.attendance.AttendanceApiProvider(),
                    new com.sylebex.data.attendance.similar.SimilarAttendanceModule(),
                    new com.sylebex.data.attendance.note.AttendanceNoteApiModule(),
                    new com.sylebex.data.me.contacts.scans.ContactsScanModule(),
                    new com.sylebex.data.country.CountryApiFactory(),
                    new com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule(),
                    new com.sylebex.data.me.contacts.requests.ContactsRequestApiProvider(),
                    new com.sylebex.data.discovery.DiscoveryModule(),
                    new com.sylebex.data.industry.IndustryApiProvider(),
                    new com.sylebex.data.topic.ConferenceTopicApiFactory(),
                    new com.sylebex.data.tracktype.TrackTypeApiProvider(),
                    new com.sylebex.data.publicroles.PublicRolesApiProvider(),
                    new com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider(),
                    new com.sylebex.data.schedule.track.ScheduleTrackApiFactory(),
                    new com.sylebex.data.user.UserApiProvider(),
                    new com.sylebex.data.authentication.AuthenticationApiFactory(),
                    new com.sylebex.data.token.fcm.FcmTokenApiProvider(),
                    new com.sylebex.data.token.chat.ChatTokenApiProvider(),
                    new com.sylebex.data.notification.NotificationApiFactory(),
                    new com.sylebex.features.login.UserSocialModule(), new UiModule(), new RemoteConfigModule(),
                    new com.sylebex.data.di2.ConferenceConfig(), new com.sylebex.di.factory.GsonModule(),
                    new com.sylebex.data.network.OkHttpModule(),
                    new com.sylebex.data.network.NetworkModule(), new com.sylebex.data.network.EmptyInterceptors(),
                    new com.sylebex.data.apolloclient.ApolloModule(),
                    new com.sylebex.data.network2.NetworkModule(), new com.sylebex.data.di2.AddressBookApiModule(),
                    new com.sylebex.data.di2.GitHubApiModule(),
                    new com.sylebex.di.factory.SessionModule(), new com.sylebex.data.di2.RealmModule2(),
                    new com.sylebex.di.factory.PreferenceFactory(),
                    new com.sylebex.application.analytics3.CrashlyticsProvider(),
                    new com.sylebex.application.analytics.FirebaseAnalyticsModule(),
                    new com.sylebex.ui.feature.splash.BranchProvider(),
                    new com.sylebex.data.connection.ConnectionConfigProvider(),
                    new com.sylebex.features.notifications.NotificationFactory(),
                    new com.sylebex.features.notifications.firebase.FirebaseServiceAdapter(),
                    new com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory(),
                    new com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider(),
                    new com.sylebex.features.chat.ChatModule(),
                    new com.sylebex.data.chat.ChatModule(), new com.sylebex.data.settings.SettingsApiFactory(),
                    new com.sylebex.data.chatblock.ChatBlockApiProvider(), new com.sylebex.data.drawer.DrawerApiFactory(),
                    new com.sylebex.data.location.LocationApiFactory(),
                    new com.sylebex.data.calendarevent.CalendarEventApiFactory(),
                    new com.sylebex.data.calendarevent.invitation.InvitationApiFactory(),
                    new com.sylebex.data.responsestatuses.ResponseStatusApiProvider(),
                    new com.sylebex.data.session.SessionDisposables(),
                    new com.sylebex.features.background.JobModule(),
                    new com.sylebex.data.search.network.SearchModule(), new com.sylebex.data.video.source.VideoApiFactory(),
                    new com.sylebex.data.contenttheme.di.ContentThemeApiFactory(),
                    new com.sylebex.video.DataSourceProvider(),
                    new com.sylebex.data.perks.di.PerkApiModule(), new com.sylebex.data.links.api.AppLinkApiFactory(),
                    new com.sylebex.data.webapp.WebAppApiFactory(),
                    new com.sylebex.data.apollo.ApolloServiceModule(),
                    new com.sylebex.data.di.ApolloQueryFactory(),
                    new com.sylebex.data.iconfont.IconFontApiProvider(),
                    new com.sylebex.data.logout.di.LogoutApiFactory(),
                    new com.sylebex.data.eventformat.factory.EventFormatApiFactory());
        }
    }
}

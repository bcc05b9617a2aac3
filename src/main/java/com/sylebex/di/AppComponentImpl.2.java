package com.sylebex.di;

import android.content.res.Resources;
import androidx.work.ListenableWorker;
import com.sylebex.application.injection.factories.AppInitializer;
import com.sylebex.application.initializers.CompositeAppInitializer;
import com.sylebex.application.injection.factories.WorkManagerInitializer;
import com.sylebex.business.sync.local.store.NoteCache;
import com.sylebex.chat.messaging.UpdateChatChannelsMessagesUseCase;
import com.sylebex.core.models.Converter;
import com.sylebex.core.models.Optional;
import com.sylebex.core.models.agenda.day.AgendaDay;
import com.sylebex.core.models.agenda.day.AgendaItem;
import com.sylebex.core.models.exhibitor.Exhibitor;
import com.sylebex.core.models.notification.Notification2;
import com.sylebex.core.models.partner.Partner;
import com.sylebex.core.models.place.Place;
import com.sylebex.core.models.agenda.Stage;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.data.attendance.note.AttendanceNoteDataSourceFactory;
import com.sylebex.data.attendance.note.AttendanceNoteRepositoryImpl;
import com.sylebex.data.attendance.note.network.AttendanceNoteApi;
import com.sylebex.data.attendance.note.repository.NoteLocalDataSource;
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSource;
import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.base.DiskProvider;
import com.sylebex.data.chat.pubnub.action.ChatActionDataSource;
import com.sylebex.data.chat.pubnub.action.ChatActionDiskDataSource;
import com.sylebex.data.chat.pubnub.action.ChatActionRepository;
import com.sylebex.data.chat.pubnub.action.ChatActionRepositoryImpl;
import com.sylebex.data.contenttheme.ContentThemeRepository;
import com.sylebex.data.contenttheme.network.ContentThemeApi;
import com.sylebex.data.contenttheme.repository.ContentThemeCache;
import com.sylebex.data.contenttheme.repository.ContentThemeDataSource;
import com.sylebex.data.contenttheme.repository.ContentThemeDataStore;
import com.sylebex.data.contenttheme.source.ContentThemeLocalSource;
import com.sylebex.data.contenttheme.repository.ContentThemeRemoteSource;
import com.sylebex.data.contenttheme.repository.ContentThemeService;
import com.sylebex.data.contenttheme.parser.ContentThemeParser;
import com.sylebex.data.country.CountryDataRepository;
import com.sylebex.data.country.CountryRepository;
import com.sylebex.data.country.network.CountryApi;
import com.sylebex.data.country.source.CountryDataSource;
import com.sylebex.data.country.source.CountryRemoteSource;
import com.sylebex.data.eventformat.EventFormatRepositoryImpl;
import com.sylebex.data.eventformat.network.EventFormatApi;
import com.sylebex.data.eventformat.datasource.ApiEventFormatSource;
import com.sylebex.data.eventformat.datasource.EventFormatDiskSource;
import com.sylebex.data.eventformat.datasource.EventFormatNetworkSource;
import com.sylebex.data.eventformat.datasource.RealmEventFormatSource;
import com.sylebex.data.iconfont.IconFontRepository;
import com.sylebex.data.iconfont.network.IconFontApi;
import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;
import com.sylebex.data.iconfont.datasource.IconFontRealmDataSource;
import com.sylebex.data.iconfont.datasource.IconFontRetrofitDataSource;
import com.sylebex.data.industry.IndustryDataSourceFactory;
import com.sylebex.data.industry.IndustryRepository;
import com.sylebex.data.industry.network.IndustryApi;
import com.sylebex.data.industry.source.IndustryLocalSource;
import com.sylebex.data.industry.repository.IndustryRemoteSource;
import com.sylebex.data.job.JobRepository;
import com.sylebex.data.job.RealmJobDataSourceFactory;
import com.sylebex.data.job.realm.JobLocalDataSource;
import com.sylebex.data.listing.converter.AgendaListConverter;
import com.sylebex.data.listing.converter.ExhibitorListConverter;
import com.sylebex.data.listing.converter.PartnerListConverter;
import com.sylebex.data.listing.converter.PlaceListConverter;
import com.sylebex.data.listing.converter.StageListConverter;
import com.sylebex.data.listing.model.ListingResponse;
import com.sylebex.data.logout.LogoutRepositoryImpl;
import com.sylebex.data.logout.network.LogoutApi;
import com.sylebex.data.logout.remote.LogoutDataSource;
import com.sylebex.data.logout.remote.LogoutDataSourceImpl;
import com.sylebex.data.perks.PerksRepositoryImpl;
import com.sylebex.data.perks.datasource.PerksDiskDataSource;
import com.sylebex.data.perks.datasource.RealmPerksDataSource;
import com.sylebex.data.publicroles.PublicRolesRepository;
import com.sylebex.data.publicroles.PublicRolesSourceFactory;
import com.sylebex.data.publicroles.network.PublicRolesApi;
import com.sylebex.data.publicroles.source.PublicRolesReadSource;
import com.sylebex.data.publicroles.source.PublicRolesWriteSource;
import com.sylebex.data.database.RealmCleaner;
import com.sylebex.data.misc.di.AppRealmMigration;
import com.sylebex.data.responsestatuses.ResponseStatusRepository;
import com.sylebex.data.responsestatuses.ResponseStatusSourceFactory;
import com.sylebex.data.responsestatuses.network.ResponseStatusApi;
import com.sylebex.data.responsestatuses.source.ResponseStatusCache;
import com.sylebex.data.responsestatuses.source.ResponseStatusSource;
import com.sylebex.data.schedule.timeslot.TimeslotDataFactory;
import com.sylebex.data.schedule.timeslot.TimeslotRepositoryImpl;
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStore;
import com.sylebex.data.schedule.timeslot.cache.TimeslotStore;
import com.sylebex.data.schedule.track.network.ScheduleTrackApi;
import com.sylebex.data.session.DefaultSessionDisposer;
import com.sylebex.data.session.LogoutNotifier;
import com.sylebex.data.session.SessionDisposable;
import com.sylebex.data.session.TokenSessionManager;
import com.sylebex.data.session.UserSessionController;
import com.sylebex.data.store.local.source.LocalDataStore;
import com.sylebex.data.token.fcm.FcmTokenDataSourceFactory;
import com.sylebex.data.token.fcm.FcmTokenManager;
import com.sylebex.data.token.fcm.FcmTokenRepositoryImpl;
import com.sylebex.data.token.fcm.network.FcmTokenApi;
import com.sylebex.data.token.fcm.source.FcmTokenLocalSource;
import com.sylebex.data.token.fcm.source.FcmTokenRemoteSource;
import com.sylebex.data.topic.ConferenceTopicDataSourceFactory;
import com.sylebex.data.topic.ConferenceTopicRepository;
import com.sylebex.data.topic.network.ConferenceTopicApi;
import com.sylebex.data.topic.source.ConferenceTopicLocalSource;
import com.sylebex.data.topic.source.ConferenceTopicRemoteSource;
import com.sylebex.data.tracktype.TrackTypeFactory;
import com.sylebex.data.tracktype.TrackTypeRepository;
import com.sylebex.data.tracktype.network.TrackTypeApi;
import com.sylebex.data.tracktype.source.TrackTypeDiskSource;
import com.sylebex.data.tracktype.source.TrackTypeRemoteSource;
import com.sylebex.di.factory.binding.ServiceBindingModule;
import com.sylebex.domain.attendance.storage.AttendanceStore;
import com.sylebex.domain.attendance.fetch.FetchAttendancesUseCase;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction;
import com.sylebex.domain.topic.ConferenceTopicStore;
import com.sylebex.domain.contenttheme.ContentThemeProviderContract;
import com.sylebex.domain.contenttheme.usecase.RefreshContentThemesUseCase;
import com.sylebex.domain.country.CountryProviderContract;
import com.sylebex.domain.country.usecase.CountryCacheUseCase;
import com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase;
import com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask;
import com.sylebex.domain.eventformat.EventFormatProvider;
import com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTask;
import com.sylebex.domain.eventformat.usecase.EventFormatUseCase;
import com.sylebex.domain.iconfont.IconFontProviderContract;
import com.sylebex.domain.iconfont.RefreshIconFontUseCase;
import com.sylebex.domain.industry.IndustryProviderContract;
import com.sylebex.domain.industry.usecase.IndustryUseCase;
import com.sylebex.domain.jobs.JobInfoProvider;
import com.sylebex.domain.jobs.job.Job;
import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase;
import com.sylebex.domain.logout.LogoutProviderContract;
import com.sylebex.domain.logout.LogoutUseCase;
import com.sylebex.domain.login2.PendingNotesJob;
import com.sylebex.domain.login.di.SyncPendingNotesUseCase;
import com.sylebex.domain.conference.di.RefreshAllNotificationsTask;
import com.sylebex.domain.perks.PerksProvider;
import com.sylebex.domain.perks.refresh.RefreshPerksAction;
import com.sylebex.domain.perks2.PerksListRefresher;
import com.sylebex.domain.perks2.RefreshPerksUseCase;
import com.sylebex.domain.publicroles.PublicRolesProvider;
import com.sylebex.domain.attendance.di.RefreshPublicRolesUseCase;
import com.sylebex.domain.responsestatuses.ResponseStatusesProvider;
import com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction;
import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.topics.ConferenceTopicsProvider;
import com.sylebex.domain.refresh.all.RefreshAllUseCase;
import com.sylebex.domain.tracktype.TrackTypeProviderContract;
import com.sylebex.domain.tracktype.impl.TrackTypeStore;
import com.sylebex.features.attendance.AttendanceObserver;
import com.sylebex.features.background.runner.JobInfoLoader;
import com.sylebex.features.background.jobs.JobManager;
import com.sylebex.features.background.provider.JobProviderFactory;
import com.sylebex.features.background.scheduling.AndroidJobScheduler;
import com.sylebex.features.background.scheduling.JobRunner;
import com.sylebex.features.background.scheduling.WorkManagerScheduler;
import com.sylebex.features.background.delegate.JobControllerRegistry;
import com.sylebex.features.background.task.workmanager.ChildWorkerFactory;
import com.sylebex.features.background.task.workmanager.DefaultWorker;
import com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh;
import com.sylebex.features.chat.refresh.RefreshChatChannelsJob;
import com.sylebex.features.chat.channels.ChannelSyncer;
import com.sylebex.features.chat.channels2.ChatChannelLoader;
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase;
import com.sylebex.features.channel.typingcache.TypingUpdateCache;
import com.sylebex.features.channels.format.ChatItemFormatter;
import com.sylebex.features.channels.format.DefaultChatItemFormatter;
import com.sylebex.features.chat.notification.ChatNotificationHandler;
import com.sylebex.features.chat.notification.remote.model.ChatNotificationPayload;
import com.sylebex.features.iconfont.IconFontDownloader;
import com.sylebex.features.notifications.NotificationComposer;
import com.sylebex.features.notifications.NotificationHandler;
import com.sylebex.features.notifications.PendingIntentFactory;
import com.sylebex.features.notifications.RequestCodeGenerator;
import com.sylebex.features.notifications.firebase.FirebaseNotificationService;
import com.sylebex.features.notifications.firebase.builders.GroupedNotificationBuilder;
import com.sylebex.features.notifications.firebase.builders.TargetNotificationBuilder;
import com.sylebex.features.notifications.firebase.intents.TargetIntentFactory;
import com.sylebex.features.remoteconfig.RefreshRemoteConfigAction;
import com.sylebex.features.remoteconfig.RemoteConfigFetcher;
import com.sylebex.features.feed.CancelAllJobs;
import com.sylebex.features.startup.refresh.InitialDataFetcher;
import com.sylebex.features.initialdata.NonAuthInitialDataFetcher;
import com.sylebex.media.MediaPlayerController;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.navigation.DefaultCalendarEventNavigator;
import com.sylebex.ui.feature.details.common.navigation.DefaultDetailsNavigator;
import com.sylebex.ui.feature.details.common.navigation.DetailsNavigator;
import com.sylebex.ui.feature.home.chats.di.ChatsConfig;
import com.sylebex.ui.feature.home.chats.di.ChatsModule;
import com.sylebex.ui.feature.login.factories.DefaultSessionIntentFactory;
import com.sylebex.ui.feature.login.factories.DefaultSessionNavigator;
import com.sylebex.ui.feature.login.factories.SessionIntentFactory;
import com.sylebex.ui.feature.login.factories.SessionNavigator;
import com.sylebex.ui.feature.shared.DefaultFeatureHandler;
import com.sylebex.ui.feature.shared.FeatureHandler;
import com.sylebex.ui.feature.shared.navigation.DefaultSharedNavigator;
import com.sylebex.ui.feature.shared.navigation.SharedNavigator;
import com.sylebex.utils.SoftKeyboardHelper;
import com.sylebex.video.exo.ExoPlayerFactory;

import io.realm.RealmConfiguration;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Holds one javax.inject.Provider per binding that AppComponent exposes or uses internally. A
 * Provider is held instead of the object itself, so nothing is built until get() is called, and a
 * dependency can be requested more than once. Field names do not follow their declared types. For
 * example, contactRepository yields a ScheduleTimeslotProviderContract and jobProvider yields a
 * ChatChannelLoader. Find a binding by its Provider type, not by its name. Every field is private
 * and non-final, so only code inside this final class can set or replace a provider.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Nine fields share the type Provider<CacheStore<Boolean>>: this one,
     * attendanceResultProvider, boolUseCase and booleanResultProviderC through G. The compiler
     * cannot tell them apart. Swapping two of them in an assignment or a constructor argument
     * still compiles, but each store would then read and write another store's value.
     */
    private javax.inject.Provider<CacheStore<Boolean>> booleanResultProvider;
    private javax.inject.Provider<ChannelSyncer> featureDependencyProvider;
    private javax.inject.Provider<ChatActionDataSource> pubnubEventProvider;
    private javax.inject.Provider<ChatActionDiskDataSource> pubnubEventSourceProvider;
    private javax.inject.Provider<ChatActionRepositoryImpl> pubnubEventMapperProvider;
    private javax.inject.Provider<ChatActionRepository> pubNubClient2;
    private javax.inject.Provider<ChatChannelLoader> jobProvider;
    private javax.inject.Provider<NoteCache> noteCacheProvider;
    private javax.inject.Provider<UpdateChatChannelsMessagesUseCase> noteStoreProvider;
    private javax.inject.Provider<UpdateChannelMessagesUseCase> chatPresenceManager;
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
    private javax.inject.Provider<CountryDataRepository> countryRepositoryProvider;
    private javax.inject.Provider<CountryProviderContract> countryUseCaseProvider;
    private javax.inject.Provider<CountryCacheUseCase> countryUseCaseImplProvider;
    private javax.inject.Provider<TrackTypeApi> trackTypeApi;
    private javax.inject.Provider<TrackTypeFactory> trackTypeDataSourceProvider;
    private javax.inject.Provider<DataSourceFactory<TrackTypeRemoteSource, TrackTypeDiskSource>> trackTypeResultProvider;
    private javax.inject.Provider<TrackTypeRepository> trackTypeRepositoryProvider;
    private javax.inject.Provider<TrackTypeProviderContract> industryUseCaseProvider;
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
    private javax.inject.Provider<PerksRepositoryImpl> perksRepositoryProvider;
    private javax.inject.Provider<PerksProvider> connectionRepository;
    private javax.inject.Provider<PerksListRefresher> eventFormatUseCaseImplProvider;
    private javax.inject.Provider<EventFormatApi> eventFormatApi;
    private javax.inject.Provider<ApiEventFormatSource> eventFormatDataSourceProvider;
    private javax.inject.Provider<EventFormatNetworkSource> eventFormatResultProvider;
    private javax.inject.Provider<RealmEventFormatSource> eventFormatRepositoryProvider;
    private javax.inject.Provider<EventFormatDiskSource> eventFormatMapperProvider;
    private javax.inject.Provider<EventFormatRepositoryImpl> eventFormatProvider;
    private javax.inject.Provider<EventFormatProvider> topicUseCaseProvider;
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
    private javax.inject.Provider<IconFontProviderContract> attendanceUseCaseProvider;
    private javax.inject.Provider<RefreshIconFontUseCase> attendanceUseCaseImplProvider;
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
    /**
     * Typed by io.realm.ab, exactly as it stands.
     */
    private javax.inject.Provider<RealmConfiguration> realm;
    private javax.inject.Provider<ChatsModule> chatsBProvider;
    private javax.inject.Provider<ChatsConfig> chatsAProvider;
    private javax.inject.Provider<TypingUpdateCache> jobBProvider;
    private javax.inject.Provider<DefaultChatItemFormatter> alarmScheduler;
    private javax.inject.Provider<ChatItemFormatter> alarmSchedulerProvider;
    private javax.inject.Provider<DefaultCalendarEventNavigator> defaultCalendarEventNavigatorProvider;
    private javax.inject.Provider<CalendarEventNavigator> calendarEventNavigatorProvider;
    private javax.inject.Provider<DefaultDetailsNavigator> defaultDetailsNavigatorProvider;
    private javax.inject.Provider<DetailsNavigator> detailsNavigatorProvider;
    private javax.inject.Provider<DefaultSharedNavigator> defaultSharedNavigatorProvider;
    private javax.inject.Provider<SharedNavigator> sharedNavigatorProvider;
    /**
     * This pair is declared interface first, unlike the other pairs. Field declaration order has
     * no effect in Java; only the order of assignments and get() calls matters.
     */
    private javax.inject.Provider<FeatureHandler> featureHandlerProvider;
    private javax.inject.Provider<DefaultFeatureHandler> defaultFeatureHandlerProvider;
    private javax.inject.Provider<LocalDataStore> localDataStoreProvider;
    private javax.inject.Provider<SoftKeyboardHelper> softKeyboardHelperProvider;
    private javax.inject.Provider<Resources> resourcesProvider;
    private javax.inject.Provider<PartnerListConverter> partnerListConverterProvider;
    /**
     * A Converter's two type arguments are ordered, so Converter<A, B> and Converter<B, A> are
     * unrelated types. Each converter field below keeps its model type first and ListingResponse
     * second.
     */
    private javax.inject.Provider<Converter<List<Partner>, ListingResponse>> partnerConverterProvider;
    private javax.inject.Provider<PlaceListConverter> placeListConverterProvider;
    private javax.inject.Provider<Converter<List<Place>, ListingResponse>> placeConverterProvider;
    private javax.inject.Provider<StageListConverter> stageListConverterProvider;
    private javax.inject.Provider<Converter<List<Stage>, ListingResponse>> stageConverterProvider;
    private javax.inject.Provider<AgendaListConverter> agendaListConverterProvider;
    /**
     * kotlin.Pair comes from the Kotlin standard library. From Java its parts are read with
     * getFirst(), which here is the AgendaDay, and getSecond(), which is the List<AgendaItem>.
     */
    private javax.inject.Provider<Converter<Pair<AgendaDay, List<AgendaItem>>, ListingResponse>> agendaConverterProvider;
    private javax.inject.Provider<ExhibitorListConverter> exhibitorListConverterProvider;
    private javax.inject.Provider<Converter<List<Exhibitor>, ListingResponse>> exhibitorConverterProvider;
    /**
     * Keyed by the exact ListenableWorker subclass. A worker class with no entry gets null from
     * Map.get, and a subclass does not inherit its parent's entry. Each factory is only created
     * when its Provider's get() is called.
     */
    private javax.inject.Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>> childWorkerFactoriesProvider;
    /**
     * Typed by androidx.work.r, exactly as it stands.
     */
    private javax.inject.Provider<androidx.work.r> workProvider;
    private javax.inject.Provider<WorkManagerInitializer> workManagerInitializerProvider;
    /**
     * A Set keeps only one of any two initializers that are equal. The Set interface promises no
     * iteration order, so initializers that must run in a fixed order cannot rely on this set's
     * order unless the bound implementation guarantees one.
     */
    private javax.inject.Provider<Set<AppInitializer>> appInitializersProvider;
    private javax.inject.Provider<CompositeAppInitializer> compositeAppInitializerProvider;
    private javax.inject.Provider<ServiceBindingModule.ServiceSubcomponent.Factory> serviceSubcomponentFactoryProvider;
    private javax.inject.Provider<NotificationHandler> notificationHandlerProvider;
    /**
     * The argument order must match the converter class for the same reason as the listing
     * converters above.
     */
    private javax.inject.Provider<Converter<Notification2, ChatNotificationPayload>> chatNotificationConverterProvider;
    private javax.inject.Provider<ChatNotificationHandler> chatNotificationHandlerProvider;
    private javax.inject.Provider<FcmTokenApi> fcmTokenApi;
    private javax.inject.Provider<FcmTokenDataSourceFactory> fcmTokenDataSourceProvider;
    /**
     * Same two-argument rule as the other DataSourceFactory fields: the remote source comes first
     * and the local source second, and swapping them gives a different type.
     */
    private javax.inject.Provider<DataSourceFactory<FcmTokenRemoteSource, FcmTokenLocalSource>> fcmTokenResultProvider;
    private javax.inject.Provider<FcmTokenRepositoryImpl> fcmTokenRepositoryProvider;
    private javax.inject.Provider<FcmTokenManager> fcmTokenManagerProvider;
    /**
     * Typed by com.google.android.exoplayer2.upstream.l, exactly as it stands.
     */
    private javax.inject.Provider<com.google.android.exoplayer2.upstream.l> upstreamProvider;
    private javax.inject.Provider<ExoPlayerFactory> exoPlayerFactoryProvider;
    private javax.inject.Provider<MediaPlayerController> mediaPlayerControllerProvider;
}

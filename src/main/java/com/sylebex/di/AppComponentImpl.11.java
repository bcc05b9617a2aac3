package com.sylebex.di;

import android.app.Activity;
import android.content.Context;

import com.sylebex.application.analytics.events.about.AboutEvents;
import com.sylebex.application.analytics.events.browser.BrowserEvents;
import com.sylebex.application.analytics.events.calendar.CalendarEvents;
import com.sylebex.application.analytics.events.chat.ChatEvents;
import com.sylebex.application.analytics.events.checkin.CheckInEvents;
import com.sylebex.application.analytics.events.discover.DiscoverEvents;
import com.sylebex.application.analytics.events.favourite.FavouriteEvents;
import com.sylebex.application.analytics.events.home.HomeEvents;
import com.sylebex.application.analytics.login.LoginEvents;
import com.sylebex.application.analytics.navigation.NavigationEvents;
import com.sylebex.application.analytics.events.notes.NotesEvents;
import com.sylebex.application.analytics.notification.NotificationEvents;
import com.sylebex.application.analytics.events.onboarding.OnboardingEvents;
import com.sylebex.application.analytics.events.perks.PerksEvents;
import com.sylebex.application.analytics.events.profile.ProfileEvents;
import com.sylebex.application.analytics.events.qrscan.QrScanEvents;
import com.sylebex.application.analytics.schedule.ScheduleEvents;
import com.sylebex.application.analytics.events.search.SearchEvents;
import com.sylebex.application.analytics.events.settings.SettingsEvents;
import com.sylebex.application.analytics.events.social.SocialEvents;
import com.sylebex.application.analytics.events.social.SocialLinkEvents;
import com.sylebex.application.analytics.events.video.VideoEvents;
import com.sylebex.application.analytics.tracking.session.SessionTracker;
import com.sylebex.application.startup.AnalyticsStartupTask;
import com.sylebex.application.startup.ChatStartupTask;
import com.sylebex.application.startup.CrashlyticsStartupTask;
import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.NetworkType;
import com.sylebex.core.models.search.SearchFilterType;
import com.sylebex.core.rx.SchedulersProvider;
import com.sylebex.data.base.DiskStore;
import com.sylebex.data.base.remote.error.ApiErrorParser;
import com.sylebex.data.chat.network.ChatNetworkClient;
import com.sylebex.data.chat.pubnub.PubNubClient;
import com.sylebex.data.chat.pubnub.PubNubClientImpl;
import com.sylebex.data.chat.pubnub.handler.MessageEventHandler;
import com.sylebex.data.chat.pubnub.handler.SignalEventHandler;
import com.sylebex.data.chat.pubnub.listener.PubNubEventListener;
import com.sylebex.data.chat.pubnub.listener.PubNubListener;
import com.sylebex.data.chat.pubnub.mapper.ChannelMapper;
import com.sylebex.data.chat.pubnub.mapper.ChannelMemberMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageMapper;
import com.sylebex.data.chat.pubnub.session.PubNubSession;
import com.sylebex.data.chat.store.ChatStore;
import com.sylebex.data.chat.store.ChatStoreImpl;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.core.prefs.PreferenceStorage;
import com.sylebex.data.me.social.github.GithubApi;
import com.sylebex.data.pending.PendingMessageDataSource;
import com.sylebex.data.pending.PendingMessageRepository;
import com.sylebex.data.pending.PendingMessageStore;
import com.sylebex.data.pending.model.PendingMessage;
import com.sylebex.data.schedule.timeslot.local.TimeslotRepository;
import com.sylebex.data.schedule.timeslot.local.mapper.TimeslotMapper;
import com.sylebex.data.search.attendees.AttendeeSearchApi;
import com.sylebex.data.search.attendees.AttendeeSearchDataSource;
import com.sylebex.data.search.companies.CompanySearchApi;
import com.sylebex.data.search.companies.CompanySearchDataSource;
import com.sylebex.data.search.sessions.SessionSearchApi;
import com.sylebex.data.search.sessions.SessionSearchDataSource;
import com.sylebex.domain.base.network.error.NetworkErrorHandler;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.CalendarRepository;
import com.sylebex.domain.calendar.event.CalendarEventRepository;
import com.sylebex.domain.calendar.usecase.GetCalendarEventsUseCase;
import com.sylebex.domain.calendar.usecase.SyncCalendarUseCase;
import com.sylebex.domain.chat.ChatGateway;
import com.sylebex.domain.moderation.block.BlockRepository;
import com.sylebex.domain.moderation.block.usecase.BlockUserUseCase;
import com.sylebex.domain.moderation.block.usecase.UnblockUserUseCase;
import com.sylebex.domain.notes.NotesRepository;
import com.sylebex.domain.notes.usecase.GetNoteUseCase;
import com.sylebex.domain.notes.usecase.SaveNoteUseCase;
import com.sylebex.domain.notification.GetNotificationSettingsUseCase;
import com.sylebex.domain.schedule.ScheduleStorage;
import com.sylebex.domain.settings.SettingsRepository;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.features.account.AccountManager;
import com.sylebex.features.calendar.add.AddCalendarEventUseCase;
import com.sylebex.features.calendar.remove.RemoveCalendarEventUseCase;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.chat.ChatRepositoryImpl;
import com.sylebex.features.chat.channel.local.ChannelLocalStore;
import com.sylebex.features.chat.files.ChatFileRepository;
import com.sylebex.features.chat.media.MediaPicker;
import com.sylebex.features.chat.media.MediaUploader;
import com.sylebex.features.chat.usecase.ObserveChannelsUseCase;
import com.sylebex.features.chat.usecase.SendMessageUseCase;
import com.sylebex.features.chat.usecase.attachment.SendAttachmentUseCase;
import com.sylebex.features.chat.usecase.attachment.file.UploadFileUseCase;
import com.sylebex.features.chat.usecase.attachment.message.UploadMessageUseCase;
import com.sylebex.features.chat.usecase.attachment.storage.FileUploader;
import com.sylebex.features.deeplink.DeepLinkHandler;
import com.sylebex.features.deeplink.DeepLinkParser;
import com.sylebex.features.deeplink.DeepLinkResolver;
import com.sylebex.features.deeplink.DeepLinkRouter;
import com.sylebex.features.inappupdate.InAppUpdateController;
import com.sylebex.features.inappupdate.InAppUpdateModule;
import com.sylebex.features.inappupdate.InAppUpdateModule_ProvideUpdateHandlerFactory;
import com.sylebex.features.inappupdate.UpdateAvailabilityChecker;
import com.sylebex.features.inappupdate.handler.UpdateHandler;
import com.sylebex.features.search.attendees.AttendeeSearchRepository;
import com.sylebex.features.search.companies.CompanyFilterRepository;
import com.sylebex.features.search.companies.CompanySearchRepository;
import com.sylebex.features.search.history.SearchHistoryRepository;
import com.sylebex.features.search.history.SearchHistoryStore;
import com.sylebex.features.search.sessions.SessionSearchRepository;
import com.sylebex.features.social.GithubConnector;
import com.sylebex.features.social.SocialConnector;
import com.sylebex.features.social.SocialConnectorRegistry;
import com.sylebex.features.social.SocialModule;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.injection.ActivityModule;
import com.sylebex.ui.common.navigation.BaseNavigator;
import com.sylebex.ui.common.navigation.Navigator;
import com.sylebex.ui.feature.details.navigation.intents.IntentFactory;
import com.sylebex.ui.common.navigation.intent.IntentFactoryImpl;
import com.sylebex.ui.common.navigation.intent.IntentLauncher;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.about.navigation.AboutNavigatorImpl;
import com.sylebex.ui.feature.browser.BrowserNavigator;
import com.sylebex.ui.feature.browser.BrowserNavigatorImpl;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.camera.injection.CameraModule;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigatorImpl;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;
import com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeIntentFactory;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeNavigator;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeNavigatorImpl;
import com.sylebex.ui.feature.details.schedule.calendarevent.navigation.CalendarEventDetailsNavigator;
import com.sylebex.ui.feature.details.schedule.calendarevent.navigation.CalendarEventDetailsNavigatorImpl;
import com.sylebex.ui.feature.home.chats.channel.adapter.ChannelAdapter;
import com.sylebex.ui.feature.home.chats.channel.adapter.ImageMessageViewHolderFactory;
import com.sylebex.ui.feature.home.chats.channel.adapter.IncomingMessageBinder;
import com.sylebex.ui.feature.home.chats.channel.adapter.MessageBinder;
import com.sylebex.ui.feature.home.chats.channel.adapter.MessageListAdapter;
import com.sylebex.ui.feature.home.chats.channel.adapter.MessageViewHolderFactory;
import com.sylebex.ui.feature.home.chats.channel.adapter.MessageViewTypeResolver;
import com.sylebex.ui.feature.home.chats.channel.adapter.OutgoingMessageBinder;
import com.sylebex.ui.feature.home.chats.channel.adapter.SystemMessageViewHolderFactory;
import com.sylebex.ui.feature.home.chats.channel.adapter.TextMessageViewHolderFactory;
import com.sylebex.ui.feature.home.chats.channel.adapter.decoration.ChannelItemDecoration;
import com.sylebex.ui.feature.home.chats.channel.ChannelPresenter;
import com.sylebex.ui.feature.home.chats.navigation.ChatsIntentFactory;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigator;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigatorImpl;
import com.sylebex.ui.feature.home.feed.navigation.FeedNavigator;
import com.sylebex.ui.feature.home.feed.navigation.FeedNavigatorImpl;
import com.sylebex.ui.feature.notes.navigation.NotesNavigator;
import com.sylebex.ui.feature.notes.navigation.NotesNavigatorImpl;
import com.sylebex.ui.feature.notification.factories.NotificationNavigator;
import com.sylebex.ui.feature.notification.navigation.NotificationNavigatorImpl;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingFlow;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingFlowImpl;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingNavigator;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingNavigatorImpl;
import com.sylebex.ui.feature.onboarding.profile.links.ProfileLinksInteractor;
import com.sylebex.ui.feature.onboarding.profile.links.ProfileLinksPresenter;
import com.sylebex.ui.feature.perks.navigation.PerksNavigator;
import com.sylebex.ui.feature.perks.navigation.PerksNavigatorImpl;
import com.sylebex.ui.feature.qrscan.navigation.QrScanNavigator;
import com.sylebex.ui.feature.qrscan.navigation.QrScanNavigatorImpl;
import com.sylebex.ui.feature.schedule.navigation.ScheduleNavigator;
import com.sylebex.ui.feature.schedule.navigation.ScheduleNavigatorImpl;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.delegate.FilterDelegate;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.search.filter.subject.FilterSubjectRegistry;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.search.navigation.SearchNavigatorImpl;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigator;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigatorImpl;
import com.sylebex.ui.feature.share.ShareHandler;
import com.sylebex.ui.feature.share.ShareHandlerImpl;
import com.sylebex.ui.feature.share.ShareIntentFactory;
import com.sylebex.ui.feature.splash.factories.SplashNavigator;
import com.sylebex.ui.feature.splash.navigation.SplashNavigatorImpl;
import com.sylebex.ui.feature.splash.startup.StartupRouter;
import com.sylebex.ui.feature.webapp.navigation.WebAppNavigator;
import com.sylebex.ui.feature.webapp.navigation.WebAppNavigatorImpl;
import com.sylebex.video.exo.ExoVideoPlayer;
import com.sylebex.video.player.VideoPlayer;
import com.sylebex.workers.chat.sync.handler.ChatSyncHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.RealmConfiguration;
import java.util.Date;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component that keeps one Provider per binding; an object is obtained by
 * calling get(). The fields are not final and start out null. Each must be assigned before the
 * first get() on any provider or factory method that reads it, or a NullPointerException follows.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<com.apollographql.apollo.b_2> apolloClientProvider;
    private Provider<ChatNetworkClient> chatNetworkClientProvider;
    private Provider<ChatStore> chatStoreProvider;
    private Provider<ChatStoreImpl> chatStoreImplProvider;
    private Provider<ChatGateway> chatGatewayProvider;
    private Provider<PubNubClient> pubNubClientProvider;
    private Provider<PubNubClientImpl> pubNubClientImplProvider;
    private Provider<MessageMapper> messageMapperProvider;
    private Provider<PubNubListener> pubNubListenerProvider;
    private Provider<ChannelMapper> channelMapperProvider;
    private Provider<ChannelMemberMapper> channelMemberMapperProvider;
    private Provider<PubNubEventListener> pubNubEventListenerProvider;
    private Provider<MessageActionMapper> messageActionMapperProvider;
    private Provider<CacheStore<String>> provideChatCurrentUserIdProvider;
    private Provider<MessageEventHandler> messageEventHandlerProvider;
    private Provider<SignalEventHandler> signalEventHandlerProvider;
    private Provider<PendingMessageRepository> pendingMessageRepositoryProvider;
    private Provider<DiskStore<PendingMessage>> pendingMessageDiskStoreProvider;
    private Provider<PendingMessageStore> pendingMessageStoreProvider;
    private Provider<PendingMessageDataSource> pendingMessageDataSourceProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<IntentFactoryImpl> intentFactoryImplProvider;
    private Provider<PreferenceStorage> preferenceStorageProvider;
    private Provider<ChannelLocalStore> channelLocalStoreProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<NavigationEvents> navigationEventsProvider;
    private Provider<CalendarEvents> calendarEventsProvider;
    private Provider<CheckInEvents> checkInEventsProvider;
    private Provider<DiscoverEvents> discoverEventsProvider;
    private Provider<FavouriteEvents> favouriteEventsProvider;
    private Provider<ChatEvents> chatEventsProvider;
    private Provider<NotesEvents> notesEventsProvider;
    private Provider<NotificationEvents> notificationEventsProvider;
    private Provider<OnboardingEvents> onboardingEventsProvider;
    private Provider<ProfileEvents> profileEventsProvider;
    private Provider<QrScanEvents> qrScanEventsProvider;
    private Provider<SearchEvents> searchEventsProvider;
    private Provider<SettingsEvents> settingsEventsProvider;
    private Provider<LoginEvents> loginEventsProvider;
    private Provider<ScheduleEvents> scheduleEventsProvider;
    private Provider<PerksEvents> perksEventsProvider;
    private Provider<ChatBlockRepository> chatBlockRepositoryProvider;
    private Provider<AboutEvents> aboutEventsProvider;
    private Provider<HomeEvents> homeEventsProvider;
    private Provider<BrowserEvents> browserEventsProvider;
    private Provider<VideoEvents> videoEventsProvider;
    private Provider<SocialLinkEvents> socialLinkEventsProvider;
    private Provider<SocialEvents> socialEventsProvider;
    private Provider<ChatRepositoryImpl> chatRepositoryProvider;
    private Provider<ChatStartupTask> chatStartupTaskProvider;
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
    private Provider<AnalyticsStartupTask> analyticsStartupTaskProvider;
    private Provider<com.google.firebase.crashlytics.c_2> provideFirebaseCrashlyticsProvider;
    private Provider<CrashlyticsStartupTask> crashlyticsStartupTaskProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<RealmConfiguration> realmProvider;

    /**
     * Activity-scoped component; its providers are set up by the initialize methods.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * The map values are Providers, not objects, so a FilterComponentSubject is obtained only
         * when its entry's get() is called, not when the map is built. A SearchFilterType with no
         * entry gives no Provider to call.
         */
        private Provider<Map<SearchFilterType, Provider<FilterComponentSubject>>> filterSubjectMapProvider;
        private Provider<FilterSubjectRegistry> filterSubjectRegistryProvider;
        private Provider<FilterDelegate> filterDelegateProvider;
        /**
         * filterDelegateProvider and boundFilterDelegateProvider share the type
         * Provider<FilterDelegate> and differ only by name. Code that needs one specific delegate
         * must name the right field, because the compiler cannot catch a mix-up.
         */
        private Provider<FilterDelegate> boundFilterDelegateProvider;
        private Provider<FilterController> filterControllerProvider;
        private Provider<CompanySearchApi> companySearchApiProvider;
        private Provider<CompanySearchDataSource> companySearchDataSourceProvider;
        private Provider<CompanySearchRepository> companySearchRepositoryProvider;
        private Provider<AttendeeSearchApi> attendeeSearchApiProvider;
        private Provider<AttendeeSearchDataSource> attendeeSearchDataSourceProvider;
        private Provider<AttendeeSearchRepository> attendeeSearchRepositoryProvider;
        private Provider<SessionSearchApi> sessionSearchApiProvider;
        private Provider<SessionSearchDataSource> sessionSearchDataSourceProvider;
        private Provider<SessionSearchRepository> sessionSearchRepositoryProvider;
        private Provider<SearchHistoryStore> searchHistoryStoreProvider;
        private Provider<WebAppNavigator> webAppNavigatorProvider;
        private Provider<PerksNavigatorImpl> perksNavigatorImplProvider;
        private Provider<PerksNavigator> perksNavigatorProvider;
        private Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;
        private Provider<StartupRouter> startupRouterProvider;
        private Provider<FeedNavigatorImpl> feedNavigatorImplProvider;
        private Provider<FeedNavigator> feedNavigatorProvider;
        private Provider<CalendarEventDetailsNavigatorImpl> calendarEventDetailsNavigatorImplProvider;
        private Provider<CalendarEventDetailsNavigator> calendarEventDetailsNavigatorProvider;
        private Provider<SettingsNavigatorImpl> settingsNavigatorImplProvider;
        private Provider<SettingsNavigator> settingsNavigatorProvider;
        private Provider<IntentLauncher> intentLauncherProvider;
        private Provider<MediaPicker> mediaPickerProvider;
        private Provider<TextMessageViewHolderFactory> textMessageViewHolderFactoryProvider;
        /**
         * Each concrete view-holder factory also has a provider typed as
         * MessageViewHolderFactory<?>. That common wildcard type lets all three go into the single
         * Integer-keyed map in messageViewHolderFactoriesProvider. A new message kind needs both a
         * concrete provider and a wildcard-typed one.
         */
        private Provider<MessageViewHolderFactory<?>> boundTextMessageViewHolderFactoryProvider;
        private Provider<ImageMessageViewHolderFactory> imageMessageViewHolderFactoryProvider;
        private Provider<MessageViewHolderFactory<?>> boundImageMessageViewHolderFactoryProvider;
        private Provider<SystemMessageViewHolderFactory> systemMessageViewHolderFactoryProvider;
        private Provider<MessageViewHolderFactory<?>> boundSystemMessageViewHolderFactoryProvider;
        /**
         * Factories and binders are looked up by Integer key. A key with no entry gives no factory
         * or binder, so every key used for lookup must have an entry in both
         * messageViewHolderFactoriesProvider and messageBindersProvider.
         */
        private Provider<Map<Integer, MessageViewHolderFactory<?>>> messageViewHolderFactoriesProvider;
        private Provider<OutgoingMessageBinder> outgoingMessageBinderProvider;
        private Provider<MessageBinder<?>> boundOutgoingMessageBinderProvider;
        private Provider<IncomingMessageBinder> incomingMessageBinderProvider;
        private Provider<MessageBinder<?>> boundIncomingMessageBinderProvider;
        private Provider<Map<Integer, MessageBinder<?>>> messageBindersProvider;
        private Provider<MessageViewTypeResolver> messageViewTypeResolverProvider;
        private Provider<GlobalSearchController> globalSearchControllerProvider;
        private Provider<OnboardingFlowImpl> onboardingFlowImplProvider;
        private Provider<OnboardingFlow> onboardingFlowProvider;
        private Provider<OnboardingNavigatorImpl> onboardingNavigatorImplProvider;
        private Provider<OnboardingNavigator> onboardingNavigatorProvider;
        private Provider<ShareHandlerImpl> shareHandlerImplProvider;
        private Provider<ShareHandler> shareHandlerProvider;
        private Provider<AboutNavigatorImpl> aboutNavigatorImplProvider;
        private Provider<AboutNavigator> aboutNavigatorProvider;
        private Provider<CheckInNavigatorImpl> checkInNavigatorImplProvider;
        private Provider<CheckInNavigator> checkInNavigatorProvider;
        private Provider<com.google.android.play.core.a.b_2> appUpdateManagerProvider;
        private Provider<Context> contextProvider;
        private Provider<BrowserNavigatorImpl> browserNavigatorImplProvider;
        private Provider<BrowserNavigator> browserNavigatorProvider;
        private Provider<NotificationNavigatorImpl> notificationNavigatorImplProvider;
        private Provider<NotificationNavigator> notificationNavigatorProvider;
        private Provider<QrScanNavigatorImpl> qrScanNavigatorImplProvider;
        private Provider<QrScanNavigator> qrScanNavigatorProvider;
        private Provider<ScheduleNavigatorImpl> scheduleNavigatorImplProvider;
        private Provider<ScheduleNavigator> scheduleNavigatorProvider;
        private Provider<DebugNavigatorImpl> debugNavigatorImplProvider;
        private Provider<DebugNavigator> debugNavigatorProvider;
        private Provider<SearchNavigatorImpl> searchNavigatorImplProvider;
        private Provider<SearchNavigator> searchNavigatorProvider;
        private Provider<WebAppNavigatorImpl> webAppNavigatorImplProvider;
        private Provider<MessageListAdapter> messageListAdapterProvider;
        private Provider<MediaUploader> mediaUploaderProvider;
        private Provider<ChannelAdapter> channelAdapterProvider;
        private Provider<ChannelItemDecoration> channelItemDecorationProvider;
        private Provider<CompanyFilterRepository> companyFilterRepositoryProvider;
        /**
         * The default, GitHub and link connectors are all typed SocialConnector and end up in a
         * map keyed by NetworkType. Since the type cannot tell them apart, the key each one is
         * stored under decides which connector a network type gets.
         */
        private Provider<SocialConnector> defaultSocialConnectorProvider;
        private Provider<GithubConnector> githubConnectorProvider;
        private Provider<GithubApi> githubApiProvider;
        private Provider<SocialConnector> githubSocialConnectorProvider;
        private Provider<SocialConnector> linkSocialConnectorProvider;
        private Provider<Map<NetworkType, SocialConnector>> socialConnectorsProvider;
        private Provider<SocialConnectorRegistry> socialConnectorRegistryProvider;
        private Provider<ProfileLinksPresenter> profileLinksPresenterProvider;
        private Provider<ProfileLinksInteractor> profileLinksInteractorProvider;
        private Provider<NotesNavigatorImpl> notesNavigatorImplProvider;
        private Provider<NotesNavigator> notesNavigatorProvider;
        private Provider<ExoVideoPlayer> exoVideoPlayerProvider;
        private Provider<VideoPlayer> videoPlayerProvider;
        private Provider<ApiErrorParser> apiErrorParserProvider;
        private Provider<NetworkErrorHandler> networkErrorHandlerProvider;
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<SplashNavigatorImpl> splashNavigatorImplProvider;
        private Provider<SplashNavigator> splashNavigatorProvider;
        private Provider<BaseNavigator> baseNavigatorProvider;
        private Provider<CalendarEventNavigatorImpl> calendarEventNavigatorImplProvider;
        private Provider<CalendarEventNavigator> calendarEventNavigatorProvider;
        private Provider<AttendeeNavigatorImpl> attendeeNavigatorImplProvider;
        private Provider<AttendeeNavigator> attendeeNavigatorProvider;
        private Provider<ChatsNavigatorImpl> chatsNavigatorImplProvider;
        private Provider<ChatsNavigator> chatsNavigatorProvider;
        private Provider<androidx.fragment.app.m> fragmentManagerProvider;
        private Provider<AccountManager> accountManagerProvider;
        private Provider<DeepLinkParser> deepLinkParserProvider;
        private Provider<DeepLinkResolver> deepLinkResolverProvider;
        private Provider<DeepLinkHandler> deepLinkHandlerProvider;
        private Provider<DeepLinkRouter> deepLinkRouterProvider;
        private Provider<androidx.lifecycle.h> lifecycleProvider;
        /**
         * Field initializers run before the constructor body in Java, so all four module instances
         * exist before initialize and initialize2 run. Code called from those methods can
         * therefore pass them on without a null check.
         */
        private final FilterModule filterModule = new FilterModule();
        private final InAppUpdateModule inAppUpdateModule = new InAppUpdateModule();
        private final SocialModule socialModule = new SocialModule();
        private final CameraModule cameraModule = new CameraModule();

        /**
         * Initialization runs in two passes that share the same ActivityModule. Keep the order if
         * initialize2 reads provider fields that initialize assigns. Swapping the calls would
         * leave those fields null when they are read, and the first get() on them would throw
         * NullPointerException.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
            initialize(activityModule);
            initialize2(activityModule);
        }

        private GetCalendarEventsUseCase getCalendarEventsUseCase() {
            return new GetCalendarEventsUseCase(AppComponentImpl.this.calendarEventRepositoryProvider.get());
        }

        /**
         * The factory methods below build a new object on every call and cache nothing. Two calls
         * give two distinct instances, and each call also rebuilds nested objects. The casts are
         * checked only at run time: if a provider yields an object of another type, a
         * ClassCastException is thrown here, not when the providers are wired.
         */
        private ChatsNavigatorImpl chatsNavigatorImpl() {
            return new ChatsNavigatorImpl(activityProvider.get(),
                    (ChatsIntentFactory) AppComponentImpl.this.chatsIntentFactoryProvider.get());
        }

        /**
         * A new ObserveChannelsUseCase per call; what it observes depends on the repository that
         * chatRepositoryProvider returns.
         */
        private ObserveChannelsUseCase observeChannelsUseCase() {
            return new ObserveChannelsUseCase((ChatRepository) AppComponentImpl.this.chatRepositoryProvider.get());
        }

        /**
         * The repository here comes from chatDataRepository(), while ObserveChannelsUseCase and
         * UploadMessageUseCase use chatRepositoryProvider. Changing how one of these is built does
         * not change the other.
         */
        private SendMessageUseCase sendMessageUseCase() {
            return new SendMessageUseCase(AppComponentImpl.this.chatDataRepository());
        }

        private UploadMessageUseCase uploadMessageUseCase() {
            return new UploadMessageUseCase((ChatRepository) AppComponentImpl.this.chatRepositoryProvider.get(),
                    (FileUploader) AppComponentImpl.this.fileUploaderProvider.get());
        }

        private UploadFileUseCase uploadFileUseCase() {
            return new UploadFileUseCase((ChatFileRepository) AppComponentImpl.this.chatFileRepositoryProvider.get(),
                    AppComponentImpl.this.attachmentRepository());
        }

        /**
         * Each call also builds a fresh UploadMessageUseCase and UploadFileUseCase. The two parts
         * are never shared between separate SendAttachmentUseCase instances.
         */
        private SendAttachmentUseCase sendAttachmentUseCase() {
            return new SendAttachmentUseCase(uploadMessageUseCase(), uploadFileUseCase());
        }

        /**
         * The navigator receives the current Activity from activityProvider, so each instance is
         * tied to the activity component it was built in. The intent, share and user dependencies
         * come from the application component.
         */
        private AttendeeNavigatorImpl attendeeNavigatorImpl() {
            return new AttendeeNavigatorImpl(activityProvider.get(),
                    (AttendeeIntentFactory) AppComponentImpl.this.attendeeIntentFactoryProvider.get(),
                    (ShareIntentFactory) AppComponentImpl.this.shareIntentFactoryProvider.get(),
                    AppComponentImpl.this.userRepositoryProvider.get());
        }

        /**
         * Every call calls chatDataRepository() and pubNubStateStore() again. Whether two handlers
         * share that state depends on what those methods return.
         */
        private ChatSyncHandler chatSyncHandler() {
            return new ChatSyncHandler(AppComponentImpl.this.chatDataRepository(),
                    (PubNubSession) AppComponentImpl.this.pubNubSessionProvider.get(), AppComponentImpl.this.pubNubStateStore());
        }

        /**
         * This mixes an activity-level dependency (chatsNavigatorProvider) with application-level
         * ones. The activity's provider fields must already be assigned before this is called.
         */
        private ChannelPresenter channelPresenter() {
            return new ChannelPresenter((ChatRepository) AppComponentImpl.this.chatRepositoryProvider.get(),
                    chatsNavigatorProvider.get(), (SchedulersProvider) AppComponentImpl.this.schedulersProvider.get());
        }

        private UpdateAvailabilityChecker updateAvailabilityChecker() {
            return new UpdateAvailabilityChecker(appUpdateManagerProvider.get());
        }

        /**
         * The handler is built through the module's static factory, using the inAppUpdateModule
         * instance held by this component, plus the update manager and Context from this
         * component's providers.
         */
        private UpdateHandler updateHandler() {
            return InAppUpdateModule_ProvideUpdateHandlerFactory.provideUpdateHandler(inAppUpdateModule,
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

        /**
         * Notification settings are read through the application-level SettingsRepository, the
         * same provider AddCalendarEventUseCase uses.
         */
        private GetNotificationSettingsUseCase getNotificationSettingsUseCase() {
            return new GetNotificationSettingsUseCase((SettingsRepository) AppComponentImpl.this.settingsRepositoryProvider.get());
        }

        private TimeslotMapper timeslotMapper() {
            return new TimeslotMapper((com.google.gson.f) AppComponentImpl.this.gsonProvider.get());
        }

        /**
         * Each call builds a new TimeslotMapper for the repository; the mapper gets its Gson
         * instance from the application-level gsonProvider.
         */
        private TimeslotRepository timeslotRepository() {
            return new TimeslotRepository((ScheduleStorage) AppComponentImpl.this.scheduleStorageProvider.get(), timeslotMapper());
        }

        /**
         * Adding a calendar event also needs SettingsRepository, which removing one does not. Both
         * use the same calendarEventRepositoryProvider, so both work through the repository that
         * provider returns.
         */
        private AddCalendarEventUseCase addCalendarEventUseCase() {
            return new AddCalendarEventUseCase(AppComponentImpl.this.calendarEventRepositoryProvider.get(),
                    (SettingsRepository) AppComponentImpl.this.settingsRepositoryProvider.get());
        }

        private RemoveCalendarEventUseCase removeCalendarEventUseCase() {
            return new RemoveCalendarEventUseCase(AppComponentImpl.this.calendarEventRepositoryProvider.get());
        }

        private SyncCalendarUseCase syncCalendarUseCase() {
            return new SyncCalendarUseCase((CalendarRepository) AppComponentImpl.this.calendarRepositoryProvider.get());
        }

        /**
         * Block and unblock take their repository from the same blockRepositoryProvider, while
         * each call still makes a new use case. The two act on the same store only if that
         * provider returns one shared instance.
         */
        private UnblockUserUseCase unblockUserUseCase() {
            return new UnblockUserUseCase(AppComponentImpl.this.blockRepositoryProvider.get());
        }

        private BlockUserUseCase blockUserUseCase() {
            return new BlockUserUseCase(AppComponentImpl.this.blockRepositoryProvider.get());
        }

        /**
         * Saving and reading a note both draw from notesRepositoryProvider. A note written through
         * one use case is visible to the other only if that provider returns one shared
         * repository.
         */
        private SaveNoteUseCase saveNoteUseCase() {
            return new SaveNoteUseCase(AppComponentImpl.this.notesRepositoryProvider.get());
        }

        private GetNoteUseCase getNoteUseCase() {
            return new GetNoteUseCase(AppComponentImpl.this.notesRepositoryProvider.get());
        }
    }
}

package com.sylebex.di;

import com.apollographql.apollo.ApolloClient;
import com.sylebex.application.analytics.events.FirebaseAnalyticsFactory;
import com.sylebex.application.analytics.events.app.AppStartEvents;
import com.sylebex.application.analytics.events.appstart.AppStartEventsFactory;
import com.sylebex.application.analytics.events.browser.BrowserEvents;
import com.sylebex.application.analytics.events.browser.BrowserEventsFactory;
import com.sylebex.application.analytics.events.calendar.CalendarEvents;
import com.sylebex.application.analytics.events.calendar.CalendarEventsFactory;
import com.sylebex.application.analytics.events.chat.ChatEvents;
import com.sylebex.application.analytics.events.chat.ChatEventsFactory;
import com.sylebex.application.analytics.events.discover.DiscoverEvents;
import com.sylebex.application.analytics.events.discover.DiscoverEventsFactory;
import com.sylebex.application.analytics.events.favourite.FavouriteEvents;
import com.sylebex.application.analytics.events.favourite.FavouriteEventsFactory;
import com.sylebex.application.analytics.login.LoginEvents;
import com.sylebex.application.analytics.events.login.LoginEventsFactory;
import com.sylebex.application.analytics.navigation.NavigationEvents;
import com.sylebex.application.analytics.events.navigation.NavigationEventsFactory;
import com.sylebex.application.analytics.notification.NotificationEvents;
import com.sylebex.application.analytics.events.notification.NotificationEventsFactory;
import com.sylebex.application.analytics.events.policy.PolicyEvents;
import com.sylebex.application.analytics.events.policy.PolicyEventsFactory;
import com.sylebex.application.analytics.qr.QrEvents;
import com.sylebex.application.analytics.events.qr.QrEventsFactory;
import com.sylebex.application.analytics.events.chat.ReadReceiptEvents;
import com.sylebex.application.analytics.events.readreceipt.ReadReceiptEventsFactory;
import com.sylebex.application.analytics.schedule.ScheduleEvents;
import com.sylebex.application.analytics.events.schedule.ScheduleEventsFactory;
import com.sylebex.application.analytics.screen.ScreenEvents;
import com.sylebex.application.analytics.events.screen.ScreenEventsFactory;
import com.sylebex.application.analytics.events.search.SearchEvents;
import com.sylebex.application.analytics.events.search.SearchEventsFactory;
import com.sylebex.application.analytics.events.social.SocialEvents;
import com.sylebex.application.analytics.events.social.SocialEventsFactory;
import com.sylebex.application.session.SessionCleanerFactory;
import com.sylebex.data.base.LocalDataSource;
import com.sylebex.data.cache.file.FileCache;
import com.sylebex.data.chat.ChatApiFactory;
import com.sylebex.data.chat.ChatApolloServiceFactory;
import com.sylebex.data.chat.ChatCache;
import com.sylebex.data.chat.ChatDataRepositoryFactory;
import com.sylebex.data.chat.ChatGraphQlDataSourceFactory;
import com.sylebex.data.chat.ChatRestDataSourceFactory;
import com.sylebex.data.chat.ChatSchedulerProviderFactory;
import com.sylebex.data.chat.PubNubConfigurationFactory;
import com.sylebex.data.chat.converter.ChannelConverterFactory;
import com.sylebex.data.chat.converter.MessageConverterFactory;
import com.sylebex.data.chat.converter.UserConverterFactory;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.network.ChatApolloService;
import com.sylebex.data.chat.pubnub.PendingMessageTracker;
import com.sylebex.data.chat.pubnub.PendingMessageTrackerFactory;
import com.sylebex.data.chat.pubnub.PubNubChatDataSource;
import com.sylebex.data.chat.pubnub.PubNubChatDataSourceFactory;
import com.sylebex.data.chat.pubnub.PubNubClient;
import com.sylebex.data.chat.pubnub.PubNubClientFactory;
import com.sylebex.data.chat.pubnub.PubNubConfiguration;
import com.sylebex.data.chat.pubnub.mapper.ChannelMapper;
import com.sylebex.data.chat.pubnub.mapper.ChannelMapperFactory;
import com.sylebex.data.chat.pubnub.mapper.MemberMapper;
import com.sylebex.data.chat.pubnub.mapper.MemberMapperFactory;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapperFactory;
import com.sylebex.data.chat.pubnub.mapper.MessageContentMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageContentMapperFactory;
import com.sylebex.data.chat.pubnub.mapper.MessageMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageMapperFactory;
import com.sylebex.data.chat.pubnub.mapper.MessageMetaMapperFactory;
import com.sylebex.data.chat.pubnub.model.ChannelState;
import com.sylebex.data.chat.pubnub.model.ChannelStateCache;
import com.sylebex.data.chat.pubnub.model.ChannelStateCacheFactory;
import com.sylebex.data.chat.pubnub.model.ChannelStateMapper;
import com.sylebex.data.chat.pubnub.model.ChannelStateMapperFactory;
import com.sylebex.data.chat.pubnub.parsing.ActionParser;
import com.sylebex.data.chat.pubnub.parsing.ActionParserFactory;
import com.sylebex.data.chat.pubnub.parsing.MessageParser;
import com.sylebex.data.chat.pubnub.parsing.MessageParserFactory;
import com.sylebex.data.chat.pubnub.util.PubNubUtilsFactory;
import com.sylebex.data.chat.source.ChatDataSource;
import com.sylebex.data.chat.source.ChatLocalDataSource;
import com.sylebex.data.chat.source.ChatLocalDataSourceFactory;
import com.sylebex.data.chatblock.ChatBlockApiFactory;
import com.sylebex.data.chatblock.ChatBlockDataSourceFactory;
import com.sylebex.data.chatblock.ChatBlockRepositoryImplFactory;
import com.sylebex.data.chatstate.ChannelStateLocalDataSource;
import com.sylebex.data.chatstate.ChannelStateLocalDataSourceFactory;
import com.sylebex.data.chatstate.ChannelStateRepository;
import com.sylebex.data.chatstate.ChannelStateRepositoryImpl;
import com.sylebex.data.chatstate.ChannelStateRepositoryImplFactory;
import com.sylebex.data.chatstate.model.ChannelStateEntity;
import com.sylebex.data.database.migration.DatabaseMigrationFactory;
import com.sylebex.data.injection.RealmConfigurationFactory;
import com.sylebex.data.injection.RemoteConfigDefaultsFactory;
import com.sylebex.data.network.AuthInterceptorFactory;
import com.sylebex.data.network.AuthenticatedOkHttpClientFactory;
import com.sylebex.data.network.BaseOkHttpClientFactory;
import com.sylebex.data.network.GraphQlHostInterceptorFactory;
import com.sylebex.data.network.HeaderInterceptorFactory;
import com.sylebex.data.network.InterceptorSetFactory;
import com.sylebex.data.network.RestHostInterceptorFactory;
import com.sylebex.data.network.TokenAuthenticatorFactory;
import com.sylebex.data.apolloclient.ApolloClientFactory;
import com.sylebex.data.network.auth.TokenAuthenticator;
import com.sylebex.data.apollo2.HttpErrorRelay;
import com.sylebex.data.network.error.HttpErrorRelayFactory;
import com.sylebex.data.network.retrofit.CallAdapterFactoryProvider;
import com.sylebex.data.network.retrofit.RetrofitFactory;
import com.sylebex.data.preferences.PreferenceStoreFactory;
import com.sylebex.data.token.auth.AuthTokenLocalSourceFactory;
import com.sylebex.data.token.auth.AuthTokenRepositoryImplFactory;
import com.sylebex.data.token.chat.ChatTokenApiFactory;
import com.sylebex.data.token.chat.ChatTokenRemoteDataSource;
import com.sylebex.data.token.chat.ChatTokenRemoteDataSourceImpl;
import com.sylebex.data.token.chat.ChatTokenRemoteDataSourceImplFactory;
import com.sylebex.data.token.chat.ChatTokenRepositoryImpl;
import com.sylebex.data.token.chat.ChatTokenRepositoryImplFactory;
import com.sylebex.data.token.chat.network.ChatTokenApi;
import com.sylebex.data.user.MeApiFactory;
import com.sylebex.data.user.UserDataSourceFactory;
import com.sylebex.data.user.UserRepositoryImplFactory;
import com.sylebex.data.user.network.MeApi;
import com.sylebex.di.factory.AuthTokenPreferenceFactory;
import com.sylebex.di.factory.ChatPreferenceFactory;
import com.sylebex.di.factory.ContextFactory;
import com.sylebex.di.factory.DeviceInfoFactory;
import com.sylebex.di.factory.EndpointConfigFactory;
import com.sylebex.di.factory.GsonConverterFactoryProvider;
import com.sylebex.di.factory.GsonFactory;
import com.sylebex.di.factory.RemoteConfigFactory;
import com.sylebex.di.factory.RxSharedPreferencesFactory;
import com.sylebex.di.factory.SessionPreferenceFactory;
import com.sylebex.di.factory.SharedPreferencesFactory;
import com.sylebex.domain.chat.ChatStore;
import com.sylebex.domain.preference.value.Preference;
import com.sylebex.features.chat.AttachmentCacheFactory;
import com.sylebex.features.chat.FileCacheFactory;
import com.sylebex.features.chat.attachment.cache.AttachmentCache;
import com.sylebex.features.chat.connection.ChatConnectionManagerFactory;
import com.sylebex.features.chat.token.ChatTokenInteractorImplFactory;
import com.sylebex.features.chat.token.ChatTokenMemoryCache;
import com.sylebex.features.chat.token.ChatTokenMemoryCacheFactory;
import com.sylebex.ui.common.platform.file.AndroidFileStorage;
import com.sylebex.ui.common.platform.file.AndroidFileStorageFactory;
import com.sylebex.ui.common.file.FileStorage;
import com.sylebex.ui.common.platform.network.AndroidNetworkStateCheckerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Every provider is a field assigned once in initialize and then passed to later factories. A
 * field read before its assignment would hand null to the factory, so each statement has to stay
 * after the ones that assign its inputs.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Interceptor> headerInterceptorProvider;

    private Provider<Set<Interceptor>> networkInterceptorsProvider;

    private Provider<OkHttpClient> baseOkHttpClientProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<HttpErrorRelay> httpErrorRelayProvider;

    private Provider<Interceptor> authInterceptorProvider;

    /**
     * The single authenticated client. Retrofit and Apollo both receive this provider, so REST and
     * GraphQL calls share one client instance and one auth interceptor.
     */
    private Provider<OkHttpClient> authenticatedOkHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ChatApi> chatApiProvider;

    private Provider<ChatDataSource> chatRestDataSourceProvider;

    private Provider<Interceptor> graphQlHostInterceptorProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<ChatApolloService> chatApolloServiceProvider;

    private Provider<ChatDataSource> chatGraphQlDataSourceProvider;

    private Provider<ChatLocalDataSource> chatLocalDataSourceProvider;

    private Provider<ChatStore> chatStoreProvider;

    private Provider<PubNubConfiguration> pubNubConfigurationProvider;

    private Provider<PubNubClient> pubNubClientProvider;

    private Provider<MessageContentMapper> messageContentMapperProvider;

    private Provider<MessageParser> messageParserProvider;

    private Provider<MessageMapper> messageMapperProvider;

    private Provider<ChannelMapper> channelMapperProvider;

    private Provider<ActionParser> actionParserProvider;

    private Provider<MessageActionMapper> messageActionMapperProvider;

    private Provider<Preference<String>> chatPreferenceProvider;

    /**
     * Unscoped, so each get builds a new cache. That cache is separate from the single instance
     * cached behind channelCacheProvider.
     */
    private Provider<ChannelStateCache> channelStateCacheProvider;

    private Provider<ChannelStateMapper> channelStateMapperProvider;

    private Provider<ChannelStateLocalDataSource> channelStateLocalDataSourceProvider;

    private Provider<LocalDataSource<ChannelStateEntity>> channelStateLocalSourceProvider;

    /**
     * Unscoped, so each get builds a new repository. That repository is separate from the single
     * instance cached behind channelStateRepositoryProvider.
     */
    private Provider<ChannelStateRepositoryImpl> channelStateRepositoryImplProvider;

    private Provider<ChannelStateRepository> channelStateRepositoryProvider;

    private Provider<AndroidFileStorage> androidFileStorageProvider;

    private Provider<FileStorage> fileStorageProvider;

    private Provider<FileCache> fileCacheProvider;

    private Provider<AttachmentCache> attachmentCacheProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<LoginEvents> loginEventsProvider;

    private Provider<AppStartEvents> appStartEventsProvider;

    private Provider<CalendarEvents> calendarEventsProvider;

    private Provider<ChatEvents> chatEventsProvider;

    private Provider<DiscoverEvents> discoverEventsProvider;

    private Provider<BrowserEvents> browserEventsProvider;

    private Provider<NavigationEvents> navigationEventsProvider;

    private Provider<NotificationEvents> notificationEventsProvider;

    private Provider<PolicyEvents> policyEventsProvider;

    private Provider<ReadReceiptEvents> readReceiptEventsProvider;

    private Provider<ScheduleEvents> scheduleEventsProvider;

    private Provider<SearchEvents> searchEventsProvider;

    private Provider<SocialEvents> socialEventsProvider;

    private Provider<FavouriteEvents> favouriteEventsProvider;

    private Provider<ScreenEvents> screenEventsProvider;

    private Provider<QrEvents> qrEventsProvider;

    private Provider<ChatCache<ChannelState>> channelCacheProvider;

    private Provider<MemberMapper> memberMapperProvider;

    private Provider<PendingMessageTracker> pendingMessageTrackerProvider;

    private Provider<PubNubChatDataSource> pubNubChatDataSourceProvider;

    private Provider<ChatTokenApi> chatTokenApiProvider;

    private Provider<ChatTokenRemoteDataSourceImpl> chatTokenRemoteDataSourceImplProvider;

    private Provider<ChatTokenRemoteDataSource> chatTokenRemoteDataSourceProvider;

    private Provider<ChatTokenMemoryCache> chatTokenMemoryCacheProvider;

    private Provider<ChatTokenRepositoryImpl> chatTokenRepositoryImplProvider;

    private Provider<MeApi> meApiProvider;

    // Wires the configuration, networking, chat, user, chat block and analytics providers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(com.sylebex.di.factory.AppModule appModule,
            com.sylebex.data.appearance.AppearanceModule appearanceModule,
            com.sylebex.data.attendance.AttendanceApiModule attendanceApiModule,
            com.sylebex.data.attendance.similar.SimilarAttendanceApiModule similarAttendanceApiModule,
            com.sylebex.data.attendance.note.AttendanceNoteApiModule attendanceNoteApiModule,
            com.sylebex.data.me.contacts.scans.ContactScansApiModule contactScansApiModule,
            com.sylebex.data.country.CountryApiModule countryApiModule,
            com.sylebex.data.me.contacts.appearance.ContactsAppearanceApiModule contactsAppearanceApiModule,
            com.sylebex.data.me.contacts.requests.ContactRequestsApiModule contactRequestsApiModule,
            com.sylebex.data.discovery.DiscoveryApiModule discoveryApiModule,
            com.sylebex.data.industry.IndustryApiModule industryApiModule,
            com.sylebex.data.topic.TopicApiModule topicApiModule,
            com.sylebex.data.tracktype.TrackTypeApiModule trackTypeApiModule,
            com.sylebex.data.publicroles.PublicRolesApiModule publicRolesApiModule,
            com.sylebex.data.schedule.timeslot.TimeslotApiModule timeslotApiModule,
            com.sylebex.data.schedule.track.TrackApiModule trackApiModule,
            com.sylebex.data.user.UserApiModule userApiModule,
            com.sylebex.data.authentication.AuthenticationApiModule authenticationApiModule,
            com.sylebex.data.token.fcm.FcmTokenApiModule fcmTokenApiModule,
            com.sylebex.data.token.chat.ChatTokenApiModule chatTokenApiModule,
            com.sylebex.data.notification.NotificationApiModule notificationApiModule,
            com.sylebex.features.login.UserModule userModule,
            com.sylebex.di.factory.UiModule uiModule,
            com.sylebex.di.factory.RemoteConfigModule remoteConfigModule,
            com.sylebex.data.injection.ConfigModule configModule,
            com.sylebex.di.factory.GsonModule gsonModule,
            com.sylebex.data.network.OkHttpModule okHttpModule,
            com.sylebex.data.network.NetworkModule networkModule,
            com.sylebex.data.network.InterceptorsModule interceptorsModule,
            com.sylebex.data.apolloclient.ApolloModule apolloModule,
            com.sylebex.data.network.retrofit.RetrofitModule retrofitModule,
            com.sylebex.data.injection.DataModule dataModule,
            com.sylebex.data.injection.LocalDataModule localDataModule,
            com.sylebex.di.factory.SessionModule sessionModule,
            com.sylebex.data.injection.RealmModule realmModule,
            com.sylebex.di.factory.PreferencesModule preferencesModule,
            com.sylebex.application.analytics.AnalyticsModule analyticsModule,
            com.sylebex.application.analytics.events.AnalyticsEventsModule analyticsEventsModule,
            com.sylebex.ui.feature.splash.SplashModule splashModule,
            com.sylebex.data.connection.ConnectionModule connectionModule,
            com.sylebex.features.notifications.NotificationsModule notificationsModule,
            com.sylebex.features.notifications.firebase.FirebaseNotificationsModule firebaseNotificationsModule,
            com.sylebex.features.notifications.firebase.builders.NotificationBuilderModule notificationBuilderModule,
            com.sylebex.features.notifications.firebase.intents.NotificationIntentModule notificationIntentModule,
            com.sylebex.features.chat.ChatFeatureModule chatFeatureModule,
            com.sylebex.data.chat.ChatModule chatModule,
            com.sylebex.data.settings.SettingsApiModule settingsApiModule,
            com.sylebex.data.chatblock.ChatBlockApiModule chatBlockApiModule,
            com.sylebex.data.drawer.DrawerApiModule drawerApiModule,
            com.sylebex.data.location.LocationApiModule locationApiModule,
            com.sylebex.data.calendarevent.CalendarEventApiModule calendarEventApiModule,
            com.sylebex.data.calendarevent.invitation.InvitationApiModule invitationApiModule,
            com.sylebex.data.responsestatuses.ResponseStatusesApiModule responseStatusesApiModule,
            com.sylebex.data.session.SessionApiModule sessionApiModule,
            com.sylebex.features.background.BackgroundModule backgroundModule,
            com.sylebex.data.search.network.SearchModule searchModule,
            com.sylebex.data.video.source.VideoApiModule videoApiModule,
            com.sylebex.data.contenttheme.api.ContentThemeApiModule contentThemeApiModule,
            com.sylebex.video.VideoModule videoModule,
            com.sylebex.data.perks.di.PerkApiModule perkApiModule,
            com.sylebex.data.links.api.AppLinkApiModule appLinkApiModule,
            com.sylebex.data.webapp.WebAppApiModule webAppApiModule,
            com.sylebex.data.misc.di.MiscApiModule miscApiModule,
            com.sylebex.data.common.di.CommonApiModule commonApiModule,
            com.sylebex.data.iconfont.IconFontApiModule iconFontApiModule,
            com.sylebex.data.logout.di.LogoutApiModule logoutApiModule,
            com.sylebex.data.eventformat.di.EventFormatApiModule eventFormatApiModule) {
        // Remote config is cached for the life of the component. Its defaults provider is assigned
        // inside the argument list, before the factory receives it.
        firebaseRemoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(remoteConfigModule,
                remoteConfigDefaultsProvider = RemoteConfigDefaultsFactory.create(configModule)));
        // One cached Realm configuration with a cached migration. The chat store, the user, chat
        // block and channel state sources, and the session cleaner all share this instance.
        realmConfigurationProvider = DoubleCheck.provider(RealmConfigurationFactory.create(realmModule,
                databaseMigrationProvider = DoubleCheck.provider(DatabaseMigrationFactory.create())));
        // The chain is built innermost first: context, SharedPreferences, the Rx wrapper, the
        // preference store, then the session preference. Every link is cached, so each preference
        // built from preferenceStoreProvider shares one store over one SharedPreferences.
        sessionPreferenceProvider = DoubleCheck.provider(SessionPreferenceFactory.create(preferencesModule,
                preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(rxSharedPreferencesProvider = DoubleCheck.provider(RxSharedPreferencesFactory.create(preferencesModule,
                sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModule, contextProvider = DoubleCheck.provider(ContextFactory.create(appModule))))))))));
        // Endpoint config is read from the single remote config. The REST and GraphQL host
        // interceptors both take this provider, so both hosts come from the same config instance.
        Provider endpointConfig = endpointConfigProvider = DoubleCheck.provider(EndpointConfigFactory.create(remoteConfigModule, firebaseRemoteConfigProvider));
        // Not wrapped in DoubleCheck, so each get builds a new cleaner. Every cleaner still
        // reaches the same cached Realm configuration, session preference, endpoint config and
        // SharedPreferences.
        sessionCleanerProvider = SessionCleanerFactory.create(realmConfigurationProvider, sessionPreferenceProvider, endpointConfig, sharedPreferencesProvider);
        // The auth token repository is cached. The token authenticator and the auth interceptor
        // both receive this provider, so token reads and refreshes go through one repository over
        // one token preference.
        authTokenRepositoryProvider = DoubleCheck.provider(authTokenRepositoryImplProvider = AuthTokenRepositoryImplFactory.create(authTokenLocalSourceProvider = DoubleCheck.provider(authTokenLocalSourceImplProvider = AuthTokenLocalSourceFactory.create(authTokenPreferenceProvider = DoubleCheck.provider(AuthTokenPreferenceFactory.create(preferencesModule,
                preferenceStoreProvider))))));
        restHostInterceptorProvider = DoubleCheck.provider(RestHostInterceptorFactory.create(networkModule, endpointConfigProvider));
        gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryProvider.create(gsonModule, gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule))));
        callAdapterFactoryProvider = DoubleCheck.provider(CallAdapterFactoryProvider.create(retrofitModule));
        // Unscoped set provider, which builds a new set on each get. The base client that receives
        // it is cached.
        interceptorsProvider = InterceptorSetFactory.create(interceptorsModule);
        // Device info comes from an unscoped provider. The header interceptor that takes it is
        // cached.
        headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(networkModule, deviceInfoProvider = DeviceInfoFactory.create(appModule)));
        // builder(1, 0) declares one single-element provider and no collection providers. The
        // network interceptor set therefore holds only the header interceptor.
        SetFactory networkInterceptorSetFactory = (SetFactory) (networkInterceptorsProvider = SetFactory.builder(1, 0).addProvider(headerInterceptorProvider).build());
        // The base client takes the application interceptor set and the network interceptor set.
        // The authenticated client below is built on top of this cached instance.
        baseOkHttpClientProvider = DoubleCheck.provider(BaseOkHttpClientFactory.create(okHttpModule, interceptorsProvider, networkInterceptorSetFactory));
        tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorFactory.create(okHttpModule, authTokenRepositoryProvider));
        // One cached relay. The auth interceptor and any other reader of httpErrorRelayProvider
        // share the same instance.
        Provider httpErrorRelay = httpErrorRelayProvider = DoubleCheck.provider(HttpErrorRelayFactory.create());
        Provider authInterceptor = authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule, tokenAuthenticatorProvider, httpErrorRelay, authTokenRepositoryProvider));
        // Wraps the cached base client with the auth interceptor. Both Retrofit and Apollo read
        // this provider.
        Provider authenticatedOkHttpClient = authenticatedOkHttpClientProvider = DoubleCheck.provider(AuthenticatedOkHttpClientFactory.create(okHttpModule, baseOkHttpClientProvider, authInterceptor));
        // Arguments are evaluated innermost first and left to right, so retrofitProvider and
        // chatApiProvider are assigned inside this statement. The chat token, user and chat block
        // APIs below read retrofitProvider and must stay after it.
        chatRestDataSourceProvider = DoubleCheck.provider(ChatRestDataSourceFactory.create(chatModule,
                chatApiProvider = DoubleCheck.provider(ChatApiFactory.create(chatModule,
                retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitModule, restHostInterceptorProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider, authenticatedOkHttpClient))))));
        // Apollo uses the GraphQL host interceptor and the same authenticated client as Retrofit.
        // The Apollo client, service and data source are each cached.
        chatGraphQlDataSourceProvider = DoubleCheck.provider(ChatGraphQlDataSourceFactory.create(chatModule,
                chatApolloServiceProvider = DoubleCheck.provider(ChatApolloServiceFactory.create(chatModule,
                apolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(apolloModule,
                graphQlHostInterceptorProvider = DoubleCheck.provider(GraphQlHostInterceptorFactory.create(networkModule, endpointConfigProvider)), authenticatedOkHttpClientProvider))))));
        // ChatStore is one cached ChatLocalDataSource over the shared Realm configuration.
        // chatLocalDataSourceProvider on its own builds a new source on each get.
        chatStoreProvider = DoubleCheck.provider(chatLocalDataSourceProvider = ChatLocalDataSourceFactory.create(realmConfigurationProvider));
        // The PubNub configuration and client are cached. The client also receives the shared Gson
        // instance.
        pubNubClientProvider = DoubleCheck.provider(PubNubClientFactory.create(pubNubConfigurationProvider = DoubleCheck.provider(PubNubConfigurationFactory.create(chatModule,
                (Provider) PubNubUtilsFactory.create())), gsonProvider));
        // Unscoped, so each get gives a new mapper. The message mapper and the message action
        // mapper each get their own instance from this provider.
        messageContentMapperProvider = MessageContentMapperFactory.create((Provider) PubNubUtilsFactory.create());
        // The cast recovers the factory type from the field so that it can be passed to the
        // message mapper below.
        MessageParserFactory messageParserFactory = (MessageParserFactory) (messageParserProvider = MessageParserFactory.create(gsonProvider));
        messageMapperProvider = MessageMapperFactory.create(messageContentMapperProvider, messageParserFactory, MessageMetaMapperFactory.create());
        channelMapperProvider = ChannelMapperFactory.create(PubNubUtilsFactory.create());
        // The action parser is unscoped and reads the shared Gson instance.
        messageActionMapperProvider = MessageActionMapperFactory.create(actionParserProvider = ActionParserFactory.create(gsonProvider), messageContentMapperProvider,
                MessageMetaMapperFactory.create());
        chatPreferenceProvider = DoubleCheck.provider(ChatPreferenceFactory.create(preferencesModule, preferenceStoreProvider));
        // Caches one channel cache built over the cached chat preference.
        // channelStateCacheProvider itself builds a new cache on each get.
        channelCacheProvider = DoubleCheck.provider(channelStateCacheProvider = ChannelStateCacheFactory.create((Provider) PubNubUtilsFactory.create(),
                chatPreferenceProvider));
        memberMapperProvider = MemberMapperFactory.create(PubNubUtilsFactory.create());
        // The tracker is cached. Every data source built by the unscoped provider below shares
        // this one tracker.
        Provider pendingMessageTracker = pendingMessageTrackerProvider = DoubleCheck.provider(PendingMessageTrackerFactory.create());
        Provider<PubNubClient> pubNubClient = pubNubClientProvider;
        // The same cached client fills both of the first two parameters, and the raw casts let one
        // provider serve both. This data source is unscoped, but its client, channel cache and
        // tracker are shared instances.
        pubNubChatDataSourceProvider = PubNubChatDataSourceFactory.create((Provider) pubNubClient, (Provider) pubNubClient, messageMapperProvider, channelMapperProvider, messageActionMapperProvider, channelCacheProvider, memberMapperProvider, pendingMessageTracker,
                gsonProvider);
        // The chat token API is created from the Retrofit instance assigned above. Its remote
        // source is cached behind chatTokenRemoteDataSourceProvider.
        chatTokenRemoteDataSourceProvider = DoubleCheck.provider(chatTokenRemoteDataSourceImplProvider = ChatTokenRemoteDataSourceImplFactory.create(chatTokenApiProvider = DoubleCheck.provider(ChatTokenApiFactory.create(chatTokenApiModule,
                retrofitProvider))));
        // One memory cache per component. The cached token repository and interactor below both
        // sit on top of it.
        Provider chatTokenMemoryCache = chatTokenMemoryCacheProvider = DoubleCheck.provider(ChatTokenMemoryCacheFactory.create());
        // The scheduler provider passed to the interactor is unscoped.
        chatTokenInteractorProvider = DoubleCheck.provider(chatTokenInteractorImplProvider = ChatTokenInteractorImplFactory.create(chatTokenRepositoryProvider = DoubleCheck.provider(chatTokenRepositoryImplProvider = ChatTokenRepositoryImplFactory.create(chatTokenRemoteDataSourceProvider,
                chatTokenMemoryCache)), ChatSchedulerProviderFactory.create()));
        // The network state checker is cached over the application context.
        Provider networkStateChecker = networkStateCheckerProvider = DoubleCheck.provider(networkStateCheckerImplProvider = AndroidNetworkStateCheckerFactory.create(contextProvider));
        // Unscoped, so each get builds a new connection manager. Every instance shares the cached
        // token interactor and network checker.
        chatConnectionManagerProvider = ChatConnectionManagerFactory.create(chatTokenInteractorProvider, networkStateChecker);
        // The repository provider is unscoped. Its REST and GraphQL sources, chat store and chat
        // preference are cached, while the PubNub data source and connection manager providers
        // passed here are not.
        chatDataRepositoryProvider = ChatDataRepositoryFactory.create(ChannelConverterFactory.create(), MessageConverterFactory.create(), chatRestDataSourceProvider, chatGraphQlDataSourceProvider,
                chatStoreProvider, (Provider) pubNubChatDataSourceProvider, (Provider) chatConnectionManagerProvider, UserConverterFactory.create(), chatPreferenceProvider);
        // The user repository and data source are cached. The Me API is created from the shared
        // Retrofit instance, and the data source uses the shared Realm configuration.
        userRepositoryProvider = DoubleCheck.provider(userRepositoryImplProvider = UserRepositoryImplFactory.create(userDataSourceProvider = DoubleCheck.provider(userDataSourceImplProvider = UserDataSourceFactory.create(meApiProvider = DoubleCheck.provider(MeApiFactory.create(userApiModule,
                retrofitProvider)), realmConfigurationProvider))));
        // Same pattern as the user repository: the cached repository and data source sit over a
        // cached API and the shared Realm configuration.
        chatBlockRepositoryProvider = DoubleCheck.provider(chatBlockRepositoryImplProvider = ChatBlockRepositoryImplFactory.create(chatBlockDataSourceProvider = DoubleCheck.provider(chatBlockDataSourceImplProvider = ChatBlockDataSourceFactory.create(chatBlockApiProvider = DoubleCheck.provider(ChatBlockApiFactory.create(chatBlockApiModule,
                retrofitProvider)), realmConfigurationProvider))));
        // The channel state mapper is cached and passed to the local data source below.
        Provider channelStateMapper = channelStateMapperProvider = DoubleCheck.provider(ChannelStateMapperFactory.create());
        // The local source and the repository are cached behind channelStateLocalSourceProvider
        // and channelStateRepositoryProvider. Their Impl providers build new instances on each
        // get.
        channelStateRepositoryProvider = DoubleCheck.provider(channelStateRepositoryImplProvider = ChannelStateRepositoryImplFactory.create(channelStateLocalSourceProvider = DoubleCheck.provider(channelStateLocalDataSourceProvider = ChannelStateLocalDataSourceFactory.create(realmConfigurationProvider,
                channelStateMapper))));
        // File storage is cached over the application context. The file cache and attachment cache
        // built from it are cached too.
        Provider fileStorage = fileStorageProvider = DoubleCheck.provider(androidFileStorageProvider = AndroidFileStorageFactory.create(contextProvider));
        attachmentCacheProvider = DoubleCheck.provider(AttachmentCacheFactory.create(chatFeatureModule, fileCacheProvider = DoubleCheck.provider(FileCacheFactory.create(chatFeatureModule, contextProvider, fileStorage))));
        // The Firebase analytics instance is cached for the component and created from the
        // application context.
        firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(analyticsEventsModule, contextProvider));
        // Each event group is cached, so every caller gets one instance per group for the life of
        // the component.
        loginEventsProvider = DoubleCheck.provider(LoginEventsFactory.create());
        appStartEventsProvider = DoubleCheck.provider(AppStartEventsFactory.create());
        calendarEventsProvider = DoubleCheck.provider(CalendarEventsFactory.create());
        chatEventsProvider = DoubleCheck.provider(ChatEventsFactory.create());
        discoverEventsProvider = DoubleCheck.provider(DiscoverEventsFactory.create());
        browserEventsProvider = DoubleCheck.provider(BrowserEventsFactory.create());
        navigationEventsProvider = DoubleCheck.provider(NavigationEventsFactory.create());
        notificationEventsProvider = DoubleCheck.provider(NotificationEventsFactory.create());
        policyEventsProvider = DoubleCheck.provider(PolicyEventsFactory.create());
        readReceiptEventsProvider = DoubleCheck.provider(ReadReceiptEventsFactory.create());
        scheduleEventsProvider = DoubleCheck.provider(ScheduleEventsFactory.create());
        searchEventsProvider = DoubleCheck.provider(SearchEventsFactory.create());
        socialEventsProvider = DoubleCheck.provider(SocialEventsFactory.create());
        favouriteEventsProvider = DoubleCheck.provider(FavouriteEventsFactory.create());
        screenEventsProvider = DoubleCheck.provider(ScreenEventsFactory.create());
        qrEventsProvider = DoubleCheck.provider(QrEventsFactory.create());
    }
}

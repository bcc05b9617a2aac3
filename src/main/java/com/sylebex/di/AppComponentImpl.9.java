package com.sylebex.di;

import android.content.res.Resources;
import androidx.work.ListenableWorker;
import androidx.work.r;
import com.sylebex.application.injection.factories.AppInitializer;
import com.sylebex.application.injection.factories.AppInitializersFactory;
import com.sylebex.application.injection.factories.CrashlyticsInitializer;
import com.sylebex.application.injection.factories.DefaultsInitializerFactory;
import com.sylebex.application.injection.factories.LifecycleInitializer;
import com.sylebex.application.injection.factories.LoggingInitializer;
import com.sylebex.application.injection.factories.SchedulerInitializerFactory;
import com.sylebex.application.injection.factories.ThemeInitializerFactory;
import com.sylebex.application.injection.factories.TimeZoneInitializerFactory;
import com.sylebex.application.injection.factories.UserAnalyticsInitializer;
import com.sylebex.application.injection.factories.WorkManagerInitializerFactory;
import com.sylebex.application.setup.ApplicationModule;
import com.sylebex.application.setup.tracking.TrackingModule;
import com.sylebex.core.models.Mapper;
import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.industry.Industry;
import com.sylebex.core.models.topic.Topic;
import com.sylebex.data.ResourceStringProvider;
import com.sylebex.data.agenda.filter.mapper.AgendaFilterMapper;
import com.sylebex.data.agenda.filter.mapper.AgendaFilterMapperFactory;
import com.sylebex.data.appearance.AppearanceModule;
import com.sylebex.data.attendance.AttendanceModule;
import com.sylebex.data.attendance.local.AttendanceLocalDataSource;
import com.sylebex.data.attendance.note.NoteModule;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule;
import com.sylebex.data.authentication.AuthenticationModule;
import com.sylebex.data.calendarevent.CalendarEventModule;
import com.sylebex.data.calendarevent.invitation.InvitationModule;
import com.sylebex.data.chat.ChatDataModule;
import com.sylebex.data.chat.ChatRepositoryImpl;
import com.sylebex.data.chatblock.ChatBlockModule;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.config.injection.ConfigModule;
import com.sylebex.data.connection.ConnectionApiFactory;
import com.sylebex.data.connection.ConnectionDataSourceFactory;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.connection.ConnectionRepositoryImplFactory;
import com.sylebex.data.connection.ConnectionSource;
import com.sylebex.data.connection.FacebookConnectionSourceFactory;
import com.sylebex.data.connection.PhonebookConnectionSourceFactory;
import com.sylebex.data.connection.TwitterConnectionSourceFactory;
import com.sylebex.data.content.injection.ContentModule;
import com.sylebex.data.contenttheme.injection.ContentThemeModule;
import com.sylebex.data.country.CountryModule;
import com.sylebex.data.discovery.DiscoveryModule;
import com.sylebex.data.drawer.DrawerModule;
import com.sylebex.data.eventformat.injection.EventFormatModule;
import com.sylebex.data.iconfont.IconFontModule;
import com.sylebex.data.industry.IndustryModule;
import com.sylebex.data.links.injection.LinksModule;
import com.sylebex.data.location.LocationModule;
import com.sylebex.data.logout.LogoutDataRepository;
import com.sylebex.data.logout.LogoutDataRepositoryFactory;
import com.sylebex.data.logout.injection.LogoutApiFactory;
import com.sylebex.data.logout.injection.LogoutModule;
import com.sylebex.data.logout.network.LogoutApi;
import com.sylebex.data.logout.remote.LogoutRemoteDataSource;
import com.sylebex.data.logout.remote.LogoutRemoteDataSourceImpl;
import com.sylebex.data.logout.remote.LogoutRemoteDataSourceImplFactory;
import com.sylebex.data.me.contacts.appearance.ContactAppearanceModule;
import com.sylebex.data.me.contacts.requests.ContactRequestsModule;
import com.sylebex.data.me.contacts.scans.ScansModule;
import com.sylebex.data.notification.NotificationModule;
import com.sylebex.data.perks.injection.PerksModule;
import com.sylebex.data.persistence.CacheModule;
import com.sylebex.data.persistence.DatabaseModule;
import com.sylebex.data.persistence.PreferencesModule;
import com.sylebex.data.persistence.StorageModule;
import com.sylebex.data.publicroles.PublicRolesModule;
import com.sylebex.data.remote.ApiModule;
import com.sylebex.data.remote.HttpClientModule;
import com.sylebex.data.remote.RemoteModule;
import com.sylebex.data.remote.auth.AuthModule;
import com.sylebex.data.remote.errors.ErrorHandlingModule;
import com.sylebex.data.remote.headers.AuthHeaderStore;
import com.sylebex.data.resource.model.ResourceFile;
import com.sylebex.data.resource.reader.CountriesResourceReader;
import com.sylebex.data.resource.reader.CountriesResourceReaderFactory;
import com.sylebex.data.resource.reader.DiscoveryResourceReaderFactory;
import com.sylebex.data.resource.reader.IndustriesResourceReader;
import com.sylebex.data.resource.reader.IndustriesResourceReaderFactory;
import com.sylebex.data.resource.reader.PublicRolesResourceReaderFactory;
import com.sylebex.data.resource.reader.TopicsResourceReader;
import com.sylebex.data.resource.reader.TopicsResourceReaderFactory;
import com.sylebex.data.resource.reader.TrackTypesResourceReader;
import com.sylebex.data.resource.reader.TrackTypesResourceReaderFactory;
import com.sylebex.data.responsestatuses.ResponseStatusesModule;
import com.sylebex.data.schedule.timeslot.TimeslotModule;
import com.sylebex.data.schedule.track.TrackModule;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.session.SessionController;
import com.sylebex.data.session.SessionLocalDataSource;
import com.sylebex.di.factory.SessionModule;
import com.sylebex.data.session.SessionRemoteDataSource;
import com.sylebex.data.session.UserSessionController;
import com.sylebex.data.session.UserSessionControllerFactory;
import com.sylebex.data.settings.SettingsModule;
import com.sylebex.data.token.chat.ChatTokenModule;
import com.sylebex.data.token.fcm.FcmTokenApiFactory;
import com.sylebex.data.token.fcm.FcmTokenDataSourceFactory;
import com.sylebex.data.token.fcm.FcmTokenModule;
import com.sylebex.data.token.fcm.FcmTokenRepositoryImplFactory;
import com.sylebex.data.topic.TopicModule;
import com.sylebex.data.tracktype.TrackTypeModule;
import com.sylebex.data.user.UserModule;
import com.sylebex.data.video.injection.VideoModule;
import com.sylebex.data.webapp.WebAppModule;
import com.sylebex.di.factory.AppModule;
import com.sylebex.di.factory.DataModule;
import com.sylebex.di.factory.HelperFactory;
import com.sylebex.di.factory.NetworkModule;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.ResourcesFactory;
import com.sylebex.di.factory.ServiceModule;
import com.sylebex.di.factory.UiModule;
import com.sylebex.di.factory.binding.ActivityBindingModule;
import com.sylebex.domain.app.AppStateRepository;
import com.sylebex.domain.app.usecase.GetAppStateUseCaseFactory;
import com.sylebex.domain.bundle.repository.BundleRepository;
import com.sylebex.domain.currentuser.CurrentUserRepository;
import com.sylebex.domain.logout.LogoutRepository;
import com.sylebex.domain.logout.LogoutUseCase;
import com.sylebex.domain.logout.LogoutUseCaseFactory;
import com.sylebex.domain.preferences.storage.Preference;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.background.BackgroundWorkFactory;
import com.sylebex.features.background.jobs.runner.JobRunner;
import com.sylebex.features.background.task.workmanager.ChildWorkerFactory;
import com.sylebex.features.background.task.workmanager.DefaultWorker;
import com.sylebex.features.background.task.workmanager.DefaultWorkerAssistedFactory;
import com.sylebex.features.bundles.refresh.work.factory.ContactsRefreshJobCreatorFactory;
import com.sylebex.features.bundles.refresh.work.factory.ScheduleRefreshJobCreatorFactory;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chat.channels.list.mapper.ChannelMapper;
import com.sylebex.features.chat.channels.list.mapper.ChannelMapperFactory;
import com.sylebex.features.chat.display.ChatDisplayNameResolver;
import com.sylebex.features.chat.display.ChatDisplayNameResolverImpl;
import com.sylebex.features.chat.display.ChatDisplayNameResolverImplFactory;
import com.sylebex.features.chat.push.ChatPushHandlerFactory;
import com.sylebex.features.chat.push.mapper.PushPayloadMapperFactory;
import com.sylebex.features.chat.push.mapper.message.PushMessageMapperFactory;
import com.sylebex.features.login.LoginModule;
import com.sylebex.features.notifications.PushNotificationsModule;
import com.sylebex.features.notifications.firebase.ChatNotifierFactory;
import com.sylebex.features.notifications.firebase.FirebaseModule;
import com.sylebex.features.notifications.firebase.FirebaseNotificationDispatcher;
import com.sylebex.features.notifications.firebase.channels.NotificationChannelsModule;
import com.sylebex.features.notifications.firebase.token.FirebaseTokenModule;
import com.sylebex.ui.common.viewmodel.InjectingViewModelFactoryFactory;
import com.sylebex.ui.feature.about.navigation.AboutNavigatorImplFactory;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigatorImplFactory;
import com.sylebex.ui.feature.checkin.navigation.CheckinNavigatorImplFactory;
import com.sylebex.ui.feature.connect.ConnectNavigatorImplFactory;
import com.sylebex.ui.feature.contacts.ContactsActionHandler;
import com.sylebex.ui.feature.contacts.ContactsActionHandlerImpl;
import com.sylebex.ui.feature.contacts.ContactsActionHandlerImplFactory;
import com.sylebex.ui.feature.contacts.navigation.ContactsNavigator;
import com.sylebex.ui.feature.contacts.navigation.ContactsNavigatorImpl;
import com.sylebex.ui.feature.contacts.navigation.ContactsNavigatorImplFactory;
import com.sylebex.ui.feature.debug.navigation.DebugNavigatorImplFactory;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeDetailsNavigator;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeDetailsNavigatorImpl;
import com.sylebex.ui.feature.details.attendee.navigation.AttendeeDetailsNavigatorImplFactory;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigator;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigatorImpl;
import com.sylebex.ui.feature.home.chats.navigation.ChatsNavigatorImplFactory;
import com.sylebex.ui.feature.login.navigation.LoginNavigator;
import com.sylebex.ui.feature.login.navigation.LoginNavigatorImpl;
import com.sylebex.ui.feature.login.navigation.LoginScreenRouter;
import com.sylebex.ui.feature.login.navigation.LoginScreenRouterImpl;
import com.sylebex.ui.feature.login.navigation.LoginScreenRouterImplFactory;
import com.sylebex.ui.feature.main.MainViewModel;
import com.sylebex.ui.feature.main.MainViewModelFactory;
import com.sylebex.ui.feature.notification.navigation.NotificationNavigatorImplFactory;
import com.sylebex.ui.feature.perks.navigation.PerksNavigatorImplFactory;
import com.sylebex.ui.feature.qrscan.navigation.QrScanNavigatorImplFactory;
import com.sylebex.ui.feature.schedule.navigation.ScheduleNavigatorImplFactory;
import com.sylebex.ui.feature.search.navigation.SearchNavigatorImplFactory;
import com.sylebex.ui.feature.splash.SplashModule;
import com.sylebex.ui.feature.splash.navigation.SplashNavigatorImplFactory;
import com.sylebex.ui.feature.splash.navigation.onboarding.OnboardingNavigatorImplFactory;
import com.sylebex.ui.feature.webapp.navigation.WebAppNavigatorImplFactory;
import com.sylebex.ui.image.cache.glide.GlideImageCacheFactory;
import com.sylebex.utils.SoftKeyboardHelper;
import com.sylebex.video.VideoCacheFactory;
import com.sylebex.video.VideoPlayerModule;
import com.sylebex.video.exo.ExoPlayerProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import io.realm.RealmConfiguration;
import java.util.List;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Each field holds a Provider, and each consumer receives the
 * Provider object itself, so what one get() returns depends on how that Provider was wrapped.
 * Where the body casts to raw Provider, the type is not checked at compile time; a mismatched
 * binding only fails with a ClassCastException when get() is called.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<AuthHeaderStore> authHeaderStoreProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;
    private Provider<CurrentUserRepository> currentUserRepositoryProvider;
    private Provider<ChatBlockRepository> chatBlockRepositoryProvider;
    private Provider<AttendanceLocalDataSource> attendanceLocalDataSourceProvider;
    private Provider<AppStateRepository> appStateRepositoryProvider;
    private Provider<LoggingInitializer> loggingInitializerProvider;
    private Provider<LifecycleInitializer> lifecycleInitializerProvider;
    private Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;
    private Provider<UserAnalyticsInitializer> userAnalyticsInitializerProvider;
    private Provider<ResourceStringProvider> resourceStringProviderProvider;
    private Provider<JobRunner> jobRunnerProvider;
    private Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;
    private Provider<BundleRepository> bundleRepositoryProvider;
    private Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider;
    private Provider<LoginNavigatorImpl> loginNavigatorImplProvider;
    private Provider<LoginNavigator> loginNavigatorProvider;
    private Provider<LoginScreenRouterImpl> loginScreenRouterImplProvider;
    private Provider<LoginScreenRouter> loginScreenRouterProvider;
    private Provider<LogoutApi> logoutApiProvider;
    private Provider<LogoutRemoteDataSourceImpl> logoutRemoteDataSourceImplProvider;
    private Provider<LogoutRemoteDataSource> logoutRemoteDataSourceProvider;
    private Provider<LogoutDataRepository> logoutDataRepositoryProvider;
    private Provider<LogoutRepository> logoutRepositoryProvider;
    private Provider<LogoutUseCase> logoutUseCaseProvider;
    private Provider<UserSessionController> userSessionControllerProvider;
    private Provider<SessionController> sessionControllerProvider;
    private Provider<DefaultWorker.Factory> defaultWorkerFactoryProvider;
    private Provider<Preference<Boolean>> booleanPreferenceProvider;
    private Provider<Preference<String>> stringPreferenceProvider;
    private Provider<FirebaseNotificationDispatcher> firebaseNotificationDispatcherProvider;
    private Provider<RealmConfiguration> realmProvider;
    private Provider<ChatsNavigatorImpl> chatsNavigatorImplProvider;
    private Provider<ChatsNavigator> chatsNavigatorProvider;
    private Provider<ChannelMapper> channelMapperProvider;
    private Provider<ChatDisplayNameResolverImpl> chatDisplayNameResolverImplProvider;
    private Provider<ChatDisplayNameResolver> chatDisplayNameResolverProvider;
    private Provider<CalendarEventNavigatorImpl> calendarEventNavigatorImplProvider;
    private Provider<CalendarEventNavigator> calendarEventNavigatorProvider;
    private Provider<AttendeeDetailsNavigatorImpl> attendeeDetailsNavigatorImplProvider;
    private Provider<AttendeeDetailsNavigator> attendeeDetailsNavigatorProvider;
    private Provider<ContactsNavigatorImpl> contactsNavigatorImplProvider;
    private Provider<ContactsNavigator> contactsNavigatorProvider;
    private Provider<ContactsActionHandlerImpl> contactsActionHandlerImplProvider;
    private Provider<ContactsActionHandler> contactsActionHandlerProvider;
    private Provider<AgendaFilterMapper> agendaFilterMapperProvider;
    private Provider<SoftKeyboardHelper> softKeyboardHelperProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<CountriesResourceReader> countriesResourceReaderProvider;
    private Provider<Mapper<List<Country>, ResourceFile>> countryListMapperProvider;
    private Provider<IndustriesResourceReader> industriesResourceReaderProvider;
    private Provider<Mapper<List<Industry>, ResourceFile>> industryListMapperProvider;
    private Provider<TopicsResourceReader> topicsResourceReaderProvider;
    private Provider<Mapper<List<Topic>, ResourceFile>> topicListMapperProvider;
    private Provider<TrackTypesResourceReader> trackTypesResourceReaderProvider;
    private Provider<r> workManagerProvider;

    // Builds the login, logout, session, background work, notification, navigation and resource bindings.
    private void initialize5(AppModule appModule, AppearanceModule appearanceModule,
            AttendanceModule attendanceModule, SimilarAttendanceModule similarAttendanceModule,
            NoteModule noteModule, ScansModule scansModule,
            CountryModule countryModule, ContactAppearanceModule contactAppearanceModule,
            ContactRequestsModule contactRequestsModule, DiscoveryModule discoveryModule,
            IndustryModule industryModule, TopicModule topicModule, TrackTypeModule trackTypeModule,
            PublicRolesModule publicRolesModule, TimeslotModule timeslotModule,
            TrackModule trackModule, UserModule userModule,
            AuthenticationModule authenticationModule, FcmTokenModule fcmTokenModule,
            ChatTokenModule chatTokenModule, NotificationModule notificationModule,
            LoginModule loginModule, UiModule uiModule, RemoteConfigModule remoteConfigModule,
            StorageModule storageModule, NetworkModule networkModule,
            RemoteModule remoteModule, ApiModule apiModule, HttpClientModule httpClientModule,
            AuthModule authModule, ErrorHandlingModule errorHandlingModule, PreferencesModule preferencesModule,
            CacheModule cacheModule, DataModule dataModule, DatabaseModule databaseModule,
            ServiceModule serviceModule, ApplicationModule applicationModule, TrackingModule trackingModule,
            SplashModule splashModule, ConnectionModule connectionModule,
            PushNotificationsModule pushNotificationsModule, FirebaseModule firebaseModule,
            FirebaseTokenModule firebaseTokenModule,
            NotificationChannelsModule notificationChannelsModule, ChatModule chatModule,
            ChatDataModule chatDataModule, SettingsModule settingsModule,
            ChatBlockModule chatBlockModule, DrawerModule drawerModule, LocationModule locationModule,
            CalendarEventModule calendarEventModule, InvitationModule invitationModule,
            ResponseStatusesModule responseStatusesModule, SessionModule sessionModule,
            BackgroundModule backgroundModule, SearchModule searchModule,
            VideoModule videoModule, ContentThemeModule contentThemeModule,
            VideoPlayerModule videoPlayerModule, PerksModule perksModule, LinksModule linksModule,
            WebAppModule webAppModule, ConfigModule configModule, ContentModule contentModule,
            IconFontModule iconFontModule, LogoutModule logoutModule,
            EventFormatModule eventFormatModule) {
        // Every factory below stores the Provider reference it is handed at this moment. A field
        // read here must already be assigned, because assigning it later never reaches a factory
        // built now. The local keeps the memoized navigator so the router on the next line shares
        // that one instance and not a fresh LoginNavigatorImpl.
        Provider loginNavigator = loginNavigatorProvider = DoubleCheck.provider((Provider) loginNavigatorImplProvider);
        // The router is memoized, but loginScreenRouterImplProvider stays unwrapped. Code that
        // reads the Impl field directly gets a new router on every get().
        loginScreenRouterProvider = DoubleCheck.provider((Provider) (loginScreenRouterImplProvider = LoginScreenRouterImplFactory.create(contextProvider, loginNavigator)));
        // The logout chain is built inside-out: the API, then the remote data source, then the
        // data repository, with each of the first three wrapped in DoubleCheck so it is created
        // once and shared. The use case itself is not wrapped, so every get() returns a new
        // LogoutUseCase over the same repository. The result is cast to its concrete factory type
        // so the next statement can pass it on.
        LogoutUseCaseFactory logoutUseCaseFactory = (LogoutUseCaseFactory) (logoutUseCaseProvider = LogoutUseCaseFactory.create(logoutRepositoryProvider = DoubleCheck.provider((Provider) (logoutDataRepositoryProvider = LogoutDataRepositoryFactory.create(logoutRemoteDataSourceProvider = DoubleCheck.provider((Provider) (logoutRemoteDataSourceImplProvider = LogoutRemoteDataSourceImplFactory.create(logoutApiProvider = DoubleCheck.provider(LogoutApiFactory.create(logoutModule,
                retrofitProvider)))))))), stringPreferenceProvider));
        // There is one memoized SessionController. It is built from the login router and logout
        // use case created just above, so those two statements must stay ahead of this one.
        // userSessionControllerProvider is the unwrapped inner factory and yields a new instance
        // per get().
        Provider sessionController = sessionControllerProvider = DoubleCheck.provider((Provider) (userSessionControllerProvider = UserSessionControllerFactory.create((Provider) sessionLocalDataSourceProvider, (Provider) sessionRemoteDataSourceProvider,
                (Provider) authHeaderStoreProvider, loginScreenRouterProvider, logoutUseCaseFactory)));
        // The worker factory is handed the memoized session controller, so every DefaultWorker
        // sees the same session. The factory itself is not memoized.
        defaultWorkerFactoryProvider = DefaultWorkerAssistedFactory.create(jobRunnerProvider, sessionController);
        // The map holds Providers, not instances, so each lookup of DefaultWorker.class asks
        // defaultWorkerFactoryProvider for a fresh factory. The builder size of 1 matches the
        // single put; adding a worker type means raising it.
        workManagerInitializerProvider = WorkManagerInitializerFactory.create(workManagerProvider = BackgroundWorkFactory.create(backgroundModule,
                workerFactoriesProvider = MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(1).put(DefaultWorker.class, (Provider) defaultWorkerFactoryProvider).build(), contextProvider));
        // builder(10, 0) declares ten single-element providers and no collection providers. The
        // count has to match the addProvider calls below, so adding or removing an initializer
        // means changing the 10. The workManagerInitializerProvider built just above is one of the
        // ten, which is why this line comes after it. Only the set holder is memoized, so the
        // initializers are resolved once through it.
        appInitializersProvider = DoubleCheck.provider(AppInitializersFactory.create(appInitializerSetProvider = SetFactory.<AppInitializer>builder(10, 0).addProvider(databaseInitializerProvider).addProvider(loggingInitializerProvider)
                .addProvider(DefaultsInitializerFactory.create()).addProvider(SchedulerInitializerFactory.create())
                .addProvider(ThemeInitializerFactory.create()).addProvider(lifecycleInitializerProvider).addProvider(crashlyticsInitializerProvider).addProvider(TimeZoneInitializerFactory.create()).addProvider(userAnalyticsInitializerProvider).addProvider(workManagerInitializerProvider).build()));
        // This anonymous Provider is not memoized. Every get() returns a new
        // ActivitySubcomponentFactory.
        activitySubcomponentFactoryProvider = new Provider<ActivityBindingModule.ActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule.ActivitySubcomponent.Factory get() {
                return new ActivitySubcomponentFactory();
            }
        };
        // firebaseNotificationDispatcherProvider is wrapped separately here, on the chat notifier
        // line and on the tracker line. Each wrapper caches whatever the underlying provider
        // returns on its first get().
        notificationDispatcherProvider = DoubleCheck.provider((Provider) firebaseNotificationDispatcherProvider);
        // The local is reused so the chat push handler gets this memoized mapper and not a second
        // instance.
        Provider pushMessageMapper = pushMessageMapperProvider = DoubleCheck.provider(PushMessageMapperFactory.create());
        // The push handler depends on notificationDispatcherProvider, so the assignment above must
        // run first.
        chatPushHandlerProvider = DoubleCheck.provider(ChatPushHandlerFactory.create(notificationDispatcherProvider, (Provider) chatRepositoryImplProvider, pushMessageMapper));
        // The FCM token chain is built inside-out, from the API to the data source to the
        // repository, each memoized. The data source reads both the boolean and string preference
        // providers, which must be set before this point.
        fcmTokenRepositoryProvider = DoubleCheck.provider((Provider) (fcmTokenRepositoryImplProvider = FcmTokenRepositoryImplFactory.create(fcmTokenRemoteSourceProvider = DoubleCheck.provider((Provider) (fcmTokenDataSourceProvider = FcmTokenDataSourceFactory.create(fcmTokenApiProvider = DoubleCheck.provider(FcmTokenApiFactory.create(fcmTokenModule,
                retrofitProvider)), booleanPreferenceProvider, stringPreferenceProvider))))));
        // The local lets the ExoPlayer provider on the next line share this single memoized video
        // cache.
        Provider videoCache = videoCacheProvider = DoubleCheck.provider(VideoCacheFactory.create(videoPlayerModule, contextProvider, videoSettingsProvider));
        exoPlayerProviderProvider = DoubleCheck.provider(ExoPlayerProviderFactory.create(contextProvider, videoCache));
        // This wrapper and the one on imageCacheProvider each memoize separately, so
        // imageLoaderProvider and imageCacheProvider hold distinct instances.
        imageLoaderProvider = DoubleCheck.provider((Provider) GlideImageCacheFactory.create());
        chatNotifierProvider = DoubleCheck.provider(ChatNotifierFactory.create(firebaseModule, firebaseNotificationDispatcherProvider));
        // Neither the view model nor GetAppStateUseCase is memoized. Each request builds a new use
        // case and a new MainViewModel.
        mainViewModelProvider = MainViewModelFactory.create(getAppStateUseCaseProvider = GetAppStateUseCaseFactory.create(appStateRepositoryProvider));
        // The factory is memoized but keeps a map of Providers, so view models are still created
        // per request. Only MainViewModel is registered, and builder(1) matches that single entry;
        // a new view model class needs both a put and a larger size.
        viewModelFactoryProvider = DoubleCheck.provider(InjectingViewModelFactoryFactory.create(viewModelMapProvider = (Provider) MapProviderFactory.builder(1)
                .put(MainViewModel.class, (Provider) mainViewModelProvider).build()));
        // The navigators here and below are memoized over unwrapped Impl providers. Injecting the
        // interface provider gives one shared instance, while the Impl field gives a new one per
        // get().
        splashNavigatorProvider = DoubleCheck.provider((Provider) (splashNavigatorImplProvider = SplashNavigatorImplFactory.create(contextProvider)));
        onboardingNavigatorProvider = DoubleCheck.provider((Provider) (onboardingNavigatorImplProvider = OnboardingNavigatorImplFactory.create(contextProvider, currentUserRepositoryProvider)));
        chatsNavigatorProvider = DoubleCheck.provider((Provider) (chatsNavigatorImplProvider = ChatsNavigatorImplFactory.create(contextProvider)));
        channelMapperProvider = DoubleCheck.provider(ChannelMapperFactory.create());
        chatDisplayNameResolverProvider = DoubleCheck.provider((Provider) (chatDisplayNameResolverImplProvider = ChatDisplayNameResolverImplFactory.create(currentUserRepositoryProvider, contextProvider, resourceStringProviderProvider)));
        calendarEventNavigatorProvider = DoubleCheck.provider((Provider) (calendarEventNavigatorImplProvider = CalendarEventNavigatorImplFactory.create(contextProvider)));
        attendeeDetailsNavigatorProvider = DoubleCheck.provider((Provider) (attendeeDetailsNavigatorImplProvider = AttendeeDetailsNavigatorImplFactory.create(contextProvider)));
        // The local passes the memoized contacts navigator to the action handler, so both use the
        // same navigator.
        Provider contactsNavigator = contactsNavigatorProvider = DoubleCheck.provider((Provider) (contactsNavigatorImplProvider = ContactsNavigatorImplFactory.create(contextProvider)));
        contactsActionHandlerProvider = DoubleCheck.provider((Provider) (contactsActionHandlerImplProvider = ContactsActionHandlerImplFactory.create(contextProvider, contactsNavigator)));
        agendaFilterMapperProvider = DoubleCheck.provider(AgendaFilterMapperFactory.create());
        softKeyboardHelperProvider = DoubleCheck.provider(HelperFactory.create(uiModule, contextProvider));
        // resourcesProvider is assigned inside this call. The five reader lines after it read the
        // field, so this line must stay first. The reader is exposed as a Mapper of a ResourceFile
        // to List<Country> through a raw cast; the reader class has to implement that Mapper or
        // get() throws.
        countryListMapperProvider = DoubleCheck.provider((Provider) (countriesResourceReaderProvider = CountriesResourceReaderFactory.create(resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModule)))));
        // The same Resources instance is reused here. The raw cast relies on
        // IndustriesResourceReader being the industry-list Mapper.
        industryListMapperProvider = DoubleCheck.provider((Provider) (industriesResourceReaderProvider = IndustriesResourceReaderFactory.create(resourcesProvider)));
        // The same cast rule applies, here for the topic-list Mapper.
        topicListMapperProvider = DoubleCheck.provider((Provider) (topicsResourceReaderProvider = TopicsResourceReaderFactory.create(resourcesProvider)));
        // The same cast rule applies, here for the track-type list.
        trackTypeListMapperProvider = DoubleCheck.provider((Provider) (trackTypesResourceReaderProvider = TrackTypesResourceReaderFactory.create(resourcesProvider)));
        publicRoleListMapperProvider = DoubleCheck.provider((Provider) (publicRolesResourceReaderProvider = PublicRolesResourceReaderFactory.create(resourcesProvider)));
        discoveryListMapperProvider = DoubleCheck.provider((Provider) (discoveryResourceReaderProvider = DiscoveryResourceReaderFactory.create(resourcesProvider)));
        // This is a separate memoized instance from imageLoaderProvider, even though both come
        // from GlideImageCacheFactory.
        imageCacheProvider = DoubleCheck.provider((Provider) GlideImageCacheFactory.create());
        aboutNavigatorProvider = DoubleCheck.provider((Provider) (aboutNavigatorImplProvider = AboutNavigatorImplFactory.create(contextProvider)));
        checkinNavigatorProvider = DoubleCheck.provider((Provider) (checkinNavigatorImplProvider = CheckinNavigatorImplFactory.create(contextProvider)));
        // The connection API is memoized and built from the shared Retrofit provider.
        connectionApiProvider = DoubleCheck.provider(ConnectionApiFactory.create(connectionModule, retrofitProvider));
        // The three connection sources are not memoized, so each get() creates a new source.
        phonebookConnectionSourceProvider = PhonebookConnectionSourceFactory.create(connectionModule);
        facebookConnectionSourceProvider = FacebookConnectionSourceFactory.create(connectionModule);
        twitterConnectionSourceProvider = TwitterConnectionSourceFactory.create(connectionModule);
        // Keys are the literal strings "phonebook", "facebook" and "twitter", and builder(3)
        // matches the three puts. MapFactory returns a map of instances, calling every source
        // provider each time the map itself is resolved. Looking up any other key gives null.
        MapFactory connectionSources = (MapFactory) (connectionSourcesProvider = MapFactory.<String, ConnectionSource>builder(3).put("phonebook", phonebookConnectionSourceProvider).put("facebook", facebookConnectionSourceProvider).put("twitter", twitterConnectionSourceProvider).build());
        // The data source is memoized, so the source map is resolved at most once for it. It also
        // needs realmProvider, connectionMapperProvider and attendanceLocalDataSourceProvider to
        // be assigned before this line.
        connectionRepositoryProvider = DoubleCheck.provider((Provider) (connectionRepositoryImplProvider = ConnectionRepositoryImplFactory.create(connectionRemoteSourceProvider = DoubleCheck.provider((Provider) (connectionDataSourceProvider = ConnectionDataSourceFactory.create(connectionApiProvider,
                realmProvider, connectionSources, connectionMapperProvider, (Provider) attendanceLocalDataSourceProvider))))));
        connectNavigatorProvider = DoubleCheck.provider((Provider) (connectNavigatorImplProvider = ConnectNavigatorImplFactory.create(contextProvider)));
        pushPayloadMapperProvider = DoubleCheck.provider(PushPayloadMapperFactory.create());
        notificationNavigatorProvider = DoubleCheck.provider((Provider) (notificationNavigatorImplProvider = NotificationNavigatorImplFactory.create(contextProvider)));
        qrScanNavigatorProvider = DoubleCheck.provider((Provider) (qrScanNavigatorImplProvider = QrScanNavigatorImplFactory.create(contextProvider)));
        scheduleNavigatorProvider = DoubleCheck.provider((Provider) (scheduleNavigatorImplProvider = ScheduleNavigatorImplFactory.create(contextProvider)));
        debugNavigatorProvider = DoubleCheck.provider((Provider) (debugNavigatorImplProvider = DebugNavigatorImplFactory.create(contextProvider)));
        searchNavigatorProvider = DoubleCheck.provider((Provider) (searchNavigatorImplProvider = SearchNavigatorImplFactory.create(contextProvider)));
        webAppNavigatorProvider = DoubleCheck.provider((Provider) (webAppNavigatorImplProvider = WebAppNavigatorImplFactory.create(contextProvider)));
        perksNavigatorProvider = DoubleCheck.provider((Provider) (perksNavigatorImplProvider = PerksNavigatorImplFactory.create(contextProvider)));
        // This is a third independent memoizing wrapper over the Firebase dispatcher provider,
        // used for notification tracking.
        notificationTrackerProvider = DoubleCheck.provider((Provider) firebaseNotificationDispatcherProvider);
        // The job creators are not memoized. Both read the same bundle repository and bundle
        // config providers, and each get() builds a new creator.
        contactsRefreshJobCreatorProvider = ContactsRefreshJobCreatorFactory.create(bundleRepositoryProvider, bundleConfigProvider);
        scheduleRefreshJobCreatorProvider = ScheduleRefreshJobCreatorFactory.create(bundleRepositoryProvider, bundleConfigProvider);
    }
}

package com.sylebex.di;

import android.content.Context;
import android.content.res.Resources;

import com.sylebex.application.CilabsApplication;
import com.sylebex.application.CilabsApplication_MembersInjector;
import com.sylebex.application.tracking.AnalyticsModule;
import com.sylebex.application.tracking.crash.CrashReportingModule;
import com.sylebex.data.addressbook.AddressBookApi;
import com.sylebex.data.appearance.AppearanceModule;
import com.sylebex.data.attendance.AttendanceModule;
import com.sylebex.data.attendance.note.AttendanceNoteModule;
import com.sylebex.data.attendance.similar.SimilarAttendanceDataSource_Factory;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule;
import com.sylebex.data.attendance.similar.SimilarAttendanceModule_ProvideSimilarAttendanceApiFactory;
import com.sylebex.data.attendance.similar.SimilarAttendanceRepositoryImpl_Factory;
import com.sylebex.data.authentication.AuthenticationModule;
import com.sylebex.data.authentication.AuthenticationModule_ProvideAuthenticationApiFactory;
import com.sylebex.data.authentication.AuthenticationRemoteDataSource_Factory;
import com.sylebex.data.authentication.AuthenticationRepositoryImpl_Factory;
import com.sylebex.data.calendarevent.CalendarEventModule;
import com.sylebex.data.calendarevent.invitation.InvitationDataSourceImpl;
import com.sylebex.data.calendarevent.invitation.InvitationDataSourceImpl_Factory;
import com.sylebex.data.calendarevent.invitation.InvitationModule;
import com.sylebex.data.calendarevent.invitation.InvitationModule_ProvideInvitationApiFactory;
import com.sylebex.data.calendarevent.invitation.InvitationRepositoryImpl;
import com.sylebex.data.calendarevent.invitation.InvitationRepositoryImpl_Factory;
import com.sylebex.data.calendarevent.invitation.mapping.InvitationMapper;
import com.sylebex.data.calendarevent.invitation.model.Invitation;
import com.sylebex.data.calendarevent.invitation.model.InvitationRequest;
import com.sylebex.data.calendarevent.invitation.network.InvitationApi;
import com.sylebex.data.chat.ChatDataModule;
import com.sylebex.data.chat.ChatDataRepository;
import com.sylebex.data.chatblock.ChatBlockModule;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.contenttheme.injection.ContentThemeModule;
import com.sylebex.data.country.CountryModule;
import com.sylebex.data.discovery.DiscoveryModule;
import com.sylebex.data.drawer.DrawerModule;
import com.sylebex.data.event.injection.EventModule;
import com.sylebex.data.eventformat.injection.EventFormatModule;
import com.sylebex.data.feed.FeedMapper_Factory;
import com.sylebex.data.feed.FeedRemoteDataSource_Factory;
import com.sylebex.data.feed.FeedRepositoryImpl_Factory;
import com.sylebex.data.graph.GraphRepositoryImpl_Factory;
import com.sylebex.data.graph.injection.GraphServiceModule;
import com.sylebex.data.graph.injection.GraphServiceModule_ProvideGraphServiceFactory;
import com.sylebex.data.graph.mapper.GraphItemMapper_Factory;
import com.sylebex.data.graph.mapper.GraphListMapper_Factory;
import com.sylebex.data.graph.source.GraphLocalDataSource_Factory;
import com.sylebex.data.graph.source.GraphRemoteDataSource_Factory;
import com.sylebex.data.iconfont.IconFontModule;
import com.sylebex.data.industry.IndustryModule;
import com.sylebex.data.di2.AddressBookApiModule;
import com.sylebex.data.injection.AddressBookApiModule_ProvideAddressBookApiFactory;
import com.sylebex.data.injection.ApiModule;
import com.sylebex.data.di2.GitHubApiModule;
import com.sylebex.data.injection.GitHubApiModule_ProvideGitHubApiFactory;
import com.sylebex.data.injection.SocialStoreModule;
import com.sylebex.data.injection.SocialStoreModule_ProvideSocialAccountStoreFactory;
import com.sylebex.data.injection.SocialStoreModule_ProvideSocialLinkStoreFactory;
import com.sylebex.data.links.AppLinkApi;
import com.sylebex.data.links.AppLinkRemoteDataSource;
import com.sylebex.data.links.AppLinkRemoteDataSourceImpl;
import com.sylebex.data.links.AppLinkRemoteDataSourceImpl_Factory;
import com.sylebex.data.links.AppLinkRepositoryImpl;
import com.sylebex.data.links.AppLinkRepositoryImpl_Factory;
import com.sylebex.data.links.DeepLinkResolverImpl_Factory;
import com.sylebex.data.links.AppLinkModule;
import com.sylebex.data.links.injection.AppLinkModule_ProvideAppLinkApiFactory;
import com.sylebex.data.location.LocationModule;
import com.sylebex.data.logout.injection.LogoutModule;
import com.sylebex.data.me.contacts.appearance.ContactAppearanceModule;
import com.sylebex.data.me.contacts.requests.ContactRequestsModule;
import com.sylebex.data.me.contacts.scans.ScansModule;
import com.sylebex.data.me.social.github.GitHubApi;
import com.sylebex.di.factory.GsonModule;
import com.sylebex.data.network.HttpClientModule;
import com.sylebex.data.network.InterceptorModule;
import com.sylebex.data.network.graphql.GraphQlClientModule;
import com.sylebex.data.network.retrofit.RetrofitModule;
import com.sylebex.data.notification.NotificationModule;
import com.sylebex.data.perks.injection.PerksModule;
import com.sylebex.data.publicroles.PublicRolesModule;
import com.sylebex.data.responsestatuses.ResponseStatusesModule;
import com.sylebex.data.schedule.timeslot.TimeslotModule;
import com.sylebex.data.schedule.timeslot.remote.TimeslotRemoteDataSource_Factory;
import com.sylebex.data.schedule.timeslot.remote.mapper.TimeslotMapper_Factory;
import com.sylebex.data.schedule.track.TrackModule;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.di.factory.SessionModule;
import com.sylebex.data.settings.SettingsModule;
import com.sylebex.data.social.SocialAccountStore;
import com.sylebex.data.source.DataSource;
import com.sylebex.data.token.chat.ChatTokenModule;
import com.sylebex.data.token.fcm.FcmTokenModule;
import com.sylebex.data.topic.TopicModule;
import com.sylebex.data.tracktype.TrackTypeModule;
import com.sylebex.data.user.UserModule;
import com.sylebex.data.video.injection.VideoApiModule;
import com.sylebex.data.video.injection.VideoApiModule_ProvideLiveVideoApiFactory;
import com.sylebex.data.video.injection.VideoApiModule_ProvideVimeoApiFactory;
import com.sylebex.data.video.network.VideoRemoteDataSource;
import com.sylebex.data.video.network.VideoRemoteDataSource_Factory;
import com.sylebex.data.video.network.live.LiveVideoApi;
import com.sylebex.data.video.network.live.LiveVideoRemoteDataSource;
import com.sylebex.data.video.network.live.LiveVideoRemoteDataSource_Factory;
import com.sylebex.data.video.network.vimeo.VimeoApi;
import com.sylebex.data.video.network.vimeo.VimeoRemoteDataSource;
import com.sylebex.data.video.network.vimeo.VimeoRemoteDataSource_Factory;
import com.sylebex.data.webapp.WebAppModule;
import com.sylebex.data.webapp.WebAppModule_ProvideWebAppApiFactory;
import com.sylebex.data.webapp.WebAppRemoteDataSource_Factory;
import com.sylebex.data.webapp.WebAppRepositoryImpl_Factory;
import com.sylebex.domain.analytics.tracker.AnalyticsTracker;
import com.sylebex.domain.chat.channel.ChannelRepository;
import com.sylebex.domain.chat.channel.usecase.GetChannelUseCase;
import com.sylebex.domain.chat.channel.usecase.GetChannelUseCase_Factory;
import com.sylebex.domain.deeplink.DeepLinkResolver;
import com.sylebex.data.calendarevent.invitation.repository.InvitationRepository;
import com.sylebex.domain.repository.links.AppLinkRepository;
import com.sylebex.domain.social.SocialRepository;
import com.sylebex.data.video.network.VideoRepository;
import com.sylebex.features.addressbook.contacts.ContactReader;
import com.sylebex.features.phone.PhoneContactMapper;
import com.sylebex.features.addressbook.contacts.PhoneContactMapper_Factory;
import com.sylebex.features.analytics.events.EventTrackerRegistry;
import com.sylebex.features.analytics.events.EventTrackerRegistry_Factory;
import com.sylebex.features.analytics.events.trackers.ChatEventTracker;
import com.sylebex.features.analytics.events.trackers.ChatEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.ConnectionEventTracker;
import com.sylebex.features.analytics.events.trackers.ConnectionEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.LoginEventTracker;
import com.sylebex.features.analytics.events.trackers.NotesEventTracker;
import com.sylebex.features.analytics.events.trackers.NotesEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.PerksEventTracker;
import com.sylebex.features.analytics.events.trackers.PerksEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.ProfileEventTracker;
import com.sylebex.features.analytics.events.trackers.ScheduleEventTracker;
import com.sylebex.features.analytics.events.trackers.ScheduleEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.SearchEventTracker;
import com.sylebex.features.analytics.events.trackers.SearchEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.SettingsEventTracker;
import com.sylebex.features.analytics.events.trackers.SettingsEventTracker_Factory;
import com.sylebex.features.analytics.events.trackers.VideoEventTracker;
import com.sylebex.features.analytics.events.trackers.VideoEventTracker_Factory;
import com.sylebex.features.analytics.properties.UserPropertiesUpdater_Factory;
import com.sylebex.features.analytics.screens.ScreenTrackerRegistry;
import com.sylebex.features.analytics.screens.ScreenTrackerRegistry_Factory;
import com.sylebex.features.analytics.screens.trackers.ScreenEventTracker;
import com.sylebex.features.analytics.screens.trackers.ScreenEventTracker_Factory;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.background.task.sync.SyncJob;
import com.sylebex.features.background.task.sync.SyncJob_MembersInjector;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chat.ChatModule_ProvideChannelColorPaletteFactory;
import com.sylebex.features.chat.channel.ChannelActionHandler;
import com.sylebex.features.chat.channel.ChannelActionHandler_Factory;
import com.sylebex.features.chat.channel.ChannelAvatarLoader;
import com.sylebex.features.chat.channel.ChannelAvatarLoader_Factory;
import com.sylebex.features.chat.channel.ChannelColorPalette;
import com.sylebex.features.chat.files.ChatFileDownloader_Factory;
import com.sylebex.ui.common.file.FileDownloader;
import com.sylebex.features.filters.AttendeeTypesFilter;
import com.sylebex.features.filters.CountriesFilter;
import com.sylebex.features.filters.DaysFilter;
import com.sylebex.features.filters.FormatsFilter;
import com.sylebex.features.filters.IndustriesFilter;
import com.sylebex.features.filters.LocationsFilter;
import com.sylebex.features.filters.TopicsFilter;
import com.sylebex.features.filters.TracksFilter;
import com.sylebex.features.notifications.DeleteNotificationReceiver;
import com.sylebex.features.notifications.DeleteNotificationReceiver_MembersInjector;
import com.sylebex.features.notifications.NotificationsFeatureModule;
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService;
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService_MembersInjector;
import com.sylebex.features.notifications.firebase.FirebaseMessagingService;
import com.sylebex.features.notifications.firebase.FirebaseMessagingService_MembersInjector;
import com.sylebex.features.notifications.firebase.FirebaseModule;
import com.sylebex.features.notifications.firebase.handlers.NotificationHandlersModule;
import com.sylebex.features.notifications.firebase.parsing.PushParserModule;
import com.sylebex.features.social.SocialAccounts;
import com.sylebex.features.social.SocialFeatureModule;
import com.sylebex.features.social.SocialFeatureModule_ProvideSocialAccountsFactory;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.injection.module.ApplicationModule;
import com.sylebex.injection.module.NetworkModule;
import com.sylebex.injection.module.PhoneContactsModule;
import com.sylebex.injection.module.PhoneContactsModule_ProvideContactReaderFactory;
import com.sylebex.injection.module.PhoneContactsModule_ProvideContactSyncFactory;
import com.sylebex.injection.module.PhoneContactsModule_ProvidePhoneNumbersFactory;
import com.sylebex.injection.module.PreferencesModule;
import com.sylebex.injection.module.PreferencesModule_ProvidePreferenceStoreFactory;
import com.sylebex.injection.module.RealmModule;
import com.sylebex.di.factory.UiModule;
import com.sylebex.injection.module.UiModule_ProvideResourceHelperFactory;
import com.sylebex.injection.module.UiModule_ProvideScreenHelperFactory;
import com.sylebex.injection.module.UiModule_ProvideTextFormatterFactory;
import com.sylebex.injection.module.UiModule_ProvideTextHelperFactory;
import com.sylebex.ui.common.helpers.ResourceHelper;
import com.sylebex.ui.common.helpers.text.TextFormatter;
import com.sylebex.ui.common.helpers.text.TextHelper;
import com.sylebex.ui.common.search.SearchFilterComponent;
import com.sylebex.ui.common.search.SearchFilterModule;
import com.sylebex.ui.common.view.MutualConnectionsView;
import com.sylebex.ui.common.view.MutualConnectionsView_MembersInjector;
import com.sylebex.ui.common.view.ProfilePhoto;
import com.sylebex.ui.common.view.ProfilePhoto_MembersInjector;
import com.sylebex.ui.common.view.StageView;
import com.sylebex.ui.common.view.StageView_MembersInjector;
import com.sylebex.ui.feature.details.schedule.calendarevent.routing.CalendarEventNavigator_Factory;
import com.sylebex.ui.feature.home.chats.ChannelAvatar;
import com.sylebex.ui.feature.home.chats.ChannelAvatar_MembersInjector;
import com.sylebex.ui.feature.home.tabs.routing.HomeNavigator_Factory;
import com.sylebex.ui.feature.navigation.NavigationHost;
import com.sylebex.ui.feature.navigation.Navigator;
import com.sylebex.ui.feature.navigation.NavigatorImpl;
import com.sylebex.ui.feature.navigation.NavigatorImpl_Factory;
import com.sylebex.ui.feature.notes.routing.NotesNavigator_Factory;
import com.sylebex.ui.feature.onboarding.steps.state.OnboardingState_Factory;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.settings.routing.SettingsNavigator_Factory;
import com.sylebex.ui.feature.splash.SplashModule;
import com.sylebex.ui.feature.splash.SplashModule_ProvideBranchFactory;
import com.sylebex.ui.image.cache.glide.GlideChatImageLoader_Factory;
import com.sylebex.video.VideoModule;
import com.sylebex.video.exo.ExoPlayerHolder_Factory;
import com.sylebex.video.exo.service.VideoPlayerService;
import com.sylebex.video.exo.service.VideoPlayerService_MembersInjector;
import com.sylebex.video.state.PlaybackEvents_Factory;
import com.sylebex.video.state.PlaybackQueue_Factory;
import com.sylebex.video.state.PlaybackStateStore_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component implementation for the application-scoped object graph.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Used for the invitation, app link, address book, similar attendance and web app APIs. Keep it
   * separate from publicRetrofitProvider, because swapping the two changes which client those APIs
   * are built on.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Its only consumer here is the graph service. The service captures this field's value when it
   * is wired, so the field must already be set by then.
   */
  private Provider<com.apollographql.apollo.b_2> apolloProvider;

  private Provider<ChatDataRepository> chatDataRepositoryProvider;

  private Provider<SocialRepository> socialRepositoryProvider;

  private Provider<ChatBlockRepository> chatBlockRepositoryProvider;

  /**
   * Used for the Vimeo, live video, authentication and GitHub APIs. Authentication is built on
   * this provider rather than on retrofitProvider.
   */
  private Provider<Retrofit> publicRetrofitProvider;

  private Provider<InvitationMapper> invitationMapperProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Shared by the social stores, the graph local source, and the invitation and similar attendance
   * data sources. Each captures the field's value at wiring time, so it must be assigned before
   * initializeProviders runs.
   */
  private Provider<RealmConfiguration> realmProvider;

  private Provider<NavigationHost> navigationHostProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Context> contextProvider;

  private Provider<LoginEventTracker> loginEventTrackerProvider;

  private Provider<ProfileEventTracker> profileEventTrackerProvider;

  private Provider<ChatEventTracker> chatEventTrackerProvider;

  private Provider<ConnectionEventTracker> connectionEventTrackerProvider;

  private Provider<ScheduleEventTracker> scheduleEventTrackerProvider;

  private Provider<SearchEventTracker> searchEventTrackerProvider;

  private Provider<VideoEventTracker> videoEventTrackerProvider;

  private Provider<NotesEventTracker> notesEventTrackerProvider;

  private Provider<PerksEventTracker> perksEventTrackerProvider;

  private Provider<SettingsEventTracker> settingsEventTrackerProvider;

  private Provider<EventTrackerRegistry> eventTrackerRegistryProvider;

  private Provider<ScreenEventTracker> screenEventTrackerProvider;

  private Provider<ScreenTrackerRegistry> screenTrackerRegistryProvider;

  private Provider<io.branch.referral.c_2> branchProvider;

  /**
   * Unscoped, so each get() builds a new NavigatorImpl. The single cached navigator sits behind
   * navigatorProvider, and code that needs one shared navigator must ask that provider.
   */
  private Provider<NavigatorImpl> navigatorImplProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<VimeoApi> vimeoApiProvider;

  private Provider<VimeoRemoteDataSource> vimeoRemoteDataSourceProvider;

  private Provider<InvitationDataSourceImpl> invitationDataSourceImplProvider;

  private Provider<DataSource<InvitationRequest, Invitation>> invitationDataSourceProvider;

  /**
   * Unscoped, so each get() builds a new repository. The cached instance is behind
   * invitationRepositoryProvider, and the two never return the same object.
   */
  private Provider<InvitationRepositoryImpl> invitationRepositoryImplProvider;

  private Provider<InvitationRepository> invitationRepositoryProvider;

  private Provider<AppLinkApi> appLinkApiProvider;

  private Provider<AppLinkRemoteDataSourceImpl> appLinkRemoteDataSourceImplProvider;

  private Provider<AppLinkRemoteDataSource> appLinkRemoteDataSourceProvider;

  /**
   * Unscoped. The single cached repository comes from appLinkRepositoryProvider.
   */
  private Provider<AppLinkRepositoryImpl> appLinkRepositoryImplProvider;

  private Provider<AppLinkRepository> appLinkRepositoryProvider;

  private Provider<DeepLinkResolver> deepLinkResolverProvider;

  private Provider<com.stfalcon.chatkit.a.a_2> chatImageLoaderProvider;

  private Provider<FileDownloader> chatFileDownloaderProvider;

  private Provider<TextFormatter> textFormatterProvider;

  private Provider<TextHelper> textHelperProvider;

  private Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private Provider<ChannelActionHandler> channelActionHandlerProvider;

  private Provider<ChannelColorPalette> channelColorPaletteProvider;

  private Provider<ChannelAvatarLoader> channelAvatarLoaderProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<GitHubApi> gitHubApiProvider;

  private Provider<SocialAccountStore> socialAccountStoreProvider;

  private Provider<SocialAccounts> socialAccountsProvider;

  private Provider<AddressBookApi> addressBookApiProvider;

  private Provider<ContactReader> contactReaderProvider;

  private Provider<com.google.i18n.phonenumbers.g> phoneNumbersProvider;

  private Provider<PhoneContactMapper> phoneContactMapperProvider;

  private Provider<LiveVideoApi> liveVideoApiProvider;

  private Provider<LiveVideoRemoteDataSource> liveVideoRemoteDataSourceProvider;

  /**
   * Unscoped, so each get() here gives a different instance from the cached one that
   * videoRepositoryProvider returns.
   */
  private Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider;

  private Provider<VideoRepository> videoRepositoryProvider;

  private Provider<InvitationApi> invitationApiProvider;

  // Wires analytics, video, authentication, links, chat, contacts and data source providers.
  private void initializeProviders(PhoneContactsModule phoneContactsModule, AppearanceModule appearanceModule,
      AttendanceModule attendanceModule, SimilarAttendanceModule similarAttendanceModule,
      AttendanceNoteModule attendanceNoteModule, ScansModule scansModule,
      CountryModule countryModule, ContactAppearanceModule contactAppearanceModule,
      ContactRequestsModule contactRequestsModule, DiscoveryModule discoveryModule,
      IndustryModule industryModule, TopicModule topicModule, TrackTypeModule trackTypeModule,
      PublicRolesModule publicRolesModule, TimeslotModule timeslotModule,
      TrackModule trackModule, UserModule userModule,
      AuthenticationModule authenticationModule, FcmTokenModule fcmTokenModule,
      ChatTokenModule chatTokenModule, NotificationModule notificationModule,
      SocialFeatureModule socialFeatureModule, UiModule uiModule, ApplicationModule applicationModule,
      ApiModule apiModule, NetworkModule networkModule,
      HttpClientModule httpClientModule, InterceptorModule interceptorModule, GsonModule gsonModule,
      GraphQlClientModule graphQlClientModule, RetrofitModule retrofitModule, AddressBookApiModule addressBookApiModule,
      GitHubApiModule gitHubApiModule, RealmModule realmModule, SocialStoreModule socialStoreModule,
      PreferencesModule preferencesModule, AnalyticsModule analyticsModule, CrashReportingModule crashReportingModule,
      SplashModule splashModule, ConnectionModule connectionModule,
      NotificationsFeatureModule notificationsFeatureModule, FirebaseModule firebaseModule,
      PushParserModule pushParserModule,
      NotificationHandlersModule notificationHandlersModule, ChatModule chatModule,
      ChatDataModule chatDataModule, SettingsModule settingsModule,
      ChatBlockModule chatBlockModule, DrawerModule drawerModule, LocationModule locationModule,
      CalendarEventModule calendarEventModule, InvitationModule invitationModule,
      ResponseStatusesModule responseStatusesModule, SessionModule sessionModule,
      BackgroundModule backgroundModule, SearchModule searchModule,
      VideoApiModule videoApiModule, ContentThemeModule contentThemeModule,
      VideoModule videoModule, PerksModule perksModule, AppLinkModule appLinkModule,
      WebAppModule webAppModule, EventModule eventModule, GraphServiceModule graphServiceModule,
      IconFontModule iconFontModule, LogoutModule logoutModule,
      EventFormatModule eventFormatModule) {
    // Every factory created in this method stores the Provider object it is given at that moment.
    // analyticsTrackerProvider and currentUserRepositoryProvider must therefore be assigned before
    // this point. Assigning a field after a factory has read it does not reach that factory. The
    // tracker providers are unscoped and build a new tracker on every get().
    chatEventTrackerProvider = ChatEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    connectionEventTrackerProvider = ConnectionEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    scheduleEventTrackerProvider = ScheduleEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    searchEventTrackerProvider = SearchEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    videoEventTrackerProvider = VideoEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    notesEventTrackerProvider = NotesEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    perksEventTrackerProvider = PerksEventTracker_Factory.create(analyticsTrackerProvider, currentUserRepositoryProvider);
    // The cast only holds if create() returns a SettingsEventTracker_Factory. Any other Provider
    // would throw ClassCastException during component setup. The local and the field refer to the
    // same object.
    SettingsEventTracker_Factory settingsEventTrackerFactory =
        (SettingsEventTracker_Factory) (settingsEventTrackerProvider = SettingsEventTracker_Factory.create(analyticsTrackerProvider,
            currentUserRepositoryProvider));
    // The registry is cached, so it is built once on first get(). Every tracker it holds is built
    // at that moment and then reused, even though each tracker provider is unscoped.
    // loginEventTrackerProvider and profileEventTrackerProvider are not set in this method, so
    // they must already hold their providers here.
    eventTrackerRegistryProvider =
        DoubleCheck.provider(
            EventTrackerRegistry_Factory.create(
                loginEventTrackerProvider,
                profileEventTrackerProvider,
                chatEventTrackerProvider,
                connectionEventTrackerProvider,
                scheduleEventTrackerProvider,
                searchEventTrackerProvider,
                videoEventTrackerProvider,
                notesEventTrackerProvider,
                perksEventTrackerProvider,
                settingsEventTrackerFactory));
    // The screen tracker provider is assigned inline and stays unscoped. The cached registry keeps
    // the single ScreenEventTracker it gets on first use.
    screenTrackerRegistryProvider =
        DoubleCheck.provider(
            ScreenTrackerRegistry_Factory.create(screenEventTrackerProvider = ScreenEventTracker_Factory.create(analyticsTrackerProvider)));
    // Unscoped, so each get() calls the splash module's provider method again.
    branchProvider = SplashModule_ProvideBranchFactory.create(splashModule);
    navigatorProvider = DoubleCheck.provider(navigatorImplProvider = NavigatorImpl_Factory.create(navigationHostProvider));
    // The Vimeo API is cached. The Vimeo remote source wrapping it is unscoped and is rebuilt on
    // each get().
    vimeoRemoteDataSourceProvider =
        VimeoRemoteDataSource_Factory.create(vimeoApiProvider = DoubleCheck.provider(VideoApiModule_ProvideVimeoApiFactory.create(videoApiModule,
            publicRetrofitProvider)));
    // The same pattern as Vimeo: a cached live video API on the public Retrofit and an unscoped
    // remote source. The cast relies on create() returning a LiveVideoRemoteDataSource_Factory.
    LiveVideoRemoteDataSource_Factory liveVideoRemoteDataSourceFactory =
        (LiveVideoRemoteDataSource_Factory) (liveVideoRemoteDataSourceProvider = LiveVideoRemoteDataSource_Factory.create(liveVideoApiProvider = DoubleCheck.provider(VideoApiModule_ProvideLiveVideoApiFactory.create(videoApiModule,
            publicRetrofitProvider))));
    // The cached VideoRepository is produced by the VideoRemoteDataSource factory. The repository
    // is therefore a data source instance, but it is not the one videoRemoteDataSourceProvider
    // returns.
    videoRepositoryProvider =
        DoubleCheck.provider(videoRemoteDataSourceProvider = VideoRemoteDataSource_Factory.create(vimeoRemoteDataSourceProvider, liveVideoRemoteDataSourceFactory));
    playbackStateStoreProvider = DoubleCheck.provider(PlaybackStateStore_Factory.create());
    // Three cached layers are built inside out: API, remote source, then repository. The remote
    // source also takes currentUserRepositoryProvider, which must already be set. The *Factory
    // fields keep the raw unscoped factories.
    authenticationRepositoryProvider =
        DoubleCheck.provider(authenticationRepositoryFactory = AuthenticationRepositoryImpl_Factory.create(authenticationRemoteDataSourceProvider = DoubleCheck.provider(authenticationRemoteDataSourceFactory = AuthenticationRemoteDataSource_Factory.create(authenticationApiProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationApiFactory.create(authenticationModule,
            publicRetrofitProvider)), currentUserRepositoryProvider))));
    // realmProvider must be assigned before this call, because the store factory captures it now.
    socialLinkStoreProvider = DoubleCheck.provider(SocialStoreModule_ProvideSocialLinkStoreFactory.create(socialStoreModule, realmProvider));
    homeNavigatorProvider = DoubleCheck.provider(homeNavigatorFactory = HomeNavigator_Factory.create(contextProvider));
    // The two mapper factories are created inline and unscoped. Each remote source instance gets
    // its own mappers, and there is one remote source because it is cached.
    graphRemoteDataSourceProvider =
        DoubleCheck.provider(graphRemoteDataSourceFactory = GraphRemoteDataSource_Factory.create(graphServiceProvider = DoubleCheck.provider(GraphServiceModule_ProvideGraphServiceFactory.create(graphServiceModule,
            apolloProvider)), GraphItemMapper_Factory.create(), GraphListMapper_Factory.create()));
    // The local is the same cached provider as the field. It is passed on raw, so the compiler
    // does not check its type against the repository factory's parameter.
    Provider graphLocalDataSource = graphLocalDataSourceProvider = DoubleCheck.provider(graphLocalDataSourceFactory = GraphLocalDataSource_Factory.create(realmProvider));
    graphRepositoryProvider = DoubleCheck.provider(graphRepositoryFactory = GraphRepositoryImpl_Factory.create(graphRemoteDataSourceProvider, graphLocalDataSource));
    calendarEventNavigatorProvider = DoubleCheck.provider(calendarEventNavigatorFactory = CalendarEventNavigator_Factory.create(contextProvider));
    userPropertiesUpdaterProvider = DoubleCheck.provider(UserPropertiesUpdater_Factory.create());
    settingsNavigatorProvider = DoubleCheck.provider(settingsNavigatorFactory = SettingsNavigator_Factory.create(contextProvider));
    // The invitation chain uses retrofitProvider, realmProvider and invitationMapperProvider. All
    // three must be assigned before this point, since each factory captures them now.
    invitationRepositoryProvider =
        DoubleCheck.provider(invitationRepositoryImplProvider = InvitationRepositoryImpl_Factory.create(invitationDataSourceProvider = DoubleCheck.provider(invitationDataSourceImplProvider = InvitationDataSourceImpl_Factory.create(invitationApiProvider = DoubleCheck.provider(InvitationModule_ProvideInvitationApiFactory.create(invitationModule,
            retrofitProvider)), realmProvider, invitationMapperProvider))));
    // remoteServiceProvider is read here and must already be set. The API, remote source and
    // repository are each cached.
    appLinkRepositoryProvider =
        DoubleCheck.provider(appLinkRepositoryImplProvider = AppLinkRepositoryImpl_Factory.create(appLinkRemoteDataSourceProvider = DoubleCheck.provider(appLinkRemoteDataSourceImplProvider = AppLinkRemoteDataSourceImpl_Factory.create(appLinkApiProvider = DoubleCheck.provider(AppLinkModule_ProvideAppLinkApiFactory.create(appLinkModule,
            retrofitProvider)), remoteServiceProvider))));
    deepLinkResolverProvider = DoubleCheck.provider(DeepLinkResolverImpl_Factory.create());
    chatImageLoaderProvider = DoubleCheck.provider(GlideChatImageLoader_Factory.create());
    chatFileDownloaderProvider = DoubleCheck.provider(ChatFileDownloader_Factory.create());
    // The local makes TextHelper receive the same cached formatter that textFormatterProvider
    // returns. Without it, each would be built on a separate provider.
    Provider textFormatter = textFormatterProvider = DoubleCheck.provider(UiModule_ProvideTextFormatterFactory.create(uiModule, contextProvider));
    textHelperProvider = DoubleCheck.provider(UiModule_ProvideTextHelperFactory.create(uiModule, contextProvider, textFormatter));
    // The handler and the use case are both unscoped, so each get() on the handler builds a new
    // use case. The raw cast skips the compile-time check on the chat data repository argument.
    channelActionHandlerProvider =
        ChannelActionHandler_Factory.create(getChannelUseCaseProvider = GetChannelUseCase_Factory.create(channelRepositoryProvider), (Provider) chatDataRepositoryProvider);
    // The palette is cached, so every avatar loader shares one palette. The loader itself is
    // unscoped.
    Provider channelColorPalette = channelColorPaletteProvider = DoubleCheck.provider(ChatModule_ProvideChannelColorPaletteFactory.create(chatModule));
    channelAvatarLoaderProvider = ChannelAvatarLoader_Factory.create(imageLoaderProvider, channelColorPalette, contextProvider);
    resourceHelperProvider = DoubleCheck.provider(UiModule_ProvideResourceHelperFactory.create(uiModule, resourcesProvider));
    // GitHub uses publicRetrofitProvider, while the address book API below uses retrofitProvider.
    gitHubApiProvider = DoubleCheck.provider(GitHubApiModule_ProvideGitHubApiFactory.create(gitHubApiModule, publicRetrofitProvider));
    // The local lets SocialAccounts share the same cached store as socialAccountStoreProvider.
    Provider socialAccountStore = socialAccountStoreProvider = DoubleCheck.provider(SocialStoreModule_ProvideSocialAccountStoreFactory.create(socialStoreModule, realmProvider));
    socialAccountsProvider = DoubleCheck.provider(SocialFeatureModule_ProvideSocialAccountsFactory.create(socialFeatureModule, socialRepositoryProvider, socialAccountStore));
    addressBookApiProvider = DoubleCheck.provider(AddressBookApiModule_ProvideAddressBookApiFactory.create(addressBookApiModule, retrofitProvider));
    contactReaderProvider = DoubleCheck.provider(PhoneContactsModule_ProvideContactReaderFactory.create(phoneContactsModule));
    // The local keeps the phone number provider shared between this field and the contact mapper.
    Provider phoneNumbers = phoneNumbersProvider = DoubleCheck.provider(PhoneContactsModule_ProvidePhoneNumbersFactory.create(phoneContactsModule));
    // Contact sync depends on the cached mapper, which depends on the reader and the phone
    // numbers. contactReaderProvider must be set above before this call.
    contactSyncProvider =
        DoubleCheck.provider(PhoneContactsModule_ProvideContactSyncFactory.create(phoneContactsModule, phoneContactMapperProvider = DoubleCheck.provider(PhoneContactMapper_Factory.create(contactReaderProvider, phoneNumbers))));
    // The same inside-out pattern: cached API on retrofitProvider, a data source that also uses
    // realmProvider, then the repository.
    similarAttendanceRepositoryProvider =
        DoubleCheck.provider(similarAttendanceRepositoryFactory = SimilarAttendanceRepositoryImpl_Factory.create(similarAttendanceDataSourceProvider = DoubleCheck.provider(similarAttendanceDataSourceFactory = SimilarAttendanceDataSource_Factory.create(similarAttendanceApiProvider = DoubleCheck.provider(SimilarAttendanceModule_ProvideSimilarAttendanceApiFactory.create(similarAttendanceModule,
            retrofitProvider)), realmProvider))));
    screenHelperProvider = DoubleCheck.provider(UiModule_ProvideScreenHelperFactory.create(uiModule, contextProvider));
    notesNavigatorProvider = DoubleCheck.provider(notesNavigatorFactory = NotesNavigator_Factory.create(contextProvider));
    // sharedPreferencesProvider is read here and must already be assigned.
    preferenceStoreProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferenceStoreFactory.create(preferencesModule, sharedPreferencesProvider));
    // The feed mapper is unscoped and the cast relies on create() returning FeedMapper_Factory.
    // dateParserProvider must be set before this line and before the timeslot mapper below.
    FeedMapper_Factory feedMapperFactory = (FeedMapper_Factory) (feedMapperProvider = FeedMapper_Factory.create(dateParserProvider));
    feedRepositoryProvider =
        DoubleCheck.provider(feedRepositoryFactory = FeedRepositoryImpl_Factory.create(feedRemoteDataSourceProvider = DoubleCheck.provider(feedRemoteDataSourceFactory = FeedRemoteDataSource_Factory.create(remoteServiceProvider, feedMapperFactory))));
    // Unscoped like the feed mapper. Each cached remote source gets its own mapper instance.
    TimeslotMapper_Factory timeslotMapperFactory = (TimeslotMapper_Factory) (timeslotMapperProvider = TimeslotMapper_Factory.create(dateParserProvider));
    timeslotRemoteDataSourceProvider =
        DoubleCheck.provider(timeslotRemoteDataSourceFactory = TimeslotRemoteDataSource_Factory.create(remoteServiceProvider, timeslotMapperFactory));
    // These providers have no dependencies, so their position in this method does not matter. Each
    // is cached and built on first get().
    playbackQueueProvider = DoubleCheck.provider(PlaybackQueue_Factory.create());
    onboardingStateProvider = DoubleCheck.provider(OnboardingState_Factory.create());
    playbackEventsProvider = DoubleCheck.provider(PlaybackEvents_Factory.create());
    // contextProvider must already be set. The holder is cached, so one instance serves every
    // consumer.
    exoPlayerHolderProvider = DoubleCheck.provider(exoPlayerHolderFactory = ExoPlayerHolder_Factory.create(contextProvider));
    // Three cached layers on retrofitProvider: API, remote source and repository.
    webAppRepositoryProvider =
        DoubleCheck.provider(webAppRepositoryFactory = WebAppRepositoryImpl_Factory.create(webAppRemoteDataSourceProvider = DoubleCheck.provider(webAppRemoteDataSourceFactory = WebAppRemoteDataSource_Factory.create(webAppApiProvider = DoubleCheck.provider(WebAppModule_ProvideWebAppApiFactory.create(webAppModule,
            retrofitProvider))))));
  }

  /**
   * Calls get() each time. Whether the same object comes back depends on how remoteConfigProvider
   * is scoped.
   */
  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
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
  public void inject(SyncJob syncJob) {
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
  @Override
  public SearchFilterComponent plus(SearchFilterModule searchFilterModule) {
    Preconditions.checkNotNull(searchFilterModule);
    return new SearchFilterComponentImpl(searchFilterModule);
  }

  /**
   * Dependencies are fetched with get() while injection runs, so any cached ones are built now, on
   * the caller's thread. The app initializer is set before the activity injector.
   */
  private CilabsApplication injectCilabsApplication(CilabsApplication application) {
    CilabsApplication_MembersInjector.injectAppInitializer(application, appInitializerProvider.get());
    CilabsApplication_MembersInjector.injectActivityInjector(application, dispatchingActivityInjector());
    return application;
  }

  private SyncJob injectSyncJob(SyncJob syncJob) {
    // The scheduler comes from a method call, not a stored provider, so it is obtained fresh on
    // every injection.
    SyncJob_MembersInjector.injectRefreshScheduler(syncJob, refreshScheduler());
    return syncJob;
  }

  /**
   * All four dependencies are fetched at injection time. The current user and FCM token
   * repositories here are the same providers that FirebaseInstanceIdService receives.
   */
  private FirebaseMessagingService injectFirebaseMessagingService(FirebaseMessagingService service) {
    FirebaseMessagingService_MembersInjector.injectCurrentUserRepository(service, currentUserRepositoryProvider.get());
    FirebaseMessagingService_MembersInjector.injectNotificationHandler(service, notificationHandlerProvider.get());
    FirebaseMessagingService_MembersInjector.injectChatNotificationHandler(service, chatNotificationHandlerProvider.get());
    FirebaseMessagingService_MembersInjector.injectFcmTokenRepository(service, fcmTokenRepositoryProvider.get());
    return service;
  }

  private VideoPlayerService injectVideoPlayerService(VideoPlayerService service) {
    // The player manager and image loader are fetched once per injection. Re-injecting the same
    // service swaps in whatever the providers return at that time.
    VideoPlayerService_MembersInjector.injectPlayerManager(service, videoPlayerManagerProvider.get());
    VideoPlayerService_MembersInjector.injectImageLoader(service, imageLoaderProvider.get());
    return service;
  }

  private FirebaseInstanceIdService injectFirebaseInstanceIdService(FirebaseInstanceIdService service) {
    FirebaseInstanceIdService_MembersInjector.injectCurrentUserRepository(service, currentUserRepositoryProvider.get());
    FirebaseInstanceIdService_MembersInjector.injectFcmTokenRepository(service, fcmTokenRepositoryProvider.get());
    return service;
  }

  private DeleteNotificationReceiver injectDeleteNotificationReceiver(DeleteNotificationReceiver receiver) {
    // The dismiss handlers come from a method, so a new collection is obtained on each injection.
    DeleteNotificationReceiver_MembersInjector.injectDismissHandlers(receiver, notificationDismissHandlers());
    return receiver;
  }

  private ChannelAvatar injectChannelAvatar(ChannelAvatar avatar) {
    // All four view injectors take the image loader from the same imageLoaderProvider that
    // VideoPlayerService uses.
    ChannelAvatar_MembersInjector.injectImageLoader(avatar, imageLoaderProvider.get());
    return avatar;
  }

  private ProfilePhoto injectProfilePhoto(ProfilePhoto photo) {
    ProfilePhoto_MembersInjector.injectImageLoader(photo, imageLoaderProvider.get());
    return photo;
  }

  private MutualConnectionsView injectMutualConnectionsView(MutualConnectionsView view) {
    MutualConnectionsView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
    return view;
  }

  private StageView injectStageView(StageView view) {
    StageView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
    return view;
  }

  /**
   * Non-static, so it holds a reference to the enclosing component and can use its providers.
   * Three providers share the FilterComponentSubject type and are told apart only by field:
   * attendee, company and session. Mixing up these fields still compiles.
   */
  private final class SearchFilterComponentImpl implements SearchFilterComponent {

    private Provider<FilterComponentSubject> attendeeFilterSubjectProvider;

    private Provider<TopicsFilter> topicsFilterProvider;

    private Provider<CountriesFilter> countriesFilterProvider;

    private Provider<AttendeeTypesFilter> attendeeTypesFilterProvider;

    private Provider<FilterComponentSubject> companyFilterSubjectProvider;

    private Provider<IndustriesFilter> industriesFilterProvider;

    private Provider<DaysFilter> daysFilterProvider;

    private Provider<FormatsFilter> formatsFilterProvider;

    private Provider<LocationsFilter> locationsFilterProvider;

    private Provider<TracksFilter> tracksFilterProvider;

    private Provider<FilterComponentSubject> sessionFilterSubjectProvider;
  }
}

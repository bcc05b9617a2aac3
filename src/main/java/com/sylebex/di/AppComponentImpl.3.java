package com.sylebex.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.sylebex.data.addressbook.AddressBookApi;
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;
import com.sylebex.data.authentication.network.AuthenticationApi;
import com.sylebex.data.calendarevent.invitation.network.InvitationApi;
import com.sylebex.data.connection.network.ConnectionApi;
import com.sylebex.data.links.AppLinkApi;
import com.sylebex.data.me.social.github.GitHubApi;
import com.sylebex.data.video.network.live.LiveVideoApi;
import com.sylebex.data.video.network.vimeo.VimeoApi;
import com.sylebex.data.webapp.network.WebAppApi;
import com.google.gson.Gson;
import io.branch.referral.Branch;
import javax.inject.Provider;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class is final, so it cannot be subclassed to replace individual providers; its AppComponent
 * contract is the only way to reach them.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The provider fields are not final, so they are still null until assigned, and calling get()
     * on one before then throws NullPointerException.
     */
    private Provider<com.sylebex.features.alerts.ChannelListListener> channelListListenerProvider;
    private Provider<com.sylebex.domain.appearance.GetAppearances> getAppearancesProvider;
    private Provider<com.sylebex.ui.feature.appearances.AppearancesViewModel> appearancesViewModelProvider;
    /**
     * The map is keyed by the exact Class object, so a ViewModel subclass with no entry of its own
     * yields null from Map.get, even if its parent class has an entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<com.sylebex.ui.common.viewmodel.ViewModelProviderFactory> featureViewModelProvider;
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
    private Provider<Branch> branchProvider;
    private Provider<com.sylebex.ui.feature.links.WebViewIntentFactory> webViewIntentFactoryProvider;
    private Provider<com.sylebex.ui.feature.links.LinkIntentFactory> linkIntentFactoryProvider;
    private Provider<VimeoApi> vimeoApiProvider;
    private Provider<com.sylebex.data.video.network.vimeo.VimeoVideoSource> vimeoVideoSourceProvider;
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
    private Provider<com.sylebex.data.connection.ConnectionRepository> connectionRepository;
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
    private Provider<com.sylebex.data.base.DataSourceFactory<com.sylebex.data.calendarevent.invitation.repository.InvitationRemoteDataSource, com.sylebex.data.calendarevent.invitation.repository.InvitationLocalDataSource>> invitationDataSourceProvider;
    private Provider<com.sylebex.data.calendarevent.invitation.repository.InvitationRepository> invitationRepositoryProvider;
    private Provider<com.sylebex.domain.events.invitation.InvitationProvider> invitationProviderProvider;
    private Provider<AppLinkApi> appLinkApiProvider;
    private Provider<com.sylebex.data.links.RemoteAppLinkDataSource> remoteAppLinkDataSourceProvider;
    private Provider<com.sylebex.data.links.AppLinkDataSource> appLinkDataSourceProvider;
    private Provider<com.sylebex.data.links.AppLinkRepository> appLinkRepository;
    private Provider<com.sylebex.domain.events.links.AppLinksProvider> appLinksProviderProvider;
    private Provider<com.sylebex.domain.deeplink.DeepLinkProvider> deepLinkProviderProvider;
    private Provider<com.stfalcon.chatkit.a.a_2> chatImageLoaderProvider;
    private Provider<com.sylebex.features.channels.format.MessageMediaFormatter> messageMediaFormatterProvider;
    private Provider<com.sylebex.ui.common.file.FileDownloader> fileDownloaderProvider;
    private Provider<com.sylebex.ui.common.file.FileImageProcessor> fileImageProcessorProvider;
    private Provider<com.sylebex.domain.schedule.timeslot.filter.TimeslotFilterProvider> timeslotFilterProviderProvider;
    private Provider<com.sylebex.features.cache.AttachmentImageLoader> attachmentImageLoaderProvider;
    private Provider<com.sylebex.features.chat.attachments.AttachmentDownloadProgress> attachmentDownloadProgressProvider;
    private Provider<com.sylebex.features.chat.attachments.AttachmentDownloader> attachmentDownloaderProvider;
    private Provider<com.sylebex.ui.common.file.FileHandler> fileHandlerProvider;
    private Provider<GitHubApi> gitHubApiProvider;
    private Provider<com.sylebex.data.profile.SocialProfileRepository> socialProfileRepositoryProvider;
    private Provider<com.sylebex.features.social.SocialAccountLinker> socialAccountLinkerProvider;
    private Provider<AddressBookApi> addressBookApiProvider;
    private Provider<com.sylebex.features.phone.DefaultRegionProvider> countryProvider;
    private Provider<com.google.i18n.phonenumbers.g> phoneNumberUtilProvider;
    private Provider<com.sylebex.features.phone.PhoneContactMapper> phoneContactMapperProvider;
    private Provider<LiveVideoApi> liveVideoApiProvider;
    private Provider<com.sylebex.data.video.network.live.LiveVideoSource> liveVideoSourceProvider;
    private Provider<com.sylebex.data.video.network.VideoRepository> videoRepositoryProvider;
    private Provider<com.sylebex.domain.video.VideoProvider> videoProviderProvider;
    private Provider<com.sylebex.video.provider.BehaviorVideoSourceRelay> behaviorVideoRelayProvider;
    private Provider<AuthenticationApi> authenticationApiProvider;
    private Provider<com.sylebex.data.authentication.AuthenticationDataSourceFactory> authenticationDataSourceFactoryProvider;
    private Provider<com.sylebex.data.base.DataSourceFactory<com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSource, com.sylebex.data.authentication.datasource.AuthenticationLocalDataSource>> authenticationDataSourceProvider;
    private Provider<com.sylebex.data.authentication.AuthenticationRepository> authenticationRepositoryProvider;
    private Provider<com.sylebex.domain.authentication.AuthenticationProvider> authenticationProviderProvider;
    private Provider<com.sylebex.features.login.ProfileRepository> profileRepositoryProvider;
    private Provider<com.sylebex.ui.feature.home.timeslot.TimeslotIntentFactoryImpl> timeslotIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.home.timeslot.TimeslotIntentFactory> timeslotIntentFactoryProvider;
    private Provider<com.sylebex.data.contactlinks.remote.RemoteContactLinksSource> remoteContactLinksSourceProvider;
    private Provider<com.sylebex.data.contactlinks.sources.ContactLinksSource> contactLinksSourceProvider;
    private Provider<com.sylebex.data.contactlinks.sources.CachedContactLinksSource> cachedContactLinksSourceProvider;
    private Provider<com.sylebex.data.contactlinks.sources.LocalContactLinksSource> localContactLinksSourceProvider;
    private Provider<com.sylebex.data.contactlinks.sources.ContactLinksSourceFactory> contactLinksSourceFactoryProvider;
    private Provider<com.sylebex.data.contactlinks.ContactLinksRepository> contactLinksRepositoryProvider;
    private Provider<com.sylebex.domain.connection.links.ConnectionLinksProvider> connectionLinksProviderProvider;
    private Provider<com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventIntentFactoryImpl> calendarEventIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventIntentFactory> calendarEventIntentFactoryProvider;
    private Provider<com.sylebex.features.refresh.scheduling.RefreshScheduler> refreshSchedulerProvider;
    private Provider<com.sylebex.ui.feature.settings.navigation.SettingsIntentFactoryImpl> settingsIntentFactoryImplProvider;
    private Provider<com.sylebex.ui.feature.settings.navigation.SettingsIntentFactory> settingsIntentFactoryProvider;
    private Provider<InvitationApi> invitationApiProvider;
    private Provider<com.b.a.a.h> rxPreferencesProvider;
    private Provider<com.sylebex.data.webapp.LoginRepositoryImpl> loginRepositoryProvider;
    private Provider<com.sylebex.data.webapp.LoginRepository> loginRepositoryContractProvider;
    private Provider<com.sylebex.features.syncphonebook.contacts.PhoneBookSyncer> phoneBookSyncerProvider;
    private Provider<SimilarAttendanceApi> similarAttendanceApiProvider;
    private Provider<com.sylebex.data.attendance.similar.SimilarAttendanceDataSourceFactory> similarAttendanceFactoryProvider;
    private Provider<com.sylebex.data.base.DataSourceFactory<com.sylebex.data.attendance.similar.repository.SimilarAttendanceRemoteDataSource, com.sylebex.data.attendance.similar.repository.SimilarAttendanceLocalDataSource>> similarAttendanceDataSourceProvider;
    private Provider<com.sylebex.data.attendance.similar.SimilarAttendanceRepository> similarAttendanceRepositoryProvider;
    private Provider<com.sylebex.domain.similar.SimilarAttendanceProvider> similarAttendanceProviderProvider;
    private Provider<com.sylebex.utils.ResourceProvider> resourceProviderProvider;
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
    private Provider<com.sylebex.domain.survey.SurveyProvider> surveyProviderProvider;
    private Provider<com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser> scheduleMeetingFilterParserProvider;
    private Provider<com.sylebex.data.schedule.timeslot.cache.TimeslotFilterSource> timeslotFilterSourceProvider;
    private Provider<com.sylebex.domain.schedule.timeslot.TimeslotProvider> timeslotProviderProvider;
    private Provider<com.sylebex.video.provider.CommandRelay> commandRelayProvider;
    private Provider<com.sylebex.ui.feature.onboarding.sms.SmsRetrieverStarter> smsRetrieverStarterProvider;
    private Provider<com.sylebex.video.provider.PublishVideoSourceRelay> publishVideoSourceRelayProvider;
    private Provider<com.sylebex.video.exo.FullScreenIntentFactory> fullScreenIntentFactoryProvider;
    private Provider<com.sylebex.video.control.IntentFactory> videoIntentFactoryProvider;
    private Provider<WebAppApi> webAppApiProvider;
    private Provider<com.sylebex.data.webapp.LoginDataSourceFactory> loginDataSourceFactoryProvider;
    private Provider<com.sylebex.data.base.SingleDataSourceFactory<com.sylebex.data.webapp.remote.LoginRemoteDataSource>> networkProvider;
    private Provider<com.sylebex.data.local.LocalDatabase> localDatabaseProvider;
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
    private Provider<com.sylebex.data.token.factory.AuthDataSourceFactory> tokenStore;
    private Provider<com.sylebex.data.token.factory.AuthTokenRepository> authTokenRepositoryProvider;
    private Provider<com.sylebex.data.token.factory.AuthDataSourceFactoryContract> authDataSourceFactoryContractProvider;
    private Provider<com.sylebex.domain.token.TokenProvider> tokenProviderProvider;
    /**
     * This single Interceptor provider is a separate field from the Set in interceptorsProvider,
     * and holding one does not place it in the other.
     */
    private Provider<Interceptor> interceptorProvider;
    private Provider<Gson> gsonProvider;
    private Provider<GsonConverterFactory> converterFactoryProvider;
    private Provider<retrofit2.c_2.a_2> callAdapterFactoryProvider;
    /**
     * A Set does not promise an iteration order, and interceptors that are equal under equals
     * collapse to one entry, so this is not a place to rely on ordering or on adding the same
     * interceptor twice.
     */
    private Provider<Set<Interceptor>> interceptorsProvider;
    private Provider<com.sylebex.core.models.device.DeviceInfo> deviceInfoProvider;
    /**
     * The module fields are final, so each must be assigned exactly once during construction and
     * stays the same for the life of this component.
     */
    private final com.sylebex.features.background.JobModule jobModule;
    private final com.sylebex.features.chat.ChatModule chatModule;
    private final com.sylebex.data.search.network.SearchModule searchModule;
    private final com.sylebex.data.connection.ConnectionModule connectionModule;
}

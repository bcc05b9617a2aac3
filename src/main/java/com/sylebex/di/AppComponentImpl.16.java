package com.sylebex.di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.h;

import com.sylebex.analytics.Analytics;
import com.sylebex.core.base.BaseFragment_MembersInjector;
import com.sylebex.core.models.notes.pending.PendingNote;
import com.sylebex.data.addressbook.AddressBookApi;
import com.sylebex.data.channels.ChannelDataSource;
import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.pubnub.client.PubNubClient;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.network.auth.AuthConfig;
import com.sylebex.data.network.client.ClientConfig;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.di.builder.fragment.FragmentBuilder_BindAnalyticsFragment;
import com.sylebex.domain.account.AccountRepository;
import com.sylebex.domain.appearance3.AppearanceRepository;
import com.sylebex.domain.appearance.GetAppearance;
import com.sylebex.domain.appearance.GetAppearances;
import com.sylebex.domain.appearance.GetStageAppearances;
import com.sylebex.domain.appearance.usecase.GetUpcomingAppearances;
import com.sylebex.domain.appearance.usecase.ObserveAppearances;
import com.sylebex.domain.attendance.AttendanceRepository;
import com.sylebex.domain.attendance.bookmarks.BookmarkRepository;
import com.sylebex.domain.attendance.select.AttendanceSelectionUseCase;
import com.sylebex.domain.attendance.similar.SimilarAttendanceRepository;
import com.sylebex.domain.similar.fetch.FetchSimilarAttendancesUseCase;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.calendar.CalendarEventsUseCase;
import com.sylebex.domain.calendar.CalendarRepository;
import com.sylebex.domain.calendar.GetAttendeeUseCase;
import com.sylebex.domain.calendar.GetCalendarEventsUseCase;
import com.sylebex.domain.calendar.UpdateCalendarEventUseCase;
import com.sylebex.domain.calendar.event.CalendarEventRepository;
import com.sylebex.domain.invitation.FetchInvitationsUseCase;
import com.sylebex.domain.connections.requests.ConnectionRequestRepository;
import com.sylebex.domain.connection.usecase.links.ConnectionLinksStream;
import com.sylebex.domain.connection.usecase.links.GetConnectionList;
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests;
import com.sylebex.domain.connections.usecase.requests.SendConnectionRequest;
import com.sylebex.domain.contactscount.ContactsScanCountUseCase;
import com.sylebex.domain.credentials.CredentialsRepository;
import com.sylebex.domain.login.AuthenticationUseCase;
import com.sylebex.domain.login.di.JobScheduler;
import com.sylebex.domain.login.di.PendingNotesJobRunner;
import com.sylebex.domain.login.di.SubmitPendingNoteUseCase;
import com.sylebex.domain.sync.NotificationSync;
import com.sylebex.domain.sync.UnreadNotificationSync;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.domain.settings.impl.SettingsUpdateUseCase;
import com.sylebex.domain.settings.source.LongSource;
import com.sylebex.domain.survey.SurveyRepository;
import com.sylebex.domain.survey.SurveyVisibilityUseCase;
import com.sylebex.domain.themes.ThemeRepository;
import com.sylebex.domain.contenttheme.usecase.GetContentThemesUseCase;
import com.sylebex.domain.schedule.timeslot.ScheduleIdsProvider;
import com.sylebex.domain.timeslots.data.TimeslotRepository;
import com.sylebex.domain.schedule.timeslot.usecase.AttendanceScheduleUseCase;
import com.sylebex.domain.schedule.timeslot.usecase.CalendarScheduleUseCase;
import com.sylebex.domain.schedule.timeslot.usecase.ScheduleTimeslotUseCase;
import com.sylebex.domain.schedule.filtered.GetFilteredScheduleUseCase;
import com.sylebex.domain.topics.AttendanceTopicMapper;
import com.sylebex.domain.topics.AttendanceTopicsUseCase;
import com.sylebex.domain.topics.usecase.TopicRepository;
import com.sylebex.domain.topics.UserTopicsUseCase;
import com.sylebex.domain.profile.UserDtoMapper;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.domain.profile.form.ProfileFormMapper;
import com.sylebex.domain.profile.form.ProfileFormUseCase;
import com.sylebex.domain.user.GetUserSingleUseCase;
import com.sylebex.domain.user.GetUserUseCase;
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;
import com.sylebex.features.contacts.sync.ContactsImporter;
import com.sylebex.features.phone.ContactsSource;
import com.sylebex.features.profile.SaveUserAvatarUseCase;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.chat.ChatFeature;
import com.sylebex.features.chat.ChatFeatureController;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chatblock.data.AttendanceChatBlockLoader;
import com.sylebex.features.chat.calendar.navigation.ChatCalendarNavigator;
import com.sylebex.features.chat.channels2.AttendanceChannelAssigner;
import com.sylebex.features.chat.channels.ChannelActionsUseCase;
import com.sylebex.features.chat.channels2.ChannelStatusUpdater;
import com.sylebex.features.chat.channels2.ChannelSyncUseCase;
import com.sylebex.features.chat.channels2.ChatMessageMerger;
import com.sylebex.features.chat.channels2.GetChannelInfoUseCase;
import com.sylebex.features.chat.channels2.MessageReceiptHandler;
import com.sylebex.features.chat.channels2.MessageRefresher;
import com.sylebex.features.chat.channels2.ObserveChatStateUseCase;
import com.sylebex.features.chat.channels2.RefreshHistoryUseCase;
import com.sylebex.features.chat.channels2.RefreshLastMessagesUseCase;
import com.sylebex.features.chat.channels2.block.ChatBlockDialogUseCase;
import com.sylebex.features.chat.channels.block.ObserveChatBlocksUseCase;
import com.sylebex.features.chat.channels.block.ToggleChatBlockUseCase;
import com.sylebex.features.channel.typing.TypingEventSender;
import com.sylebex.features.channels.format.MessageStatusIconMapper;
import com.sylebex.features.filter.AppearanceFilterItemUseCase;
import com.sylebex.features.filter.AudienceFilterUseCase;
import com.sylebex.features.filter.ConferenceTopicFilterUseCase;
import com.sylebex.features.filter.DateFilterUseCase;
import com.sylebex.features.filter.FilterCombiningUseCase;
import com.sylebex.features.filter.IndustryFilterItemUseCase;
import com.sylebex.features.filter.ScheduleTrackFilterItemUseCase;
import com.sylebex.features.filter.StaticFilterListUseCase;
import com.sylebex.features.inappupdate.InAppUpdateModule;
import com.sylebex.features.progress.data.ObserveProgressUseCase;
import com.sylebex.features.progress.data.ProgressRepository;
import com.sylebex.features.login.SocialNetworkHandler;
import com.sylebex.ui.common.navigation.VibratorHelper;
import com.sylebex.ui.common.helpers.avatar.AvatarResizer;
import com.sylebex.ui.common.screen.ScreenComponent;
import com.sylebex.ui.common.screen.ScreenSubcomponent;
import com.sylebex.ui.feature.analytics.AnalyticsFragment;
import com.sylebex.ui.feature.analytics.AnalyticsFragment_MembersInjector;
import com.sylebex.ui.feature.calendarevent.navigation.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.progress.loader.ProgressResourceFactory;
import com.sylebex.ui.feature.progress.loader.ProgressTicker;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import com.sylebex.ui.feature.search.global.GlobalSearchTextResourceProvider;
import com.sylebex.ui.feature.search.global.HeaderAndFooterDecorator;
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase;
import com.sylebex.ui.feature.topics.observe.TopicsObserver;
import com.sylebex.utils.ClipboardHelper;

import io.realm.RealmConfiguration;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

import retrofit2.r;

/**
 * App-wide object graph. Each field below is a provider; how many instances one get() call yields
 * depends on how that provider was built, not on the code shown here. Screen-level code reaches
 * these through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<u> interceptorProvider;
    private Provider<Set<u>> interceptorSetProvider;
    private Provider<x> okHttpClientProvider;
    private Provider<ClientConfig> clientConfigProvider;
    private Provider<AuthConfig> authConfigProvider;
    private Provider<u> chatInterceptorProvider;
    private Provider<x> chatOkHttpClientProvider;
    private Provider<r> chatRetrofitProvider;
    private Provider<ChatApi> chatApiProvider;
    private Provider<u> extraInterceptorProvider;
    private Provider<ChannelDataSource> channelDataSource;
    private Provider<UserRepository> userRepository2;
    private Provider<ChatBlockRepository> chatBlockRepository2;
    /**
     * Supplies the AttendanceRepository that topic, chat-block, attendee, selection,
     * channel-assigner and schedule use cases read from.
     */
    private Provider<AttendanceRepository> attendanceUseCase;
    /**
     * Supplies the AppearanceRepository behind every appearance use case: single, list, upcoming,
     * observed and stage.
     */
    private Provider<AppearanceRepository> accountRepository;
    private Provider<ChatFeature> chatFeature;
    private Provider<ProfileRepository> profileRepository;
    /**
     * Supplies the ConnectionRequestRepository that accept, send, decline and pending-request use
     * cases all share.
     */
    private Provider<ConnectionRequestRepository> drawerUseCaseImpl;
    /**
     * Supplies the CalendarRepository used by the calendar-event and calendar-schedule use cases.
     */
    private Provider<CalendarRepository> checkInRepository;
    private Provider<PubNubClient> pubNubClient2;
    /**
     * Supplies the TimeslotRepository used by the timeslot, calendar-schedule and
     * attendance-schedule use cases.
     */
    private Provider<TimeslotRepository> contactRepository;
    /**
     * Supplies the TopicRepository used by both topic use cases.
     */
    private Provider<TopicRepository> scheduleRepository;
    private Provider<RealmConfiguration> realm;
    private Provider<Context> contextProvider;
    private Provider<CalendarEventRepository> calendarEventRepository;
    /**
     * Supplies the ProgressRepository read by ProgressTicker and ObserveProgressUseCase.
     */
    private Provider<ProgressRepository> filterRepository;
    /**
     * Supplies the AccountRepository; it is a different binding from profileRepository, which
     * holds a ProfileRepository.
     */
    private Provider<AccountRepository> profileRepository2;
    private final BackgroundModule backgroundModule;
    private final ChatModule chatModule;
    private final SearchModule searchModule;
    private final ConnectionModule connectionModule;

    /**
     * Injects AnalyticsFragment instances with app-wide members only; it keeps no state of its
     * own.
     */
    private final class AnalyticsFragmentSubcomponentImpl
            implements FragmentBuilder_BindAnalyticsFragment.AnalyticsFragmentSubcomponent {
        /**
         * The fragment argument is not stored. Each fragment instead arrives through a(...), so
         * one subcomponent instance does not hold on to the fragment it was created for.
         */
        private AnalyticsFragmentSubcomponentImpl(AnalyticsFragment fragment) {}

        /**
         * Entry point for injection. The fragment returned by injectAnalyticsFragment is
         * discarded, because the caller already holds it.
         */
        @Override
        public void a(AnalyticsFragment fragment) {
            injectAnalyticsFragment(fragment);
        }

        /**
         * Order matters: the base-class members go in before the fragment's own Analytics field.
         * Base-class setup is then complete before the subclass field is set.
         */
        private AnalyticsFragment injectAnalyticsFragment(AnalyticsFragment fragment) {
            dagger.android.a.e.a(fragment, AppComponentImpl.this.dispatchingInjector());
            // The provider result is cast. If featureViewModelProvider yields any other type,
            // injection fails here with a ClassCastException.
            BaseFragment_MembersInjector.injectViewModelProvider(fragment,
                    (androidx.lifecycle.ac.b_2) AppComponentImpl.this.featureViewModelProvider.get());
            AnalyticsFragment_MembersInjector.injectAnalytics(fragment, (Analytics) AppComponentImpl.this.analytics.get());
            return fragment;
        }
    }

    /**
     * Per-screen graph. Providers declared here are reached as ScreenComponentImpl.this, which
     * ties them to the screen component instance rather than to the app component.
     */
    private final class ScreenComponentImpl implements ScreenComponent {
        private Provider<FilterComponentSubject> appearanceFilterProvider;
        private Provider<AppearanceFilterItemUseCase> filterState;
        private Provider<StaticFilterListUseCase> filterCache;
        private Provider<FilterCombiningUseCase> featureSettings;
        private Provider<FilterComponentSubject> filterSubject;
        private Provider<ScheduleTrackFilterItemUseCase> chatSearchProvider;
        private Provider<DateFilterUseCase> filterFetcher;
        private Provider<ConferenceTopicFilterUseCase> detailsProvider;
        private Provider<InitDeepLinkUseCase> splashPresenter;
        private Provider<GlobalSearchController> globalSearchController;
        private Provider<OnboardingIntentFactory> onboardingPresenter;
        private Provider<OnboardingRedirector> onboardingNavigator;
        private Provider<CheckInNavigator> checkinPresenter;
        private Provider<SocialNetworkHandler> appFeatureProvider;
        private Provider<ApiErrorController> errorMapper;
        /**
         * The screen's Activity. Anything built from it, such as VibratorHelper, gets this
         * screen's Activity and not the app-wide Context from contextProvider.
         */
        private Provider<Activity> activityProvider;
        private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;
        private Provider<CalendarEventNavigator> calendarEventCreateProvider;
        private Provider<ChannelRouter> screenQueue;
        private Provider<SyncPhoneBookFeature> analyticsFeature;
        private Provider<IndustryFilterItemUseCase> chatStateProvider;
        private Provider<AudienceFilterUseCase> chatEventProvider;
        private Provider<h> lifecycleProvider;
        /**
         * Created once per ScreenComponentImpl, so each screen component holds its own
         * FilterModule and InAppUpdateModule.
         */
        private final FilterModule filterModule = new FilterModule();
        private final InAppUpdateModule inAppUpdateModule = new InAppUpdateModule();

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

            private ObserveChatBlocksUseCase observeChatBlocksUseCase() {
                return new ObserveChatBlocksUseCase(AppComponentImpl.this.chatBlockRepository2.get());
            }

            private ToggleChatBlockUseCase toggleChatBlockUseCase() {
                return new ToggleChatBlockUseCase(AppComponentImpl.this.attendanceUseCase.get(),
                        AppComponentImpl.this.chatBlockRepository2.get());
            }

            private SendConnectionRequest sendConnectionRequest() {
                return new SendConnectionRequest(AppComponentImpl.this.drawerUseCaseImpl.get());
            }

            private ProgressTicker progressTicker() {
                return new ProgressTicker(AppComponentImpl.this.profileRepository2.get(),
                        AppComponentImpl.this.filterRepository.get(), new ProgressResourceFactory());
            }

            private ObserveProgressUseCase observeProgressUseCase() {
                return new ObserveProgressUseCase(AppComponentImpl.this.filterRepository.get());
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
             * conversationRepository() is a method on the app component, not a provider field. It
             * runs again for every argument that needs it.
             */
            private ChannelStatusUpdater channelStatusUpdater() {
                return new ChannelStatusUpdater(AppComponentImpl.this.conversationRepository());
            }

            private GetChannelInfoUseCase getChannelInfoUseCase() {
                return new GetChannelInfoUseCase(AppComponentImpl.this.conversationRepository());
            }

            /**
             * Builds its own GetChannelInfoUseCase. It does not share one with
             * MessageReceiptHandler, which builds a separate instance.
             */
            private RefreshLastMessagesUseCase refreshLastMessagesUseCase() {
                return new RefreshLastMessagesUseCase(getChannelInfoUseCase(), AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.this.channelSubscriber(), AppComponentImpl.this.lastPaused());
            }

            private ObserveChatStateUseCase observeChatStateUseCase() {
                return new ObserveChatStateUseCase(AppComponentImpl.this.conversationRepository());
            }

            private MessageReceiptHandler messageReceiptHandler() {
                // The GetChannelInfoUseCase is new and separate from the one inside
                // RefreshLastMessagesUseCase.
                return new MessageReceiptHandler(getChannelInfoUseCase(),
                        AppComponentImpl.this.pubNubClient2.get(), AppComponentImpl.this.conversationRepository());
            }

            private SettingsUpdateUseCase settingsUpdateUseCase() {
                return new SettingsUpdateUseCase(AppComponentImpl.this.profileRepository.get());
            }

            private RefreshHistoryUseCase refreshHistoryUseCase() {
                return new RefreshHistoryUseCase(AppComponentImpl.this.conversationRepository());
            }

            private ChatMessageMerger chatMessageMerger() {
                return new ChatMessageMerger(AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.this.channelDataSource.get());
            }

            private TypingEventSender typingEventSender() {
                // The ChatFeature provider's object is cast to ChatFeatureController. The bound
                // implementation must be a ChatFeatureController, or this throws
                // ClassCastException when the sender is built.
                return new TypingEventSender((ChatFeatureController) AppComponentImpl.this.chatFeature.get());
            }

            private ChannelActionsUseCase channelActionsUseCase() {
                // Same cast as in typingEventSender. chatActionsHandler is screen-level, while the
                // feature and conversation repository are app-wide.
                return new ChannelActionsUseCase((ChatFeatureController) AppComponentImpl.this.chatFeature.get(),
                        AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.ScreenComponentImpl.this.chatActionsHandler.get(),
                        AppComponentImpl.this.chatUserMapper());
            }

            private ChannelSyncUseCase channelSyncUseCase() {
                return new ChannelSyncUseCase(AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.profileRepository.get());
            }

            private MessageRefresher messageRefresher() {
                // Takes the app-wide Context from contextProvider, not the screen's Activity. The
                // navigator and Analytics results are cast, and a different type fails here.
                return new MessageRefresher(AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.this.userRepository2.get(), AppComponentImpl.this.profileRepository.get(),
                        (ChatCalendarNavigator) AppComponentImpl.this.scheduleCalendarNavigator.get(),
                        (Analytics) AppComponentImpl.this.analytics.get(),
                        AppComponentImpl.this.contextProvider.get());
            }

            private AttendanceSelectionUseCase attendanceSelectionUseCase() {
                return new AttendanceSelectionUseCase(AppComponentImpl.this.attendanceUseCase.get());
            }

            private AttendanceChannelAssigner attendanceChannelAssigner() {
                // screenQueue is the screen-level ChannelRouter, so channel assignments route
                // through the current screen component.
                return new AttendanceChannelAssigner(AppComponentImpl.this.attendanceUseCase.get(),
                        AppComponentImpl.this.conversationRepository(),
                        AppComponentImpl.ScreenComponentImpl.this.screenQueue.get());
            }

            private GetContentThemesUseCase getContentThemesUseCase() {
                // The provider result is cast to ThemeRepository. Any other type throws
                // ClassCastException when the use case is built.
                return new GetContentThemesUseCase((ThemeRepository) AppComponentImpl.this.iconFontUseCaseProvider.get(),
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
                // The LongSource comes from profileLongSource. ContactsImporter reads from a
                // different provider, longSource.
                return new ProfileFormUseCase(AppComponentImpl.this.userRepository2.get(),
                        (LongSource) AppComponentImpl.this.profileLongSource.get(), profileFormMapper());
            }

            private SaveUserAvatarUseCase saveUserAvatarUseCase() {
                // A fresh UserDtoMapper goes into every SaveUserAvatarUseCase. The AvatarResizer
                // result is cast, and a different type fails here.
                return new SaveUserAvatarUseCase(AppComponentImpl.this.userRepository2.get(),
                        new UserDtoMapper(), (AvatarResizer) AppComponentImpl.this.avatarResizerProvider.get());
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
                // The ContactsSource and LongSource results are both cast. longSource is a
                // separate provider from the profileLongSource used by profileFormUseCase.
                return new ContactsImporter(AppComponentImpl.this.addressBookApiProvider.get(),
                        (ContactsSource) AppComponentImpl.this.contactsSource.get(),
                        (LongSource) AppComponentImpl.this.longSource.get());
            }

            private FetchSimilarAttendancesUseCase fetchSimilarAttendancesUseCase() {
                // The provider result is cast to SimilarAttendanceRepository; any other type fails
                // here.
                return new FetchSimilarAttendancesUseCase(
                        (SimilarAttendanceRepository) AppComponentImpl.this.similarAttendanceProvider.get(),
                        AppComponentImpl.this.attendanceUseCase.get());
            }

            private SubmitPendingNoteUseCase submitPendingNoteUseCase() {
                // A new PendingNote.Payload.Factory per call. The BookmarkRepository result is
                // cast, and a different type fails here.
                return new SubmitPendingNoteUseCase(new PendingNote.Payload.Factory(),
                        (BookmarkRepository) AppComponentImpl.this.bookmarkUseCaseProvider.get());
            }

            private GetUpcomingAppearances getUpcomingAppearances() {
                return new GetUpcomingAppearances(AppComponentImpl.this.accountRepository.get());
            }

            private ObserveAppearances observeAppearances() {
                return new ObserveAppearances(AppComponentImpl.this.accountRepository.get());
            }

            private SurveyVisibilityUseCase surveyVisibilityUseCase() {
                return new SurveyVisibilityUseCase((SurveyRepository) AppComponentImpl.this.surveyProvider.get(),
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
                // Combines contactsRequestUseCase with connectionLinksProvider.
                // ConnectionLinksStream and GetConnectionList read the same links provider.
                return new ContactsScanCountUseCase(AppComponentImpl.this.contactsRequestUseCase.get(),
                        AppComponentImpl.this.connectionLinksProvider.get());
            }

            private ConnectionLinksStream connectionLinksStream() {
                return new ConnectionLinksStream(AppComponentImpl.this.connectionLinksProvider.get());
            }

            private GetConnectionList getConnectionList() {
                return new GetConnectionList(AppComponentImpl.this.connectionLinksProvider.get());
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
                // The provider result is cast to CredentialsRepository; any other type throws
                // ClassCastException when authentication is built.
                return new AuthenticationUseCase((CredentialsRepository) AppComponentImpl.this.credentialsRepository.get());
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
        }
    }
}

package com.sylebex.di;

import com.sylebex.analytics.Analytics;
import com.sylebex.application.core.tracking.screen.ScreenTracker;
import com.sylebex.application.core.ui.view.MessageDisplay;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.core.models.Optional;
import com.sylebex.core.relay.EventSink;
import com.sylebex.core.relay.EventSource;
import com.sylebex.data.DataManager;
import com.sylebex.data.connection.ConnectionConfigProvider;
import com.sylebex.data.local.LocalStorage;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.settings.SettingsRepository;
import com.sylebex.data.token.access.AccessTokenRepository;
import com.sylebex.data.webapp.WebAppRepository;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.attendee.AttendeeRepository;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.calendar.mapper.CalendarEventMapper;
import com.sylebex.domain.conference.ConferenceRepository;
import com.sylebex.domain.contact.ContactRepository;
import com.sylebex.domain.preferences.core.Preference;
import com.sylebex.domain.schedule.data.ScheduleRepository;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.features.account.phone.PhoneNumberRepository;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chat.messages.data.MessageRepository;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.features.inappupdate.AppUpdateModule;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;
import com.sylebex.ui.common.base.BaseFragmentInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.common.list.BaseListFragmentInjector;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.common.navigation.dialog.DialogNavigator;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.calendarevent.factory.CalendarEventNavigator;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.chatsearch.FilterRepository;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.connections.list.ConnectionsFragment;
import com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector;
import com.sylebex.ui.feature.details.BaseDetailsPresenterInjector;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.home.people.list.PeopleListFragment;
import com.sylebex.ui.feature.home.people.list.PeopleListFragmentInjector;
import com.sylebex.ui.feature.links.LinkHandler;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.notification.factories.ActivityNotificationNavigator;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.steps.phone.PhoneStepFragment;
import com.sylebex.ui.feature.onboarding.steps.phone.PhoneStepFragmentInjector;
import com.sylebex.ui.feature.onboarding.steps.phone.PhoneStepPresenter;
import com.sylebex.ui.feature.onboarding.steps.phone.PhoneStepPresenterInjector;
import com.sylebex.ui.feature.onboarding.steps.profile.ProfileStepController;
import com.sylebex.ui.feature.onboarding.steps.profile.ProfileStepFragment;
import com.sylebex.ui.feature.onboarding.steps.profile.ProfileStepFragmentInjector;
import com.sylebex.ui.feature.onboarding.steps.profile.ProfileStepPresenter;
import com.sylebex.ui.feature.onboarding.steps.profile.ProfileStepPresenterInjector;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.filter.FilterAdapter;
import com.sylebex.ui.feature.search.filter.FilterFragment;
import com.sylebex.ui.feature.search.filter.FilterFragmentInjector;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.FilterPresenter;
import com.sylebex.ui.feature.search.filter.FilterPresenterInjector;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.controller.SearchQueryController;
import com.sylebex.ui.feature.search.filter.sheet.FilterSheetFragment;
import com.sylebex.ui.feature.search.filter.sheet.FilterSheetPresenter;
import com.sylebex.ui.feature.search.filter.sheet.FilterSheetPresenterInjector;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.socialconnection.connect.SocialConnectionFragment;
import com.sylebex.ui.feature.socialconnection.connect.SocialConnectionPresenter;
import com.sylebex.ui.feature.socialconnection.connect.SocialConnectionPresenterInjector;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.ui.feature.topics.TopicsBasePresenterInjector;
import com.sylebex.ui.feature.topics.TopicsFragment;
import com.sylebex.ui.feature.topics.TopicsFragmentInjector;
import com.sylebex.ui.feature.topics.TopicsPresenter;
import com.sylebex.ui.feature.topics.TopicsPresenterInjector;
import com.sylebex.ui.feature.webapp.WebAppFragment;
import com.sylebex.ui.feature.webapp.WebAppFragmentInjector;
import com.sylebex.ui.feature.webapp.WebAppPresenter;
import com.sylebex.ui.feature.webapp.WebAppPresenterInjector;
import com.sylebex.ui.feature.webview.WebViewFragment;
import com.sylebex.ui.feature.webview.WebViewPresenter;
import com.sylebex.ui.feature.webview.WebViewPresenterInjector;
import com.sylebex.video.VideoPlayer;
import com.sylebex.video.provider.PlaybackStateProvider;
import com.sylebex.video.settings.PlayerSettings;
import com.sylebex.video.view.VideoPlayerFragment;
import com.sylebex.video.view.VideoPlayerFragmentInjector;
import com.sylebex.video.view.VideoPlayerPresenter;
import com.sylebex.video.view.VideoPlayerPresenterInjector;

import io.realm.RealmConfiguration;
import java.util.Date;
import javax.inject.Provider;

import okhttp3.u;

/**
 * Component implementation: member injection for fragments, presenters and views.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each provider's get() is called at injection time, not when this component is built, so
   * whether callers share one object depends on how each provider was bound.
   */
  private Provider<u> okHttpProvider;

  private Provider<DialogNavigator> dialogNavigatorProvider;

  private Provider<MessageRepository> messageRepository;

  private Provider<UserRepository> userRepository;

  private Provider<AttendeeRepository> attendeeRepository;

  private Provider<MessageDisplay> messageDisplay;

  /**
   * The date inside the preference may be absent, so this is an Optional rather than a nullable
   * Date.
   */
  private Provider<Preference<Optional<Date>>> datePreference;

  private Provider<ScreenTracker> screenTracker;

  private Provider<DataManager> dataManager;

  private Provider<ContactRepository> contactRepository;

  private Provider<ScheduleRepository> scheduleRepository;

  private Provider<Preference<Integer>> intPreference;

  private Provider<RealmConfiguration> realmProvider;

  private Provider<Analytics> analytics;

  private Provider<ProfileRepository> profileRepository;

  private Provider<PhoneNumberRepository> phoneNumberRepository;

  private Provider<com.google.i18n.phonenumbers.g> phoneNumberUtil;

  private Provider<SettingsRepository> settingsRepository;

  private Provider<LocalStorage> localStorage;

  private Provider<Preference<String>> stringPreference;

  private Provider<ConferenceRepository> conferenceRepository;

  private Provider<AccessTokenRepository> accessTokenRepository;

  /**
   * These module references are final and set once, so every subcomponent created from this
   * instance sees the same four.
   */
  private final JobModule backgroundManager;

  private final ChatModule featureComponent;

  private final SearchModule searchCache;

  private final ConnectionConfigProvider connectionManager;

  /**
   * Injects AppearancesFragment members from the app-level providers; it holds no state of its
   * own.
   */
  private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {
    private BaseActivityInjector(AppearancesFragment instance) {
    }

    @Override
    public void inject(AppearancesFragment instance) {
      // Delegates to the private helper so injection logic stays in one place and returns the same
      // instance it was given.
      injectAttendeeProfileBaseInjector(instance);
    }

    private AppearancesFragment injectAttendeeProfileBaseInjector(AppearancesFragment instance) {
      // The dispatching injector is set before the store and navigator, following the rule that
      // supertype members are injected before subtype members.
      dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
      // The provider value is cast at this point, so a binding of a different type fails with
      // ClassCastException when the fragment is injected, not at startup.
      LifecycleStores.bindStore(instance, (androidx.lifecycle.ac.b_2) AppComponentImpl.this.featureViewModelProvider.get());
      ComponentInjector.injectNavigator(instance, AppComponentImpl.this.analytics.get());
      return instance;
    }
  }

  /**
   * Holds the per-activity providers; fragment injection below reads from both this level and the
   * app level.
   */
  private final class ScreenComponentImpl implements ActivityComponent {
    private Provider<FileIntentSender> appFactory;

    private Provider<AppearanceSelectionListener> homeChatsFactory;

    private Provider<com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator> calendarEventCreateProvider;

    private Provider<GlobalSearchController> globalSearchController;

    private Provider<OnboardingIntentFactory> onboardingPresenter;

    private Provider<LinkOpener> calendarController;

    private Provider<CheckInNavigator> checkinPresenter;

    private Provider<FilterRepository> chatSearchProvider;

    private Provider<ActivityNotificationNavigator> notificationFactory;

    private Provider<ScheduleRouter> scheduleProvider;

    private Provider<SearchNavigator> searchPresenter2;

    private Provider<GitHubAuthRepository> githubProvider;

    private Provider<SocialConnectionInteractor> homePeopleRepository;

    private Provider<ApiErrorController> errorMapper;

    private Provider<SplashView> splashPresenter2;

    private Provider<DialogHelper> commonViewModelB;

    private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;

    private Provider<CalendarEventNavigator> calendarDetailsFactory;

    private Provider<ProfileNavigator> detailsFactory;

    private Provider<ChannelRouter> chatsFactory;

    /**
     * A new FilterModule and AppUpdateModule are created for each ScreenComponentImpl, so two
     * activity components never share them.
     */
    private final FilterModule filterModule = new FilterModule();

    private final AppUpdateModule inAppUpdateModule = new AppUpdateModule();

    /**
     * Inner class of ScreenComponentImpl, so it can reach both ScreenComponentImpl.this and
     * AppComponentImpl.this providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {

      /**
       * PeopleListFragment takes its message display through the list base injector rather than
       * BaseFragmentInjector, so it gets neither an error controller nor a screen tracker here.
       */
      private PeopleListFragment injectPeopleListFragment(PeopleListFragment instance) {
        BaseListFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        PeopleListFragmentInjector.injectAttendeeRepository(instance, AppComponentImpl.this.attendeeRepository.get());
        PeopleListFragmentInjector.injectChannelRouter(instance, ScreenComponentImpl.this.chatsFactory.get());
        PeopleListFragmentInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepository.get());
        PeopleListFragmentInjector.injectProfileNavigator(instance, ScreenComponentImpl.this.detailsFactory.get());
        PeopleListFragmentInjector.injectConferenceRepository(instance, AppComponentImpl.this.conferenceRepository.get());
        // This value comes from a factory method on the screen component rather than from a
        // provider field.
        PeopleListFragmentInjector.injectRefreshHistoryUseCase(instance, ScreenComponentImpl.this.createListItemProvider());
        return instance;
      }

      /**
       * Only the base fragment members are set; the presenter is injected separately by
       * injectSocialConnectionPresenter.
       */
      private SocialConnectionFragment injectSocialConnectionFragment(SocialConnectionFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        return instance;
      }

      private SocialConnectionPresenter injectSocialConnectionPresenter(SocialConnectionPresenter instance) {
        SocialConnectionPresenterInjector.injectPreference(instance, AppComponentImpl.this.intPreference.get());
        SocialConnectionPresenterInjector.injectConferenceRepository(instance, AppComponentImpl.this.conferenceRepository.get());
        SocialConnectionPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepository.get());
        SocialConnectionPresenterInjector.injectSocialConnectionInteractor(instance, ScreenComponentImpl.this.homePeopleRepository.get());
        return instance;
      }

      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        // The three base members come first in every fragment injector below, because supertype
        // members must be injected before subtype members.
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        TopicsFragmentInjector.injectDataManager(instance, AppComponentImpl.this.dataManager.get());
        TopicsFragmentInjector.injectDialogHelper(instance, ScreenComponentImpl.this.commonViewModelB.get());
        TopicsFragmentInjector.injectAnalytics(instance, AppComponentImpl.this.analytics.get());
        return instance;
      }

      /**
       * Injection runs from the outermost base to the concrete class: BaseDetailsPresenter
       * members, then the topics base, then TopicsPresenter's own. Reordering across those groups
       * breaks the supertype-first rule.
       */
      private TopicsPresenter injectTopicsPresenter(TopicsPresenter instance) {
        BaseDetailsPresenterInjector.injectSettingsRepository(instance, AppComponentImpl.this.settingsRepository.get());
        BaseDetailsPresenterInjector.injectSplashView(instance, ScreenComponentImpl.this.splashPresenter2.get());
        BaseDetailsPresenterInjector.injectUserRepository(instance, AppComponentImpl.this.userRepository.get());
        BaseDetailsPresenterInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        BaseDetailsPresenterInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        TopicsBasePresenterInjector.injectProfileNavigator(instance, ScreenComponentImpl.this.detailsFactory.get());
        TopicsBasePresenterInjector.injectConferenceRepository(instance, AppComponentImpl.this.conferenceRepository.get());
        TopicsBasePresenterInjector.injectSearchNavigator(instance, ScreenComponentImpl.this.searchPresenter2.get());
        TopicsBasePresenterInjector.injectLinkOpener(instance, ScreenComponentImpl.this.calendarController.get());
        TopicsBasePresenterInjector.injectAppearanceSelectionListener(instance, ScreenComponentImpl.this.homeChatsFactory.get());
        TopicsBasePresenterInjector.injectScheduleRouter(instance, ScreenComponentImpl.this.scheduleProvider.get());
        TopicsBasePresenterInjector.injectScheduleCalendarEventNavigator(instance, ScreenComponentImpl.this.calendarEventCreateProvider.get());
        TopicsBasePresenterInjector.injectCalendarEventNavigator(instance, ScreenComponentImpl.this.calendarDetailsFactory.get());
        // The use cases on this line and the ones after it are built by component methods on each
        // injection rather than taken from provider fields.
        TopicsBasePresenterInjector.injectTopicsObserver(instance, provideHomeUseCase());
        TopicsBasePresenterInjector.injectScheduleRepository(instance, AppComponentImpl.this.scheduleRepository.get());
        TopicsBasePresenterInjector.injectAttendeeRepository(instance, AppComponentImpl.this.attendeeRepository.get());
        TopicsBasePresenterInjector.injectGetCalendarEventsUseCase(instance, provideCheckInUseCase());
        TopicsBasePresenterInjector.injectClipboardHelper(instance, provideDeviceInfo());
        // A new mapper is created for every TopicsPresenter, so mapper state is never shared
        // between presenters.
        TopicsPresenterInjector.injectCalendarEventMapper(instance, new CalendarEventMapper());
        TopicsPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepository.get());
        TopicsPresenterInjector.injectSocialConnectionInteractor(instance, ScreenComponentImpl.this.homePeopleRepository.get());
        TopicsPresenterInjector.injectGetUserSingleUseCase(instance, provideSettingsUseCase());
        TopicsPresenterInjector.injectGetUserUseCase(instance, provideSettingsRepository());
        return instance;
      }

      private ProfileStepPresenter injectProfileStepPresenter(ProfileStepPresenter instance) {
        ProfileStepPresenterInjector.injectConferenceRepository(instance, AppComponentImpl.this.conferenceRepository.get());
        ProfileStepPresenterInjector.injectUserRepository(instance, AppComponentImpl.this.userRepository.get());
        return instance;
      }

      private PhoneStepFragment injectPhoneStepFragment(PhoneStepFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        PhoneStepFragmentInjector.injectDialogHelper(instance, ScreenComponentImpl.this.commonViewModelB.get());
        return instance;
      }

      private PhoneStepPresenter injectPhoneStepPresenter(PhoneStepPresenter instance) {
        PhoneStepPresenterInjector.injectPhoneNumberRepository(instance, AppComponentImpl.this.phoneNumberRepository.get());
        PhoneStepPresenterInjector.injectPhoneNumberUtil(instance, AppComponentImpl.this.phoneNumberUtil.get());
        PhoneStepPresenterInjector.injectUserRepository(instance, AppComponentImpl.this.userRepository.get());
        PhoneStepPresenterInjector.injectConferenceRepository(instance, AppComponentImpl.this.conferenceRepository.get());
        return instance;
      }

      private ProfileStepFragment injectProfileStepFragment(ProfileStepFragment instance) {
        // The cast makes a binding of the wrong type fail here with ClassCastException.
        ProfileStepFragmentInjector.injectProfileStepController(instance,
            (ProfileStepController) AppComponentImpl.this.profileStepController.get());
        return instance;
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        return instance;
      }

      private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
        WebViewPresenterInjector.injectSplashView(instance, ScreenComponentImpl.this.splashPresenter2.get());
        WebViewPresenterInjector.injectLinkOpener(instance, ScreenComponentImpl.this.calendarController.get());
        return instance;
      }

      private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        VideoPlayerFragmentInjector.injectAnalytics(instance, AppComponentImpl.this.analytics.get());
        return instance;
      }

      private VideoPlayerPresenter injectVideoPlayerPresenter(VideoPlayerPresenter instance) {
        // All casts in this method are checked only at runtime. A provider bound to an unrelated
        // type throws ClassCastException during injection.
        VideoPlayerPresenterInjector.injectVideoPlayer(instance, (VideoPlayer) AppComponentImpl.this.videoPlayer.get());
        VideoPlayerPresenterInjector.injectConnectionManager(instance, AppComponentImpl.this.analyticsTracker3.get());
        VideoPlayerPresenterInjector.injectEventSource(instance, (EventSource) AppComponentImpl.this.videoEventSource.get());
        VideoPlayerPresenterInjector.injectPlaybackStateProvider(instance,
            (PlaybackStateProvider) AppComponentImpl.this.playbackStateProvider.get());
        // The command source and the command sink both come from commandRelay, so the object it
        // provides must implement both EventSource and EventSink.
        VideoPlayerPresenterInjector.injectCommandSource(instance, (EventSource) AppComponentImpl.this.commandRelay.get());
        // A second get() is made here. The source and sink are the same object only if
        // commandRelay returns a shared instance.
        VideoPlayerPresenterInjector.injectCommandSink(instance, (EventSink) AppComponentImpl.this.commandRelay.get());
        // Player settings come from the screen-level provider, unlike the other members here,
        // which are app-level.
        VideoPlayerPresenterInjector.injectPlayerSettings(instance, (PlayerSettings) ScreenComponentImpl.this.playerSettings.get());
        return instance;
      }

      private FilterSheetFragment injectFilterSheetFragment(FilterSheetFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        return instance;
      }

      private FilterSheetPresenter injectFilterSheetPresenter(FilterSheetPresenter instance) {
        FilterSheetPresenterInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        // The filter component delegate and the event sink come from different screen-level
        // providers.
        FilterSheetPresenterInjector.injectFilterComponentDelegate(instance, ScreenComponentImpl.this.filterController.get());
        // The GlobalSearchController is cast to EventSink, so the class bound there must implement
        // EventSink.
        FilterSheetPresenterInjector.injectEventSink(instance, (EventSink) ScreenComponentImpl.this.globalSearchController.get());
        return instance;
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // A fresh FilterAdapter is created per fragment, so adapters are never shared between
        // FilterFragment instances.
        FilterFragmentInjector.injectFilterAdapter(instance, new FilterAdapter());
        return instance;
      }

      private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
        FilterPresenterInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        // Query controller and event sink are both taken from globalSearchController. The provided
        // object must implement SearchQueryController and EventSink, or injection throws
        // ClassCastException.
        FilterPresenterInjector.injectSearchQueryController(instance,
            (SearchQueryController) ScreenComponentImpl.this.globalSearchController.get());
        // If the screen-level binding is shared, FilterPresenter and FilterSheetPresenter post to
        // the same sink.
        FilterPresenterInjector.injectEventSink(instance, (EventSink) ScreenComponentImpl.this.globalSearchController.get());
        return instance;
      }

      private WebAppFragment injectWebAppFragment(WebAppFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        // The link handler comes from the app level while the dialog helper comes from the screen
        // level.
        WebAppFragmentInjector.injectLinkHandler(instance, (LinkHandler) AppComponentImpl.this.linkHandler.get());
        WebAppFragmentInjector.injectDialogHelper(instance, ScreenComponentImpl.this.commonViewModelB.get());
        return instance;
      }

      private WebAppPresenter injectWebAppPresenter(WebAppPresenter instance) {
        WebAppPresenterInjector.injectWebAppRepository(instance, (WebAppRepository) AppComponentImpl.this.webAppRepository.get());
        // Both the text resource provider and the vibrator helper are built per injection by
        // component methods.
        WebAppPresenterInjector.injectTextResourceProvider(instance, ScreenComponentImpl.this.createCameraPresenter());
        WebAppPresenterInjector.injectVibratorHelper(instance, provideActivityDialogHelper());
        return instance;
      }

      private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        // The connections-specific members follow the base members, keeping supertype-first order.
        ConnectionsFragmentInjector.injectDialogHelper(instance, ScreenComponentImpl.this.commonViewModelB.get());
        ConnectionsFragmentInjector.injectAnalytics(instance, AppComponentImpl.this.analytics.get());
        return instance;
      }
    }
  }
}

package com.sylebex.di;

import android.content.Context;

import com.sylebex.analytics.Analytics;
import com.sylebex.application.core.analytics.tracker.AnalyticsTracker;
import com.sylebex.application.core.preferences.app.AppPreferences;
import com.sylebex.application.injection.factories.CrashlyticsInitializer;
import com.sylebex.core.base.BaseActivityMembersInjector;
import com.sylebex.data.DataManager;
import com.sylebex.data.chat.pubnub.api.PubNubApi;
import com.sylebex.data.chat.pubnub.client.PubNubClient;
import com.sylebex.data.connection.ConnectionModule;
import com.sylebex.data.discovery.mapper.DiscoveryMapper;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.search.attendance.SearchAttendanceDataSourceFactory;
import com.sylebex.data.search.module.SearchDataModule;
import com.sylebex.data.token.store.TokenStore;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.block.BlockRepository;
import com.sylebex.domain.bookmark.BookmarkRepository;
import com.sylebex.domain.bookmark.usecase.BookmarkUseCase;
import com.sylebex.domain.cache.local.ValueCache;
import com.sylebex.domain.contact.scan.lookup.ContactLookupUseCase;
import com.sylebex.domain.contact.scan.save.ContactScanUseCase;
import com.sylebex.domain.profile.ProfileRepository;
import com.sylebex.domain.user.UserRepository;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.inappupdate.AppUpdateModule;
import com.sylebex.features.search.global.GlobalSearchController2;
import com.sylebex.features.search2.SearchHitsRepository;
import com.sylebex.ui.common.base.FragmentMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.common.helper.MessageHelper;
import com.sylebex.ui.common.presenter.BasePresenterInjector;
import com.sylebex.ui.common.presenter.ListPresenterInjector;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.home.company.partners.DiscoveryFieldInjector;
import com.sylebex.ui.feature.home.company.partners.DiscoveryViewInjector;
import com.sylebex.ui.feature.home.people.PeopleFragmentInjector;
import com.sylebex.ui.feature.home.people.PeoplePresenterInjector;
import com.sylebex.ui.feature.home.people.connections2.ConnectionsInjector;
import com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenterInjector;
import com.sylebex.ui.feature.home.schedule.ScheduleFieldInjector;
import com.sylebex.ui.feature.home.schedule.ScheduleViewInjector;
import com.sylebex.ui.feature.injectors.events.EventsInjector;
import com.sylebex.ui.feature.injectors.events.EventsItemInjector;
import com.sylebex.ui.feature.injectors.notes.NotesAdapterInjector;
import com.sylebex.ui.feature.injectors.notes.NotesInjector;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.intent.IntentLauncher;
import com.sylebex.ui.feature.notes.factories.NoteRouter;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactory;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactoryImpl;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirectorImpl;
import com.sylebex.ui.feature.qrscan.scan.QrScanFragmentInjector;
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenterInjector;
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragmentInjector;
import com.sylebex.ui.feature.schedule.list.SchedulePresenterInjector;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.u;

import retrofit2.r;

/**
 * Dagger component: holds the app's providers and injects activities and fragments.
 */
public final class AppComponentImpl implements CiLabsSdkAppComponent {
  /**
   * These fields hold providers, not objects. An object is requested only when get() is called
   * during an injection, so a failing binding shows up when the screen that needs it is injected,
   * not when the component is created.
   */
  private Provider<u> okHttp;

  private Provider<r> retrofit;

  private Provider<PubNubApi> pubNubApi;

  /**
   * Three fields have the type ValueCache<String>: this one, stringCache and stringSettingCache.
   * Swapping one for another still compiles, so only the field named at the injection site decides
   * which cache a screen receives.
   */
  private Provider<ValueCache<String>> stringValueCache;

  private Provider<PubNubClient> pubNubClient;

  /**
   * The names are close but the types differ. analyticsTracker3 supplies TrackingUtils and
   * analyticsTracker5 supplies AnalyticsTracker. Fragments take analyticsTracker5, while
   * PartnerCompaniesPresenter takes analyticsTracker3.
   */
  private Provider<TrackingUtils> analyticsTracker3;

  private Provider<UserRepository> userRepository2;

  private Provider<BookmarkRepository> bookmarkRepository;

  private Provider<DiscoveryMapper> discoveryMapperProvider;

  private Provider<AppPreferences> appPreferences;

  private Provider<CrashlyticsInitializer> crashlyticsInitializer;

  private Provider<AnalyticsTracker> analyticsTracker5;

  private Provider<DataManager> dataManager;

  private Provider<BlockRepository> blockRepository;

  private Provider<ContactScanUseCase> contactScanUseCase;

  private Provider<ContactLookupUseCase> contactLookupUseCase;

  /**
   * Two separate Long caches are in use. PhonebookCtaPresenter reads its id from longSource, and
   * PeopleConnectionsPresenter reads from counterCache.
   */
  private Provider<ValueCache<Long>> longSource;

  private Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private Provider<RealmConfiguration> realm;

  private Provider<Analytics> analytics;

  /**
   * The same IntentLauncher provider feeds both PhonebookCtaFragment and QrScanFragment.
   */
  private Provider<IntentLauncher> eventFeedProvider;

  private Provider<MessageHelper> messageHelper;

  private Provider<ValueCache<String>> stringCache;

  private Provider<ValueCache<String>> stringSettingCache;

  private Provider<ProfileRepository> profileRepository2;

  private Provider<TokenStore> tokenStore;

  /**
   * These module references are final. One instance serves this component for its whole lifetime,
   * along with every nested component that reaches it through the enclosing instance.
   */
  private final BackgroundModule backgroundModule;

  private final ChatModule featureComponent;

  private final SearchDataModule searchDataModule;

  private final ConnectionModule connectionModule;

  /**
   * Injector for AppearancesFragment. The constructor argument is not stored, so only the instance
   * passed to injectMembers is injected.
   */
  private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {
    private BaseActivityInjector(AppearancesFragment activity) {
    }

    /**
     * The returned instance is discarded because the fields are set on the argument in place.
     */
    @Override
    public void injectMembers(AppearancesFragment activity) {
      injectBaseActivity(activity);
    }

    private AppearancesFragment injectBaseActivity(AppearancesFragment instance) {
      // The Android injector goes in before the store and navigator. This matches the
      // superclass-first order of member injection, so keep this call first when adding fields.
      dagger.android.a.e.a(instance, dispatchingInjector());
      BaseActivityMembersInjector.bindStore(instance, featureViewModelProvider.get());
      ComponentInjector.injectNavigator(instance, analytics.get());
      return instance;
    }
  }

  /**
   * Per-activity component. As a non-static inner class it reads the enclosing AppComponentImpl's
   * providers directly, so app-wide bindings and these screen bindings resolve against one graph.
   */
  private final class ScreenComponentImpl implements ActivityComponent {
    private Provider<SearchAttendanceDataSourceFactory> searchLocalSource;

    private Provider<SearchHitsRepository> searchFeatureAdapter;

    private Provider<GlobalSearchController2> searchFeatureRouter;

    private Provider<GlobalSearchController> globalSearchController;

    private Provider<OnboardingIntentFactoryImpl> onboardingController;

    private Provider<OnboardingIntentFactory> onboardingPresenter;

    private Provider<OnboardingRedirectorImpl> onboardingViewModel;

    private Provider<FileIntentSender> appFactory;

    private Provider<CheckInNavigator> checkinPresenter;

    private Provider<SearchNavigator> searchPresenter2;

    private Provider<GitHubAuthRepository> githubProvider;

    private Provider<NoteRouter> noteViewModelProvider;

    private Provider<ApiErrorController> errorMapper;

    private Provider<DialogHelper> commonViewModelB;

    private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;

    private Provider<ProfileNavigator> detailsFactory;

    private Provider<ChannelRouter> chatsFactory;

    /**
     * Each ScreenComponentImpl gets its own FilterModule and AppUpdateModule. Any state held in
     * them is therefore not shared between activities.
     */
    private final FilterModule filterModule = new FilterModule();

    private final AppUpdateModule appUpdateModule = new AppUpdateModule();

    /**
     * Fragment-level component nested in the screen component. It can use screen providers
     * (errorMapper, searchPresenter2, commonViewModelB, detailsFactory) as well as app-level ones.
     */
    private final class FragmentComponentImpl implements FragmentComponent {

      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment injectPartnerCompaniesFragment(
          com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment instance) {
        // The three FragmentMembersInjector calls set base-fragment fields, superclass first,
        // before the fragment's own. Every fragment injector here repeats them in this order, so a
        // new fragment injector should do the same.
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        DiscoveryFieldInjector.setGlobal(instance, analytics.get());
        return instance;
      }

      /**
       * Presenters are injected separately from their fragments. Unlike fragments, they never
       * receive the error controller, tracker or preferences through FragmentMembersInjector.
       */
      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter injectPartnerCompaniesPresenter(
          com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter instance) {
        // The view-model store slot receives the AppPreferences instance.
        // PeopleConnectionsPresenter and SchedulePresenter repeat this pairing.
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        DiscoveryViewInjector.injectCompaniesUseCase(instance, companiesUseCase());
        DiscoveryViewInjector.injectCompaniesFilterUseCase(instance, companiesFilterUseCase());
        DiscoveryViewInjector.setSearchNavigator(instance, searchPresenter2.get());
        DiscoveryViewInjector.setUtils(instance, analyticsTracker3.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.PeopleFragment injectPeopleFragment(
          com.sylebex.ui.feature.home.people.PeopleFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        PeopleFragmentInjector.injectHeader(instance, profileRepository2.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.PeoplePresenter injectPeoplePresenter(
          com.sylebex.ui.feature.home.people.PeoplePresenter instance) {
        // Calls run in order and none is undone. If a later get() or helper throws, the earlier
        // fields stay set and the instance is left partly injected.
        ListPresenterInjector.injectAccount(instance, blockRepository.get());
        PeoplePresenterInjector.injectDiscoveryMapper(instance, discoveryMapperProvider.get());
        PeoplePresenterInjector.injectStringCache(instance, stringCache.get());
        PeoplePresenterInjector.injectDiscovery(instance, discoveryUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.notes.NotesListFragment injectNotesListFragment(
          com.sylebex.ui.feature.injectors.notes.NotesListFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        NotesAdapterInjector.injectCommonHelper(instance, commonViewModelB.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.notes.NotesPresenter injectNotesPresenter(
          com.sylebex.ui.feature.injectors.notes.NotesPresenter instance) {
        // bookmarkUseCaseProvider fills the task-store slot, and noteViewModelProvider fills the
        // task-repo slot.
        NotesInjector.injectTaskStore(instance, bookmarkUseCaseProvider.get());
        NotesInjector.injectTaskRepo(instance, noteViewModelProvider.get());
        NotesInjector.injectNotesUseCase(instance, notesUseCase());
        NotesInjector.injectNotesUpdateUseCase(instance, notesUpdateUseCase());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment injectPhonebookCtaFragment(
          com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        EventsItemInjector.injectEventBinding(instance, eventFeedProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter injectPhonebookCtaPresenter(
          com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter instance) {
        EventsInjector.injectIdSource(instance, longSource.get());
        EventsInjector.injectDataSource(instance, dataManager.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.QrScanFragment injectQrScanFragment(
          com.sylebex.ui.feature.qrscan.scan.QrScanFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        QrScanFragmentInjector.injectUserRepository(instance, userRepository2.get());
        QrScanFragmentInjector.injectDialogHelper(instance, commonViewModelB.get());
        QrScanFragmentInjector.injectProfileRepository(instance, profileRepository2.get());
        QrScanFragmentInjector.injectAnalytics(instance, analytics.get());
        QrScanFragmentInjector.injectIntentLauncher(instance, eventFeedProvider.get());
        return instance;
      }

      private com.sylebex.ui.feature.qrscan.scan.QrScanPresenter injectQrScanPresenter(
          com.sylebex.ui.feature.qrscan.scan.QrScanPresenter instance) {
        // Eleven dependencies come from three levels here. Bookmark, contact and user come from
        // the app component, navigator, sender and search router from the screen component, and
        // the rest from helpers. A missing one surfaces when the QR scan screen is injected.
        QrScanPresenterInjector.injectBookmarkRepository(instance, bookmarkRepository.get());
        QrScanPresenterInjector.injectProfileNavigator(instance, detailsFactory.get());
        QrScanPresenterInjector.injectContactScanUseCase(instance, contactScanUseCase.get());
        QrScanPresenterInjector.injectContactLookupUseCase(instance, contactLookupUseCase.get());
        QrScanPresenterInjector.injectFileIntentSender(instance, appFactory.get());
        QrScanPresenterInjector.injectMessageHelper(instance, messageHelper.get());
        QrScanPresenterInjector.injectUserRepository(instance, userRepository2.get());
        QrScanPresenterInjector.injectAppPreferences(instance, appPreferences.get());
        QrScanPresenterInjector.injectScanHelper(instance, qrScanHelper());
        QrScanPresenterInjector.injectGlobalSearchRouter(instance, globalSearchRouter());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment injectConnectionsFragment(
          com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ConnectionsInjector.injectCommonHelper(instance, commonViewModelB.get());
        ConnectionsInjector.injectAnalytics(instance, analytics.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter injectPeopleConnectionsPresenter(
          com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter instance) {
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        // Helpers such as provideGlobalUseCase() are called anew on every injection instead of
        // being read from a stored provider field. Whether that yields a fresh object is decided
        // inside each helper.
        PeopleConnectionsPresenterInjector.injectGlobalUseCase(instance, provideGlobalUseCase());
        PeopleConnectionsPresenterInjector.injectGlobalUseCaseAlt(instance, provideGlobalUseCaseAlt());
        PeopleConnectionsPresenterInjector.injectChatStatusUseCase(instance, chatStatusUseCase());
        PeopleConnectionsPresenterInjector.injectFeatureFlagManager(instance, featureFlagManager());
        PeopleConnectionsPresenterInjector.injectGlobalUseCaseThird(instance, provideGlobalUseCaseThird());
        PeopleConnectionsPresenterInjector.injectProfileSyncUseCase(instance, provideProfileSyncUseCase());
        PeopleConnectionsPresenterInjector.injectNavigator(instance, detailsFactory.get());
        // The profile repository's instance fills the remote-config controller slot.
        PeopleConnectionsPresenterInjector.injectRemoteConfigController(instance, profileRepository2.get());
        PeopleConnectionsPresenterInjector.injectCreateFilterMapper(instance, createListItemProvider());
        // counterCache is used here, not longSource; see the note on the Long caches.
        PeopleConnectionsPresenterInjector.injectLongSource(instance, counterCache.get());
        PeopleConnectionsPresenterInjector.injectProfileSyncRepository(instance, provideProfileSyncRepository());
        PeopleConnectionsPresenterInjector.injectSearchRepository(instance, provideSearchRepository());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule.ScheduleFragment injectScheduleFragment(
          com.sylebex.ui.feature.home.schedule.ScheduleFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ScheduleFieldInjector.setSchedule(instance, scheduleNavigator.get());
        return instance;
      }

      private com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment injectScheduleItemListFragment(
          com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ScheduleItemListFragmentInjector.injectDateSource(instance, dataManager.get());
        return instance;
      }

      private com.sylebex.ui.feature.schedule.list.SchedulePresenter injectSchedulePresenter(
          com.sylebex.ui.feature.schedule.list.SchedulePresenter instance) {
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        SchedulePresenterInjector.injectUserProvider(instance, userRepository2.get());
        // SchedulePresenter mixes fields read through providers (homeChatsFactory,
        // calendarController, receiver) with helper calls. Only the provider fields go through
        // get().
        SchedulePresenterInjector.injectContactSyncPresenter(instance, provideContactSyncPresenter());
        SchedulePresenterInjector.injectHomeChatsFactory(instance, homeChatsFactory.get());
        SchedulePresenterInjector.injectCalendarController(instance, calendarController.get());
        SchedulePresenterInjector.injectCalendarDetailsFactory(instance, calendarDetailsFactory.get());
        SchedulePresenterInjector.injectFilterMapper(instance, createFilterMapper());
        SchedulePresenterInjector.injectTimeslotAdapter(instance, createTimeslotAdapter());
        SchedulePresenterInjector.injectSearchPresenter(instance, searchPresenter2.get());
        SchedulePresenterInjector.injectReceiver(instance, receiver.get());
        // The profile-sync presenter slot receives the profile repository's instance, as
        // PeopleFragment's header does.
        SchedulePresenterInjector.injectProfileSyncPresenter(instance, profileRepository2.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule.HomePresenter injectHomePresenter(
          com.sylebex.ui.feature.home.schedule.HomePresenter instance) {
        ScheduleViewInjector.injectAgendaRepository(instance, agendaRepository.get());
        ScheduleViewInjector.injectAgendaUseCase(instance, agendaUseCase.get());
        ScheduleViewInjector.injectSessionManager(instance, sessionManager());
        ScheduleViewInjector.injectAccountManager(instance, accountManager());
        ScheduleViewInjector.injectDomainQueries(instance, domainQueries());
        ScheduleViewInjector.injectProfileRepository(instance, profileRepository2.get());
        // The cast is checked at run time. If contextProvider yields something other than a
        // Context, injection fails here with ClassCastException after the four fields above it are
        // already set.
        ScheduleViewInjector.setContext(instance, (Context) contextProvider.get());
        ScheduleViewInjector.injectUserProvider(instance, userRepository2.get());
        return instance;
      }

      private com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment injectScheduleTabFragment(
          com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        // ScheduleTabFragment gets only the base-fragment fields and has no screen-specific
        // injector call here.
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        return instance;
      }
    }
  }
}

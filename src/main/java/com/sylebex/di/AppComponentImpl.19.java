package com.sylebex.di;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.application.config.AppConfig;
import com.sylebex.core.controller.SearchController;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.data.DataRepository;
import com.sylebex.data.chat.pubnub.PubNubChatClient;
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.data.chat.pubnub.mapper.ChannelMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageItemMapper;
import com.sylebex.data.chat.pubnub.source.PubNubSource;
import com.sylebex.data.chat.service.ChatService;
import com.sylebex.data.local.cache.LocalCache;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.search.appearance.SearchAppearanceDataSource;
import com.sylebex.data.search.attendance.SearchAttendanceDataSource;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.data.token.factory.AuthDataSourceFactory;
import com.sylebex.di.module.builder.FragmentBuilderModule;
import com.sylebex.domain.account.AccountRepository;
import com.sylebex.domain.auth.AuthRepository;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.contact.ContactRepository;
import com.sylebex.domain.contact.connection.ConnectionRepository;
import com.sylebex.domain.contact.notes.ContactNotesRepository;
import com.sylebex.domain.country.CountryRepository;
import com.sylebex.domain.industry.IndustryRepository;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.background.BackgroundModule;
import com.sylebex.features.common.CommonModule;
import com.sylebex.features.directory.DirectoryItems;
import com.sylebex.features.directory.DirectoryQuery;
import com.sylebex.features.directory.DirectoryRepository;
import com.sylebex.features.directory.DirectoryUpdater;
import com.sylebex.features.notifications.NotificationsFeature;
import com.sylebex.features.search.appearance.SearchAppearanceRepository;
import com.sylebex.data.search.attendance2.SearchAttendanceRepository;
import com.sylebex.features.search.global.GlobalSearchUseCase;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.base.BaseActivityMembersInjector;
import com.sylebex.ui.common.base.SimpleActivityMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.ScreenSubcomponent;
import com.sylebex.ui.common.helper.ActivityHelper;
import com.sylebex.ui.common.helper.MessageHelper;
import com.sylebex.ui.common.helper.view.ViewHelper;
import com.sylebex.ui.common.helper.view.ViewHelperFactory;
import com.sylebex.ui.common.presenter.PresenterMembersInjector;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.connections.list.ConnectionsActivity;
import com.sylebex.ui.feature.connections.list.ConnectionsActivityInjector;
import com.sylebex.ui.feature.connections.list.ConnectionsPresenter;
import com.sylebex.ui.feature.connections.list.ConnectionsPresenterInjector;
import com.sylebex.ui.feature.details.profile.navigation.DetailNavigator;
import com.sylebex.ui.feature.home.chats.navigation.ChannelNavigator;
import com.sylebex.ui.feature.home.schedule.navigation.ScheduleNavigator;
import com.sylebex.ui.feature.licenses.LicensesActivity;
import com.sylebex.ui.feature.login.screen.LoginActivity;
import com.sylebex.ui.feature.login.screen.LoginPresenter;
import com.sylebex.ui.feature.login.screen.LoginPresenterInjector;
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity;
import com.sylebex.ui.feature.mutual.MutualConnectionsActivityInjector;
import com.sylebex.ui.feature.mutual.MutualConnectionsPresenter;
import com.sylebex.ui.feature.mutual.MutualConnectionsPresenterInjector;
import com.sylebex.ui.feature.notes.NotesActivity;
import com.sylebex.ui.feature.notes.NotesActivityInjector;
import com.sylebex.ui.feature.notes.NotesPresenter;
import com.sylebex.ui.feature.notes.NotesPresenterInjector;
import com.sylebex.ui.feature.notes.navigation.NotesNavigator;
import com.sylebex.ui.feature.notification.NotificationsActivity;
import com.sylebex.ui.feature.notification.NotificationsActivityInjector;
import com.sylebex.ui.feature.notification.NotificationsPresenter;
import com.sylebex.ui.feature.notification.NotificationsPresenterInjector;
import com.sylebex.ui.feature.onboarding.setup.OnboardingActivity;
import com.sylebex.ui.feature.onboarding.setup.OnboardingActivityInjector;
import com.sylebex.ui.feature.onboarding.setup.OnboardingPresenter;
import com.sylebex.ui.feature.onboarding.setup.OnboardingPresenterInjector;
import com.sylebex.ui.feature.onboarding.setup.items.SetupProfileItemsAdapter;
import com.sylebex.ui.feature.onboarding.setup.items.SetupProfileItemsHandler;
import com.sylebex.ui.feature.picker.PickerController;
import com.sylebex.ui.feature.picker.PickerNavigator;
import com.sylebex.ui.feature.qrscan.mycode.MyQrCodeActivity;
import com.sylebex.ui.feature.qrscan.mycode.MyQrCodeActivityInjector;
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter;
import com.sylebex.ui.feature.qrscan.mycode.MyQrCodePresenterInjector;
import com.sylebex.ui.feature.qrscan.scan.QrScanActivity;
import com.sylebex.ui.feature.qrscan.scan.QrScanActivityInjector;
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenter;
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenterInjector;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.category.mapper.CategoryMapper;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.global.GlobalSearchActivity;
import com.sylebex.ui.feature.search.global.GlobalSearchActivityInjector;
import com.sylebex.ui.feature.search.global.GlobalSearchPresenter;
import com.sylebex.ui.feature.search.global.GlobalSearchPresenterInjector;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookActivity;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookPresenter;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookPresenterInjector;
import com.sylebex.ui.feature.splash.navigation.SplashNavigationDataHolder;
import com.sylebex.ui.common.navigation.QrCodeHelper;
import com.sylebex.utils.SoftKeyboardHelper;

import io.realm.RealmConfiguration;

import okhttp3.u;

import retrofit2.r;

import javax.inject.Provider;

/**
 * Root object graph for the app. Providers held here are shared by every nested component, which
 * reach them through AppComponentImpl.this. Each inject method below calls get() at the moment it
 * runs, so whatever a provider returns at that point is what the target receives.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<LocalCache> localCacheProvider;

  private Provider<u> okHttpProvider;

  private Provider<r> retrofitProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<PubNubChatClient> pubNubChatClientProvider;

  private Provider<MessageItemMapper> messageItemMapperProvider;

  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<ActionHistoryMapper> actionHistoryMapperProvider;

  private Provider<PubNubSource> pubNubSourceProvider;

  private Provider<ViewHelperFactory> viewHelperFactoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<ChatAnalyticsView> chatAnalyticsViewProvider;

  /**
   * CacheStore<Integer> and CacheStore<Long> are the same class once generics are erased. Only
   * these two separate providers keep them apart, so a mix-up compiles but breaks at runtime when
   * a value is read back.
   */
  private Provider<CacheStore<Integer>> intCacheStoreProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<IndustryRepository> industryRepositoryProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<CacheStore<Long>> longCacheStoreProvider;

  private Provider<RealmConfiguration> realmProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PickerNavigator> pickerNavigatorProvider;

  private Provider<ViewHelper> viewHelperProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<AuthDataSourceFactory> authDataSourceFactoryProvider;

  /**
   * Module instances are fixed when the component is built and are never reassigned afterwards.
   */
  private final BackgroundModule backgroundModule;

  private final CommonModule commonModule;

  private final SearchModule searchModule;

  /**
   * Fragment-level injector for AppearancesFragment. As an inner class it can only exist alongside
   * an AppComponentImpl and reads that component's providers directly.
   */
  private final class AppearancesFragmentSubcomponentImpl implements FragmentBuilderModule.AppearancesFragmentSubcomponent {

    /**
     * The fragment passed here is not stored. Fields are filled only when injectMembers is called
     * with the instance.
     */
    private AppearancesFragmentSubcomponentImpl(AppearancesFragment fragment) {
    }

    @Override
    public void injectMembers(AppearancesFragment fragment) {
      injectAppearancesFragment(fragment);
    }

    private AppearancesFragment injectAppearancesFragment(AppearancesFragment instance) {
      // The dispatching injector is set first, then the lifecycle store, then the image loader.
      // All three come from the enclosing component, so every fragment injected through one
      // AppComponentImpl sees that component's providers.
      dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
      // The cast requires the provider's value to be of that factory type. Anything else throws
      // ClassCastException while the fragment is being injected, not later when the store is used.
      LifecycleStores.bindStore(instance, (androidx.lifecycle.ac.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
      ComponentInjector.inject(instance, AppComponentImpl.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Screen-scoped graph. Providers declared here belong to one ScreenComponentImpl instance.
   * App-wide dependencies are still taken from the outer AppComponentImpl, so one screen component
   * never owns an app-level object.
   */
  private final class ScreenComponentImpl implements ActivityComponent {
    private Provider<DirectoryRepository> directoryRepositoryProvider;

    private Provider<DirectoryQuery> directoryQueryProvider;

    private Provider<DirectoryItems> directoryItemsProvider;

    private Provider<DirectoryUpdater> directoryUpdaterProvider;

    private Provider<SearchAttendanceDataSource> searchAttendanceDataSourceProvider;

    private Provider<SearchAttendanceRepository> searchAttendanceRepositoryProvider;

    private Provider<SearchAppearanceDataSource> searchAppearanceDataSourceProvider;

    private Provider<SearchAppearanceRepository> searchAppearanceRepositoryProvider;

    private Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;

    private Provider<ScheduleNavigator> scheduleNavigatorProvider;

    private Provider<GlobalSearchController> globalSearchControllerProvider;

    private Provider<PickerController> pickerControllerProvider;

    private Provider<CheckInNavigator> checkInNavigatorProvider;

    private Provider<GitHubAuthRepository> gitHubAuthRepositoryProvider;

    private Provider<SetupProfileItemsAdapter> setupProfileItemsAdapterProvider;

    private Provider<SetupProfileItemsHandler> setupProfileItemsHandlerProvider;

    private Provider<ApiErrorController> errorControllerProvider;

    private Provider<CalendarEventNavigator> calendarEventNavigatorProvider;

    private Provider<DetailNavigator> detailNavigatorProvider;

    private Provider<ChannelNavigator> channelNavigatorProvider;

    /**
     * A new FilterModule is created for each ScreenComponentImpl. Two screen components therefore
     * never share filter state through this module.
     */
    private final FilterModule filterModule = new FilterModule();

    // Member injection for the activities and presenters of the screen scope.
    private final class ScreenSubcomponentImpl implements ScreenSubcomponent {

      /**
       * Base-activity fields are set first, followed by the onboarding-specific ones. The adapter
       * and handler come from this screen component, while the image loader and picker navigator
       * come from the app component.
       */
      private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        OnboardingActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        OnboardingActivityInjector.injectSetupProfileItemsAdapter(instance,
            ScreenComponentImpl.this.setupProfileItemsAdapterProvider.get());
        OnboardingActivityInjector.injectSetupProfileItemsHandler(instance,
            ScreenComponentImpl.this.setupProfileItemsHandlerProvider.get());
        OnboardingActivityInjector.injectPickerNavigator(instance, AppComponentImpl.this.pickerNavigatorProvider.get());
        return instance;
      }

      /**
       * Presenter dependencies mix both scopes. The picker controller is screen-level, while the
       * repositories, view helper and analytics are app-level.
       */
      private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
        OnboardingPresenterInjector.injectViewHelper(instance, AppComponentImpl.this.viewHelperProvider.get());
        OnboardingPresenterInjector.injectIndustryRepository(instance, AppComponentImpl.this.industryRepositoryProvider.get());
        OnboardingPresenterInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        OnboardingPresenterInjector.injectCountryRepository(instance, AppComponentImpl.this.countryRepositoryProvider.get());
        OnboardingPresenterInjector.injectPickerController(instance, ScreenComponentImpl.this.pickerControllerProvider.get());
        OnboardingPresenterInjector.injectAccountRepository(instance, AppComponentImpl.this.accountRepositoryProvider.get());
        // The use cases are obtained through method calls rather than stored providers. Each
        // injection calls these methods again.
        OnboardingPresenterInjector.injectGetAccountUseCase(instance, getAccountUseCase());
        OnboardingPresenterInjector.injectInterestsFeature(instance, getInterestsFeature());
        OnboardingPresenterInjector.injectStateUseCase(instance, ScreenComponentImpl.this.getStateUseCase());
        return instance;
      }

      private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      /**
       * The login presenter receives only the auth repository and analytics; none of its
       * dependencies come from the screen scope.
       */
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        LoginPresenterInjector.injectAuthRepository(instance, AppComponentImpl.this.authRepositoryProvider.get());
        LoginPresenterInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        GlobalSearchActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        GlobalSearchActivityInjector.injectDataRepository(instance, AppComponentImpl.this.dataRepositoryProvider.get());
        return instance;
      }

      private GlobalSearchPresenter injectGlobalSearchPresenter(GlobalSearchPresenter instance) {
        PresenterMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        GlobalSearchPresenterInjector.injectGlobalSearchUseCase(instance, ScreenComponentImpl.this.globalSearchUseCaseProvider.get());
        // The same provider fills two roles, cast once to SearchController and once to
        // FilterController. Its value must implement both interfaces, or injection fails with
        // ClassCastException. The two get() calls are separate, so both roles get one instance
        // only if that provider returns the same object each time.
        GlobalSearchPresenterInjector.injectSearchController(instance,
            (SearchController) ScreenComponentImpl.this.globalSearchControllerProvider.get());
        GlobalSearchPresenterInjector.injectFilterController(instance,
            (com.sylebex.ui.feature.search.filter.controller.FilterController) ScreenComponentImpl.this.globalSearchControllerProvider.get());
        GlobalSearchPresenterInjector.injectSearchResultsMapper(instance, getSearchResultsMapper());
        GlobalSearchPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        // Each GlobalSearchPresenter receives its own CategoryMapper instead of sharing one.
        GlobalSearchPresenterInjector.injectCategoryMapper(instance, new CategoryMapper());
        GlobalSearchPresenterInjector.injectDetailNavigator(instance,
            ScreenComponentImpl.this.detailNavigatorProvider.get());
        GlobalSearchPresenterInjector.injectScheduleNavigator(instance,
            ScreenComponentImpl.this.scheduleNavigatorProvider.get());
        // These three use cases are requested anew for every presenter injected. The same query
        // use case method also serves MutualConnectionsPresenter.
        GlobalSearchPresenterInjector.injectItemCommandUseCase(instance, ScreenComponentImpl.this.getItemCommandUseCase());
        GlobalSearchPresenterInjector.injectTaskUseCase(instance, ScreenComponentImpl.this.getTaskUseCase());
        GlobalSearchPresenterInjector.injectQueryUseCase(instance, ScreenComponentImpl.this.getQueryUseCase());
        return instance;
      }

      private SyncPhonebookActivity injectSyncPhonebookActivity(SyncPhonebookActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      /**
       * The phonebook presenter takes the Long-typed cache store. Swapping in the Integer one
       * still compiles because of erasure, but fails when a stored value is read as the wrong
       * boxed type.
       */
      private SyncPhonebookPresenter injectSyncPhonebookPresenter(SyncPhonebookPresenter instance) {
        SyncPhonebookPresenterInjector.injectPhonebookSyncUseCase(instance, getPhonebookSyncUseCase());
        SyncPhonebookPresenterInjector.injectLongCacheStore(instance,
            AppComponentImpl.this.longCacheStoreProvider.get());
        return instance;
      }

      /**
       * LicensesActivity goes through SimpleActivityMembersInjector and receives no error
       * controller, unlike the activities handled by BaseActivityMembersInjector.
       */
      private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
        SimpleActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        SimpleActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      private MutualConnectionsActivity injectMutualConnectionsActivity(MutualConnectionsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        MutualConnectionsActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * The detail and channel navigators come from the screen scope. Contact and profile
       * repositories come from the app scope.
       */
      private MutualConnectionsPresenter injectMutualConnectionsPresenter(MutualConnectionsPresenter instance) {
        MutualConnectionsPresenterInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepositoryProvider.get());
        MutualConnectionsPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        MutualConnectionsPresenterInjector.injectQueryUseCase(instance, ScreenComponentImpl.this.getQueryUseCase());
        MutualConnectionsPresenterInjector.injectDetailNavigator(instance,
            ScreenComponentImpl.this.detailNavigatorProvider.get());
        MutualConnectionsPresenterInjector.injectChannelNavigator(instance,
            ScreenComponentImpl.this.channelNavigatorProvider.get());
        return instance;
      }

      private ConnectionsActivity injectConnectionsActivity(ConnectionsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        ConnectionsActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      private ConnectionsPresenter injectConnectionsPresenter(ConnectionsPresenter instance) {
        ConnectionsPresenterInjector.injectConnectionsUseCase(instance, getConnectionsUseCase());
        ConnectionsPresenterInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepositoryProvider.get());
        // The provider's value is cast to ConnectionRepository. If it does not implement that
        // type, injection throws instead of a later call failing.
        ConnectionsPresenterInjector.injectConnectionRepository(instance,
            (ConnectionRepository) AppComponentImpl.this.connectionRepositoryProvider.get());
        ConnectionsPresenterInjector.injectDetailNavigator(instance,
            ScreenComponentImpl.this.detailNavigatorProvider.get());
        return instance;
      }

      /**
       * The same base-activity triple is applied here before the QR-specific image loader. Every
       * activity that goes through BaseActivityMembersInjector in this class gets these three
       * fields in this order.
       */
      private MyQrCodeActivity injectMyQrCodeActivity(MyQrCodeActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        MyQrCodeActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      private MyQrCodePresenter injectMyQrCodePresenter(MyQrCodePresenter instance) {
        MyQrCodePresenterInjector.injectAccountRepository(instance, AppComponentImpl.this.accountRepositoryProvider.get());
        // Both helpers are cast from their providers. A provider returning any other type fails
        // here with ClassCastException.
        MyQrCodePresenterInjector.injectMessageHelper(instance, (MessageHelper) AppComponentImpl.this.messageHelperProvider.get());
        MyQrCodePresenterInjector.injectQrCodeHelper(instance, (QrCodeHelper) AppComponentImpl.this.qrCodeHelperProvider.get());
        MyQrCodePresenterInjector.injectViewHelper(instance, AppComponentImpl.this.viewHelperProvider.get());
        return instance;
      }

      private NotesActivity injectNotesActivity(NotesActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        // The soft keyboard helper is app-scoped and cast on injection. The activity helper comes
        // from this screen component.
        NotesActivityInjector.injectSoftKeyboardHelper(instance, (SoftKeyboardHelper) AppComponentImpl.this.softKeyboardHelperProvider.get());
        NotesActivityInjector.injectActivityHelper(instance, ScreenComponentImpl.this.activityHelperProvider.get());
        return instance;
      }

      private NotesPresenter injectNotesPresenter(NotesPresenter instance) {
        NotesPresenterInjector.injectContactNotesRepository(instance, AppComponentImpl.this.contactNotesRepositoryProvider.get());
        // The tracker use case is fetched again for each NotesPresenter and QrScanPresenter
        // injected.
        NotesPresenterInjector.injectTrackerUseCase(instance, getTrackerUseCase());
        // The navigator is cast from the screen-level provider, so it must be a NotesNavigator at
        // runtime.
        NotesPresenterInjector.injectNotesNavigator(instance, (NotesNavigator) ScreenComponentImpl.this.notesNavigatorProvider.get());
        return instance;
      }

      private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        QrScanActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        QrScanActivityInjector.injectActivityHelper(instance, ScreenComponentImpl.this.activityHelperProvider.get());
        return instance;
      }

      /**
       * Both the contact repository and the notes repository are app-scoped, so QR scan results
       * and the notes screen work against the same repositories.
       */
      private QrScanPresenter injectQrScanPresenter(QrScanPresenter instance) {
        QrScanPresenterInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepositoryProvider.get());
        QrScanPresenterInjector.injectContactNotesRepository(instance, AppComponentImpl.this.contactNotesRepositoryProvider.get());
        QrScanPresenterInjector.injectTrackerUseCase(instance, getTrackerUseCase());
        return instance;
      }

      private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        NotificationsActivityInjector.injectDataRepository(instance, AppComponentImpl.this.dataRepositoryProvider.get());
        return instance;
      }

      /**
       * Analytics goes through PresenterMembersInjector here, as it does for
       * GlobalSearchPresenter, rather than through a presenter-specific injector.
       */
      private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
        PresenterMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        // Each of these three values is cast from its provider. A mismatched type stops injection
        // of the presenter with ClassCastException.
        NotificationsPresenterInjector.injectNotificationRepository(instance,
            (NotificationRepository) AppComponentImpl.this.notificationRepositoryProvider.get());
        NotificationsPresenterInjector.injectNotificationsFeature(instance,
            (NotificationsFeature) AppComponentImpl.this.notificationsFeatureProvider.get());
        // The splash navigation data holder comes from the screen component, while the
        // notification repository and feature come from the app component.
        NotificationsPresenterInjector.injectSplashNavigationDataHolder(instance,
            (SplashNavigationDataHolder) ScreenComponentImpl.this.splashNavigationDataHolderProvider.get());
        return instance;
      }
    }
  }
}

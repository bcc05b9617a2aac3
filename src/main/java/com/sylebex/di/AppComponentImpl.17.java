package com.sylebex.di;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.base.LifecycleStores;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.data.search.network.SearchModule;
import com.sylebex.di.ui.FeatureActivityBuilderModule;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.country.CountryProviderContract;
import com.sylebex.domain.country.usecase.GetCountriesUseCase;
import com.sylebex.domain.industry.IndustryProviderContract;
import com.sylebex.domain.industry.usecase.ListIndustriesUseCase;
import com.sylebex.domain.perks.PerksProvider;
import com.sylebex.domain.perks2.FetchPerksUseCase;
import com.sylebex.domain.industry2.IndustryListLoader;
import com.sylebex.domain.industry2.SubIndustryListLoader;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.background.JobModule;
import com.sylebex.features.chat.ChatModule;
import com.sylebex.features.chatstate.ChatStateProvider;
import com.sylebex.ui.common.base.FragmentMembersInjector;
import com.sylebex.ui.common.di.ActivityComponent;
import com.sylebex.ui.common.di.FragmentComponent;
import com.sylebex.ui.feature.about.AboutFragment;
import com.sylebex.ui.feature.about.AboutInjector;
import com.sylebex.ui.feature.about.AboutPresenter;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.appearances.AppearancesFragment;
import com.sylebex.ui.feature.appearances.ComponentInjector;
import com.sylebex.ui.feature.blocks.BlocksFragment;
import com.sylebex.ui.feature.blocks.BlocksPresenter;
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditFragment;
import com.sylebex.ui.feature.calendarevent.CalendarEventPresenter;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigatorImpl;
import com.sylebex.ui.feature.checkin.CheckInFragment;
import com.sylebex.ui.feature.checkin.CheckInPresenter;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment;
import com.sylebex.ui.feature.connections.injection.PendingConnectionsPresenter;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment;
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment;
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment;
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment;
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment;
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment;
import com.sylebex.ui.feature.details.appearance.AppearanceFragment;
import com.sylebex.ui.feature.details.appearance.AppearancePresenter;
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter;
import com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter;
import com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment;
import com.sylebex.ui.feature.home.chats.ChannelListFragment;
import com.sylebex.ui.feature.home.chats.ChannelsPresenter;
import com.sylebex.ui.feature.home.chats.ChatsFragment;
import com.sylebex.ui.feature.home.chats.ChatsHolder;
import com.sylebex.ui.feature.home.chats.channel.ChannelFragment;
import com.sylebex.ui.feature.home.chats.channel.ChannelPresenter;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoFragment;
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoPresenter;
import com.sylebex.ui.feature.home.companies.CompanyFragment;
import com.sylebex.ui.feature.home.company.CompanyPresenter;
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment;
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter;
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment;
import com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment;
import com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter;
import com.sylebex.ui.feature.home.people.PeopleFragment;
import com.sylebex.ui.feature.home.people.PeoplePresenter;
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment;
import com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter;
import com.sylebex.ui.feature.home.people.section.PeopleSectionFragment;
import com.sylebex.ui.feature.home.people.section.PeopleSectionPresenter;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment;
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListPresenter;
import com.sylebex.ui.feature.home.schedule.HomePresenter;
import com.sylebex.ui.feature.home.schedule.ScheduleFragment;
import com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment;
import com.sylebex.ui.feature.home.schedule2.TabPresenter;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment;
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter;
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment;
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferencePresenter;
import com.sylebex.ui.feature.login.signin.SignInFragment;
import com.sylebex.ui.feature.login.signin.SignInPresenter;
import com.sylebex.ui.feature.mutual.MutualConnectionsFragment;
import com.sylebex.ui.feature.mutual.MutualConnectionsPresenter;
import com.sylebex.ui.feature.notes.NoteEditFragment;
import com.sylebex.ui.feature.notes.NoteEditPresenter;
import com.sylebex.ui.feature.notification.NotificationsFragment;
import com.sylebex.ui.feature.notification.NotificationsPresenter;
import com.sylebex.ui.feature.notification.factories.NotificationNavigator;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingIntentFactoryImpl;
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment;
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodePresenter;
import com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter;
import com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet;
import com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter;
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment;
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment;
import com.sylebex.ui.feature.onboarding.editprofile.EditProfilePresenter;
import com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoPresenter;
import com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerPresenter;
import com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerPresenter;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment;
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter;
import com.sylebex.ui.feature.perks.PerkListFragment;
import com.sylebex.ui.feature.perks.PerksPresenter;
import com.sylebex.ui.feature.attendeeprofile.AttendanceProfilePresenter;
import com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment;
import com.sylebex.ui.feature.attendeeprofile.UserProfileFragment;
import com.sylebex.ui.feature.attendeeprofile.UserProfilePresenter;
import com.sylebex.ui.feature.injectors.notes.NotesListFragment;
import com.sylebex.ui.feature.injectors.notes.NotesPresenter;
import com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment;
import com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter;
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment;
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesPresenter;
import com.sylebex.ui.feature.progress.ProgressFragment;
import com.sylebex.ui.feature.progress.ProgressItemFragment;
import com.sylebex.ui.feature.progress.ProgressItemPresenter;
import com.sylebex.ui.feature.injectors.ProgressPresenter;
import com.sylebex.ui.feature.qrscan.intents.ActivityQrScanLauncher;
import com.sylebex.ui.feature.qrscan.intents.QrScanLauncher;
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment;
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter;
import com.sylebex.ui.feature.qrscan.scan.NoteFragment;
import com.sylebex.ui.feature.qrscan.scan.NotePresenter;
import com.sylebex.ui.feature.qrscan.scan.QrScanFragment;
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenter;
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment;
import com.sylebex.ui.feature.schedule.list.SchedulePresenter;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.schedule.router.ScheduleRouterImpl;
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment;
import com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter;
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment;
import com.sylebex.ui.feature.search.filter.FilterModule;
import com.sylebex.ui.feature.search.filter.FilterPresenter;
import com.sylebex.ui.feature.search.filter.component.FilterComponentFragment;
import com.sylebex.ui.feature.search.filter.component.FilterComponentPresenter;
import com.sylebex.ui.feature.search.filter.component.SearchFilterFragment;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.global.GlobalSearchPresenter;
import com.sylebex.ui.feature.search.global.SearchListFragment;
import com.sylebex.ui.feature.settings.SettingsFragment;
import com.sylebex.ui.feature.settings.SettingsPresenter;
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment;
import com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter;
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookFragment;
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment;
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookPresenter;
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment;
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectPresenter;
import com.sylebex.ui.feature.webapp.WebAppLoginFragment;
import com.sylebex.ui.feature.webapp.WebAppLoginPresenter;
import com.sylebex.ui.feature.webview.WebViewFragment;
import com.sylebex.ui.feature.webview.WebViewPresenter;
import com.sylebex.video.view.BaseVideoPresenter;
import com.sylebex.video.view.VideoPlayerFragment;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * The root component. It owns app-wide modules and providers, and its inner classes draw every
 * app-level dependency from the one instance that created them.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The module references are final and fixed when the component is built. All nested injectors
   * created from this component see the same three instances.
   */
  private final JobModule backgroundManager;

  private final ChatModule featureComponent;

  private final SearchModule searchCache;

  /**
   * These provider fields are not final, so each must be assigned before any injector in this
   * class runs. A field that is still null throws NullPointerException on the first get() during
   * injection.
   */
  private Provider<RealmConfiguration> realm;

  private Provider<ChatAnalyticsView> appPreferences;

  private Provider<CrashlyticsTracker> analyticsTracker5;

  private Provider<RemoteConfigController> profileRepository2;

  private Provider<UserProviderContract> userRepository2;

  private Provider<CountryProviderContract> countryUseCaseProvider;

  private Provider<IndustryProviderContract> countryUseCaseHolderProvider;

  private Provider<PerksProvider> connectionRepository;

  /**
   * A non-static inner class, so every instance reads the providers of the AppComponentImpl that
   * created it. It cannot be built without an enclosing component.
   */
  private final class BaseActivityInjector implements FeatureActivityBuilderModule.Builder {
    /**
     * The fragment given here is not stored. Only the instance later passed to injectMembers is
     * filled, and it need not be the same object.
     */
    private BaseActivityInjector(AppearancesFragment appearancesFragment) {}

    @Override
    public void injectMembers(AppearancesFragment appearancesFragment) {
      // The injected fragment is the argument itself, so discarding the return value loses
      // nothing.
      injectBaseActivity(appearancesFragment);
    }

    /**
     * Fills the fragment in three steps, each reading its Provider once per call. The same
     * fragment instance is returned so the call can be chained, but injectMembers ignores the
     * return value.
     */
    private AppearancesFragment injectBaseActivity(AppearancesFragment appearancesFragment) {
      dagger.android.a.e.a(appearancesFragment, dispatchingInjector());
      LifecycleStores.bindStore(appearancesFragment, featureViewModelProvider.get());
      ComponentInjector.injectNavigator(appearancesFragment, analytics.get());
      return appearancesFragment;
    }
  }

  /**
   * A non-static inner class, so each screen component reads app-wide providers such as realm and
   * userRepository2 from its enclosing AppComponentImpl, and cannot outlive its use of them.
   */
  private final class ScreenComponentImpl implements ActivityComponent {
    /**
     * Created once per ScreenComponentImpl and never reassigned, so every injection through one
     * screen component shares this FilterModule. Separate screen components get separate modules.
     */
    private final FilterModule filterModule = new FilterModule();

    private Provider<OnboardingIntentFactoryImpl> onboardingController;

    private Provider<GlobalSearchController> globalSearchController;

    private Provider<AboutNavigator> aboutDataController;

    private Provider<CalendarEventNavigatorImpl> calendarEventAdapter;

    private Provider<ScheduleRouterImpl> scheduleController;

    /**
     * Two separate providers: one for ScheduleRouterImpl and one for the ScheduleRouter type.
     * Callers asking for either type get their own binding, and no shared instance is implied
     * here.
     */
    private Provider<ScheduleRouter> scheduleProvider;

    private Provider<QrScanLauncher> qrScanController;

    private Provider<ActivityQrScanLauncher> qrScanPresenter;

    private Provider<NotificationNavigator> notificationProvider;

    private Provider<ChatStateProvider> chatStateProvider;

    /**
     * Passed to AboutInjector.injectLinkOpener. The field name does not reflect its LinkOpener
     * type.
     */
    private Provider<LinkOpener> calendarController;

    /**
     * Read by the AboutFragment injection below, through the ApiErrorController overload of
     * FragmentMembersInjector.injectAppComponent.
     */
    private Provider<ApiErrorController> errorMapper;

    private Provider<CheckInNavigator> checkinPresenter;

    private Provider<GitHubAuthRepository> githubProvider;

    /**
     * Each inject(...) hands the instance to a private injectMembers overload chosen at compile
     * time by the parameter's declared type. A new target type needs its own overload here.
     * Without one, Java binds to the closest overload for a supertype, which injects only that
     * supertype's members, or the code fails to compile if none applies.
     */
    private final class ScreenMembersInjector implements FragmentComponent {
      @Override
      public void inject(AboutFragment aboutFragment) {
        injectMembers(aboutFragment);
      }

      @Override
      public void inject(AboutPresenter aboutPresenter) {
        injectMembers(aboutPresenter);
      }

      @Override
      public void inject(SyncPhoneBookFragment syncPhoneBookFragment) {
        injectMembers(syncPhoneBookFragment);
      }

      @Override
      public void inject(AppearanceFragment appearanceFragment) {
        injectMembers(appearanceFragment);
      }

      @Override
      public void inject(AppearancePresenter appearancePresenter) {
        injectMembers(appearancePresenter);
      }

      @Override
      public void inject(AttendeeProfileFragment attendeeProfileFragment) {
        injectMembers(attendeeProfileFragment);
      }

      @Override
      public void inject(AttendanceProfilePresenter attendanceProfilePresenter) {
        injectMembers(attendanceProfilePresenter);
      }

      @Override
      public void inject(ProgressFragment progressFragment) {
        injectMembers(progressFragment);
      }

      @Override
      public void inject(ProgressPresenter progressPresenter) {
        injectMembers(progressPresenter);
      }

      @Override
      public void inject(BlocksFragment blocksFragment) {
        injectMembers(blocksFragment);
      }

      @Override
      public void inject(BlocksPresenter blocksPresenter) {
        injectMembers(blocksPresenter);
      }

      @Override
      public void inject(CalendarEventCreateEditFragment calendarEventCreateEditFragment) {
        injectMembers(calendarEventCreateEditFragment);
      }

      @Override
      public void inject(CalendarEventPresenter calendarEventPresenter) {
        injectMembers(calendarEventPresenter);
      }

      /**
       * Written with its full name because this CalendarEventFragment type is not imported at the
       * top of the file.
       */
      @Override
      public void inject(com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment calendarEventFragment) {
        injectMembers(calendarEventFragment);
      }

      @Override
      public void inject(CalendarEventDetailsPresenter calendarEventDetailsPresenter) {
        injectMembers(calendarEventDetailsPresenter);
      }

      @Override
      public void inject(ChannelFragment channelFragment) {
        injectMembers(channelFragment);
      }

      @Override
      public void inject(ChannelInfoFragment channelInfoFragment) {
        injectMembers(channelInfoFragment);
      }

      @Override
      public void inject(ChannelInfoPresenter channelInfoPresenter) {
        injectMembers(channelInfoPresenter);
      }

      @Override
      public void inject(ChannelListFragment channelListFragment) {
        injectMembers(channelListFragment);
      }

      @Override
      public void inject(ChannelsPresenter channelsPresenter) {
        injectMembers(channelsPresenter);
      }

      @Override
      public void inject(ChannelPresenter channelPresenter) {
        injectMembers(channelPresenter);
      }

      @Override
      public void inject(ChatsFragment chatsFragment) {
        injectMembers(chatsFragment);
      }

      @Override
      public void inject(ChatsHolder chatsHolder) {
        injectMembers(chatsHolder);
      }

      @Override
      public void inject(CheckInFragment checkInFragment) {
        injectMembers(checkInFragment);
      }

      @Override
      public void inject(CheckInPresenter checkInPresenter) {
        injectMembers(checkInPresenter);
      }

      @Override
      public void inject(CompanyFragment companyFragment) {
        injectMembers(companyFragment);
      }

      @Override
      public void inject(CompanyPresenter companyPresenter) {
        injectMembers(companyPresenter);
      }

      @Override
      public void inject(DebugMenuFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugFontsFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugButtonWithLoaderFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugBannerFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugHapticFeedbackFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(DebugInputsFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(SeekingTopicsPresenter seekingTopicsPresenter) {
        injectMembers(seekingTopicsPresenter);
      }

      @Override
      public void inject(SeekingTopicsFragment seekingTopicsFragment) {
        injectMembers(seekingTopicsFragment);
      }

      @Override
      public void inject(OfferingTopicsPresenter offeringTopicsPresenter) {
        injectMembers(offeringTopicsPresenter);
      }

      @Override
      public void inject(OfferingTopicsFragment offeringTopicsFragment) {
        injectMembers(offeringTopicsFragment);
      }

      @Override
      public void inject(PeopleSectionPresenter peopleSectionPresenter) {
        injectMembers(peopleSectionPresenter);
      }

      @Override
      public void inject(PeopleSectionFragment peopleSectionFragment) {
        injectMembers(peopleSectionFragment);
      }

      @Override
      public void inject(DeepLinkSignInFragment deepLinkSignInFragment) {
        injectMembers(deepLinkSignInFragment);
      }

      @Override
      public void inject(DeepLinkSignInPresenter deepLinkSignInPresenter) {
        injectMembers(deepLinkSignInPresenter);
      }

      @Override
      public void inject(ProgressItemFragment progressItemFragment) {
        injectMembers(progressItemFragment);
      }

      @Override
      public void inject(ProgressItemPresenter progressItemPresenter) {
        injectMembers(progressItemPresenter);
      }

      @Override
      public void inject(EditProfileFragment editProfileFragment) {
        injectMembers(editProfileFragment);
      }

      @Override
      public void inject(EditProfilePresenter editProfilePresenter) {
        injectMembers(editProfilePresenter);
      }

      @Override
      public void inject(ForgotBookingReferenceFragment forgotBookingReferenceFragment) {
        injectMembers(forgotBookingReferenceFragment);
      }

      @Override
      public void inject(ForgotBookingReferencePresenter forgotBookingReferencePresenter) {
        injectMembers(forgotBookingReferencePresenter);
      }

      @Override
      public void inject(SearchListFragment searchListFragment) {
        injectMembers(searchListFragment);
      }

      @Override
      public void inject(GlobalSearchPresenter globalSearchPresenter) {
        injectMembers(globalSearchPresenter);
      }

      @Override
      public void inject(ImportAddressBookFragment importAddressBookFragment) {
        injectMembers(importAddressBookFragment);
      }

      @Override
      public void inject(ImportAddressBookPresenter importAddressBookPresenter) {
        injectMembers(importAddressBookPresenter);
      }

      /**
       * Written with its full name because LicensesScreen is not imported at the top of the file.
       */
      @Override
      public void inject(com.sylebex.ui.feature.licenses.LicensesScreen licensesScreen) {
        injectMembers(licensesScreen);
      }

      @Override
      public void inject(MutualConnectionsFragment mutualConnectionsFragment) {
        injectMembers(mutualConnectionsFragment);
      }

      @Override
      public void inject(MutualConnectionsPresenter mutualConnectionsPresenter) {
        injectMembers(mutualConnectionsPresenter);
      }

      @Override
      public void inject(SimilarAttendancesFragment similarAttendancesFragment) {
        injectMembers(similarAttendancesFragment);
      }

      @Override
      public void inject(SimilarAttendancesPresenter similarAttendancesPresenter) {
        injectMembers(similarAttendancesPresenter);
      }

      @Override
      public void inject(MyQrCodeFragment myQrCodeFragment) {
        injectMembers(myQrCodeFragment);
      }

      @Override
      public void inject(MyQrCodePresenter myQrCodePresenter) {
        injectMembers(myQrCodePresenter);
      }

      @Override
      public void inject(NoteEditFragment noteEditFragment) {
        injectMembers(noteEditFragment);
      }

      @Override
      public void inject(NoteEditPresenter noteEditPresenter) {
        injectMembers(noteEditPresenter);
      }

      @Override
      public void inject(NoteFragment noteFragment) {
        injectMembers(noteFragment);
      }

      @Override
      public void inject(NotePresenter notePresenter) {
        injectMembers(notePresenter);
      }

      @Override
      public void inject(NotificationsFragment notificationsFragment) {
        injectMembers(notificationsFragment);
      }

      @Override
      public void inject(NotificationsPresenter notificationsPresenter) {
        injectMembers(notificationsPresenter);
      }

      @Override
      public void inject(PartnerCompaniesFragment partnerCompaniesFragment) {
        injectMembers(partnerCompaniesFragment);
      }

      @Override
      public void inject(PartnerCompaniesPresenter partnerCompaniesPresenter) {
        injectMembers(partnerCompaniesPresenter);
      }

      @Override
      public void inject(PeopleFragment peopleFragment) {
        injectMembers(peopleFragment);
      }

      @Override
      public void inject(PeoplePresenter peoplePresenter) {
        injectMembers(peoplePresenter);
      }

      @Override
      public void inject(NotesListFragment notesListFragment) {
        injectMembers(notesListFragment);
      }

      @Override
      public void inject(NotesPresenter notesPresenter) {
        injectMembers(notesPresenter);
      }

      @Override
      public void inject(PhonebookCtaFragment phonebookCtaFragment) {
        injectMembers(phonebookCtaFragment);
      }

      @Override
      public void inject(PhonebookCtaPresenter phonebookCtaPresenter) {
        injectMembers(phonebookCtaPresenter);
      }

      @Override
      public void inject(QrScanFragment qrScanFragment) {
        injectMembers(qrScanFragment);
      }

      @Override
      public void inject(QrScanPresenter qrScanPresenter) {
        injectMembers(qrScanPresenter);
      }

      @Override
      public void inject(ConnectionsFragment connectionsFragment) {
        injectMembers(connectionsFragment);
      }

      @Override
      public void inject(PeopleConnectionsPresenter peopleConnectionsPresenter) {
        injectMembers(peopleConnectionsPresenter);
      }

      @Override
      public void inject(ScheduleFragment scheduleFragment) {
        injectMembers(scheduleFragment);
      }

      @Override
      public void inject(ScheduleItemListFragment scheduleItemListFragment) {
        injectMembers(scheduleItemListFragment);
      }

      @Override
      public void inject(SchedulePresenter schedulePresenter) {
        injectMembers(schedulePresenter);
      }

      @Override
      public void inject(HomePresenter homePresenter) {
        injectMembers(homePresenter);
      }

      @Override
      public void inject(ScheduleTabFragment scheduleTabFragment) {
        injectMembers(scheduleTabFragment);
      }

      @Override
      public void inject(TabPresenter tabPresenter) {
        injectMembers(tabPresenter);
      }

      @Override
      public void inject(SearchListAttendanceFragment searchListAttendanceFragment) {
        injectMembers(searchListAttendanceFragment);
      }

      @Override
      public void inject(SearchListAttendancePresenter searchListAttendancePresenter) {
        injectMembers(searchListAttendancePresenter);
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectMembers(settingsFragment);
      }

      @Override
      public void inject(SettingsPresenter settingsPresenter) {
        injectMembers(settingsPresenter);
      }

      @Override
      public void inject(SignInFragment signInFragment) {
        injectMembers(signInFragment);
      }

      @Override
      public void inject(SignInPresenter signInPresenter) {
        injectMembers(signInPresenter);
      }

      @Override
      public void inject(SocialNetworksFragment socialNetworksFragment) {
        injectMembers(socialNetworksFragment);
      }

      @Override
      public void inject(SocialNetworksPresenter socialNetworksPresenter) {
        injectMembers(socialNetworksPresenter);
      }

      @Override
      public void inject(StartupCompaniesFragment startupCompaniesFragment) {
        injectMembers(startupCompaniesFragment);
      }

      @Override
      public void inject(StartupCompaniesPresenter startupCompaniesPresenter) {
        injectMembers(startupCompaniesPresenter);
      }

      @Override
      public void inject(TalkScheduleFragment talkScheduleFragment) {
        injectMembers(talkScheduleFragment);
      }

      @Override
      public void inject(ScheduleDetailsPresenter scheduleDetailsPresenter) {
        injectMembers(scheduleDetailsPresenter);
      }

      @Override
      public void inject(TrendingCompaniesFragment trendingCompaniesFragment) {
        injectMembers(trendingCompaniesFragment);
      }

      @Override
      public void inject(TrendingCompaniesPresenter trendingCompaniesPresenter) {
        injectMembers(trendingCompaniesPresenter);
      }

      @Override
      public void inject(TrendingPeopleListFragment trendingPeopleListFragment) {
        injectMembers(trendingPeopleListFragment);
      }

      @Override
      public void inject(TrendingPeopleListPresenter trendingPeopleListPresenter) {
        injectMembers(trendingPeopleListPresenter);
      }

      @Override
      public void inject(TwitterConnectFragment twitterConnectFragment) {
        injectMembers(twitterConnectFragment);
      }

      @Override
      public void inject(TwitterConnectPresenter twitterConnectPresenter) {
        injectMembers(twitterConnectPresenter);
      }

      @Override
      public void inject(UserProfileFragment userProfileFragment) {
        injectMembers(userProfileFragment);
      }

      @Override
      public void inject(UserProfilePresenter userProfilePresenter) {
        injectMembers(userProfilePresenter);
      }

      @Override
      public void inject(PhoneVerificationPresenter phoneVerificationPresenter) {
        injectMembers(phoneVerificationPresenter);
      }

      @Override
      public void inject(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
        injectMembers(verifyPhoneNumberFragment);
      }

      @Override
      public void inject(PhoneVerifyPresenter phoneVerifyPresenter) {
        injectMembers(phoneVerifyPresenter);
      }

      @Override
      public void inject(VerifyPhoneNumberCodeBottomSheet verifyPhoneNumberCodeBottomSheet) {
        injectMembers(verifyPhoneNumberCodeBottomSheet);
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectMembers(webViewFragment);
      }

      @Override
      public void inject(WebViewPresenter webViewPresenter) {
        injectMembers(webViewPresenter);
      }

      @Override
      public void inject(VideoPlayerFragment fragment) {
        injectMembers(fragment);
      }

      @Override
      public void inject(BaseVideoPresenter baseVideoPresenter) {
        injectMembers(baseVideoPresenter);
      }

      @Override
      public void inject(FilterComponentFragment filterComponentFragment) {
        injectMembers(filterComponentFragment);
      }

      @Override
      public void inject(FilterComponentPresenter filterComponentPresenter) {
        injectMembers(filterComponentPresenter);
      }

      @Override
      public void inject(FilterBottomSheetDialogFragment filterBottomSheetDialogFragment) {
        injectMembers(filterBottomSheetDialogFragment);
      }

      @Override
      public void inject(FilterPresenter filterPresenter) {
        injectMembers(filterPresenter);
      }

      @Override
      public void inject(WebAppLoginFragment webAppLoginFragment) {
        injectMembers(webAppLoginFragment);
      }

      @Override
      public void inject(WebAppLoginPresenter webAppLoginPresenter) {
        injectMembers(webAppLoginPresenter);
      }

      @Override
      public void inject(PendingConnectionsFragment pendingConnectionsFragment) {
        injectMembers(pendingConnectionsFragment);
      }

      @Override
      public void inject(PendingConnectionsPresenter pendingConnectionsPresenter) {
        injectMembers(pendingConnectionsPresenter);
      }

      @Override
      public void inject(SearchFilterFragment searchFilterFragment) {
        injectMembers(searchFilterFragment);
      }

      @Override
      public void inject(SyncPhoneBookPresenter syncPhoneBookPresenter) {
        injectMembers(syncPhoneBookPresenter);
      }

      @Override
      public void inject(IndustryItemPickerPresenter industryItemPickerPresenter) {
        injectMembers(industryItemPickerPresenter);
      }

      @Override
      public void inject(CountryItemPickerPresenter countryItemPickerPresenter) {
        injectMembers(countryItemPickerPresenter);
      }

      @Override
      public void inject(PerkListFragment perkListFragment) {
        injectMembers(perkListFragment);
      }

      @Override
      public void inject(PerksPresenter perksPresenter) {
        injectMembers(perksPresenter);
      }

      @Override
      public void inject(CountryCodeDialogFragment countryCodeDialogFragment) {
        injectMembers(countryCodeDialogFragment);
      }

      @Override
      public void inject(CountryCodePresenter countryCodePresenter) {
        injectMembers(countryCodePresenter);
      }

      @Override
      public void inject(ChoosePhotoPresenter choosePhotoPresenter) {
        injectMembers(choosePhotoPresenter);
      }

      /**
       * Builds a new SubIndustryListLoader on every call, with a fresh ListIndustriesUseCase from
       * createNotesUseCase and the UserProviderContract that userRepository2 yields at that
       * moment. Nothing is cached, so two callers never share a loader through this method.
       */
      private SubIndustryListLoader createSyncUseCase() {
        return new SubIndustryListLoader(createNotesUseCase(), userRepository2.get());
      }

      /**
       * A new use case per call, wrapping whatever countryUseCaseHolderProvider returns at call
       * time.
       */
      private ListIndustriesUseCase createNotesUseCase() {
        return new ListIndustriesUseCase(countryUseCaseHolderProvider.get());
      }

      /**
       * Same pattern as createSyncUseCase: a fresh IndustryListLoader per call, built from a new
       * GetCountriesUseCase and the current userRepository2 value.
       */
      private IndustryListLoader createContactSyncUseCase() {
        return new IndustryListLoader(createProfileUseCase(), userRepository2.get());
      }

      /**
       * A new use case per call, wrapping the current countryUseCaseProvider value.
       */
      private GetCountriesUseCase createProfileUseCase() {
        return new GetCountriesUseCase(countryUseCaseProvider.get());
      }

      /**
       * A new use case per call, wrapping the current connectionRepository value.
       */
      private FetchPerksUseCase createEventUseCase() {
        return new FetchPerksUseCase(connectionRepository.get());
      }

      /**
       * The three calls share one name but are separate overloads, and Java picks each one at
       * compile time from the argument's declared type: ApiErrorController, CrashlyticsTracker and
       * ChatAnalyticsView. Changing the type parameter of errorMapper, analyticsTracker5 or
       * appPreferences changes which overload runs, and so which member of the fragment is set,
       * without any compile error as long as some overload still fits.
       */
      private AboutFragment injectMembers(AboutFragment aboutFragment) {
        FragmentMembersInjector.injectAppComponent(aboutFragment, errorMapper.get());
        FragmentMembersInjector.injectAppComponent(aboutFragment, analyticsTracker5.get());
        FragmentMembersInjector.injectAppComponent(aboutFragment, appPreferences.get());
        return aboutFragment;
      }

      /**
       * Every collaborator is read with get() at the moment of injection. The presenter keeps
       * those references and never sees later changes to the providers. Whether two presenters
       * share an instance depends only on the Provider behind each field.
       */
      private AboutPresenter injectMembers(AboutPresenter aboutPresenter) {
        AboutInjector.injectLinkOpener(aboutPresenter, calendarController.get());
        AboutInjector.injectAboutNavigator(aboutPresenter, aboutDataController.get());
        AboutInjector.injectRemoteConfigController(aboutPresenter, profileRepository2.get());
        AboutInjector.injectRealm(aboutPresenter, realm.get());
        return aboutPresenter;
      }
    }
  }
}

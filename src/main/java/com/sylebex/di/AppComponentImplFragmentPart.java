/*
 * Fills the dependencies of fragments and presenters for many screens, with one private method per
 * concrete type. Each method takes an instance that was already built, passes it with one value at
 * a time to static setters on that type's injector classes, and returns the same object. The
 * values come from provider fields and factory methods of the enclosing components. get() runs
 * afresh on every injection, so whether two screens share an object depends only on how each
 * provider behaves. The inner class keeps no state, so its methods do not depend on one another
 * and can run in any order.
 */
package com.sylebex.di;

/*
 * Out of the build (listed in build/not-compiled.txt): a second implementation of FragmentComponent that stood in
 * one of the generated AppComponentImpl parts. AppComponentImpl builds one copy, ScreenMembersInjector, which
 * ScreenComponentImpl.fragmentComponent() returns; nothing creates this one. Its body is kept as it stood, inside
 * ScreenComponentImpl, whose providers it reads.
 */
final class AppComponentImplFragmentPart {
    /**
     * Declares no fields. Every value it hands out is read from the enclosing components at the
     * moment an inject method runs, so the result reflects whatever those providers return at that
     * time.
     */
    private final class FragmentComponentImpl implements FragmentComponent {

      /**
       * Sets the three base fragment members first and then the one member set through
       * DiscoveryFieldInjector. This base-first order repeats in most fragment methods below, so
       * members the fragment types share are set before each type's own.
       */
      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment injectPartnerCompaniesFragment(
          com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment instance) {
        // analyticsTracker5 is the provider behind the base analytics tracker in every
        // FragmentMembersInjector block. Changing that binding changes the tracker for all of
        // these fragments at once.
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        // The analytics provider also feeds QrScanFragment, ConnectionsFragment, TopicsFragment
        // and VideoPlayerFragment. Each of them makes its own get() call.
        DiscoveryFieldInjector.setGlobal(instance, analytics.get());
        return instance;
      }

      /**
       * Starts with BasePresenterInjector, then adds four presenter members. companiesUseCase()
       * and companiesFilterUseCase() are method calls on the enclosing component rather than
       * provider reads, so each value is whatever that method returns on this call.
       */
      private com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter injectPartnerCompaniesPresenter(
          com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter instance) {
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        DiscoveryViewInjector.injectCompaniesUseCase(instance, companiesUseCase());
        DiscoveryViewInjector.injectCompaniesFilterUseCase(instance, companiesFilterUseCase());
        // searchPresenter2 is the same provider that SchedulePresenter uses for its search
        // presenter further down. Both objects depend on one binding.
        DiscoveryViewInjector.setSearchNavigator(instance, searchPresenter2.get());
        DiscoveryViewInjector.setUtils(instance, analyticsTracker3.get());
        return instance;
      }

      /**
       * Base members first, then a header from profileRepository2. That same provider also fills
       * QrScan, PeopleConnections, Schedule and Home objects, so a change to it reaches all of
       * them.
       */
      private com.sylebex.ui.feature.home.people.PeopleFragment injectPeopleFragment(
          com.sylebex.ui.feature.home.people.PeopleFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        PeopleFragmentInjector.injectHeader(instance, profileRepository2.get());
        return instance;
      }

      /**
       * Has no BasePresenterInjector call. The account is set through ListPresenterInjector before
       * the three PeoplePresenter members, and discoveryUseCase() is built by a factory method and
       * not read from a provider.
       */
      private com.sylebex.ui.feature.home.people.PeoplePresenter injectPeoplePresenter(
          com.sylebex.ui.feature.home.people.PeoplePresenter instance) {
        ListPresenterInjector.injectAccount(instance, blockRepository.get());
        PeoplePresenterInjector.injectDiscoveryMapper(instance, discoveryMapperProvider.get());
        PeoplePresenterInjector.injectStringCache(instance, stringCache.get());
        PeoplePresenterInjector.injectDiscovery(instance, discoveryUseCase());
        return instance;
      }

      /**
       * Base members, then one helper from commonViewModelB. The same provider also serves
       * QrScanFragment, ConnectionsFragment and TopicsFragment.
       */
      private com.sylebex.ui.feature.injectors.notes.NotesListFragment injectNotesListFragment(
          com.sylebex.ui.feature.injectors.notes.NotesListFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        NotesAdapterInjector.injectCommonHelper(instance, commonViewModelB.get());
        return instance;
      }

      /**
       * Has no base presenter step. Two members come from providers, then notesUseCase() and
       * notesUpdateUseCase() come from factory methods on the enclosing component.
       */
      private com.sylebex.ui.feature.injectors.notes.NotesPresenter injectNotesPresenter(
          com.sylebex.ui.feature.injectors.notes.NotesPresenter instance) {
        NotesInjector.injectTaskStore(instance, bookmarkUseCaseProvider.get());
        NotesInjector.injectTaskRepo(instance, noteViewModelProvider.get());
        NotesInjector.injectNotesUseCase(instance, notesUseCase());
        NotesInjector.injectNotesUpdateUseCase(instance, notesUpdateUseCase());
        return instance;
      }

      /**
       * After the base members, eventFeedProvider supplies the event binding. QrScanFragment reads
       * the same provider for its intent launcher.
       */
      private com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment injectPhonebookCtaFragment(
          com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        EventsItemInjector.injectEventBinding(instance, eventFeedProvider.get());
        return instance;
      }

      /**
       * Only two members are set. The dataManager provider here also feeds
       * ScheduleItemListFragment's date source, and longSource is read nowhere else in this class.
       */
      private com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter injectPhonebookCtaPresenter(
          com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter instance) {
        EventsInjector.injectIdSource(instance, longSource.get());
        EventsInjector.injectDataSource(instance, dataManager.get());
        return instance;
      }

      /**
       * Sets five fragment members after the three base ones. userRepository2 and
       * profileRepository2 are also given to QrScanPresenter, but each object makes its own get()
       * call, so the two share an object only if the provider returns the same one each time.
       */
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

      /**
       * Sets ten members with no base presenter step. App preferences go in through
       * QrScanPresenterInjector itself, and the last two values, qrScanHelper() and
       * globalSearchRouter(), come from factory methods rather than providers.
       */
      private com.sylebex.ui.feature.qrscan.scan.QrScanPresenter injectQrScanPresenter(
          com.sylebex.ui.feature.qrscan.scan.QrScanPresenter instance) {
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

      /**
       * Base members first, then a common helper and analytics. Both are read from providers that
       * other fragments in this class also use.
       */
      private com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment injectConnectionsFragment(
          com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ConnectionsInjector.injectCommonHelper(instance, commonViewModelB.get());
        ConnectionsInjector.injectAnalytics(instance, analytics.get());
        return instance;
      }

      /**
       * Fills thirteen members, more than any other method here, after the base presenter step.
       * About half the values come from provide...() or create...() methods on the enclosing
       * component and the rest from provider fields. detailsFactory also serves as
       * QrScanPresenter's profile navigator.
       */
      private com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter injectPeopleConnectionsPresenter(
          com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter instance) {
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        PeopleConnectionsPresenterInjector.injectGlobalUseCase(instance, provideGlobalUseCase());
        PeopleConnectionsPresenterInjector.injectGlobalUseCaseAlt(instance, provideGlobalUseCaseAlt());
        PeopleConnectionsPresenterInjector.injectChatStatusUseCase(instance, chatStatusUseCase());
        PeopleConnectionsPresenterInjector.injectFeatureFlagManager(instance, featureFlagManager());
        PeopleConnectionsPresenterInjector.injectGlobalUseCaseThird(instance, provideGlobalUseCaseThird());
        PeopleConnectionsPresenterInjector.injectProfileSyncUseCase(instance, provideProfileSyncUseCase());
        PeopleConnectionsPresenterInjector.injectNavigator(instance, detailsFactory.get());
        PeopleConnectionsPresenterInjector.injectRemoteConfigController(instance, profileRepository2.get());
        PeopleConnectionsPresenterInjector.injectCreateFilterMapper(instance, createListItemProvider());
        PeopleConnectionsPresenterInjector.injectLongSource(instance, counterCache.get());
        PeopleConnectionsPresenterInjector.injectProfileSyncRepository(instance, provideProfileSyncRepository());
        PeopleConnectionsPresenterInjector.injectSearchRepository(instance, provideSearchRepository());
        return instance;
      }

      /**
       * Base members, then the schedule value from scheduleNavigator. No other method reads that
       * provider.
       */
      private com.sylebex.ui.feature.home.schedule.ScheduleFragment injectScheduleFragment(
          com.sylebex.ui.feature.home.schedule.ScheduleFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ScheduleFieldInjector.setSchedule(instance, scheduleNavigator.get());
        return instance;
      }

      /**
       * Base members, then a date source from the same dataManager provider that
       * PhonebookCtaPresenter uses.
       */
      private com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment injectScheduleItemListFragment(
          com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        ScheduleItemListFragmentInjector.injectDateSource(instance, dataManager.get());
        return instance;
      }

      /**
       * Sets eleven members after the base presenter step. provideContactSyncPresenter(),
       * createFilterMapper() and createTimeslotAdapter() are factory calls, and the other values
       * are provider reads, several of them shared with methods above.
       */
      private com.sylebex.ui.feature.schedule.list.SchedulePresenter injectSchedulePresenter(
          com.sylebex.ui.feature.schedule.list.SchedulePresenter instance) {
        BasePresenterInjector.injectViewModelStore(instance, appPreferences.get());
        SchedulePresenterInjector.injectUserProvider(instance, userRepository2.get());
        SchedulePresenterInjector.injectContactSyncPresenter(instance, provideContactSyncPresenter());
        SchedulePresenterInjector.injectHomeChatsFactory(instance, homeChatsFactory.get());
        SchedulePresenterInjector.injectCalendarController(instance, calendarController.get());
        SchedulePresenterInjector.injectCalendarDetailsFactory(instance, calendarDetailsFactory.get());
        SchedulePresenterInjector.injectFilterMapper(instance, createFilterMapper());
        SchedulePresenterInjector.injectTimeslotAdapter(instance, createTimeslotAdapter());
        SchedulePresenterInjector.injectSearchPresenter(instance, searchPresenter2.get());
        SchedulePresenterInjector.injectReceiver(instance, receiver.get());
        SchedulePresenterInjector.injectProfileSyncPresenter(instance, profileRepository2.get());
        return instance;
      }

      /**
       * Has no base presenter step. sessionManager(), accountManager() and domainQueries() come
       * from factory methods, and the rest come from providers.
       */
      private com.sylebex.ui.feature.home.schedule.HomePresenter injectHomePresenter(
          com.sylebex.ui.feature.home.schedule.HomePresenter instance) {
        ScheduleViewInjector.injectAgendaRepository(instance, agendaRepository.get());
        ScheduleViewInjector.injectAgendaUseCase(instance, agendaUseCase.get());
        ScheduleViewInjector.injectSessionManager(instance, sessionManager());
        ScheduleViewInjector.injectAccountManager(instance, accountManager());
        ScheduleViewInjector.injectDomainQueries(instance, domainQueries());
        ScheduleViewInjector.injectProfileRepository(instance, profileRepository2.get());
        // The provider's value is cast to Context, so if it returned anything else this line would
        // throw ClassCastException at injection time instead of at wiring time.
        ScheduleViewInjector.setContext(instance, (Context) contextProvider.get());
        ScheduleViewInjector.injectUserProvider(instance, userRepository2.get());
        return instance;
      }

      /**
       * Sets only the three base fragment members. ScheduleTabFragment gets nothing of its own
       * here.
       */
      private com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment injectScheduleTabFragment(
          com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment instance) {
        FragmentMembersInjector.injectErrorController(instance, errorMapper.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTracker5.get());
        FragmentMembersInjector.injectAppPreferences(instance, appPreferences.get());
        return instance;
      }

      /**
       * From here on, fields are named through qualified this. ScreenComponentImpl.this picks the
       * screen-level component and AppComponentImpl.this the app-level one, so the schedule router
       * comes from the screen level and the other four values from the app level.
       */
      private TabPresenter injectTabPresenter(TabPresenter instance) {
        TabPresenterInjector.injectScheduleRouter(instance,
            AppComponentImpl.ScreenComponentImpl.this.scheduleRouterProvider.get());
        TabPresenterInjector.injectCalendarEventRepository(instance, AppComponentImpl.this.calendarEventRepositoryProvider.get());
        TabPresenterInjector.injectAttendanceRepository(instance, AppComponentImpl.this.attendanceRepositoryProvider.get());
        TabPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        TabPresenterInjector.injectResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      /**
       * Uses BaseFragmentInjector instead of FragmentMembersInjector for the base members. The API
       * error controller comes from the screen level, and the analytics center and app preferences
       * come from the app level, followed by an image loader and a keyboard helper.
       */
      private SearchListAttendanceFragment injectSearchListAttendanceFragment(SearchListAttendanceFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SearchListFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        SearchListFragmentInjector.injectSoftKeyboardHelper(instance, AppComponentImpl.this.softKeyboardHelperProvider.get());
        return instance;
      }

      /**
       * Mixes scopes. The search mapper, query tracker and query relay come from the screen level,
       * while createAttendeeMapper() is called unqualified and the user and attendee repositories
       * come from the app level.
       */
      private SearchListAttendancePresenter injectSearchListAttendancePresenter(SearchListAttendancePresenter instance) {
        SearchListPresenterInjector.injectSearchMapper(instance, AppComponentImpl.ScreenComponentImpl.this.createSearchMapper());
        SearchListPresenterInjector.injectAttendeeMapper(instance, createAttendeeMapper());
        SearchListPresenterInjector.injectSearchQueryTracker(instance,
            AppComponentImpl.ScreenComponentImpl.this.searchQueryTrackerProvider.get());
        SearchListPresenterInjector.injectUserRepository(instance,
            AppComponentImpl.this.userRepositoryProvider.get());
        SearchListPresenterInjector.injectQueryRelay(instance, AppComponentImpl.ScreenComponentImpl.this.searchQueryRelayProvider.get());
        SearchListAttendancePresenterInjector.injectAttendeeRepository(instance, AppComponentImpl.this.attendeeRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the three BaseFragmentInjector members, each read from the same providers as the
       * other BaseFragmentInjector blocks.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        return instance;
      }

      /**
       * The search repository comes from createSearchRepository(), a factory method on the
       * app-level component, so it is obtained per call rather than read from a provider field.
       */
      private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
        SettingsPresenterInjector.injectSettingsRepository(instance, AppComponentImpl.this.settingsRepositoryProvider.get());
        SettingsPresenterInjector.injectSettingsNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.settingsNavigatorProvider.get());
        SettingsPresenterInjector.injectSearchRepository(instance, AppComponentImpl.this.createSearchRepository());
        return instance;
      }

      /**
       * Base members, then the remote config controller. That app-level provider also fills
       * TabPresenter, SignInPresenter, SocialNetworksPresenter and TalkScheduleFragment.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SignInFragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        return instance;
      }

      /**
       * Sets ten members with no base presenter step. createScheduleFetcher(),
       * createLoginUseCase(), createAuthenticationUseCase() and createEventUseCase() are factory
       * calls, three of them on the screen-level component, and the rest are provider reads split
       * between the two levels.
       */
      private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
        SignInPresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SignInPresenterInjector.injectScheduleFetcher(instance, AppComponentImpl.ScreenComponentImpl.this.createScheduleFetcher());
        SignInPresenterInjector.injectLoginUseCase(instance, AppComponentImpl.ScreenComponentImpl.this.createLoginUseCase());
        SignInPresenterInjector.injectAuthenticationUseCase(instance, createAuthenticationUseCase());
        SignInPresenterInjector.injectEventUseCase(instance, AppComponentImpl.ScreenComponentImpl.this.createEventUseCase());
        SignInPresenterInjector.injectSession(instance, AppComponentImpl.this.sessionDisposableProvider.get());
        SignInPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        SignInPresenterInjector.injectFileIntentSender(instance, AppComponentImpl.ScreenComponentImpl.this.fileIntentSenderProvider.get());
        SignInPresenterInjector.injectLinkOpener(instance, AppComponentImpl.ScreenComponentImpl.this.linkOpenerProvider.get());
        SignInPresenterInjector.injectPeriodicalRefreshGroup(instance, AppComponentImpl.this.periodicalRefreshGroupProvider.get());
        return instance;
      }

      /**
       * Base members, then a dialog helper from the screen level and an image loader from the app
       * level.
       */
      private SocialNetworksFragment injectSocialNetworksFragment(SocialNetworksFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        SocialNetworksFragmentInjector.injectDialogHelper(instance,
            AppComponentImpl.ScreenComponentImpl.this.dialogHelperProvider.get());
        SocialNetworksFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * App preferences are set through SocialNetworksPresenterInjector rather than a base
       * injector. The social connection interactor is the only screen-level value, and the other
       * four come from the app level.
       */
      private SocialNetworksPresenter injectSocialNetworksPresenter(SocialNetworksPresenter instance) {
        SocialNetworksPresenterInjector.injectAppPreferences(instance,
            AppComponentImpl.this.appPreferencesProvider.get());
        SocialNetworksPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        SocialNetworksPresenterInjector.injectSocialConnectionInteractor(instance, AppComponentImpl.ScreenComponentImpl.this.socialConnectionInteractorProvider.get());
        SocialNetworksPresenterInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        SocialNetworksPresenterInjector.injectResources(instance, AppComponentImpl.this.resourcesProvider.get());
        return instance;
      }

      /**
       * Base members, then the shared app-level image loader, as in the other company and people
       * list fragments.
       */
      private StartupCompaniesFragment injectStartupCompaniesFragment(StartupCompaniesFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        StartupCompaniesFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * Unlike the other base presenter calls, this one sets app preferences through
       * BasePresenterInjector.injectAppPreferences. createGetStageAppearances() and
       * createAppearancesClearer() are unqualified factory calls.
       */
      private StartupCompaniesPresenter injectStartupCompaniesPresenter(StartupCompaniesPresenter instance) {
        BasePresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        StartupCompaniesPresenterInjector.injectGetStageAppearances(instance, createGetStageAppearances());
        StartupCompaniesPresenterInjector.injectAppearancesClearer(instance, createAppearancesClearer());
        StartupCompaniesPresenterInjector.injectSearchNavigator(instance,
            AppComponentImpl.ScreenComponentImpl.this.searchNavigatorProvider.get());
        StartupCompaniesPresenterInjector.injectConnectionManager(instance, AppComponentImpl.this.connectionManagerProvider.get());
        return instance;
      }

      /**
       * Base members, then four ScheduleDetailsFragmentInjector members, and only then the
       * TalkScheduleFragment member. The order runs from the most general type to the most
       * specific.
       */
      private TalkScheduleFragment injectTalkScheduleFragment(TalkScheduleFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        ScheduleDetailsFragmentInjector.injectDataManager(instance, AppComponentImpl.this.dataManagerProvider.get());
        ScheduleDetailsFragmentInjector.injectRemoteConfigController(instance, AppComponentImpl.this.remoteConfigControllerProvider.get());
        ScheduleDetailsFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        ScheduleDetailsFragmentInjector.injectDialogHelper(instance,
            AppComponentImpl.ScreenComponentImpl.this.dialogHelperProvider.get());
        // A new AttendanceTopicMapper is built here on each injection, so no two fragments share a
        // mapper, unlike values read through a provider.
        TalkScheduleFragmentInjector.injectTopicMapper(instance, new AttendanceTopicMapper());
        return instance;
      }


      /**
       * Base members and the app-level image loader, the same set StartupCompaniesFragment gets.
       */
      private TrendingCompaniesFragment injectTrendingCompaniesFragment(TrendingCompaniesFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingCompaniesFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * Base presenter step for app preferences, then the appearance and company repositories,
       * both from app-level providers.
       */
      private TrendingCompaniesPresenter injectTrendingCompaniesPresenter(TrendingCompaniesPresenter instance) {
        BasePresenterInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingCompaniesPresenterInjector.injectAppearanceRepository(instance, AppComponentImpl.this.appearanceRepositoryProvider.get());
        TrendingCompaniesPresenterInjector.injectCompanyRepository(instance, AppComponentImpl.this.companyRepositoryProvider.get());
        return instance;
      }

      /**
       * Base members plus the app-level image loader.
       */
      private TrendingPeopleListFragment injectTrendingPeopleListFragment(TrendingPeopleListFragment instance) {
        BaseFragmentInjector.injectApiErrorController(instance, AppComponentImpl.ScreenComponentImpl.this.apiErrorControllerProvider.get());
        BaseFragmentInjector.injectAnalyticsCenter(instance, AppComponentImpl.this.analyticsCenterProvider.get());
        BaseFragmentInjector.injectAppPreferences(instance, AppComponentImpl.this.appPreferencesProvider.get());
        TrendingPeopleListFragmentInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }




      /**
       * Its base members differ from the blocks above: an error controller from errorMapper at the
       * screen level, and a screen tracker and message display at the app level. After those come
       * three TopicsFragment members.
       */
      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        TopicsFragmentInjector.injectDataManager(instance, AppComponentImpl.this.dataManager.get());
        // commonViewModelB is passed in as the dialog helper here, the same provider that fills
        // helper members elsewhere in this class.
        TopicsFragmentInjector.injectDialogHelper(instance, ScreenComponentImpl.this.commonViewModelB.get());
        TopicsFragmentInjector.injectAnalytics(instance, AppComponentImpl.this.analytics.get());
        return instance;
      }






      /**
       * Sets only the same three base members as TopicsFragment.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        return instance;
      }

      /**
       * Both values come from screen-level providers: the splash view from splashPresenter2 and
       * the link opener from calendarController, which SchedulePresenter also reads.
       */
      private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
        WebViewPresenterInjector.injectSplashView(instance, ScreenComponentImpl.this.splashPresenter2.get());
        WebViewPresenterInjector.injectLinkOpener(instance, ScreenComponentImpl.this.calendarController.get());
        return instance;
      }

      /**
       * The same three base members as TopicsFragment, then analytics from the app level.
       */
      private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        BaseFragmentInjector.injectErrorController(instance, ScreenComponentImpl.this.errorMapper.get());
        BaseFragmentInjector.injectScreenTracker(instance, AppComponentImpl.this.screenTracker.get());
        BaseFragmentInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        VideoPlayerFragmentInjector.injectAnalytics(instance, AppComponentImpl.this.analytics.get());
        return instance;
      }




      /**
       * The only fragment method here with no base step. It sets just a new FilterAdapter, built
       * fresh on each call rather than taken from a provider.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        FilterFragmentInjector.injectFilterAdapter(instance, new FilterAdapter());
        return instance;
      }

      /**
       * The message display comes from the app level. The same globalSearchController provider is
       * then cast to two types and read twice.
       */
      private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
        FilterPresenterInjector.injectMessageDisplay(instance, AppComponentImpl.this.messageDisplay.get());
        // get() is called once for this cast and again on the next line, so the query controller
        // and the event sink are one object only if the provider returns the same instance each
        // time. If the value does not implement SearchQueryController or EventSink, the cast
        // throws ClassCastException.
        FilterPresenterInjector.injectSearchQueryController(instance,
            (SearchQueryController) ScreenComponentImpl.this.globalSearchController.get());
        FilterPresenterInjector.injectEventSink(instance, (EventSink) ScreenComponentImpl.this.globalSearchController.get());
        return instance;
      }


    }
}

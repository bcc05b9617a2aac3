/*
 * Member injection for fragments, activities, presenters and dialogs, held in nested classes that
 * read providers from the component instances around them. Each private inject method takes an
 * object that is already constructed. It passes that object to static injector helpers, together
 * with values from Provider.get() or from factory methods, and returns the same object. Values
 * come from three levels: AppComponentImpl for app-wide services, and ActivitySubcomponentImpl or
 * ScreenComponentImpl for narrower scopes, each reached through a qualified this. Where a
 * supertype injector such as DaggerFragment_MembersInjector, BaseActivityMembersInjector or
 * PresenterMembersInjector is called, it runs before the target's own injector.
 */
package com.sylebex.di;

import dagger.android.support.DaggerFragment_MembersInjector;

/*
 * Out of the build (listed in build/not-compiled.txt): parts of the generated AppComponentImpl that cannot compile
 * there, kept as they stood, inside AppComponentImpl, whose providers they read.
 * - Three subcomponents from the parts A.13, A.16 and A.23 that nothing creates. They implement FragmentBindingModule
 *   .FeatureFragmentSubcomponent, FragmentBuilder_BindAnalyticsFragment.AnalyticsFragmentSubcomponent and
 *   ui.common.component.ActivitySubcomponent, and inject FeatureFragment, AnalyticsFragment, connections.list
 *   .ConnectionsFragment, search.filter.view.FilterFragment, TopicsFragment and four dialogs: no file declares any of
 *   these types, and no screen of the app shows them.
 * - Second copies of injector methods of ScreenComponentImpl.ScreenSubcomponentImpl (see the note there).
 * - Provider and module fields that nothing assigns or reads, and whose types no file declares.
 */
final class AppComponentImplSubcomponentPart {
    /**
     * Holds no state of its own: every dependency it injects is read through AppComponentImpl.this
     * at the moment inject is called, so a value obtained from a provider reflects that provider's
     * scoping, not this subcomponent.
     */
    private final class FeatureFragmentSubcomponentImpl implements com.sylebex.di.factory.fragment.FragmentBindingModule.FeatureFragmentSubcomponent {

        /**
         * The fragment passed at creation is not stored; injection works only on the instance
         * later handed to inject, which may be a different object.
         */
        private FeatureFragmentSubcomponentImpl(com.sylebex.ui.feature.common.FeatureFragment fragment) {}

        @Override
        public void inject(com.sylebex.ui.feature.common.FeatureFragment fragment) {
            // The helper's return value is dropped because the fragment is modified in place.
            injectFeatureFragment(fragment);
        }

        /**
         * Fills three layers of the fragment in superclass-first order: the DaggerFragment android
         * injector, then the BaseFragment view-model factory, then FeatureFragment's navigator.
         */
        private com.sylebex.ui.feature.common.FeatureFragment injectFeatureFragment(com.sylebex.ui.feature.common.FeatureFragment fragment) {
            // Gives the fragment the dispatching injector from the app component, so that
            // fragments nested inside it can be injected through the dagger.android lookup.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.dispatchingAndroidInjector());
            // The cast narrows the provider's declared type to ViewModelProvider.Factory; if the
            // provided object is not a Factory, the cast throws ClassCastException here, before
            // the navigator is set.
            com.sylebex.core.base.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // navigatorProvider.get() is called once per injection, so whether two
            // FeatureFragments share a navigator depends only on how that provider is scoped.
            com.sylebex.ui.feature.common.FeatureFragmentInjector.injectNavigator(fragment, AppComponentImpl.this.navigatorProvider.get());
            // Returning the argument lets the caller use the injected fragment directly; it is the
            // same reference that was passed in.
            return fragment;
        }
    }

    /**
     * Mirrors FeatureFragmentSubcomponentImpl, but for AnalyticsFragment, and adds an analytics
     * member on top of the base-fragment members.
     */
    private final class AnalyticsFragmentSubcomponentImpl
            implements FragmentBuilder_BindAnalyticsFragment.AnalyticsFragmentSubcomponent {

        /**
         * As with the feature subcomponent, the constructor argument is discarded.
         */
        private AnalyticsFragmentSubcomponentImpl(AnalyticsFragment fragment) {}

        /**
         * `a` is the interface method that carries the inject role here; its body only delegates
         * to injectAnalyticsFragment, so the interface method name does not affect what gets set.
         */
        @Override
        public void a(AnalyticsFragment fragment) {
            injectAnalyticsFragment(fragment);
        }

        /**
         * Order matters for the same reason as in injectFeatureFragment: the DaggerFragment
         * member, then BaseFragment's, then the fragment's own analytics field.
         */
        private AnalyticsFragment injectAnalyticsFragment(AnalyticsFragment fragment) {
            // Reads dispatchingInjector(), a different accessor from the
            // dispatchingAndroidInjector() used by the feature subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.dispatchingInjector());
            // The base-fragment member is set through injectViewModelProvider with a value from
            // featureViewModelProvider, cast to ViewModelProvider.Factory; a non-Factory value
            // fails with ClassCastException.
            BaseFragment_MembersInjector.injectViewModelProvider(fragment,
                    (ViewModelProvider.Factory) AppComponentImpl.this.featureViewModelProvider.get());
            // The provider's value is cast to Analytics before being stored, so a provider bound
            // to another type fails at this call.
            AnalyticsFragment_MembersInjector.injectAnalytics(fragment, (Analytics) AppComponentImpl.this.analytics.get());
            return fragment;
        }
    }

    /**
     * Activity-scoped subcomponent: its provider fields live as long as the instance, and its
     * inner FragmentSubcomponentImpl reads them, so fragments injected under one activity instance
     * draw from the same providers.
     */
    private final class ActivitySubcomponentImpl implements com.sylebex.ui.common.component.ActivitySubcomponent {
        /**
         * A map of providers rather than of values lets a lookup by FilterComponentType create, or
         * fetch, only the subject for that key when get() is called on it.
         */
        private Provider<Map<com.sylebex.core.models.filter.FilterComponentType, Provider<FilterComponentSubject>>> filterComponentSubjects;
        private Provider<com.sylebex.ui.feature.search.filter.data.FilterDataSource> filterDataSource;
        /**
         * Read by injectFilterFragment; the fragment receives whatever filterController.get()
         * returns at injection time.
         */
        private Provider<com.sylebex.ui.feature.search.filter.controller.FilterController> filterController;
        /**
         * Also read by injectFilterFragment, where it is passed as the fragment's search
         * controller.
         */
        private Provider<GlobalSearchController> globalSearchController;
        private Provider<com.sylebex.ui.feature.about.AboutPresenter> aboutPresenter;
        private Provider<com.sylebex.ui.feature.qrscan.presenter.QrScanPresenterImpl> qrScanPresenter;
        private Provider<com.sylebex.ui.feature.schedule.list.SchedulePresenter> schedulePresenter;
        private Provider<com.sylebex.ui.feature.calendarevent.presenter.CalendarEventPresenterImpl> calendarEventPresenter;
        /**
         * Read by injectConnectionsFragment, so connection fragments under this activity
         * subcomponent obtain their details presenter from this one provider.
         */
        private Provider<com.sylebex.ui.feature.details.connection.presenter.ConnectionDetailsPresenter> connectionDetailsPresenter;

        /**
         * Created eagerly with the field initializer, so each ActivitySubcomponentImpl owns
         * exactly one InAppUpdateModule instance, and it cannot be replaced because the field is
         * final.
         */
        private final com.sylebex.features.inappupdate.InAppUpdateModule inAppUpdateModule = new com.sylebex.features.inappupdate.InAppUpdateModule();

        /**
         * Nested inside ActivitySubcomponentImpl so that its methods can reach both the activity's
         * providers (ActivitySubcomponentImpl.this) and the app's (AppComponentImpl.this) without
         * holding copies.
         */
        private final class FragmentSubcomponentImpl implements com.sylebex.ui.common.component.FragmentSubcomponent {

            /**
             * Sets the ScreenFragment tracker first, then the fragment's own members. Sources are
             * mixed: app providers, app factory methods such as attendeeProfileUseCase(), and
             * unqualified calls such as connectionListUseCase(), which Java resolves to the
             * innermost enclosing class that declares them.
             */
            private com.sylebex.ui.feature.connections.list.ConnectionsFragment injectConnectionsFragment(com.sylebex.ui.feature.connections.list.ConnectionsFragment fragment) {
                com.sylebex.ui.common.screen.ScreenFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.this.screenTracker.get());
                // connectionListUseCase(), connectionQueryUseCase() and connectionUpdateUseCase()
                // are called with no qualifier; if two enclosing classes both declared one, the
                // innermost would win.
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionListUseCase(fragment, connectionListUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectAttendeeProfileUseCase(fragment, AppComponentImpl.this.attendeeProfileUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectChatChannelManager(fragment, AppComponentImpl.this.chatChannelManager());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionQueryUseCase(fragment, connectionQueryUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionUpdateUseCase(fragment, connectionUpdateUseCase());
                // A single get() per injection: the fragment keeps the value obtained here, not
                // the provider, so later changes in what the provider returns do not reach an
                // already-injected fragment.
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectBooleanValueProvider(fragment, AppComponentImpl.this.booleanValueProvider.get());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectAppSettings(fragment, AppComponentImpl.this.appSettings.get());
                // Unlike the other members, this one comes from the activity subcomponent, tying
                // the details presenter to the activity scope rather than the app.
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionDetailsPresenter(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.connectionDetailsPresenter.get());
                return fragment;
            }

            /**
             * No supertype injector is called, so FilterFragment receives only these two
             * controllers; both are drawn from the activity subcomponent.
             */
            private com.sylebex.ui.feature.search.filter.view.FilterFragment injectFilterFragment(com.sylebex.ui.feature.search.filter.view.FilterFragment fragment) {
                // Receives filterController.get() from the activity subcomponent.
                com.sylebex.ui.feature.search.filter.view.FilterFragmentInjector.injectFilterController(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.filterController.get());
                // Receives globalSearchController.get(), the other activity-scoped provider.
                com.sylebex.ui.feature.search.filter.view.FilterFragmentInjector.injectSearchController(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.globalSearchController.get());
                return fragment;
            }


            /**
             * Sets one member, obtained from the unqualified factory method topicsUseCase(), which
             * resolves by the same innermost-enclosing-class rule as the calls in
             * injectConnectionsFragment.
             */
            private com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragment injectTopicsFragment(com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragment fragment) {
                com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragmentInjector.injectTopicsUseCase(fragment, topicsUseCase());
                return fragment;
            }







            // The following targets have no members to inject.
            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.details.ProfileDetailsDialog dialog) {}

            /**
             * An empty body means calling inject leaves the dialog unchanged; if the dialog gains
             * an injected field, a body is needed here or that field stays at its default.
             */
            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.preferences.industries.IndustriesDialog dialog) {}

            /**
             * Like the other empty overrides, this body does nothing, so it satisfies the
             * interface method without touching the dialog.
             */
            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsDialog dialog) {}

            /**
             * Returns without reading any provider, so no activity or app provider is consulted
             * for this dialog.
             */
            @Override
            public void inject(com.sylebex.ui.feature.search.filter.view.FilterDialog dialog) {}
        }
    }

    /*
     * Injector methods that stood in ScreenComponentImpl.ScreenSubcomponentImpl. Each target has its injector
     * elsewhere in AppComponentImpl (the activities in ActivityComponentImpl or ScreenComponentImpl, the presenters
     * in ScreenMembersInjector, GlobalSearchPresenter's in ScreenSubcomponentImpl beside injectLoginPresenter), and
     * these copies set members that the targets don't declare (e.g. an image loader on OnboardingActivity, a view
     * helper on OnboardingPresenter, twelve use cases and navigators on GlobalSearchPresenter), so the copies that
     * match the targets are built.
     */
    private final class ScreenSubcomponentImpl {

      /**
       * Base activity members first (error controller from the screen component, tracker and chat
       * analytics view from the app), then onboarding's own image loader, adapter, handler and
       * picker navigator.
       */
      private com.sylebex.ui.feature.onboarding.OnboardingActivity injectOnboardingActivity(com.sylebex.ui.feature.onboarding.OnboardingActivity instance) {
        // The error controller comes from ScreenComponentImpl, a narrower scope than the two
        // app-level members that follow.
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        // From here on, only OnboardingActivityInjector is called; the adapter and handler are
        // screen-scoped, while the image loader and picker navigator come from the app.
        OnboardingActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        OnboardingActivityInjector.injectSetupProfileItemsAdapter(instance,
            ScreenComponentImpl.this.setupProfileItemsAdapterProvider.get());
        OnboardingActivityInjector.injectSetupProfileItemsHandler(instance,
            ScreenComponentImpl.this.setupProfileItemsHandlerProvider.get());
        OnboardingActivityInjector.injectPickerNavigator(instance, AppComponentImpl.this.pickerNavigatorProvider.get());
        return instance;
      }

      /**
       * No supertype injector is called. Nine members are set in sequence, from app providers,
       * screen providers, and factory methods at both levels (getAccountUseCase() unqualified,
       * getStateUseCase() through ScreenComponentImpl.this).
       */
      private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectViewHelper(instance, AppComponentImpl.this.viewHelperProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectIndustryRepository(instance, AppComponentImpl.this.industryRepositoryProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectCountryRepository(instance, AppComponentImpl.this.countryRepositoryProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectPickerController(instance, ScreenComponentImpl.this.pickerControllerProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectAccountRepository(instance, AppComponentImpl.this.accountRepositoryProvider.get());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectGetAccountUseCase(instance, getAccountUseCase());
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectInterestsFeature(instance, getInterestsFeature());
        // getStateUseCase() is invoked on the screen component, so every injection of the
        // presenter gets whatever that method builds on that call.
        com.sylebex.ui.feature.onboarding.topics.OnboardingPresenterInjector.injectStateUseCase(instance, ScreenComponentImpl.this.getStateUseCase());
        return instance;
      }

      /**
       * Sets only the three BaseActivity members; LoginActivity gets nothing of its own here.
       */
      private com.sylebex.ui.feature.login.LoginActivity injectLoginActivity(com.sylebex.ui.feature.login.LoginActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      /**
       * The three BaseActivity members, followed by an image loader and a data repository, both
       * from app-level providers.
       */
      private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        GlobalSearchActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        GlobalSearchActivityInjector.injectDataRepository(instance, AppComponentImpl.this.dataRepositoryProvider.get());
        return instance;
      }

      /**
       * Uses SimpleActivityMembersInjector, which takes a tracker and chat analytics view but no
       * error controller, unlike the BaseActivity targets.
       */
      private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
        SimpleActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        SimpleActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        return instance;
      }

      /**
       * The three BaseActivity members and one image loader, in the same order as the other
       * activity injectors.
       */
      private MutualConnectionsActivity injectMutualConnectionsActivity(MutualConnectionsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        MutualConnectionsActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * Repositories come from the app component; the query use case and both navigators come from
       * the screen component.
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

      /**
       * Same shape as injectMutualConnectionsActivity: the base members, then the image loader.
       */
      private com.sylebex.ui.feature.connections.ConnectionsActivity injectConnectionsActivity(com.sylebex.ui.feature.connections.ConnectionsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        com.sylebex.ui.feature.connections.ConnectionsActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        return instance;
      }

      /**
       * The use case is built by the unqualified getConnectionsUseCase(); the repositories are
       * app-level and the navigator screen-level.
       */
      private ConnectionsPresenter injectConnectionsPresenter(ConnectionsPresenter instance) {
        ConnectionsPresenterInjector.injectConnectionsUseCase(instance, getConnectionsUseCase());
        ConnectionsPresenterInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepositoryProvider.get());
        // The cast narrows the provider's value to the domain ConnectionRepository; a provider
        // bound to another type throws ClassCastException at this line.
        ConnectionsPresenterInjector.injectConnectionRepository(instance,
            (com.sylebex.domain.contact.connection.ConnectionRepository) AppComponentImpl.this.connectionRepositoryProvider.get());
        ConnectionsPresenterInjector.injectDetailNavigator(instance,
            ScreenComponentImpl.this.detailNavigatorProvider.get());
        return instance;
      }

      /**
       * Four members, all from app-level providers; two of them are cast to MessageHelper and
       * QrCodeHelper before injection.
       */
      private MyQrCodePresenter injectMyQrCodePresenter(MyQrCodePresenter instance) {
        MyQrCodePresenterInjector.injectAccountRepository(instance, AppComponentImpl.this.accountRepositoryProvider.get());
        MyQrCodePresenterInjector.injectMessageHelper(instance, (MessageHelper) AppComponentImpl.this.messageHelperProvider.get());
        MyQrCodePresenterInjector.injectQrCodeHelper(instance, (QrCodeHelper) AppComponentImpl.this.qrCodeHelperProvider.get());
        MyQrCodePresenterInjector.injectViewHelper(instance, AppComponentImpl.this.viewHelperProvider.get());
        return instance;
      }

      /**
       * The notes repository is app-level, the tracker use case comes from getTrackerUseCase(),
       * and the navigator is a screen-level value cast to NotesNavigator.
       */
      private com.sylebex.ui.feature.notes.NotesPresenter injectNotesPresenter(com.sylebex.ui.feature.notes.NotesPresenter instance) {
        NotesPresenterInjector.injectContactNotesRepository(instance, AppComponentImpl.this.contactNotesRepositoryProvider.get());
        NotesPresenterInjector.injectTrackerUseCase(instance, getTrackerUseCase());
        NotesPresenterInjector.injectNotesNavigator(instance, (NotesNavigator) ScreenComponentImpl.this.notesNavigatorProvider.get());
        return instance;
      }

      /**
       * After the base members, adds an image loader from the app and an activity helper from the
       * screen component.
       */
      private com.sylebex.ui.feature.qrscan.QrScanActivity injectQrScanActivity(com.sylebex.ui.feature.qrscan.QrScanActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        QrScanActivityInjector.injectImageLoader(instance, AppComponentImpl.this.imageLoaderProvider.get());
        QrScanActivityInjector.injectActivityHelper(instance, ScreenComponentImpl.this.activityHelperProvider.get());
        return instance;
      }

      /**
       * Shares getTrackerUseCase() with injectNotesPresenter; each call yields whatever that
       * method builds, so the two presenters get separate calls.
       */
      private QrScanPresenter injectQrScanPresenter(QrScanPresenter instance) {
        QrScanPresenterInjector.injectContactRepository(instance, AppComponentImpl.this.contactRepositoryProvider.get());
        QrScanPresenterInjector.injectContactNotesRepository(instance, AppComponentImpl.this.contactNotesRepositoryProvider.get());
        QrScanPresenterInjector.injectTrackerUseCase(instance, getTrackerUseCase());
        return instance;
      }

      /**
       * The base members, then a data repository from the app component.
       */
      private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
        BaseActivityMembersInjector.injectErrorController(instance, ScreenComponentImpl.this.errorControllerProvider.get());
        BaseActivityMembersInjector.injectCrashlyticsTracker(instance, AppComponentImpl.this.crashlyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        NotificationsActivityInjector.injectDataRepository(instance, AppComponentImpl.this.dataRepositoryProvider.get());
        return instance;
      }

      /**
       * PresenterMembersInjector sets the shared presenter member first; the three
       * NotificationsPresenter members that follow are each cast from their provider's value.
       */
      private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
        PresenterMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        NotificationsPresenterInjector.injectNotificationRepository(instance,
            (NotificationRepository) AppComponentImpl.this.notificationRepositoryProvider.get());
        NotificationsPresenterInjector.injectNotificationsFeature(instance,
            (NotificationsFeature) AppComponentImpl.this.notificationsFeatureProvider.get());
        // The only screen-scoped member here; its provider value is cast to
        // SplashNavigationDataHolder.
        NotificationsPresenterInjector.injectSplashNavigationDataHolder(instance,
            (SplashNavigationDataHolder) ScreenComponentImpl.this.splashNavigationDataHolderProvider.get());
        return instance;
      }

      /**
       * The presenter base member first, then twelve GlobalSearchPresenter members drawn from app
       * providers, screen providers and screen factory methods.
       */
      private GlobalSearchPresenter injectGlobalSearchPresenter(GlobalSearchPresenter instance) {
        PresenterMembersInjector.injectChatAnalyticsView(instance, AppComponentImpl.this.chatAnalyticsViewProvider.get());
        GlobalSearchPresenterInjector.injectGlobalSearchUseCase(instance, ScreenComponentImpl.this.globalSearchUseCaseProvider.get());
        // The provider's value is cast to SearchController before injection, so a value of another
        // type fails with ClassCastException.
        GlobalSearchPresenterInjector.injectSearchController(instance,
            (SearchController) ScreenComponentImpl.this.globalSearchControllerProvider.get());
        GlobalSearchPresenterInjector.injectFilterController(instance,
            (com.sylebex.ui.feature.search.filter.controller.FilterController) ScreenComponentImpl.this.globalSearchControllerProvider.get());
        GlobalSearchPresenterInjector.injectSearchResultsMapper(instance, getSearchResultsMapper());
        GlobalSearchPresenterInjector.injectProfileRepository(instance, AppComponentImpl.this.profileRepositoryProvider.get());
        // CategoryMapper is constructed directly, not taken from a provider, so each injection
        // creates a new mapper that no other object shares.
        GlobalSearchPresenterInjector.injectCategoryMapper(instance, new CategoryMapper());
        GlobalSearchPresenterInjector.injectDetailNavigator(instance,
            ScreenComponentImpl.this.detailNavigatorProvider.get());
        GlobalSearchPresenterInjector.injectScheduleNavigator(instance,
            ScreenComponentImpl.this.scheduleNavigatorProvider.get());
        // The last three members come from factory methods on ScreenComponentImpl, each called
        // once per injection.
        GlobalSearchPresenterInjector.injectItemCommandUseCase(instance, ScreenComponentImpl.this.getItemCommandUseCase());
        GlobalSearchPresenterInjector.injectTaskUseCase(instance, ScreenComponentImpl.this.getTaskUseCase());
        GlobalSearchPresenterInjector.injectQueryUseCase(instance, ScreenComponentImpl.this.getQueryUseCase());
        return instance;
      }
    }

    /*
     * Provider fields of ScreenComponentImpl that nothing in AppComponentImpl assigns or reads (the injector methods
     * above read some of them), and whose types no file declares.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<DeepLinkParser> deepLinkParserProvider;
        /**
         * Keyed by FilterComponentType; filterSubjectsProvider below keys a similar map by
         * FilterType instead, so a lookup must use the key type that matches the field.
         */
        private Provider<Map<FilterComponentType, Provider<FilterComponentSubject>>> filterSubjectProviders;
        private Provider<AttendanceController> attendanceController;
        private Provider<HomePeopleRepository> homePeopleRepository;
        private Provider<CommonViewModel> commonViewModel;
        private Provider<com.sylebex.ui.feature.details.people.navigation.DetailsNavigator> detailsNavigator;
        private Provider<ChatsNavigator> chatsNavigator;
    private Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;
    private Provider<com.sylebex.ui.feature.home.schedule.navigation.ScheduleNavigator> scheduleNavigatorProvider;
    private Provider<PickerController> pickerControllerProvider;
    private Provider<SetupProfileItemsAdapter> setupProfileItemsAdapterProvider;
    private Provider<SetupProfileItemsHandler> setupProfileItemsHandlerProvider;
    private Provider<DetailNavigator> detailNavigatorProvider;
    private Provider<ChannelNavigator> channelNavigatorProvider;
    /**
     * Maps FilterType keys to subject providers; a key absent from the map has no entry, so a
     * caller must handle a missing key.
     */
    private Provider<Map<FilterType, Provider<FilterComponentSubject>>> filterSubjectsProvider;
    private Provider<com.sylebex.ui.feature.calendarevent.factory.CalendarEventNavigator> calendarDetailsFactory;

    /*
     * Provider and module fields of AppComponentImpl that nothing assigns or reads, and whose types no file declares
     * (CameraActivity's image loader, once read from `analytics`, is imageLoaderProvider).
     */
    private Provider<com.sylebex.domain.account.AccountRepository> accountRepositoryProvider;
    private Provider<com.sylebex.data.DataStore> dataStoreProvider;
    private Provider<Analytics> analytics;
    private Provider<ChannelDataSource> channelDataSource;
    /**
     * A module instance, not a provider; as a final field it must be assigned exactly once in
     * every constructor of the enclosing class.
     */
    private final BackgroundModule backgroundModule;
    private Provider<PubNubClient> pubNubClient;
    private Provider<DiscoveryFilterProvider> discoveryFilterProvider;
    private Provider<BlockRepository> blockRepository;
    private Provider<ChannelProvider> channelProvider;
    private Provider<HomeFeatureFlags> featureFlags;
    private Provider<ConnectivityMonitor> connectivityMonitor;
  private Provider<ContactRepository> contactRepositoryProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<PickerNavigator> pickerNavigatorProvider;
  private Provider<ViewHelper> viewHelperProvider;
  /**
   * Held the same way as backgroundModule: a final module reference assigned once per instance.
   */
  private final CommonModule commonModule;
  private Provider<DiscoveryMapper> discoveryMapperProvider;
  private Provider<ContactScanUseCase> contactScanUseCase;
  private Provider<ContactLookupUseCase> contactLookupUseCase;
  private Provider<MessageHelper> messageHelper;
  /**
   * stringCache and stringSettingCache share the type Provider<ValueCache<String>>, so only the
   * field name tells them apart.
   */
  private Provider<ValueCache<String>> stringCache;
  private Provider<ValueCache<String>> stringSettingCache;
  /**
   * Another final module reference, assigned once per instance like the other modules here.
   */
  private final SearchDataModule searchDataModule;
  private Provider<ClientFactory> clientFactoryProvider;
  private Provider<AttendeeRepository> attendeeRepositoryProvider;
  private Provider<com.sylebex.application.core.storage.preferences.AppPreferences> appPreferencesProvider;
  private Provider<AnalyticsCenter> analyticsCenterProvider;
  /**
   * A final module field, held alongside the providers rather than behind a Provider.
   */
  private final CommonFeatureModule commonFeatureModule;
  private Provider<MessageDisplay> messageDisplay;
  /**
   * The preference value is wrapped in Optional, so an absent date is represented as an empty
   * Optional rather than null.
   */
  private Provider<com.sylebex.domain.preferences.core.Preference<Optional<Date>>> datePreference;
    private Provider<com.sylebex.application.analytics.tracking.screen.ScreenTracker> screenTracker;
  /**
   * intPreference and stringPreference share the Preference wrapper and differ only in their value
   * type.
   */
  private Provider<com.sylebex.domain.preferences.core.Preference<Integer>> intPreference;
  private Provider<com.sylebex.domain.preferences.core.Preference<String>> stringPreference;
    private Provider<com.sylebex.domain.value.source.ValueProvider<Boolean>> booleanValueProvider;
    /**
     * A field separate from the navigatorProvider that injectFeatureFragment reads; the two are
     * not linked by anything in these classes.
     */
    private Provider<com.sylebex.navigation.Navigator> navigator;
}

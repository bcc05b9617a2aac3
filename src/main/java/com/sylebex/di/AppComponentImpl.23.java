package com.sylebex.di;

import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.di.factory.RemoteConfigModule;
import com.sylebex.di.factory.UiModule;
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds one Provider per app-level binding. get() is called each time a target is injected, not
 * when the component is built.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<com.sylebex.data.chat.store.ChatLocalStore> chatLocalStore;
    private Provider<com.apollographql.apollo.b_2> apolloClient;
    private Provider<com.sylebex.data.chat.store.ChatRemoteStore> chatRemoteStore;
    private Provider<com.sylebex.domain.config.RemoteConfigController> featureFlagChecker;
    private Provider<ActionHistoryMapper> pubnubMessageMapper;
    private Provider<com.sylebex.data.chatblock.ChatBlockRepository> chatBlockRepository;
    private Provider<com.sylebex.application.analytics.tracking.screen.ScreenTracker> screenTracker;
    private Provider<com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker> crashlyticsTracker;
    private Provider<com.sylebex.domain.onboarding.OnboardingRepository> onboardingRepository;
    private Provider<com.sylebex.domain.value.source.ValueProvider<Boolean>> booleanValueProvider;
    private Provider<RealmConfiguration> realm;
    private Provider<com.sylebex.navigation.Navigator> navigator;
    private Provider<com.sylebex.ui.common.viewmodel.ViewModelFactory> featureViewModelProvider;
    private Provider<com.sylebex.domain.value.source.ValueProvider<String>> stringValueProvider;
    private Provider<com.sylebex.domain.settings.AppSettings> appSettings;
    private Provider<com.sylebex.data.token.store.TokenStore> tokenStore;
    /**
     * These modules are kept as fields, not wrapped in providers, because later code calls them
     * directly.
     */
    private final com.sylebex.features.background.JobModule backgroundManager;
    private final com.sylebex.features.chat.ChatModule chatModule;
    private final com.sylebex.data.search.network.SearchModule searchCache;
    private final com.sylebex.data.connection.ConnectionConfigProvider connectionManager;

    /**
     * Inner, not static, so it can read the app-level providers through AppComponentImpl.this. Its
     * own providers belong to one activity component.
     */
    private final class ActivitySubcomponentImpl implements com.sylebex.ui.common.component.ActivitySubcomponent {
        private Provider<com.sylebex.features.discovery.DiscoveryManager> discoveryManager;
        private Provider<Map<com.sylebex.core.models.filter.FilterComponentType, Provider<FilterComponentSubject>>> filterComponentSubjects;
        private Provider<com.sylebex.ui.feature.search.filter.data.FilterDataSource> filterDataSource;
        private Provider<com.sylebex.ui.feature.search.filter.controller.FilterController> filterController;
        private Provider<com.sylebex.features.globalsearch.repository.GlobalSearchRepository> globalSearchRepository;
        private Provider<GlobalSearchController> globalSearchController;
        private Provider<com.sylebex.ui.feature.about.presenter.AboutPresenterImpl> aboutPresenterImpl;
        private Provider<com.sylebex.ui.feature.about.presenter.AboutPresenter> aboutPresenter;
        private Provider<com.sylebex.ui.feature.qrscan.presenter.QrScanPresenterImpl> qrScanPresenter;
        private Provider<com.sylebex.ui.feature.schedule.presenter.SchedulePresenterImpl> schedulePresenterImpl;
        private Provider<com.sylebex.ui.feature.schedule.presenter.SchedulePresenter> schedulePresenter;
        private Provider<com.sylebex.data.me.social.github.GithubRepository> githubRepository;
        private Provider<com.sylebex.domain.base.network.error.NetworkErrorHandler> networkErrorHandler;
        private Provider<com.sylebex.ui.common.links.LinkHandler> linkHandler;
        private Provider<com.sylebex.ui.feature.calendarevent.presenter.CalendarEventPresenterImpl> calendarEventPresenter;
        private Provider<com.sylebex.ui.feature.details.connection.presenter.ConnectionDetailsPresenter> connectionDetailsPresenter;
        /**
         * Created once for each activity subcomponent, so every activity component holds its own
         * module instance.
         */
        private final com.sylebex.features.inappupdate.InAppUpdateModule inAppUpdateModule = new com.sylebex.features.inappupdate.InAppUpdateModule();

        /**
         * Nested two levels deep, so it can reach both the activity-level and the app-level
         * providers.
         */
        private final class FragmentSubcomponentImpl implements com.sylebex.ui.common.component.FragmentSubcomponent {

            /**
             * Superclass members are injected before this class's own members, so the screen
             * tracker is in place before any of the fragment's injectors run. The qualifier on
             * each call shows which level supplies the value: AppComponentImpl.this for app level,
             * ActivitySubcomponentImpl.this for activity level. Returns the same instance it was
             * given.
             */
            private com.sylebex.ui.feature.connections.list.ConnectionsFragment injectConnectionsFragment(com.sylebex.ui.feature.connections.list.ConnectionsFragment fragment) {
                com.sylebex.ui.common.screen.ScreenFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.this.screenTracker.get());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionListUseCase(fragment, connectionListUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectAttendeeProfileUseCase(fragment, AppComponentImpl.this.attendeeProfileUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectChatChannelManager(fragment, AppComponentImpl.this.chatChannelManager());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionQueryUseCase(fragment, connectionQueryUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionUpdateUseCase(fragment, connectionUpdateUseCase());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectBooleanValueProvider(fragment, AppComponentImpl.this.booleanValueProvider.get());
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectAppSettings(fragment, AppComponentImpl.this.appSettings.get());
                // Comes from the activity-level provider, so every fragment in one activity
                // subcomponent gets its presenter from the same provider.
                com.sylebex.ui.feature.connections.list.ConnectionsFragmentInjector.injectConnectionDetailsPresenter(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.connectionDetailsPresenter.get());
                return fragment;
            }

            /**
             * Both controllers come from activity-level providers. The filter fragment therefore
             * works with whatever those providers hand to the other screens of the same activity.
             */
            private com.sylebex.ui.feature.search.filter.view.FilterFragment injectFilterFragment(com.sylebex.ui.feature.search.filter.view.FilterFragment fragment) {
                com.sylebex.ui.feature.search.filter.view.FilterFragmentInjector.injectFilterController(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.filterController.get());
                com.sylebex.ui.feature.search.filter.view.FilterFragmentInjector.injectSearchController(fragment,
                        AppComponentImpl.ActivitySubcomponentImpl.this.globalSearchController.get());
                return fragment;
            }

            private com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookFragment injectSyncPhonebookFragment(com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookFragment fragment) {
                com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhonebookFragmentInjector.injectPhonebookSyncManager(fragment, phonebookSyncManager());
                return fragment;
            }

            private com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragment injectTopicsFragment(com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragment fragment) {
                com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsFragmentInjector.injectTopicsUseCase(fragment, topicsUseCase());
                return fragment;
            }

            private com.sylebex.ui.feature.onboarding.profile.preferences.industries.IndustriesFragment injectIndustriesFragment(com.sylebex.ui.feature.onboarding.profile.preferences.industries.IndustriesFragment fragment) {
                com.sylebex.ui.feature.onboarding.profile.preferences.industries.IndustriesFragmentInjector.injectIndustriesUseCase(fragment, industriesUseCase());
                return fragment;
            }

            private com.sylebex.ui.feature.perks.PerkDetailsFragment injectPerkDetailsFragment(com.sylebex.ui.feature.perks.PerkDetailsFragment fragment) {
                // The three BaseFragmentInjector calls fill fields declared higher in the class
                // hierarchy, so they come before the perk-specific navigator and link handler.
                com.sylebex.ui.common.fragment.BaseFragmentInjector.injectErrorHandler(fragment, AppComponentImpl.ActivitySubcomponentImpl.this.networkErrorHandler.get());
                com.sylebex.ui.common.fragment.BaseFragmentInjector.injectCrashlyticsTracker(fragment, AppComponentImpl.this.crashlyticsTracker.get());
                com.sylebex.ui.common.fragment.BaseFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.this.screenTracker.get());
                com.sylebex.ui.feature.perks.PerkDetailsFragmentInjector.injectNavigator(fragment, AppComponentImpl.this.navigator.get());
                com.sylebex.ui.feature.perks.PerkDetailsFragmentInjector.injectLinkHandler(fragment, AppComponentImpl.ActivitySubcomponentImpl.this.linkHandler.get());
                return fragment;
            }

            private com.sylebex.ui.feature.perks.PerksFragment injectPerksFragment(com.sylebex.ui.feature.perks.PerksFragment fragment) {
                // The screen tracker is injected first, ahead of the perks presenter and use
                // cases, because it belongs to the superclass.
                com.sylebex.ui.common.screen.ScreenFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.this.screenTracker.get());
                com.sylebex.ui.feature.perks.PerksFragmentInjector.injectPerksPresenter(fragment, perksPresenter());
                com.sylebex.ui.feature.perks.PerksFragmentInjector.injectPerksUseCase(fragment, perksUseCase());
                com.sylebex.ui.feature.perks.PerksFragmentInjector.injectAccountUseCase(fragment, AppComponentImpl.this.accountUseCase());
                return fragment;
            }

            private com.sylebex.ui.feature.onboarding.registration.steps.RegistrationStartFragment injectRegistrationStartFragment(com.sylebex.ui.feature.onboarding.registration.steps.RegistrationStartFragment fragment) {
                // Registration start and finish both read onboardingRepository from the app-level
                // provider, not from any activity-level binding.
                com.sylebex.ui.feature.onboarding.registration.steps.RegistrationStartFragmentInjector.injectOnboardingRepository(fragment, AppComponentImpl.this.onboardingRepository.get());
                return fragment;
            }

            private com.sylebex.ui.feature.onboarding.registration.steps.RegistrationFinishFragment injectRegistrationFinishFragment(com.sylebex.ui.feature.onboarding.registration.steps.RegistrationFinishFragment fragment) {
                com.sylebex.ui.feature.onboarding.registration.steps.RegistrationFinishFragmentInjector.injectOnboardingRepository(fragment, AppComponentImpl.this.onboardingRepository.get());
                return fragment;
            }

            private com.sylebex.ui.feature.onboarding.profile.details.ProfileDetailsFragment injectProfileDetailsFragment(com.sylebex.ui.feature.onboarding.profile.details.ProfileDetailsFragment fragment) {
                com.sylebex.ui.feature.onboarding.profile.details.ProfileDetailsFragmentInjector.injectCrashlyticsTracker(fragment,
                        AppComponentImpl.this.crashlyticsTracker.get());
                return fragment;
            }

            // The following targets have no members to inject.
            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.details.ProfileDetailsDialog dialog) {}

            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.preferences.industries.IndustriesDialog dialog) {}

            @Override
            public void inject(com.sylebex.ui.feature.onboarding.profile.preferences.topics.TopicsDialog dialog) {}

            @Override
            public void inject(com.sylebex.ui.feature.search.filter.view.FilterDialog dialog) {}
        }
    }

    private final class BaseActivityInjector implements com.sylebex.di.factory.bindings.AppearancesFragmentSubcomponent.Builder {
        /**
         * The fragment passed in is not stored. Injection acts only on the instance later given to
         * injectMembers.
         */
        private BaseActivityInjector(com.sylebex.ui.feature.appearances.AppearancesFragment fragment) {}

        @Override
        public void injectMembers(com.sylebex.ui.feature.appearances.AppearancesFragment instance) {
            injectAppearancesFragment(instance);
        }

        private com.sylebex.ui.feature.appearances.AppearancesFragment injectAppearancesFragment(com.sylebex.ui.feature.appearances.AppearancesFragment instance) {
            // Runs before the view model factory and navigator are set, with the dispatching
            // injector taken from the app component.
            dagger.android.a.e.a(instance, AppComponentImpl.this.dispatchingInjector());
            com.sylebex.core.base.ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.featureViewModelProvider.get());
            com.sylebex.ui.feature.appearances.AppearancesFragmentInjector.injectNavigator(instance, AppComponentImpl.this.navigator.get());
            return instance;
        }
    }

    /**
     * Hands out a new BaseActivityInjector for each fragment instance it is given.
     */
    private final class ActivityInjectorFactory implements com.sylebex.di.factory.bindings.AppearancesFragmentSubcomponent.Builder.Factory {
        @Override
        public com.sylebex.di.factory.bindings.AppearancesFragmentSubcomponent.Builder createBuilder(com.sylebex.ui.feature.appearances.AppearancesFragment instance) {
            // A null fragment fails here with NullPointerException, before any builder exists.
            Preconditions.checkNotNull(instance);
            return new BaseActivityInjector(instance);
        }
    }

    private static final class Builder implements AppComponent.Builder {
        private com.sylebex.di.factory.AppModule appModule;

        @Override
        public AppComponent.Builder appModule(com.sylebex.di.factory.AppModule appModule) {
            // Goes through setAppModule so the interface method and the public setter share one
            // null check.
            return setAppModule(appModule);
        }

        public Builder setAppModule(com.sylebex.di.factory.AppModule appModule) {
            // Null is rejected at once with NullPointerException, so build never sees a null
            // module that was set explicitly.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if appModule was never set. It is the only module the
            // caller must supply; every other module comes from a no-argument constructor below.
            Preconditions.checkBuilderRequirement(appModule, com.sylebex.di.factory.AppModule.class);
            // Arguments are matched by position, so this list must keep the constructor's
            // parameter order. Each call to build creates fresh module instances and a new
            // component, so two built components share no provider fields.
            return new AppComponentImpl(appModule, new com.sylebex.data.appearance.AppearanceApiFactory(),
                    new com.sylebex.data.attendance.AttendanceApiProvider(),
                    new com.sylebex.data.attendance.similar.SimilarAttendanceModule(),
                    new com.sylebex.data.attendance.note.AttendanceNoteApiModule(),
                    new com.sylebex.data.me.contacts.scans.ContactsScanModule(),
                    new com.sylebex.data.country.CountryApiFactory(),
                    new com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule(),
                    new com.sylebex.data.me.contacts.requests.ContactsRequestApiProvider(),
                    new com.sylebex.data.discovery.DiscoveryModule(),
                    new com.sylebex.data.industry.IndustryApiProvider(),
                    new com.sylebex.data.topic.ConferenceTopicApiFactory(),
                    new com.sylebex.data.tracktype.TrackTypeApiProvider(),
                    new com.sylebex.data.publicroles.PublicRolesApiProvider(),
                    new com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider(),
                    new com.sylebex.data.schedule.track.ScheduleTrackApiFactory(),
                    new com.sylebex.data.user.UserApiProvider(),
                    new com.sylebex.data.authentication.AuthenticationApiFactory(),
                    new com.sylebex.data.token.fcm.FcmTokenApiProvider(),
                    new com.sylebex.data.token.chat.ChatTokenApiProvider(),
                    new com.sylebex.data.notification.NotificationApiFactory(),
                    new com.sylebex.features.login.UserSocialModule(), new UiModule(), new RemoteConfigModule(),
                    new com.sylebex.data.apolloclient.ApolloModule(), new com.sylebex.di.factory.ApiModule(),
                    new com.sylebex.data.api.ErrorHandlerModule(),
                    new com.sylebex.data.api.ApiV2Key(), new com.sylebex.data.api.SentryApiV2Key(),
                    new com.sylebex.data.api.path.ApiPath(),
                    new com.sylebex.di.factory.GsonModule(), new com.sylebex.data.network.SessionConfig(),
                    new com.sylebex.di.factory.SessionModule(),
                    new com.sylebex.di.factory.SessionFactory(), new com.sylebex.di.factory.PreferenceFactory(),
                    new com.sylebex.application.analytics3.CrashlyticsProvider(),
                    new com.sylebex.application.analytics.FirebaseAnalyticsModule(),
                    new com.sylebex.application.analytics.tracking.TrackingModule(),
                    new com.sylebex.ui.feature.splash.BranchProvider(),
                    new com.sylebex.data.connection.ConnectionConfigProvider(),
                    new com.sylebex.features.notifications.NotificationFactory(),
                    new com.sylebex.features.notifications.firebase.FirebaseServiceAdapter(),
                    new com.sylebex.features.notifications.firebase.builders.NotificationBuilderFactory(),
                    new com.sylebex.features.notifications.firebase.intents.IntentFactoryProvider(),
                    new com.sylebex.features.chat.ChatModule(),
                    new com.sylebex.data.chat.ChatDataModule(), new com.sylebex.data.settings.SettingsApiFactory(),
                    new com.sylebex.data.chatblock.ChatBlockApiProvider(), new com.sylebex.data.drawer.DrawerApiFactory(),
                    new com.sylebex.data.location.LocationApiFactory(),
                    new com.sylebex.data.calendarevent.CalendarEventApiFactory(),
                    new com.sylebex.data.calendarevent.invitation.InvitationApiFactory(),
                    new com.sylebex.data.responsestatuses.ResponseStatusApiProvider(),
                    new com.sylebex.data.session.SessionDisposables(),
                    new com.sylebex.features.background.JobModule(),
                    new com.sylebex.data.search.network.SearchModule(), new com.sylebex.data.video.source.VideoApiFactory(),
                    new com.sylebex.data.contenttheme.di.ContentThemeApiFactory(),
                    new com.sylebex.video.DataSourceProvider(),
                    new com.sylebex.data.perks.di.PerkApiModule(), new com.sylebex.data.links.api.AppLinkApiFactory(),
                    new com.sylebex.data.webapp.WebAppApiFactory(),
                    new com.sylebex.data.apollo.ApolloServiceModule(),
                    new com.sylebex.data.di.ApolloQueryFactory(),
                    new com.sylebex.data.iconfont.IconFontApiProvider(),
                    new com.sylebex.data.logout.di.LogoutApiFactory(),
                    new com.sylebex.data.eventformat.factory.EventFormatApiFactory());
        }
    }
}

/*
 * Fills the dependencies of HomePresenter from outside the presenter: each static setter takes the
 * presenter and one collaborator and writes it into the matching field. The collaborators cover
 * navigation to other screens, data repositories and providers, remote configuration, push-token
 * registration, logout notice, link handling, Android Resources and a Boolean cache store. No
 * setter reads a field, checks for null or guards against a second call. So the calls can run in
 * any order, a repeat replaces the earlier value, and a null argument is stored as null. Since the
 * fields are written from this class, HomePresenter must leave them non-private.
 */
package com.sylebex.ui.feature.home;

import android.content.res.Resources;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.session.LogoutNotifier;
import com.sylebex.data.token.fcm.PushTokenRegistry;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.connection.ConnectionProvider;
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;
import com.sylebex.domain.link.LinkBuilder;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.appearance2.AppearanceRequestProvider;
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.attendance.AttendanceObserver;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.alerts.defaults.NotificationConfigListener;
import com.sylebex.features.alerts.defaults.NotificationConfigResolver;
import com.sylebex.features.inappupdate.AppUpdateController;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.notification.factories.NotificationNavigator;
import com.sylebex.ui.feature.perks.navigation.PerksNavigator;
import com.sylebex.ui.feature.qrscan.intents.QrScanLauncher;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.ui.feature.webapp.intent.WebAppLoginLauncher;

/**
 * Final and made only of static methods; each takes the target presenter first and the value
 * second, and returns nothing.
 */
public final class HomeInjector {
    public static void setSplashView(HomePresenter homePresenter, SplashView splashView) {
        homePresenter.splashView = splashView;
    }

    /**
     * setAbout fills aboutNavigator; several setter names here differ from the fields they fill,
     * so trace a collaborator by its field name when looking for where it is used.
     */
    public static void setAbout(HomePresenter homePresenter, AboutNavigator aboutNavigator) {
        homePresenter.aboutNavigator = aboutNavigator;
    }

    public static void setChatRepository(HomePresenter homePresenter, ChatRepository chatRepository) {
        homePresenter.chatRepository = chatRepository;
    }

    public static void setCheckInNavigator(HomePresenter homePresenter, CheckInNavigator checkInNavigator) {
        homePresenter.checkInNavigator = checkInNavigator;
    }

    /**
     * The ConnectionProvider is kept under connectionProvider, whereas the partner and startup
     * presenters receive a ConnectionManager through their own injectors.
     */
    public static void setConnectionProvider(HomePresenter homePresenter, ConnectionProvider connectionProvider) {
        homePresenter.connectionProvider = connectionProvider;
    }

    public static void setAppearanceRequestProvider(HomePresenter homePresenter, AppearanceRequestProvider appearanceRequestProvider) {
        homePresenter.appearanceRequestProvider = appearanceRequestProvider;
    }

    /**
     * The two contacts collaborators go into separate fields named after their contract types, so
     * setting one leaves the other untouched.
     */
    public static void setContactsRequestProvider(HomePresenter homePresenter, ContactsRequestProviderContract contactsRequestProviderContract) {
        homePresenter.contactsRequestProviderContract = contactsRequestProviderContract;
    }

    public static void setContactsScanProvider(HomePresenter homePresenter, ContactsScanProviderContract contactsScanProviderContract) {
        homePresenter.contactsScanProviderContract = contactsScanProviderContract;
    }

    public static void setChatAnalyticsView(HomePresenter homePresenter, ChatAnalyticsView chatAnalyticsView) {
        homePresenter.chatAnalyticsView = chatAnalyticsView;
    }

    public static void setAppUpdateController(HomePresenter homePresenter, AppUpdateController appUpdateController) {
        homePresenter.appUpdateController = appUpdateController;
    }

    /**
     * LinkOpener here and LinkBuilder at the end of this class are stored in two different fields,
     * and each must be set by its own call.
     */
    public static void setLinkOpener(HomePresenter homePresenter, LinkOpener linkOpener) {
        homePresenter.linkOpener = linkOpener;
    }

    /**
     * The Boolean cache store is kept as displayLoadingOnScreenStore, a name the setter does not
     * show; only a CacheStore<Boolean> fits this parameter.
     */
    public static void setCacheStore(HomePresenter homePresenter, CacheStore<Boolean> cacheStore) {
        homePresenter.displayLoadingOnScreenStore = cacheStore;
    }

    public static void setAttendanceObserver(HomePresenter homePresenter, AttendanceObserver attendanceObserver) {
        homePresenter.attendanceObserver = attendanceObserver;
    }

    public static void setNavigationDrawerProvider(HomePresenter homePresenter, NavigationDrawerProvider navigationDrawerProvider) {
        homePresenter.navigationDrawerProvider = navigationDrawerProvider;
    }

    /**
     * The resolver and the listener for notification config are distinct fields filled by separate
     * calls; neither setter fills both.
     */
    public static void setNotificationConfigResolver(HomePresenter homePresenter, NotificationConfigResolver notificationConfigResolver) {
        homePresenter.notificationConfigResolver = notificationConfigResolver;
    }

    public static void setNotificationConfigListener(HomePresenter homePresenter, NotificationConfigListener notificationConfigListener) {
        homePresenter.notificationConfigListener = notificationConfigListener;
    }

    public static void setNotificationRepository(HomePresenter homePresenter, NotificationRepository notificationRepository) {
        homePresenter.notificationRepository = notificationRepository;
    }

    public static void setNotificationNavigator(HomePresenter homePresenter, NotificationNavigator notificationNavigator) {
        homePresenter.notificationNavigator = notificationNavigator;
    }

    public static void setProfileNavigator(HomePresenter homePresenter, ProfileNavigator profileNavigator) {
        homePresenter.profileNavigator = profileNavigator;
    }

    public static void setQrScanLauncher(HomePresenter homePresenter, QrScanLauncher qrScanLauncher) {
        homePresenter.qrScanLauncher = qrScanLauncher;
    }

    /**
     * This field is on the home-package HomePresenter; ScheduleViewInjector writes a field of the
     * same name on the HomePresenter of the schedule package, which is a separate class.
     */
    public static void setRemoteConfigController(HomePresenter homePresenter, RemoteConfigController remoteConfigController) {
        homePresenter.remoteConfigController = remoteConfigController;
    }

    /**
     * Stores the Android Resources object itself, and the presenter holds that reference until the
     * field is replaced.
     */
    public static void setResources(HomePresenter homePresenter, Resources resources) {
        homePresenter.resources = resources;
    }

    public static void setScheduleRouter(HomePresenter homePresenter, ScheduleRouter scheduleRouter) {
        homePresenter.scheduleRouter = scheduleRouter;
    }

    /**
     * The DebugNavigator is stored like any other navigator; nothing in this setter limits when it
     * is set.
     */
    public static void setDebugNavigator(HomePresenter homePresenter, DebugNavigator debugNavigator) {
        homePresenter.debugNavigator = debugNavigator;
    }

    public static void setSearchNavigator(HomePresenter homePresenter, SearchNavigator searchNavigator) {
        homePresenter.searchNavigator = searchNavigator;
    }

    /**
     * The LogoutNotifier is stored under the name logoutUseCase, which is the name to search for
     * inside the presenter.
     */
    public static void setLogoutNotifier(HomePresenter homePresenter, LogoutNotifier logoutNotifier) {
        homePresenter.logoutUseCase = logoutNotifier;
    }

    public static void setFileIntentSender(HomePresenter homePresenter, FileIntentSender fileIntentSender) {
        homePresenter.fileIntentSender = fileIntentSender;
    }

    /**
     * setFcmToken passes no token value: it stores the PushTokenRegistry in pushTokenRegistry.
     */
    public static void setFcmToken(HomePresenter homePresenter, PushTokenRegistry pushTokenRegistry) {
        homePresenter.pushTokenRegistry = pushTokenRegistry;
    }

    public static void setUserProvider(HomePresenter homePresenter, UserProviderContract userProviderContract) {
        homePresenter.userProviderContract = userProviderContract;
    }

    public static void setWebAppLoginLauncher(HomePresenter homePresenter, WebAppLoginLauncher webAppLoginLauncher) {
        homePresenter.webAppLoginLauncher = webAppLoginLauncher;
    }

    public static void setPerksNavigator(HomePresenter homePresenter, PerksNavigator perksNavigator) {
        homePresenter.perksNavigator = perksNavigator;
    }

    public static void setLinkBuilder(HomePresenter homePresenter, LinkBuilder linkBuilder) {
        homePresenter.linkBuilder = linkBuilder;
    }
}

/*
 * Drives the home screen activity. On creation it starts the user and unread-notification streams
 * as Nucleus restartables, registers the push token, watches app update state and starts
 * attendance observation. Each view attach and drop switches the notification config and the chat
 * badge subscription, so onTakeView and onDropView must alternate. Tab selection records
 * currentTab, applies that tab's notification config, logs analytics and starts the contacts,
 * connections or notifications syncs, each guarded by its own disposable so only one run of each
 * is in flight. The remaining methods pass user actions on to navigators, launchers and the logout
 * notifier.
 */
package com.sylebex.ui.feature.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.application.analytics.screen.ScreenTitle;
import com.sylebex.core.models.user.Attendee;
import com.sylebex.core.util.TextChecks;
import com.sylebex.data.session.LogoutNotifier;
import com.sylebex.data.token.fcm.PushTokenRegistry;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.connection.ConnectionProvider;
import com.sylebex.domain.appearance2.AppearanceRequestProvider;
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract;
import com.sylebex.domain.link.LinkBuilder;
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.attendance.AttendanceObserver;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.alerts.defaults.NotificationConfigListener;
import com.sylebex.features.alerts.defaults.NotificationConfigResolver;
import com.sylebex.features.inappupdate.AppUpdateController;
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus;
import com.sylebex.ui.common.navigation.RxOptionals;
import com.sylebex.ui.deeplink.BranchReferringParameters;
import com.sylebex.ui.deeplink.DeepLinkPage;
import com.sylebex.ui.deeplink.LinkItem;
import com.sylebex.ui.feature.about.injection.AboutNavigator;
import com.sylebex.ui.feature.checkin.di.CheckInNavigator;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.home.menu.HomeTab;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.notification.factories.NotificationNavigator;
import com.sylebex.ui.feature.perks.navigation.PerksNavigator;
import com.sylebex.ui.feature.qrscan.intents.QrScanLauncher;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.ui.feature.webapp.intent.WebAppLoginLauncher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.Observable;

import java.util.List;
import nucleus5.presenter.RxPresenter;
import timber.log.Timber;

public final class HomePresenter extends RxPresenter<HomeActivity> {
    SearchNavigator searchNavigator;
    ChatAnalyticsView chatAnalyticsView;
    ChatRepository chatRepository;
    RemoteConfigController remoteConfigController;
    NotificationRepository notificationRepository;
    Resources resources;
    NotificationNavigator notificationNavigator;
    LinkOpener linkOpener;
    NotificationConfigListener notificationConfigListener;
    NavigationDrawerProvider navigationDrawerProvider;
    AttendanceObserver attendanceObserver;
    AppUpdateController appUpdateController;
    protected SplashView splashView;
    CheckInNavigator checkInNavigator;
    ContactsRequestProviderContract contactsRequestProviderContract;
    ContactsScanProviderContract contactsScanProviderContract;
    ConnectionProvider connectionProvider;
    AppearanceRequestProvider appearanceRequestProvider;
    DebugNavigator debugNavigator;
    WebAppLoginLauncher webAppLoginLauncher;
    UserProviderContract userProviderContract;
    NotificationConfigResolver notificationConfigResolver;
    PushTokenRegistry pushTokenRegistry;
    /**
     * Flag read and set by showUserStatus: once it holds true, the check-in reminder is no longer
     * shown.
     */
    CacheStore<Boolean> displayLoadingOnScreenStore;
    ScheduleRouter scheduleRouter;
    LogoutNotifier logoutUseCase;
    ProfileNavigator profileNavigator;
    LinkBuilder linkBuilder;
    AboutNavigator aboutNavigator;
    QrScanLauncher qrScanLauncher;
    FileIntentSender fileIntentSender;
    PerksNavigator perksNavigator;
    /**
     * Tab whose notification config is applied on view attach; it is null until setCurrentTab or
     * showTab runs.
     */
    private HomeTab currentTab;
    // Start out disposed so that the first sync request runs
    private Disposable contactsDisposable = Disposables.disposed();
    /**
     * Follows the same disposed-start rule as contactsDisposable; startSyncs replaces it only
     * after the previous connections sync has ended.
     */
    private Disposable connectionsDisposable = Disposables.disposed();
    private Disposable notificationsDisposable = Disposables.disposed();
    /**
     * The attach override overwrites this without disposing the old value, so onDropView() must run between
     * two attaches.
     */
    private Disposable badgeDisposable = Disposables.disposed();

    /**
     * Restartables cache their latest value and hand it to each newly attached activity, so the
     * user binding and the notification badge survive view recreation. add() ties the token and
     * update subscriptions to the presenter's lifetime.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadUserState();
        loadUserProfile();
        // The token request runs once per presenter creation; success and failure are only logged.
        add(this.pushTokenRegistry.registerPushToken().subscribe(() -> onPushTokenRegistered(), error -> onPushTokenRegistrationFailed(error)));
        // Id 3 must stay distinct from id 2, which loadUserState uses.
        restartableLatestCache(3, () -> countUnreadNotifications(), (activity, count) -> showNotificationBadge(activity, count));
        start(3);
        add(this.appUpdateController.observeUpdateState().subscribe(event -> onAppUpdateEvent(event)));
        this.attendanceObserver.startObserving();
    }

    private static void onPushTokenRegistered() throws Exception {
        Timber.d("FCM token registered");
    }

    private static void onPushTokenRegistrationFailed(Throwable throwable) throws Exception {
        Timber.e(throwable, "FCM token registration fail");
    }

    private Observable<Integer> countUnreadNotifications() {
        return this.notificationRepository.countUnread();
    }

    /**
     * count must be non-null because intValue() is called on it; 0 hides the badge, and any
     * positive count such as 3 shows it.
     */
    private static void showNotificationBadge(HomeActivity activity, Integer count) throws Exception {
        activity.setNotificationBadgeVisible(count.intValue() > 0);
    }

    /**
     * Every update event adds a new view() subscription that asks the activity to show the restart
     * prompt once view() yields it; the event object itself is not read.
     */
    private void onAppUpdateEvent(AppUpdateStatus.UpdateFinishedRequireRestart event) throws Exception {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(HomeActivity::showAppUpdateRestartPrompt));
    }

    @Override
    protected void onDropView() {
        // While detached, notifications use allConfig() instead of the current tab's config, and
        // the badge subscription is disposed before super.onDropView() releases the view.
        this.notificationConfigListener.onConfigChanged(this.notificationConfigResolver.allConfig());
        this.badgeDisposable.dispose();
        super.onDropView();
    }

    @Override
    protected void onTakeView(HomeActivity activity) {
        super.onTakeView(activity);
        // Reapplies the per-tab config that onDropView() widened.
        this.notificationConfigListener.onConfigChanged(this.notificationConfigResolver.forMenuItem(this.currentTab));
        // The unread chat count is observed on the main thread and pushed into this activity
        // through a method reference that holds the activity until onDropView disposes the
        // subscription.
        this.badgeDisposable = this.chatRepository.getUnreadCount().observeOn(AndroidSchedulers.mainThread()).subscribe(activity::setNavigationBadgeCount);
    }

    void completeAppUpdate() {
        this.appUpdateController.completeUpdate();
    }

    void logoutWithLoginLink(BranchReferringParameters branchReferringParameters) {
        // The parameters must not be null. A null or blank token goes to requestLogout instead, which
        // notifies logout with null rather than these parameters.
        if (!TextChecks.isNullOrBlank(branchReferringParameters.getToken())) {
            notifyLogoutRequest(branchReferringParameters);
        } else {
            requestLogout();
        }
    }

    void handleLoginRedirect(BranchReferringParameters parameters) {
        // Nothing happens for a null parameters object or for one that did not come from a clicked
        // Branch link.
        if (parameters != null && parameters.isClickedBranchLink()) {
            add(view().compose(RxOptionals.unwrapOptional()).subscribe(activity -> showLoginRedirect(parameters, activity)));
        }
    }

    /**
     * An error text takes precedence: with a non-blank error and type LOGIN, only the message
     * dialog shows; with a blank error and a type other than LOGIN, nothing is shown.
     */
    private static void showLoginRedirect(BranchReferringParameters parameters, HomeActivity activity) throws Exception {
        String error = parameters.getError();
        if (!TextChecks.isNullOrBlank(error)) {
            activity.showMessageDialog(error);
        } else if (parameters.getType() == DeepLinkPage.LOGIN) {
            activity.openLogin(parameters);
        }
    }

    void requestLogout() {
        notifyLogoutRequest((BranchReferringParameters) null);
    }

    void openTab(HomeTab tab) {
        // Unlike onTabSelected, this only asks the activity to open the tab and leaves currentTab
        // and the notification config untouched.
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(activity -> openTabInView(tab, activity)));
    }

    void onTabSelected(HomeTab tab) {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(activity -> showTab(tab, activity)));
    }

    /**
     * QRCODE is the one tab routed to the scanner; every other tab, including CHAT, goes to
     * handleDrawerItem.
     */
    private static void openTabInView(HomeTab tab, HomeActivity activity) throws Exception {
        if (tab != HomeTab.QRCODE) {
            activity.handleDrawerItem(tab);
        } else {
            activity.openQrScanner();
        }
    }

    /**
     * currentTab is set before the config call, so forMenuItem and a later onTakeView see the same
     * tab. CHAT starts the notifications sync after its analytics event, PEOPLE starts the
     * contacts and connections syncs before its event, SCHEDULE and COMPANIES only log, and any
     * other tab only changes the notification config.
     */
    private void showTab(HomeTab tab, HomeActivity activity) throws Exception {
        this.currentTab = tab;
        this.notificationConfigListener.onConfigChanged(this.notificationConfigResolver.forMenuItem(this.currentTab));
        if (this.currentTab == HomeTab.CHAT) {
            this.chatAnalyticsView.onScreenSelected(ScreenTitle.CHAT);
            startNotificationsSync();
        } else if (this.currentTab == HomeTab.PEOPLE) {
            startSyncs();
            this.chatAnalyticsView.onScreenSelected(ScreenTitle.PEOPLE);
        } else if (this.currentTab == HomeTab.SCHEDULE) {
            this.chatAnalyticsView.onScreenSelected(ScreenTitle.SCHEDULE);
        } else if (this.currentTab == HomeTab.COMPANIES) {
            this.chatAnalyticsView.onScreenSelected(ScreenTitle.COMPANIES);
        }
    }

    void openDeepLink(String url) {
        this.splashView.openUrl(url);
    }

    void openSupportLink(String url) {
        this.fileIntentSender.openUrl(url);
    }

    /**
     * Records the tab without applying config or analytics; the next onTakeView applies
     * forMenuItem for it.
     */
    void setCurrentTab(HomeTab homeTab) {
        this.currentTab = homeTab;
    }

    void openAbout() {
        this.chatAnalyticsView.onScreenShown(ScreenTitle.ABOUT);
        this.aboutNavigator.openAbout();
    }

    void openSupportChat(String email) {
        this.chatAnalyticsView.onScreenShown(ScreenTitle.SUPPORT);
        this.fileIntentSender.sendEmail(email, null);
    }

    void openCheckIn() {
        this.chatAnalyticsView.onChatRefreshed();
        this.chatAnalyticsView.onScreenShown(ScreenTitle.REGISTRATION_INFO);
        this.checkInNavigator.navigate();
    }

    void openDebug() {
        this.debugNavigator.open();
    }

    void openMeetingsSchedule() {
        this.scheduleRouter.openMeetingsSchedule();
    }

    void openMyProfile() {
        this.profileNavigator.openMyProfile();
    }

    void openMySchedule() {
        this.scheduleRouter.openMySchedule();
    }

    void openNotifications() {
        this.notificationNavigator.navigate();
    }

    void showQrScanner(View view) {
        // Passes half the root width and the full root height, so a 1080 by 2340 root gives 540
        // and 2340; integer division rounds down, so a width of 1081 also gives 540.
        this.qrScanLauncher.launch(view, view.getRootView().getWidth() / 2, view.getRootView().getHeight());
    }

    void openGlobalSearch() {
        this.chatAnalyticsView.onChatUnmuted();
        this.searchNavigator.showGlobalSearch();
    }

    void openSettings() {
        this.profileNavigator.openSettings();
    }

    void openWebAppLogin() {
        this.chatAnalyticsView.onScreenShown(ScreenTitle.WEB_APP_LOGIN);
        this.webAppLoginLauncher.launch();
    }

    void openLink(LinkItem linkItem) {
        this.linkOpener.openLink(linkItem.getTitle(), linkItem.getUrl());
    }

    void openPerks() {
        this.chatAnalyticsView.onScreenShown(ScreenTitle.PERKS_LIST);
        this.perksNavigator.navigateToPerks();
    }

    void openUserTokenUrl(String appName) {
        // The URL comes from linkBuilder for the given app name and is opened through the file
        // intent sender.
        this.fileIntentSender.openUrl(this.linkBuilder.buildUserTokenUrl(appName));
    }

    private void notifyLogoutRequest(BranchReferringParameters branchReferringParameters) {
        this.logoutUseCase.notifyLogoutRequest(branchReferringParameters);
    }

    private void loadUserProfile() {
        // deliverFirst() hands only the first drawer emission to the activity, waiting until one
        // is attached; split unpacks it into the activity and the list and routes errors to
        // RxOptionals.handleError.
        add(this.navigationDrawerProvider.fetchDrawerData().observeOn(AndroidSchedulers.mainThread()).compose(deliverFirst())
                .subscribe(split((activity, list) -> showProfileList(activity, list), RxOptionals::handleError)));
    }

    // Falls back to the cached drawer items when the fetched list is empty
    private void showProfileList(HomeActivity activity, List list) throws Exception {
        if (!list.isEmpty()) {
            activity.setDrawerMenuItems(list);
        } else {
            activity.setDrawerMenuItems(this.navigationDrawerProvider.getCachedDrawerData());
        }
    }

    private void loadUserState() {
        // Id 2 keeps the latest Attendee cached, so each newly attached activity is bound to the
        // user again and showUserStatus checks the reminder again.
        restartableLatestCache(2, () -> getUserStatus(), (activity, attendee) -> showUserStatus(activity, attendee), RxOptionals::handleError);
        start(2);
    }

    private Observable<Attendee> getUserStatus() {
        return this.userProviderContract.getUser();
    }

    private void showUserStatus(HomeActivity activity, Attendee attendee) throws Exception {
        activity.bindUser(attendee);
        // Shown only once for attendees that have not checked in yet
        if (attendee.getCheckedInAt() == null && !this.displayLoadingOnScreenStore.get().booleanValue() && this.remoteConfigController.isCheckInReminderEnabled()) {
            activity.showCheckInReminder();
            // Storing true after the reminder is shown makes the !get() check fail on every later
            // emission, including re-deliveries after the view is reattached.
            this.displayLoadingOnScreenStore.put(true);
        }
    }

    /**
     * Each sync starts only while its disposable reports disposed: at first, or once the previous
     * run has completed or failed, because RxJava lambda subscribers dispose themselves when they
     * terminate. Selecting PEOPLE again during a sync therefore does nothing.
     */
    private void startSyncs() {
        if (this.contactsDisposable.isDisposed()) {
            // andThen runs the three resets one after another (contacts request, then appearance,
            // then contacts scan); an error in one skips the rest and reaches onContactsSyncError.
            add(this.contactsDisposable = this.contactsRequestProviderContract.reset().andThen(this.appearanceRequestProvider.reset()).andThen(this.contactsScanProviderContract.reset()).subscribe(() -> onContactsSynced(), error -> onContactsSyncError(error)));
        }
        if (this.connectionsDisposable.isDisposed()) {
            add(this.connectionsDisposable = this.connectionProvider.reset().subscribe(() -> onConnectionsSynced(), error -> onConnectionsSyncError(error)));
        }
    }

    private static void onContactsSynced() throws Exception {
        Timber.d("Contacts synced");
    }

    private static void onContactsSyncError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Contacts sync error");
    }

    private static void onConnectionsSynced() throws Exception {
        Timber.d("Connections synced");
    }

    private static void onConnectionsSyncError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Connections sync error");
    }

    private void startNotificationsSync() {
        // Uses the same guard as startSyncs: selecting CHAT while a notifications reset is running
        // starts no second one.
        if (this.notificationsDisposable.isDisposed()) {
            add(this.notificationsDisposable = this.notificationRepository.reset().subscribe(() -> onNotificationsSynced(), error -> onNotificationsSyncError(error)));
        }
    }

    private static void onNotificationsSynced() throws Exception {
        Timber.d("Notifications synced");
    }

    private static void onNotificationsSyncError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Notifications sync error");
    }
}

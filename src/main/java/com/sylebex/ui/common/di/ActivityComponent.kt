/*
 * Declares the activity-level inject overloads, one per activity or presenter type. It also has an
 * accessor for a LogoutNotifier and a way to reach the fragment-level component. An
 * ActivityComponent comes from the companion's create, which wraps the activity in a fresh
 * ActivityContext and hands it to AppComponent.createViewComponent. FragmentComponent.create needs
 * an ActivityComponent as input, so this component has to exist before any fragment or fragment
 * presenter can be injected. Which inject runs is fixed at compile time by the argument's declared
 * type.
 */
package com.sylebex.ui.common.di

import com.sylebex.data.session.LogoutNotifier
import com.sylebex.di.AppComponent
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.camera.CameraActivity
import com.sylebex.ui.feature.camera.CameraPresenter
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.DetailsPresenter
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomePresenter
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelPresenter
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import com.sylebex.ui.feature.licenses.LicensesActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.LoginPresenter
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkPresenter
import com.sylebex.ui.feature.logout.LogoutActivity
import com.sylebex.ui.feature.logout.LogoutPresenter
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.onboarding.OnboardingPresenter
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.qrscan.QrScanActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.full.FullSchedulePresenter
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.nownext.NowNextSchedulePresenter
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedSchedulePresenter
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackSchedulePresenter
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.schedule.user.MySchedulePresenter
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendancePresenter
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.search.global.GlobalSearchPresenter
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemPresenter
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import com.sylebex.ui.feature.splash.SplashActivity
import com.sylebex.ui.feature.splash.SplashPresenter
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerPresenter

/**
 * Holds no state of its own: every member is abstract except the companion's create, so all
 * behaviour comes from the object that createViewComponent returns.
 */
interface ActivityComponent {

    /**
     * Returns a LogoutNotifier directly, so code holding an ActivityComponent can reach it without
     * declaring a field and calling inject.
     */
    fun sessionComponent(): LogoutNotifier
    /**
     * No overload here takes BaseActivity or Activity. A call whose argument is only typed as one
     * of those supertypes matches nothing and does not compile, so callers must pass a value typed
     * as the concrete class.
     */
    fun inject(activity: AboutActivity)
    fun inject(activity: BlocksActivity)
    fun inject(activity: CalendarEventCreateEditActivity)
    /**
     * CameraActivity and CameraPresenter each have their own overload, so the activity and its
     * presenter take two separate calls, one object per call.
     */
    fun inject(activity: CameraActivity)
    fun inject(presenter: CameraPresenter)
    fun inject(activity: CheckInActivity)
    fun inject(activity: ConnectionsActivity)
    fun inject(typingDemoActivity: DebugScreenActivity)
    fun inject(activity: DetailsActivity)
    fun inject(presenter: DetailsPresenter)
    fun inject(activity: PhoneNumberActivity)
    fun inject(activity: CalendarEventActivity)
    fun inject(activity: HomeActivity)
    fun inject(activityList: ChannelListArchivedActivity)
    fun inject(activity: ChannelActivity)
    fun inject(presenter: ChannelPresenter)
    fun inject(activity: ChannelInfoActivity)
    /**
     * This HomePresenter is com.sylebex.ui.feature.home.HomePresenter. FragmentComponent declares
     * an overload for a different HomePresenter from the home.schedule package, so the import at
     * the call site decides which class is meant.
     */
    fun inject(presenter: HomePresenter)
    fun inject(activity: ImageMediaDisplayActivity)
    fun inject(activity: LicensesActivity)
    fun inject(activity: LoginActivity)
    fun inject(presenter: LoginPresenter)
    fun inject(activity: MagicLinkActivity)
    fun inject(presenter: MagicLinkPresenter)
    fun inject(activity: LogoutActivity)
    fun inject(presenter: LogoutPresenter)
    fun inject(activity: MutualConnectionsActivity)
    fun inject(activity: NoteCreateEditActivity)

    fun inject(activity: NotificationsActivity)

    fun inject(activity: OnboardingActivity)
    fun inject(activity: OnboardingDownloadActivity)
    fun inject(presenter: OnboardingPresenter)

    fun inject(activity: PerksActivity)
    fun inject(activity: QrScanActivity)
    fun inject(activity: FullScheduleActivity)
    fun inject(presenter: FullSchedulePresenter)
    fun inject(activity: NowNextScheduleActivity)
    fun inject(presenter: NowNextSchedulePresenter)
    fun inject(activity: RecommendedScheduleActivity)
    fun inject(presenter: RecommendedSchedulePresenter)
    fun inject(activity: TrackScheduleActivity)
    fun inject(presenter: TrackSchedulePresenter)
    fun inject(activity: MyScheduleActivity)

    fun inject(presenter: MySchedulePresenter)

    fun inject(activity: SearchAttendanceActivity)
    fun inject(presenter: SearchAttendancePresenter)
    fun inject(activity: GlobalSearchActivity)
    fun inject(presenter: GlobalSearchPresenter)
    fun inject(activity: SearchScheduleItemActivity)
    fun inject(presenter: SearchScheduleItemPresenter)
    fun inject(activity: SettingsActivity)
    fun inject(activity: SyncPhoneBookActivity)
    fun inject(activity: SplashActivity)
    fun inject(presenter: SplashPresenter)
    fun inject(activity: WebAppLoginActivity)
    fun inject(activity: WebViewActivity)

    /**
     * The full-screen video activity and its presenter are injected here, while the embedded
     * VideoPlayerFragment and BaseVideoPresenter have their overloads in FragmentComponent.
     */
    fun inject(activity: FullScreenVideoPlayerActivity)
    fun inject(presenter: FullScreenVideoPlayerPresenter)

    /**
     * FragmentComponent.create does nothing but forward to this method, so calling either one
     * gives the same result.
     */
    fun fragmentComponent(): FragmentComponent

    companion object {
        /**
         * Builds a new ActivityContext around the activity on every call and returns whatever
         * AppComponent.createViewComponent makes from it. The AppComponent is not stored, and
         * calling create twice for one activity makes two separate wrappers.
         */
        fun create(baseDaggerActivity: BaseActivity<*>, applicationComponent: AppComponent): ActivityComponent =
            applicationComponent.createViewComponent(ActivityContext(baseDaggerActivity))
    }
}

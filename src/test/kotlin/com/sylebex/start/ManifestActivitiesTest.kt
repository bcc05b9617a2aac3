package com.sylebex.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.navigation.DefaultSearchIntentFactory
import com.sylebex.ui.feature.webview.WebViewActivity

/**
 * Every Activity of the manifest starts through the app's graph and inflates its layout under the theme it runs with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ManifestActivitiesTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyActivityInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Screens that read extras start from the intent the app builds for them (ids from stubs/server/seed.json).
        val intents = listOf(
            DetailsActivity.createIntent(app, DetailsType.ATTENDANCE, "att-bruno"),
            ChannelActivity.createIntent(app, "channel-ada-bruno", false),
            ChannelInfoActivity.createIntent(app, "channel-ada-bruno"),
            CalendarEventActivity.createIntent(app, "event-opening"),
            LoginActivity.createIntent(app),
            MutualConnectionsActivity.createIntent(app, "att-bruno"),
            MyScheduleActivity.createIntent(app),
            TrackScheduleActivity.createIntent(app, "track-centre"),
            DefaultSearchIntentFactory(app).createChannelAttendanceSearchIntent(null),
            WebViewActivity.createIntent(app, url = "https://example.org/"),
        ).associateBy { it.component!!.className }
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = activities.mapNotNull { info ->
            val cls = Class.forName(info.name) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intents[info.name] ?: Intent(app, cls))
            try {
                val activity = controller.setup().get()
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                // A screen that hands on and closes at once (the splash) shows no layout of its own.
                if (content.childCount == 0 && !activity.isFinishing) "${info.name}: no layout" else null
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                "${info.name}: $cause @ ${cause.stackTrace.firstOrNull { it.className.startsWith("com.sylebex") }}"
            } finally {
                // Each screen is closed and its window taken down, so that what it left on the main looper
                // (a layout pass of a half-built screen) does not fail the next one.
                runCatching { controller.close() }
                runCatching { controller.get().run { windowManager.removeViewImmediate(window.decorView) } }
            }
        }
        failures.forEach { println("ACTIVITY FAILS $it") }
        assertEquals(emptyList<String>(), failures)
    }
}

package com.sylebex.features.notifications.firebase.intents

import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.features.notifications.RequestCodeGenerator
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J35: tapping a push with a deep link opens Splash with the link for Branch and the id of the notification to clear;
 * a push without one opens the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TargetIntentFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val factory = PreferenceFactory().let { prefs ->
        TargetIntentFactory(app, RequestCodeGenerator(prefs.getNotificationRequestCode(RxPreferenceDelegate.create(prefs.openUserPreferences(app)))))
    }

    @Test
    fun aDeepLinkOpensSplashWithTheLinkAndTheNotification() {
        val push = Notification2(_id = "push-perks", title = "Perks", deepLink = "https://events.app.link/perks")
        val intent = shadowOf(factory.createPendingIntent(app, push)).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("https://events.app.link/perks", intent.getStringExtra("branch"))
        assertTrue(intent.getBooleanExtra("branch_force_new_session", false))
        assertEquals("push-perks", intent.getStringExtra("target_notification_id"))
    }

    @Test
    fun withoutOneTheInboxOpens() {
        for (link in listOf(null, "")) {
            val intent = shadowOf(factory.createPendingIntent(app, Notification2(_id = "push-room", deepLink = link))).savedIntents.last()
            assertEquals(NotificationsActivity::class.java.name, intent.component!!.className)
        }
    }
}

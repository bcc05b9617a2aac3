/*
 * Checks that a Notification2 whose deepLink is an empty string gets a PendingIntent whose intent
 * opens NotificationsActivity. It does this by reading back the intents Robolectric's shadow keeps
 * for that PendingIntent.
 */
package com.sylebex.features.notifications.firebase.intents

import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.features.notifications.RequestCodeGenerator
import com.sylebex.ui.feature.notification.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push whose deep link is empty opens the inbox, as one without a link does (PushNotificationTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TargetIntentFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The factory gets its request codes from a RequestCodeGenerator over the user preferences,
     * built the same way as in the app.
     */
    private val factory = PreferenceFactory().let { prefs ->
        TargetIntentFactory(app, RequestCodeGenerator(prefs.getNotificationRequestCode(RxPreferenceDelegate.create(prefs.openUserPreferences(app)))))
    }

    @Test
    fun anEmptyDeepLinkOpensTheInbox() {
        // The shadow keeps every intent the PendingIntent wraps, and the last of them is the
        // screen this test checks.
        val intent = shadowOf(factory.createPendingIntent(app, Notification2(_id = "push-room", deepLink = ""))).savedIntents.last()
        // The intent must name an explicit component; an implicit one would fail here on the !!.
        assertEquals(NotificationsActivity::class.java.name, intent.component!!.className)
    }
}

/*
 * Drives FirebaseNotificationService against Robolectric's NotificationManager and reads the tray
 * back through its shadow. The service is wired as it runs in the app: a notification repository
 * backed by the test backend and an isolated Realm, builders for single, grouped and summary
 * notifications, and one TargetIntentFactory shared by the single and grouped builders. Each test
 * pushes Notification2 values with show, then compares the tray's tags and titles with the
 * expected result.
 */
package com.sylebex.features.notifications.firebase

import android.app.Notification
import android.app.NotificationManager
import com.sylebex.core.models.LibraryModule
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.data.notification.NotificationApiFactory
import com.sylebex.data.notification.NotificationDataSourceFactory
import com.sylebex.data.notification.NotificationRepositoryImpl
import com.sylebex.data.realm.rx.RealmRxFactory
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.features.notifications.RequestCodeGenerator
import com.sylebex.features.notifications.firebase.builders.GroupedNotificationBuilder
import com.sylebex.features.notifications.firebase.builders.SummaryNotificationBuilder
import com.sylebex.features.notifications.firebase.builders.TargetNotificationBuilder
import com.sylebex.features.notifications.firebase.intents.DeleteIntentFactory
import com.sylebex.features.notifications.firebase.intents.GroupIntentFactory
import com.sylebex.features.notifications.firebase.intents.TargetIntentFactory
import com.sylebex.testing.Backend
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push stands alone in the tray until a second comes, then both are grouped under a summary, which goes with the
 * last of them; a repeated id replaces its notification, a blank one is never shown, and one the user cleared from the
 * tray is forgotten, so the next push stands alone again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend(app)
    /**
     * Realm.init must run before the builder is made, and the let discards its result. The
     * nanoTime name gives each test instance its own database file, so no test sees what another
     * test stored.
     */
    private val realm = Realm.init(app).let { RealmConfiguration.Builder() }
        .name("tray-${System.nanoTime()}").rxFactory(RealmRxFactory()).modules(Realm.getDefaultModule(), LibraryModule()).build()
    /**
     * Its request codes come from the user preferences, so the target and grouped builders share
     * one counter.
     */
    private val target = PreferenceFactory().let { prefs ->
        TargetIntentFactory(app, RequestCodeGenerator(prefs.getNotificationRequestCode(RxPreferenceDelegate.create(prefs.openUserPreferences(app)))))
    }
    private val service = FirebaseNotificationService(
        app,
        NotificationRepositoryImpl(NotificationDataSourceFactory(NotificationApiFactory().createNotificationApi(backend.retrofit(true)), realm)),
        TargetNotificationBuilder(target, DeleteIntentFactory()),
        GroupedNotificationBuilder(target),
        SummaryNotificationBuilder(GroupIntentFactory(), DeleteIntentFactory())
    )
    private val manager = app.getSystemService(NotificationManager::class.java)

    @After
    fun stop() = backend.server.stop()

    /**
     * The title defaults to the id, and the message is the title followed by a period, so the tray
     * can be read by title alone.
     */
    private fun push(id: String, title: String = id) = Notification2(_id = id, title = title, message = "$title.")

    /** The tray's notifications by tag ("summary" for the untagged summary), with their titles. */
    private fun tray() = shadowOf(manager).activeNotifications.associate {
        (it.tag ?: "summary") to it.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    }

    @Test
    fun aSecondPushGroupsBothUnderASummaryThatGoesWithTheLast() {
        // A push whose id is only a space is refused, and onConfigChanged answers false.
        assertFalse(service.onConfigChanged(push(" ")))

        service.show(push("room", "Room change"))
        // The same id posted twice leaves one entry, which now shows the second title.
        service.show(push("room", "Room change again"))
        assertEquals(mapOf("room" to "Room change again"), tray())

        // A second, different id makes the service add an untagged summary, which tray() lists
        // under the key "summary".
        service.show(push("lunch", "Lunch"))
        assertEquals(setOf("room", "lunch", "summary"), tray().keys)
        // The flags are masked so that only the group-summary bit is compared, whatever other
        // flags the summary carries.
        assertEquals(Notification.FLAG_GROUP_SUMMARY, shadowOf(manager).activeNotifications.single { it.tag == null }.notification.flags and Notification.FLAG_GROUP_SUMMARY)

        service.removeNotifications("room")
        assertEquals(setOf("lunch", "summary"), tray().keys)
        // Removing the last grouped notification also takes the summary away, leaving the tray
        // empty.
        service.removeNotifications("lunch")
        assertEquals(emptySet<String>(), tray().keys)
    }

    @Test
    fun onceTheUserClearedAPushTheNextStandsAlone() {
        service.show(push("room"))
        // The notification is cancelled through the manager directly, as clearing it from the tray
        // would be, so the service is not told.
        shadowOf(manager).activeNotifications.single().let { manager.cancel(it.tag, it.id) }
        service.show(push("lunch"))
        assertEquals(setOf("lunch"), tray().keys)
    }
}

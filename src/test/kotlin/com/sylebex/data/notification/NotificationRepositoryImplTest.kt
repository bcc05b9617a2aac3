package com.sylebex.data.notification

import android.os.Looper
import com.sylebex.core.models.LibraryModule
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.realm.rx.RealmRxFactory
import com.sylebex.testing.Backend
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The notification list is downloaded, counted as unread, and marked read on the server and on the phone. A
 * chat push is kept for the tray, not in the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationRepositoryImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    // Configured as the app's RealmModule2 (not compiled yet) configures it; stubs/realm keeps it in memory.
    private val realm = Realm.init(RuntimeEnvironment.getApplication()).let { RealmConfiguration.Builder() }
        .name("notifications-${System.nanoTime()}").rxFactory(RealmRxFactory()).modules(Realm.getDefaultModule(), LibraryModule()).build()
    private val repository = NotificationRepositoryImpl(
        NotificationDataSourceFactory(NotificationApiFactory().createNotificationApi(backend.retrofit(true)), realm)
    )

    @After
    fun stop() = backend.server.stop()

    /** Drives the main looper (the stores open Realm there) until [source]'s latest value passes [done], or 10 s pass. */
    private fun <T> latest(source: Observable<T>, done: (T) -> Boolean = { true }): T? {
        val observer = source.test()
        val end = System.currentTimeMillis() + 10_000
        while (observer.errorCount() == 0 && observer.values().lastOrNull()?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        observer.assertNoErrors()
        return observer.values().lastOrNull().also { observer.dispose() }
    }

    @Test
    fun downloadedNotificationsCountAsUnreadUntilMarkedRead() {
        backend.signIn()

        latest(repository.reset().andThen(Observable.just(0)))
        val stored = latest(repository.observeAll()) { it.size == 3 }!!
        assertEquals(listOf("push-perks-ada", "push-keynote-ada", "push-welcome-ada"), stored.map { it.id })
        assertEquals(3, latest(repository.countUnread()))

        latest(repository.markAllAsRead(stored.map { it.id }).andThen(Observable.just(0)))
        assertEquals(0, latest(repository.countUnread()) { it == 0 })
    }

    @Test
    fun aChatPushIsKeptForTheTrayButNotInTheInbox() {
        repository.saveNotification(Notification2(_id = "push-chat", title = "Bruno", createdAt = Date(), channelId = "ch-ada-bruno"))
        repository.saveNotification(Notification2(_id = "push-room", title = "Room change", createdAt = Date()))
        assertEquals(setOf("push-chat", "push-room"), repository.cached.map { it.id }.toSet())
        assertEquals(listOf("push-room"), latest(repository.observeAll()) { it.isNotEmpty() }!!.map { it.id })
    }
}

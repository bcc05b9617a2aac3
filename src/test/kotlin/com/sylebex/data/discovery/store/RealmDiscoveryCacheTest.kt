/*
 * Checks RealmDiscoveryCache's live query. A subscriber attached before anything is saved first
 * receives an empty list, then receives the group once savePages writes it. The main looper is
 * idled after subscribing and again after saving, because the cache's emissions arrive through it;
 * without idling, the second emission would not be recorded before the assertion.
 */
package com.sylebex.data.discovery.store

import com.sylebex.core.models.discover.Person
import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.testing.emptyRealm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * A list that watches a discovery section before it is downloaded shows the section once it is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmDiscoveryCacheTest {

    private val cache = RealmDiscoveryCache(emptyRealm())

    @Test
    fun aWatchedSectionShowsOnceItIsSaved() {
        // The subscription uses the same path string that is saved below.
        val watched = cache.observePagesLike("me/attendances/personalised").test()
        shadowOf(Looper.getMainLooper()).idle()

        cache.savePages(listOf(PersonGroup("me/attendances/personalised",
            RealmList(Person("attendances", "att-bruno", firstName = "Bruno", lastName = "Costa")))))
        shadowOf(Looper.getMainLooper()).idle()

        // Each emission is flattened to its person ids, so the two emissions read as an empty list
        // and then the one saved id.
        assertEquals(listOf(emptyList(), listOf("att-bruno")), watched.values().map { pages -> pages.flatMap { it.items.map { p -> p.id } } })
    }
}

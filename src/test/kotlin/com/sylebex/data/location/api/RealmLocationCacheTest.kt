/*
 * Saves one active and one inactive venue into RealmLocationCache, then queries it with the flag
 * off and on.
 */
package com.sylebex.data.location.api

import com.sylebex.core.models.venue.Venue
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The venue's locations: all are listed, or only those a user may pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmLocationCacheTest {

    private val cache = RealmLocationCache(emptyRealm())

    @Test
    fun onlyUserSelectableLocationsAreListedWhenAsked() {
        cache.saveLocations(listOf(Venue("loc-centre", "Centre Stage"), Venue("loc-backstage", "Backstage", active = false)))

        // With false, both venues come back in save order.
        assertEquals(listOf("loc-centre", "loc-backstage"), latest(cache.queryLocations(false))!!.map { it.id })
        // With true, the venue saved with active = false is left out, so the flag filters on that
        // field.
        assertEquals(listOf("loc-centre"), latest(cache.queryLocations(true))!!.map { it.id })
    }
}

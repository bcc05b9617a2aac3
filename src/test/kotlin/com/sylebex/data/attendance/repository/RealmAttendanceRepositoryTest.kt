/*
 * Builds RealmAttendanceRepository over an empty Realm, with test remote config, the page size
 * PreferenceFactory reads from test preferences, and a fresh RefreshInProgressHolder. The test
 * saves two attendances made by the attendance helper, then reads the latest list each query
 * emits.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.attendance.refresh.RefreshInProgressHolder
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.preferences
import com.sylebex.testing.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored attendances: searched by name without accents and by industry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmAttendanceRepositoryTest {

    private val attendances = RealmAttendanceRepository(emptyRealm(), remoteConfig(),
        PreferenceFactory().getAttendancesPerPage(preferences()), RefreshInProgressHolder())

    /**
     * Ids are derived from the arguments: att-ada with Software gives person person-att-ada and
     * company ci-Software holding Industry industry-Software.
     */
    private fun attendance(id: String, first: String, last: String, industry: String) = Attendance().apply {
        _id = id
        person = UserProfile(_id = "person-$id", firstName = first, lastName = last)
        conferenceIndustry = Company("ci-$industry", Industry("industry-$industry", industry))
    }

    @Test
    fun savedAttendancesAreFoundByPlainNameAndByIndustry() {
        attendances.save(listOf(attendance("att-jose", "José", "Núñez", "Energy"), attendance("att-ada", "Ada", "Lovelace", "Software")))

        // The query is unaccented lower case while the stored name is José Núñez, so a match shows
        // that name search ignores both accents and case.
        assertEquals(listOf("att-jose"), latest(attendances.query(SearchQuery("jose nunez")))!!.map { it.id })
        // Software matches only through the industry name, since neither person's name contains
        // it.
        assertEquals(listOf("att-ada"), latest(attendances.query(SearchQuery("software")))!!.map { it.id })
    }
}

/*
 * Saves two Company rows, each wrapping an Industry, into RealmIndustryRepository and reads them
 * back with its list query and its name lookup.
 */
package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conference's industries: stored as downloaded, listed by name, and looked up by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmIndustryRepositoryTest {

    private val industries = RealmIndustryRepository(emptyRealm())

    @Test
    fun savedIndustriesAreListedByNameAndFoundByName() {
        industries.saveIndustries(listOf(Company("ci-software", Industry("ind-software", "Software")), Company("ci-energy", Industry("ind-energy", "Energy"))))

        // They were saved Software then Energy but listed Energy first, so the list is sorted by
        // name, not kept in save order.
        assertEquals(listOf("Energy", "Software"), latest(industries.getIndustries())!!.map { it.name })
        // The lowercase "software" finds the entry named "Software", so the lookup ignores case.
        // It returns the Company id, not the Industry id.
        assertEquals("ci-software", latest(industries.getIndustryName("software")))
    }
}

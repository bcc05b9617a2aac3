/*
 * Saves a page of two company appearances into an empty Realm through AppearanceRealmDataSource.
 * It then reads the page back by its index, by track type and by search text.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Company
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.tag.Tag
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.domain.refreshable.RefreshableListOptional
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.preferences
import com.sylebex.testing.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored companies' appearances: saved per page with its cache headers, listed per track type and searched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppearanceRealmDataSourceTest {

    private val source = AppearanceRealmDataSource(emptyRealm(), remoteConfig(), PreferenceFactory().getAppearancesPerPage(preferences()))

    /**
     * Ids derive from the arguments: appearance("app-acme", "Partner", "Acme", "Software") gives
     * track-Partner, company-app-acme and industry-Software.
     */
    private fun appearance(id: String, track: String, company: String, industry: String) = Appearance(id, track = Tag("track-$track", track),
        company = Company("company-$id", company, industry = Industry("industry-$industry", industry)))

    @Test
    fun savedPageIsListedPerTrackTypeAndSearchedByIndustry() {
        source.saveAt(RefreshableListOptional("Mon, 1 Jun", "etag-1", null,
            listOf(appearance("app-greengrid", "Startup", "GreenGrid", "Energy"), appearance("app-acme", "Partner", "Acme", "Software"))), 1)

        // The page's title is expected to hold the second constructor string, etag-1, and its url
        // the first.
        assertEquals(listOf("etag-1", "Mon, 1 Jun"), source.getByIndex(1)!!.let { listOf(it.title, it.url) })
        // Lowercase startup selects the Startup track, and below, software finds Acme through its
        // industry name, not its company name.
        assertEquals(listOf("app-greengrid"), latest(source.getAppearances("startup"))!!.map { it.id })
        assertEquals(listOf("app-acme"), latest(source.query(SearchQuery("software")))!!.map { it.id })
    }

    @Test
    fun pagesHoldTheConfiguredAppearancesPerPage() {
        // Nothing is saved in this test, yet count() is expected to give 200, the per-page value
        // from the preference passed to the source.
        assertEquals(200L, source.count())
    }
}

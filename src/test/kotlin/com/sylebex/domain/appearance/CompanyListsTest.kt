/*
 * Builds AppearanceRepositoryImpl over a factory whose disk side is AppearanceRealmDataSource on
 * an empty Realm and whose network side throws when read. Appearances are written straight into
 * Realm. GetPartnerAppearances and GetStageAppearances are then read through latest until two
 * groups appear, and groups reduces each group to its kind and appearance ids for comparison.
 */
package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Company
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.appearance.AppearanceRepositoryImpl
import com.sylebex.data.appearance.storage.AppearanceLocalSource
import com.sylebex.data.appearance.storage.AppearanceRealmDataSource
import com.sylebex.data.appearance.storage.AppearanceRemoteSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.preferences
import com.sylebex.testing.remoteConfig
import com.sylebex.testing.write
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Companies tab's Partners and Startups lists group the stored appearances by their track, in a fixed order of
 * groups, each sorted by company name; an empty group is left out, and a hidden, deleted or nameless appearance too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanyListsTest {

    private val realm = emptyRealm()
    private val repository = AppearanceRepositoryImpl(object : DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>() {
        // error() throws as soon as this getter is read, so any use of the network by the lists
        // fails the test.
        override val networkDataSource: AppearanceRemoteSource get() = error("the lists read the store alone")
        override val diskDataSource = AppearanceRealmDataSource(realm, remoteConfig(), PreferenceFactory().getAppearancesPerPage(preferences()))
    })

    /**
     * Each appearance gets its own company, with id "c-" plus the appearance id, and a track Tag
     * whose id and name are both the track argument.
     */
    private fun appearance(id: String, track: String, company: String, hidden: Boolean = false, deletedAt: String? = null) =
        Appearance(_id = id, track = Tag(_id = track, name = track), company = Company(_id = "c-$id", name = company),
            hidden = hidden, deletedAt = deletedAt)

    private fun groups(lists: List<Pair<String, List<Appearance>>>?) = lists!!.map { (kind, appearances) -> kind to appearances.map { it.id } }

    @Test
    fun partnersAndStartupsAreGroupedByTrackInTheirOrder() {
        // Expected outcome: a1 and a2 differ only in the case of their track but join one Partner
        // group, with a2 first by company name. a4 (deleted), a6 (hidden) and a7 (empty name) are
        // dropped, so ALPHA, holding only a7, disappears.
        realm.write { db ->
            db.insertOrUpdate(listOf(
                appearance("a1", "Partner", "Zeta Bank"), appearance("a2", "partner", "Acme"),
                appearance("a3", "Exhibitor", "MediBase"), appearance("a4", "Exhibitor", "Gone Ltd", deletedAt = "2026-11-01"),
                appearance("a5", "STARTUP", "GreenGrid"), appearance("a6", "STARTUP", "Solarix", hidden = true),
                appearance("a7", "ALPHA", ""), appearance("a8", "GROWTH", "ScaleUp")))
        }

        // The predicate makes latest wait for an emission that has exactly two groups.
        assertEquals(listOf("Exhibitor" to listOf("a3"), "Partner" to listOf("a2", "a1")),
            groups(latest(GetPartnerAppearances(repository).fetchElement()) { it.size == 2 }))
        assertEquals(listOf("GROWTH" to listOf("a8"), "STARTUP" to listOf("a5")),
            groups(latest(GetStageAppearances(repository).fetchElement()) { it.size == 2 }))
    }
}

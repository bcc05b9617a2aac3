package com.sylebex.data.search.algolia

import com.algolia.search.saas.Query
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.search.config.repository.SearchConfigConverter
import com.sylebex.data.search.network.SearchModule
import com.sylebex.data.search.timeslot.TimeslotHit
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import javax.net.ssl.HttpsURLConnection

/** The search client takes its key and indexes from the search config and its hosts from the settings, and finds sessions by text; the app reads the hits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchClientTest {

    // Backend points the remote-config search hosts ("algoliaReadHosts") at the stub server's TLS port.
    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val client = SearchModule().provideSearchClient(
        SearchConfigConverter(backend.appGson).parseSearchConfig(ConferenceConfig().getConfigValues()["remoteSearchDefaultConfig"] as String)!!,
        FirebaseRemoteConfig.getInstance()
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun sessionIndexIsSearchedByText() {
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustContext().socketFactory)

        // Parsed as AlgoliaSearchDataSource parses a page of session hits.
        val hits = SearchResultParser(TimeslotHit::class.java).parse(client.getIndex("schedule_timeslot").searchSync(Query("climate")))!!.hits!!

        assertEquals(listOf(Triple("slot-climate", "Future Societies", "Future Societies")), hits.map { Triple(it.id, it.location?.name, it.scheduleTrack?.name) })
    }
}

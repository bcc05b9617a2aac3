/*
 * Checks that ApiDiscoverySource, on the Retrofit API from DiscoveryModule, returns one group per
 * server-backed section that the remote config lists. Sections with a blank path are dropped
 * before fetching. Each remaining path is fetched and blocked on in turn, and every group is
 * reduced to its path and item ids.
 */
package com.sylebex.data.discovery.store

import com.sylebex.data.discovery.DiscoveryModule
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The People tab's server-backed sections (recommended, trending) are fetched under the paths remote config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiDiscoverySourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * One module instance supplies both the discovery API and the tab factory whose section paths
     * drive the fetches.
     */
    private val module = DiscoveryModule()
    private val source = ApiDiscoverySource(module.provideDiscoveryApi(backend.retrofit(true, backend.appGson)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun peopleSectionsAreFetchedByTheirConfiguredPaths() {
        backend.signIn()

        // Sections without a path are filtered out, so only server-backed sections are requested.
        val groups = module.provideRemoteTabFactory(backend.config).getSections().map { it.path }.filter { it.isNotBlank() }
            .map { source.fetchByPath(it).blockingGet() }

        // Both groups hold the same four attendances in different orders, so the check also proves
        // each path keeps its own server ordering.
        assertEquals(
            listOf("me/attendances/personalised" to listOf("att-bruno", "att-chiara", "att-dev", "att-emeka"),
                "me/attendances/featured" to listOf("att-chiara", "att-bruno", "att-dev", "att-emeka")),
            groups.map { group -> group.path to group.items.map { it.id } }
        )
    }
}

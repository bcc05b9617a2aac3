/*
 * Wires ContactsScanCountUseCase to a real ContactsScanRepository and ConnectionRepository, both
 * over one empty Realm and the stub backend. Connections arrive through the Apollo client with the
 * fallback-base-URL interceptor. Signed out, the export must fail with 401 and leave the
 * scan_emails table empty. Once signed in, with a company check-in added, it must count 2 and
 * write one e-mail row.
 */
package com.sylebex.domain.contactscount

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.factory.ApolloQueryService
import com.sylebex.data.factory.AttendeeListMapper
import com.sylebex.data.factory.ConnectionStatusMapper
import com.sylebex.data.feed.ConnectionRepository
import com.sylebex.data.feed.local.NetworkConnectionDataSource
import com.sylebex.data.feed.local.RealmDiskDataSource
import com.sylebex.data.me.contacts.scans.ContactsScanModule
import com.sylebex.data.me.contacts.scans.ContactsScanRepository
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSourceImpl
import com.sylebex.data.me.contacts.scans.source.ContactsScanRealmDataSource
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * "export connections to your email" asks the server to e-mail the user's contacts, then counts the kept
 * connections that name an attendee (a company's doesn't count); a refused export counts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsScanCountUseCaseTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val realm = emptyRealm()
    /**
     * The same links instance is passed to the use case, so what the test saves through it is what
     * the count reads.
     */
    private val links = ConnectionRepository(
        NetworkConnectionDataSource(
            ApolloQueryService(ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)),
            AttendeeListMapper(), ConnectionStatusMapper()
        ),
        RealmDiskDataSource(realm)
    )
    private val export = ContactsScanCountUseCase(
        ContactsScanRepository(
            ContactsScanRealmDataSource(realm),
            ContactsScanNetworkDataSourceImpl(ContactsScanModule().provideContactsScanApi(backend.retrofit(true, backend.appGson)))
        ),
        links
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theExportIsSentAndCountsTheConnectedAttendees() {
        // Not signed in: the server refuses the export.
        assertEquals(401, (export.execute(Unit).test().await().errors().single() as HttpException).code())
        assertEquals(0, backend.server.table("scan_emails").size())

        backend.signIn()
        // The company CheckIn carries only an appearance id. It is appended to the connections
        // fetched from the server and saved, and the count of 2 below is expected to leave it out.
        links.save(links.fetch().blockingFirst() + CheckIn("link-company", appearance = Appearance().apply { _id = "app-medibase" }))

        assertEquals(2, latest(export.execute(Unit).toObservable()))
        // The single row's owner must be the signed-in attendee's id.
        assertEquals(listOf("att-ada"), backend.server.table("scan_emails").map { it.asJsonObject["owner"].asString })
    }
}

/*
 * Checks UserFactory's disk source against a fresh Realm and a stub backend. When a user is saved
 * twice, only the social accounts of the last save remain, and the country and role rows already
 * in the store are left intact. A saved user's networks then show as connected through
 * SocialProfileRepository. The backend server is stopped after each test.
 */
package com.sylebex.data.user

import com.sylebex.core.models.country.Country
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.features.login.SocialProfileRepository
import com.sylebex.testing.Backend
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.write
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in user as stored on the phone (UserFactory's Realm source) and the social networks shown as connected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserFactoryRealmSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val realm = emptyRealm()
    private val factory = UserFactory(UserApiProvider().createApi(backend.retrofit(true, backend.appGson)), realm)
    private val local = factory.diskDataSource

    @After
    fun stop() = backend.server.stop()

    /**
     * Each call builds the same attendee with one SocialAccount per provider, whose id is
     * "social-" plus the provider, so ada("twitter") has the single account "social-twitter";
     * country and role carry only their ids, with no name or colour.
     */
    private fun ada(vararg providers: String) = Attendee("att-ada", "person-ada", publicRole = Tag("role-speaker"),
        person = UserProfile(_id = "person-ada", firstName = "Ada", lastName = "Lovelace", country = Country("country-ie"),
            socialAuthentications = RealmList(*providers.map { SocialAccount("social-$it", it) }.toTypedArray())))

    /**
     * Opens a Realm on the test configuration, runs block and closes the instance through use, so
     * block must map or copy what it reads before it returns.
     */
    private fun <T> stored(block: (Realm) -> T) = Realm.getInstance(realm).use(block)

    @Test
    fun savedUserKeepsItsCurrentSocialAccountsAndTheStoredCountryAndRole() {
        // The full country and role rows are stored first, so the test can show that saving an
        // attendee with id-only references does not blank their name or colour.
        realm.write {
            it.copyToRealm(Country("country-ie", "Ireland", "IE"))
            it.copyToRealm(Tag("role-speaker", colorHex = "#00f"))
        }

        local.saveUser(ada("twitter", "github"))
        // The second save drops github, and the assertion below expects its account row to be gone
        // from the store altogether.
        local.saveUser(ada("twitter"))

        assertEquals(listOf("social-twitter"), stored { db -> db.where(SocialAccount::class.java).findAll().map { it.id } })
        // copyFromRealm detaches the attendee so its fields can still be read after stored has
        // closed the instance.
        val user = stored { db -> db.copyFromRealm(db.where(Attendee::class.java).findFirst()!!) }
        assertEquals(listOf("Ireland", "#00f"), listOf(user.person!!.country!!.name, user.publicRole!!.colorHex))
    }

    @Test
    fun socialNetworksOfTheSignedInUserShowAsConnected() {
        local.saveUser(ada("twitter"))

        val shown = latest(SocialProfileRepository(UserRepository(factory), RealmTransactionRunner(realm)).fetchProfiles())!!

        assertEquals(listOf(NetworkType.TWITTER), shown.filter { it.isConnected }.map { it.networkType })
    }
}

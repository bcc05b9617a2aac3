/*
 * Exercises PerksRepositoryImpl, wired from a remote source that calls the backend's server
 * through Retrofit and a Realm source over a freshly named database. Each test signs in first. It
 * then lists perks from the API and may save them, redeem one or read the stored perks back
 * through Rx observables. The latest helper pumps the Robolectric main looper so that observables
 * bound to Realm can emit. The server stops after every test.
 */
package com.sylebex.data.perks

import android.os.Looper
import com.sylebex.core.models.LibraryModule
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.data.perks.datasource.RealmPerksDataSource
import com.sylebex.data.perks.datasource.RemotePerksDataSource
import com.sylebex.data.perks.di.PerkApiModule
import com.sylebex.data.realm.rx.RealmRxFactory
import com.sylebex.testing.Backend
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Perks are listed from the API, kept per company, and redeemed at the perk's own URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerksRepositoryImplTest {

    /**
     * Holds the local HTTP server, the app's Gson and the config shared with the remote source.
     * signIn must run before any call that needs a user.
     */
    private val backend = Backend(RuntimeEnvironment.getApplication())
    // Configured as the app's RealmModule2 (not compiled yet) configures it; stubs/realm keeps it in memory.
    private val realm = Realm.init(RuntimeEnvironment.getApplication()).let { RealmConfiguration.Builder() }
        .name("perks-${System.nanoTime()}").rxFactory(RealmRxFactory()).modules(Realm.getDefaultModule(), LibraryModule()).build()
    /**
     * Both sources are real. The remote one talks to the backend with the app's Gson, and the
     * Realm one writes to the database configured above. Results therefore reflect both the server
     * and storage.
     */
    private val repository = PerksRepositoryImpl(
        RemotePerksDataSource(PerkApiModule().providePerkApi(backend.retrofit(true, backend.appGson)), backend.config),
        RealmPerksDataSource(realm)
    )

    @After
    fun stop() = backend.server.stop()

    /** Drives the main looper (the disk source opens Realm there) until [source] emits, ends or fails, or 10 s pass. */
    private fun <T> latest(source: Observable<T>): T? {
        // test() subscribes at once and records values, errors and completion without blocking the
        // thread.
        val observer = source.test()
        val end = System.currentTimeMillis() + 10_000
        // The loop stops at the first value, the first error, completion or the deadline,
        // whichever comes first.
        while (observer.errorCount() == 0 && observer.completions() == 0L && observer.values().isEmpty() && System.currentTimeMillis() < end) {
            // Idling the main looper runs the tasks Realm posted there. The 10 ms sleep gives
            // network threads time to progress between passes.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // An error makes the test fail with the recorded cause instead of returning null.
        observer.assertNoErrors()
        // Returns the last value seen, or null if the deadline passed first. It disposes so the
        // subscription does not outlive the call.
        return observer.values().lastOrNull().also { observer.dispose() }
    }

    /**
     * Maps each perk id to alreadyResponded from a fresh API load, so every call reflects the
     * server's current state.
     */
    private fun responded() = repository.loadPerks().blockingGet().associate { it.id to it.alreadyResponded }

    @Test
    fun redeemedPerkIsMarkedAsResponded() {
        backend.signIn()
        // Before any redemption, none of the three perks is marked as responded.
        assertEquals(mapOf("perk-cloud" to false, "perk-breakfast" to false, "perk-workshop" to false), responded())
        // Saving the loaded list into Realm lets observePerks show the redemption later. The
        // redeem URL comes from the perk itself.
        val cloud = repository.loadPerks().blockingGet().also { repository.save(it) }.single { it.id == "perk-cloud" }

        // andThen turns the finished redeem into a single emission of 0. latest therefore returns
        // once the call completes, and it rethrows if the call failed.
        latest(repository.redeemPerk(cloud.redeemUrl!!, RedeemUrlRequestBody(email = "ada.lovelace@example.org", eventIds = listOf(cloud.id)))
            .andThen(Observable.just(0)))

        // A fresh load now marks only perk-cloud as responded.
        assertEquals(mapOf("perk-cloud" to true, "perk-breakfast" to false, "perk-workshop" to false), responded())
        // The server's answer names the redeemed perk, and the kept perks show it redeemed at once.
        assertEquals(mapOf("perk-cloud" to true, "perk-breakfast" to false, "perk-workshop" to false), latest(repository.observePerks())!!.associate { it.id to it.alreadyResponded })
    }

    @Test
    fun perkWithoutSpacesCannotBeRedeemed() {
        backend.signIn()
        val breakfast = repository.loadPerks().blockingGet().single { it.id == "perk-breakfast" }

        // test() records the failure of the redeem Completable, and single() requires exactly one
        // error.
        val error = repository.redeemPerk(breakfast.redeemUrl!!, RedeemUrlRequestBody(eventIds = listOf(breakfast.id))).test().errors().single()

        // The server answers 422 for this perk, which arrives as a Retrofit HttpException.
        assertEquals(422, (error as HttpException).code())
    }

    @Test
    fun companyPerksAreStoredAndShownForThatCompanyOnly() {
        backend.signIn()

        // fetchPerksByIds takes the company id and emits only that company's perks.
        assertEquals(listOf("perk-cloud"), latest(repository.fetchPerksByIds("app-greengrid"))!!.map { it.id })
        // observePerks reads from Realm, so seeing the same list here shows that the fetch stored
        // it.
        assertEquals(listOf("perk-cloud"), latest(repository.observePerks())!!.map { it.id })
    }
}

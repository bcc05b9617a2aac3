/*
 * TrackTypeRepository wraps a factory that downloads track types from the backend and stores them
 * in a freshly named Realm. save writes tags directly. reset downloads the list and replaces the
 * stored tags, completing or failing as a Completable. stored() reads the Tag table back as id and
 * colour pairs.
 */
package com.sylebex.data.tracktype

import com.sylebex.core.models.LibraryModule
import com.sylebex.core.models.tag.Tag
import com.sylebex.testing.Backend
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reference data (here the track types) is downloaded and replaces what the database held. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackTypeRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    // Configured with the modules of the app's RealmModule2 (which does not compile yet); stubs/realm keeps it in memory.
    private val realm = Realm.init(RuntimeEnvironment.getApplication()).let { RealmConfiguration.Builder() }
        .name("tracktypes-${System.nanoTime()}").modules(Realm.getDefaultModule(), LibraryModule()).build()
    /**
     * reset goes through the factory to both the API and the database.
     */
    private val repository = TrackTypeRepository(TrackTypeFactory(TrackTypeApiProvider().createApi(backend.retrofit(true)), realm))

    @After
    fun stop() = backend.server.stop()

    /**
     * Opens and closes its own instance, so it sees every committed write.
     */
    private fun stored() = Realm.getInstance(realm).use { db -> db.where(Tag::class.java).findAll().map { it._id to it.colorHex } }

    @Test
    fun resetReplacesStoredTrackTypesWithTheServerList() {
        // An old tag that the server list does not contain.
        repository.save(listOf(Tag("tracktype-old", "Old")))

        repository.reset().blockingAwait()

        // The old tag is gone. Sorting by id in descending order keeps the check independent of
        // storage order.
        assertEquals(listOf("tracktype-startup" to "#43A047", "tracktype-partner" to "#FB8C00"), stored().sortedByDescending { it.first })
    }

    @Test
    fun failedDownloadKeepsWhatWasStored() {
        repository.save(listOf(Tag("tracktype-old", "Old")))
        // With the server stopped, the download cannot succeed.
        backend.server.stop()

        // awaitDone allows up to 30 s for the connection failure, and exactly one error must be
        // reported.
        assertEquals(1, repository.reset().test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS).errorCount())
        // The old tag survives with its colour still null, so a failed download deletes nothing.
        assertEquals(listOf("tracktype-old" to null), stored())
    }
}

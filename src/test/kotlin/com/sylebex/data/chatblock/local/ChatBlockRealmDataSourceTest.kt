/*
 * Runs ChatBlockRealmDataSource on the app's own Realm configuration and migration. The test
 * subscribes to the block stream, then saves, looks up, overwrites and deletes one block. After
 * each step it idles the main looper, so Realm's change notifications arrive before it checks that
 * the stream emitted again and what the stream now holds.
 */
package com.sylebex.data.chatblock.local

import android.os.Looper
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.di2.RealmModule2
import com.sylebex.data.misc.di.AppRealmMigration
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatBlockRealmDataSourceTest {

    @Test
    fun blocksAreWrittenQueriedUpdatedAndDeletedWhileTheStreamFollows() {
        // Realm must be initialised before RealmModule2 builds its configuration.
        Realm.init(RuntimeEnvironment.getApplication())
        val store = ChatBlockRealmDataSource(RealmModule2().provideRealmConfiguration(AppRealmMigration()))
        val stream = store.chatBlockStream.test()
        idle()
        // Counting emissions lets each step prove a fresh emission, rather than reading the old
        // list again.
        fun emitted() = stream.values().size
        // Only block-1's entries are picked, so other stored blocks cannot affect the checks.
        fun blocked() = stream.values().last().filter { it._id == "block-1" }.map { it.attendanceId }

        var before = emitted()
        store.saveChatBlock(BlockedUser("block-1", "attendance-1"))
        idle()
        assertTrue(emitted() > before)
        assertEquals(listOf("attendance-1"), blocked())

        val found = store.getChatBlockResource("attendance-1").test()
        idle()
        // The lookup is by attendance id, and the resource's value is the whole block.
        assertEquals("block-1", found.values().single().value!!._id)

        before = emitted()
        // Saving the same _id with a new attendance id replaces the entry: blocked() then holds
        // only attendance-2, not two entries.
        store.saveChatBlock(BlockedUser("block-1", "attendance-2"))
        idle()
        assertTrue(emitted() > before)
        assertEquals(listOf("attendance-2"), blocked())

        before = emitted()
        store.deleteChatBlock(BlockedUser("block-1", "attendance-2"))
        idle()
        assertTrue(emitted() > before)
        assertEquals(emptyList<String>(), blocked())
        // Disposing ends the subscription the test opened on the stream.
        stream.dispose()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

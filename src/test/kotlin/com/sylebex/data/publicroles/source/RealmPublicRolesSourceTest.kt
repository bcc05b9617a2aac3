/*
 * Saves two role lists in a row into an empty Realm through RealmPublicRolesSource, then reads the
 * Tag and Role tables directly. The second list holds only the speaker, so both the press tag and
 * its type must be gone afterwards.
 */
package com.sylebex.data.publicroles.source

import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.testing.emptyRealm
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored public roles are replaced by each downloaded list, roles missing from it dropped with their type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmPublicRolesSourceTest {

    /**
     * A fresh, empty database configuration, so no other test's data is present.
     */
    private val realm = emptyRealm()
    private val source = RealmPublicRolesSource(realm)

    @Test
    fun rolesMissingFromANewListAreDropped() {
        source.save(listOf(Tag("role-speaker", publicRoleType = Role("type-speaker", "Speaker")), Tag("role-press", publicRoleType = Role("type-press", "Press"))))
        source.save(listOf(Tag("role-speaker", publicRoleType = Role("type-speaker", "Speaker"))))

        // Realm.getInstance opens a separate instance, and use closes it when the block ends.
        Realm.getInstance(realm).use { db ->
            assertEquals(listOf("role-speaker"), db.where(Tag::class.java).findAll().map { it.id })
            // The Role type of the dropped tag is removed too, leaving one type row.
            assertEquals(listOf("type-speaker"), db.where(Role::class.java).findAll().map { it.id })
        }
    }
}

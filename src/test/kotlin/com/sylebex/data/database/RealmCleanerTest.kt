/*
 * Checks the sign-out clearing done by the Realm cleaner that RealmModule2 provides. The test
 * seeds one attendee with a nested profile and social account, plus a separate cached attendance
 * that has per-user fields set. It runs clearAll to completion, then reopens the same
 * configuration to see which rows were deleted and which were only reset.
 */
package com.sylebex.data.database

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.di2.RealmModule2
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.write
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-out clearing: the user's own data goes, the cached attendances lose their per-user parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmCleanerTest {

    private val realm = emptyRealm()

    @Test
    fun clearingRemovesTheUsersAccountsAndResetsCachedAttendances() {
        // One write copies the attendee together with its nested profile and social account, so
        // each of those tables holds a row before clearing.
        realm.write { db ->
            db.copyToRealm(Attendee("att-ada", "person-ada", person = UserProfile(_id = "person-ada", phoneNumber = "+353 1",
                socialAuthentications = RealmList(SocialAccount("social-tw", "twitter").apply { extra = "person-ada" }))))
            // This attendance has non-default values in all three per-user fields, so resetting
            // each one shows up in the check.
            db.copyToRealm(Attendance().apply { _id = "att-bruno"; mutualConnectionsCount = 3; primary = "etag-1"; secondary = "Mon, 1 Jan" })
        }

        // blockingAwait makes the test wait for the clearing to finish; otherwise the counts below
        // could be read before anything is deleted.
        RealmModule2().provideRealmCleaner(realm).clearAll().blockingAwait()

        Realm.getInstance(realm).use { db ->
            assertEquals(listOf(0L, 0L), listOf(db.where(Attendee::class.java).count(), db.where(SocialAccount::class.java).count()))
            // The profile row is still there but its phone number is null, so profiles are reset
            // rather than deleted.
            assertEquals(null, db.where(UserProfile::class.java).findFirst()!!.phoneNumber)
            val bruno = db.where(Attendance::class.java).findFirst()!!
            // The count goes back to 0 and both strings go to null; the row itself stays.
            assertEquals(listOf<Any?>(0, null, null), listOf(bruno.mutualConnectionsCount, bruno.primary, bruno.secondary))
        }
    }
}

package com.sylebex.data.attendance.similar.source

import com.sylebex.testing.emptyRealm
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Before an attendee's similar attendees were ever fetched, the stored headers are empty, so the fetch is unconditional. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalSimilarAttendanceDataSourceImplTest {

    @Test
    fun nothingStoredGivesNoHeaders() {
        val stored = LocalSimilarAttendanceDataSourceImpl(emptyRealm()).observeById("att-bruno").test()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        stored.assertNoErrors()
        assertFalse(stored.values().single().hasValue())
    }
}

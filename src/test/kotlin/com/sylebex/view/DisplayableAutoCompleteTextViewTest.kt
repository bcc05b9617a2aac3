/*
 * Writes a SavedState holding an id and a name into a Parcel, rewinds it, and reads it back with
 * the test's class loader. The result goes to a freshly built DisplayableAutoCompleteTextView, and
 * the test then reads the selected item's id. Going through the parcel checks that the id survives
 * writing and reading, not just that the in-memory object holds it.
 */
package com.sylebex.view

import android.os.Parcel
import android.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The picked item outlives the app's process: its saved state goes through a parcel and comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisplayableAutoCompleteTextViewTest {

    @Test
    fun thePickedItemIsRestoredFromAParcel() {
        val saved = DisplayableAutoCompleteTextView.SavedState(AbsSavedState.EMPTY_STATE).apply { id = "city-berlin"; name = "Berlin" }
        // setDataPosition(0) rewinds the parcel so readParcelable starts at what was just written.
        val parcel = Parcel.obtain().apply { writeParcelable(saved, 0); setDataPosition(0) }
        // An empty attribute set is enough to build the view.
        val field = DisplayableAutoCompleteTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())

        field.onRestoreInstanceState(parcel.readParcelable(javaClass.classLoader)!!)
        assertEquals("city-berlin", field.getSelectedItemTextPair().first?.id)
    }
}

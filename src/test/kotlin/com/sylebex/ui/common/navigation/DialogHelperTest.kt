/*
 * Checks the one-button text dialog from DialogHelper on a real activity that Robolectric builds.
 * The test shows the dialog, finds it through ShadowDialog, closes it with the positive button or
 * by cancelling, and then drains the main looper before reading the counter. The counter carries
 * over between the two dialogs, so the second assertion expects 2 rather than 1.
 */
package com.sylebex.ui.common.navigation

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A one-button dialog runs its action once, whether OK is tapped or the dialog is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogHelperTest {

    @Test
    fun okAndCancelEachRunTheActionOnce() {
        // setup() takes the activity through create, start and resume, so the helper has a live
        // activity to show its dialogs on.
        val helper = DialogHelper(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        var confirmed = 0

        helper.showTextDialog(message = "Saved", confirmAction = { confirmed++ })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs anything the click posted, so an action that is posted
        // rather than run inline is counted before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)

        helper.showTextDialog(message = "Saved", confirmAction = { confirmed++ })
        // Cancelling instead of tapping a button is the second path that must lead to the same
        // action.
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, confirmed)
    }
}

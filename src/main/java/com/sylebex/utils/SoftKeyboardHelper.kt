/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager; a null view or a
 * missing service makes either call do nothing.
 */
package com.sylebex.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * this class is responsible for showing/hiding the soft keyboard
 */
class SoftKeyboardHelper(private val context: Context) {

    fun showKeyboard(view: View?) {
        if (view != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
                // SHOW_IMPLICIT requests the keyboard without the explicit flag, so the system may
                // decline to show it.
                showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    fun hideKeyboard(view: View?) {
        if (view != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
                hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

}

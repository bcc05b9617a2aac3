/*
 * Makes a clickable span that sends clicks to a listener that can be cleared. A click collapses
 * the selection to the start, redraws and then calls the listener. The default link styling
 * applies only when underlined is set.
 */
package com.sylebex.view

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkSpan(
    private var listener: View.OnClickListener?,
    private var underlined: Boolean,
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The clicked view must be a TextView holding Spannable text, or these casts throw.
        val text = (view as TextView).text as Spannable

        Selection.setSelection(text, 0)

        view.invalidate()

        listener?.onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (underlined) {
            super.updateDrawState(ds)
        }
    }

    fun clearListener() {
        this.listener = null
    }
}

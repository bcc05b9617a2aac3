/*
 * Inserts a dash after the first four typed characters, so "12345" becomes "1234-5". Nothing is
 * inserted while text is being deleted, which lets the user remove the dash, or when a dash
 * already sits at index 4. selfChanging blocks the afterTextChanged call that replace itself
 * triggers.
 */
package com.sylebex.view

import android.text.Editable
import android.text.TextWatcher

class DashFormatWatcher : TextWatcher {

    companion object {

        private const val DASH_POSITION = 4
    }

    private var selfChanging = false

    private var deleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Fewer characters replacing the old ones than were there counts as a deletion.
        deleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //do nothing
    }

    override fun afterTextChanged(s: Editable) {
        if (selfChanging || deleting) {
            return
        }

        if (s.length > DASH_POSITION && s.subSequence(DASH_POSITION, DASH_POSITION + 1).toString() == "-") {
            return
        }

        selfChanging = true

        var value = ""
        // Shorter text is left as is, while exactly four characters, such as "1234", become
        // "1234-".
        if (s.length >= DASH_POSITION) {
            value = s.subSequence(0, DASH_POSITION).toString()
            value += "-"

            if (s.length > DASH_POSITION) {
                value += s.subSequence(DASH_POSITION, s.length).toString()
            }

            s.replace(0, s.length, value)
        }

        selfChanging = false
    }
}

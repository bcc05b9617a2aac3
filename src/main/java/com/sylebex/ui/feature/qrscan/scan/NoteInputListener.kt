/*
 * Declares a single callback for changes to the note text.
 */
package com.sylebex.ui.feature.qrscan.scan

interface NoteInputListener {

    fun onNoteTextChanged(text: String)

}

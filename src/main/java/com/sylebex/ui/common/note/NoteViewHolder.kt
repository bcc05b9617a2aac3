/*
 * Shows the content text of one note; bind forwards to bindNote.
 */
package com.sylebex.ui.common.note

import android.view.View
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.record.AttendanceRecord as Note
import com.collision.R

class NoteViewHolder(view: View) : BaseViewHolder<Note>(view) {

    override fun bind(item: Note) {
        bindNote(item)
    }

    /**
     * Looked up once when the holder is built; the cast fails if noteContent in the layout is not
     * a TextView.
     */
    private val noteText: TextView = itemView.findViewById<View>(R.id.noteContent) as TextView

    fun bindNote(data: Note) {
        noteText.text = data.content
    }
}

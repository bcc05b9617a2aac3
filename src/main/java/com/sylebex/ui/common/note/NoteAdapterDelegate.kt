/*
 * Inflates note rows from the note_item layout for a delegate adapter, where each item is an
 * AttendanceRecord referred to as Note.
 */
package com.sylebex.ui.common.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.record.AttendanceRecord as Note
import com.collision.R

class NoteAdapterDelegate : ClickableDelegate<Note, NoteViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup): NoteViewHolder = createNoteViewHolder(parent)

    protected fun createNoteViewHolder(parent: ViewGroup): NoteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.note_item, parent, false)
        return NoteViewHolder(itemView)
    }

    /**
     * Returns true for every item, so this delegate does no type check of its own.
     */
    override fun isForViewType(item: Note, items: List<Note>, position: Int): Boolean = true

}

/*
 * Binds an attendance row in remove mode. The base holder fills the row, the remove label is
 * shown, and a tap anywhere on the row sends its position into the caller's relay.
 */
package com.sylebex.ui.feature.search.attendance.viewholder

import android.view.View
import android.widget.TextView
import com.sylebex.core.models.contact.Attendance
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendeeViewHolder
import com.collision.R
import com.jakewharton.rxrelay2.Relay

class AttendeeRemoveViewHolder(itemView: View, imageLoader: ImageLoader) : AttendeeViewHolder<Attendance>(itemView, imageLoader) {

    private val removeButton = itemView.findViewById<TextView>(R.id.attendeeItemRemove)

    fun bind(item: Attendance, position: Int, clickRelay: Relay<Int>) {
        super.bind(item)
        itemView.setOnClickListener(RemoveClickListener(clickRelay, position))
        removeButton.visibility = View.VISIBLE
    }

    private class RemoveClickListener(private val clickRelay: Relay<Int>, private val position: Int)
        : View.OnClickListener {
        override fun onClick(v: View) {
            // Emits the position captured at bind time, not one looked up at click time.
            clickRelay.accept(position)
        }
    }

}

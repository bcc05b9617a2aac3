/*
 * Binds an attendance row in add mode. The base holder fills the row, the add icon is shown, and a
 * tap anywhere on the row sends the row's position into the caller's relay.
 */
package com.sylebex.ui.feature.search.attendance.viewholder

import android.view.View
import android.widget.ImageView
import com.sylebex.core.models.contact.Attendance
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendeeViewHolder
import com.collision.R
import com.jakewharton.rxrelay2.Relay

class AttendeeAddViewHolder(itemView: View, imageLoader: ImageLoader) : AttendeeViewHolder<Attendance>(itemView, imageLoader) {

    private val addButton = itemView.findViewById<ImageView>(R.id.attendeeItemAdd)

    fun bind(item: Attendance, position: Int, clickRelay: Relay<Int>) {
        super.bind(item)
        // The listener is replaced on every bind, so a recycled view reports the position it was
        // last bound to.
        itemView.setOnClickListener(AddClickListener(clickRelay, position))
        addButton.visibility = View.VISIBLE
    }

    private class AddClickListener(private val clickRelay: Relay<Int>, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            clickRelay.accept(position)
        }
    }

}

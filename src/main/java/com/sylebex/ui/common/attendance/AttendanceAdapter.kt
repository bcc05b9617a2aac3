/*
 * Delegate that claims every attendance item and creates an AttendanceItemViewHolder for each row
 * from the item_attendance layout.
 */
package com.sylebex.ui.common.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.imagecore.ImageLoader
import com.collision.R

class AttendanceAdapter : ClickableDelegate<AttendanceItem, AttendanceItemViewHolder>() {
    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws.
     */
    lateinit var appImageLoader: ImageLoader
    /**
     * Read only when a holder is created, so changing it later affects only holders created
     * afterwards.
     */
    var showOrganizer = false

    override fun isForViewType(item: AttendanceItem, items: List<AttendanceItem>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup) : AttendanceItemViewHolder {
        val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_attendance, parent, false)

        return AttendanceItemViewHolder(layout, appImageLoader, showOrganizer)
    }
}

/*
 * Delegate that claims list positions holding a User and creates an AttendanceViewHolder for them,
 * inflating the attendance row without attaching it to the parent and handing each holder the
 * shared image loader.
 */
package com.sylebex.ui.common.tags.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.User
import com.sylebex.databinding.AttendanceListItemBinding
import com.sylebex.imagecore.ImageLoader

class AttendanceListAdapter : ClickableDelegate<Nameable, AttendanceViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, since reading an unset lateinit
     * property throws.
     */
    lateinit var appImageLoader: ImageLoader

    public override fun onCreateViewHolder(parent: ViewGroup): AttendanceViewHolder {
        val binding = AttendanceListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttendanceViewHolder(binding, appImageLoader)
    }

    /**
     * Tests items[position] rather than item, so any Nameable that is not a User is left to
     * another delegate.
     */
    override fun isForViewType(item: Nameable, items: List<Nameable>, position: Int): Boolean {
        return items[position] is User
    }

}

/*
 * Fills one add-on row: it looks up the icon and name views once, then sets them from each
 * ChannelAddOn's resources.
 */
package com.sylebex.ui.feature.home.chats.channel.input.addons

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.ui.feature.home.chats.channel.input.ChannelAddOn
import com.collision.R

class AddOnViewHolder(view: View) : BaseViewHolder<ChannelAddOn>(view) {

    private val addOnIcon: ImageView = itemView.findViewById(R.id.addOnIcon)
    private val addOnName: TextView = itemView.findViewById(R.id.addOnName)

    /**
     * Both fields are resource IDs, so the values shown come from app resources.
     */
    override fun bind(data: ChannelAddOn) {
        addOnIcon.setImageResource(data.iconRes)
        addOnName.setText(data.nameRes)
    }
}

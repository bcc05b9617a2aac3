/*
 * View holder for a social network row that shows the item's icon, using its `rank` value as a
 * drawable resource id.
 */
package com.sylebex.ui.common.socialnetwork.adapter

import android.view.View
import android.widget.ImageView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.social.SocialNetworkUi
import com.collision.R

class SocialNetworkViewHolder(view: View) : BaseViewHolder<Any>(view) {

    /**
     * Looked up once when the holder is created and reused on each bind.
     */
    private val iconView: ImageView = itemView.findViewById<View>(R.id.socialNetworkIcon) as ImageView

    override fun bind(data: Any) {
        // The item must be a SocialNetworkUi, or the cast throws.
        bindNetwork(data as SocialNetworkUi)
    }

    fun bindNetwork(data: SocialNetworkUi) {
        iconView.setImageResource(data.rank)
    }
}

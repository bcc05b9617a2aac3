/*
 * Fills a perk row from an Offer: title and description, company logo, background and status.
 * spacesAvailable and alreadyResponded are nullable Booleans compared against explicit values.
 * Together they pick the disabled background, whether the status text is enabled, and which of
 * PerkView's three statuses is shown. setOnActionClick puts the tap handler on that status text.
 */
package com.sylebex.ui.common.perk

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.redeem.Offer
import com.sylebex.imagecore.ImageLoader
import com.sylebex.view.PerkView
import com.collision.R

class PerkViewHolder(
        view: View,
        private val showActionButton: Boolean,
        private val imageLoader: ImageLoader
) : BaseViewHolder<Any>(view) {

    private val statusText: TextView = itemView.findViewById(R.id.perkStatus)
    private val perkView: PerkView = itemView.findViewById(R.id.perkView)
    private val perkIcon: AppCompatImageView = itemView.findViewById(R.id.perkIcon)
    private val rootLayout: ConstraintLayout = itemView.findViewById(R.id.perkRootLayout)

    override fun bind(item: Any) {
        // The cast throws ClassCastException for anything other than an Offer.
        bindPerk(item as Offer)
    }

    fun bindPerk(perk: Offer) {
        // The status text is visible only when redeemUrl is neither null nor empty.
        statusText.visibility = if (perk.redeemUrl.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        perkView.setTitleAndDescription(perk.title, perk.offerDescription)
        // showActionButton only sets the icon's visibility; the logo is still loaded when the icon
        // is hidden.
        perkIcon.visibility = if (showActionButton) View.VISIBLE else View.GONE
        // A null appearance or company passes null to the loader, which clears the icon and
        // cancels an earlier load for this row.
        imageLoader.load(itemView.context, perk.appearance?.company?.logoUrl, perkIcon)

        // A null spacesAvailable takes the else branch, the same as true.
        if (perk.spacesAvailable == false) {
            rootLayout.background = itemView.context.getDrawable(R.drawable.on_surface_disabled_color_selector)
            statusText.background = itemView.context.getDrawable(R.drawable.on_surface_disabled_color_selector)
        } else {
            rootLayout.background = itemView.context.getDrawable(R.drawable.surface_color_selector)
            statusText.background = itemView.context.getDrawable(R.drawable.surface_color_selector)
        }

        // Both values must be exact: alreadyResponded = false with spacesAvailable = null leaves
        // the text disabled. On a disabled view, Android does not call the click listener.
        statusText.isEnabled = perk.alreadyResponded == false && perk.spacesAvailable == true

        bindStatus(perk)
    }

    /**
     * No spaces wins over the response state. If spacesAvailable is not false and alreadyResponded
     * is null, no status method runs, so the row keeps whatever status PerkView showed before.
     */
    private fun bindStatus(offer: Offer){
        if (offer.spacesAvailable == false) {
            perkView.showStatusThree()
        } else if (offer.alreadyResponded == false) {
            perkView.showStatusOne()
        } else if (offer.alreadyResponded == true) {
            perkView.showStatusTwo()
        }
    }

    fun setOnActionClick(onActionClick: () -> Unit) {
        statusText.setOnClickListener { onActionClick() }
    }
}

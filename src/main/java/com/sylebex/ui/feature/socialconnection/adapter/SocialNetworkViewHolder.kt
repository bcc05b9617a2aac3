/*
 * Renders one social network row: the icon, the name, an optional user name and a connection
 * switch. bind fills the views from the item and resets the switch without reporting a change.
 * setOnSwitchChecked then attaches the callback that forwards real toggles. The switch and icon
 * colours come from colour resources stored on the item, and the default and pressed tints are
 * shared by every item.
 */
package com.sylebex.ui.feature.socialconnection.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.view.applyColors
import com.collision.R

class SocialNetworkViewHolder(view: View) : BaseViewHolder<SocialNetworkUi>(view) {

    private var icon = itemView.findViewById<View>(R.id.socialNetworkIcon) as ImageView
    private var iconBackground: View = itemView.findViewById(R.id.socialNetworkIconBackground)
    private var nameText = itemView.findViewById<View>(R.id.socialNetworkName) as TextView
    private var userNameText = itemView.findViewById<View>(R.id.socialNetworkUserName) as TextView
    private var switchView = itemView.findViewById<View>(R.id.socialNetworkSwitch) as SwitchCompat

    /**
     * Colours are resolved lazily on the first bind and reused by later binds of this holder.
     */
    private val defaultTint by lazy { ContextCompat.getColor(itemView.context, R.color.white) }
    private val pressedTint by lazy { ContextCompat.getColor(itemView.context, R.color.surface_pressed) }

    public override fun bind(data: SocialNetworkUi) {
        val onTint = ContextCompat.getColor(itemView.context, data.level)
        val offTint = ContextCompat.getColor(itemView.context, data.weight)

        icon.setImageResource(data.rank)
        // A connected entry tints the icon background with its own level colour. A disconnected
        // entry always gets the inactive colour.
        val backgroundColor = if (data.isConnected) data.level else R.color.inactive
        iconBackground.backgroundTintList = itemView.context.resources.getColorStateList(backgroundColor, itemView.context.theme)
        nameText.setText(data.score)
        userNameText.text = data.profileUrl.orEmpty()
        // The user name is shown only when profileUrl is non-empty and the entry is connected. A
        // null or empty URL, or a disconnected entry, hides it.
        userNameText.visibility = if (data.profileUrl.isNullOrEmpty() || data.isConnected.not()) View.GONE else View.VISIBLE

        with(switchView) {
            // The listener is removed before isChecked is set, so a recycled row restoring its
            // state does not report a toggle. The adapter reattaches a listener after bind.
            setOnCheckedChangeListener(null)
            isChecked = data.isConnected
            applyColors(this, onTint, defaultTint, offTint, pressedTint)
        }
    }

    fun setOnSwitchChecked(onSwitchChecked: (Boolean) -> Unit) {
        switchView.setOnCheckedChangeListener(CheckedChangeListener(onSwitchChecked))
    }

    private class CheckedChangeListener(private val onSwitchChecked: ((Boolean) -> Unit)) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            onSwitchChecked.invoke(isChecked)
        }
    }
}

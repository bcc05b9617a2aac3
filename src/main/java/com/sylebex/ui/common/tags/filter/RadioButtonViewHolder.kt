/*
 * Shows a SyncItem's id as a radio button label, checked according to isEnabled.
 */
package com.sylebex.ui.common.tags.filter

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.sync.api.SyncItem
import com.collision.R

class RadioButtonViewHolder(view: View) : BaseViewHolder<SyncItem>(view) {

    private val radioButton = itemView.findViewById<View>(R.id.subitem) as AppCompatRadioButton

    override fun bind(data: SyncItem) {
        radioButton.text = data.id
        radioButton.isChecked = data.isEnabled
    }

    fun bindWithListener(data: SyncItem, action: (Boolean) -> Unit) {
        // Clearing the listener first keeps bind's isChecked update from firing the previous
        // item's action when this view is reused.
        radioButton.setOnCheckedChangeListener(null)
        bind(data)
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            action(isChecked)
        }
    }

}

/*
 * Creates and binds the checkbox rows for topic items in a delegate adapter. When a box is
 * toggled, the new checked state is written onto the item, and the item is then pushed through the
 * delegate's click relay.
 */
package com.sylebex.ui.feature.onboarding.themes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.themeview.ConferenceTopicUiModel
import com.collision.R

/**
 * Delegate for subitem
 *
 */
class CheckboxSubitemDelegate : ClickableDelegate<ConferenceTopicUiModel, CheckboxSubitemViewHolder>() {

    /**
     * Accepts every item, so in any adapter holding this delegate it handles each row.
     */
    override fun isForViewType(item: ConferenceTopicUiModel, items: List<ConferenceTopicUiModel>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): CheckboxSubitemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CheckboxSubitemViewHolder(inflater.inflate(R.layout.item_checkbox_filter_subitem, parent, false))
    }

    override fun onBindViewHolder(item: ConferenceTopicUiModel, holder: CheckboxSubitemViewHolder, payloads: List<Any?>) {
        holder.bindWithAction(item) {
            // The state is stored before the item is emitted, so anything listening to the relay
            // reads the updated isEnabled.
            item.isEnabled = it
            clickRelay.accept(item)
        }
    }

}

/*
 * Holds one topic checkbox row and hands its checkbox to the base checkable holder as the compound
 * button it works through.
 */
package com.sylebex.ui.feature.onboarding.themes

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.sylebex.core.models.themeview.ConferenceTopicUiModel
import com.sylebex.ui.feature.search.filter.adapter.base.BaseCheckableViewHolder
import com.collision.R

class CheckboxSubitemViewHolder(view: View) : BaseCheckableViewHolder<ConferenceTopicUiModel>(view) {

    /**
     * The view is looked up once, when the holder is created. The cast throws if the layout's
     * subitem view is not an AppCompatCheckBox.
     */
    protected val checkBox = itemView.findViewById(R.id.subitem) as AppCompatCheckBox

    override val compoundButton: CompoundButton get() = checkBox
}

/*
 * View holder for a checkbox filter row; it finds the subitem view and exposes it as the compound
 * button that the base checkable holder binds.
 */
package com.sylebex.ui.feature.search.filter.widget

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.feature.search.filter.adapter.base.BaseCheckableViewHolder
import com.collision.R

class CheckboxViewHolder(view: View) : BaseCheckableViewHolder<SingleSelectableFilterSubitem>(view) {

    /**
     * The cast throws ClassCastException unless the layout's subitem view is an AppCompatCheckBox.
     */
    protected val checkBox = itemView.findViewById<View>(R.id.subitem) as AppCompatCheckBox

    override val compoundButton: CompoundButton get() = checkBox
}

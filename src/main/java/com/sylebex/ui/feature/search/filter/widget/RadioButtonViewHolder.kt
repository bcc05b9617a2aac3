/*
 * View holder for a radio-button filter row; it finds the subitem view and hands it to the base
 * checkable holder as its compound button.
 */
package com.sylebex.ui.feature.search.filter.widget

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.feature.search.filter.adapter.base.BaseCheckableViewHolder
import com.collision.R

class RadioButtonViewHolder(view: View) : BaseCheckableViewHolder<SingleSelectableFilterSubitem>(view) {

    /**
     * The cast throws ClassCastException unless the layout's subitem view is an
     * AppCompatRadioButton.
     */
    protected val radioButton = itemView.findViewById<View>(R.id.subitem) as AppCompatRadioButton

    override val compoundButton: CompoundButton get() = radioButton
}

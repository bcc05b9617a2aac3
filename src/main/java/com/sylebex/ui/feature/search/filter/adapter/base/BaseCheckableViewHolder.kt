/*
 * Base holder for a row backed by one CompoundButton whose label and checked state come from an
 * item that is both Toggleable and a TextProvider. Subclasses supply the button, and
 * bindWithAction adds a listener that forwards later checked changes to the given action.
 */
package com.sylebex.ui.feature.search.filter.adapter.base

import android.view.View
import android.widget.CompoundButton
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.g.a.TextProvider
import com.sylebex.core.g.a.Toggleable

abstract class BaseCheckableViewHolder<in T>(view: View): BaseViewHolder<Any>(view) where T: Toggleable, T: TextProvider {

    protected abstract val compoundButton: CompoundButton

    override fun bind(item: Any) {
        bindData(item as T)
    }

    fun bindWithAction(data: T, action: (Boolean) -> Unit) {
        // Detach the listener so that binding the checked state does not trigger the action
        compoundButton.setOnCheckedChangeListener(null)
        bindData(data)
        compoundButton.setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
    }

    open fun bindData(data: T) {
        compoundButton.text = data.text()
        // Checked mirrors isEnabled, so an enabled item shows as checked.
        compoundButton.isChecked = data.isEnabled()
    }
}

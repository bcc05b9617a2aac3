package com.sylebex.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<Type>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(type: Type)

    /**
     * Replaces any click listener already set on itemView.
     */
    open fun setClickAction(action: () -> Unit) {
        this.itemView.setOnClickListener {
            action()
        }
    }

    /**
     * Listens on the row's action icon, for holders that have one; the others ignore it.
     */
    open fun setOnActionClickListener(onActionClick: () -> Unit) {}
}

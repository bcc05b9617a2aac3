/*
 * Builds response status rows from categories and, on each bind, marks a row as selected when its
 * id matches selectedId.
 */
package com.sylebex.ui.common.responsestatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.category.Category
import com.collision.R

class ResponseStatusAdapterDelegate : ClickableDelegate<Category, ResponseStatusViewHolder>() {

    /**
     * Compared with each item's id on bind; rows already on screen keep their old state until they
     * are bound again.
     */
    var selectedId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup): ResponseStatusViewHolder =
        createStatusViewHolder(parent)

    protected fun createStatusViewHolder(parent: ViewGroup): ResponseStatusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.response_status_list_item, parent, false)
        return ResponseStatusViewHolder(itemView)
    }

    override fun onBindViewHolder(item: Category, holder: ResponseStatusViewHolder, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)
        // The selection is recomputed on every bind, so a recycled holder drops the selection or
        // tint of its previous item.
        holder.setSelectedState(item, item.id == selectedId)
    }

    /**
     * Returns true for every item, so this delegate does no type check of its own.
     */
    override fun isForViewType(item: Category, items: List<Category>, position: Int): Boolean = true
}

/*
 * An adapter over the response status delegate that records which category is chosen.
 */
package com.sylebex.ui.common.responsestatus

import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.category.Category

class ResponseStatusBinder(private val responseStatusAdapterDelegate: ResponseStatusAdapterDelegate)
    : DelegateAdapter<Category>(responseStatusAdapterDelegate) {

    /**
     * Only stores the id, with null clearing it; nothing here refreshes rows, so they show the
     * change on their next bind.
     */
    fun bindStatus(category: Category?) {
        responseStatusAdapterDelegate.selectedId = category?.id
    }
}

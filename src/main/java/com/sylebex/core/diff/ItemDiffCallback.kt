/*
 * Adapts two Matchable lists to DiffUtil: items count as the same when their ids are equal, and as
 * unchanged when matches returns true for the stored payload.
 */
package com.sylebex.core.diff

import androidx.recyclerview.widget.DiffUtil
import com.sylebex.core.models.common.Matchable

class ItemDiffCallback(
    private val oldList: List<Matchable>,
    private val newList: List<Matchable>, private val payload: Int?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The payload is passed through as given, so each Matchable decides what its comparison
        // covers.
        return oldList[oldItemPosition].matches(newList[newItemPosition], payload)
    }

}

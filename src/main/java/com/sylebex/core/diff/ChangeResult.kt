package com.sylebex.core.diff

import com.sylebex.core.models.common.Matchable

/**
 *  ChangeResult:
 *  Provides information about which data set has changes and an intent on what has changed.
 */
data class ChangeResult<out T : Matchable>(
    val oldList: List<T>?,
    val newList: List<T>,
    val changeType: ChangeType
) {
    /**
     * Positions follow DiffUtil dispatch order: each one refers to the list after the earlier
     * changes from the same diff have been applied.
     */
    sealed class ChangeType {
        data class Inserted(val position: Int, val count: Int) : ChangeType()
        data class Moved(val fromPosition: Int, val toPosition: Int) : ChangeType()
        data class Updated(val position: Int, val count: Int) : ChangeType()
        data class Removed(val position: Int, val count: Int) : ChangeType()
        object NoChange : ChangeType()
    }
}

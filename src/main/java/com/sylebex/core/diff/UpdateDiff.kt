/*
 * Holds one scan step: the previous list, the current list and their diff.
 */
package com.sylebex.core.diff

import androidx.recyclerview.widget.DiffUtil
import com.sylebex.core.models.common.Matchable

internal data class UpdateDiff<out T : Matchable>(
    val oldList: List<T>?,
    val newList: List<T>,
    val diffResult: DiffUtil.DiffResult?
)

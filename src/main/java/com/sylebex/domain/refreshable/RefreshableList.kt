/*
 * Pairs a list of Editable2 items with the If-Modified-Since and If-None-Match values from its
 * last refresh.
 */
package com.sylebex.domain.refreshable

import com.sylebex.core.models.common.Editable2

data class RefreshableList<out T : Editable2>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val refreshableList: List<T>
)

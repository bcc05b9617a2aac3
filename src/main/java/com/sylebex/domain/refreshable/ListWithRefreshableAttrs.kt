package com.sylebex.domain.refreshable

/**
 * Holds both the list and the attributes related to its last refresh, which indicate
 * the http request values used to check for changes.
 */
data class ListWithRefreshableAttrs<T>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val itemList: List<T>
)

/*
 * Same refresh values as RefreshableList, plus a nullable link; the item list itself may also be
 * null.
 */
package com.sylebex.domain.refreshable

import com.sylebex.core.models.common.Editable2

data class RefreshableListOptional<out T : Editable2>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val link: String?,
    val refreshableList: List<T>?
)

/*
 * Holds a list of appearances plus a nullable hasMore flag, null by default.
 */
package com.sylebex.domain.appearance.model

import com.sylebex.core.models.realm.Appearance

data class GetAppearances(
    val appearances: List<Appearance>,
    val hasMore: Boolean? = null
)

package com.sylebex.ui.common.tags.mapper

import com.sylebex.core.models.common.Labelled
import com.sylebex.emptystate.IdName

/**
 * Copies id and name unchanged.
 */
fun Labelled.mapToUi(): IdName {
    return IdName(
        id = id,
        name = name
    )
}

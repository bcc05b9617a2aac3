package com.sylebex.ui.common.tags.mapper

import com.sylebex.core.models.common.Labelled
import com.sylebex.emptystate.IdName

/**
 * Copies id unchanged and uses label as the display name.
 */
fun Labelled.mapToUi(): IdName {
    return IdName(
        id = id,
        name = label
    )
}

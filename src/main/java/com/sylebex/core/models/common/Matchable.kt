package com.sylebex.core.models.common

import com.sylebex.core.models.Identified

interface Matchable : Identified {
    /**
     * The index may be null, and implementations must handle that.
     */
    fun matches(other: Any, index: Int?): Boolean
}

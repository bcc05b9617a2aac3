package com.sylebex.core.models.common

import com.sylebex.core.models.Identified

interface Matchable : Identified {
    /**
     * Both value and index may be null, and implementations must handle that.
     */
    fun matches(value: Any?, index: Int?): Boolean
}

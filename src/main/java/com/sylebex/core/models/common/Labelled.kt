/*
 * Interface for identified objects that also expose a name that is never null.
 */
package com.sylebex.core.models.common

import com.sylebex.core.models.Identified

interface Labelled : Identified {
    val name: String
}

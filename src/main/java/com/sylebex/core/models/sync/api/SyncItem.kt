/*
 * Syncable item contract: a Toggleable that also exposes a string id.
 */
package com.sylebex.core.models.sync.api

import com.sylebex.core.g.a.Toggleable

interface SyncItem: Toggleable {
    val id: String
}

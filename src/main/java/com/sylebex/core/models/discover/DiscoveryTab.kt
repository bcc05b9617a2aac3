/*
 * Immutable description of a discovery tab: its path, name and description text.
 */
package com.sylebex.core.models.discover

data class DiscoveryTab(
        val path: String,
        val name: String,
        val description: String
)

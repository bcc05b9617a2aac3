/*
 * Contract for supplying the ordered list of discovery tabs.
 */
package com.sylebex.data.discovery.sections

import com.sylebex.core.models.discover.DiscoveryTab

interface DiscoverySections {

    fun getSections(): List<DiscoveryTab>

    companion object
}

/*
 * Supplies a fixed set of three discovery tabs, built once per instance and returned as the same
 * list on every call.
 */
package com.sylebex.data.discovery.sections

import com.sylebex.core.models.discover.DiscoveryTab

class DefaultDiscoverySections : DiscoverySections {

    /**
     * Only the Trending tab carries an endpoint path; Partners and Startups have empty paths and
     * empty descriptions.
     */
    private val sections = listOf(
        DiscoveryTab(
            path = "me/appearances/popular",
            name = "Trending",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "Partners",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "Startups",
            description = ""
        )
    )

    override fun getSections(): List<DiscoveryTab> {
        return sections
    }

}

package com.sylebex.data.discovery.sections

import com.sylebex.core.models.discover.DiscoveryTab

class DefaultDiscoverySections : DiscoverySections {

    /**
     * Built once per instance, so every call returns the same list. The last two tabs have an
     * empty endpoint.
     */
    private val sections = listOf(
        DiscoveryTab(
            endpoint = "me/appearances/popular",
            title = "Trending",
            emptyGetMessage = ""
        ),
        DiscoveryTab(
            endpoint = "",
            title = "Partners",
            emptyGetMessage = ""
        ),
        DiscoveryTab(
            endpoint = "",
            title = "Startups",
            emptyGetMessage = ""
        )
    )

    override fun getSections(): List<DiscoveryTab> {
        return sections
    }

}

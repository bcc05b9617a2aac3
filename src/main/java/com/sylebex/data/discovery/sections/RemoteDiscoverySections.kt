/*
 * Builds the discovery tabs from remote configuration, so the two attendance tabs point at ids the
 * config controller supplies. The list is rebuilt on each call, which means a changed config value
 * shows up the next time sections are requested.
 */
package com.sylebex.data.discovery.sections

import com.sylebex.core.models.discover.DiscoveryTab
import com.sylebex.core.util.BuildFlavorChecker
import com.sylebex.domain.config.RemoteConfigController

class RemoteDiscoverySections(remoteConfigController: RemoteConfigController) : DiscoverySections {

    private val controller: RemoteConfigController = remoteConfigController

    override fun getSections(): List<DiscoveryTab> {
        // Only the tab label changes with the build flavor, not its path or its position.
        val trendingAttendancesTitle = if (BuildFlavorChecker.isCollisionFlavor()) {
            "Attendees"
        } else {
            "Trending"
        }
        // Tab order is fixed: Recommended, Trending/Attendees, My connections, My contacts. If
        // recommendedAttendancesId() returns x1, the first path becomes me/attendances/x1. The
        // last two tabs have empty paths.
        return listOf(
            DiscoveryTab(
                path = "me/attendances/" + controller.recommendedAttendancesId(),
                name = "Recommended",
                description = ""
            ),
            DiscoveryTab(
                path = "me/attendances/" + controller.trendingAttendancesId(),
                name = trendingAttendancesTitle,
                description = ""
            ),
            DiscoveryTab(
                path = "",
                name = "My connections",
                description = ""
            ),
            DiscoveryTab(
                path = "",
                name = "My contacts",
                description = ""
            )
        )
    }

    companion object
}

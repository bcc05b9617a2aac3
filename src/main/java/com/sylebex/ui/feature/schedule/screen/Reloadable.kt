package com.sylebex.ui.feature.schedule.screen

/**
 * Called by the view on pull-to-refresh and from the empty view.
 */
interface Reloadable {

    /**
     * Forces refresh of all timeslots
     */
    fun refreshTimeslots()
}

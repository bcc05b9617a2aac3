package com.sylebex.ui.feature.schedule.screen

/**
 * BaseScheduleActivity implements this by asking the presenter to refresh timeslots.
 */
interface Refreshable {

    /**
     * Called when user triggers refresh;
     * When a view is implementing this method,
     *  it is expected to refresh all internal fragments
     */
    fun onRefresh()
}

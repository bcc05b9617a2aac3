/*
 * The write side of the refresh-in-progress flag, implemented by RefreshInProgressHolder.
 */
package com.sylebex.data.attendance.refresh

interface RefreshInProgressSetter {

    fun setRefreshInProgress(state: Boolean)
}

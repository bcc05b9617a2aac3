/*
 * The read side of the refresh-in-progress flag, as a stream of Boolean values.
 */
package com.sylebex.data.attendance.refresh

import io.reactivex.Observable

interface RefreshInProgressSource {

    fun observeRefreshInProgress(): Observable<Boolean>
}

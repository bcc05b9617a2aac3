/*
 * Declares the appearance request contract the sync classes share. The interactor fetches with
 * getAppearanceRequests and stores with saveAppearanceRequests before the use case reads
 * observeAppearanceRequests, sends accept or decline, and records the result with
 * saveRequestState.
 */
package com.sylebex.domain.appearance2

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.domain.base.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppearanceRequestProvider : Resettable {

    fun observeAppearanceRequests(): Observable<out List<AttendanceRecord>>

    /**
     * The use case passes completed=true when the send finished and false when it failed.
     */
    fun saveRequestState(requestId: String, accepted: Boolean, completed: Boolean)

    fun declineAppearanceRequest(
        requestId: String,
        responseBody: ScanResponseBody
    ): Completable

    fun acceptAppearanceRequest(
        requestId: String,
        responseBody: ScanResponseBody
    ): Completable

    fun getAppearanceRequests(): Single<List<AttendanceRecord>>

    fun saveAppearanceRequests(list: List<AttendanceRecord>)

}

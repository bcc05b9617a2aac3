/*
 * Sends a response for each observed appearance request and records whether each send succeeded.
 * execute flattens every emitted list into single records and merges one accept or decline call
 * per record. sendResponse chooses the call and then writes the outcome back through
 * saveRequestState.
 */
package com.sylebex.domain.appearance.sync

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.domain.appearance2.AppearanceRequestProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SyncAppearanceRequestsUseCase(
    private val appearanceRequestProviderContract: AppearanceRequestProvider
) {
    fun execute(value: Unit): Completable {
        return appearanceRequestProviderContract.observeAppearanceRequests()
            .flatMapIterable { it }
            .flatMapCompletable { sendResponse(it, it.acceptedAt != null) }
    }

    private fun sendResponse(record: AttendanceRecord, accept: Boolean): Completable {
        val responseBody = ScanResponseBody(record.id, accept)
        return (if (accept) {
            appearanceRequestProviderContract.acceptAppearanceRequest(record.id, responseBody)
        } else {
            appearanceRequestProviderContract.declineAppearanceRequest(
                record.id,
                responseBody
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Saves completed=false with the same accept flag before the error travels on, and
                // that error ends execute's Completable.
                appearanceRequestProviderContract.saveRequestState(
                    record.id,
                    accept, false
                )
            }
            .doOnComplete {
                appearanceRequestProviderContract.saveRequestState(
                    record.id,
                    accept,
                    true
                )
            }
    }
}

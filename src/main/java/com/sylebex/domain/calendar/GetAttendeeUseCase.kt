/*
 * Looks up one attendee by id and wraps it in an Invitation that reuses the attendee's id.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class GetAttendeeUseCase(
    private val attendanceProviderContract: ContentListContract
): SingleUseCase<String, Invitation> {

    override fun execute(param: String): Single<out Invitation> {
        // fromObservable fails the Single when the source emits nothing or more than one item.
        return Single.fromObservable(attendanceProviderContract.getItem(param)).map {
            // The !! throws on an empty item, failing the Single.
            it.value!!.let { attendee -> Invitation(attendee.id, profile = attendee) }
        }

    }

}

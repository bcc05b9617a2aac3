/*
 * Creates a calendar event, then sends an invitation for each participant, and returns the event
 * together with alerts built from any invitation failures. Invitation errors are gathered in a
 * list instead of failing the chain. After every invitation has finished, each gathered error is
 * turned into an alert by the error controller. A failure to create the event still fails the
 * returned Single.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.i.a.AlertModel
import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.invitation.InvitationProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections

class CalendarEventsUseCase(private val calendarEventProviderContract: CalendarEventProviderContract,
                            private val invitationProviderContract: InvitationProviderContract,
                            private val apiErrorController: ApiErrorController)
    : SingleUseCase<Event.EventData, Pair<Event, List<AlertModel>>> {

    /**
     * Defer builds a new error list on each subscription, so re-subscribing does not reuse the
     * errors of an earlier run.
     */
    override fun execute(param: Event.EventData): Single<Pair<Event, List<AlertModel>>> =
            Single.defer<Pair<Event, List<AlertModel>>> {
            // One list per execution, filled by sendInvitations.
            val exceptions: MutableList<Throwable> = Collections.synchronizedList(ArrayList())
            calendarEventProviderContract.createEvent(param)
                    .onErrorResumeNext { Single.error(it) }
                    .flatMap { event -> sendInvitations(event, param.participantIds, exceptions).andThen(Single.just(event)) }
                    .flatMap { event ->
                        if (exceptions.isEmpty()) {
                            // No invitation failed, so the event is paired with an empty alert
                            // list.
                            Single.just(Pair(event, emptyList()))
                        } else {
                            // Two failed invitees give two handleError calls and a list of two
                            // alerts, whose order flatMapSingle may not keep.
                            Observable.fromIterable(exceptions)
                                    .flatMapSingle { apiErrorController.handleError(it) }
                                    .toList()
                                    .map { Pair(event, it) }
                        }
                    }
            }

    // Failed invitations are collected instead of failing the whole chain
    private fun sendInvitations(event: Event, inviteeIds: List<String>, exceptions: MutableList<Throwable>): Completable =
            Observable.fromIterable(inviteeIds)
                    .flatMapCompletable {
                        // Each invitee's error is recorded and then swallowed, so the other
                        // invitees still run; an empty invitee list completes at once.
                        invitationProviderContract.fetchInvitationsByIdentifier(event.id, it)
                                .doOnError { exceptions.add(it) }
                                .onErrorResumeNext { Completable.complete() }
                    }

}

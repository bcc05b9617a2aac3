/*
 * Updates a calendar event and reconciles its invitations with the proposed participants,
 * returning the updated event with alerts for invitation calls that failed. The chain loads the
 * event, calls the provider's fetch for each newly proposed user, removes invitations of users no
 * longer proposed, and only then sends the update. A failed invitation call is recorded in
 * exceptions and skipped, so it never blocks the update, and each recorded error later becomes an
 * AlertModel through the error controller.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.i.a.AlertModel
import com.sylebex.core.models.Identified
import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.invitation.InvitationProviderContract
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections

class UpdateCalendarEventUseCase(
    private val apiErrorController: ApiErrorController,
    private val calendarEventProviderContract: CalendarEventProviderContract,
    private val invitationProviderContract: InvitationProviderContract,
    private val userProviderContract: UserProviderContract

) : SingleUseCase<Identified, Pair<Event, List<AlertModel>>> {

    /**
     * Belongs to a single run of execute: each run has an instance of its own.
     */
    private val exceptions: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    /**
     * Read anew on each access; the !! throws when there is no current user, which inside the
     * chain becomes its error.
     */
    private val currentUserId
        get() = userProviderContract.getCurrentUser()!!.id


    /**
     * defer builds the fresh instance at subscription time, so a retry also starts with an empty
     * error list.
     */
    override fun execute(param: Identified): Single<Pair<Event, List<AlertModel>>> =
        Single.defer {
            UpdateCalendarEventUseCase(
                apiErrorController, calendarEventProviderContract, invitationProviderContract, userProviderContract
            ).runUpdate(param)
        }

    private fun runUpdate(param: Identified): Single<Pair<Event, List<AlertModel>>> {

        // Any other Identified fails at once, with no provider call.
        return if (param is Event.IdentifiedPut) {
            calendarEventProviderContract.getEventDetails(param.id)
                .flatMapCompletable {
                    if (it.hasValue()){

                        val event = it.value!!
                        // Invitations without a profile are left out, so they are never treated as
                        // current or removed.
                        val currentInvitees = event.invitations.mapNotNull { it.profile?.id }
                        val proposedInvitees = param.body.participantIds

                        // Example: current [a, b, me] and proposed [b, c, me] give [c] here and
                        // [a] for removal; b stays untouched.
                        applyToInvitees(
                            event.id,
                            combineExcludingCurrentUser(currentInvitees, proposedInvitees),
                            createDeleteInvitation()
                        )
                            .andThen(buildInvitationUpdates(event, currentInvitees, proposedInvitees))

                    } else {
                        // A missing event ends the chain here, so updateEvent is never called.
                        Completable.error(Throwable("Meeting not found!"))
                    }

                }
                .andThen(calendarEventProviderContract.updateEvent(param.id, param.body))
                .flatMap { event ->
                    if (exceptions.isEmpty()) {
                        Single.just(Pair(event, emptyList()))
                    } else {
                        // flatMapSingle may finish out of order, so alerts follow handleError
                        // completion rather than recording order.
                        Observable.fromIterable(exceptions)
                            .flatMapSingle { apiErrorController.handleError(it) }
                            .toList()
                            .map { Pair(event, it) }
                    }
                }

        } else Single.error(Throwable("Body for update calendar event call required"))

    }

    // Applies the action to the invitations of the event whose invitee is no longer proposed
    private fun buildInvitationUpdates(
        event: Event,
        currentInvitees: List<String>,
        proposedInvitees: List<String>
    ): Completable {
        val removedInvitees = concatExcludingCurrentUser(currentInvitees, proposedInvitees)
        // Turns removed user ids into their invitation ids, which the remove action receives.
        val invitationIds = event.invitations
            .filter { removedInvitees.contains(it.profile?.id) }
            .map { it.id }
        return applyToInvitees(
            event.id,
            invitationIds,
            createUpdateInvitation()
        )
    }

    private fun createDeleteInvitation():
            (String, String) -> Completable = { calendarEventId, invitationId ->
        invitationProviderContract.fetchInvitationsByIdentifier(calendarEventId, invitationId)
    }

    private fun createUpdateInvitation():
            (String, String) -> Completable = {
            calendarEventId, invitationId ->
        invitationProviderContract.removeInvitation(calendarEventId, invitationId)
    }

    /**
     * minus drops every occurrence found in currentInvitees, while duplicates within
     * proposedInvitees are kept.
     */
    private fun combineExcludingCurrentUser(currentInvitees: List<String>, proposedInvitees: List<String>) =
        (proposedInvitees - currentInvitees).filter { it != currentUserId }

    private fun concatExcludingCurrentUser(currentInvitees: List<String>, proposedInvitees: List<String>) =
        (currentInvitees - proposedInvitees).filter { it != currentUserId }

    private fun applyToInvitees(
        calendarEventId: String,
        invitees: List<String>,
        invitationAction: (String, String) -> Completable
    ) = if (invitees.isEmpty()) Completable.complete() else
            Observable.fromIterable(invitees)
            .flatMapCompletable { invitationId ->
                invitationAction(calendarEventId,invitationId)
                    .doOnError {
                        // All per-invitee calls are subscribed together, so errors may arrive from
                        // several threads, which the synchronized list allows.
                        exceptions.add(it)
                    }
                    .onErrorResumeNext { Completable.complete() }
            }
}

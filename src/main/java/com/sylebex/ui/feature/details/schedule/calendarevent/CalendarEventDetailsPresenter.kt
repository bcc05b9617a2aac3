/*
 * Presents one calendar event's details. The overrides give the base schedule presenter its event
 * stream, refresh call and cache check. showDetails then stores the event, picks the current
 * user's own invitation and fills the view, the timeslot for free events and the attendee list.
 * details and currentInvitation are the shared state that the pin, join, edit and response-status
 * actions read, so those actions do nothing until showDetails has run. Status updates and
 * connectProvider each keep their own disposable, so a repeat tap is ignored while a request runs;
 * onDestroy disposes all three disposables.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.category.Category
import com.sylebex.domain.invitation.FetchInvitationsUseCase
import com.sylebex.domain.invitation.InvitationProviderContract
import com.sylebex.domain.schedule.timeslot.usecase.ScheduleTimeslotUseCase
import com.sylebex.ui.common.attendance.AttendanceItem
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator
import com.sylebex.ui.feature.details.schedule.AbstractSchedulePresenter
import com.sylebex.utils.doOnFirst
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment as CalendarEventDetailsView

class CalendarEventDetailsPresenter : AbstractSchedulePresenter<CalendarEventDetailsView, Event>() {

    @Inject lateinit var calendarEventCreateEditRouter: CalendarEventNavigator
    @Inject lateinit var observeInvitationsUseCase: FetchInvitationsUseCase
    @Inject lateinit var invitationProviderContract: InvitationProviderContract
    @Inject lateinit var observeScheduleTimeslotUseCase: ScheduleTimeslotUseCase

    var details: Event? = null
        private set
    private var currentInvitation: Invitation? = null
    // Start out disposed so that the first request is allowed to run
    private var invitationDisposable: Disposable = Disposables.disposed()
    private var providerDisposable: Disposable = Disposables.disposed()
    private var invitationsDisposable: Disposable = Disposables.disposed()

    /**
     * Response options offered to the user: the current invitation's validStatuses minus any
     * status lacking a label or an icon. It is an empty list when there is no own invitation or it
     * has no statuses.
     */
    private val filteredAttendees: List<Category>
        get() = currentInvitation?.validStatuses?.filter {
            it.label != null && it.icon != null
        } ?: emptyList()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        firebaseAnalyticTracker.onAttachmentTracked(ScreenTitle.CALENDAR_EVENTS_DETAIL)
    }

    override fun onDestroy() {
        // These run before super.onDestroy. providerDisposable and invitationDisposable are never
        // added to the base composite, so this is the only place their running requests are cut
        // off.
        invitationDisposable.dispose()
        providerDisposable.dispose()
        invitationsDisposable.dispose()

        super.onDestroy()
    }

    override fun onDetailsUnavailable(view: CalendarEventDetailsView) {
        // When the event can't be shown, its invitation is first ignored through the provider. The
        // not-found error appears whether that call completes or fails, so the user sees the same
        // outcome either way.
        add(calendarEventProvider.ignoreInvitation(detailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    Timber.d("Removing calendar event complete")
                    view.showNotFoundError()
                }, Consumer {
                    Timber.d("Removing calendar event error")
                    view.showNotFoundError()
                }))
    }

    override fun onDetailsError(view: CalendarEventDetailsView) {
        // Unlike onDetailsUnavailable, a load error leaves the invitation alone and offers a
        // retry.
        view.showNotFoundErrorRetry()
    }

    /**
     * Treats the event as cached only if the local query finds it with both _id and updatedAt
     * present.
     */
    override fun hasCachedDetails(detailId: String): Boolean =
            matchDbQuery.existsWithMandatoryField(detailId, Event::class.java, "_id", "updatedAt")

    override fun updateDetailsCompletable(detailId: String): Completable = calendarEventProvider.refreshEvent(detailId)

    override fun createDetailsSingle(detailId: String): Observable<Event> =
            calendarEventProvider.getEvent(detailId).doOnFirst(Consumer<Event> { event -> firebaseAnalyticTracker.onTextUnpinned(event.title) })

    override fun showDetails(view: CalendarEventDetailsView, details: Event) {
        this.details = details

        // Must run before bindView, which reads currentInvitation both directly and through
        // filteredAttendees. Reversing the order would render the previous event's statuses.
        currentInvitation = findOwnInvitation(details)

        bindView(view, details)
        view.showItem(details)
        if (details.isFree) {
            // Free events must carry a contact; the !! throws if contact is null.
            observeTimeslot(details.contact!!.id)
        }

        bindInvitations(details, view)
    }

    private fun observeTimeslot(trackId: String) {
        // Each timeslot emission opens a fresh view subscription that is added to the composite.
        // Failures are only logged, so no timeslot is shown.
        add(observeScheduleTimeslotUseCase.getTimeslotsForId(trackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { session ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                            .subscribe { view -> view.showScheduleTimeslot(session) })
                    Timber.d("Fetching schedule track successful")
                }, Consumer { throwable ->
                    Timber.d("Error fetching schedule track")
                }))
    }

    override fun togglePin() {
        // The enabled flag decides the direction: an enabled event is unpinned and any other event
        // is pinned. Nothing happens before details arrive.
        details?.let { details ->
            if (details.isEnabled) {
                unpinDelegate.present(details)
            } else {
                pinDelegate.present(details)
            }
        }
    }

    override fun joinCall() {
        // An event without an appLink, or a call made before details load, does nothing.
        details?.let { details ->
            details.appLink
                    ?.let { joinCallDelegate.present(it) }
        }
    }

    fun openEditRouter() {
        details?.id
                ?.let { calendarEventCreateEditRouter.openEditEvent(it) }
    }

    fun connectProvider() {
        // RxJava marks a lambda subscriber disposed once it completes or errors. This check
        // therefore only blocks taps while a request is still running, and lets a retry through
        // afterwards.
        if (providerDisposable.isDisposed) {
            providerDisposable = calendarEventProvider.ignoreInvitation(detailId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        // Success closes the screen; failure keeps it open and shows the API
                        // error.
                        add(view()
                                .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                                .subscribe { view -> view.closeScreen() })
                    }, Consumer { throwable ->
                        add(view()
                                .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                                .subscribe { view -> view.showApiError(throwable) })
                    })
        }
    }

    fun onResponseStatusSelected(responseStatus: Category) {
        Timber.d("Status selected: " + responseStatus.id)

        currentInvitation
                ?.id
                ?.let { invitationId ->
                    if (invitationDisposable.isDisposed && !isCurrentStatus(responseStatus.id)) {
                        invitationDisposable = invitationProviderContract
                                .fetchInvitationsWithFilter(detailId, invitationId,
                                        Invitation.PutRequest(
                                                Invitation.ResponseNetwork(responseStatus.id)))
                                .doOnSubscribe(Consumer { showProgress() })
                                .doFinally(Action { loadInvitations() })
                                .subscribe(Action { Timber.d("status updated") }, Consumer { throwable ->
                                    Timber.e(throwable, "status update error")
                                    // Errors are moved to the main thread here because the request
                                    // itself has no observeOn.
                                    add(view()
                                            .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { view -> view.showApiError(throwable) })
                                }
                                )
                    }
                }
    }

    private fun bindInvitations(details: Event, view: CalendarEventDetailsView) {
        // Drops the previous attendee subscription, so repeated showDetails calls leave only one
        // active.
        remove(invitationsDisposable)
        invitationsDisposable = observeInvitationsUseCase
                .fetchInvitations(details.invitations.map { invitation -> invitation.id })
                .subscribe(Consumer { invitations ->
                    val currentAttendader = this.details
                            ?.settings
                    val currentAttendeeId = currentAttendader?.id

                    // Invitations without a profile are left out. For example, three invitations
                    // with one missing profile give two items, and the item whose profile id
                    // equals the owner's settings id is flagged.
                    val attendances = invitations
                            .filter { invitation -> invitation.profile != null }
                            .map { invitation ->
                                val profile = invitation.profile!!

                                AttendanceItem(profile,
                                        profile.id == currentAttendeeId,
                                        invitation.invitee)
                            }

                    view.setAttendees(attendances)
                }, Consumer { t ->
                    Timber.e(t, "Fetching invitations failed")
                })
        add(invitationsDisposable)
    }

    private fun showProgress() {
        add(view()
                .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { it.showProgress() }))
    }

    /**
     * Hides the progress indicator on the main thread; it starts no new fetch of invitations.
     */
    private fun loadInvitations() {
        add(view()
                .compose(RxOptionals.unwrapOptional<CalendarEventDetailsView>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it.hideProgress() })
    }

    /**
     * invitee holds the chosen status, so a new selection is compared against its id. With no own
     * invitation this is false for any non-null id.
     */
    private fun isCurrentStatus(statusId: String): Boolean =
            statusId == currentInvitation?.invitee?.id

    private fun bindView(view: CalendarEventDetailsView, details: Event) {
        // Action buttons show only when currentUserId equals the owner's id, so a missing owner hides
        // them.
        view.setActionButtonsVisible(getCurrentUserId() == details.settings?.id)

        // Passes the current status along with the options so the view can mark it. When the user
        // has no invitation, the options list is empty and the status is null.
        view.showResponseStatuses(filteredAttendees, currentInvitation?.invitee)
        view.setLocationLabel(details.isFree)
    }

    /**
     * Takes the first invitation whose profile id equals currentUserId. This is null when none
     * matches or profiles are missing.
     */
    private fun findOwnInvitation(details: Event): Invitation? {
        return details.invitations
                .firstOrNull { invitation -> invitation.profile?.id == getCurrentUserId() }
    }
}

/*
 * Shows a filtered schedule list in ScheduleItemListFragment and handles the user's taps and pin
 * actions. The caller sets date, scheduleQueryParams and scheduleType. onCreate then queries
 * GetFilteredScheduleUseCase once and delivers the result to the fragment whenever a view is
 * attached. Two pin presenters use the fragment as their view between onTakeView and onDropView. A
 * click leads to a timeslot, a search result, a deep link or event details, depending on the item
 * type and the query params.
 */
package com.sylebex.ui.feature.schedule.list

import android.os.Bundle
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.view.AgendaView
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.schedule.filtered.GetFilteredScheduleUseCase
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener
import com.sylebex.ui.feature.links.LinkOpener
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.video.provider.CommandRelay
import com.sylebex.view.decoration.ActionType
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

open class SchedulePresenter : RefreshPresenter<ScheduleItemListFragment>() {
    @Inject
    lateinit var userProviderContract: UserProviderContract

    @Inject
    lateinit var getScheduleItemsUseCase: GetFilteredScheduleUseCase

    @Inject
    lateinit var timeslotRouter: AppearanceSelectionListener

    @Inject
    lateinit var infoRouter: LinkOpener

    @Inject
    lateinit var calendarEventRouter: CalendarEventNavigator

    @Inject
    lateinit var pinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var unpinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var searchRouter: SearchNavigator

    @Inject
    lateinit var publisherPlayerCommand: Receiver<CommandRelay.Command>

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * date, scheduleQueryParams and scheduleType must all be assigned before onCreate runs,
     * because onCreate reads them and an unassigned lateinit property throws.
     */
    lateinit var date: Date
    lateinit var scheduleQueryParams: ScheduleQueryParams
    lateinit var scheduleType: AgendaView

    /**
     * Throws if the user provider has no current user, because of the non-null assertion.
     */
    fun getCurrentUserId() = userProviderContract.getCurrentUser()!!.id

    /**
     * Returns the remote-config flag read through isTwitterFeedEnabled.
     */
    fun isRemoteFeatureEnabled() = remoteConfigController.isTwitterFeedEnabled()

    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)
        // Each emitted result adds a new view subscription, so the list is delivered only once a
        // view is present. On error the failure is logged and refreshing is stopped once a view is present.
        add(getScheduleItemsUseCase.getFilteredSchedule(GetFilteredScheduleUseCase.Params(scheduleQueryParams, date, scheduleType))
                .subscribe({ (list, scheduleTrack) ->
                    add(view().compose(RxOptionals.unwrapOptional<ScheduleItemListFragment>()).subscribe {
                        // Refreshing is stopped before the list and scheduleTrack are handed to
                        // the fragment.
                        it.stopRefreshing()
                        it.setItems(list, scheduleTrack)
                    })
                }, { throwable ->
                    Timber.e(throwable, "Cannot load schedule items list")
                    add(view().compose(RxOptionals.unwrapOptional<ScheduleItemListFragment>()).subscribe { it.stopRefreshing() })
                }))
    }

    override fun onTakeView(view: ScheduleItemListFragment) {
        super.onTakeView(view)
        // Both pin presenters report to this same fragment, so they receive it right after the
        // base presenter takes it.
        pinDelegate.setView(view)
        unpinDelegate.setView(view)
    }

    override fun onDropView() {
        // The delegates are detached before the base presenter drops the view, which reverses the
        // order used in onTakeView.
        pinDelegate.detach()
        unpinDelegate.detach()
        super.onDropView()
    }

    override fun refresh() {
        // Does not reload the data itself; it asks a present view to request a refresh.
        add(view().compose(RxOptionals.unwrapOptional<ScheduleItemListFragment>()).subscribe { it.requestRefresh() })
    }

    /**
     * Only ActionType.PIN is accepted; any other action type throws IllegalArgumentException.
     */
    fun handlePinAction(actionPair: Pair<@JvmWildcard Schedulable, ActionType>) {
        val (scheduleItem, actionType) = actionPair
        when (actionType) {
            ActionType.PIN -> {
                // Acts as a toggle: an item whose isEnabled is true goes to unpinDelegate, and any
                // other item goes to pinDelegate. This local name shadows the pinDelegate field.
                val pinDelegate = if (scheduleItem.isEnabled) unpinDelegate else pinDelegate
                pinDelegate.present(scheduleItem)
            }
            else -> throw IllegalArgumentException("ScheduleListFragment doesn't handle this action $actionType")
        }
    }

    fun onItemClick(scheduleItem: Schedulable) {
        // A Session opens its own timeslot, and any type other than Session or Event throws.
        when (scheduleItem) {
            is Session -> openTimeslot(scheduleItem.id)
            is Event -> {
                // Free events open their timeslot, search returns the item, others open a link or the event details
                if (scheduleItem.isFree && !scheduleQueryParams.isPublicAvailableCalendarEventOnly) {
                    // The event's contact id, not the event id, selects the timeslot, and a null
                    // contact throws here.
                    openTimeslot(scheduleItem.contact!!.id)
                } else if (scheduleQueryParams.isPublicAvailableCalendarEventOnly) {
                    searchRouter.returnScheduleItem(scheduleItem)
                } else {
                    val link = scheduleItem.label
                    // A null or empty label opens the calendar event details; any other label is
                    // opened as a deep link.
                    if (link.isNullOrEmpty())
                        calendarEventRouter.openCalendarEventClearingTop(scheduleItem.id)
                    else
                        infoRouter.openDeepLink(link!!)
                }
            }
            else -> throw IllegalArgumentException("Unknown scheduleItem type to handle click action")
        }
    }

    fun pinItem(item: Schedulable) {
        // Always uses pinDelegate whatever the item's isEnabled value, unlike handlePinAction.
        pinDelegate.present(item)
    }

    private fun openTimeslot(id: String) {
        // Playback is paused before the app navigates to the timeslot.
        publisherPlayerCommand.accept(CommandRelay.Command.Pause)
        timeslotRouter.onAppearanceSelected(id)
    }
}

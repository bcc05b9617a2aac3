/*
 * Holds the meeting form's state while views come and go, and turns it into create or update
 * requests. The day and the start and end hour-minute pairs are kept apart and joined on demand by
 * dateTime, so the getters, the validity check, the display and saveEvent all read the same
 * values. Invitations are loaded by id through getOrganizerUseCase, deduplicated and sent to the
 * view on every change. onCreate reads the event id and participants, so setEventId and
 * setParticipants must run before it; a successful save stores the returned id, so later saves are
 * edits.
 */
package com.sylebex.ui.feature.calendarevent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenEvents
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.i.a.AlertModel
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.DateFormatter
import com.sylebex.data.settings.SettingsDataRepository
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.calendar.CalendarEventsUseCase
import com.sylebex.domain.calendar.GetAttendeeUseCase
import com.sylebex.domain.calendar.UpdateCalendarEventUseCase
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.location.LocationProviderContract
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import nucleus5.presenter.RxPresenter
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Presenter of the meeting form: creates a calendar event, or edits the one whose id it is given,
 * with its date, start and end time, location and invited attendances. Fields are set by
 * CalendarEventViewInjector.
 */
class CalendarEventPresenter : RxPresenter<CalendarEventCreateEditFragment>() {

    lateinit var dateUtils: DateFormatter
    lateinit var remoteConfigController: RemoteConfigController
    lateinit var attendanceProviderContract: ContentListContract
    lateinit var calendarEventProviderContract: CalendarEventProviderContract
    lateinit var userProviderContract: UserProviderContract
    lateinit var searchRouter: SearchNavigator
    lateinit var calendarEventRouter: CalendarEventNavigator
    lateinit var createUsecase: CalendarEventsUseCase
    lateinit var updateUsecase: UpdateCalendarEventUseCase
    lateinit var locationProviderContract: LocationProviderContract
    lateinit var getOrganizerUseCase: GetAttendeeUseCase
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    lateinit var appTimeZoneSelection: CacheStore<String>
    lateinit var settingsDataSourceProvider: SettingsDataRepository

    /**
     * Null while a new meeting is being made; once set, saves go through the update use case and
     * the minimum-date check in isFormValid is skipped.
     */
    private var eventId: String? = null
    private var participantIds: List<String> = emptyList()
    /**
     * Source of truth for the invitee list; the view only gets copies through replaceInvitations.
     */
    private val invitations = mutableListOf<Invitation>()
    /**
     * Kept so that a view attached after the locations arrive still gets them in onTakeView.
     */
    private var locations: List<Venue> = emptyList()
    /**
     * Insertion-ordered, so errors reach showInputErrors in the order they were found; text fields
     * are flagged by updateFieldValidity and date errors by isFormValid.
     */
    private val invalidFields = linkedSetOf<CalendarEventField>()
    /**
     * The data of the last saveEvent call, kept for updateEvent to send again.
     */
    private var lastEventData: Event.EventData? = null

    // The chosen day, and the start and end as hour and minute of that day
    private var date: Calendar? = null
    /**
     * Hour of day (0–23) first, minute second; the pair means nothing until combined with date.
     */
    private var startTime: Pair<Int, Int>? = null
    private var endTime: Pair<Int, Int>? = null

    fun setEventId(id: String?) {
        eventId = id
    }

    fun setParticipants(participants: List<String>) {
        participantIds = participants
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        add(locationProviderContract.getLocations(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ venues ->
                locations = venues
                // The list is stored even without a view, so onTakeView can replay it later.
                view?.setLocationSuggestions(venues)
            }, { Timber.e(it, "Locations could not be loaded") }))

        val id = eventId
        // Editing loads the stored event into the view; creating starts from the invitations
        // instead.
        if (id != null) {
            add(calendarEventProviderContract.getEventDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (event.hasValue()) view?.showCalendarEvent(event.value!!)
                }, { view?.showApiError(it, true) }))
        } else {
            // A new meeting starts with its organizer, the current user, and the given participants.
            loadInvitations(listOf(getUserId()) + participantIds)
        }
    }

    /**
     * Pushes all held state into a newly attached view, so a recreated view shows the same
     * locations, invitations and times.
     */
    override fun onTakeView(view: CalendarEventCreateEditFragment) {
        super.onTakeView(view)
        view.updateTimezone(appTimeZoneSelection)
        view.setLocationSuggestions(locations)
        view.replaceInvitations(invitations.toList())
        showDateTime()
    }

    fun getUserSettings(): RemoteConfigController = remoteConfigController

    fun getUserId(): String = userProviderContract.getCurrentUser()?.id ?: ""

    fun openParticipantSearch() {
        searchRouter.showCalendarSearchAttendanceScreen(inviteeIds())
    }

    /**
     * The attendance search answers request 31 with the ids of the chosen attendances.
     */
    fun handleAttendancePickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != ATTENDANCE_SEARCH_REQUEST || resultCode != Activity.RESULT_OK) return
        // A missing intent or extra is ignored; ids that are already invited are dropped before
        // loading.
        val ids = data?.getStringArrayListExtra(EXTRA_ATTENDANCE_IDS) ?: return
        val known = invitations.mapNotNull { it.profile?.id }
        loadInvitations(ids.filter { it !in known })
    }

    fun addInvitations(list: List<Invitation>) {
        // Only ids not already present are added, and the view always receives the whole list
        // again.
        invitations.addAll(list.filter { invitation -> invitations.none { it.id == invitation.id } })
        view?.replaceInvitations(invitations.toList())
    }

    fun removeInvitation(invitation: Invitation) {
        invitations.remove(invitation)
        view?.removeInvitation(invitation)
    }

    fun setDates(start: Date?, end: Date?) {
        if (start != null) {
            // The start gives both the day and the start time; for the end only hour and minute
            // are kept, so an end on another day is placed on the start's day.
            val calendar = calendarOf(start)
            date = calendarOf(start)
            startTime = calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
        }
        if (end != null) {
            val calendar = calendarOf(end)
            endTime = calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
        }
        showDateTime()
    }

    fun setDate(year: Int, month: Int, day: Int) {
        // clear() resets the time fields to midnight before setting the day; month is Calendar's
        // zero-based month.
        date = dateUtils.calendar.apply { clear(); set(year, month, day) }
        showDateTime()
    }

    fun setStartTime(hourOfDay: Int, minute: Int) {
        startTime = hourOfDay to minute
        showDateTime()
    }

    fun setEndTime(hourOfDay: Int, minute: Int) {
        endTime = hourOfDay to minute
        showDateTime()
    }

    fun getStartDateTimeCalendar(): Calendar? = dateTime(startTime)

    fun getEndDateTimeCalendar(): Calendar? = dateTime(endTime)

    /**
     * The next full hour from now.
     */
    fun getDefaultStartDateTime(): Calendar = dateUtils.calendar.apply {
        // Adding an hour and then dropping the minutes rounds up: 14:20 gives 15:00, and 14:00
        // also gives 15:00.
        add(Calendar.HOUR_OF_DAY, 1)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * One hour after the chosen start, or after the default start.
     */
    fun getDefaultEndDateTime(): Calendar =
        (getStartDateTimeCalendar() ?: getDefaultStartDateTime()).apply { add(Calendar.HOUR_OF_DAY, 1) }

    /**
     * Now, or the first moment meetings may be held (the meetingMinDate setting) when that is later.
     */
    fun getMinDate(): Calendar = dateUtils.calendar.apply {
        // Only a configured date later than now replaces now; an earlier or missing one leaves
        // now.
        remoteConfigController.getMeetingMinDate()?.takeIf { it.after(time) }?.let { time = it }
    }

    /**
     * On the current day a meeting can start no earlier than now; on later days at any time.
     */
    fun buildStartTimePickerIfAvailable(): Timepoint {
        val now = dateUtils.calendar
        val day = date
        // Without a chosen day the current time is used as well, as if today were chosen.
        return if (day == null || isSameDay(day, now)) {
            Timepoint(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        } else {
            Timepoint(0, 0)
        }
    }

    /**
     * The end can be no earlier than the chosen start.
     */
    fun buildStartTimePicker(): Timepoint {
        // With no start chosen it falls back to the same limits as the start picker.
        val start = startTime ?: return buildStartTimePickerIfAvailable()
        return Timepoint(start.first, start.second)
    }

    fun updateFieldValidity(text: String, field: CalendarEventField) {
        // Blank or whitespace-only text marks the field invalid; any other text clears it.
        if (text.isBlank()) invalidFields.add(field) else invalidFields.remove(field)
    }

    /**
     * Every required field filled, a start not before the minimum date (not in the past) and an end after the start.
     */
    val isFormValid: Boolean
        get() {
            // Both date errors are worked out again on each read, while text errors stay as
            // updateFieldValidity left them; so read this before reportInvalidFields to include
            // date errors.
            invalidFields.remove(CalendarEventField.INVALID_START_DATE)
            invalidFields.remove(CalendarEventField.END_DATE_BEFORE_START_DATE)
            val start = getStartDateTimeCalendar()
            val end = getEndDateTimeCalendar()
            // Seconds and milliseconds of the minimum are dropped, so a start in the current
            // minute passes: at 10:15:40 a start of 10:15 is compared with 10:15:00 and is not
            // before it.
            if (start != null && eventId == null && start.before(getMinDate().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) })) {
                invalidFields.add(CalendarEventField.INVALID_START_DATE)
            }
            // An end equal to the start fails too: 10:00 to 10:00 is flagged.
            if (start != null && end != null && !end.after(start)) {
                invalidFields.add(CalendarEventField.END_DATE_BEFORE_START_DATE)
            }
            return invalidFields.isEmpty()
        }

    fun reportInvalidFields() {
        view?.showInputErrors(invalidFields.toList())
    }

    /**
     * Creates the meeting, or updates the one being edited, then opens it. Invitations that
     * failed are shown with a retry.
     */
    fun saveEvent(title: String, description: String, location: Pair<String?, String>) {
        // Returns without doing anything when the day or either time is missing.
        val start = getStartDateTimeCalendar() ?: return
        val end = getEndDateTimeCalendar() ?: return
        val data = Event.EventData(title, description, start.time, end.time, location.second, location.first, inviteeIds())
        // Stored before the request, so updateEvent can send the same data again.
        lastEventData = data
        val id = eventId
        if (id == null) {
            save(createUsecase.execute(data), ScreenEvents.MeetingEventType.Create)
        } else {
            save(updateUsecase.execute(Event.IdentifiedPut(id, data)), ScreenEvents.MeetingEventType.Edit)
        }
    }

    /**
     * Sends the last form data again as an update of the saved event.
     */
    fun updateEvent(event: Event) {
        val data = lastEventData ?: return
        // Setting the id first makes save treat this as an edit.
        eventId = event.id
        save(updateUsecase.execute(Event.IdentifiedPut(event.id, data)), ScreenEvents.MeetingEventType.Edit)
    }

    private fun save(request: Single<out Pair<Event, List<AlertModel>>>, type: ScreenEvents.MeetingEventType) {
        // Read before subscribing, because a successful save overwrites eventId.
        val creating = eventId == null
        add(request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (event, alerts) ->
                firebaseAnalyticTracker.onEventTypeTracked(type)
                // Even when alerts follow, the meeting exists now, so later saves update it.
                eventId = event.id
                when {
                    // Alerts win over navigation: the screen stays open to show them.
                    alerts.isNotEmpty() -> view?.showSaveError(event, alerts)
                    // A new meeting is opened with the stack below cleared; an edited one just
                    // closes the form.
                    creating -> calendarEventRouter.openCalendarEventClearingTop(event.id)
                    else -> calendarEventRouter.close()
                }
            }, { view?.showApiError(it, true) }))
    }

    private fun loadInvitations(ids: List<String>) {
        // Nothing is requested for an empty list.
        if (ids.isEmpty()) return
        // concatMapSingle loads ids one after another in order, and toList waits for all of them;
        // one failure drops the whole batch and is only logged.
        add(Observable.fromIterable(ids.distinct())
            .concatMapSingle { id -> getOrganizerUseCase.execute(id).map { it as Invitation } }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addInvitations(it) }, { Timber.e(it, "Invitees could not be loaded") }))
    }

    // The invited attendances, the current user left out
    private fun inviteeIds(): List<String> {
        val userId = getUserId()
        // Invitations without a profile are left out as well.
        return invitations.mapNotNull { it.profile?.id }.filter { it != userId }
    }

    private fun dateTime(time: Pair<Int, Int>?): Calendar? {
        val day = date ?: return null
        val hourMinute = time ?: return null
        // Works on a copy, so the stored day is never changed by the time fields or by callers
        // such as getDefaultEndDateTime adding an hour.
        return (day.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hourMinute.first)
            set(Calendar.MINUTE, hourMinute.second)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun showDateTime() {
        // Without a view nothing is shown; onTakeView calls this again when a view attaches.
        val fragment = view ?: return
        fragment.setDateTimeFields(
            date?.let { dateUtils.formatMonthDayCapitalized(it.time) } ?: "",
            getStartDateTimeCalendar()?.let { dateUtils.formatTimeInZone(it.time) } ?: "",
            getEndDateTimeCalendar()?.let { dateUtils.formatTimeInZone(it.time) } ?: ""
        )
    }

    private fun calendarOf(time: Date): Calendar = dateUtils.calendar.apply { this.time = time }

    private fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    companion object {
        private const val ATTENDANCE_SEARCH_REQUEST = 31
        private const val EXTRA_ATTENDANCE_IDS = "extra:attendance_ids"
    }
}

/*
 * Shows one calendar event's details, attendees and response-status choices in a presenter-driven
 * fragment. newInstance puts the event id in the arguments, and setUpView hands it to the
 * presenter as it is created. The presenter then pushes data in through the public show and set
 * methods. onViewCreated builds the lists and click listeners. Response-status clicks are
 * subscribed in onResume and cleared in onPause. Scroll events are subscribed after the first
 * pre-draw and fade the action bar title in.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter as CalendarEventPresenter
import com.collision.R
import com.sylebex.core.models.category.Category
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event as CalendarEvent
import com.sylebex.ui.common.attendance.AttendanceItem
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.responsestatus.ResponseStatusAdapterDelegate
import com.sylebex.ui.common.responsestatus.ResponseStatusBinder
import com.sylebex.ui.feature.details.schedule.ScheduleDetailsFragment
import com.sylebex.utils.Size
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_calendar_event.*
import java.util.concurrent.TimeUnit

@RequiresPresenter(CalendarEventPresenter::class)
class CalendarEventFragment : ScheduleDetailsFragment<CalendarEventPresenter>() {

    /**
     * Assigned in setupResponseStatusList from onViewCreated; onResume and showResponseStatuses
     * read it, so calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var responseStatusAdapter: ResponseStatusBinder
    /**
     * Holds the response-status click subscription; clear() in onPause keeps the container usable
     * for the next onResume.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * True once the title is fully opaque, so scrolls beyond 60 stop resetting the alpha.
     */
    private var actionBarFaded = false

    /**
     * The !! throws if the fragment was not created through newInstance or the id argument is
     * missing.
     */
    val calendarEventId get() = arguments?.getString(ARG_CALENDAR_EVENT_ID)!!

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_calendar_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setupClickListeners()
        setupAttendeeList()
        setupResponseStatusList()
        waitForPreDraw()
    }

    override fun onResume() {
        super.onResume()
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap sends one status to the presenter.
        compositeDisposable.addAll(
            responseStatusAdapter.allClicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { status -> (presenter as CalendarEventPresenter).onResponseStatusSelected(status) })
    }

    override fun onPause() {
        // Clearing before super.onPause stops clicks reaching the presenter while the fragment is
        // paused.
        compositeDisposable.clear()
        super.onPause()
    }

    private fun waitForPreDraw() {
        view?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val viewTreeObserver = view?.viewTreeObserver
                // Removing the listener makes it run once; left in place, every frame would add
                // another scroll subscription.
                if (viewTreeObserver != null && viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
                subscribeToScrollEvents()
                // Returning true lets the pending frame draw.
                return true
            }
        })
    }

    private fun subscribeToScrollEvents() {
        observable_scroll
            .scrollSubject
            .subscribe { onScrolled(it) }
    }

    private fun onScrolled(newValue: Size) {
        // The width field is used as the scroll offset. At 30 the alpha is 0.5 and the flag stays
        // false; at 60 the alpha is 1 and the flag is true. If a scroll jumps from 30 straight to
        // 90, the else branch sets alpha 1 once.
        if (newValue.width <= 60) {
            setActionBarTitleAlpha(newValue.width.toFloat() / 60)
            actionBarFaded = newValue.width == 60
        } else if (!actionBarFaded) {
            actionBarFaded = true
            setActionBarTitleAlpha(1f)
        }
    }

    private fun setActionBarTitleAlpha(alpha: Float) {
        actionBarTitle.alpha = alpha
    }

    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        // Wraps the base factory so each presenter is injected and receives the event id before
        // anything uses it.
        setPresenterFactory(object : PresenterFactory<CalendarEventPresenter> {
            override fun createPresenter(): CalendarEventPresenter {
                val presenter = presenterFactory.createPresenter() as CalendarEventPresenter
                getComponent().inject(presenter)
                // initial setup
                presenter.detailId = calendarEventId
                return presenter
            }
        })
    }

    fun showItem(calendarEvent: CalendarEvent) {
        setTitle(calendarEvent.title)
        setDescription(calendarEvent.note)
        setTime(calendarEvent.startsAt, calendarEvent.endsAt)
        // isPinned below always returns true for this screen.
        updatePinIcon(calendarEvent.isEnabled)
        setLocation(calendarEvent)
        // The main button shows only when the event has an app link.
        setMainButtonVisible(calendarEvent.appLink != null)
    }

    override val isPinned: Boolean get() = true

    fun setAttendees(attendanceUIList: List<AttendanceItem>) {
        // An empty list leaves the previous attendees on screen rather than clearing them.
        if (attendanceUIList.isNotEmpty()) {
            adapter.clearItems()
            adapter.addItems(attendanceUIList)
            adapter.notifyDataSetChanged()
        }
    }

    fun setActionButtonsVisible(visible: Boolean) {
        scheduleDetailsEdit.visibility = if (visible) View.VISIBLE else View.GONE
        scheduleDetailsDelete.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showResponseStatuses(responseStatuses: List<Category>?, currentStatus: Category?) {
        // The container is hidden when the list is null or empty.
        responseStatusContainer.visibility = when {
            responseStatuses.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        // Clearing first means a null list also empties the adapter, and then no scroll happens
        // below.
        responseStatusAdapter.clearItems()
        responseStatuses?.let {
            responseStatusAdapter.setItems(it)
            responseStatusAdapter.bindStatus(currentStatus)
            responseStatusAdapter.notifyDataSetChanged()
        }
        // Jumps back to the first status whenever there are items.
        if (!responseStatusAdapter.isEmpty())
            recycler_appointment_response_statuses.scrollToPosition(0)
    }

    fun setLocationLabel(isTimeslotLabel: Boolean) {
        if (isTimeslotLabel) {
            // For timeslots, location visibility comes from remote config; the other branch leaves
            // visibility as it was.
            setLocationVisible(remoteConfigController.isShowTimeslotStageLocation())
            calendarEventLocationLabel.setTitle(getString(R.string.timeslot_stage_location))
        } else {
            calendarEventLocationLabel.setTitle(getString(R.string.calendar_event_location_label))
        }
    }

    fun closeScreen() {
        activity?.finish()
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    private fun setupClickListeners() {
        scheduleDetailsEdit.setOnClickListener {
            (presenter as CalendarEventPresenter).openEditRouter()
        }

        scheduleDetailsDelete.setOnClickListener {
            // Confirming the dialog calls connectProvider on the presenter.
            dialogUtils.showResourceConfirmDialog(R.string.calendar_event_delete_title,
                R.string.calendar_event_delete_subtitle, { (presenter as CalendarEventPresenter).connectProvider() },
                confirmText = R.string.calendar_event_delete_confirm,
                cancelText = R.string.calendar_event_delete_cancel)
        }
    }

    private fun setupResponseStatusList() {
        responseStatusAdapter = ResponseStatusBinder(ResponseStatusAdapterDelegate())
        recycler_appointment_response_statuses.setHasFixedSize(true)
        recycler_appointment_response_statuses.adapter = responseStatusAdapter
    }

    private fun setLocation(calendarEvent: CalendarEvent) {
        val locationLabel = calendarEvent.location?.name
        // The container is shown even when the event has no location; the label text is then null.
        calendarEventLocationContainer.visibility = View.VISIBLE
        // glyph of the icon font
        calendarEventLocationIcon.text = "4"
        calendarEventLocation.text = locationLabel
    }

    private fun setupAttendeeList() {
        attendees_list.apply {
            // Horizontal row that shares the adapter from the base fragment.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isFocusable = false
            adapter = this@CalendarEventFragment.adapter
        }
    }

    fun showNotFoundError() {
        val errorMessage = getString(R.string.calendar_event_dialog_message_not_found_error)
        // The dialog is not cancelable; confirming calls goBack on the presenter.
        dialogUtils.showTextDialog(message = errorMessage,
            confirmAction = { (presenter as CalendarEventPresenter).goBack() }, cancelable = false)
    }

    fun showNotFoundErrorRetry() {
        val errorMessage = getString(R.string.calendar_event_dialog_message_not_found_error)
        dialogUtils.showTextDialog(message = errorMessage,
            confirmAction = { (presenter as CalendarEventPresenter).goBack() }, cancelable = false)
    }

    fun showScheduleTimeslot(scheduleTimeslot: Session) {
        // This replaces the glyph that setLocation sets, but only when both the track and its icon
        // char are present. A later showItem call puts the default glyph back.
        scheduleTimeslot.scheduleTrack?.getIconChar()?.let {
            calendarEventLocationIcon.text = it
        }
    }

    override val screenName: String get() = "Calendar Event screen"

    companion object {
        private const val ARG_CALENDAR_EVENT_ID = "arg:calendar_event_id"
        private val TAG = CalendarEventFragment::class.java.simpleName
        fun getTag() = TAG

        /**
         * The id passed here is the one calendarEventId reads back.
         */
        fun newInstance(calendarEventId: String): CalendarEventFragment {
            return CalendarEventFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALENDAR_EVENT_ID, calendarEventId)
                }
            }
        }
    }
}

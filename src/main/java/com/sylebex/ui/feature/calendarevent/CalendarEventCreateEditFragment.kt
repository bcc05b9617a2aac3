/*
 * Acts as the view for CalendarEventPresenter on a screen that creates or edits a calendar event.
 * Arguments carrying a meeting id and participant ids are handed to the presenter when it is built
 * in setUpView. The presenter then pushes event fields, date/time text, invitations, location
 * suggestions and input errors back through the public methods. Date and time inputs cannot be
 * typed into; they open picker dialogs whose choices go to the presenter. The save menu item feeds
 * saveSubject, which is only listened to between onResume and onPause, and submitForm validates
 * through the presenter before saving.
 */
package com.sylebex.ui.feature.calendarevent

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.adapter.DisplayableSpinnerAdapter
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.core.models.venue.Venue
import com.sylebex.core.i.a.AlertModel
import com.sylebex.data.events.EventTransformerFactory
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendanceViewHolder
import com.sylebex.ui.common.invitation.InvitationAdapter
import com.sylebex.ui.common.tags.mapper.mapToUi as toUi
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.utils.SoftKeyboardHelper
import com.sylebex.view.DisplayableAutoCompleteTextView
import com.collision.R
import com.google.android.material.textfield.TextInputEditText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import com.jakewharton.rxbinding2.widget.RxTextView
import timber.log.Timber

/**
 * The nucleus annotation names the presenter class. setUpView wraps the default factory so that
 * each new presenter is configured from the fragment arguments before use.
 */
@RequiresPresenter(value = CalendarEventPresenter::class)
class CalendarEventCreateEditFragment : BaseMvpFragment<CalendarEventPresenter>() {

  /**
   * These four fields are filled by inject(fragmentComponent), so they must not be read before the
   * base class runs injection.
   */
  @Inject lateinit var imageLoader: ImageLoader
  @Inject lateinit var userSettings: RemoteConfigController
  @Inject lateinit var keyboardUtils: SoftKeyboardHelper
  @Inject lateinit var dialogUtils: DialogHelper

  /**
   * Assigned in setupInvitationAdapter during onViewCreated. onResume, replaceInvitations and
   * removeInvitation all read it, so calling any of them before the view exists throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var invitationAdapter: DelegateAdapter<Invitation>
  /**
   * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
   * the next onResume.
   */
  private val disposables = CompositeDisposable()
  /**
   * Carries save clicks. A PublishSubject does not replay, so a click emitted while paused reaches
   * no subscriber and is dropped.
   */
  private val saveSubject = PublishSubject.create<Unit>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_calendar_event_create_edit, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
    // used.
    setHasOptionsMenu(true)
    // Must run before setupListeners, because setupInvitationList attaches invitationAdapter to
    // the RecyclerView.
    setupInvitationAdapter()
    setupListeners()
  }

  override fun onResume() {
    super.onResume()
    // The format string is read once per resume and captured by the counter subscription below.
    val descriptionCountFormatString = getString(R.string.calendar_event_description_count)
    // Three subscriptions live only while resumed. Removal taps pass the first element of the
    // payload pair to the presenter. Each description change writes its length into inputCount;
    // for example, 42 characters are formatted as 42. Save clicks pass through
    // EventTransformerFactory.latestFrom(0) before submitForm runs.
    disposables.addAll(
      invitationAdapter.payloadClicks().subscribe { presenter.removeInvitation(it.first) },
      RxTextView.textChanges(requireView().findViewById<TextInputEditText>(R.id.descriptionInput)).subscribe(
        { requireView().findViewById<TextView>(R.id.inputCount)
            .text = String.format(descriptionCountFormatString, it.length) },
        ErrorLogConsumer),
      saveSubject.compose(EventTransformerFactory.latestFrom(0)).subscribe { submitForm() }
    )
  }

  override fun onPause() {
    disposables.clear()
    // Focus is dropped from the location field before the keyboard is hidden, so its dropdown and
    // keyboard are not left behind the paused screen.
    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).clearFocus()
    hideKeyboard()
    super.onPause()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    return inflater.inflate(R.menu.menu_calendar_event_create_edit, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any selected item is reported as handled, but only the save item does anything. Back
    // navigation is handled by the toolbar listener instead.
    if (item.itemId == R.id.save) {
      saveSubject.onNext(Unit)
    }
    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every activity result is forwarded unfiltered, so the presenter has to pick out the
    // attendance picker's request code itself.
    presenter.handleAttendancePickerResult(requestCode, resultCode, data)
  }

  override fun setUpView() {
    // The default factory is captured before it is replaced. The wrapper below delegates creation
    // to it, so the base nucleus setup is kept.
    val presenterFactory = super.getPresenterFactory()
    setPresenterFactory(object : PresenterFactory<CalendarEventPresenter> {
      override fun createPresenter(): CalendarEventPresenter {
        val presenter = presenterFactory.createPresenter() as CalendarEventPresenter

        // Participant ids are present only when newInstance received a non-null list. They are
        // copied into a fresh list before being handed to the presenter.
        arguments?.getStringArrayList("arg:participant_ids")?.let {
          val participants = arrayListOf<String>()
          participants.addAll(it)
          presenter.setParticipants(participants)
        }

        // Receives null when no meeting id was passed, which is the create case.
        presenter.setEventId(arguments?.getString("arg:meeting_id"))
        // Injection runs after the arguments are set but before the presenter is returned to
        // nucleus.
        getComponent().inject(presenter)

        return presenter
      }
    })
  }

  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this@CalendarEventCreateEditFragment)
  }

  override val screenName: String get() {
    return getString(R.string.fragment_meeting)
  }

  /**
   * Each field now holds a presenter-supplied value, so any leftover "required" or "invalid" error
   * on it is cleared.
   */
  fun setDateTimeFields(date: String, startTime: String, endTime: String) {
    requireView().findViewById<TextInputEditText>(R.id.whenInput).setText(date)
    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).setText(startTime)
    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).setText(endTime)

    requireView().findViewById<TextInputEditText>(R.id.whenInput).error = null
    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).error = null
    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).error = null
  }

  fun updateTimezone(key: CacheStore<String>) {
    // Only a stored value equal to TimeZoneMode.LOCAL's string shows the device zone. Every other
    // value falls through to the conference zone taken from the presenter's user settings.
    if (key.get() == TimeZoneMode.LOCAL.toString()) {
      val localTimeZone = TimeZone.getDefault()

      requireView().findViewById<TextView>(R.id.timezone).text =
        getString(R.string.settings_timezone_local, localTimeZone.id)
    } else {
      val conferenceTimeZone = presenter.getUserSettings().eventTimeZoneId()

      requireView().findViewById<TextView>(R.id.timezone).text =
        getString(R.string.settings_timezone_conference, conferenceTimeZone)
    }
  }

  /**
   * The current user's id is used both as the selected id and as the user id for the invitation
   * rows. This means the presenter must already exist by onViewCreated.
   */
  private fun setupInvitationAdapter() {
    val adapter = InvitationAdapter()
    adapter.appImageLoader = imageLoader
    adapter.displayAction = AttendanceViewHolder.DisplayAction.REMOVE
    adapter.selectedId = presenter.getUserId()
    adapter.userId = presenter.getUserId()
    invitationAdapter = DelegateAdapter<Invitation>(adapter)
  }

  private fun setupListeners() {
    setupToolbar()
    setupDateTimeListeners()
    setupInvitationList()
    setupDescriptionTouchListener()
  }

  private fun setupDescriptionTouchListener() {
    requireView().findViewById<TextInputEditText>(R.id.descriptionInput).setOnTouchListener(DisallowInterceptTouchListener)
  }

  private fun setupToolbar() {
    // A missing or empty meeting id selects the create title; any other value selects the update
    // title.
    setToolbarTitle(arguments?.getString("arg:meeting_id").isNullOrEmpty())
    (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
    // Toolbar navigation finishes the whole host activity rather than popping the fragment.
    requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().finish() }
  }

  private fun setupDateTimeListeners() {
    // TYPE_NULL keeps these fields from taking typed input. Both click and focus listeners open
    // the pickers, because the first tap on an unfocused EditText only gives it focus and does not
    // deliver a click.
    requireView().findViewById<TextInputEditText>(R.id.whenInput).inputType = InputType.TYPE_NULL
    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).inputType = InputType.TYPE_NULL
    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).inputType = InputType.TYPE_NULL
    requireView().findViewById<TextInputEditText>(R.id.whenInput).setOnClickListener { showDatePicker() }
    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).setOnClickListener { showStartTimePicker() }
    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).setOnClickListener { showEndTimePicker() }

    requireView().findViewById<TextInputEditText>(R.id.whenInput).setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        showDatePicker()
      }
    }

    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        showStartTimePicker()
      }
    }

    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        showEndTimePicker()
      }
    }
  }

  /**
   * The add link only asks the presenter to open participant search. The selection comes back
   * through onActivityResult.
   */
  private fun setupInvitationList() {
    requireView().findViewById<TextView>(R.id.addParticipants).setOnClickListener { presenter.openParticipantSearch() }
    with(requireView().findViewById<RecyclerView>(R.id.participantsList)) {
      layoutManager = LinearLayoutManager(requireContext())
      setHasFixedSize(true)
      adapter = invitationAdapter
    }
  }

  /**
   * The picker starts at the stored start time, or at the presenter default when none is set, and
   * uses 24-hour mode. Choosing a time moves focus to the end field, whose focus listener then
   * opens the end picker. Together these form the date, start, end, description chain.
   */
  private fun showStartTimePicker() {
    hideKeyboard()
    val calendar = presenter.getStartDateTimeCalendar() ?: presenter.getDefaultStartDateTime()
    val dialog: TimePickerDialog =
      TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
        presenter.setStartTime(hourOfDay, minute)
        requireView().findViewById<TextInputEditText>(R.id.endTimeInput).requestFocus()
      }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)

    dialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.secondary))
    // The lower bound for the start time comes from buildStartTimePickerIfAvailable.
    dialog.setMinTime(presenter.buildStartTimePickerIfAvailable())
    // When the fragment has no fragment manager, the dialog is simply not shown.
    fragmentManager?.let { dialog.show(it, "TimePicker") }
  }

  private fun showEndTimePicker() {
    hideKeyboard()
    val calendar = presenter.getEndDateTimeCalendar() ?: presenter.getDefaultEndDateTime()
    val dialog: TimePickerDialog =
      TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
        presenter.setEndTime(hourOfDay, minute)
        requireView().findViewById<TextInputEditText>(R.id.descriptionInput).requestFocus()
      }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)

    dialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.secondary))
    // The end picker's lower bound comes from buildStartTimePicker, unlike the start picker's
    // bound.
    dialog.setMinTime(presenter.buildStartTimePicker())
    fragmentManager?.let { dialog.show(it, "TimePicker") }
  }

  /**
   * The calendar opens on the stored start, or else on the default start. Year, month and day are
   * passed to setDate exactly as the picker reports them, and focus then moves on to the start
   * time.
   */
  private fun showDatePicker() {
    hideKeyboard()
    val dialog: DatePickerDialog =
      DatePickerDialog.newInstance({ _, year, month, day ->
        presenter.setDate(year, month, day)
        requireView().findViewById<TextInputEditText>(R.id.startTimeInput).requestFocus()
      }, presenter.getStartDateTimeCalendar() ?: presenter.getDefaultStartDateTime())

    dialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.secondary))
    // Dates before presenter.getMinDate() cannot be chosen.
    dialog.setMinDate(presenter.getMinDate())
    fragmentManager?.let { dialog.show(it, "DatePicker") }
  }

  /**
   * The order matters here. Old errors are cleared first, then the current text is pushed so the
   * presenter's validity reflects it, and only after that is isFormValid read.
   */
  private fun submitForm() {
    hideKeyboard()
    clearInputErrors()
    pushInputsToPresenter()

    if (presenter.isFormValid) {
      // The place picked (with its id) or typed in whereInput; with none, the fixed online label.
      presenter.saveEvent(
        requireView().findViewById<TextInputEditText>(R.id.titleInput).text.toString(),
        requireView().findViewById<TextInputEditText>(R.id.descriptionInput).text.toString(),
        requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).getSelectedItemTextPair()
          .let { (item, text) -> if (text.isBlank()) Pair(null, getString(R.string.online_location)) else Pair(item?.id, text) }
      )
    } else {
      // On an invalid form nothing is saved, and the presenter decides how to report the failing
      // fields.
      presenter.reportInvalidFields()
    }
  }

  private fun clearInputErrors() {
    requireView().findViewById<TextInputEditText>(R.id.titleInput).error = null
    requireView().findViewById<TextInputEditText>(R.id.whenInput).error = null
    requireView().findViewById<TextInputEditText>(R.id.startTimeInput).error = null
    requireView().findViewById<TextInputEditText>(R.id.endTimeInput).error = null
    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).error = null
  }

  /**
   * Only title, date, start and end are pushed for validation. The description and location are
   * read directly in submitForm and are never checked here.
   */
  private fun pushInputsToPresenter() {
    presenter.updateFieldValidity(
      requireView().findViewById<TextInputEditText>(R.id.titleInput).text.toString(),
      CalendarEventField.TITLE
    )

    presenter.updateFieldValidity(
      requireView().findViewById<TextInputEditText>(R.id.whenInput).text.toString(),
      CalendarEventField.DATE
    )

    presenter.updateFieldValidity(
      requireView().findViewById<TextInputEditText>(R.id.startTimeInput).text.toString(),
      CalendarEventField.START_DATA_TIME
    )

    presenter.updateFieldValidity(
      requireView().findViewById<TextInputEditText>(R.id.endTimeInput).text.toString(),
      CalendarEventField.END_DATA_TIME
    )
  }

  private fun hideKeyboard() {
    // currentFocus can be null when no view holds focus; it is passed on as is.
    val currentFocus = requireActivity().currentFocus
    keyboardUtils.hideKeyboard(currentFocus)
  }

  /**
   * Each field in the list sets its own error. If two entries target the same input, the later one
   * wins; for example, DATE followed by INVALID_START_DATE leaves the invalid-start-date message
   * on whenInput.
   */
  fun showInputErrors(meetingInputStateList: List<CalendarEventField>) {
    for (f in meetingInputStateList) {
      when (f) {
        CalendarEventField.TITLE -> requireView().findViewById<TextInputEditText>(R.id.titleInput).error =
            getString(R.string.calendar_event_input_required)

        CalendarEventField.DATE -> requireView().findViewById<TextInputEditText>(R.id.whenInput).error =
            getString(R.string.calendar_event_input_required)

        CalendarEventField.START_DATA_TIME -> requireView().findViewById<TextInputEditText>(R.id.startTimeInput).error =
            getString(R.string.calendar_event_input_required)

        CalendarEventField.END_DATA_TIME -> requireView().findViewById<TextInputEditText>(R.id.endTimeInput).error =
            getString(R.string.calendar_event_input_required)

        CalendarEventField.WHERE -> requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).error =
            getString(R.string.calendar_event_input_required)

        CalendarEventField.INVALID_START_DATE -> requireView().findViewById<TextInputEditText>(R.id.whenInput).error =
            getString(R.string.calendar_event_input_invalid_start_date)

        CalendarEventField.END_DATE_BEFORE_START_DATE -> requireView().findViewById<TextInputEditText>(R.id.endTimeInput).error =
            getString(R.string.calendar_event_input_end_date_before_start_date)
      }
    }
  }

  /**
   * The whole list is replaced and a full refresh is requested, so no item animations run.
   */
  fun replaceInvitations(result: List<Invitation>) {
    invitationAdapter.clearItems()
    invitationAdapter.setItems(result)
    invitationAdapter.notifyDataSetChanged()
  }

  fun removeInvitation(invitation: Invitation) {
    invitationAdapter.removeItem(invitation)
    invitationAdapter.notifyDataSetChanged()
  }

  /**
   * A null location name leaves the location field empty. Invitations and dates are not drawn
   * directly: they go to the presenter, which then renders them back through replaceInvitations
   * and setDateTimeFields.
   */
  fun showCalendarEvent(calendarEvent: Event) {
    requireView().findViewById<TextInputEditText>(R.id.titleInput).setText(calendarEvent.title)
    requireView().findViewById<TextInputEditText>(R.id.descriptionInput).setText(calendarEvent.note)
    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).setText(calendarEvent.location?.name)
    setInvitationsOnPresenter(calendarEvent.invitations)
    pushDateTime(calendarEvent)
  }

  fun showSaveError(calendarEvent: Event, apiErrors: List<AlertModel>) {
    // The retry action re-sends the same event through presenter.updateEvent.
    dialogUtils.showErrorsDialog(R.string.common_general_error, apiErrors, { presenter.updateEvent(calendarEvent) }, false)
  }

  /**
   * Each call installs a new adapter built from the venues mapped to UI items. The focus and click
   * listeners both open the dropdown, so suggestions appear without typing.
   */
  fun setLocationSuggestions(locations: List<Venue>) {
    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput)
        .setAdapter(DisplayableSpinnerAdapter(requireContext(), locations.map { it.toUi() }.toList()))

    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).showDropDown()
      }
    }

    requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).setOnClickListener {
      requireView().findViewById<DisplayableAutoCompleteTextView>(R.id.whereInput).showDropDown()
    }
  }

  /**
   * true selects the create title and false selects the update title.
   */
  private fun setToolbarTitle(state: Boolean) {
    requireView().findViewById<Toolbar>(R.id.toolbar)
        .setTitle(if (state) R.string.calendar_event_create_title else R.string.calendar_event_update_title)
  }

  private fun setInvitationsOnPresenter(invitations: List<Invitation>) {
    presenter.addInvitations(invitations)
  }

  private fun pushDateTime(calendarEvent: Event) {
    presenter.setDates(calendarEvent.startsAt, calendarEvent.endsAt)
  }

  // Lets the description field scroll inside its scrolling parent until the touch ends.
  object DisallowInterceptTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
      // The parent is blocked from stealing the gesture while the finger is down, so the
      // multi-line description can scroll itself.
      view.parent.requestDisallowInterceptTouchEvent(true)
      // Masking removes the pointer-index bits, so only a real ACTION_UP releases the parent.
      if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
        view.parent.requestDisallowInterceptTouchEvent(false)
      }

      // Returning false lets the EditText still handle the touch for cursor and scrolling.
      return false
    }
  }

  /**
   * Serves as the error handler of the description counter subscription and logs a fixed message
   * through Timber.
   */
  object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)

    fun logError(e: Throwable) {
      Timber.e("Description - input on changed listener error")
    }
  }

  companion object Factory {
    /**
     * Keys are stored only for non-null values. A missing key reads back as null in setUpView and
     * setupToolbar, which is treated as creating a new event.
     */
    fun newInstance(meetingId: String?, participantIds: ArrayList<String>?): CalendarEventCreateEditFragment {
      val fragment = CalendarEventCreateEditFragment()
      val bundle = Bundle()

      if (participantIds != null) bundle.putStringArrayList("arg:participant_ids", participantIds)
      if (meetingId != null) bundle.putString("arg:meeting_id", meetingId)

      fragment.arguments = bundle
      return fragment
    }
  }
}

/*
 * Provides the shared detail screen for schedule items. Subclasses supply the presenter type and
 * fill the view through the protected setters for title, time, location, description, attendance
 * list and action button. The back and calendar buttons are bound once the view exists and
 * released in onDestroyView, while list item clicks are subscribed only between onResume and
 * onPause. The presenter calls back into the pin, error and dismiss methods to update the calendar
 * icon and show snackbars or a dialog.
 */
package com.sylebex.ui.feature.details.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.R
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.applink.request.AppLinkView
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.DateFormatter
import com.sylebex.data.events.EventTransformerFactory
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.attendance.AttendanceAdapter
import com.sylebex.ui.common.attendance.AttendanceItem
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.utils.SnackbarHelper
import com.sylebex.video.exo.FixedAspectRatioFrameLayout
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.ErrorView
import com.sylebex.view.IconFontTextView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmModel
import java.util.Date
import javax.inject.Inject

abstract class ScheduleDetailsFragment<T : AbstractSchedulePresenter<*, *>> : BaseMvpFragment<T>(),
        AppLinkView,
        PinView,
        ErrorView {

    /**
     * Default backing value for the open isPinned property.
     */
    private var pinned = false

    @Inject
    lateinit var dateUtils: DateFormatter

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dialogUtils: DialogHelper

    /**
     * Set by setLocation to the track's id, or to null when there is no track.
     */
    private var locationId: String? = null

    /**
     * Holds the adapter click subscriptions made in onResume. They are cleared in onPause, so each
     * resume starts fresh and subscriptions do not pile up.
     */
    private val resumeDisposables = CompositeDisposable()
    /**
     * Holds subscriptions tied to the view, made in onViewCreated and cleared in onDestroyView.
     * Using clear rather than dispose keeps the container reusable when the view is recreated.
     */
    private val createDisposables = CompositeDisposable()

    /**
     * Built on first access, so showOrganizer takes the value isPinned has at that moment and is
     * not updated if isPinned changes later.
     */
    val adapter: DelegateAdapter<AttendanceItem> by lazy {
        DelegateAdapter<AttendanceItem>(AttendanceAdapter().apply {
            appImageLoader = imageLoader
            showOrganizer = isPinned
        })
    }

    open val isPinned: Boolean
        get() = pinned

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(com.collision.R.layout.fragment_schedule_details, container, false)

    /**
     * Runs after onCreateView, so requireView inside both helpers returns the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupRecycler(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Item clicks open that attendance's profile, and payload clicks go to the presenter's
        // item action handler. Both work only while the fragment is resumed.
        resumeDisposables.addAll(
                adapter.allClicks().subscribe { presenter.openProfile(it.attendance) },
                adapter.payloadClicks().subscribe { presenter.onItemAction(it) }
        )
    }

    override fun onPause() {
        resumeDisposables.clear()
        super.onPause()
    }

    /**
     * Nested scrolling is switched off before hiding so the gone layout stops taking part in the
     * parent's nested scroll. The null checks make this do nothing when there is no view or no
     * such layout.
     */
    open fun hideVideoLayout() {
        view?.findViewById<FixedAspectRatioFrameLayout>(R.id.videoLayout)?.let { ViewCompat.setNestedScrollingEnabled(it, false); it.visibility = View.GONE }
    }

    open fun hideTopicsContainer() {
        view?.findViewById<View>(R.id.layoutTopics)?.let { ViewCompat.setNestedScrollingEnabled(it, false); it.visibility = View.GONE }
    }

    /**
     * Detaches the topics container's listener while the view still exists, then drops the
     * view-bound subscriptions before the base class tears the view down.
     */
    override fun onDestroyView() {
        view?.findViewById<View>(R.id.layoutTopics)?.let {
            it.findViewById<ConferenceTopicsContainer>(R.id.rvConferenceTopics)?.clearListener()
        }
        createDisposables.clear()
        super.onDestroyView()
    }

    fun setCalendarButtonVisible(visible: Boolean) {
        requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).visibility =
                if (visible) View.VISIBLE else View.GONE
    }

    fun setLocationVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.detailsLocationContainer).visibility =
                if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null and false both show the unselected icon.
     */
    fun updatePinIcon(isPinned: Boolean?) {
        if (isPinned == true) {
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).setImageResource(com.collision.R.drawable.ic_calendar_event_selected)
        } else {
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).setImageResource(com.collision.R.drawable.ic_calendar_event_unselected)
        }
    }

    fun showFetchingError() {
        SnackbarHelper.showResource(view, com.collision.R.string.common_fetching_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
    }

    override fun onPinned() {
        SnackbarHelper.showResource(view, com.collision.R.string.calendar_event_pinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
        updatePinIcon(true)
    }

    /**
     * Unlike onPinned, the icon here follows item.isEnabled instead of being set to a fixed state.
     */
    override fun onUnpinned(item: Schedulable) {
        SnackbarHelper.showResource(view, com.collision.R.string.calendar_event_unpinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
        updatePinIcon(item.isEnabled)
    }

    override fun showError(throwable: Throwable) {
        showApiError(throwable)
    }

    /**
     * Shows a dialog that cannot be cancelled, with the error message from remote config; this
     * method itself does not close the screen.
     */
    override fun dismiss() {
        dialogUtils.showTextDialog(message = remoteConfigController.errorMessage(), cancelable = false)
    }

    /**
     * Writes the same title to both the toolbar title and the in-content title.
     */
    protected fun setTitle(title: String) {
        requireView().findViewById<TextView>(R.id.actionBarTitle).text = title
        requireView().findViewById<TextView>(R.id.scheduleDetailsTitle).text = title
    }

    /**
     * A null or empty list hides the horizontal list. Otherwise the adapter's items are replaced
     * as a whole and the full list is redrawn. Example: three attendances become three
     * AttendanceItems, shown in the same order.
     */
    protected fun setTopics(attendanceList: List<Attendance>?) {
        if (attendanceList.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            if (!attendanceList.isEmpty()) {
                adapter.clearItems()
                val list = attendanceList.map { AttendanceItem(it) }
                adapter.setItems(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Visibility depends only on startDate. endDate may be null and is passed to the formatter as
     * is.
     */
    protected fun setTime(startDate: Date?, endDate: Date?) {
        if (startDate == null) {
            requireView().findViewById<TextView>(R.id.scheduleDetailsTime).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.scheduleDetailsTime).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.scheduleDetailsTime).text = dateUtils.formatDateRange(startDate, endDate)
        }
    }

    /**
     * Name and icon are shown or hidden separately. A track with a name but a blank icon char
     * shows the text without the icon. A null track hides both and sets locationId to null.
     */
    protected fun setLocation(track: Track?) {
        val name = track?.getName()
        if (name.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.scheduleDetailsLocation).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.scheduleDetailsLocation).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.scheduleDetailsLocation).text = track?.getName()
        }

        val iconChar = track?.getIconChar()
        if (iconChar.isNullOrBlank()) {
            requireView().findViewById<IconFontTextView>(R.id.scheduleDetailsLocationIcon).visibility = View.GONE
        } else {
            requireView().findViewById<IconFontTextView>(R.id.scheduleDetailsLocationIcon).visibility = View.VISIBLE
            requireView().findViewById<IconFontTextView>(R.id.scheduleDetailsLocationIcon).text = track?.getIconChar()
        }

        locationId = track?.id
    }

    /**
     * The text is assigned even when the view is hidden, so an empty string also replaces any
     * earlier description.
     */
    protected fun setDescription(description: String?) {
        requireView().findViewById<TextView>(R.id.scheduleDetailsDescription).apply {
            visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = description
        }
    }

    /**
     * Every call reapplies the remote config button text and sets a click listener that asks the
     * presenter to join the call, even when the button is being hidden.
     */
    protected fun setMainButtonVisible(visible: Boolean) {
        requireView().findViewById<ButtonWithLoaderView>(R.id.btnAction).apply {
            visibility = if (visible) View.VISIBLE else View.GONE
            setText(remoteConfigController.buttonText())
            setOnClickListener { presenter.joinCall() }
        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<ImageView>(R.id.btnBackToolbar).setOnClickListener { onBackClick(it) }
        // Clicks on the calendar button pass through the event transformer before toggling the
        // pin. The subscription lasts until onDestroyView.
        createDisposables.add(RxView.clicks(requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton))
                .compose(EventTransformerFactory.latestFrom(0))
                .subscribe { onActionClick(requireView().findViewById(R.id.scheduleDetailsActionButton)) })
    }

    /**
     * Logs the click with the view's tag, then hands off to the activity's back handling.
     */
    private fun onBackClick(it: View) {
        crashlyticsAnalyticTracker.logClick(screenName, it.tag.toString())
        requireActivity().onBackPressed()
    }

    private fun onActionClick(it: View) {
        crashlyticsAnalyticTracker.logClick(screenName, it.tag.toString())
        presenter.togglePin()
    }

    /**
     * Lays out attendances in a horizontal list. The video and topics layouts are hidden only on a
     * fresh start; when saved state is being restored, this step is skipped.
     */
    private fun setupRecycler(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isFocusable = false
            adapter = this@ScheduleDetailsFragment.adapter
        }

        if (savedInstanceState == null) {
            hideVideoLayout()
            hideTopicsContainer()
        }
    }

    companion object
}

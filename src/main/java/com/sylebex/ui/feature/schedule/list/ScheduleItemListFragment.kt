/*
 * Shows one day's schedulable items in a swipe-to-refresh list whose adapter combines a
 * calendar-event delegate and a timeslot delegate. The arguments Bundle built by newInstance
 * drives the screen: setUpView feeds the date and query parameters to the presenter, and the
 * time-indicator argument picks between a now/next footer marker and separate "now" and "next"
 * headers. The presenter pushes data through setItems, which may de-duplicate sessions and apply a
 * track header, then updateList replaces the adapter contents and rebuilds the decorations for the
 * new positions. Pin actions go to the presenter and come back as onPinned/onUnpinned snackbars.
 * The host context must implement Refreshable.
 */
package com.sylebex.ui.feature.schedule.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.FooterItemDecoration
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.agenda.view.AgendaView
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.DateFormatter
import com.sylebex.data.events.EventTransformerFactory
import com.sylebex.view.decoration.ActionType
import com.sylebex.data.isInPast
import com.sylebex.data.isNowBetween
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.calendar.event.CalendarEventAdapterDelegate
import com.sylebex.ui.common.schedule.timeslot.TimeslotAdapter
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder.TimeIndicator
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.schedule.screen.Refreshable
import com.sylebex.utils.SnackbarHelper
import com.collision.R
import io.reactivex.ObservableTransformer
import kotlinx.android.synthetic.main.fragment_schedule_list.*
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

/**
 * emptyScreenState is what the emptyState property returns. newInstance uses the default,
 * PERSONAL_SCHEDULE. applyEmptyState can still change what the empty view itself shows, based on
 * the query parameters.
 */
@RequiresPresenter(value = SchedulePresenter::class)
open class ScheduleItemListFragment(private val emptyScreenState: EmptyState = EmptyState.PERSONAL_SCHEDULE) :
    SwipeRefreshListFragment<SchedulePresenter, Schedulable>(), PinView {

    /**
     * Set by inject(). It must be ready before either lazy adapter is first read, because each
     * copies it in when it is built.
     */
    @Inject
    lateinit var dateUtil: DateFormatter

    /**
     * Set in onAttach and cleared in onDetach, so requestRefresh does nothing while the fragment
     * is detached.
     */
    private var listener: Refreshable? = null

    /**
     * Each decoration is kept so the next update can remove the old one before adding a new one;
     * without this, markers and headers would pile up on every refresh.
     */
    private var nowNextDecoration: RecyclerView.ItemDecoration? = null
    private var nowHeaderDecoration: RecyclerView.ItemDecoration? = null
    private var nextHeaderDecoration: RecyclerView.ItemDecoration? = null
    private var headerDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Built on first access from the presenter and the arguments, so the presenter must exist by
     * then. The non-null cast requires the time-indicator argument to be present.
     */
    private val listAdapterLazy by lazy {
        CalendarEventAdapterDelegate<Schedulable>().apply {
            inviteeId = presenter.getCurrentUserId()
            dateUtils = dateUtil
            val timeIndicator =
                arguments?.getSerializable(ARG_TIME_INDICATOR) as TimeIndicator
            this.timeIndicator = timeIndicator
            // The calendar action is visible unless the arguments explicitly hold false for it.
            visible = shouldShowCalendarAction()
            showDescription = presenter.isRemoteFeatureEnabled()
        }
    }

    private val timeslotAdapterLazy by lazy {
        TimeslotAdapter<Schedulable>().apply {
            dateUtils = dateUtil
            val timeIndicator =
                arguments?.getSerializable(ARG_TIME_INDICATOR) as TimeIndicator
            this.timeIndicator = timeIndicator
            inviteeFilter = presenter.getCurrentUserId()
            // Defaults to false when there are no arguments. setItems later overrides it with
            // track.isCurated() whenever a track is given.
            showStage = (arguments?.getBoolean(ARG_DISPLAY_TRACK)) ?: false
            showInfo = presenter.isRemoteFeatureEnabled()
        }
    }

    override val emptyState: EmptyState get() {
        return this.emptyScreenState
    }

    /**
     * First access forces both delegate lazies, so the presenter and dateUtil must already be
     * available. The delegates are passed in a fixed order: calendar events first, then timeslots.
     */
    private val concatAdapterLazy by lazy {
        DelegateAdapter<Schedulable>(
            getNowNextListAdapter() as ClickableDelegate<Schedulable, *>,
            getTimeslotAdapterInstance() as ClickableDelegate<Schedulable, *>
        )
    }

    /**
     * The base list fragment works through this property, so every list update goes to the
     * combined adapter.
     */
    override val listAdapter get() = concatAdapterLazy

    override fun onItemClicked(item: Schedulable) {
        presenter.onItemClick(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Refreshable.
        listener = context as Refreshable
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_schedule_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup so that emptyStateView exists when it is configured.
        applyEmptyState()
    }

    /**
     * Unlink listener from this [ScheduleItemListFragment]
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return EventTransformerFactory.latestFrom(0)
    }

    /**
     * Shows [list] in the screen. With now/next headers, only sessions not filtered out by
     * [collectUniqueItems] are shown. If [track] is given, its stage visibility and
     * description are applied.
     */
    fun setItems(list: List<Schedulable>, track: Track?) {
        // In header mode only Session items survive, so other Schedulable types are dropped. For
        // example, past session A plus sessions B and C, both on track "X", gives [A, B].
        val filteredItems =
            if ((arguments?.getSerializable(ARG_TIME_INDICATOR) as TimeIndicator) == TimeIndicator.NOW_NEXT_HEADERS) {
                val uniqueItems = ArrayList<Session>()
                // so as not to add duplicate items when they appear in two tracks
                val added = HashSet<String>()
                list
                    .filterIsInstance<Session>()
                    .forEach { collectUniqueItems(it, added, uniqueItems) }
                uniqueItems
            } else list
        // A null track leaves the previous stage setting and header label unchanged.
        if (track != null) {
            getTimeslotAdapterInstance().showStage = track.isCurated()
            setHeaderLabel(track.getDescription())
        }
        updateList(filteredItems)
    }

    override fun setUpView() {
        // Wraps the base presenter factory. The wrapper calls the original factory's
        // createPresenter, then configures the new presenter before it is used.
        super.getPresenterFactory().apply {
            this@ScheduleItemListFragment.setPresenterFactory(object : PresenterFactory<SchedulePresenter> {
                override fun createPresenter(): SchedulePresenter {
                    return (this@apply.createPresenter() as SchedulePresenter).apply {
                        // The date argument is required; the non-null cast fails if it is missing.
                        val date = arguments?.getSerializable(ARG_DATE) as Date
                        this.date = date
                        // Reads the schedule type from the host activity's intent and falls back
                        // to MEETINGS when the extra is absent or of another type.
                        val scheduleType = (activity?.intent?.getSerializableExtra(
                            "extra:user_schedule_type"
                        ) as? AgendaView) ?: AgendaView.MEETINGS
                        this.scheduleType = scheduleType

                        val scheduleQueryParams =
                            arguments?.getParcelable<ScheduleQueryParams?>(
                                ARG_SCHEDULE_QUERY_PARAMS
                            )
                        // Absent query parameters leave the presenter's own default in place.
                        if (scheduleQueryParams != null) {
                            this.scheduleQueryParams = scheduleQueryParams
                        }
                        // Here this is the presenter, so its own dependencies are injected.
                        getComponent().inject(this)
                    }
                }

            })
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onItemActionClicked(pair: Pair<Schedulable, ActionType>) {
        // The presenter reports the outcome back through the PinView callbacks below.
        presenter.handlePinAction(pair)
    }

    override val screenName: String
        get() = "ScheduleItemListFragment"

    override fun onPinned() {
        SnackbarHelper.showResourceWithAction(
            view, R.string.calendar_event_pinned,
            SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true
        )
    }

    override fun onUnpinned(item: Schedulable) {
        SnackbarHelper.showResourceWithAction(
            view, R.string.calendar_event_unpinned,
            SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true
        )
    }

    override fun showError(throwable: Throwable) {
        showApiError(throwable)
    }

    /**
     * Dismisses current label decoration if exists and sets a new label decoration using [text].
     * If [text] is blank, only the existing header decoration is removed.
     */
    private fun setHeaderLabel(text: String) {
        // Removing the old header first keeps repeated setItems calls from stacking labels.
        headerDecoration?.let { recyclerView.removeItemDecoration(it) }
        if (text.isBlank()) {
            return
        }
        val headerView = layoutInflater.inflate(
            R.layout.header_generic_label, recyclerView,
            false
        ) as TextView
        headerView.text = text
        // Passes 0 as the position argument, in the same way addNowHeader passes an item index, so
        // the label sits at the top of the list.
        headerDecoration = HeaderItemDecoration(headerView, 0)
        headerDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    /**
     * Adds [session] to [outItems] for [setItems]. Sessions that started in the past are always
     * added; other sessions are added once if any of their track names is not yet in [seen].
     *
     * @param session A Session instance at a specific timeslot.
     * @param seen Names of the tracks already collected.
     */
    private fun collectUniqueItems(session: Session, seen: MutableSet<String>, outItems: MutableList<Session>) {
        // Example: a future session on tracks ["Main", "Side"] with seen = {"Main"} is added once,
        // and "Side" is recorded in seen.
        when {
            isInPast(session.startsAt) -> outItems.add(session)
            else -> {
                // filter repeated items with different tracks
                var kept = false
                session.scheduleTrackIds.forEach { trackId ->
                    if (!seen.contains(trackId.getName())) {
                        // Empty track names are never recorded. A session with an empty-named
                        // track therefore always passes the seen check for that track.
                        if (trackId.getName().isNotEmpty()) {
                            seen.add(trackId.getName())
                        }
                        // Stops a session from being added more than once when several of its
                        // tracks are new.
                        if (!kept) {
                            outItems.add(session)
                            kept = true
                        }
                    }
                }
            }
        }
    }


    fun requestRefresh() {
        listener?.onRefresh()
    }

    /**
     * This list's layout names its empty view emptyStateView, not the base's emptyView: it is shown instead of the
     * list while the adapter has no items.
     */
    override fun updateEmptyState() {
        // itemCount covers both delegates, so the list counts as empty only when neither has
        // items.
        val empty = listAdapter.itemCount == 0
        emptyStateView?.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun updateList(listItems: List<Schedulable>) {
        // Clears, refills and fully notifies the adapter before decorating, because the decoration
        // indexes refer to positions in the new list.
        listAdapter.clearItems()
        listAdapter.setItems(listItems)
        listAdapter.notifyDataSetChanged()
        addDecorations(listItems)
    }

    private fun addDecorations(listItems: List<Schedulable>) {

        // In footer mode, only the first item whose start and end span the current time gets the
        // marker and a scroll; the flag ignores later matches.
        if (arguments?.getSerializable(ARG_TIME_INDICATOR) == TimeIndicator.NOW_NEXT_ITEM_DECORATION) {
            var nowNextItemFound = false
            listItems.forEachIndexed { index, item ->
                if (!nowNextItemFound && isNowBetween(item.startsAt, item.endsAt)) {
                    // isLastItem is true only for the final index; for example, with 5 items a
                    // match at index 4.
                    addNowNextIndicator(index, index == listItems.size - 1)
                    scrollToPosition(index)
                    nowNextItemFound = true
                }
            }
        } else if (arguments?.getSerializable(ARG_TIME_INDICATOR) == TimeIndicator.NOW_NEXT_HEADERS) {
            addNowHeader(listItems)
            addNextHeader(listItems)
        }
    }

    private fun addNowNextIndicator(index: Int, isLastItem: Boolean) {
        nowNextDecoration?.let { recyclerView.removeItemDecoration(it) }
        val nowNextIndicatorView = LayoutInflater.from(context).inflate(
            R.layout.now_next_indicator, recyclerView,
            false
        )
        // The "next" part of the marker is hidden on the last item because no item follows it.
        nowNextIndicatorView.findViewById<View>(R.id.next_view).visibility =
            when {
                isLastItem -> View.GONE
                else -> View.VISIBLE
            }
        nowNextDecoration = FooterItemDecoration(
            nowNextIndicatorView,
            index,
            isLastItem
        )
        nowNextDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    /**
     * Places a "now" header on the first Session whose time span contains the present, scrolls to
     * it and stops. With no match, no now header is added.
     */
    private fun addNowHeader(listItems: List<Schedulable>) {
        nowHeaderDecoration?.let { recyclerView.removeItemDecoration(it) }
        listItems.forEachIndexed { index, item ->
            if (item is Session && isNowBetween(item.startsAt, item.endsAt)) {
                val nowHeader = layoutInflater.inflate(
                    R.layout.header_generic_label,
                    recyclerView, false
                ) as TextView
                nowHeader.setText(R.string.timeslot_now)
                nowHeaderDecoration =
                    HeaderItemDecoration(
                        nowHeader,
                        index
                    )
                nowHeaderDecoration?.let {
                    // Index -1 appends the decoration after those already present.
                    recyclerView.addItemDecoration(it, -1)
                }
                scrollToPosition(index)
                return
            }
        }
    }

    /**
     * Places a "next" header on the first Session whose start is not in the past. A session
     * already running counts as started, so the header goes to the next one. This header does not
     * scroll, so the view stays where addNowHeader put it.
     */
    private fun addNextHeader(listItems: List<Schedulable>) {
        nextHeaderDecoration?.let { recyclerView.removeItemDecoration(it) }
        listItems.forEachIndexed { index, item ->
            if (item is Session && !isInPast(item.startsAt)) {
                val nextHeader = layoutInflater.inflate(
                    R.layout.header_generic_label,
                    recyclerView, false
                ) as TextView
                nextHeader.setText(R.string.timeslot_next)
                nextHeaderDecoration =
                    HeaderItemDecoration(
                        nextHeader,
                        index
                    )
                nextHeaderDecoration?.let {
                    recyclerView.addItemDecoration(it, -1)
                }
                return
            }
        }
    }

    private fun applyEmptyState() {
        val scheduleQueryParams =
            arguments?.getParcelable<ScheduleQueryParams?>(ARG_SCHEDULE_QUERY_PARAMS)
        // Meetings-only wins when both flags are set. With neither flag set, the empty view keeps
        // its existing state.
        if (scheduleQueryParams != null && emptyStateView != null) {
            when {
                scheduleQueryParams.isMeetingsOnly -> emptyStateView.setEmptyScreenState(EmptyState.MY_MEETINGS)
                scheduleQueryParams.isCalendarEventOnly -> emptyStateView.setEmptyScreenState(
                    EmptyState.PERSONAL_SCHEDULE
                )
            }
        }
    }

    /**
     * A missing key means true; newInstance never writes this key, so fragments created there
     * always show the action.
     */
    private fun shouldShowCalendarAction() =
        if (arguments?.containsKey(ARG_DISPLAY_CALENDAR_EVENT_ACTION) == true) {
            (arguments?.getBoolean(ARG_DISPLAY_CALENDAR_EVENT_ACTION)) == true
        } else {
            true
        }

    private fun scrollToPosition(index: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START brings the target item to the top edge of the list.
                return LinearSmoothScroller.SNAP_TO_START    //SNAP_TO_ANY, SNAP_TO_START, SNAP_TO_END
            }
        }

        smoothScroller.setTargetPosition(index)
        // With no layout manager attached, no scroll takes place.
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun getNowNextListAdapter(): CalendarEventAdapterDelegate<Schedulable> =
        listAdapterLazy

    private fun getTimeslotAdapterInstance(): TimeslotAdapter<Schedulable> {
        return timeslotAdapterLazy
    }

    override fun onDestroyView() {
        // Only delegates to the base class; the decoration fields are left as they are.
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DATE = "arg:date"

        private const val ARG_SCHEDULE_QUERY_PARAMS = "arg:schedule_query_params"

        /**
         * Public, unlike the other keys, so code outside this class can refer to it.
         */
        const val ARG_DISPLAY_TRACK = "arg:display_track"

        private const val ARG_REFRESH_ENABLED = "arg:refresh_enabled"

        private const val ARG_DISPLAY_CALENDAR_EVENT_ACTION = "arg:display_calendar_event_action"

        private const val ARG_TIME_INDICATOR = "arg:time_indicator"

        /**
         * Builds the Bundle that the lazy adapters, setUpView and the decoration logic read. It
         * uses the default constructor, so the empty-state property is PERSONAL_SCHEDULE.
         */
        fun newInstance(
            date: Date, queryParams: ScheduleQueryParams,
            displayTrack: Boolean,
            timeIndicator: TimeIndicator
        ): Fragment {
            val fragment = ScheduleItemListFragment()
            val args = Bundle()
            args.putSerializable(ARG_DATE, date)
            args.putParcelable(ARG_SCHEDULE_QUERY_PARAMS, queryParams)
            args.putBoolean(ARG_DISPLAY_TRACK, displayTrack)
            args.putSerializable(ARG_TIME_INDICATOR, timeIndicator)
            args.putBoolean(ARG_REFRESH_ENABLED, true)
            fragment.arguments = args
            return fragment
        }
    }
}

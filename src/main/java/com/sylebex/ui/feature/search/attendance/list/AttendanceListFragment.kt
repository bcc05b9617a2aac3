/*
 * Shows attendance search results and a "selected" section in one RecyclerView, with titled header
 * decorations, two empty-state views and paging through an endless scroll listener. onViewCreated
 * reads the ids to hide, builds the adapter and list, sets the action button text and configures
 * the empty states; after that the view callbacks (setLoading, showSearchResults,
 * showSelectedAttendances, showEmptyState) update the adapter and swap views. The two header
 * decorations live in nullable fields and are replaced by removing and re-adding them, with the
 * results header placed after the selected items. The host context must implement
 * SearchAttendanceView, which gets hide requests and scroll-state changes, and subclasses supply
 * the empty-state config and button text.
 */
package com.sylebex.ui.feature.search.attendance.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.contact.Attendance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.feature.search.attendance.SearchAttendanceAdapter
import com.sylebex.ui.feature.search.attendance.SearchAttendanceView
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.sylebex.utils.SoftKeyboardHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.EmptyStateView
import com.sylebex.view.decoration.EndlessScrollListener
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.view.decoration.TitledHeaderDecoration
import com.collision.R
import io.reactivex.disposables.CompositeDisposable

abstract class AttendanceListFragment<T : AttendanceSearchPresenter<*>> : BaseMvpFragment<T>(), AttendanceSearchView {

    /**
     * Must be set before onViewCreated, because setupRecyclerView passes it to the adapter and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    lateinit var helper: SoftKeyboardHelper

    protected lateinit var adapter: SearchAttendanceAdapter

    /**
     * Set from the host in onAttach and cleared in onDetach, so every call goes through ?. and
     * does nothing while detached.
     */
    protected var listener: SearchAttendanceView? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Non-null only while the selected header is attached to the RecyclerView.
     */
    private var selectedDecoration: HeaderItemDecoration? = null
    /**
     * Created on the first setLoading and replaced by updateResultsHeader; nothing here sets it
     * back to null.
     */
    private var resultsDecoration: TitledHeaderDecoration? = null

    /**
     * Protected so subclasses can add subscriptions; clear() in onPause drops them but keeps the
     * container usable after resume.
     */
    protected val listenerDisposables = CompositeDisposable()
    private val searchDisposables = CompositeDisposable()

    /**
     * Filled from the "arg:hide_attendances" argument; results with these ids never reach the
     * adapter.
     */
    private var hiddenAttendanceIds: Array<String> = arrayOf()

    /**
     * Called with position 0 so the selected section heads the list.
     */
    private val selectedDecorationFactory: (Int, String) -> HeaderItemDecoration = { position, title ->
        HeaderItemDecoration(inflateHeader(title), position)
    }

    /**
     * Position is where results start: 0 with no selection, otherwise the selected count, e.g. 3
     * selected puts the header above item 3.
     */
    private val resultsDecorationFactory: (Int, String) -> TitledHeaderDecoration = { position, title ->
        TitledHeaderDecoration(inflateHeader(title), position)
    }

    override val screenName: String
        get() = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement SearchAttendanceView.
        listener = context as SearchAttendanceView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_search_attendance_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key leaves the array empty, so nothing is hidden.
        arguments?.let { bundle ->
            hiddenAttendanceIds = bundle.getStringArray("arg:hide_attendances")
                ?: emptyArray()
        }

        // Initializes adapter and endlessScrollListener, which every later view callback uses.
        setupRecyclerView()
        bindActionButton()
        setupEmptyStates()
    }

    override fun onPause() {
        searchDisposables.clear()
        listenerDisposables.clear()
        super.onPause()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Removes both the paging listener and the scroll-state listener added in
        // setupRecyclerView.
        view!!
            .findViewById<RecyclerView>(R.id.recyclerView)
            .clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun setLoading(loading: Boolean) {
        // Adds the results header on first use; later calls only change its title.
        ensureSearchingHeader()

        if (loading) {
            resultsDecoration?.setTitle(getString(R.string.search_attendance_label_searching))
        } else {
            resultsDecoration?.setTitle(getString(R.string.search_attendance_label_result))
        }
    }

    /**
     * Each call replaces the listed results rather than appending to them.
     */
    override fun showSearchResults(attendances: List<Attendance>) {
        // Clear all existing items
        adapter.clearAttendances()

        if (attendances.isEmpty()) {
            // With no results, the no-results view appears only if nothing is selected; otherwise
            // the list stays visible for the selected items.
            updateEmptyState()
        } else {

            // Give the adapter the attendance list
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

            hideEmptyStates()
            recyclerView.visibility = View.VISIBLE

            // Drops hidden ids, e.g. results A, B, C with hidden [B] leave A and C.
            val filteredIds = attendances.filter { !hiddenAttendanceIds.contains(it.id) }
            adapter.addAttendances(filteredIds)
        }

        // Full refresh, also covering the empty-results branch.
        adapter.notifyDataSetChanged()
    }

    override fun showSelectedAttendances(attendances: List<Attendance>) {
        // An empty selection removes the selected header and hides the action button.
        if (attendances.isNotEmpty()) {
            showSelectedHeader(attendances)
        } else {
            hideSelectedHeader(attendances)
        }

        adapter.setSelectedAttendances(attendances)
        adapter.notifyDataSetChanged()

        // Selected items alone can keep the list visible, so the empty state is rechecked after
        // each selection change.
        updateEmptyState()
    }

    override fun showSearchPrompt() {
        // Only resets the paging listener; list contents and empty views are untouched.
        endlessScrollListener.reset()
    }

    abstract fun getEmptyScreenState(): EmptyState

    protected abstract fun getActionButtonText(): String

    /**
     * Open for subclasses; needs the view to exist because of view!!.
     */
    open fun bindActionButton() {
        view!!.findViewById<ButtonWithLoaderView>(R.id.actionButton).setText(getActionButtonText())
    }

    override fun showEmptyState() {
        // Unlike showSearchResults, this leaves the RecyclerView visibility as it is.
        adapter.clearAttendances()
        adapter.notifyDataSetChanged()

        // The do-search prompt appears only when nothing is selected; otherwise no empty view
        // changes.
        maybeShowDoSearch()
    }

    fun showInvitationEmptyMessage() {
        SnackbarHelper.showResource(
            view,
            R.string.search_attendance_invitation_empty_list,
            SnackbarStyle.NONE
        )
    }

    /**
     * Forwards to the host; does nothing while detached.
     */
    fun inviteAttendances(inviteAttendanceIds: List<String>) {
        listener?.hideAttendances(inviteAttendanceIds)
    }

    fun showProgress() {
        // Throws if called when the fragment has no view.
        val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarSearchAttendance)
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarSearchAttendance)
        progressBar.visibility = View.GONE
    }

    /**
     * Only the do-search view receives the subclass state; refreshing is turned off on both.
     */
    private fun setupEmptyStates() {
        view!!.findViewById<EmptyStateView>(R.id.emptyViewDoSearch).setEmptyScreenState(getEmptyScreenState())
        view!!.findViewById<EmptyStateView>(R.id.emptyViewDoSearch).setRefreshingEnabled(false)
        view!!.findViewById<EmptyStateView>(R.id.emptyViewNoResults).setRefreshingEnabled(false)
    }

    private fun showSelectedHeader(selectedAttendances: List<Attendance>) {
        // Header and action button are added only on the change from no selection to some;
        // repeated calls skip this.
        if (selectedDecoration == null) {
            val label = getString(R.string.search_attendance_label_selected)
            selectedDecoration = selectedDecorationFactory(0, label)

            view!!
                .findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(selectedDecoration!!)

            view!!.findViewById<ButtonWithLoaderView>(R.id.actionButton).visibility = View.VISIBLE
        }

        // Skipped until setLoading has created the results header.
        if (resultsDecoration != null) {
            updateResultsHeader(selectedAttendances.size)
        }
    }

    private fun hideSelectedHeader(selectedAttendances: List<Attendance>) {
        selectedDecoration?.let {
            view!!
                .findViewById<RecyclerView>(R.id.recyclerView)
                .removeItemDecoration(it)
            selectedDecoration = null
        }

        // Runs on every call, even when no selected header was attached.
        view!!.findViewById<ButtonWithLoaderView>(R.id.actionButton).visibility = View.GONE

        // With an empty selection this passes 0, moving the results header back to the top.
        if (resultsDecoration != null) {
            updateResultsHeader(selectedAttendances.size)
        }
    }

    private fun ensureSearchingHeader() {
        if (resultsDecoration == null) {
            val label = getString(R.string.search_attendance_label_searching)
            resultsDecoration = resultsDecorationFactory(0, label)
            resultsDecoration?.let {
                view!!
                    .findViewById<RecyclerView>(R.id.recyclerView)
                    .addItemDecoration(it)
            }
        }
    }

    /**
     * The header position is fixed at construction, so the old decoration is removed and a new one
     * built at selectedCount; its title becomes the result label even if a search is still
     * loading.
     */
    private fun updateResultsHeader(selectedCount: Int) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

        // Both callers check resultsDecoration for null first, so the !! holds.
        recyclerView.removeItemDecoration(resultsDecoration!!)

        val label = getString(R.string.search_attendance_label_result)
        resultsDecoration = resultsDecorationFactory(selectedCount, label)

        recyclerView.addItemDecoration(resultsDecoration!!)
    }

    private fun showDoSearchEmpty() {
        ViewUtils.showOnly(
            view!!.findViewById(R.id.emptyViewDoSearch),
            view!!.findViewById(R.id.emptyViewNoResults)
        )
    }

    private fun showNoResultsEmpty() {
        ViewUtils.showOnly(
            view!!.findViewById(R.id.emptyViewNoResults),
            view!!.findViewById(R.id.emptyViewDoSearch)
        )
    }

    private fun hideEmptyStates() {
        view!!.findViewById<EmptyStateView>(R.id.emptyViewNoResults).visibility = View.GONE
        view!!.findViewById<EmptyStateView>(R.id.emptyViewDoSearch).visibility = View.GONE
    }

    private fun maybeShowDoSearch() {
        // Keeps the list up while any selected attendance exists.
        if (!adapter.hasSelectedAttendances()) {
            showDoSearchEmpty()
        }
    }

    private fun updateEmptyState() {
        // Three cases: results present hides the empty views; only selections hides them and shows
        // the list; neither hides the list and shows no-results.
        if (adapter.hasAttendances()) {
            hideEmptyStates()
        } else {
            if (adapter.hasSelectedAttendances()) {
                hideEmptyStates()
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
            } else {
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                showNoResultsEmpty()
            }
        }
    }

    private fun setupRecyclerView() {
        // A new adapter is built each time the view is created.
        adapter = SearchAttendanceAdapter(imageLoader)

        val context = requireContext()

        val layoutManager = LinearLayoutManager(context)
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            // Paging is handed to the presenter's loadPage with the next value from the listener.
            override fun onLoadMore(next: Int, total: Int, view: RecyclerView) = this@AttendanceListFragment.presenter.run {
                loadPage(next)
            }
        }

        view!!
            .findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                isNestedScrollingEnabled = false
                setLayoutManager(layoutManager)
                addOnScrollListener(endlessScrollListener)
                // Inserted at index 0 so the divider comes before the header decorations added
                // later.
                addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL), 0)
                adapter = this@AttendanceListFragment.adapter
                // Declares that adapter changes do not alter the RecyclerView's own size.
                setHasFixedSize(true)
            }

        view!!.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Passes the raw scroll state constant to the host.
                listener?.scrollToPosition(newState)
            }

        })
    }

    private fun inflateHeader(label: String): TextView {
        // Inflated with the RecyclerView as parent for layout params but not attached; the
        // decoration draws it, and the cast requires the layout root to be a TextView.
        return (layoutInflater.inflate(
                R.layout.header_generic_label,
                view?.findViewById<RecyclerView>(R.id.recyclerView),
                false) as TextView)
                        .apply {
                            text = label
                            isAllCaps = true
                        }
    }

    companion object
}

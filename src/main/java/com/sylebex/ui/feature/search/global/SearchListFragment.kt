/*
 * Shows global search results in a list with a row of filter chips, an endless-scrolling recycler
 * and two empty-state views. When a presenter is created, it receives the search query and scope
 * from the activity's intent and is then injected. The presenter drives the screen through
 * showResults, showEmptyState, setSearchScope and updateScrollState. Scrolling near the end of the
 * list asks the presenter for the next page, and clicks on items and actions are passed to the
 * presenter. A parent fragment or activity that implements GlobalSearchListener must be found at
 * attach time, and it receives the recycler view and reset calls.
 */
package com.sylebex.ui.feature.search.global

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.adapter.items
import com.sylebex.view.decoration.ActionType
import com.sylebex.view.decoration.EndlessScrollListener
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.search.SearchScope
import com.sylebex.data.DateFormatter
import com.sylebex.data.events.EventTransformerFactory
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.schedule.timeslot.TimeslotAdapter
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentAdapter
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentItemWrapper
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentViewFactory
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType
import com.sylebex.ui.feature.search.label.FooterLabelAdapter
import com.sylebex.ui.feature.search.label.HeaderLabelAdapter
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.view.ErrorView
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_list.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(SearchListPresenter::class)
class SearchListFragment(
  override val emptyState: EmptyState = EmptyState.SEARCH_NO_RESULTS
) : SwipeRefreshListFragment<SearchListPresenter, Nameable>(), PinView, ErrorView {

  companion object Factory {
    /**
     * Turns on date and track display in timeslot rows and turns off swipe-to-refresh; listAdapter
     * reads the two display keys back when it is built.
     */
    fun newInstance(): Fragment {
      return SearchListFragment().apply {
        arguments = Bundle().apply {
          putBoolean("arg:display_date", true)
          putBoolean("arg:refresh_enabled", false)
          putBoolean("arg:display_track", true)
        }
      }
    }
  }

  /**
   * Set in onAttach, preferring the parent fragment over the activity; it stays null only before
   * attach.
   */
  private var host: GlobalSearchListener? = null

  override val screenName = "Search list fragment"

  @Inject lateinit var imageLoader: ImageLoader
  @Inject lateinit var dateUtil: DateFormatter

  private lateinit var endlessScrollListener: EndlessScrollListener

  private val disposables = CompositeDisposable()

  /* Search Tab filter - Presentation code */
  private val filterAdapter = FilterComponentAdapter(FilterComponentViewFactory())

  // Define your allowed filters
  private val filters = arrayListOf(
    FilterComponentItemWrapper(SearchFilterType.ATTENDANCE),
    FilterComponentItemWrapper(SearchFilterType.APPEARANCE),
    FilterComponentItemWrapper(SearchFilterType.SCHEDULE)
  )

  /**
   * Built lazily on first access, so the injected imageLoader and dateUtil and the presenter must
   * already exist by then; building it also builds resultsAdapter.
   */
  override val listAdapter: DelegateAdapter<Nameable> by lazy {
    var showStage = false
    var showDate = false

    val timeslotAdapter = TimeslotAdapter<Nameable>().apply {
      dateUtils = dateUtil
      timeIndicator = TalkViewHolder.TimeIndicator.NONE
      // Without arguments both flags stay false, while an instance from newInstance gets true for
      // both stage and date.
      arguments?.let {
        showStage = it.getBoolean("arg:display_track")
        showDate = it.getBoolean("arg:display_date")
      }
      this.showStage = showStage
      this.showDate = showDate
      // Read once from the presenter, so later changes to info visibility do not reach rows that
      // are already built.
      showInfo = presenter.isInfoVisible()
    }
    DelegateAdapter<Nameable>(
      HeaderLabelAdapter(), FooterLabelAdapter(), resultsAdapter, AppearanceDelegate<Nameable>(imageLoader), timeslotAdapter
    )
  }

  /**
   * readOnly is read once, when listAdapter first touches this delegate.
   */
  private val resultsAdapter by lazy {
    AttendanceAdapterDelegate<Nameable>().apply {
      appImageLoader = this@SearchListFragment.imageLoader
      readOnly = presenter.isReadOnly()
    }
  }

  
  override fun <T> applySchedulers(): ObservableTransformer<T, T> {
    return EventTransformerFactory.latestFrom(0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  private fun setupViews() {
    // Filters
    filterChipRecyclerView.adapter = filterAdapter
    // The chips are set here once and then rebuilt from the same filters list after every result
    // set through refreshFilters.
    updateFilters(filters)

    // Empty State
    emptyViewNoResults.setEmptyScreenState(emptyState)
    emptyViewDoSearch.setEmptyScreenState(EmptyState.SEARCH_INITIAL_STATE)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // If the parent fragment does not implement GlobalSearchListener, the activity is cast
    // instead. If that cast fails, a ClassCastException naming the activity is thrown, so attach
    // fails.
    host = (parentFragment as? GlobalSearchListener)
      ?.also {
        Timber.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}${GlobalSearchListener::class.java.simpleName}")
      }
      ?: run {
        try {
          Timber.d("Using parent activity (${activity!!.javaClass.simpleName}${GlobalSearchListener::class.java.simpleName}")
          activity as GlobalSearchListener
        } catch (e: ClassCastException) {
          throw ClassCastException(
            "${activity} must implement ${GlobalSearchListener::class.java.simpleName}"
          )
        }
      }
  }

  override fun setupRecycler() {
    super.setupRecycler()

    // Create the endless scroller and add it as a listener
    val layoutManager = LinearLayoutManager(requireContext())
    // The same layoutManager is given to this listener and to the recycler, so the listener's
    // position checks match the rows on screen. Each page number it reports is passed on as
    // onTabSelected(page).
    endlessScrollListener = object : EndlessScrollListener(layoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        presenter.onTabSelected(page)
      }
    }
    recyclerView.apply {
      this.layoutManager = layoutManager
      addOnScrollListener(endlessScrollListener)
    }
  }

  override fun setUpView() {
    // Wraps the default factory so that every new presenter gets the intent extras applied and is
    // injected before it is returned.
    val defaultPresenter = super.getPresenterFactory()
    val presenter = object : PresenterFactory<SearchListPresenter> {
      override fun createPresenter(): SearchListPresenter {
        val presenter = defaultPresenter.createPresenter()
        applyIntentExtras(presenter)
        getComponent().inject(presenter)
        return presenter
      }
    }
    setPresenterFactory(presenter)
  }


  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  private fun applyIntentExtras(presenter: SearchListPresenter) {
    val extras = requireActivity().intent

    if (extras != null) {
      var query: String? = null
      var scope: SearchScope? = null

      if (extras.hasExtra("extra_search_query")) {
        query = extras.getStringExtra("extra_search_query")
        // The query is removed once it has been read, so a later presenter built from the same
        // intent gets a null query. The scope extra is left in place.
        extras.removeExtra("extra_search_query")
      }
      if (extras.hasExtra("extra_start_context")) {
        // The scope is passed as its ordinal
        val ordinal = extras.getIntExtra("extra_start_context", 0)
        // The scope is matched by ordinal: 1 selects the second SearchScope constant, and an
        // ordinal outside the enum gives a null scope.
        scope = SearchScope.values().firstOrNull { it.ordinal == ordinal }
      }
      // Both setters are called even when neither extra was present, and they then receive null.
      presenter.apply {
        setQuery(query)
        setSearchContext(scope)
      }
    }
  }

  override fun onDestroyView() {
    // Clear endless scroll status from previous loads of data
    recyclerView.clearOnScrollListeners()
    super.onDestroyView()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_search_list, container, false)
  }

  // ------------------------------- Query results management

  /**
   * Replace current dataset by a new one
   */
  fun showResults(list: List<Nameable>) {
    // Every call clears and replaces the whole dataset and redraws all rows. Both empty views are
    // hidden even when the list is empty.
    hideEmptyViews()
    listAdapter.clearItems()
    listAdapter.items.addAll(list)
    listAdapter.notifyDataSetChanged()
    refreshFilters()
  }

  private fun hideEmptyViews() {
    emptyViewNoResults.visibility = View.GONE
    emptyViewDoSearch.visibility = View.GONE
  }


  override fun onItemActionClicked(pair: Pair<Nameable, ActionType>) {
    // Item and action clicks are only forwarded; the presenter decides what happens next.
    presenter.onActionRequested(pair)
  }

  override fun onItemClicked(item: Nameable) {
    presenter.onItemClicked(item)
  }

  /* Start: Pin View */
  override fun onUnpinned(item: Schedulable) {
    // The item is not used here, and both pin outcomes show only a success snackbar anchored to
    // the fragment's view.
    SnackbarHelper.showResource(
      view,
      R.string.calendar_event_unpinned,
      SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
      true
    )
  }

  override fun onPinned() {
    SnackbarHelper.showResource(
      view,
      R.string.calendar_event_pinned,
      SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
      true
    )
  }

  /**
   * Errors are displayed by the base class's showApiError.
   */
  override fun showError(throwable: Throwable) =
    showApiError(throwable)

  override fun onResume() {
    super.onResume()
    disposables.addAll()
  }

  override fun onPause() {
    // clear disposes the held subscriptions but keeps the container usable on the next resume.
    disposables.clear()
    super.onPause()
  }

  // ------------------------- Display tips

  fun showEmptyState() {
    ViewUtils.showOnly(emptyViewNoResults, emptyViewDoSearch)
  }

  // ----------- Filter selection management

  /** Toggle the global selection state of the adapter items */
  fun setSearchScope(scope: SearchScope?) {
    // Passing a scope reattaches the endless scroller and selects that scope's chip. Passing null
    // removes all scroll listeners and clears the chip selection, so paging stops until a scope is
    // set again.
    if (scope != null) {
      recyclerView.addOnScrollListener(endlessScrollListener)
      filterAdapter.selectItemByContextType(scope, true)
    } else {
      recyclerView.clearOnScrollListeners()
      filterAdapter.clearSelection()
    }
  }


  private fun refreshFilters() {
    updateFilters(filters)
  }

  private fun onFilterItemSelected(wrapper: FilterComponentItemWrapper) {
    // The flag is the inverse of the chip's current state, so tapping a chip that is already
    // selected passes false.
    presenter.setSearchContextWithFlag(wrapper.item.contextType, !wrapper.selected)
  }

  // ------------------------- item and filter management
  private fun updateFilters(filters: ArrayList<FilterComponentItemWrapper>) {
    // The items are cleared before they are set, and the whole chip row is redrawn.
    filterAdapter.clearItems()
    filterAdapter.setItems(filters)
    filterAdapter.notifyDataSetChanged()
  }

  // ------------------------- activity management

  fun updateScrollState(enable: Boolean) {
    // When enabled, the scroller's page count is reset, the list scrolls back to the top and the
    // host is reset. In both cases the host receives the recycler view.
    if (enable) {
      endlessScrollListener.reset()
      recyclerView.smoothScrollToPosition(0)
      host?.reset()
    }
    host?.attachRecyclerView(recyclerView)
  }


  fun openAppearance(appearanceId: String) {
    // Opens the details screen for the given appearance id.
    startActivity(DetailsActivity.createIntent(requireContext(), DetailsType.APPEARANCE, appearanceId))
  }

}

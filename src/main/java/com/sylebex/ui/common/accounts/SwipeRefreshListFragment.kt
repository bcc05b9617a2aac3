/*
 * Base fragment for a pull-to-refresh list of Model items with an optional empty-state view.
 * onViewCreated sets up refresh, then the RecyclerView, then the empty state. Pulling on either
 * the list or the empty view calls presenter.refresh. An adapter observer switches between the
 * list and the empty view as items change. Click streams are subscribed in onResume and cleared in
 * onPause, so clicks are handled only while resumed. onDestroyView unregisters the observer and
 * detaches the adapter.
 */
package com.sylebex.ui.common.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sylebex.ResourceIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.ActionType
import com.sylebex.data.events.EventTransformerFactory
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.view.EmptyStateView
import com.sylebex.view.PrimarySwipeRefreshLayout
import com.collision.R
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.ObservableTransformer

abstract class SwipeRefreshListFragment<T : RefreshPresenter<*>, Model> : BaseMvpFragment<T>() {

	companion object Factory

	/**
	 * clear, not dispose, is used in onPause, so this container can take new subscriptions on each
	 * resume.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()
	protected abstract val listAdapter: DelegateAdapter<Model>
	abstract val emptyState: EmptyState

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRefresh()
		setupRecycler()
		// Only applied when the layout contains an empty view.
		requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView)?.setEmptyScreenState(emptyState)
	}

	override fun onResume() {
		super.onResume()
		disposables.addAll(
			listAdapter.allClicks()
				.subscribe(Consumer<Model> { onItemClicked(it) }),

			listAdapter.payloadClicks()
				.compose(applySchedulers())
				.subscribe(Consumer { onItemActionClicked(it as Pair<Model, ActionType>) })
		)
	}

	protected open fun <T> applySchedulers(): ObservableTransformer<T, T> = EventTransformerFactory.passThrough()

	override fun onPause() {
		disposables.clear()
		super.onPause()
	}

	override fun onDestroyView() {
		// The adapter is a fragment field that may outlive the view; without unregistering, later
		// data changes would call updateEmptyState, whose requireView throws once the view is
		// gone.
		listAdapter.unregisterAdapterDataObserver(adapterObserver)
		requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).adapter = null
		super.onDestroyView()
	}

	/**
	 * Item change and move callbacks are not overridden, so only full changes, inserts and
	 * removals re-check emptiness.
	 */
	private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
		override fun onChanged() {
			updateEmptyState()
		}

		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			updateEmptyState()
		}

		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
			updateEmptyState()
		}
	}

	// Shows the empty view instead of the list while the adapter has no items.
	protected open fun updateEmptyState() {

		// Layouts without an empty view skip the toggle, and the list stays as it is.
		requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView) ?: return
		val empty = listAdapter.itemCount == 0

		requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView).visibility = if (empty) View.VISIBLE else View.GONE
		requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).visibility = if (empty) View.GONE else View.VISIBLE
	}

	open fun onItemClicked(model: Model) {}

	open fun onItemActionClicked(pair: Pair<Model, ActionType>) {}

	/** Shows or hides the pull-to-refresh spinner, e.g. while a search runs. */
	open fun setRefreshing(refreshing: Boolean) {
		// Passing false defers to stopRefreshing, which also clears the empty view's spinner.
		if (!refreshing) return stopRefreshing()
		requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).isRefreshing = true
	}

	open fun stopRefreshing() {
		if (requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).isRefreshing) {
			requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).isRefreshing = false
		}
		// The empty view may be absent, so its spinner is reset only when it exists and is
		// spinning.
		if (requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView)
			?.isRefreshing == true
		) {
			requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView).isRefreshing = false
		}
	}

	open fun clearListPadding() {
		requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).setPadding(0, 0, 0, 0)
	}

	private fun setupRefresh() {
		// Missing arguments or a missing key leave pull-to-refresh disabled on both the list and
		// the empty view.
		val refreshEnabled: Boolean = arguments?.getBoolean("arg:refresh_enabled") ?: false

		requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).isEnabled = refreshEnabled
		requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				Timber.d("Refreshing data")
				presenter.refresh()
			}
		})

		if (requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView) != null) {
			requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView).setRefreshingEnabled(refreshEnabled)
			requireView().findViewById<EmptyStateView>(ResourceIds.ViewIds.emptyView)
				.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
					override fun onRefresh() {
						Timber.d("Refreshing data from empty screen")
						presenter.refresh()
					}
				})
		}
	}

	protected open fun setupRecycler() {
		val rv = requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).apply {
			// The divider is inserted at index 0, so it is drawn before any decorations that
			// subclasses add.
			val itemDecoration = DividerItemDecoration(requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).context, DividerItemDecoration.VERTICAL)
			addItemDecoration(itemDecoration, 0)
		}

		rv.adapter = listAdapter
		// This registration is paired with the unregister call in onDestroyView.
		listAdapter.registerAdapterDataObserver(adapterObserver)
	}
}

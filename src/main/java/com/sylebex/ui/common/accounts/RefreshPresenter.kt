/*
 * Presenter base for pull-to-refresh screens. refresh subscribes to createWork and, only when that
 * completes without error, asks the attached view to stop its spinner on the main thread. Both
 * subscriptions go through add, so RxPresenter keeps track of them. Errors are only logged.
 */
package com.sylebex.ui.common.accounts

import nucleus5.presenter.RxPresenter
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

open class RefreshPresenter<T> : RxPresenter<T>() {

	lateinit var firebaseAnalyticTracker: ChatAnalyticsView

	open fun refresh() {
		add(
			createWork()
				.doOnComplete(Action { stopViewRefreshing() })
				.subscribe(RefreshCompleteAction, RefreshErrorHandler)
		)
	}

	/**
	 * Completes at once by default; subclasses override it to run work before stopViewRefreshing.
	 */
	protected open fun createWork(): Completable = Completable.complete()

	// Stops the refresh indicator of the attached list once the work is done.
	private fun stopViewRefreshing() {
		// Observes the attached view on the main thread because stopRefreshing changes view state.
		add(
			view()
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxOptionals.unwrapOptional())
				.subscribe(ListRefreshCaller)
		)
	}

	private object RefreshCompleteAction : Action {
		override fun run() {
			Timber.d("Data refreshed")
		}
	}

	private object RefreshErrorHandler : Consumer<Throwable> {
		override fun accept(t: Throwable) = logError(t)

		fun logError(t: Throwable) {
			Timber.e(t, "Data refresh error")
		}
	}

	/**
	 * The view must be a SwipeRefreshListFragment; for any other view type, the cast throws.
	 */
	private object ListRefreshCaller : Consumer<Any> {
		override fun accept(o: Any) {
			(o as SwipeRefreshListFragment<*, *>).stopRefreshing()
		}
	}
}

/*
 * Base for presenters that load one Realm-backed detail record by id and show it on the view.
 * onCreate picks a path. If a cached copy exists, it is shown at once through a restartable cache
 * and refreshed in the background. Otherwise the presenter waits for the remote update and then
 * reads the record. Subclasses supply the update, the cache check, the read and the view
 * callbacks.
 */
package com.sylebex.ui.feature.details

import com.sylebex.domain.base.network.RefreshableRemoved
import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.data.base.response.error.ApiErrorException
import com.sylebex.data.database.RealmExistenceChecker
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.splash.factories.SplashView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.realm.RealmModel
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseDetailsPresenter<V, E : RealmModel> : RxPresenter<V>() {

  @Inject
  lateinit var matchDbQuery: RealmExistenceChecker

  @Inject
  lateinit var splashRouter: SplashView

  @Inject
  lateinit var userProviderContract: UserProviderContract
  @Inject
  lateinit var firebaseAnalyticTracker: ChatAnalyticsView

  @Inject
  lateinit var apiErrorController: ApiErrorController

  /**
   * Must be set before onCreate runs, because onCreate reads it at once; otherwise the lateinit
   * access throws.
   */
  lateinit var detailId: String

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    if (hasCachedDetails(detailId)) {
      initDetailsLoader()
      // Refresh failures never reach the loader. They go to handleUpdateError while the cached
      // record keeps showing.
      refreshDetails(detailId)
    } else {
      fetchDetails()
    }
  }

  protected fun refreshDetails(detailId: String) {
    // The subscription is added to the presenter so it ends with it. Completion only logs, and
    // errors reach handleUpdateError on the main thread.
    add(updateDetailsCompletable(detailId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(UpdateSuccessLogger.instance) { handleUpdateError(it) })
  }

  abstract fun onDetailsError(view: V)

  /**
   * The default does nothing, so a subclass that doesn't override it shows nothing for a missing
   * record.
   */
  open fun onDetailsNotFound(view: V) {

  }

  abstract fun updateDetailsCompletable(id: String): Completable

  abstract fun hasCachedDetails(id: String): Boolean

  abstract fun showDetails(view: V, details: E)

  abstract fun onDetailsUnavailable(view: V)

  abstract fun createDetailsSingle(id: String): Observable<E>

  private fun fetchDetails() {
    val detailsCompletable = updateDetailsCompletable(detailId)

    // The read starts only after the update completes. If the update fails, the read is skipped
    // and the error goes straight to handleLoadError.
    val detailsObservable = detailsCompletable.andThen(createDetailsSingle(detailId))
        .compose(deliverFirst<E>())
        .observeOn(AndroidSchedulers.mainThread())
    add(detailsObservable.subscribe(split({ view: V, details: E -> onDetailsSuccess(view, details) }, { view: V, throwable: Throwable ->
      handleLoadError(view, throwable)
    })))
  }

  private fun handleLoadError(view: V, throwable: Throwable) {
    Timber.e(throwable, "Cannot load details")
    // The data layer answers a 404 with RefreshableRemoved, not with the HTTP error.
    if (throwable is RefreshableRemoved) return onDetailsNotFound(view)
    // Other errors are mapped to an alert model. Only a 404 code in that model triggers
    // onDetailsNotFound here.
    add(apiErrorController.handleError(throwable).subscribe { alertModel ->
      val code = alertModel.getCode()
      if (code != null && code == HttpURLConnection.HTTP_NOT_FOUND) {
        onDetailsNotFound(view)
      }
    })
  }

  private fun onDetailsSuccess(view: V, details: E) {
    showDetails(view, details)
  }

  private fun handleUpdateError(throwable: Throwable) {
    Timber.e(throwable, "Update details error")
    // Waits for an attached view; the lambda's details parameter is that view. A 404 HttpException
    // marks the record unavailable and returns before the ApiErrorException check. Any other error
    // is only logged.
    add(view()
        .compose(RxOptionals.unwrapOptional())
        .subscribe { details ->
          if (throwable is HttpException) {
            val response = throwable.response()
            if (response != null && response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
              onDetailsUnavailable(details)
              return@subscribe
            }
          }
          if (throwable is ApiErrorException) {
            onDetailsError(details)
          }
        })
  }

  private fun initDetailsLoader() {
    // Id 1 ties this restartable to start(1) below. The latest record is cached and delivered
    // again to each view that attaches.
    restartableLatestCache<E>(1, {
      createDetailsSingle(detailId)
    }, { view, details ->
      showDetails(view, details)
    }, LoadErrorReporter.instance as BiConsumer<V, Throwable>)
    start(1)
  }

  /**
   * Generic so that one shared instance can be cast to BiConsumer<V, Throwable>. The cast is
   * unchecked but works because type arguments are erased.
   */
  private class LoadErrorReporter<T1, T2> : BiConsumer<T1, T2> {
    override fun accept(view: T1, throwable: T2) {
      reportError(view, throwable as Throwable)
    }

    private fun reportError(view: T1, throwable: Throwable) {
      RxOptionals.sneakyThrow(view, throwable)
    }

    companion object {
      val instance = LoadErrorReporter<Any, Any>()
    }
  }

  /**
   * A single shared completion callback for refreshDetails; it only logs.
   */
  private class UpdateSuccessLogger : Action {

    override fun run() {
      Timber.d("Update details success")
    }

    companion object {
      val instance = UpdateSuccessLogger()
    }
  }
}

/*
 * Builds a progress animation stream. On a period taken from remote config, it steps through the
 * resource list, publishes a percentage to InitDataProgressSubject, and emits the matching
 * resource. Nothing runs until the stream is subscribed, and each subscription starts its own
 * timer.
 */
package com.sylebex.ui.feature.progress.loader

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.feed.summary.InitDataProgressSubject
import com.sylebex.features.feed.summary.InitDataProgressTracker.InitDataProgress
import com.sylebex.ui.feature.progress.loader.ProgressResourceFactory.ProgressResource
import com.sylebex.utils.secondsToMillis
import timber.log.Timber
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProgressTicker @Inject constructor(
  private val remoteConfigController: RemoteConfigController,
  private val initDataProgressSubject: InitDataProgressSubject,
  progressResourceFactory: ProgressResourceFactory
) {
  companion object
  private val resources = progressResourceFactory.createResources()

  fun start(vararg param: Any): Observable<out ProgressResource> {
    // refreshInterval is treated as seconds and converted to milliseconds for interval.
    val period = secondsToMillis(remoteConfigController.refreshInterval.toDouble())
    // The zero initial delay emits the first resource immediately.
    return Observable.interval(0L, period, TimeUnit.MILLISECONDS)
      .takeWhile { tick ->
        val elapsedTime = period * tick
        // The index wraps over the list; with 8 entries, tick 9 gives index 1. An empty list would
        // make the modulo throw ArithmeticException.
        val elementToGet = (tick % resources.size).toInt()
        Timber.d("Elapsed time : $elapsedTime, resource index : $elementToGet")
        // Ends once more than 80 seconds have passed and the cycle is back at the first resource
        return@takeWhile !(elapsedTime > 80000 && elementToGet == 0).also {
          if (it) Timber.d("Stop loading animation resources")
        }
      }.map { tick ->
        val elementToGet = (tick % resources.size).toInt()
        Timber.d("Element to get: $elementToGet")
        // Dividing by size+1 keeps the value below 100. With 8 entries, index 0 gives about 11.1
        // and index 7 about 88.9.
        val progressPercentage = ((elementToGet + 1) * 100f / (resources.size + 1))
        initDataProgressSubject.accept(InitDataProgress(progressPercentage))
        return@map resources[elementToGet]
      }
  }


}

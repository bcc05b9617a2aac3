/*
 * Watches the initial-data job for the given PeriodicJobName and turns its status into view calls:
 * progress updates, an animated in-progress ticker, a retry state, or a done state followed by a
 * status report. Every subscription is added to the presenter, so the presenter manages them. Each
 * view call waits for a view to be present and runs on the main thread. Subclasses choose the job
 * and the cleaner that a retry clears.
 */
package com.sylebex.ui.feature.injectors

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.core.models.task.status.Status
import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.features.background.runner.JobInfoLoader
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.feed.summary.InitDataProgressTracker
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.progress.loader.ProgressTicker
import com.sylebex.ui.feature.progress.view.ProgressListener
import com.sylebex.ui.feature.progress.view.ProgressView
import com.sylebex.utils.secondsToMillis
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class BasePresenter<T:ProgressView> : RxPresenter<T>(), ProgressListener {
    /**
     * Handle of the ticker subscription. It starts as an already-disposed handle, so the first
     * remove needs no null check.
     */
    private var progressDisposable: Disposable = Disposables.disposed()
    @Inject
    lateinit var getInitDataProgressUseCase: InitDataProgressTracker

    @Inject
    lateinit var getProgressAnimationItemUseCase: ProgressTicker


    abstract fun getRefreshUseCase(): Cleaner

    abstract fun getAuthorizationStatusJob(): PeriodicJobName

    @Inject
    lateinit var observeJobInfoUseCase: JobInfoLoader

    companion object {}

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Subscribing in onCreate means job status is watched from the moment the presenter is
        // created, even before a view is attached.
        subscribeInitialData()
    }

    private fun subscribeInitialData() {
        // Each progress emission opens a new view subscription that passes that one value to
        // showProgress.
        add(getInitDataProgressUseCase.observe(Unit).subscribe { progress ->
            Timber.d("Showing progress: ${progress.progress}")
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { it.showProgress(progress) })
        })
        add(observeJobInfoUseCase.loadJobInfo(getAuthorizationStatusJob().jobClass)
                .subscribe {
                    // An empty job list counts as a failure, so the retry state is shown.
                    if (it.isEmpty()){
                        Timber.d("Initial data presenter empty list")
                        onDownloadFailed()
                    }else{
                        // Only the status of the first job entry is used.
                        val status = it[0].getStatus()
                        when(status){
                            Status.IN_PROGRESS,
                            Status.PENDING -> {
                                    Timber.d("Initial data presenter in progress")
                                    onDownloadStarted()
                                }
                            Status.FAILED,
                            Status.CANCELED -> {
                                Timber.d("Initial data presenter failed")
                                onDownloadFailed()

                            }
                            Status.COMPLETED -> {
                                Timber.d("Initial data presenter completed")
                                // Publishing 100f before completing lets the progress view reach
                                // full, because the tracker's progress stream feeds showProgress.
                                getInitDataProgressUseCase.publish(InitDataProgressTracker.InitDataProgress(100f))
                                onDownloadCompleted()
                            }
                        }
                    }
        })
    }


    override fun onRetryClicked() {
        // Clears through the subclass's cleaner, then goes straight to the in-progress state
        // without waiting for a new job status.
        getRefreshUseCase().clear()
        onDownloadStarted()
    }

    private fun onDownloadStarted() {
        subscribeProgressAnimation()
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it.hideProgress()
                })
    }

    private fun onDownloadFailed() {
        // Stops the ticker so that a later in-progress frame does not overwrite the retry state.
        disposeProgressSubscription()
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it.retry()
                })
    }

    private fun subscribeProgressAnimation() {
        // Runs on every started or pending status, so the previous handle goes to remove() before it is
        // replaced.
        remove(progressDisposable)
        // Each ticker resource is shown through the view's fade animation by way of showInitState.
        progressDisposable = getProgressAnimationItemUseCase.start(Unit)
                .subscribe { resource ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                it.showInitState(resource)
                            })
                }
        add(progressDisposable)
    }

    private fun disposeProgressSubscription() {
        remove(progressDisposable)
    }

    private fun onDownloadCompleted() {
        // Stopping the ticker first keeps a late frame from replacing the done state.
        disposeProgressSubscription()
        // Shows the done state right away, then reports the job after a short delay
        add(Observable.timer(secondsToMillis(1.2), TimeUnit.MILLISECONDS)
                .take(1L)
                .doOnSubscribe {
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                it.showError()
                            })
                }
                .subscribe {
                    // After the 1.2-second timer fires, the host is told which job finished
                    // through showAuthorizationStatus.
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                it.showAuthorizationStatus(getAuthorizationStatusJob())
                            })
                })
    }
}

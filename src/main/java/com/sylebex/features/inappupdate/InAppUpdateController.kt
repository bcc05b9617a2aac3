/*
 * Drives in-app updates from an Android lifecycle: it registers itself as an observer on
 * construction, checks once on create for a new update and starts the strategy's update flow, and
 * on every resume rechecks for an in-progress or downloaded update. Results that need a restart go
 * to a subject that UI code reads through observeUpdateState, and completeUpdate hands off to the
 * strategy. Work started on create lives until destroy; work started on resume is dropped on
 * pause.
 */
package com.sylebex.features.inappupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateAvailable
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateInProgress
import com.sylebex.features.inappupdate.strategy.ImmediateUpdateStrategy
import com.sylebex.features.inappupdate.strategy.UpdateStrategy
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class InAppUpdateController(
    private val lifecycle: Lifecycle,
    private val inAppUpdateProviderContract: AppUpdateProviderContract,
    private val inAppUpdateStrategy: UpdateStrategy,
) : AppUpdateController {

    /**
     * PublishSubject replays nothing, so a restart event emitted before anyone subscribes to
     * observeUpdateState is lost.
     */
    private val updateStatePublisher = PublishSubject.create<UpdateFinishedRequireRestart>()
    private val initDisposables = CompositeDisposable()
    /**
     * Kept apart from initDisposables so onPause can drop only the resume checks while the
     * create-time update flow keeps running.
     */
    private val checkDisposables = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    override fun observeUpdateState(): Observable<UpdateFinishedRequireRestart> =
        updateStatePublisher.hide()

    override fun completeUpdate() {
        inAppUpdateStrategy.completeUpdate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        initDisposables.add(
            inAppUpdateProviderContract.observeUpdateStatus()
                .filter { it is UpdateAvailable }
                .subscribe(
                    { status ->
                        if(status is UpdateAvailable) {
                            // The inner update subscription is added to the same composite, so
                            // onDestroy also stops it.
                            initDisposables.add(
                                inAppUpdateStrategy.startUpdate(status.updateInfo)
                                    .subscribe(
                                        { updateStatePublisher.onNext(it) },
                                        { Timber.e(it, "Cannot update the app") }
                                    )
                            )
                        }
                    },
                    {
                        Timber.e(it, "In app update status error")
                    }
                )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        checkDisposables.add(
            inAppUpdateProviderContract.observeUpdateStatus()
                .filter { it is UpdateInProgress || it is UpdateFinishedRequireRestart }
                .subscribe(
                    {
                        if(it is UpdateInProgress) {
                            // Only an immediate strategy resumes an in-progress update; with any
                            // other strategy that status is ignored.
                            if(inAppUpdateStrategy is ImmediateUpdateStrategy) {
                                checkDisposables.add(
                                    inAppUpdateStrategy.startUpdate(it.updateInfo)
                                        .subscribe({ }, { error -> Timber.e(error, "Cannot update the app") })
                                )
                            }
                        } else if(it is UpdateFinishedRequireRestart) {
                            // Covers a download that finished while the screen was paused, so the
                            // observer still learns that a restart is needed.
                            updateStatePublisher.onNext(it)
                        }
                    },
                    { Timber.e(it, "Observing app updates error") }
                )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        Timber.d("Cleaning check inAppUpdate disposables")
        // clear rather than dispose leaves the composite usable, so the next onResume can add to
        // it again.
        checkDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Timber.d("Cleaning init inAppUpdate disposables")
        initDisposables.clear()
        // Removing the observer stops further lifecycle callbacks, so no later event can start new
        // subscriptions.
        lifecycle.removeObserver(this)
    }
}

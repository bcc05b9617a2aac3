/*
 * Watches the stored status of the periodic auth job together with the connection state, and
 * starts a missing-attendances fetch whenever the pair becomes eligible. Because of combineLatest,
 * a new value from either stream re-checks eligibility. Each eligible emission cancels any running
 * fetch and starts a new one. The watcher and the current fetch share one composite, so sync or a
 * later startObserving call tears both down together.
 */
package com.sylebex.features.attendance

import com.sylebex.core.models.task.status.Status as JobStatus
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.attendance.fetch.FetchAttendancesUseCase
import com.sylebex.features.background.runner.JobInfoLoader
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class AttendanceObserver(
    private val observeJobInfoUseCase: JobInfoLoader,
    private val observeAndFetchMissingAttendancesUseCase: FetchAttendancesUseCase,
    private val networkController: ConnectionManager,
) : SessionDisposable {

    private val disposables = CompositeDisposable()
    /**
     * Starts as an already-disposed placeholder, so the first removal from the composite has
     * nothing to cancel.
     */
    private var fetchDisposable: Disposable = Disposables.disposed()

    fun startObserving() {
        Timber.d("Initializing observing missing attendances")
        // Clearing first keeps a repeated call from stacking a second watcher on top of the first.
        disposables.clear()

        disposables.add(
            Observable.combineLatest(
                observeJobInfoUseCase.loadJobInfo(PeriodicJobName.AuthJobName.jobClass),
                networkController.observeState()
            ) { latestConstraints, latestNetwork ->
                Timber.d(
                    "Latest constraints -> cache state: $latestConstraints" +
                            "| network state: $latestNetwork"
                )
                // An empty job-info list yields a null status, which counts as idle. For example,
                // COMPLETED with CONNECTED gives true, while IN_PROGRESS or any non-connected
                // state gives false and is filtered out.
                isEligible(latestConstraints.firstOrNull()?.getStatus(), latestNetwork)
            }
                .filter { it == true }
                .subscribe { observeMissingAttendances() }
        )
    }

    override fun sync(): Completable = Completable.fromCallable { disposables.clear() }
        .doOnSubscribe { Timber.d("Disposing observing missing attendances") }

    // Fetching is allowed only while the job is idle and the device is online
    private fun isEligible(status: JobStatus?, state: ConnectionState): Boolean =
        (status == null || status == JobStatus.COMPLETED || status == JobStatus.FAILED || status == JobStatus.CANCELED) &&
                state == ConnectionState.CONNECTED

    private fun observeMissingAttendances() {
        Timber.d("Observe and fetch initialization")
        // remove disposes the previous fetch before the new one starts, so only the latest fetch
        // stays alive.
        disposables.remove(fetchDisposable)

        fetchDisposable = observeAndFetchMissingAttendancesUseCase
            .execute(Unit)
            .subscribe({
                Timber.d("Missing attendances refreshed: $it")
            }, {
                Timber.e(it, "Fetching missing attendances error")
            })

        disposables.add(fetchDisposable)
    }
}

package com.sylebex.features.attendance

import com.sylebex.core.models.job.info.JobStatus
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.attendance.fetch.FetchAttendancesUseCase
import com.sylebex.features.background.runner.JobInfoLoader
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import d.a.a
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
     * Starts already disposed so the first remove in observeMissingAttendances has nothing to
     * cancel.
     */
    private var fetchDisposable: Disposable = Disposables.disposed()

    fun startObserving() {
        a.a("Initializing observing missing attendances")
        // Clearing first disposes any earlier subscription, so repeated calls never stack
        // observers.
        disposables.clear()

        disposables.add(
            Observable.combineLatest(
                observeJobInfoUseCase.loadJobInfo(PeriodicJobName.Auth.jobClass),
                networkController.observeState()
            ) { latestConstraints, latestNetwork ->
                a.a(
                    "Latest constraints -> cache state: $latestConstraints" +
                            "| network state: $latestNetwork"
                )
                // An empty job info list counts as no status, so fetching is allowed whenever
                // online.
                isEligible(latestConstraints.firstOrNull()?.status, latestNetwork)
            }
                .filter { it == true }
                .subscribe { observeMissingAttendances() }
        )
    }

    /**
     * Clearing happens on subscribe, not on call; clear keeps the composite reusable for a later
     * startObserving.
     */
    override fun sync(): Completable = Completable.fromCallable { disposables.clear() }
        .doOnSubscribe { a.a("Disposing observing missing attendances") }

    // Fetching is allowed only while the job is idle and the device is online
    private fun isEligible(status: JobStatus?, state: ConnectionState): Boolean =
        (status == null || status == JobStatus.COMPLETED || status == JobStatus.FAILED || status == JobStatus.CANCELED) &&
                state == ConnectionState.CONNECTED

    private fun observeMissingAttendances() {
        a.a("Observe and fetch initialization")
        // Removing from the composite disposes the previous fetch, so each eligible emission
        // restarts it and only one runs.
        disposables.remove(fetchDisposable)

        fetchDisposable = observeAndFetchMissingAttendancesUseCase
            .execute(Unit)
            .subscribe({
                a.a("Missing attendances refreshed: $it")
            }, {
                a.c(it, "Fetching missing attendances error")
            })

        disposables.add(fetchDisposable)
    }
}

/*
 * Loads and shows the attendances similar to the one identified by detailId. On creation it pairs
 * the fetched similar list with the observed attendance itself. Each pair starts a main-thread
 * view subscription that renders both into SimilarAttendancesFragment. Alongside this it starts a
 * refresh job for the same id, whose result is only logged. Small named classes and objects supply
 * the combiner, the render consumer and the log handlers.
 */
package com.sylebex.ui.feature.similarattendances

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.similar.SimilarAttendanceProvider
import com.sylebex.domain.similar.fetch.FetchSimilarAttendancesUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SimilarAttendancesPresenter @Inject constructor() : RxPresenter<SimilarAttendancesFragment>() {

    @Inject
    lateinit var observeSimilarAttendanceUseCase: FetchSimilarAttendancesUseCase
    @Inject
    lateinit var attendanceProviderContract: ContentListContract
    @Inject
    lateinit var similarAttendanceProviderContract: SimilarAttendanceProvider
    @Inject
    lateinit var profileRouter: ProfileNavigator
    /**
     * Must be assigned before onCreate runs, because loadSimilarAttendances reads it there. An
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var detailId: String

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loadSimilarAttendances()
    }

    fun openProfile(attendance: Attendance) {
        profileRouter.openAttendance(attendance.id, true)
    }

    private fun loadSimilarAttendances() {
        // combineLatest emits once both sources have emitted, and again when either changes (the fetched similar list
        // arrives after the first, empty one). If either fails, LoadErrorLogger gets the
        // error and nothing is rendered.
        add(Observable.combineLatest(
            observeSimilarAttendanceUseCase.execute(detailId),
            attendanceProviderContract.observeItem(detailId),
            PairCombiner())
            .subscribe({ this.showSimilarAttendances(it.first, it.second) }, LoadErrorLogger))
        // The refresh job is subscribed separately from the combined stream. Its failure goes to
        // RefreshErrorLogger and does not end the rendering subscription.
        add(similarAttendanceProviderContract.createJob(detailId)
            .subscribe(RefreshSuccessAction(), RefreshErrorLogger))
    }

    /**
     * Rendering waits for view() to supply a fragment, then moves to the main thread, because
     * Android views may only be touched there.
     */
    private fun showSimilarAttendances(similarAttendance: List<Attendance>, attendance: Attendance) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimilarAttendancesConsumer(attendance, similarAttendance)))
    }

    private class SimilarAttendancesConsumer constructor(private val attendance: Attendance,
                                                         private val list: List<Attendance>) : Consumer<Any> {
        /**
         * The cast assumes every unwrapped view emission is a SimilarAttendancesFragment; anything
         * else throws ClassCastException.
         */
        override fun accept(o: Any?) = render(o as SimilarAttendancesFragment)
        fun render(view: SimilarAttendancesFragment) = view.showSimilarAttendances(attendance, list)
    }

    /**
     * Keeps the list first and the attendance second, which the it.first and it.second reads in
     * loadSimilarAttendances depend on.
     */
    private class PairCombiner : BiFunction<List<Attendance>, Attendance, Pair<List<Attendance>, Attendance>> {
        @Throws(Exception::class)
        override fun apply(list: List<Attendance>, attendance: Attendance) = Pair(list, attendance)
    }

    private object LoadErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = logLoadError(throwable)
        private fun logLoadError(e: Throwable) = Timber.e(e, "Cannot load similar attendances")
    }

    private class RefreshSuccessAction : Action {
        override fun run() = logRefreshSuccess()
        private fun logRefreshSuccess() = Timber.d("Refresh similar attendances succeed")
    }

    private object RefreshErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = logRefreshError(throwable)
        private fun logRefreshError(e: Throwable) = Timber.e(e, "Refresh similar attendances error")
    }
}

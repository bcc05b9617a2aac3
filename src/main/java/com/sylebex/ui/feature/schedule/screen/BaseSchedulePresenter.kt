/*
 * Builds the list of days a schedule covers, runs refreshes and sets the screen title for a
 * ScheduleView. Subclasses provide the data stream, the refresh Completable, the title and the
 * query params. onCreate starts date loading, then an initial refresh, then title application.
 * Every view-facing call waits for a view through view(), unwraps the optional and delivers on the
 * main thread. Each subscription is registered through add.
 */
package com.sylebex.ui.feature.schedule.screen

import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.DateFormatter
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import nucleus5.presenter.RxPresenter
import timber.log.Timber

abstract class BaseSchedulePresenter<T : ScheduleView> : RxPresenter<T>(), Reloadable {

    /**
     * Used on the computation scheduler in mapToDates, so it must be set before the dates stream
     * first emits.
     */
    lateinit var dateUtils: DateFormatter
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        loadDates()
        refreshTimeslots()
        applyTitle(getTitleSource())
    }

    /**
     * Each call subscribes again, so overlapping calls each run their own getRefreshObservable.
     */
    override fun refreshTimeslots() {
        // The view's refreshTracks runs after the refresh completes or fails; a failure is also logged.
        add(
                getRefreshObservable()
                        .doOnTerminate(::stopRefreshing)
                        .subscribe(
                                {
                                    Timber.d("Refreshed timeslots for track")
                                },
                                { Timber.e(it, "Problem with refreshing timeslots for track") }
                        )
        )
    }

    /**
     * Runs for each view emission; a null text or resId sets nothing and leaves the current title.
     */
    private fun applyTitle(title: ScheduleTitle) {
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { view ->
                                    when (title) {
                                        is ScheduleTitle.TextTitle -> title.text?.let { view.setTitleText(it) }
                                        is ScheduleTitle.ResourceTitle -> title.resId?.let { view.setTitleRes(it) }
                                    }
                                }, {
                            Timber.w(it)
                        }
                        )
        )
    }

    /**
     * Keys on endsAt, and distinct removes only identical timestamps, so two items ending at 10:00
     * and 15:00 on the same day both remain here.
     */
    private fun convertToDates(list: List<Schedulable>) = list
            .asSequence()
            .map { it.endsAt }
            .distinct()
            .toList()

    /**
     * Each end time goes through getStartOfDay with the shared calendar, and groupBy keeps one key
     * per resulting value in first-seen order. For example, if 10:00 and 15:00 on one day map to
     * the same value, one date remains.
     */
    private fun mapToDates(list: List<Schedulable>, calendar: Calendar): Observable<List<Date>> {
        return Observable
                .fromIterable(convertToDates(list))
                .observeOn(Schedulers.computation())
                .map { dateUtils.getStartOfDay(calendar, it) }
                .groupBy { it }
                .map { it.key!! }
                .toList()
                .toObservable()
    }

    /**
     * Each emission is mapped to a fresh day list, and distinctUntilChanged compares lists by
     * equality, so a re-emission yielding the same days does not redraw the tabs.
     */
    private fun loadDates() {
        val calendar = Calendar.getInstance()

        add(getDatesStream()
                .flatMap { mapToDates(it, calendar) }
                .distinctUntilChanged()
                .subscribe(
                        { this.updateDateRange(it) },
                        { Timber.w(it) }
                )
        )
    }

    /**
     * The view receives a copy of the list, and getQueryParams is read when the view arrives, not
     * when the dates were computed.
     */
    private fun updateDateRange(list: List<Date>) {
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    Timber.d("Schedule dates range has changed")
                                    it.showDays(list.toList(), getQueryParams())
                                }, {
                            Timber.w(it)
                        }
                        )
        )
    }

    /**
     * Called from doOnTerminate, so the view ends its refresh indicators after both a successful
     * and a failed refresh.
     */
    private fun stopRefreshing() {
        add(
                view()
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe(
                                { view -> view.refreshTracks() },
                                { Timber.w(it) }
                        )
        )
    }

    protected abstract fun getTitleSource(): ScheduleTitle
    protected abstract fun getRefreshObservable(): Completable
    /**
     * Each emission replaces the whole range of days shown.
     */
    protected abstract fun getDatesStream(): Observable<out List<Schedulable>>
    protected abstract fun getQueryParams(): ScheduleQueryParams
}

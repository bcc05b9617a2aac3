/*
 * Presenter for SearchAttendanceActivity. Each search query, whether arriving through the consumer
 * or through submitSearch, is forwarded to queryPublisher. routeAttendances hands a list of ids to
 * searchRouter inside a subscription to the view stream. Both fields are injected by the
 * activity's wrapped factory after construction.
 */
package com.sylebex.ui.feature.search.attendance

import com.sylebex.core.j.Receiver
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.ui.feature.search.view.SearchPresenter
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SearchAttendancePresenter : SearchPresenter<SearchAttendanceActivity>() {
    @Inject
    lateinit var queryPublisher: Receiver<SearchQuery>
    @Inject
    lateinit var searchRouter: SearchNavigator

    /**
     * Returns a new consumer on each call. queryPublisher is read at each accept, not when the
     * consumer is built.
     */
    override fun queryConsumer(): Consumer<SearchQuery> {
        return object : Consumer<SearchQuery> {
            override fun accept(t: SearchQuery) {
                queryPublisher.accept(t)
            }
        }
    }

    override fun submitSearch(searchQuery: SearchQuery) {
        queryPublisher.accept(searchQuery)
    }

    /**
     * unwrapOptional passes on only present views. The routing call runs in that subscription, and
     * add ties the disposable to this presenter.
     */
    fun routeAttendances(attendanceIds: List<String>) {
        add(view().compose(RxOptionals.unwrapOptional<SearchAttendanceActivity>())
                .subscribe {
                    searchRouter.returnAttendanceIds(attendanceIds)
                })
    }
}

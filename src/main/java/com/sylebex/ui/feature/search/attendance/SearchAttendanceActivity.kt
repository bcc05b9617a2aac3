/*
 * Hosts the attendance search screen. On first creation it builds the list fragment chosen by the
 * launching intent's extras, then sets up the search input. initViews wraps the presenter factory
 * so that each presenter is injected right after it is built. createIntent writes the fragment key
 * and the optional ids to hide into the extras that SearchAttendanceFragmentFactory reads back.
 */
package com.sylebex.ui.feature.search.attendance

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.search.view.BaseSearchView
import com.collision.R
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The annotation names the presenter class that the base factory instantiates; initViews then
 * decorates that factory.
 */
@RequiresPresenter(value = SearchAttendancePresenter::class)
class SearchAttendanceActivity : BaseSearchView<SearchAttendancePresenter>(), SearchAttendanceView {
    /**
     * Filled by activityComponent.inject in injectComponent; onCreate reads it only when there is
     * no saved state.
     */
    @Inject
    lateinit var searchAttendanceFragmentFactory: SearchAttendanceFragmentFactory

    /**
     * Exposed read-only through onSelectionCompleted; as a BehaviorRelay it replays its latest
     * value to each new subscriber.
     */
    private val _clickRelay : BehaviorRelay<Any> = BehaviorRelay.create()

    override val screenName: String get() = "SearchAttendanceActivity"

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance_search)

        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second copy in rootContainer.
        if (savedInstanceState == null) {
            // checkNotNull throws IllegalStateException with this message when the intent is null,
            // or when its tag matches neither key known to the factory.
            val fragment = checkNotNull(searchAttendanceFragmentFactory.createFragment(intent)) {"You are trying start wrong fragment"}
            supportFragmentManager.beginTransaction()
                    .add(R.id.rootContainer, fragment, "SearchListAttendanceFragment")
                    .commit()
        }

        setupSearchInput()
    }

    override fun initViews() {
        // The current factory is captured before it is replaced. Reading presenterFactory inside
        // createPresenter would return the wrapper set here and recurse.
        val delegate = this.presenterFactory
        this.setPresenterFactory(object : PresenterFactory<SearchAttendancePresenter> {
            override fun createPresenter(): SearchAttendancePresenter {
                // The cast relies on the delegate building the class named in @RequiresPresenter.
                val presenter1 = delegate.createPresenter() as SearchAttendancePresenter
                activityComponent.inject(presenter1)
                return presenter1
            }
        })

    }

    override fun onSelectionCompleted(): Observable<Any> = _clickRelay.hide()

    /**
     * Forwards the ids to the presenter, which routes them through searchRouter once a view is
     * attached.
     */
    override fun hideAttendances(attendanceIds: List<String>) {
        this.presenter.routeAttendances(attendanceIds)
    }

    companion object IntentFactory {
        /**
         * fragmentTag must be one of the two keys in SearchAttendanceFragmentFactory, or onCreate
         * fails. A null hideAttendances leaves the extra unset, so the fragment factory receives
         * null.
         */
        fun createIntent(context: Context, fragmentTag: String, hideAttendances : List<String>?): Intent {
            val intent = Intent(context, SearchAttendanceActivity::class.java)
            intent.putExtra("extra:fragment_tag", fragmentTag)
            hideAttendances?.let { attendanceIds ->
                val array = attendanceIds.toTypedArray()
                intent.putExtra("extra:hide_attendances", array)
            }

            return intent
        }
    }
}

/*
 * Shows one schedule tab as a six-column grid of stages and hands taps on them to its presenter.
 * newInstance stores the tab index in the arguments, and setUpView wraps the presenter factory so
 * each TabPresenter it creates gets that index and its injections before it is used. Tapped stages
 * travel from the adapter through stagePublisher to the presenter, but only between onResume and
 * onPause. The presenter sends stage lists back through showTracks.
 */
package com.sylebex.ui.feature.home.schedule2

import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sylebex.core.models.agenda.Stage as AbstractStage
import com.sylebex.core.models.agenda.WidthType
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.home.schedule.ScheduleAdapter
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_schedule_tab.*

@RequiresPresenter(value = TabPresenter::class)
class ScheduleTabFragment : BaseMvpFragment<TabPresenter>() {

    // Shared with every adapter this fragment creates, so taps reach the same subscription even
    // after the adapter is replaced.
    private val stagePublisher = PublishRelay.create<AbstractStage>()
    private val subscription = CompositeDisposable()
    private var adapter: ScheduleAdapter = ScheduleAdapter(stagePublisher)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view gets a fresh adapter on the same publisher, so stages shown on an earlier
        // view must arrive again through showTracks.
        adapter = ScheduleAdapter(stagePublisher)

        setupRecyclerView()
    }

    override fun setUpView() {
        val pf = getPresenterFactory()
        setPresenterFactory {
            val presenter = pf.createPresenter() as TabPresenter
            // Must use the same key as newInstance; with no arguments or no key, the tab index is
            // 0.
            presenter.setTabIndex(arguments?.getInt("TAB_TO_LOAD") ?: 0)
            val fragmentComponent = getComponent()
            fragmentComponent.inject(presenter)
            presenter
        }
    }

    override fun onResume() {
        super.onResume()
        // PublishRelay keeps no past values, so taps made while paused are never delivered.
        subscription.add(stagePublisher.subscribe { getPresenter().onTrackSelected(it) })
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the tap subscription but leaves the container usable, so the next
        // onResume can add a new one.
        subscription.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val screenName: String get() = getString(R.string.activity_map)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showTracks(tracks: List<AbstractStage>) {
        adapter.setStages(tracks)
        // The adapter receives the whole list, so the grid is fully redrawn rather than updated
        // item by item.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 6)
        gridLayoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // FULL and THIRD use their own span sizes, and any other width falls back to
                    // the THIRD span, out of the grid's 6 columns.
                    return when (adapter.getStageType(position)) {
                        WidthType.FULL -> WidthType.FULL.getSpanSize()
                        WidthType.THIRD -> WidthType.THIRD.getSpanSize()
                        else -> WidthType.THIRD.getSpanSize()
                    }
                }
            })

        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    companion object {

        /**
         * Build tab fragments through this method so that setUpView can read the index from the
         * arguments.
         */
        fun newInstance(tabToLoad: Int): ScheduleTabFragment {
            val fragment = ScheduleTabFragment()
            val bundle = Bundle()
            bundle.putInt("TAB_TO_LOAD", tabToLoad)
            fragment.arguments = bundle

            return fragment
        }
    }
}

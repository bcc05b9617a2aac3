/*
 * Abstract base for the attendance search list fragments. It wraps the presenter factory so that
 * each presenter is injected after it is built. On every resume it links the adapter's add and
 * remove clicks, and the host's selection-complete stream, to the presenter. The action button
 * triggers the same invite as the host's signal.
 */
package com.sylebex.ui.feature.search.attendance

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import com.sylebex.ResourceIds
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.search.attendance.list.AttendanceListFragment
import com.sylebex.view.ButtonWithLoaderView

@RequiresPresenter(value = SearchListAttendancePresenter::class)
abstract class SearchListAttendanceFragment : AttendanceListFragment<SearchListAttendancePresenter>() {

    override fun setUpView() {
        val delegate = presenterFactory
        // Same decoration as in the activity: the captured delegate builds the presenter, and this
        // wrapper only adds injection.
        presenterFactory = object : PresenterFactory<SearchListAttendancePresenter> {

            override fun createPresenter(): SearchListAttendancePresenter {
                val presenter = delegate.createPresenter() as SearchListAttendancePresenter
                getComponent().inject(presenter)
                return presenter
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The three subscriptions are collected in listenerDisposables, which the base class owns.
        listenerDisposables.addAll(
                adapter.addClicks.subscribe{ attendeeClick -> presenter.addAttendance(attendeeClick)},
                adapter.removeClicks.subscribe{ attendeeClick -> presenter.removeAttendance(attendeeClick)},
                listener!!.onSelectionCompleted().subscribe { presenter.inviteSelected() }
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindActionButton() {
        super.bindActionButton()
        // The button and the host's selection-complete stream both end in inviteSelected, so
        // either one sends the invitations.
        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoader).setOnClickListener { presenter.inviteSelected() }
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)
}

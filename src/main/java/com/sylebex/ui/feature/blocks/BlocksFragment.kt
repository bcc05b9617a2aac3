/*
 * Shows the blocked-users list as a read-only swipe-refresh list and sends taps to the presenter.
 * newInstance builds the fragment with refresh enabled in its arguments. setUpView wraps the
 * presenter factory so that each presenter it makes is injected from this fragment's component.
 * The presenter then pushes loaded lists into updateItems, which replaces what the adapter holds.
 * The toolbar's navigation button and item clicks both call back into the presenter.
 */
package com.sylebex.ui.feature.blocks

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import javax.inject.Inject

/**
 * Every constructor parameter has a default, so the no-argument constructor the framework uses on
 * recreation still gives EmptyState.BLOCKED_USERS.
 */
@RequiresPresenter(value = BlocksPresenter::class)
class BlocksFragment(
        private val emptyScreenState: EmptyState = EmptyState.BLOCKED_USERS) :
        SwipeRefreshListFragment<BlocksPresenter, Attendance>() {

    override val screenName: String
        get() = getString(R.string.fragment_blocks)
    val itemsAdapter: DelegateAdapter<Attendance>
        get() = listAdapter

    override val emptyState: EmptyState
        get() = emptyScreenState

    @Inject
    lateinit var imageLoader: ImageLoader
    override fun inject(component: FragmentComponent) = component.inject(this)

    override fun onItemClicked(item: Attendance) {
        getPresenter().openProfile(item)
    }

    /**
     * Built on first access and reads imageLoader at that moment. listAdapter must not be touched
     * before injection fills imageLoader, or the lateinit read throws.
     */
    private val adapter: AttendanceAdapterDelegate<Attendance> by lazy {
        AttendanceAdapterDelegate<Attendance>().apply {
            readOnly = true
            appImageLoader = this@BlocksFragment.imageLoader
        }
    }
    override val listAdapter: DelegateAdapter<Attendance> by lazy {
        DelegateAdapter(adapter)
    }

    /**
     * Replaces the rows instead of appending. Clearing first stops a repeated list from
     * duplicating rows, and the single notifyDataSetChanged runs only after the list is final.
     */
    fun updateItems(list: List<Attendance>) {
        itemsAdapter.clearItems()
        itemsAdapter.getItems().addAll(list)
        itemsAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_blocks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation click goes to presenter close, which calls settingsRouter.close().
        requireView().findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).setNavigationOnClickListener {
            getPresenter().close()
        }
        clearListPadding()
    }

    override fun setUpView() {
        val b = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<BlocksPresenter> {
            override fun createPresenter(): BlocksPresenter = b()
            fun b(): BlocksPresenter {
                val presenter = b.createPresenter()
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    companion object Factory {
        fun newInstance(): BlocksFragment {
            val fragment = BlocksFragment()
            val args = Bundle().apply {
                putBoolean("arg:refresh_enabled", true)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

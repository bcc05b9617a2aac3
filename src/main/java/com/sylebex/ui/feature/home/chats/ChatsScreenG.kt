/*
 * Fragment showing the searchable attendance list for starting a chat, with ChatsHolder as its
 * presenter. The action button and the listener's selection-completed event both ask the presenter
 * to create channels or show the empty state. The adapter's add and remove clicks change the
 * selection in the presenter. Presenters come from an injecting factory set in setUpView, and an
 * id-to-view cache serves repeated lookups until the view is destroyed.
 */
package com.sylebex.ui.feature.home.chats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.search.attendance.list.AttendanceListFragment
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(ChatsHolder::class)
class ChatsScreenG(private val emptyScreenState: EmptyState = EmptyState.CHAT_CHANNEL_SEARCH)
    : AttendanceListFragment<ChatsHolder>()
{
    override fun getEmptyScreenState() = emptyScreenState

    companion object
    {
        fun newInstance(hideAttendances: Array<String>?): Fragment
        {
            return ChatsScreenG().apply {
                hideAttendances?.let {
                    val bundle = Bundle()
                    // Arguments are set only when ids are given; with null the fragment has no
                    // arguments bundle.
                    bundle.putStringArray("arg:hide_attendances", hideAttendances)
                    arguments = bundle
                }
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent)
    {
        fragmentComponent.inject(this)
    }

    override fun setUpView()
    {
        // Wraps the default factory so every created presenter gets its dependencies injected.
        val defaultFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<ChatsHolder> {
            override fun createPresenter(): ChatsHolder
            {
                // The cast holds because RequiresPresenter names ChatsHolder as the presenter
                // class.
                val presenter = defaultFactory.createPresenter() as ChatsHolder
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun getActionButtonText(): String
    {
        return getString(R.string.chat_search_list_attendance_label_action_button)
    }

    override fun bindActionButton()
    {
        super.bindActionButton()
        (findCachedViewById(R.id.actionButton) as ButtonWithLoaderView).setOnClickListener { presenter.createChannelsOrShowEmptyState() }
    }

    override fun onResume()
    {
        super.onResume()

        // These subscriptions are added on each resume; listener!! throws if no listener is set by
        // then.
        listenerDisposables.addAll(
            adapter.addClicks.subscribe { presenter.addAttendance(it) },
            adapter.removeClicks.subscribe { presenter.removeAttendance(it) },
            listener!!.onSelectionCompleted().subscribe { presenter.createChannelsOrShowEmptyState() }
        )
    }

    fun close()
    {
        activity?.finish()
    }

    // ******************
    //  View Cache
    // ******************

    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedViewById(id: Int): View?
    {
        if (viewCache == null) { viewCache = HashMap() }

        var result: View? = viewCache!![id]

        // A cached null also counts as a miss, so ids not found earlier are looked up again. While
        // the fragment has no view, the lookup returns null and stores nothing.
        if (result == null)
        {
            val rootView = view ?: return null
            result = rootView.findViewById(id)
            viewCache!![id] = result
        }

        return result
    }

    fun clearViewCache()
    {
        viewCache?.clear()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped; a new view gets
        // fresh lookups.
        clearViewCache()
    }
}

/**
 * The attendance search screen builds the new-chat search under this name.
 */
fun ChatsScreenG.Companion.createFragment(hideAttendances: Array<String>?): Fragment = ChatsScreenG.newInstance(hideAttendances)

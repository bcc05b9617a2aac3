/*
 * Shows a list of chat channels, or only the archived ones when the argument set by newInstance
 * asks for that, and hands every user action to ChannelsPresenter. The presenter factory set up in
 * setUpView wraps the default one, so each presenter gets the archived flag from the arguments and
 * its injected dependencies before it is returned. Swiping a row left asks the presenter to
 * archive that channel. The swipeEnabled flag then refuses further swipes until the result
 * snackbar is dismissed or an archive error is shown. The public methods below toggle the empty,
 * error, disabled, progress and list views and show snackbars.
 */
package com.sylebex.ui.feature.home.chats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.FragmentChannelListBinding
import com.sylebex.emptystate.EmptyState
import com.sylebex.features.channels.format.ChatItemFormatter
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.home.chats.adapter.ChannelListAdapter
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.utils.network.ConnectionState
import com.sylebex.view.SwipeCallback
import com.sylebex.view.SwipeDecorator
import com.collision.R
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.chatkit.commons.ImageLoader
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(ChannelsPresenter::class)
class ChannelListFragment : BaseMvpFragment<ChannelsPresenter>(), SwipeCallback.SwipeListener {

    val binding by viewBinding(FragmentChannelListBinding::bind)
    /**
     * Each view reference is resolved once, on first access, so it must not be read before
     * onViewCreated has bound the layout.
     */
    private val emptyView by lazy { binding.emptyView }
    private val listView by lazy { binding.listView }
    private val disabledChatView by lazy { binding.disabledChatView }
    private val archivedListButton by lazy { binding.archivedListButton }
    private val newChannelButton by lazy { binding.newChannelButton }
    private val progressBar by lazy { binding.progressBar }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var channelFormatter: ChatItemFormatter

    private lateinit var adapter: ChannelListAdapter

    /**
     * This is false from a swipe until its result snackbar is dismissed or showArchiveError runs;
     * while false, canSwipe refuses every row.
     */
    private var swipeEnabled = true

    companion object {
        private const val BUNDLE_KEY_SHOW_ARCHIVED = "showArchivedChannels"

        /**
         * The flag travels in the arguments Bundle so that the presenter factory can read it back
         * under the same key.
         */
        fun newInstance(showArchivedChannels: Boolean = false): ChannelListFragment {
            return ChannelListFragment().apply {
                arguments = Bundle().apply { putBoolean(BUNDLE_KEY_SHOW_ARCHIVED, showArchivedChannels) }
            }
        }
    }

    override val screenName get() = getString(R.string.fragment_channel_list)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_channel_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupSwipeHelper()
    }

    override fun setUpView() {
        // Wraps the default factory so the created presenter gets its arguments and dependencies
        val superFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<ChannelsPresenter> {
            override fun createPresenter(): ChannelsPresenter {
                val presenter = superFactory.createPresenter() as ChannelsPresenter
                // If the fragment was created without arguments, the presenter shows active
                // channels.
                presenter.showArchived = arguments?.getBoolean(BUNDLE_KEY_SHOW_ARCHIVED) ?: false
                // Injection happens before the presenter is returned, so its dependencies are in
                // place before any fragment code calls it.
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.startObservingLastMessage()
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /*
      SWIPE LISTENER
     */
    override fun onItemSwiped(position: Int) {
        // The item is read from the adapter at the swiped position, and swiping is locked before
        // the archive request goes out.
        val item = adapter.getItem(position)
        swipeEnabled = false
        presenter.archiveChannel(item.id)
    }

    override fun canSwipe(position: Int): Boolean {
        return swipeEnabled
    }

    /*
      PRESENTER CALLBACKS
     */

    fun showChannels(channels: List<ChatMessage>) {
        // An empty list still reaches adapter.setItems below, so rows that were shown before are
        // replaced by the empty state rather than left visible.
        if (channels.isEmpty()) {
            emptyView.isVisible = true
            listView.isVisible = false
            emptyView.setEmptyScreenState(EmptyState.CHAT_EMPTY)
        } else {
            emptyView.isVisible = false
            listView.isVisible = true
        }

        adapter.setItems(channels)
    }

    fun setDisabledChatVisible(intercomChatEnabled: Boolean) {
        disabledChatView.isVisible = intercomChatEnabled
    }

    fun toggleEmptyState() {
        ViewUtils.showOnly(emptyView, listView)
    }

    /**
     * When success is true, the archive text is shown with an Undo action that unarchives the
     * adapter's selected channel, or does nothing if none is selected. When success is false, the
     * unarchive text is shown with no action.
     */
    fun showArchiveResult(success: Boolean) {
        val action: SnackbarHelper.Action?
        val text = if (success) {
            action = SnackbarHelper.Action(
                onClick = {
                    adapter.getSelectedChannelId()?.let { presenter.unarchiveChannel(it) }
                },
                label = R.string.common_action_undo
            )
            R.string.chat_archive_action_success
        } else {
            action = null
            R.string.chat_unarchive_action_success
        }
        SnackbarHelper.showResourceWithAction(
            view,
            text,
            SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
            action = action,
            callback = object : Snackbar.Callback() {
                // Swiping is re-enabled on every dismissal, whatever the dismiss event was:
                // timeout, swipe-away or Undo.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    swipeEnabled = true
                }
            },
            withBottomPadding = activity?.let { it is SnackbarHelper.SnackbarCallback } ?: true
        )
    }

    /**
     * Unlike showArchiveResult, Undo here unarchives the given channel id rather than the
     * adapter's selected one.
     */
    fun showArchiveUndoSnackbar(channelId: String) {
        val action = SnackbarHelper.Action(
            onClick = { presenter.unarchiveChannel(channelId) },
            label = R.string.common_action_undo
        )

        SnackbarHelper.showResourceWithAction(
            view,
            messageRes = R.string.chat_archive_action_success,
            state = SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
            action = action,
            callback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    swipeEnabled = true
                }
            },
            withBottomPadding = activity?.let { it is SnackbarHelper.SnackbarCallback } ?: true
        )
    }

    fun showArchiveError() {
        // No snackbar callback re-enables swiping on this path, so the flag is reset here before
        // the failure message shows.
        swipeEnabled = true
        SnackbarHelper.showResource(
            view,
            messageRes = R.string.chat_archive_error,
            state = SnackbarHelper.Companion.SnackbarStyle.FAILURE,
            withBottomPadding = true
        )
        adapter.refresh()
    }

    fun showArchivedCount(size: Int) {
        // For example, a size of 3 shows the button with the see-all text formatted with 3, while
        // 0 hides the button.
        if (size != 0) {
            archivedListButton.isVisible = true
            archivedListButton.text = getString(R.string.chat_archive_see_all, size)
        } else {
            archivedListButton.isVisible = false
        }
    }

    fun closeScreen() {
        activity?.finish()
    }

    fun setContentVisible(contentVisible: Boolean) {
        // Passing false only shows the error empty state. It does not hide the list or the
        // new-channel button.
        if (contentVisible) {
            listView.isVisible = true
            newChannelButton.isVisible = true
        } else {
            emptyView.setEmptyScreenState(EmptyState.CHAT_ERROR)
            emptyView.isVisible = true
        }
    }

    fun setProgressVisible(progressVisible: Boolean) {
        progressBar.isVisible = progressVisible
    }

    fun setNetworkState(networkState: ConnectionState) {
        // New channels can be started only while the state is CONNECTED. Every other state
        // disables the button.
        newChannelButton.isEnabled = networkState == ConnectionState.CONNECTED
    }

    /*
      SETUP
     */

    private fun setupViews() {
        adapter = ChannelListAdapter(channelFormatter, imageLoader).apply {
            setOnDialogClickListener { presenter.openChannel(it) }
        }
        listView.setAdapter(adapter)
        // Index 0 puts the divider first in the list's decoration order.
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
        newChannelButton.setOnClickListener {
            presenter.openSearch()
        }
        archivedListButton.setOnClickListener {
            presenter.openArchivedList()
        }
        emptyView.setEmptyScreenState(EmptyState.CHAT_EMPTY)
        disabledChatView.setEmptyScreenState(EmptyState.CHAT_DISABLED)
    }

    private fun setupSwipeHelper() {
        // Here "it" is this fragment acting as the swipe listener. If there is no context, no
        // touch helper is attached and rows cannot be swiped.
        this.let { context?.let { context: Context ->
            val callback = SwipeCallback(
                context = context,
                onSwipeListener = it,
                decorator = SwipeDecorator(context),
                iconRes = R.drawable.ic_archive_white_24dp,
                text = if (presenter.showArchived) getString(R.string.chat_unarchive) else null,
                dragDirs = 0,
                swipeDirs = ItemTouchHelper.LEFT
            )
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(listView)
        } }
    }
}

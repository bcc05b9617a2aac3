/*
 * Shows a channel's details: its name, its member list, and archive and leave buttons, and reports
 * loading and errors to the host activity as a ChannelView. setUpView wraps the presenter factory
 * so the presenter gets the channel id from the fragment arguments and is injected. The presenter
 * then pushes results back through the public show and set methods, and button clicks call back
 * into it. Member clicks reach the presenter only while the fragment is resumed, through a
 * subscription added in onResume and cleared in onPause. Typing events refresh one member row with
 * a payload instead of rebinding the whole list.
 */
package com.sylebex.ui.feature.home.chats.channel.info

import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.ui.common.base.BaseMvpFragment as BasePresenterFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.home.chats.channel.ChannelFragment
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView
import com.sylebex.ui.feature.home.chats.channel.view.ChannelView
import com.sylebex.ui.feature.home.chats.channel.info.members.MembersAdapter
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle as Style
import com.collision.R
import timber.log.Timber
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_channel_info.*
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.PresenterFactory

@RequiresPresenter(value = ChannelInfoPresenter::class)
class ChannelInfoFragment : BasePresenterFragment<ChannelInfoPresenter>(), ChannelArchiveView {

    companion object {

        private const val ARG_CHANNEL_ID = "channel_id"

        private val TAG = ChannelFragment::class.java.simpleName

        /**
         * The id is kept in the arguments rather than a field, so it survives recreation; the
         * factory from setUpView reads it back when it builds the presenter.
         */
        fun newInstance(channelId: String): ChannelInfoFragment {
            val fragment = ChannelInfoFragment()
            val args = Bundle()
            args.putString(ARG_CHANNEL_ID, channelId)

            fragment.arguments = args

            return fragment
        }

        fun getTag(): String = TAG
    }

    override val screenName: String
        get() = getString(R.string.fragment_channel_info)

    @Inject
    lateinit var dialogUtils: DialogHelper

    /**
     * Holds the subscriptions that live from onResume to onPause; clear() disposes them but leaves
     * the container usable for the next resume.
     */
    private val disposables = CompositeDisposable()
    /**
     * The host as ChannelView, set in onAttach and nulled in onDetach; the loading and error
     * forwarders use ?. so calls made after detach do nothing.
     */
    private var listener: ChannelView? = null
    private lateinit var membersAdapter: MembersAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_channel_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpMembersList()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // A click subscription is added on every resume. onPause calls disposables.clear() before the
        // fragment leaves the resumed state.
        disposables.add(membersAdapter.clicks.subscribe { presenter.showProfile(it) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ChannelView; any other activity makes this cast throw a
        // ClassCastException.
        listener = context as ChannelView
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun setUpView() {
        // Wraps the default presenter factory to hand the channel id to the presenter and inject it
        val oldPresenterProvider = presenterFactory
        presenterFactory = object : PresenterFactory<ChannelInfoPresenter> {
            override fun createPresenter(): ChannelInfoPresenter {
                val presenter = oldPresenterProvider.createPresenter()

                // A missing arguments bundle or a missing id gives an empty string rather than
                // null.
                val channelId = arguments?.getString(ARG_CHANNEL_ID).orEmpty()
                presenter.chatChannelId = channelId

                // Injection runs on the presenter built by the original factory, after the channel
                // id has been set on it.
                getComponent().inject(presenter)

                return presenter
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Receives the new state after a toggle, shows the matching success message, and relabels the
     * button to match.
     */
    override fun setArchived(archived: Boolean) {
        SnackbarHelper.showResource(view, if (archived) R.string.chat_archive_action_success else R.string.chat_unarchive_action_success)
        updateArchiveButton(archived)
    }

    override fun showError() {
        SnackbarHelper.showResource(view,
                messageRes = R.string.chat_archive_error,
                state = Style.FAILURE,
                showDismiss = true)
    }

    fun updateArchiveButton(archived: Boolean) {
        // The label names the action that is available now: unarchive when the channel is
        // archived, archive otherwise.
        archiveButton.text = when {
            archived -> getString(R.string.chat_channel_info_chat_unarchive)
            else -> getString(R.string.chat_archive)
        }
    }

    fun showChannelName(channelName: String) {
        chatNameEdit.text = channelName
        chatNameEdit.visibility = View.VISIBLE
        chatNameText.visibility = View.VISIBLE
    }

    fun showMembers(participants: List<RealmUser>) {
        membersAdapter.setMembers(participants)
    }

    fun showLoadError(errorMessage: String) {
        SnackbarHelper.showMessageWithAction(view, "Cannot load channel details $errorMessage", Style.FAILURE)
    }

    fun setLeaveButtonVisible(isVisible: Boolean) {
        leaveButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        listener?.onLoadingStarted()
    }

    fun hideLoading() {
        listener?.onLoadingFinished()
    }

    fun showError(e: Throwable?) {
        listener?.onError(e)
    }

    fun showTyping(typingUpdate: ChannelEvent) {
        Timber.d("Show typing: $typingUpdate")
        // indexOfMember returns null when the typing member is not in the adapter, and then the
        // event is dropped.
        val index = membersAdapter.indexOfMember(typingUpdate.member.id)
        if (index != null)
            // The payload lets the adapter bind only the typing change for that row, if it handles
            // payloads, instead of a full rebind.
            membersAdapter.notifyItemChanged(index, MembersAdapter.MemberPayload.Typing(typingUpdate))
    }

    private fun setUpMembersList() {
        // The adapter is created here, so it exists before onResume subscribes to its clicks; the
        // presenter must already be available by onViewCreated.
        membersAdapter = MembersAdapter(presenter.currentUserId)
        membersList.let {
            it.adapter = membersAdapter
            it.addItemDecoration(DividerItemDecoration(it.context, RecyclerView.VERTICAL))
        }
    }

    private fun setupClickListeners() {
        archiveButton.setOnClickListener({
            presenter.toggleArchive()
        })

        leaveButton.setOnClickListener({
            // presenter.leaveChannel is wired only to the dialog's confirm action, so leaving
            // needs the user to confirm.
            dialogUtils.showResourceConfirmDialog(
                    R.string.chat_channel_info_leave_dialog_title,
                    R.string.chat_channel_info_leave_dialog_message,
                    { presenter.leaveChannel() },
                    confirmText = R.string.chat_channel_info_leave_dialog_action,
                    cancelText = R.string.cancel)
        })
    }
}

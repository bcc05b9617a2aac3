/*
 * Displays another attendee's profile and forwards the user's taps to an
 * AttendanceProfilePresenter, which calls back into the public show, bind and confirm methods here
 * to switch between blocked, unblocked and interaction-unavailable looks. setUpView wraps the
 * presenter factory so each new presenter gets the attendee_id argument from newInstance as its
 * detailId before injection; the notes and similar-attendance sections later read that id. Click
 * subscriptions live only between onResume and onPause. The child fragments and the horizontal
 * social-network list are set up once per view in onViewCreated.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.socialnetwork.adapter.SocialNetworkAdapter
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.injectors.notes.NotesListFragment
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.view.setTintedTextColor
import com.collision.R
import kotlinx.android.synthetic.main.fragment_attendance_profile.*
import kotlinx.android.synthetic.main.view_topics_container.view.*
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

/**
 * Names the presenter class for the default Nucleus presenter factory, which setUpView then wraps.
 */
@RequiresPresenter(value = AttendanceProfilePresenter::class)
class AttendeeProfileFragment : BaseProfileFragment<AttendanceProfilePresenter>(), PinView {

    /**
     * Holds only the subscriptions made in onResume; onPause clears rather than disposes it, so
     * the same composite can take new subscriptions on the next resume.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * Lazy, so one adapter instance is shared by the list binding in setupSocialNetworks, the
     * click stream in onResume and the refresh in showSocialNetworks.
     */
    private val socialNetworksAdapter by lazy { DelegateAdapter<SocialNetworkUi>(SocialNetworkAdapter()) }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // Captured before the replacement factory is installed so the wrapper can still delegate
        // the actual construction to it.
        val factory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<AttendanceProfilePresenter> {
            override fun createPresenter(): AttendanceProfilePresenter {
                val presenter = factory.createPresenter() as AttendanceProfilePresenter
                // A missing arguments bundle or key gives an empty id rather than null; the id is
                // set before injection so the presenter never sees an unset detailId.
                presenter.detailId = arguments?.getString("attendee_id") ?: ""
                getComponent().inject(presenter)
                return presenter
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup so the section containers already exist in the inflated view.
        setupSections(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        disposables2.addAll(
                RxView.clicks(sayHelloButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    getPresenter().openChat()
                },
                RxView.clicks(blockAction).subscribe {
                    getPresenter().toggleBlockStatus()
                },
                RxView.clicks(blockChat).subscribe {
                    getPresenter().toggleBlockStatus()
                },
                socialNetworksAdapter.allClicks().subscribe {
                    getPresenter().openSocialNetwork(it)
                },
                RxView.clicks(mutualConnectionsView).subscribe {
                    getPresenter().openProfile()
                },
                talksAdapter.payloadClicks().subscribe {
                    getPresenter().onItemAction(it)
                }
        )

        // A plain listener is not in disposables2, so it stays set while paused; setting it again
        // on each resume replaces the previous listener instead of adding another.
        profileConnectButton.setOnClickListener {
            confirmAndRun {
                getPresenter().loadConferenceTopics()
            }
        }
    }

    override fun onPause() {
        // Clearing before super.onPause stops taps from reaching the presenter once the fragment
        // is no longer resumed.
        disposables2.clear()
        super.onPause()
    }

    override fun setupTopicContainers() {
        super.setupTopicContainers()
        // On another attendee's profile, both topic lists turn on showCommonsView and hide the
        // edit control on their labels.
        offeringTopicsContainer.topicsContainer.showCommonsView = true
        offeringTopicsContainer.topicsLabel.setEditVisible(false)

        seekingTopicsContainer.topicsContainer.showCommonsView = true
        seekingTopicsContainer.topicsLabel.setEditVisible(false)
    }

    override fun onPinned() {
        SnackbarHelper.showResource(view, R.string.calendar_event_pinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
    }

    override fun onUnpinned(item: Schedulable) {
        SnackbarHelper.showResource(view, R.string.calendar_event_unpinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
    }

    /**
     * Routes presenter errors to the base class's API error display.
     */
    override fun showError(throwable: Throwable) = showApiError(throwable)

    override fun bindTopicLabels(details: Attendance) {
        // Falls back to the my_profile_me string when person or firstName is null; inside with,
        // this is the chosen name, used as the format argument for both titles.
        with((details.person)?.firstName ?: getString(R.string.my_profile_me)) {
            offeringTopicsContainer.topicsLabel.setTitle(getString(R.string.my_profile_offering_topics_label, this))
            seekingTopicsContainer.topicsLabel.setTitle(getString(R.string.attendance_profile_seeking_topics_label, this))
        }
    }

    fun bindProfile(attendance: Attendance) {
        val hasMutualCompanies = attendance.hasTopics()
        mutualConnectionsView.visibility = if (hasMutualCompanies) View.VISIBLE else View.GONE

        if (hasMutualCompanies) {
            socialNetworksView.visibility = View.VISIBLE
            val mutualCount = attendance.mutualConnectionsCount
            // mutualCount is passed twice: once to pick the plural form and once as the format
            // argument, so 1 uses the singular text and 3 the plural text showing 3.
            val mutualTitle = resources.getQuantityString(R.plurals.show_mutual_connections, mutualCount, mutualCount)
            // Company names come first, then social connection names; take(4) keeps the first
            // four, so 3 companies and 5 social names show all 3 companies and 1 social name.
            val mutualCompaniesNames = attendance.getCompanyNames() + attendance.getSocialConnectionNames()
            mutualConnectionsView.setConnections(
                mutualCompaniesNames.take(4),
                mutualTitle
            )
        }
    }

    fun showBlockedState(personName: String, connectButtonType: ConnectButtonType?) {
        setChatActionsVisible(true)
        ViewUtils.showOnly(blockUserView, interactionUnavailableView)
        setupToolbar()

        blockAction.text = getString(R.string.chat_unblock)
        blockUserMessage.text = getString(R.string.attendance_block_message, personName)
        blockIndicator.visibility = View.VISIBLE
        // The connect button is put in its disabled state only when a type is given; null leaves
        // it as it was.
        connectButtonType?.let { onCountrySelected(it) }
        // Greys the create-meeting text and removes clickability, matching
        // showInteractionUnavailable.
        setTintedTextColor(attendanceCreateMeeting, resources.getColor(R.color.text_secondary, requireActivity().theme))
        attendanceCreateMeeting.isClickable = false
    }

    private fun setupToolbar() {
        sayHelloButton.isEnabled = false
    }

    fun onCountrySelected(connectButtonType: ConnectButtonType?) {
        // Null-safe wrapper around applyDisabled, shared by the blocked and
        // interaction-unavailable states.
        connectButtonType?.let {
            connectButtonType.applyDisabled(profileConnectButton)
        }
    }

    /**
     * Reverses showBlockedState: say-hello enabled again, block label and views reset,
     * create-meeting tinted with two colours and clickable again.
     */
    fun showUnblockedState(connectButtonType: ConnectButtonType?) {
        setChatActionsVisible(true)
        enableSayHello()

        blockAction.text = getString(R.string.chat_block)
        blockUserView.visibility = View.GONE
        blockIndicator.visibility = View.GONE
        connectButtonType?.let { updateConnectButton(it) }
        setTintedTextColor(attendanceCreateMeeting, 
            resources.getColor(R.color.text_primary, requireActivity().theme),
            resources.getColor(R.color.secondary, requireActivity().theme)
        )
        attendanceCreateMeeting.isClickable = true
    }

    private fun enableSayHello() {
        sayHelloButton.isEnabled = true
    }

    fun updateConnectButton(connectButtonType: ConnectButtonType?) {
        // Visibility follows the presenter's hasConnectionLinkStatus regardless of the type; with
        // a null type the visibility is still updated but no enabled state is applied.
        profileConnectButton.visibility =
            if (getPresenter().hasConnectionLinkStatus) {
                View.VISIBLE
            } else {
                View.GONE
            }
        connectButtonType?.let { connectButtonType.applyEnabled(profileConnectButton) }
    }

    fun setupPhoto() {
        ViewUtils.showOnly(sayHelloButton, interactionUnavailableView)
    }

    fun showInteractionUnavailable(personName: String, connectButtonType: ConnectButtonType?) {
        interactionUnavailableView.text = getString(R.string.interaction_unavailable, personName)
        // Unlike showBlockedState, only interactionUnavailableView is passed to showOnly,
        // lockedIndicator replaces blockIndicator, and chat-action visibility is left unchanged.
        ViewUtils.showOnly(interactionUnavailableView)
        setupToolbar()
        lockedIndicator.visibility = View.VISIBLE
        setTintedTextColor(attendanceCreateMeeting, resources.getColor(R.color.text_secondary, requireActivity().theme))
        attendanceCreateMeeting.isClickable = false
        onCountrySelected(connectButtonType)
    }

    fun confirmUnblock(attendee: Attendance, chatBlock: BlockedUser) {
        // The dialog title takes the first name, which may be null; confirming unblocks using the
        // given BlockedUser record, and cancelling runs nothing here.
        dialogUtils.showTextConfirmDialog(
            getString(R.string.chat_unblock_dialog_title, attendee.person?.firstName),
            getString(R.string.chat_unblock_dialog_short_description),
            { getPresenter().unblockAttendance(chatBlock) },
            confirmText = R.string.chat_unblock,
            cancelText = R.string.cancel
        )
    }

    fun confirmBlock(attendee: Attendance) {
        // Same dialog pattern as confirmUnblock; confirming hands the whole Attendance to
        // blockAttendance.
        dialogUtils.showTextConfirmDialog(
            getString(R.string.chat_block_dialog_title, attendee.person?.firstName),
            getString(R.string.chat_block_dialog_description),
            { getPresenter().blockAttendance(attendee) },
            confirmText = R.string.chat_block,
            cancelText = R.string.cancel
        )
    }

    fun setChatActionsVisible(visible: Boolean) {
        profileChatActionsView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        socialNetworksAdapter.run {
            // The section is made visible even for an empty list; the items are then fully
            // replaced and the whole list is redrawn.
            socialNetworksView.visibility = View.VISIBLE
            clearItems()
            setItems(socialNetworkUis)
            notifyDataSetChanged()
        }
    }

    fun showConnectButton(connectButtonType: ConnectButtonType) {
        // Applies the given state with true as the second argument to applyState.
        connectButtonType.applyState(profileConnectButton, true)
    }

    fun showConnectLoader() {
        profileConnectButton.showLoader()
    }

    fun hideConnectButton() {
        profileConnectButton.visibility = View.GONE
    }

    // Shows the connect disclaimer until it has been accepted once
    private fun confirmAndRun(action: () -> Unit) {
        // The flag is written only in the confirm callback, so cancelling leaves it false, the
        // action does not run, and the dialog appears again on the next tap; the message comes
        // from the presenter's initDetailsLoader.
        if (!getPresenter().isWarningConnectShown.get()) {
            dialogUtils.showTextConfirmDialog(
                    message = getPresenter().initDetailsLoader,
                    confirmAction = {
                        getPresenter().isWarningConnectShown.put(true)
                        action()
                    },
                    confirmText = R.string.ok,
                    cancelText = R.string.cancel
            )
        }
        else {
            action()
        }
    }

    private fun setupSections(savedInstanceState: Bundle?) {
        // Only the notes and similar-attendance sections depend on saved state; the social-network
        // list is rebound on every view creation.
        setupNotes(savedInstanceState)
        setupSimilarAttendances(savedInstanceState)
        setupSocialNetworks()
    }

    private fun setupNotes(savedInstanceState: Bundle?) {
        notes.visibility = View.VISIBLE
        // Child fragments are added only on first creation; after recreation the child
        // FragmentManager restores them itself, and adding them again would replace the restored
        // instances.
        savedInstanceState ?: run {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.notes, NotesListFragment.newInstance(getPresenter().detailId))
            }.commit()
        }
    }

    private fun setupSimilarAttendances(savedInstanceState: Bundle?) {
        // The container is shown in both cases, whether the child fragment is new or restored.
        similarAttendances.visibility = View.VISIBLE
        savedInstanceState ?: run {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.similarAttendances,
                    SimilarAttendancesFragment.newInstance(getPresenter().detailId)
                )
            }.commit()
        }
    }

    private fun setupSocialNetworks() {
        // A horizontal, non-focusable list with nested scrolling off, so it does not take focus or
        // scrolling from the surrounding profile screen.
        networksList.run {
            adapter = socialNetworksAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayout.HORIZONTAL))
            isFocusable = false
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    companion object {
        /**
         * Returns the base profile type; the attendee_id key written here is the one setUpView
         * reads for the presenter's detailId.
         */
        fun newInstance(attendanceId: String, allowChat: Boolean): BaseProfileFragment<out AttendancePresenter> =
            AttendeeProfileFragment().apply {
                arguments = Bundle().also {
                    it.putString("attendee_id", attendanceId)
                    it.putBoolean("allow_chat", allowChat)
                }
            }
    }
}

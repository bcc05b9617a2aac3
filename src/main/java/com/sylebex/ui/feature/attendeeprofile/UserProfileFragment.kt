/*
 * Shows the signed-in user's own attendee profile on the shared profile layout. It reveals the
 * edit button, phone number row, details, phonebook call-to-action and social network list, and
 * hides the say-hello button. The host activity must implement UserProfileListener, which onAttach
 * checks; edit and topic-edit clicks go there, while network toggles, dialogs and ticket or phone
 * data go through the presenter. Subscriptions made in onResume, and any added by bindEditClicks,
 * share one CompositeDisposable that onPause clears.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.user.Ticket
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.socialconnection.adapter.SocialNetworkAdapter
import com.sylebex.view.FormItemView
import com.sylebex.view.LabelView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.collision.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import com.jakewharton.rxbinding2.view.RxView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

@RequiresPresenter(value = UserProfilePresenter::class)
class UserProfileFragment : BaseProfileFragment<UserProfilePresenter>() {

    /**
     * Callbacks the host activity must implement, fired by the toolbar edit button and by the edit
     * icons on the offering and seeking topic labels.
     */
    interface UserProfileListener {
        fun onOfferingTopicsClicked()

        fun onSeekingTopicsClicked()

        fun onEditClicked()
    }

    companion object {
        /**
         * Stores the id under "attendee_id", which the presenter factory built in setUpView reads
         * back; without that argument the presenter gets an empty id.
         */
        fun create(attendanceId: String): BaseProfileFragment<out AttendancePresenter> {
            return UserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("attendee_id", attendanceId)
                }
            }
        }
    }

    /**
     * Assigned in onAttach; a click handled before attach would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: UserProfileListener
    /**
     * Holds the latest remove-network confirmation returned by dialogUtils.
     */
    private var dialog: AlertDialog? = null
    /**
     * Weak handle to the dialog shown by setupPhoto; a null or cleared reference means no such
     * dialog is showing.
     */
    private var dialogRef: WeakReference<AlertDialog>? = null

    /**
     * Item delegate whose switchCheckedStream feeds setupToolbar; the DelegateAdapter below wraps
     * the same instance.
     */
    private val networkSubject = SocialNetworkAdapter()
    private val socialNetworkAdapter = DelegateAdapter(networkSubject)
    /**
     * clear() rather than dispose() in onPause keeps the composite usable for the next onResume.
     */
    private val disposables = CompositeDisposable()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here with a clearer message.
        try {
            listener = context as UserProfileListener
        } catch (classCastException: ClassCastException) {
            throw ClassCastException("Activity must implement UserProfileListener")
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // The inherited factory is captured first; calling presenterFactory inside the new factory
        // would call itself.
        val superProvider = presenterFactory
        // Wraps the inherited factory so each new presenter gets the attendee id and its dependencies.
        presenterFactory = object : PresenterFactory<UserProfilePresenter> {
            override fun createPresenter(): UserProfilePresenter {
                return (superProvider.createPresenter() as UserProfilePresenter).apply {
                    detailId = arguments?.getString("attendee_id") ?: ""
                    getComponent().inject(this)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the presenter can react to activities it started.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the visibility changes below; setupSocialNetworks inside it already queries
        // the presenter.
        setupViews(savedInstanceState)
        // The phone number row of the shared profile layout is the own profile's only.
        requireView().findViewById<FormItemView>(com.sylebex.R.id.profilePhoneNumberInput).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(com.sylebex.R.id.toolbarEditButton).setOnClickListener { listener.onEditClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Three fresh subscriptions on every resume, paired with the clear in onPause.
        disposables.addAll(setupToolbar(), subscribeSeekingTopics(), subscribeOfferingTopics())
    }

    override fun onPause() {
        // Cleared before super so no click or switch events reach the presenter while paused.
        disposables.clear()
        super.onPause()
    }

    /**
     * On the own profile both topic labels show an edit icon and the shared-topics view is hidden.
     */
    override fun setupTopicContainers() {
        super.setupTopicContainers()
        requireView().findViewById<View>(com.sylebex.R.id.offeringTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).setEditVisible(true)
        requireView().findViewById<View>(com.sylebex.R.id.offeringTopicsContainer).findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopicsContainer).showCommonsView = false
        requireView().findViewById<View>(com.sylebex.R.id.seekingTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).setEditVisible(true)
        requireView().findViewById<View>(com.sylebex.R.id.seekingTopicsContainer).findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopicsContainer).showCommonsView = false
    }

    fun setSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        // Visibility now follows the list itself: an empty list hides the section, overriding the
        // presenter-based choice made in setupSocialNetworks.
        requireView().findViewById<LinearLayout>(com.sylebex.R.id.socialNetworksConnectView).visibility = if (socialNetworkUis.isNotEmpty()) View.VISIBLE else View.GONE
        // The full list is replaced and redrawn, so passing the same items twice does not
        // duplicate rows.
        socialNetworkAdapter.clearItems()
        socialNetworkAdapter.setItems(socialNetworkUis)
        socialNetworkAdapter.notifyDataSetChanged()
    }

    fun bindTicket(ticket: Ticket?) {
        requireView().findViewById<FormItemView>(com.sylebex.R.id.profileBookingReferenceInput).apply {
            // Shown only for a non-null, non-empty reference; a null ticket hides the row and sets
            // null text.
            visibility = if (ticket?.bookingReference?.isNotEmpty() == true) View.VISIBLE else View.GONE
            setText(ticket?.bookingReference)
        }
    }

    /**
     * true subscribes to long clicks, false to plain clicks; both call showUserProfile. The
     * subscription is dropped at the next onPause and is not re-added on resume.
     */
    fun bindEditClicks(addOnClickListener: Boolean) {
        disposables.add(
            if (addOnClickListener) {
                RxView.longClicks(requireView().findViewById<FormItemView>(com.sylebex.R.id.profilePhoneNumberInput))
                    .subscribe { presenter.showUserProfile() }
            } else {
                RxView.clicks(requireView().findViewById<FormItemView>(com.sylebex.R.id.profilePhoneNumberInput))
                    .subscribe { presenter.showUserProfile() }
            }
        )
    }

    fun setupPhoto() {
        // At most one such dialog at a time: a new one is built only when no live reference
        // exists, and the dismiss listener clears the reference so a later call can show it again.
        if (dialogRef?.get() == null) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.AppDialogStyle).apply {
                setTitle(R.string.verify_phone_number_edit)
                setView(null)
                setCancelable(true)
                setPositiveButton(R.string.ok) { _, _ -> presenter.showUserDetails() }
                setNegativeButton(R.string.chat_cancel, NoOpDialogClickListener)
                setOnDismissListener { dialogRef?.clear() }
            }
            // show() returns the dialog it displays, so the reference points at the visible
            // instance.
            dialogRef = WeakReference(dialog.show())
        }
    }

    /**
     * Opens PhoneNumberActivity with the given number, which may be null.
     */
    fun bindSubtitle(phoneNumber: String?) {
        val context = requireContext()
        return startActivity(PhoneNumberActivity.createIntent(context, phoneNumber))
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        showEditButton()
        setupPhonebook(savedInstanceState)
        showDetailsContainer()
        setupSocialNetworks()
        requireView().findViewById<FloatingActionButton>(com.sylebex.R.id.sayHelloButton).visibility = View.GONE
    }

    private fun showEditButton() {
        requireView().findViewById<ImageButton>(com.sylebex.R.id.toolbarEditButton).visibility = View.VISIBLE
    }

    private fun showDetailsContainer() {
        requireView().findViewById<LinearLayout>(com.sylebex.R.id.detailsContainer).visibility = View.VISIBLE
    }

    private fun setupSocialNetworks() {
        // Initial visibility comes from the presenter; setSocialNetworks later overrides it based
        // on the list.
        requireView().findViewById<LinearLayout>(com.sylebex.R.id.socialNetworksConnectView).visibility = if (presenter.isSocialNetworksSectionEnabled()) View.VISIBLE else View.GONE
        val recyclerView = requireView().findViewById<RecyclerView>(com.sylebex.R.id.socialNetworksRecyclerView)

        recyclerView.apply {
            // Not focusable and without nested scrolling, so the list scrolls with the surrounding
            // profile.
            isFocusable = false
            // The padded divider is used when the drawable resolves; otherwise the default divider
            // stays.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_padding)?.let {
                    setDrawable(it)
                }
            })
            adapter = socialNetworkAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun showRemoveNetworkDialogFor(socialNetworkUi: SocialNetworkUi) {
        // The network name is the string resource id held in score, inserted into the dialog
        // title.
        val title = getString(R.string.social_connection_networks_remove_dialog_title, getString(socialNetworkUi.score))
        dialog = dialogUtils.showTextConfirmDialog(
            title,
            null,
            { presenter.disconnectSocialNetwork(socialNetworkUi) },
            { presenter.loadConferenceTopics() },
            android.R.string.ok,
            R.string.cancel,
            false
        )
    }

    private fun setupPhonebook(savedState: Bundle?) {
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.phonebook).visibility = View.VISIBLE
        // Added only on a first creation; after recreation the restored child fragment is kept
        // instead of being replaced by a fresh instance.
        if (savedState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.phonebook, PhonebookCtaFragment.create())
                commit()
            }
        }
    }

    private fun setupToolbar(): Disposable {
        // Switching on connects the network type at once; switching off only asks for confirmation
        // before disconnecting.
        return networkSubject.switchCheckedStream.subscribe { (switchState, socialNetworkUi) ->
            when {
                switchState -> presenter.connectSocialNetwork(socialNetworkUi.networkType)
                else -> showRemoveNetworkDialogFor(socialNetworkUi)
            }
        }
    }

    override fun bindTopicLabels(details: Attendance) {
        // The offering title embeds the "me" string; the seeking title takes no argument.
        val name = getString(R.string.my_profile_me)
        requireView().findViewById<View>(com.sylebex.R.id.offeringTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).setTitle(getString(R.string.my_profile_offering_topics_label, name))
        requireView().findViewById<View>(com.sylebex.R.id.seekingTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).setTitle(getString(R.string.my_profile_seeking_topics_label))
    }

    /**
     * Logs only; once an error arrives the edit-click stream ends, so those clicks stay unanswered
     * until the next onResume subscribes again.
     */
    private object OfferingInterestsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = logError(throwable)

        fun logError(throwable: Throwable) = Timber.e(throwable, "Edit offering interests error")
    }

    private object SeekingInterestsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = logError(throwable)

        fun logError(throwable: Throwable) = Timber.e(throwable, "Edit seeking interests error")
    }

    /**
     * The negative button needs no action because the dialog dismisses itself on a button press.
     */
    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = Unit
    }

    /**
     * Each edit-icon click on the offering label is passed to the host listener.
     */
    private fun subscribeOfferingTopics(): Disposable {
        return requireView().findViewById<View>(com.sylebex.R.id.offeringTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).editClicks()
            .subscribe({ listener.onOfferingTopicsClicked() }, OfferingInterestsErrorHandler)
    }

    private fun subscribeSeekingTopics(): Disposable {
        return requireView().findViewById<View>(com.sylebex.R.id.seekingTopicsContainer).findViewById<LabelView>(com.sylebex.R.id.topicsLabelView).editClicks()
            .subscribe({ listener.onSeekingTopicsClicked() }, SeekingInterestsErrorHandler)
    }
}

/*
 * Shows a call-to-action card that starts a phonebook sync and shows when the last sync happened.
 * The fragment checks the contacts permission: if granted, it forwards the sync request to its
 * host activity through ProfileSyncPhonebookListener; otherwise it asks for the permission and
 * passes the result to PhonebookCtaPresenter. The presenter then calls back into the fragment to
 * either start the sync or show the permission-denied screen. On each resume, the presenter's
 * stored sync time is formatted and pushed into the date label.
 */
package com.sylebex.ui.feature.injectors.events

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.phonebook_cta_layout.*
import androidx.core.content.ContextCompat
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = PhonebookCtaPresenter::class)
class PhonebookCtaFragment: BaseMvpFragment<PhonebookCtaPresenter>() {

    /**
     * Set in onAttach from the host context, so it must not be used before the fragment is
     * attached.
     */
    private lateinit var listener: ProfileSyncPhonebookListener

    @Inject lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    companion object {

        fun create() = PhonebookCtaFragment()
    }

    override val screenName: String
        get() = getString(R.string.fragment_profile_sync_phonebook)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement the listener. Any other host fails at attach time
            // with the clearer message below.
            listener = context as ProfileSyncPhonebookListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement ProfileSyncPhonebookListener")
        }
    }

    override fun setUpView() {
        val provider = super.getPresenterFactory()
        // Wraps the default factory so each presenter is injected before it is returned. Its
        // lateinit fields would otherwise throw on first use in observeLastSyncDate.
        setPresenterFactory(object : PresenterFactory<PhonebookCtaPresenter> {
            override fun createPresenter(): PhonebookCtaPresenter {
                val presenter = provider.createPresenter() as PhonebookCtaPresenter
                getComponent().inject(presenter)

                return presenter
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.phonebook_cta_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts()
        bindSyncButton()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume. The presenter disposes its previous store subscription first, so
        // repeated resumes do not stack subscriptions.
        getPresenter().observeLastSyncDate()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 1 is the only one the presenter handles. It must match the code used in
        // requestPermissions below.
        getPresenter().onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showLastSyncDate(lastPhoneBookSyncDate: String) {
        // An empty string is how the presenter signals that no sync has happened yet (a stored
        // time of 0). In that case the label is hidden rather than shown blank.
        if (lastPhoneBookSyncDate.isEmpty()) {
            with(phonebookCtaSyncDate) {
                visibility = View.GONE
            }
        } else {
            with(phonebookCtaSyncDate) {
                visibility = View.VISIBLE
                text = getString(R.string.my_profile_last_sync_text, lastPhoneBookSyncDate)
            }
        }
    }

    /**
     * Reached either directly when permission is already granted, or through the presenter after a
     * granted permission result.
     */
    fun onPhonebookSyncRequested() {
        listener.onSyncRequested()
    }

    fun requestContactsPermission() {
        permissionDeniedHelper.showPermissionDenied(activity, PermissionDeniedPresenter.PermissionType.CONTACTS_FOR_ADDRESS_BOOK)
    }

    private fun bindSyncButton() {
        phonebookCtaButton.setOnClickListener { syncPhonebookIfPermitted() }
    }

    private fun syncPhonebookIfPermitted() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            onPhonebookSyncRequested()
        } else {
            // The answer arrives in onRequestPermissionsResult. From there, a grant leads to
            // onPhonebookSyncRequested and a denial leads to requestContactsPermission.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
        }
    }

    private fun setupTexts() {
        with(phonebookCtaTitle) {
            setText(R.string.address_book_title)
        }
        with(phonebookCtaSubtitle) {
            // The app name is formatted into the subtitle string resource.
            text = getString(R.string.my_profile_address_book_subtitle, getString(R.string.app_name))
        }
        with(phonebookCtaButton) {
            setText(R.string.my_profile_details_get_started)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host activity, which performs the actual phonebook sync.
     */
    interface ProfileSyncPhonebookListener {
        fun onSyncRequested()
    }
}

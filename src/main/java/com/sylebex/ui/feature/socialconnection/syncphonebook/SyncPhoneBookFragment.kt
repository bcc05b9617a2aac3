/*
 * An onboarding page that imports the phone book when the shared onboarding button is pressed. The
 * click checks READ_CONTACTS. If it is granted, the presenter syncs at once; otherwise the
 * permission is requested with code 1 and the answer goes to the presenter. The presenter then
 * either starts the sync or calls requestContactsPermission. During the sync, the presenter drives
 * progress and, on success, moves the onboarding forward through onboardingListener.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.sylebex.ui.feature.onboarding.OnboardingFragment
import com.collision.R
import javax.inject.Inject
import androidx.core.content.ContextCompat

@RequiresPresenter(value = SyncPhoneBookPresenter::class)
class SyncPhoneBookFragment : OnboardingFragment<SyncPhoneBookPresenter>() {
    override val screenName: String get() = getString(R.string.fragment_address_book_connection)
    @Inject
    lateinit var remoteConfigController: RemoteConfigController
    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address_book_social_connection, container, false)
    }

    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        // Each presenter comes from the base factory, is cast, and is injected from the fragment's
        // component before being returned, so its injected fields are set on first use. The cast
        // throws if the base factory builds a different type.
        setPresenterFactory(object : PresenterFactory<SyncPhoneBookPresenter> {
            override fun createPresenter(): SyncPhoneBookPresenter {
                return createInjectedPresenter()
            }

            fun createInjectedPresenter(): SyncPhoneBookPresenter {
                val presenter: SyncPhoneBookPresenter = presenterFactory.createPresenter() as SyncPhoneBookPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the remote-config label and the enabled state are set again
        // whenever the page returns.
        onboardingListener?.setButtonLabel(remoteConfigController.getButtonLabel())
        onboardingListener?.setButtonEnabled2(true)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onEnabledButtonClick() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
        } else {
            getPresenter().startSync()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The presenter sees the result before the base class does.
        getPresenter().onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    fun hideProgress() {
        onboardingListener?.setProgressActive(false)
    }

    fun showProgress() {
        onboardingListener?.setProgressActive(true)
    }

    /**
     * Progress is turned off first, then onboarding moves to the next page.
     */
    fun showSuccess() {
        onboardingListener?.setProgressActive(false)
        onboardingListener?.goToNextPage()
    }


    companion object factory {
        fun createFragment(): SyncPhoneBookFragment {
            return SyncPhoneBookFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun requestContactsPermission() {
        // Called by the presenter when the contacts permission is refused; shows the shared
        // address-book permission-denied prompt.
        permissionDeniedHelper.showPermissionDenied(activity, PermissionDeniedPresenter.PermissionType.CONTACTS_FOR_ADDRESS_BOOK)
    }
}

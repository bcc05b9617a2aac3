/*
 * Shows progress while an address-book import runs and reports the outcome to the hosting
 * activity. When the view is created, it either asks for READ_CONTACTS with request code 1 or, if
 * that is already granted, starts the sync through its presenter. The permission answer also goes
 * back to the presenter. The presenter then calls showError, showSuccess or showSyncSuccess, and
 * the first two pass the result to the host through ImportAddressBookListener.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import com.wang.avi.AVLoadingIndicatorView
import androidx.core.content.ContextCompat

@RequiresPresenter(value = ImportAddressBookPresenter::class)
class ImportAddressBookFragment : BaseMvpFragment<ImportAddressBookPresenter>() {

    override val screenName: String get() = getString(R.string.fragment_import_address_book)
    /**
     * Set in onAttach and cleared in onDetach, so callbacks made while detached are dropped by the
     * safe calls.
     */
    private var listener: ImportAddressBookListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ImportAddressBookListener, or this cast throws
        // ClassCastException.
        listener = context as ImportAddressBookListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_import_address_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the permission is already granted the sync starts at once; otherwise it starts only
        // after the answer reaches onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is passed unchanged to the presenter together with the grant results.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
        } else {
            getPresenter().syncPhoneBook()
        }
    }


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        // Wraps the base factory so that each presenter it builds is cast and injected from the
        // fragment's component before being returned. The cast throws if the base factory builds a
        // different type.
        setPresenterFactory(object : PresenterFactory<ImportAddressBookPresenter> {
            override fun createPresenter(): ImportAddressBookPresenter {
                return createInjectedPresenter()
            }

            fun createInjectedPresenter(): ImportAddressBookPresenter {
                val presenter: ImportAddressBookPresenter = presenterFactory.createPresenter() as ImportAddressBookPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    fun showError() {
        // requireView throws when no view exists, so these view updates work only between
        // onViewCreated and onDestroyView.
        requireView().findViewById<AVLoadingIndicatorView>(com.sylebex.ResourceIds.ViewIds.importAddressBookProgress).hide()
        requireView().findViewById<TextView>(com.sylebex.ResourceIds.ViewIds.importAddressBookTitle).visibility = View.GONE
        requireView().findViewById<ImageView>(com.sylebex.ResourceIds.ViewIds.importAddressBookError).visibility = View.VISIBLE
        listener?.onImportError()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getPresenter().onPermissionResult(requestCode, grantResults)
    }

    /**
     * Only notifies the host; unlike showSyncSuccess it changes no view.
     */
    fun showSuccess() {
        listener?.onImportSuccess()
    }

    /**
     * Updates the views only and does not notify the listener.
     */
    fun showSyncSuccess() {
        requireView().findViewById<ImageView>(com.sylebex.ResourceIds.ViewIds.importAddressBookError).visibility = View.GONE
        requireView().findViewById<ImageView>(com.sylebex.ResourceIds.ViewIds.importAddressBookSuccess).visibility = View.VISIBLE
        requireView().findViewById<AVLoadingIndicatorView>(com.sylebex.ResourceIds.ViewIds.importAddressBookProgress).hide()
        requireView().findViewById<TextView>(com.sylebex.ResourceIds.ViewIds.importAddressBookTitle).setText(R.string.social_connection_import_address_book_sync_success)
    }

    interface ImportAddressBookListener {
        fun onImportSuccess()
        fun onImportError()
    }

    companion object factory {
        /**
         * The simple class name, used by SyncPhoneBookActivity as the fragment-manager tag.
         */
        private val TAG = ImportAddressBookFragment::class.java.simpleName
        fun getTag() = TAG

        fun createFragment(): ImportAddressBookFragment {
            return ImportAddressBookFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the bundled license HTML in a WebView that is built in code and added to a FrameLayout of
 * the inflated layout. Before loading, it sets the toolbar title and makes the navigation button
 * finish the host activity. The WebView is held in a field only so onDestroyView can destroy it,
 * and each rebuilt view gets a new one. A failure while creating the WebView or reading the
 * resource is logged and shown as a failure snackbar.
 */
package com.sylebex.ui.feature.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.utils.SnackbarHelper
import com.collision.R
import timber.log.Timber

class LicensesFragment : BaseFragment() {

    override val trackingName: String = "LicensedFragment"

    /**
     * Set in loadLicenses and cleared in onDestroyView; it stays null when there is no view or
     * when WebView creation threw.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        loadLicenses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying releases the WebView, and nulling the field drops the reference, because the
        // fragment can outlive its view.
        webView?.let {
            it.destroy()
            webView = null
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(ResourceIds.ViewIds.ftoolbar)
                .setTitle(R.string.activity_licenses)
        requireView().findViewById<Toolbar>(ResourceIds.ViewIds.ftoolbar)
                .setNavigationOnClickListener {
                    activity?.finish()
                }
    }

    private fun loadLicenses() {
        try {
            val webView = WebView(context)
            this.webView = webView
            requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.fwebview).addView(webView)

            val stream = resources.openRawResource(R.raw.license)
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            this.webView?.loadData(String(buffer), "text/html", "UTF-8")
        } catch (exception: Exception) {
            Timber.e("WebView cannot be created: %s", exception.localizedMessage)
            SnackbarHelper.showResource(view, R.string.web_view_package_not_found_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
        }
    }

    companion object {
        val tag: String = LicensesFragment::class.java.simpleName

        fun newInstance() = LicensesFragment()
    }
}

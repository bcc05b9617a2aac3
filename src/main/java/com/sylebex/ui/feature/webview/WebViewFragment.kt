/*
 * Shows a web page inside a WebView that the fragment builds in code and places into its container
 * once the view exists. The URL and title travel in the arguments bundle from newInstance, are
 * read in onViewCreated, and feed the toolbar and the WebView. ProgressWebViewClient toggles the
 * progress bar and error layout and routes link handling to WebViewPresenter, whose factory is
 * wrapped so each presenter is injected. The WebView is destroyed with the view, and a new one is
 * built the next time the view is created.
 */
package com.sylebex.ui.feature.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.utils.SnackbarHelper
import com.collision.R
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Frame for web ui.
 */
@RequiresPresenter(value = WebViewPresenter::class)
class WebViewFragment : BaseMvpFragment<WebViewPresenter>() {

    /**
     * Held only between onViewCreated and onDestroyView, so it can be destroyed with the view;
     * null before loading and after teardown.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val description: String? = arguments?.getString(DESCRIPTION)
        val url: String? = arguments?.getString(URL)
        setupToolbar(description)
        loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying frees the WebView's resources, and nulling the field keeps the fragment from
        // holding a view that belongs to the destroyed hierarchy.
        webView?.destroy()
        webView = null
    }

    override fun setUpView() {
        // The current factory is captured before it is replaced, so the wrapper delegates to the
        // previous factory instead of to itself.
        val presenterFactory = presenterFactory
        // Wraps the default factory so each created presenter gets its dependencies injected
        setPresenterFactory(object : PresenterFactory<WebViewPresenter> {
            override fun createPresenter(): WebViewPresenter {
                // The cast and the !! assume the previous factory exists and produces
                // WebViewPresenter instances, as the RequiresPresenter annotation declares.
                val presenter = presenterFactory!!.createPresenter() as WebViewPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(component: FragmentComponent) {
        getComponent().inject(this)
    }

    override val screenName: String get() = getString(R.string.fragment_web_view)

    private fun setupToolbar(description: String?) {
        if (!description.isNullOrEmpty()) {
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
            toolbar.title = description
        }
        // The listener is set whether or not a title was given, so the navigation icon always
        // hands control to the presenter's openSplash.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { presenter.openSplash() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String?) {
        // WebView construction can throw, for example when no WebView implementation is available,
        // so the whole setup is guarded and failure shows a snackbar instead of crashing.
        try {
            val context = requireContext()
            val webView = WebView(context)
            this.webView = webView

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.domStorageEnabled = true
            webSettings.builtInZoomControls = true

            val progressBar = requireView().findViewById<ProgressBar>(R.id.loadProgress)
            val error = requireView().findViewById<LinearLayout>(R.id.error)
            // The original url is passed in so an error can reopen that page through the
            // presenter, even if a redirect led elsewhere.
            webView.webViewClient = ProgressWebViewClient(progressBar, error, presenter, url)
            webView.loadUrl(url)

            // The WebView is attached only after the client is set and loading has started, and
            // only when construction succeeded.
            requireView().findViewById<FrameLayout>(R.id.fragmentContainer).addView(webView)

        } catch (e: Exception) {
            Timber.e("WebView cannot be created: %s", e.localizedMessage)
            SnackbarHelper.showResource(requireView().findViewById<FrameLayout>(R.id.fragmentContainer), R.string.web_view_package_not_found_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
        }

    }

    /**
     * Shows loading progress and errors, holding its collaborators through weak references.
     */
    private class ProgressWebViewClient(progressBar: ProgressBar, errorLayout: LinearLayout, presenter: WebViewPresenter, url: String?) : WebViewClient() {

        /**
         * Weak references let the client, which lives as long as the WebView, avoid keeping the
         * views or presenter alive on its own.
         */
        private val progressBarRef: WeakReference<ProgressBar> = WeakReference(progressBar)
        private val errorLayoutRef: WeakReference<LinearLayout> = WeakReference(errorLayout)
        private val presenterRef: WeakReference<WebViewPresenter> = WeakReference(presenter)
        private val urlRef: WeakReference<String?> = WeakReference(url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            progressBarRef.get()?.let {
                it.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            progressBarRef.get()?.let {
                it.visibility = View.GONE
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Timber.tag(logTag).d("WebView failed with error %d: %s", errorCode, description)

            // The error layout replaces the spinner only while both views are still reachable;
            // otherwise the error is only logged.
            progressBarRef.get()?.let { progressBar ->
                errorLayoutRef.get()?.let { errorLayout ->
                    progressBar.visibility = View.GONE
                    errorLayout.visibility = View.VISIBLE
                    // On a load error the presenter is asked to open the original URL outside the
                    // WebView, if a URL was given.
                    presenterRef.get()?.openLink(urlRef.get())
                }
            }
        }

        /**
         * True means the presenter handled the link; if the presenter is gone, false lets the
         * WebView load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            presenterRef.get()?.handleUrl(request, view) ?: false
    }

    companion object {

        private val URL = "URL"
        private val DESCRIPTION = "TITLE"

        /**
         * Serves both as the fragment transaction tag in WebViewActivity and as the Timber tag for
         * client errors.
         */
        val logTag: String = WebViewFragment::class.java.simpleName

        /**
         * New instance of the WebViewFragment
         */
        fun newInstance(url: String, description: String): WebViewFragment {
            val fragment = WebViewFragment()

            // Arguments survive recreation, so onViewCreated can read the URL and title again
            // after a configuration change.
            val args = Bundle()
            args.putString(URL, url)
            args.putString(DESCRIPTION, description)
            fragment.arguments = args

            return fragment
        }
    }

}

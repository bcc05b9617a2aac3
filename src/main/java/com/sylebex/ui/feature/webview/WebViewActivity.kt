/*
 * Hosts WebViewFragment in a single-fragment layout, driven by the URL and optional title extras
 * that createIntent writes. onCreate reads those extras, sets the screen title and adds the
 * fragment, or reports the description as an error and finishes when no URL was given. Back from a
 * task root opens the home screen on the companies tab instead of only closing.
 */
package com.sylebex.ui.feature.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.home.menu.HomeTab
import com.collision.R

/**
 * Displays content from the web view. Use [createIntent] to get the correct Intent to start this activity.
 */
class WebViewActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        val intent: Intent = getIntent()
        val url = intent.getStringExtra(URL)
        // Description is optional
        val description = if (intent.hasExtra(DESCRIPTION)) intent.getStringExtra(DESCRIPTION) else getString(R.string.web_view_title)

        // Without a URL there is nothing to load, so the description goes to the error tracker and
        // the activity closes.
        if (url != null) {
            showFragment(savedInstanceState, description, url)
        } else {
            finishWithError(description)
        }
    }

    private fun showFragment(savedInstanceState: Bundle?, description: String, url: String) {
        // An empty description keeps the default activity title, which is the case when callers
        // rely on the "" default of createIntent.
        if (description.isNotEmpty()) {
            setTitle(description)
        }
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would create a second instance and reload the page.
        if (savedInstanceState == null) {
            val fragment = WebViewFragment.newInstance(url, description)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, WebViewFragment.logTag)
                .commit()
        }
    }

    private fun finishWithError(description: String) {
        firebaseAnalyticTracker.trackError(description)
        finish()
    }

    override val screenName: String get() = getString(R.string.activity_web_view)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onBackPressed() {
        // If at root level open home
        if (isTaskRoot) {
            splashRouter.openHome(HomeTab.COMPANIES)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private val URL = "URL"
        private val DESCRIPTION = "TITLE"

        /**
         * Use this method to properly begin this activity.
         */
        fun createIntent(
            context: Context,
            description: String? = "",
            url: String
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            // A null description omits the extra, so onCreate falls back to the web_view_title
            // string, while the default "" keeps the extra but sets no title.
            if (description != null) {
                intent.putExtra(DESCRIPTION, description)
            }
            intent.putExtra(URL, url)
            return intent
        }
    }
}

/*
 * Shows a data-status fragment and, when that fragment reports a change in authorization status,
 * hands control to the onboarding redirector and finishes. The boolean extra from createIntent
 * picks the authorized or the non-authorized variant. The fragment calls back through
 * DataStatusListener, either to restyle this screen full-screen behind the status bar or to end
 * it.
 */
package com.sylebex.ui.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.injectors.AuthorizedDataStatusFragment
import com.sylebex.ui.feature.injectors.NonAuthorizedDataStatusFragment
import com.sylebex.ui.feature.injectors.BaseDataStatusFragment
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector
import com.sylebex.utils.moveContentBehindStatusBar
import com.sylebex.utils.setFullScreen
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_with_fragment.*

class OnboardingDownloadActivity : BaseActivity<Presenter<Any>>(),
        BaseDataStatusFragment.DataStatusListener {

    @Inject
    lateinit var onboardingRouter: OnboardingRedirector

    companion object {
        /**
         * Key for the flow flag, read back in showDownloadFragment, where a missing value counts
         * as false.
         */
        private const val IS_AUTH_DATA_FLOW = "is_auth_data_flow"

        fun createIntent(
                context: Context,
                isAuthenticationFlow: Boolean
        ): Intent {
            return Intent(context, OnboardingDownloadActivity::class.java)
                    .apply {
                        putExtra(IS_AUTH_DATA_FLOW, isAuthenticationFlow)
                        flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        showDownloadFragment()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    // The job name is not used; any reported change starts the redirector's onboarding route and
    // closes this screen.
    override fun onAuthorizationStatusChanged(authorizationStatusJob: PeriodicJobName) {
        onboardingRouter.startOnboarding()
        finish()
    }

    // The login drawable is set on rootLayout before the content is moved behind the status bar
    // and the window goes full-screen.
    override fun onStatusScreenShown() {
        rootLayout.background = ContextCompat.getDrawable(this, R.drawable.login_drawable)
        moveContentBehindStatusBar(rootLayout)
        setFullScreen()
    }

    private fun showDownloadFragment() {
        // An intent without the extra, such as one not built by createIntent, reads as false and
        // so gets NonAuthorizedDataStatusFragment.
        val isAuthenticationFlow = intent.getBooleanExtra(IS_AUTH_DATA_FLOW, false)
        val (fragment, tag) =
            if (isAuthenticationFlow) AuthorizedDataStatusFragment.newInstance() to AuthorizedDataStatusFragment.getTag()
            else NonAuthorizedDataStatusFragment.newInstance() to NonAuthorizedDataStatusFragment.getTag()
        // replace removes whatever the container held, so it ends up with just this one tagged
        // fragment.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit()
    }

    override val screenName: String get() {
        return "Onboarding download screen"
    }

}

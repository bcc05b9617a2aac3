/*
 * Carries out splash screen decisions as Android navigation on the given activity. Each SplashView
 * call starts an activity, stops the video service, or finishes. None of the navigation calls
 * finishes the activity on its own, so callers invoke finish separately.
 */
package com.sylebex.ui.feature.splash.factories

import android.app.Activity
import android.content.Intent
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.ui.common.navigation.ActivityNavigator
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.deeplink.DeepLinkPage
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.splash.factories.routing.DeepLinkIntentFactory
import com.sylebex.video.exo.service.VideoPlayerService
import com.collision.R

class SplashNavigator(
    private val activity: Activity,
    private val splashIntentFactory: SplashIntentFactory,
    private val deepLinkIntentFactory: DeepLinkIntentFactory,
    private val authTokenProviderContract: StringStoreContract,
    private val stackUtils: ActivityNavigator
) : SplashView {

    override fun openDeepLink(params: BranchReferringParameters) {
        val intent = deepLinkIntentFactory.createIntent(params)

        // Login links open directly. Other links need a non-blank stored auth token; otherwise
        // nothing is started here.
        if (params.getType() == DeepLinkPage.LOGIN) {
            activity.startActivity(intent)
        } else {
            if (authTokenProviderContract.storedValue.isNotBlank()) {
                startWithBackStack(intent)
            }
        }
    }

    override fun openHome(navigationMenuItem: HomeTab) {
        val intent = splashIntentFactory.homeIntent(navigationMenuItem)
        activity.startActivity(intent)
    }

    override fun finish() {
        activity.finish()
    }

    override fun openLogin() {
        val intent = splashIntentFactory.loginIntent()

        activity.startActivity(intent)
        activity.overridePendingTransition( // Remove activity transition animations
            R.anim.empty_replace_anim,
            R.anim.empty_replace_anim
        )
    }

    /**
     * stopService does nothing and returns false if VideoPlayerService is not running.
     */
    override fun stopVideoService() {
        activity.stopService(Intent(activity, VideoPlayerService::class.java))
    }

    /**
     * The url becomes the splash intent's link extra, which restarts the splash flow on that link.
     */
    override fun openUrl(url: String) {
        val intent = splashIntentFactory.splashIntent(url)
        activity.startActivity(intent)
    }

    /**
     * Hands ActivityNavigator a home intent on the PEOPLE tab together with the target intent.
     */
    private fun startWithBackStack(intent: Intent) {
        stackUtils.startWithBackStack(
            splashIntentFactory.homeIntent(HomeTab.PEOPLE),
            intent
        )
    }
}

/*
 * Creates those intents with the given context, delegating login and home to each activity's own
 * factory.
 */
package com.sylebex.ui.feature.splash.factories

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.splash.SplashActivity

class SplashIntentFactoryImpl(
    private val context: Context
) : SplashIntentFactory {

    override fun loginIntent(): Intent =
        LoginActivity.createIntent(context)

    override fun homeIntent(navigationMenuItem: HomeTab): Intent =
        HomeActivity.createIntent(context, navigationMenuItem)

    /**
     * Relaunches SplashActivity with the link under the "branch" extra and with
     * "branch_force_new_session" set to true. These are the extras Branch reads to start a new
     * session for that link.
     */
    override fun splashIntent(id: String): Intent {
        return Intent(context, SplashActivity::class.java).apply {
            putExtra("branch", id)
            putExtra("branch_force_new_session", true)
        }
    }
}

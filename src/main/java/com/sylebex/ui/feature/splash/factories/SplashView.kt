/*
 * Navigation actions the splash logic can request; SplashNavigator carries them out on an
 * activity.
 */
package com.sylebex.ui.feature.splash.factories

import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.home.menu.HomeTab

interface SplashView {

    fun openLogin()

    fun openUrl(url: String)

    fun openDeepLink(params: BranchReferringParameters)

    fun openHome(navigationMenuItem: HomeTab)

    fun stopVideoService()

    fun finish()

}

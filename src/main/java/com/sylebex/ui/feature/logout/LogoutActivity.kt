/*
 * Hosts the logout screen, which is driven entirely by its presenter. The presenter calls
 * showProgress while the session is being disposed, openLogin on success and onLogoutError on
 * failure. Deep link parameters passed to newIntent decide which login route openLogin takes,
 * while the error path ignores them. The presenter's injected field is filled by the wrapped
 * factory set up in initViews.
 */
package com.sylebex.ui.feature.logout

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.collision.R
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.login.factories.SessionNavigator
import javax.inject.Inject

@RequiresPresenter(value = LogoutPresenter::class)
class LogoutActivity : BaseInitActivity<LogoutPresenter>() {

    companion object {
        fun newIntent(context: Context, deepLinkParams: BranchReferringParameters?): Intent {
            val intent = Intent(context, LogoutActivity::class.java)

            // The extra is added only when non-null. openLogin treats its absence as a plain
            // login.
            if (deepLinkParams != null) {
                intent.putExtra("extra:deep_link_params", deepLinkParams)
            }

            return intent
        }
    }

    /**
     * Used by both openLogin and onLogoutError, so it must be injected before the presenter
     * reports an end or error state.
     */
    @Inject lateinit var sessionRouter: SessionNavigator

    private var loggingOut = false

    override val screenName: String get() = getString(R.string.activity_logout)


    override val shouldInject: Boolean get() = loggingOut

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_logout)
    }

    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()

        // Wraps the default factory so every created presenter gets its dependencies injected
        this.setPresenterFactory(object : PresenterFactory<LogoutPresenter> {
            override fun createPresenter(): LogoutPresenter {
                return presenterFactory.createPresenter().apply {
                    activityComponent.inject(this)
                }
            }
        })
    }

    fun showProgress() {

        findViewById<ProgressBar>(ResourceIds.ViewIds.loadingProgress).apply{
            visibility = View.VISIBLE
        }
    }

    fun openLogin() {
        // With no intent, nothing is opened at all.
        intent?.let {
            // The cast is to a nullable type, so a missing extra yields null rather than throwing.
            val deepLinkParams = it.getParcelableExtra("extra:deep_link_params") as BranchReferringParameters?

            if (deepLinkParams != null ) {
                sessionRouter.openDeepLinkLogin(deepLinkParams)
            } else {
                sessionRouter.openLogin()
            }
        }
    }
    fun onLogoutError() {
        // On failure, the plain login is always opened, even when deep link parameters were
        // supplied.
        sessionRouter.openLogin()
    }

}

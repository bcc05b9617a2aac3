/*
 * Launch screen that starts New Relic and tells its presenter whether the app was reopened from
 * the launcher over an existing task. It then forwards each start and each new intent to the
 * presenter for deep-link routing, using a presenter injected from the activity's component.
 */
package com.sylebex.ui.feature.splash

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.sylebex.application.injection.factories.NewRelicInitializer
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R
import util.log.Logger
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import javax.inject.Inject

@RequiresPresenter(value = SplashPresenter::class)
class SplashActivity : BaseInitActivity<SplashPresenter>() {

    @Inject
    lateinit var newRelicInitializer: NewRelicInitializer

    private var ignoreLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNewRelic()
        // Runs in onCreate, so the skip flag is already set when onStart calls handleIntent.
        checkAlreadyRunning()
    }

    override fun onStart() {
        super.onStart()
        presenter.handleIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent, including the one in onStart,
        // see this new one.
        setIntent(intent)
        presenter.handleNewIntent(intent)
    }

    override val screenName: String
        get() = getString(R.string.activity_splash)

    private fun checkAlreadyRunning() {
        // True when this activity is not its task's root and was opened by a launcher MAIN intent,
        // for example tapping the app icon while the app's screens are already on the task. The
        // presenter then finishes without opening another screen.
        val alreadyRunning = !isTaskRoot &&
                intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                intent.action != null &&
                intent.action == Intent.ACTION_MAIN

        Logger.debug("Is app already running: $alreadyRunning")
        presenter.setSkipNavigation(alreadyRunning)
    }

    override val shouldInject: Boolean
        get() = ignoreLaunch

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()
        // Wraps the default factory so each new SplashPresenter gets its @Inject fields before its
        // onCreate reads them.
        this.presenterFactory = PresenterFactory {
            (presenterFactory.createPresenter() as SplashPresenter).also {
                activityComponent.inject(it)
            }
        }
    }

    private fun initNewRelic() {
        val app: Application = application
        newRelicInitializer.initialize(app)
    }

    fun restoreState() = Unit
    fun saveState() = Unit

    companion object
}

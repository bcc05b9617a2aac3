/*
 * Hosts the check-in screen: the activity only inflates a generic single-container layout and
 * places a CheckInFragment in it, and the fragment and its presenter do the rest.
 */
package com.sylebex.ui.feature.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class CheckInActivity : BaseActivity<Presenter<Any>>() {

    override val screenName: String
        get() = getString(R.string.activity_check_in)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only on first creation because after recreation the fragment
        // manager restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container,
                            CheckInFragment.createFragment(),
                            CheckInFragment.TAG)
                    .commit()

    }
    companion object {
        /**
         * Callers start the screen through this intent, which carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CheckInActivity::class.java)
        }
    }

}

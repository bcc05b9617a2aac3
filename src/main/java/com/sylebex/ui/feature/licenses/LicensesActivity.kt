/*
 * Hosts the licenses screen as a single-container layout, placing a LicensesFragment into it;
 * other screens open it through createIntent.
 */
package com.sylebex.ui.feature.licenses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class LicensesActivity : BaseActivity<Presenter<Any>>() {

    override val screenName: String
        get() = getString(R.string.activity_licenses)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val licensesFragment = LicensesFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(R.id.container, licensesFragment, LicensesFragment.tag).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LicensesActivity::class.java)
        }
    }
}

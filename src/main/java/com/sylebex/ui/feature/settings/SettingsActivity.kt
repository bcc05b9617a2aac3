/*
 * Shows the settings screen: a toolbar whose navigation button finishes the activity, and a
 * SettingsFragment placed in the content container under its TAG. The activity holds no presenter
 * logic of its own and only injects itself through the activity component.
 */
package com.sylebex.ui.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction()
                    .replace(R.id.activitySettingsContent,
                            SettingsFragment.newInstance(),
                            SettingsFragment.TAG)
                    .commit()
        }

        setupToolbar()
    }

    override fun injectComponent(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override val screenName: String get() = getString(R.string.activity_settings)

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)

    }

}

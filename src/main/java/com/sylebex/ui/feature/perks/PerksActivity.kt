/*
 * Hosts the perk list in one fragment container under a toolbar whose navigation button closes the
 * screen, and newIntent builds the intent that opens it.
 */
package com.sylebex.ui.feature.perks

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R
import kotlinx.android.synthetic.main.activity_perks.*

class PerksActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_perks)

        // Adds the fragment only on first creation. After a recreation, the fragment manager
        // restores the existing one under the same tag, so no fresh fragment replaces it and its
        // state is kept.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, PerkListFragment.newInstance(), PerkListFragment.tag)
                    .commit()
        }

        // Runs after setContentView, because the toolbar view comes from the inflated layout.
        setupToolbar()
    }

    override val screenName: String get() = getString(R.string.activity_perks)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PerksActivity::class.java)
    }
}

/*
 * Hosts the blocked-users screen: the activity puts a BlocksFragment into a single-container
 * layout on first creation and asks the activity component to inject itself. Callers start it with
 * the intent from Launcher.createIntent.
 */
package com.sylebex.ui.feature.blocks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class BlocksActivity : BaseActivity<Presenter<Any>>() {

    override val screenName: String
        get() = getString(R.string.activity_blocks)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only when there is no saved state. After recreation the fragment
        // manager restores the existing fragment, and replacing it again would throw that one
        // away.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container,
                            BlocksFragment.newInstance(),
                            "BlocksFragment")
                    .commit()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) = activityComponent.inject(this)

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, BlocksActivity::class.java)
    }
}

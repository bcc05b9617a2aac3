/*
 * Hosts the debug screens in one activity. onCreate inflates the layout and then installs
 * debug_screen_graph on the navigation host found in it. The companion createIntent builds the
 * explicit intent that launches this activity.
 */
package com.sylebex.ui.feature.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class DebugScreenActivity : BaseActivity<Presenter<Any>>() {
  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, DebugScreenActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_debug_screen)
    // Must run after setContentView, because the host fragment only exists once the layout has
    // been inflated.
    setupNavGraph()
  }

  private fun setupNavGraph(){
    // The non-null cast throws if the id finds no fragment or finds one that is not a
    // NavHostFragment.
    val nav = supportFragmentManager.findFragmentById(ResourceIds.Id.navHostFragment) as NavHostFragment
    val navController = nav.navController
    val navGraph =  navController.navInflater.inflate(R.navigation.debug_screen_graph)
    nav.navController.setGraph(navGraph)
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override val screenName: String get() {
    return getString(R.string.activity_debug_screen)
  }
}

/*
 * Hosts the archived channel list. The activity inflates a toolbar layout and, on first creation
 * only, places a ChannelListFragment built with true into the container. The toolbar's navigation
 * button acts as back.
 */
package com.sylebex.ui.feature.home.chats.archived

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds.ViewIds
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.home.chats.ChannelListFragment
import com.collision.R

class ChannelListArchivedActivity : BaseActivity<Presenter<Any>>() {

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, ChannelListArchivedActivity::class.java)
    }
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override val screenName: String get() {
    return getString(R.string.activity_archived_list_channel)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_toolbar)
    setupToolbar()
    // On recreation the fragment manager restores the existing fragment, so adding it only when
    // the bundle is null keeps a second copy from being stacked.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.activity_container, ChannelListFragment.newInstance(true), "ChannelListFragment")
        .commit()
    }
  }

  private fun setupToolbar() {
    findViewById<Toolbar>(ViewIds.toolbar).apply {
      title = getString(R.string.chat_archived_list)
      // The toolbar is found again by id and made the action bar after its title is set; the
      // navigation listener forwards to onBackPressed.
      setSupportActionBar(this@ChannelListArchivedActivity.findViewById<Toolbar>(ViewIds.toolbar))
      setNavigationOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          onBackPressed()
        }
      })
    }
  }
}

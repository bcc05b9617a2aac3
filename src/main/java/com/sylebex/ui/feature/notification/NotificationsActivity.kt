/*
 * Hosts the notifications list screen and builds the intents that open it. onCreate inflates the
 * layout, sets up the toolbar with an up arrow and calls stopVideoService. On first creation only,
 * it places a NotificationsFragment in the content container. The companion makes a plain launch
 * intent, and a pending intent that rebuilds the parent back stack. That pending intent carries
 * notification ids in the "notifications_ids" extra, which the fragment reads, marks as read and
 * then removes.
 */
package com.sylebex.ui.feature.notification

import nucleus5.presenter.Presenter
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class NotificationsActivity : BaseActivity<Presenter<Any>>() {

  companion object IntentFactory {
    fun intent(context: Context): Intent {
      return Intent(context, NotificationsActivity::class.java)
    }

    /**
     * FLAG_CANCEL_CURRENT cancels any existing pending intent that matches this intent and request
     * code, so a new ids array is not lost to an older one.
     */
    fun pendingIntent(context: Context, notificationsIds: Array<String>, requestCode: Int): PendingIntent {
      val notificationsIntent = Intent(context, NotificationsActivity::class.java)
      val taskStackBuilder = TaskStackBuilder
          .create(context)
          .addNextIntentWithParentStack(notificationsIntent)

      // With its parent in the stack, the notifications intent is the second one
      if (taskStackBuilder.intentCount == 2) {
        // Index 0 is the parent and index 1 is this screen; with any other count the intent goes
        // out without ids and nothing is marked read on arrival.
        taskStackBuilder.editIntentAt(1).putExtra("notifications_ids", notificationsIds)
      }
      val notificationPendingIntent = taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_CANCEL_CURRENT)
      return notificationPendingIntent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_notifications)
    setupToolbar()
    stopVideoService()

    // On recreation the fragment manager restores the existing fragment, so replacing it again
    // would discard that restored instance.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .replace(
              R.id.activityNotificationsContent,
              NotificationsFragment.newInstance(),
              NotificationsFragment.tag)
          .commit()
    }
  }


  private fun setupToolbar() {
    setSupportActionBar(findViewById<Toolbar>(ResourceIds.ViewIds.toolbar))
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.title = getString(R.string.activity_notifications_title)
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowHomeEnabled(true)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The up arrow just finishes this activity. Handled items return true, and every other item
      // falls through to super.
      android.R.id.home -> finish()
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }


  override val screenName: String get() = getString(R.string.activity_notifications)


  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }
}

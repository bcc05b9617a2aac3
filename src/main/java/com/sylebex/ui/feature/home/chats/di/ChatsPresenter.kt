/*
 * Turns navigation requests into activity starts on a held Activity, taking each Intent from a
 * ChatsConfig. Channel info is started for a result with request code 1, which returns to the
 * activity's onActivityResult. finishWithResult sets the result code before finishing, so the
 * caller receives it.
 */
package com.sylebex.ui.feature.home.chats.di

import android.app.Activity

class ChatsPresenter(private val activity: Activity, private val channelIntentFactory: ChatsConfig): ChannelRouter {

  override fun openChannel(channelId: String) {
    activity.run { startActivity(channelIntentFactory.createChannelIntent(channelId)) }
  }

  fun openChannelInfoForResult(channelId: String) {
    activity.run { startActivityForResult(channelIntentFactory.createInfoIntent(channelId), 1) }
  }

  fun openImage(url: String) {
    activity.run { startActivity(channelIntentFactory.createImageIntent(url)) }
  }

  override fun openArchivedList() {
    activity.run { startActivity(channelIntentFactory.createArchivedListIntent()) }
  }

  override fun closeScreen() = activity.finish()

  override fun finishWithResult(resultCode: Int) {
    activity.apply {
      setResult(resultCode)
      finish()
    }
  }
}

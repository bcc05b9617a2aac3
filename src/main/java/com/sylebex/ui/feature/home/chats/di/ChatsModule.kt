/*
 * Builds chat screen intents from a held Context by delegating to each target activity's own
 * factory method. The archived list needs only the context, while the info and image screens also
 * take a channel id or a url.
 */
package com.sylebex.ui.feature.home.chats.di

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity

class ChatsModule(private val context: Context) : ChatsConfig {

  /**
   * The resulting intent carries the channel id and the notification-launch flag as extras set by
   * ChannelActivity.createIntent.
   */
  override fun createChannelIntent(
    channelId: String,
    showAttachments: Boolean,
    isLaunchedFromNotification: Boolean
  ): Intent = ChannelActivity.createIntent(context, channelId, isLaunchedFromNotification)

  override fun createArchivedListIntent(): Intent = ChannelListArchivedActivity.createIntent(
    context
  )

  override fun createInfoIntent(channelId: String): Intent = ChannelInfoActivity.createIntent(
    context, channelId
  )

  override fun createImageIntent(url: String): Intent = ImageMediaDisplayActivity.newIntent(
    context, url
  )
}

/*
 * Declares intent builders for the chat screens; the channel intent's defaults let callers pass
 * only a channel id.
 */
package com.sylebex.ui.feature.home.chats.di

import android.content.Intent

interface ChatsConfig {
  fun createArchivedListIntent(): Intent
  fun createInfoIntent(channelId: String): Intent
  fun createChannelIntent(
    channelId: String,
    showAttachments: Boolean = false,
    isLaunchedFromNotification: Boolean = false
  ): Intent

  fun createImageIntent(url: String): Intent
}

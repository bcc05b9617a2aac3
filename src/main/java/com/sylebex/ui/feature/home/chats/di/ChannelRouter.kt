/*
 * Declares navigation for opening channels, the archived list, and closing screens.
 */
package com.sylebex.ui.feature.home.chats.di

interface ChannelRouter {
  fun openChannel(channelId: String)

  fun openArchivedList()

  fun closeScreen()

  fun finishWithResult(resultCode: Int)
}

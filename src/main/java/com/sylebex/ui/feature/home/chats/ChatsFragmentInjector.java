/*
 * Static setters filling two ChannelListFragment fields: the chatkit ImageLoader and the
 * ChatItemFormatter.
 */
package com.sylebex.ui.feature.home.chats;

import com.sylebex.features.channels.format.ChatItemFormatter;
import com.stfalcon.chatkit.commons.ImageLoader;

public final class ChatsFragmentInjector {
  /**
   * Takes the chatkit ImageLoader, not the imagecore one that ChannelAvatar receives.
   */
  public static void injectChatsAdapter(ChannelListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectChannelFormatter(ChannelListFragment instance,
      ChatItemFormatter channelFormatter) {
    instance.channelFormatter = channelFormatter;
  }
}

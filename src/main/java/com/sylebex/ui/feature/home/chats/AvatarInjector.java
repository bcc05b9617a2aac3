/*
 * Static setter storing the imagecore ImageLoader in a ChannelAvatar's imageLoader field.
 */
package com.sylebex.ui.feature.home.chats;

import com.sylebex.imagecore.ImageLoader;

public final class AvatarInjector {
  public static void injectAvatarModel(ChannelAvatar instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

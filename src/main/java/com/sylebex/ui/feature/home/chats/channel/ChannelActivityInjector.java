/*
 * Static setters giving ChannelActivity a ChatsPresenter, the imagecore ImageLoader, a
 * QuickActionProvider and a DialogHelper, with one direct field write each.
 */
package com.sylebex.ui.feature.home.chats.channel;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.home.chats.di.ChatsPresenter;
import com.sylebex.ui.feature.quickactions.QuickActionProvider;

public final class ChannelActivityInjector {
  /**
   * Stores the ChatsPresenter in channelViewsRouter. ActivityChatsFactory builds ChatsPresenter
   * instances.
   */
  public static void injectChatsEntity(ChannelActivity instance,
      ChatsPresenter channelViewsRouter) {
    instance.channelViewsRouter = channelViewsRouter;
  }

  public static void injectAvatarModel(ChannelActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectQuickActions(ChannelActivity instance,
      QuickActionProvider quickActionProvider) {
    // The QuickActionProvider goes into the field named factory.
    instance.factory = quickActionProvider;
  }

  public static void injectCommonHelper(ChannelActivity instance, DialogHelper dialogHelper) {
    instance.dialogUtils = dialogHelper;
  }
}

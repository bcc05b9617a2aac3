/*
 * Static setters that give ChannelFragment its chat image loader, dialog helper, message
 * formatters, date formatter and bitmap transformations, each stored in one field.
 */
package com.sylebex.ui.feature.home.chats.channel;

import android.graphics.Bitmap;

import com.sylebex.data.DateFormatter;
import com.sylebex.features.channels.format.MessageMediaFormatter;
import com.sylebex.features.channels.format.MessageStatusIconMapper;
import com.sylebex.imagecore.Transformation;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.stfalcon.chatkit.commons.ImageLoader;

import java.util.List;

public final class ChannelStateInjector {
  /**
   * Uses the chatkit ImageLoader, as ChatsFragmentInjector does, not the imagecore one.
   */
  public static void injectChatkitAdapter(ChannelFragment instance, ImageLoader chatImageLoader) {
    instance.chatImageLoader = chatImageLoader;
  }

  public static void injectCommonHelper(ChannelFragment instance, DialogHelper dialogHelper) {
    instance.dialogUtils = dialogHelper;
  }

  /**
   * Fills messageFormatter with the MessageMediaFormatter.
   */
  public static void injectFeatureHelper(ChannelFragment instance,
      MessageMediaFormatter messageMediaFormatter) {
    instance.messageFormatter = messageMediaFormatter;
  }

  /**
   * Fills messageStatusDisplayFormatter with the MessageStatusIconMapper.
   */
  public static void injectFeatureSource(ChannelFragment instance,
      MessageStatusIconMapper messageStatusIconMapper) {
    instance.messageStatusDisplayFormatter = messageStatusIconMapper;
  }

  public static void injectDataSource(ChannelFragment instance, DateFormatter dateFormatter) {
    instance.dateUtils = dateFormatter;
  }

  /**
   * The list reference itself is stored without a copy, so any later change the caller makes
   * through it is seen by the fragment.
   */
  public static void injectMediaList(ChannelFragment instance,
      List<Transformation<Bitmap>> list) {
    instance.transformationList = list;
  }
}

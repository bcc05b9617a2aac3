/*
 * Static setters that place dependencies straight into fields of a
 * CalendarEventCreateEditFragment. Each setter only assigns its argument, so these setters must
 * run before the fragment uses those fields.
 */
package com.sylebex.ui.feature.calendarevent;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class CalendarEventPresenterInjector {
  /**
   * The RemoteConfigController passed as eventRepository is stored in the field userSettings.
   */
  public static void setEventRepository(CalendarEventCreateEditFragment instance, RemoteConfigController eventRepository) {
    instance.userSettings = eventRepository;
  }

  public static void setImageLoader(CalendarEventCreateEditFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setKeyboardUtils(CalendarEventCreateEditFragment instance,
      com.sylebex.utils.SoftKeyboardHelper keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void setDialogUtils(CalendarEventCreateEditFragment instance,
      DialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}

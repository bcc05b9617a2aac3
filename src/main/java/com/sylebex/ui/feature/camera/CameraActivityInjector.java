/*
 * Static setters that write an ImageLoader and a DialogHelper into a CameraActivity's fields; the
 * ImageLoader goes into appImageLoader.
 */
package com.sylebex.ui.feature.camera;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class CameraActivityInjector {
  public static void setImageLoader(CameraActivity instance, ImageLoader imageLoader) {
    instance.appImageLoader = imageLoader;
  }

  public static void setDialogUtils(CameraActivity instance, DialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}

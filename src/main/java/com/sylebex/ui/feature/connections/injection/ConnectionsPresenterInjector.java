/*
 * Static setters that write a DialogHelper and an ImageLoader into fields of a
 * PendingConnectionsFragment, one plain assignment each.
 */
package com.sylebex.ui.feature.connections.injection;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class ConnectionsPresenterInjector {
  public static void setDialogUtils(PendingConnectionsFragment instance,
      DialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void setImageLoader(PendingConnectionsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

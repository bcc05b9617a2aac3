/*
 * Assigns a date formatter, remote config controller, image loader and dialog helper to
 * ScheduleDetailsFragment fields, one static setter each. Each setter accepts a fragment of any
 * presenter type bounded by AbstractSchedulePresenter.
 */
package com.sylebex.ui.feature.details.schedule;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class ScheduleFieldInjector<T> {
  /**
   * Each setter's T is its own type parameter, so any fragment whose presenter type extends
   * AbstractSchedulePresenter is accepted.
   */
  public static <T extends AbstractSchedulePresenter<?, ?>> void setDateUtils(ScheduleDetailsFragment<T> fragment, com.sylebex.data.DateFormatter dateUtils) {
    fragment.dateUtils = dateUtils;
  }

  public static <T extends AbstractSchedulePresenter<?, ?>> void setRemoteConfigController(ScheduleDetailsFragment<T> fragment, RemoteConfigController remoteConfigController) {
    fragment.remoteConfigController = remoteConfigController;
  }

  public static <T extends AbstractSchedulePresenter<?, ?>> void setImageLoader(ScheduleDetailsFragment<T> fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }

  public static <T extends AbstractSchedulePresenter<?, ?>> void setDialogUtils(ScheduleDetailsFragment<T> fragment, DialogHelper dialogUtils) {
    fragment.dialogUtils = dialogUtils;
  }
}

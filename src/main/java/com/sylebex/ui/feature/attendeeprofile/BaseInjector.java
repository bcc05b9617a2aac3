/*
 * Static helpers that supply a BaseProfileFragment with its date formatter, dialog helper and
 * image loader. Each method has its own type parameter bound to AttendancePresenter, so one helper
 * serves a fragment parameterised with any AttendancePresenter subtype. Every method writes a
 * single field, unchecked and in no required order.
 */
package com.sylebex.ui.feature.attendeeprofile;

import com.sylebex.data.DateFormatter;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class BaseInjector<P extends AttendancePresenter> {
  public static <P extends AttendancePresenter> void injectDataSource(
      BaseProfileFragment<P> component, DateFormatter dateUtils) {
    component.dateUtils = dateUtils;
  }

  public static <P extends AttendancePresenter> void injectCommonHelper(
      BaseProfileFragment<P> component, DialogHelper dialogUtils) {
    component.dialogUtils = dialogUtils;
  }

  public static <P extends AttendancePresenter> void injectImageLoader(
      BaseProfileFragment<P> component, ImageLoader imageLoader) {
    component.imageLoader = imageLoader;
  }
}

/*
 * Sets the given soft keyboard helper on a phone number activity's keyboardUtils field.
 */
package com.sylebex.ui.feature.details.phonenumber;

import com.sylebex.utils.SoftKeyboardHelper;

public final class PhoneNumberActivityInjector {
  public static void setUtils(PhoneNumberActivity activity, SoftKeyboardHelper keyboardHelper) {
    activity.keyboardUtils = keyboardHelper;
  }
}

package com.sylebex.ui.feature.notes;

import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.utils.SoftKeyboardHelper;

public final class NotesActivityInjector {
  /**
   * Stores the SoftKeyboardHelper in the fragment's keyboardUtils.
   */
  public static void injectUtils(NoteCreateEditFragment instance, SoftKeyboardHelper softKeyboardHelper) {
    instance.keyboardUtils = softKeyboardHelper;
  }

  /**
   * Stores the DialogHelper in dialogUtils.
   */
  public static void injectEvent(NoteCreateEditFragment instance, DialogHelper dialogHelper) {
    instance.dialogUtils = dialogHelper;
  }
}

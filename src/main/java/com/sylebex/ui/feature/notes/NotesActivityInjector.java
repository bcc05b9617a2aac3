package com.sylebex.ui.feature.notes;

import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.utils.SoftKeyboardHelper;

public final class NotesActivityInjector {
  /**
   * Stores the SoftKeyboardHelper in NoteView2's softKeyboardHelper.
   */
  public static void injectUtils(NoteView2 instance, SoftKeyboardHelper softKeyboardHelper) {
    instance.softKeyboardHelper = softKeyboardHelper;
  }

  /**
   * Stores the DialogHelper in dialogHelper.
   */
  public static void injectEvent(NoteView2 instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

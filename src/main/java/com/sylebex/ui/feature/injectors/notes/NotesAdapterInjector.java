/*
 * Assigns a DialogHelper to a NotesListFragment's dialogUtils field. A null passes through
 * unchecked.
 */
package com.sylebex.ui.feature.injectors.notes;

import com.sylebex.ui.common.navigation.DialogHelper;

public final class NotesAdapterInjector {
  public static void injectCommonHelper(NotesListFragment component, DialogHelper dialogUtils) {
    component.dialogUtils = dialogUtils;
  }
}

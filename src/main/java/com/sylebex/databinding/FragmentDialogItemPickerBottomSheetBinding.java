package com.sylebex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sylebex.view.SearchView;
import com.collision.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a back button and a search view under a LinearLayout root.
 */
public final class FragmentDialogItemPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final SearchView searchView;

  private FragmentDialogItemPickerBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogItemPickerBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemPickerBackButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      // SearchView is the app's com.sylebex.view class, not the framework one. The layout must
      // use that type, or the assignment throws ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentDialogItemPickerBottomSheetBinding((LinearLayout) rootView, backButton, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

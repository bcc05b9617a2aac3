/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes its check box and
 * description label as typed fields. bind looks up each child by resource ID in a fixed order and
 * builds the holder only when both are found. Otherwise it reports the first missing ID by its
 * resource name.
 */
package com.sylebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.collision.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView checkboxDescription;

  private CheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView description) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxDescription = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id still holding the ID that was being searched for.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // here rather than the missing-view error.
      return new CheckBoxItemBinding((ConstraintLayout) rootView, checkbox, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

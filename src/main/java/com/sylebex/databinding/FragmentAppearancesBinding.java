package com.sylebex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.collision.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list and toolbar under a ConstraintLayout root. No inflate method exists, so the caller
 * passes an already inflated view.
 */
public final class FragmentAppearancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appearances;

  @NonNull
  public final Toolbar toolbarAppearances;

  private FragmentAppearancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appearances, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appearances = appearances;
    this.toolbarAppearances = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppearancesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appearances;
      RecyclerView appearances = rootView.findViewById(id);
      if (appearances == null) {
        break missingId;
      }

      // The toolbarAppearances field maps to the ID toolbar_appearances, not toolbar. Renaming either one
      // means updating this lookup.
      id = R.id.toolbar_appearances;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAppearancesBinding((ConstraintLayout) rootView, appearances, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

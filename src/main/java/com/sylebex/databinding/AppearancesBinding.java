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
public final class AppearancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appearances;

  @NonNull
  public final Toolbar toolbar;

  private AppearancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appearances, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appearances = appearances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearancesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appearances;
      RecyclerView appearances = rootView.findViewById(id);
      if (appearances == null) {
        break missingId;
      }

      // The toolbar field maps to the ID toolbar_appearances, not toolbar. Renaming either one
      // means updating this lookup.
      id = R.id.toolbar_appearances;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppearancesBinding((ConstraintLayout) rootView, appearances, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

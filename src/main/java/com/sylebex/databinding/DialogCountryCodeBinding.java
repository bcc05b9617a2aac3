/*
 * Binds the dialog_country_code layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. Both inflate methods inflate the layout and hand its root to bind. bind finds each
 * child by id and builds the binding, or throws when a child is absent. Callers then use the
 * public fields instead of calling findViewById themselves.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.collision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryCodeRecycler;

  @NonNull
  public final TextView countryCodeTitle;

  private DialogCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryCodeRecycler, @NonNull TextView countryCodeTitle) {
    this.rootView = rootView;
    this.countryCodeRecycler = countryCodeRecycler;
    this.countryCodeTitle = countryCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root, while a given
    // parent still supplies its layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countryCodeRecycler;
      RecyclerView countryCodeRecycler = rootView.findViewById(id);
      if (countryCodeRecycler == null) {
        break missingId;
      }

      id = R.id.countryCodeTitle;
      TextView countryCodeTitle = rootView.findViewById(id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      // This is reached only when both lookups found their view; rootView must be a LinearLayout,
      // or the cast throws.
      return new DialogCountryCodeBinding((LinearLayout) rootView, countryCodeRecycler,
          countryCodeTitle);
    }
    // id still holds the lookup that failed: if the recycler was found but the title was not, id
    // is R.id.countryCodeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

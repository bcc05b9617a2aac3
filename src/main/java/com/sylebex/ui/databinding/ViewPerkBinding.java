/*
 * Binds the three text views of the view_perk layout. inflate creates the layout unattached, adds
 * it to parent only when asked, and then hands it to bind. bind finds each child by id and casts
 * the root to LinearLayout. A missing child ends in a NullPointerException naming its resource, so
 * a returned binding always has every field set.
 */
package com.sylebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.collision.R;

public final class ViewPerkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView perkDescriptionTextView;

  @NonNull
  public final TextView perkStatusTextView;

  @NonNull
  public final TextView perkTitleTextView;

  private ViewPerkBinding(@NonNull LinearLayout rootView, @NonNull TextView perkDescriptionTextView,
      @NonNull TextView perkStatusTextView, @NonNull TextView perkTitleTextView) {
    this.rootView = rootView;
    this.perkDescriptionTextView = perkDescriptionTextView;
    this.perkStatusTextView = perkStatusTextView;
    this.perkTitleTextView = perkTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets parent supply layout params while the call returns the perk layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.view_perk, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerkBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.perkDescriptionTextView;
      TextView perkDescriptionTextView = rootView.findViewById(id);
      if (perkDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.perkStatusTextView;
      TextView perkStatusTextView = rootView.findViewById(id);
      if (perkStatusTextView == null) {
        break missingId;
      }

      id = R.id.perkTitleTextView;
      TextView perkTitleTextView = rootView.findViewById(id);
      if (perkTitleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ViewPerkBinding((LinearLayout) rootView, perkDescriptionTextView,
          perkStatusTextView, perkTitleTextView);
    }
    // Only the break statements reach this point. id still holds the lookup that failed, for
    // example R.id.perkStatusTextView when the status text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a logo block made of a nested single-image layout and a subtitle text view inside a root
 * ConstraintLayout, which is also exposed as logoContainer. bind finds the logo view, wraps it in
 * its own SingleImageBinding, then finds the subtitle. A missing view at either step raises an
 * error naming that ID.
 */
package com.sylebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylebex.features.remoteconfig.RemoteConfigTextView;
import com.collision.R;

public final class RemoteConfigLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleImageBinding logo;

  @NonNull
  public final RemoteConfigTextView logoSubtitle;

  @NonNull
  public final ConstraintLayout logoContainer;

  private RemoteConfigLogoBinding(@NonNull ConstraintLayout rootView, @NonNull SingleImageBinding logo,
      @NonNull RemoteConfigTextView logoSubtitle, @NonNull ConstraintLayout logoContainer) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoSubtitle = logoSubtitle;
    this.logoContainer = logoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteConfigLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }
      // The nested binding is created before the subtitle lookup, so a logo view that is not an
      // ImageView fails here with ClassCastException even if the subtitle is also missing.
      SingleImageBinding binding_logo = SingleImageBinding.bind(logo);

      id = R.id.logoSubtitle;
      RemoteConfigTextView logoSubtitle = rootView.findViewById(id);
      if (logoSubtitle == null) {
        break missingId;
      }

      // Same object as rootView, so getRoot and logoContainer return one instance.
      ConstraintLayout logoContainer = (ConstraintLayout) rootView;

      return new RemoteConfigLogoBinding((ConstraintLayout) rootView, binding_logo,
          logoSubtitle, logoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile header layout, whose root FrameLayout doubles as the headerLayout field and
 * contains one header image of the app's own ImageView type. inflate creates the view detached,
 * optionally adds it to the parent, and hands it to bind. bind needs only one ID lookup because
 * the layout itself is the root, and it throws with the resource name if the image is absent.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.ImageView;
import com.collision.R;

public final class ProfileHeaderBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView headerImage;

  private ProfileHeaderBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.profile_header_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as headerLayout, so both fields reference the same FrameLayout object;
      // a root that is not a FrameLayout throws ClassCastException.
      FrameLayout headerLayout = (FrameLayout) rootView;

      id = R.id.headerImage;
      // The view with this ID must be a com.sylebex.view.ImageView, not only a platform
      // ImageView.
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      return new ProfileHeaderBackgroundBinding((FrameLayout) rootView, headerLayout, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

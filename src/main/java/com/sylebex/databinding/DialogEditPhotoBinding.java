/*
 * Binds the dialog_edit_photo layout: a FrameLayout root with two TextViews, one for choosing from
 * the gallery and one for taking a photo. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up both views by id and builds the binding, or throws naming the first
 * missing view.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.collision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogEditPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final TextView takeAPhotoText;

  private DialogEditPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView galleryText,
      @NonNull TextView takeAPhotoText) {
    this.rootView = rootView;
    this.galleryText = galleryText;
    this.takeAPhotoText = takeAPhotoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's root; attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field names differ from the ids: galleryText is found under
      // dialogProfilePhotoGalleryText, takeAPhotoText under dialogProfileTakeAPhotoText.
      id = R.id.dialogProfilePhotoGalleryText;
      TextView galleryText = rootView.findViewById(id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.dialogProfileTakeAPhotoText;
      TextView takeAPhotoText = rootView.findViewById(id);
      if (takeAPhotoText == null) {
        break missingId;
      }

      // This is reached only when both views were found; rootView must be a FrameLayout, or the
      // cast throws.
      return new DialogEditPhotoBinding((FrameLayout) rootView, galleryText, takeAPhotoText);
    }
    // id names the lookup that failed, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the channel-avatar layout, a ConstraintLayout holding a placeholder image and a round
 * avatar image, either by inflating it first or from an existing root. inflate creates the view
 * without attaching it and then adds the root itself when asked. Both entry points end in bind,
 * which resolves the two children by ID and fails with the resource name of the first absent one.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.collision.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChannelAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderAvatar;

  @NonNull
  public final CircleImageView roundAvatar;

  private ItemChannelAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholderAvatar, @NonNull CircleImageView roundAvatar) {
    this.rootView = rootView;
    this.placeholderAvatar = placeholderAvatar;
    this.roundAvatar = roundAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_channel_avatar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the exact missing ID for
    // the error message below.
    missingId: {
      id = R.id.placeholderAvatar;
      ImageView placeholderAvatar = rootView.findViewById(id);
      if (placeholderAvatar == null) {
        break missingId;
      }

      id = R.id.roundAvatar;
      CircleImageView roundAvatar = rootView.findViewById(id);
      if (roundAvatar == null) {
        break missingId;
      }

      return new ItemChannelAvatarBinding((ConstraintLayout) rootView, placeholderAvatar,
          roundAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

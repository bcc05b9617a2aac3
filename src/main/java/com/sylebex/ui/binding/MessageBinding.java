/*
 * View binding for the message layout: inflate builds the view tree and hands it to bind, which
 * finds the four child views by ID and wraps them with the root. The root is exposed both by
 * getRoot and as container, the same ConstraintLayout. A missing child makes bind throw.
 */
package com.sylebex.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylebex.ui.R;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTime;

  private MessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textPrimary,
      @NonNull AppCompatImageView avatarView, @NonNull ConstraintLayout container,
      @NonNull TextView textSecondary, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.avatarView = avatarView;
    this.container = container;
    this.textSecondary = textSecondary;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the root equal to the inflated layout; parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing ID, so the
    // code after the block can name it.
    missingId: {
      id = R.id.message_text_primary;
      TextView textPrimary = rootView.findViewById(id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.message_text_secondary;
      TextView textSecondary = rootView.findViewById(id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.message_text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new MessageBinding((ConstraintLayout) rootView, textPrimary, avatarView, container,
          textSecondary, textTime);
    }
    // getResourceName turns the numeric ID into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

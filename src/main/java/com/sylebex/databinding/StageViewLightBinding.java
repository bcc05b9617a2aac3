/*
 * Binds the stage_view_light layout, a LinearLayout root holding an icon-font text, a circular
 * user image and a stage name. inflate hands its result to bind, which looks the three children up
 * in order and throws with the resource name of the first one absent.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.IconFontTextView;
import com.collision.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StageViewLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView stageName;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout stageContainer;

  private StageViewLightBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull CircleImageView userIcon, @NonNull TextView stageName,
      @NonNull LinearLayout stageContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.userIcon = userIcon;
    this.stageName = stageName;
    this.stageContainer = stageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageViewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_view_light, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflate call above only borrows
    // the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageViewLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID names differ from the fields: icon_text feeds icon, icon_user feeds userIcon and
      // stage_name_text feeds stageName.
      id = R.id.icon_text;
      IconFontTextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_user;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.stage_name_text;
      TextView stageName = rootView.findViewById(id);
      if (stageName == null) {
        break missingId;
      }

      LinearLayout stageContainer = (LinearLayout) rootView;

      return new StageViewLightBinding((LinearLayout) rootView, icon, userIcon, stageName,
          stageContainer);
    }
    // id still holds the last ID tried, which is the one that came back null, so the message names
    // exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

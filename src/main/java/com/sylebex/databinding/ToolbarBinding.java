/*
 * Binds a toolbar layout whose root is an AppCompat Toolbar holding a notification badge, an
 * avatar, a notification button and a search button. bind resolves the four children by ID in a
 * fixed order and stops at the first that is absent, reporting its resource name. The root itself
 * is cast and exposed twice, through getRoot and as the toolbar field, so callers get typed access
 * to every control without repeated lookups.
 */
package com.sylebex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.collision.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final ImageButton toolbarNotification;

  @NonNull
  public final ImageButton toolbarSearch;

  private ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull ImageView notificationBadge, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull CircleImageView toolbarAvatar, @NonNull ImageButton toolbarNotification,
      @NonNull ImageButton toolbarSearch) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarNotification = toolbarNotification;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: if both the badge and the avatar are missing, only the badge ID
      // is reported because the first break wins.
      id = R.id.notificationBadge;
      ImageView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The toolbar field is the root cast, not a lookup, so it cannot be missing; the cast runs
      // only after the badge was found.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarNotification;
      ImageButton toolbarNotification = rootView.findViewById(id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageButton toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new ToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, notificationBadge,
          toolbar, toolbarAvatar, toolbarNotification, toolbarSearch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one appearance list item, rooted in a RelativeLayout, to its picture, title and two
 * sub-texts, an action button inside its own layout, and approve and reject labels. inflate builds
 * the view from item_appearance and hands it to bind. bind resolves eight children by ID in a
 * fixed order and throws naming the first absent one. The root is also exposed as the
 * relativeLayout field, so getRoot and that field return one object.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.collision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemAppearanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemActionButton;

  @NonNull
  public final LinearLayout itemActionButtonLayout;

  @NonNull
  public final ImageView itemPicture;

  @NonNull
  public final TextView itemScanApprove;

  @NonNull
  public final TextView itemScanReject;

  @NonNull
  public final TextView itemSubSubText;

  @NonNull
  public final TextView itemSubText;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemAppearanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemActionButton, @NonNull LinearLayout itemActionButtonLayout,
      @NonNull ImageView itemPicture, @NonNull TextView itemScanApprove,
      @NonNull TextView itemScanReject, @NonNull TextView itemSubSubText,
      @NonNull TextView itemSubText, @NonNull TextView itemTitleText,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.itemActionButton = itemActionButton;
    this.itemActionButtonLayout = itemActionButtonLayout;
    this.itemPicture = itemPicture;
    this.itemScanApprove = itemScanApprove;
    this.itemScanReject = itemScanReject;
    this.itemSubSubText = itemSubSubText;
    this.itemSubText = itemSubText;
    this.itemTitleText = itemTitleText;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists, so callers always state a parent and whether to
   * attach.
   */
  @NonNull
  public static ItemAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater fit layout params to that parent without
    // adding the view; the optional add follows, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_appearance, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppearanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_action_button;
      ImageView itemActionButton = rootView.findViewById(id);
      if (itemActionButton == null) {
        break missingId;
      }

      // The field is itemActionButtonLayout while the ID ends in _lay; the button and its layout
      // are separate lookups and both are required.
      id = R.id.item_action_button_lay;
      LinearLayout itemActionButtonLayout = rootView.findViewById(id);
      if (itemActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.item_picture;
      ImageView itemPicture = rootView.findViewById(id);
      if (itemPicture == null) {
        break missingId;
      }

      // itemScanApprove and itemScanReject are both TextView and differ only by ID, so a layout
      // that swapped the two IDs would still bind.
      id = R.id.item_scan_approve;
      TextView itemScanApprove = rootView.findViewById(id);
      if (itemScanApprove == null) {
        break missingId;
      }

      id = R.id.item_scan_reject;
      TextView itemScanReject = rootView.findViewById(id);
      if (itemScanReject == null) {
        break missingId;
      }

      id = R.id.item_sub_sub_text;
      TextView itemSubSubText = rootView.findViewById(id);
      if (itemSubSubText == null) {
        break missingId;
      }

      id = R.id.item_sub_text;
      TextView itemSubText = rootView.findViewById(id);
      if (itemSubText == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = rootView.findViewById(id);
      if (itemTitleText == null) {
        break missingId;
      }

      // Taken only after all eight lookups succeed, so a missing child is reported before a
      // non-RelativeLayout root raises ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ItemAppearanceBinding((RelativeLayout) rootView, itemActionButton,
          itemActionButtonLayout, itemPicture, itemScanApprove, itemScanReject, itemSubSubText,
          itemSubText, itemTitleText, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

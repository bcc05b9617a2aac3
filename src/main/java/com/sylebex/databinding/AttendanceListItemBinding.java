/*
 * Binds one row of the attendance list, the attendance_list_item layout, to typed fields. Only the
 * three-argument inflate is offered, so callers must always supply the parent argument. bind
 * resolves eleven child views by id in a fixed order, breaks out on the first missing one and
 * throws a NullPointerException naming it. On success the root ConstraintLayout, which also fills
 * the contentLayout field, is kept together with the eleven views.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.conferencetopic.ConferenceTopicsList;
import com.collision.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttendanceListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView itemActionButton;
    public final LinearLayout itemActionButtonLay;
    public final ImageView itemActionRemove;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library and is an ImageView
     * drawn as a circle.
     */
    public final CircleImageView itemPicture;
    public final TextView itemScanApprove;
    public final TextView itemScanReject;
    public final TextView itemSubSubText;
    public final TextView itemSubText;
    public final ConferenceTopicsList itemTagsLayout;
    public final TextView itemTitleText;
    /**
     * The same object as rootView: bind fills both from the cast root.
     */
    public final ConstraintLayout contentLayout;
    public final LinearLayout textContainer;

    private AttendanceListItemBinding(ConstraintLayout rootView, ImageView itemActionButton,
            LinearLayout itemActionButtonLay, ImageView itemActionRemove, CircleImageView itemPicture,
            TextView itemScanApprove, TextView itemScanReject, TextView itemSubSubText,
            TextView itemSubText, ConferenceTopicsList itemTagsLayout, TextView itemTitleText,
            ConstraintLayout contentLayout, LinearLayout textContainer) {
        this.rootView = rootView;
        this.itemActionButton = itemActionButton;
        this.itemActionButtonLay = itemActionButtonLay;
        this.itemActionRemove = itemActionRemove;
        this.itemPicture = itemPicture;
        this.itemScanApprove = itemScanApprove;
        this.itemScanReject = itemScanReject;
        this.itemSubSubText = itemSubSubText;
        this.itemSubText = itemSubText;
        this.itemTagsLayout = itemTagsLayout;
        this.itemTitleText = itemTitleText;
        this.contentLayout = contentLayout;
        this.textContainer = textContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView needs a real
     * parent.
     */
    public static AttendanceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; attaching is done separately below, so bind always searches
        // the row's own root.
        View root = inflater.inflate(R.layout.attendance_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AttendanceListItemBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup sets id before searching, so after a break id names exactly the view that
        // failed; if both item_picture and item_title_text are missing, item_picture is reported
        // because it is looked up first.
        missingId: {
            id = R.id.item_action_button;
            ImageView itemActionButton = rootView.findViewById(id);
            if (itemActionButton == null) {
                break missingId;
            }

            id = R.id.item_action_button_lay;
            LinearLayout itemActionButtonLay = rootView.findViewById(id);
            if (itemActionButtonLay == null) {
                break missingId;
            }

            id = R.id.item_action_remove;
            ImageView itemActionRemove = rootView.findViewById(id);
            if (itemActionRemove == null) {
                break missingId;
            }

            id = R.id.item_picture;
            CircleImageView itemPicture = rootView.findViewById(id);
            if (itemPicture == null) {
                break missingId;
            }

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

            id = R.id.item_tags_layout;
            ConferenceTopicsList itemTagsLayout = rootView.findViewById(id);
            if (itemTagsLayout == null) {
                break missingId;
            }

            id = R.id.item_title_text;
            TextView itemTitleText = rootView.findViewById(id);
            if (itemTitleText == null) {
                break missingId;
            }

            // The root itself, taken between lookups, so text_container is still required
            // afterwards; a root that is not a ConstraintLayout makes this cast throw
            // ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.text_container;
            LinearLayout textContainer = rootView.findViewById(id);
            if (textContainer == null) {
                break missingId;
            }

            // All eleven looked-up views are non-null at this point.
            return new AttendanceListItemBinding((ConstraintLayout) rootView, itemActionButton,
                    itemActionButtonLay, itemActionRemove, itemPicture, itemScanApprove,
                    itemScanReject, itemSubSubText, itemSubText, itemTagsLayout, itemTitleText,
                    contentLayout, textContainer);
        }
        // Reached only via break; getResourceName turns the failing id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_login layout, whose top view must be a ScrollView. bind looks up each
 * required view by id and wraps two included sub-layouts in SingleImageBinding and
 * RemoteConfigLogoBinding. It exposes the root twice, through getRoot() and through the scrollView
 * field. The first absent id stops the lookups and is named in a thrown NullPointerException.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.collision.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final ScrollView rootView;

    public final FrameLayout activityLogoContent;
    public final SingleImageBinding animateLogoImage;
    public final RemoteConfigLogoBinding fixedLogo;
    /**
     * Kept as a plain View; bind never narrows it to a subtype.
     */
    public final View guideline;
    public final RelativeLayout loginRootView;
    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    public final ScrollView scrollView;
    public final Toolbar toolbar;

    private ActivityLoginBinding(ScrollView rootView, FrameLayout activityLogoContent,
            SingleImageBinding animateLogoImage, RemoteConfigLogoBinding fixedLogo, View guideline,
            RelativeLayout loginRootView, ScrollView scrollView, Toolbar toolbar) {
        this.rootView = rootView;
        this.activityLogoContent = activityLogoContent;
        this.animateLogoImage = animateLogoImage;
        this.fixedLogo = fixedLogo;
        this.guideline = guideline;
        this.loginRootView = loginRootView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind works on the new root; attaching happens afterwards if
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.activityLogoContent;
            FrameLayout activityLogoContent = rootView.findViewById(id);
            if (activityLogoContent == null) {
                break missingId;
            }

            id = R.id.animateLogoImage;
            View animateLogoImage = rootView.findViewById(id);
            if (animateLogoImage == null) {
                break missingId;
            }
            // Included layout: the found view is wrapped in its own binding before the next
            // lookup.
            SingleImageBinding binding_animateLogoImage = SingleImageBinding.bind(animateLogoImage);

            id = R.id.fixedLogo;
            View fixedLogo = rootView.findViewById(id);
            if (fixedLogo == null) {
                break missingId;
            }
            RemoteConfigLogoBinding binding_fixedLogo = RemoteConfigLogoBinding.bind(fixedLogo);

            id = R.id.guideline;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loginRootView;
            RelativeLayout loginRootView = rootView.findViewById(id);
            if (loginRootView == null) {
                break missingId;
            }

            // Taken from the root, not by id, so no null check applies; a root that is not a
            // ScrollView makes this cast throw ClassCastException. The toolbar lookup still
            // follows it.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ScrollView) rootView, activityLogoContent,
                    binding_animateLogoImage, binding_fixedLogo, guideline, loginRootView,
                    scrollView, toolbar);
        }
        // id still holds the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

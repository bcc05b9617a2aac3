/*
 * Gives typed access to the views of the activity_camera layout. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up each required child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names it. When every lookup
 * succeeds, the views are kept in public final fields next to the root, which getRoot returns; the
 * root also serves as contentLayout, so the layout's top view must be a ConstraintLayout.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.collision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind passes this same object as contentLayout.
     */
    private final ConstraintLayout rootView;

    public final FloatingActionButton cameraChangeCameraButton;
    public final FloatingActionButton cameraFlashButton;
    public final ImageView cameraPreviewImageView;
    public final PreviewView cameraPreviewView;
    public final FloatingActionButton cameraRetryButton;
    public final FloatingActionButton cameraSubmitButton;
    public final FloatingActionButton cameraTakePictureButton;
    public final Toolbar cameraToolbar;
    /**
     * Not looked up by id: bind casts the root into it, so contentLayout and getRoot() are the
     * same object.
     */
    public final ConstraintLayout contentLayout;

    private ActivityCameraBinding(ConstraintLayout rootView, FloatingActionButton cameraChangeCameraButton, FloatingActionButton cameraFlashButton, ImageView cameraPreviewImageView, PreviewView cameraPreviewView, FloatingActionButton cameraRetryButton, FloatingActionButton cameraSubmitButton, FloatingActionButton cameraTakePictureButton, Toolbar cameraToolbar, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.cameraChangeCameraButton = cameraChangeCameraButton;
        this.cameraFlashButton = cameraFlashButton;
        this.cameraPreviewImageView = cameraPreviewImageView;
        this.cameraPreviewView = cameraPreviewView;
        this.cameraRetryButton = cameraRetryButton;
        this.cameraSubmitButton = cameraSubmitButton;
        this.cameraTakePictureButton = cameraTakePictureButton;
        this.cameraToolbar = cameraToolbar;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root comes back detached and
        // addView is never reached.
        return inflate(inflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that bind runs on the new root and not on the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCameraBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup stores its id first and leaves the block on null, so only the first missing
        // view in this order is reported; with both the flash and retry buttons absent,
        // cameraFlashButton is named.
        missingId: {
            id = R.id.cameraChangeCameraButton;
            FloatingActionButton cameraChangeCameraButton = rootView.findViewById(id);
            if (cameraChangeCameraButton == null) {
                break missingId;
            }

            id = R.id.cameraFlashButton;
            FloatingActionButton cameraFlashButton = rootView.findViewById(id);
            if (cameraFlashButton == null) {
                break missingId;
            }

            id = R.id.cameraPreviewImageView;
            ImageView cameraPreviewImageView = rootView.findViewById(id);
            if (cameraPreviewImageView == null) {
                break missingId;
            }

            id = R.id.cameraPreviewView;
            PreviewView cameraPreviewView = rootView.findViewById(id);
            if (cameraPreviewView == null) {
                break missingId;
            }

            id = R.id.cameraRetryButton;
            FloatingActionButton cameraRetryButton = rootView.findViewById(id);
            if (cameraRetryButton == null) {
                break missingId;
            }

            id = R.id.cameraSubmitButton;
            FloatingActionButton cameraSubmitButton = rootView.findViewById(id);
            if (cameraSubmitButton == null) {
                break missingId;
            }

            id = R.id.cameraTakePictureButton;
            FloatingActionButton cameraTakePictureButton = rootView.findViewById(id);
            if (cameraTakePictureButton == null) {
                break missingId;
            }

            id = R.id.cameraToolbar;
            Toolbar cameraToolbar = rootView.findViewById(id);
            if (cameraToolbar == null) {
                break missingId;
            }

            // The root itself, not a child; the cast throws ClassCastException if the layout's top
            // view is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new ActivityCameraBinding((ConstraintLayout) rootView, cameraChangeCameraButton,
                    cameraFlashButton, cameraPreviewImageView, cameraPreviewView, cameraRetryButton,
                    cameraSubmitButton, cameraTakePictureButton, cameraToolbar, contentLayout);
        }
        // Reached only by a break, so id still holds the failed lookup; getResourceName turns it
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

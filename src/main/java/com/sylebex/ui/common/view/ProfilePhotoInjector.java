/*
 * Writes an ImageLoader straight into the imageLoader field of a ProfilePhoto.
 */
package com.sylebex.ui.common.view;

import com.sylebex.imagecore.ImageLoader;

public final class ProfilePhotoInjector {
    public static void injectImageLoader(ProfilePhoto profilePhoto, ImageLoader imageLoader) {
        profilePhoto.imageLoader = imageLoader;
    }
}

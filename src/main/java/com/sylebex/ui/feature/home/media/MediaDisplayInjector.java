/*
 * Sets the two image dependencies of an ImageMediaDisplayActivity: an ImageLoader goes into
 * imageLoader and an ImageDownloader into appImageDownloader, each by a direct field write with no
 * checks.
 */
package com.sylebex.ui.feature.home.media;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.image.cache.ImageDownloader;

public final class MediaDisplayInjector {
    public static void injectImageLoader(ImageMediaDisplayActivity instance, ImageLoader imageCoreLoader) {
        instance.imageLoader = imageCoreLoader;
    }

    public static void injectImageCache(ImageMediaDisplayActivity instance, ImageDownloader imageDownloader) {
        instance.appImageDownloader = imageDownloader;
    }
}

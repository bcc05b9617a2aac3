/*
 * Assigns an ImageLoader to the imageLoader field of a MyQrCodeFragment from outside that class.
 */
package com.sylebex.ui.feature.qrscan.myqrcode;

import com.sylebex.imagecore.ImageLoader;

public final class QrScanFieldInjector {
    public static void setImageLoader(MyQrCodeFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}

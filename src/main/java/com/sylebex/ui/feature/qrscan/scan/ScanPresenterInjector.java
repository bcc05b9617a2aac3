/*
 * Writes an image loader and a dialog helper into the fields of a NoteFragment. The loader goes
 * into the field appImageLoader, not a field named like the setter.
 */
package com.sylebex.ui.feature.qrscan.scan;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class ScanPresenterInjector {
    public static void setImageLoader(NoteFragment instance, ImageLoader imageLoader) {
        instance.appImageLoader = imageLoader;
    }

    public static void setDialogUtils(NoteFragment instance, DialogHelper dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }
}

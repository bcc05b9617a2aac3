/*
 * Supplies UI helper objects built from a Context or Resources. None of these providers is scoped,
 * so each injection point receives a fresh instance, and two classes injecting FileDownloader do
 * not share state through it.
 */
package com.sylebex.di.factory

import android.content.Context
import android.content.res.Resources
import com.sylebex.ui.common.navigation.QrCodeHelper
import com.sylebex.ui.common.file.FileDownloader
import com.sylebex.ui.common.file.FileImageProcessor
import com.sylebex.utils.FileUtils
import com.sylebex.utils.SoftKeyboardHelper
import dagger.Module
import dagger.Provides

@Module
class UiModule {

    /**
     * The FileDownloader comes from provideFileDownloader below.
     */
    @Provides
    fun provideFileImageProcessor(context: Context, fileDownloader: FileDownloader): FileImageProcessor {
        // Each FileImageProcessor gets its own FileDownloader, separate from any FileDownloader
        // injected directly elsewhere.
        return FileImageProcessor(context, fileDownloader)
    }

    @Provides
    fun provideFileUtils(context: Context): FileUtils {
        return FileUtils(context)
    }

    @Provides
    fun provideSoftKeyboardHelper(context: Context): SoftKeyboardHelper {
        return SoftKeyboardHelper(context)
    }

    @Provides
    fun provideQrCodeHelper(resources: Resources): QrCodeHelper {
        // QrCodeHelper needs only Resources, so it can be built without any Context at all.
        return QrCodeHelper(resources)
    }

    @Provides
    fun provideFileDownloader(context: Context): FileDownloader {
        return FileDownloader(context)
    }
}

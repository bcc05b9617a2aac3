/*
 * Fetches the icon font once and, if it carries bytes, writes them to icon_font.ttf in the app's
 * files directory. A font without bytes completes at once without writing. Errors from fetching
 * the font are not caught here and reach the subscriber. Completion is delivered on the Android
 * main thread.
 */
package com.sylebex.features.iconfont

import android.content.Context
import com.sylebex.domain.iconfont.IconFontProviderContract
import com.sylebex.domain.iconfont.IconFontRepository
import com.sylebex.ui.common.file.FileRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.File

class IconFontDownloader(
    private val fetchIconFontUseCase: IconFontRepository,
    private val iconFontProviderContract: IconFontProviderContract,
    private val fileController: FileRepository,
    private val context: Context
) {
    fun downloadIconFont(value: Any): Completable = fetchIconFontUseCase.execute(Unit)
        .flatMapCompletable { iconFont ->
            iconFont.fontBytes?.let { bytes ->
                val targetFile = File(context.filesDir, "icon_font.ttf")

                fileController.saveBytesAsync(bytes, targetFile)
                    // On a failed write the stored font is cleared and the chain still completes
                    .onErrorResumeNext { error: Throwable ->
                        iconFontProviderContract.saveIconFontSet(null)
                        Timber.e(error, "Saving downloaded font to a file failed.")
                        // Resuming with a value turns the write error into success. ignoreElement
                        // then drops that File, so callers see only completion.
                        Single.just(File(""))
                    }
                    .ignoreElement()
            } ?: Completable.complete()
        }
        .observeOn(AndroidSchedulers.mainThread())
}

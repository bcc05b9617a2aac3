/*
 * Supplies Dagger bindings for chat. These are a DownloadProgress, a one-element bitmap
 * transformation list, a file cache inside the app's private files directory, the pending-file
 * cache over it, and ChatClient exposed as a SessionDisposable.
 */
package com.sylebex.features.chat

import android.content.Context
import android.graphics.Bitmap
import com.sylebex.data.cache.file.FileCache
import com.sylebex.data.session.SessionDisposable
import com.sylebex.features.attachment.cache.PendingFileCache
import com.sylebex.features.cache.DownloadProgress
import com.sylebex.imagecore.Transformation
import com.sylebex.ui.common.file.FileRepository
import com.sylebex.ui.feature.home.chats.channel.adapter.transformation.GlideChatTransformationDecorator as CircleCrop
import com.sylebex.ui.feature.home.chats.channel.adapter.transformation.ChatResizeTransformation as CircleCropOptions
import dagger.Module
import dagger.Provides
import java.io.File

@Module
class ChatModule {

    /**
     * No scope annotation is present, so Dagger builds a new DownloadProgress for each request.
     */
    @Provides
    fun provideFetcher(): DownloadProgress {
        return DownloadProgress()
    }

    @Provides
    fun provideTransformation(): Transformation<Bitmap> {
        return CircleCrop(CircleCropOptions())
    }

    @Provides
    fun provideTransformations(transformation: Transformation<Bitmap>): List<Transformation<Bitmap>> {
        // The list wraps the single Transformation binding, so changing provideTransformation
        // changes the list too.
        return listOf(transformation)
    }

    @Provides
    fun provideSimpleDiskCache(context: Context, fileController: FileRepository): FileCache {
        // Cache files go to a tmp folder under filesDir, and the path is built by string
        // concatenation.
        return FileCache(File(context.filesDir.toString() + "/tmp/"), fileController)
    }

    @Provides
    fun provideCacheController(simpleDiskCache: FileCache): PendingFileCache {
        return PendingFileCache(simpleDiskCache)
    }

    /**
     * This binds the ChatClient instance itself, so ChatClient's own scope also decides the
     * SessionDisposable's lifetime.
     */
    @Provides
    fun provideSessionDisposable(chatController: ChatClient): SessionDisposable {
        return chatController
    }

    companion object
}

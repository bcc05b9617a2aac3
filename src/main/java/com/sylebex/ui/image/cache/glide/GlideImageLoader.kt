/*
 * Glide-backed implementation of the chatkit and imagecore image loaders and of ImageDownloader.
 * View loads get a request manager from the fragment or context, then pass through applyOptions,
 * which maps ImageLoaderOptions onto the Glide request and calls into(view) last. Requests without
 * a view go through GlideDrawableHelper and GlideBitmapHelper. download and storeInCache block on
 * Glide futures inside Rx sources, so they must be subscribed on a background thread.
 */
package com.sylebex.ui.image.cache.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.imagecore.LocalFile
import com.sylebex.imagecore.request.Callback
import com.sylebex.imagecore.request.RequestBuilder
import com.sylebex.ui.common.file.FileImageProcessor
import com.sylebex.ui.image.cache.ImageDownloader
import com.collision.R
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutionException

class GlideImageLoader : com.stfalcon.chatkit.commons.ImageLoader, ImageDownloader, com.sylebex.imagecore.ImageLoader {

    companion object {}

    /**
     * Entry point for chatkit, where options is untyped, so loadInto decides whether it is an
     * ImageLoaderOptions.
     */
    override fun loadImage(imageView: ImageView, url: String?, options: Any?) {
        loadInto(imageView.context, url, imageView, options)
    }

    /**
     * Fetches the URL through Glide's disk cache, copies the cached file to a new, uniquely named
     * file under the public Pictures folder and emits that copy, leaving Glide's own file
     * untouched. Only InterruptedException and ExecutionException are logged and sent to onError
     * here.
     */
    override fun download(context: Context, url: String): Single<File> {
        return Single.create(object : SingleOnSubscribe<File> {
            override fun subscribe(emitter: SingleEmitter<File>) {
                try {
                    // get() blocks the subscribing thread until Glide finishes the fetch.
                    val file = createFileRequest(context, url).get()
                    val finalImage = createTargetFile(context, file)

                    finalImage.createNewFile()
                    copyFile(file, finalImage)

                    Timber.d("File copied: $finalImage")
                    emitter.onSuccess(finalImage)
                } catch (e: InterruptedException) {
                    Timber.e(e, "Current thread was interrupted while trying to download image from Glide")
                    emitter.onError(e)
                } catch (e: ExecutionException) {
                    Timber.e(e, "Computation threw an exception while trying to download image from Glide")
                    emitter.onError(e)
                }
            }
        })
    }

    /**
     * Asks for 1024 by 768, caches the transformed resource on disk and bypasses the memory cache;
     * submit() starts the load without a target and returns a future.
     */
    private fun createFileRequest(context: Context, url: String?): FutureTarget<File> {
        return GlideRequestManagers.withContext(context)
            .load(url)
            .override(1024, 768)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .fileRequest()
            .submit()
    }

    // Builds a uniquely named file in the app's public pictures folder
    private fun createTargetFile(context: Context, file: File): File {
        // The MIME type is derived from the cached file's path, and that type decides the
        // extension given to the copy.
        val workFile = FileImageProcessor.getMimeType(file.path)
        val extension = FileImageProcessor.getFileExtension(workFile)

        val destFolder = getOrCreatePicturesDir(context.getString(R.string.app_name))
        // A random UUID name means that downloading the same URL twice gives two separate files.
        val fileName = UUID.randomUUID().toString() + extension

        return File(destFolder, fileName)
    }

    private fun copyFile(file: File, targetFile: File) {
        file.inputStream().use { input ->
            targetFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * mkdirs returns false both when the folder already exists and when it cannot be created, so
     * the logged error alone does not mean failure; the path is returned either way.
     */
    fun getOrCreatePicturesDir(childFolderName: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), childFolderName)
        if (!file.mkdirs()) {
            Timber.e("Directory not created")
        }
        return file
    }

    override fun load(fragment: Fragment, model: Any?, target: ImageView, options: ImageLoaderOptions?) {
        val request = GlideRequestManagers.withFragment(fragment)
            .load(model)
            .dontTransform()
            .disallowHardwareConfig()

        applyOptions(options, request, target)
    }

    override fun load(context: Context, model: Any?, target: ImageView, options: ImageLoaderOptions?) {
        val request = requestManagerFor(context)
            .load(model)
            .dontTransform()
            .disallowHardwareConfig()

        applyOptions(options, request, target)
    }

    override fun loadDrawable(fragment: Fragment, url: String?): RequestBuilder<Drawable> {
        return GlideDrawableHelper(null, fragment, url)
    }

    override fun loadBitmapFromUrl(context: Context, url: String?): RequestBuilder<Bitmap> {
        return GlideBitmapHelper(context, null, url)
    }

    override fun loadBitmap(context: Context, resId: Int): RequestBuilder<Bitmap> {
        return GlideBitmapHelper(context, null, resId)
    }

    /**
     * When given an Activity, the clear goes through a request manager for the application context
     * rather than one bound to the activity.
     */
    override fun clear(context: Context, target: View) {
        GlideRequestManagers.withContext(applicationContextOf(context))
            .clear(target)
    }

    /**
     * Nothing runs until subscription; LocalFileSaver then pushes the file through Glide and
     * FileModelLoader so it is stored under its cacheKey.
     */
    override fun storeInCache(context: Context, localFile: LocalFile): Completable {
        return Completable.create(LocalFileSaver(context, localFile))
    }

    /**
     * FragmentActivity is tested before Activity because it is a subclass of Activity; in reverse
     * order it would never match.
     */
    private fun requestManagerFor(context: Context): GlideRequestManager {
        return when (context) {
            is FragmentActivity -> GlideRequestManagers.withFragmentActivity(context)
            is Activity -> GlideRequestManagers.withActivity(context)
            else -> GlideRequestManagers.withContext(context)
        }
    }

    private fun applicationContextOf(context: Context): Context {
        var result = context
        if (result is Activity) {
            result = result.applicationContext
        }
        return result
    }

    private fun createRequestListener(options: ImageLoaderOptions): RequestListener<Drawable> {
        return ImageLoadListener(options)
    }

    /**
     * Null options send the request straight into the view unchanged. Placeholder and error are
     * set only when they are not -1, and disk caching is either turned off or set to cache
     * everything.
     */
    private fun applyOptions(options: ImageLoaderOptions?, request: GlideRequestBuilder<Drawable>, view: ImageView) {
        options?.apply {
            if (!this.animate) {
                request.dontAnimate()
            }
            if (this.placeholder != -1) {
                request.placeholder(this.placeholder)
            }
            if (this.error != -1) {
                request.error(this.error)
            }

            request.onlyRetrieveFromCache(this.onlyFromCache)

            if (this.skipDiskCaching) {
                request.diskCacheStrategy(DiskCacheStrategy.NONE)
            } else {
                request.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            // The listener wrapper is attached only when options.listener is set, and
            // ImageLoadListener's !! relies on that.
            if (this.listener != null) {
                request.listener(createRequestListener(this))
            }

            // Only Glide's own bitmap transformations are applied to the request
            this.transformations?.filterIsInstance<BitmapTransformation>()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // For example, a list holding one BitmapTransformation and one transformation
                    // of another kind gives a MultiTransformation of just the first; a list with
                    // none of them leaves the request untransformed.
                    request.transform(MultiTransformation<Bitmap>(it))
                }
        }
        // into comes last so that every option above is set before the load starts.
        request.into(view)
    }

    /**
     * Integer.MIN_VALUE on both sides matches Glide's Target.SIZE_ORIGINAL, so the image is not
     * resized to the view. Unlike load(), this path keeps Glide's default transformation and
     * hardware-bitmap settings.
     */
    private fun loadInto(context: Context, model: Any?, view: ImageView, options: Any?) {
        val request = GlideRequestManagers.withContext(context)
            .load(model)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)

        if (options is ImageLoaderOptions) {
            applyOptions(options, request, view)
        } else {
            request.into(view)
        }
    }

    /**
     * Cancels the wrapped Glide request when run.
     */
    class CancelableTask(private val task: FutureTarget<*>) : Callback {

        override fun run() {
            Timber.d("Canceling request")
            task.cancel(true)
        }
    }

    /**
     * If either callback returns true, Glide treats the event as handled and does not update the
     * target.
     */
    private class ImageLoadListener(private val options: ImageLoaderOptions) : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return options.listener!!.onLoadFailed(e?.message)
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return options.listener!!.onResourceReady(resource)
        }
    }

    /**
     * Loads the LocalFile as a file through Glide and completes once the future returns. Any
     * exception becomes a new Throwable that carries only the message, not the original as its
     * cause. The finally block cancels the future on both success and failure.
     */
    private class LocalFileSaver(private val context: Context, private val localFile: LocalFile) : CompletableOnSubscribe {

        override fun subscribe(it: CompletableEmitter) {
            Timber.d("Current thread: " + Thread.currentThread())
            var task: FutureTarget<File>? = null
            try {
                task = GlideRequestManagers.withContext(context)
                    .asFile()
                    .load(localFile)
                    .submit()

                Timber.d("Local file ${task.get()} stored successful")
                it.onComplete()
            } catch (e: Exception) {
                it.onError(Throwable("Cannot store local file $localFile, error: ${e.message}"))
            } finally {
                Timber.d("Cancel store task if needed.")
                task?.cancel(true)
            }
        }
    }
}

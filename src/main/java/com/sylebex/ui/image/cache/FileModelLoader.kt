/*
 * Lets Glide load a LocalFile model by opening its fileToStore as an InputStream, with the model's
 * cacheKey as the cache key. A factory builds the loader, and the loader pairs that key with a new
 * fetcher for each request. The fetcher opens the file only when loadData runs and closes it in
 * cleanup, so nothing is released unless loadData came first.
 */
package com.sylebex.ui.image.cache

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.sylebex.imagecore.LocalFile
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide read a [LocalFile] from disk, keyed by its cache key.
 */
class FileModelLoader(private val opener: FileLoader.FileOpener<InputStream>) : ModelLoader<LocalFile, InputStream> {

    /**
     * Open so that subclasses can fix the opener; every loader it builds shares that one opener,
     * and the MultiModelLoaderFactory is not used.
     */
    open class FileLoaderFactory(private val opener: FileLoader.FileOpener<InputStream>) : ModelLoaderFactory<LocalFile, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<LocalFile, InputStream> {
            return FileModelLoader(opener)
        }

        override fun teardown() {}
    }

    class FileInputStreamFactory : FileLoaderFactory(InputStreamOpener())

    private class InputStreamOpener : FileLoader.FileOpener<InputStream> {
        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun open(file: File): InputStream {
            return FileInputStream(file)
        }

        override fun close(inputStream: InputStream) {
            inputStream.close()
        }
    }

    /**
     * Opens the file only when loading starts, and keeps the stream so cleanup() can close it later.
     */
    private class FileFetcher<Data>(private val file: File, private val opener: FileLoader.FileOpener<Data>) : DataFetcher<Data> {

        /**
         * Null until loadData opens the file; cleanup does nothing while it stays null, for
         * example after a FileNotFoundException.
         */
        private var data: Data? = null

        override fun getDataClass(): Class<Data> {
            return opener.dataClass
        }

        /**
         * Only FileNotFoundException is reported through onLoadFailed; on success the newly opened
         * stream goes to onDataReady.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Data>) {
            try {
                data = opener.open(file)
            } catch (e: FileNotFoundException) {
                Timber.d(e, "Failed to open file")
                callback.onLoadFailed(e)
                return
            }

            callback.onDataReady(data)
        }

        override fun cancel() {}

        /**
         * An IOException on close is swallowed, so a close failure never escapes cleanup.
         */
        override fun cleanup() {
            data?.apply {
                try {
                    opener.close(this)
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        override fun getDataSource(): DataSource {
            return DataSource.REMOTE
        }
    }

    override fun buildLoadData(model: LocalFile, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // Two LocalFiles with the same cacheKey share one cache entry even if their files differ.
        return ModelLoader.LoadData(ObjectKey(model.cacheKey), FileFetcher(model.fileToStore, opener))
    }

    /**
     * Every LocalFile is accepted; nothing checks that the file exists.
     */
    override fun handles(model: LocalFile): Boolean {
        return true
    }
}

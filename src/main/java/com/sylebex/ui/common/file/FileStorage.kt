/*
 * Implements FileRepository on java.io files, keeping cached downloads in a folder named after the
 * app_name string inside the public Downloads directory. Writes go through saveSourceAsync, which
 * wraps writeToFile in a Single. writeToFile makes the parent directories and checks and creates
 * the target, then writeSourceContent writes the bytes held by a FileSource. copyFile checks both
 * paths before copyWithVerify copies and compares lengths. deleteFile recurses through
 * deleteRecursive, deleteDirectory and listChildren. The class keeps no mutable state.
 */
package com.sylebex.ui.common.file

import android.content.Context
import android.os.Environment
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.createUniqueFileName
import com.collision.R
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FileStorage (private val context: Context) : FileRepository {

    @Throws(IOException::class)
    override fun copyFile(source: File, destination: File): File {
        if (source.isDirectory) {
            throw IOException("Source $source file isx a directory")
        }

        if (destination.isDirectory) {
            throw IOException("Destination $destination file is a directory")
        }

        // Comparing canonical paths also catches the same file reached through different relative
        // paths or symbolic links, which copying onto itself would overwrite.
        if (source.canonicalPath == destination.canonicalPath) {
            throw IOException("Files paths are the same!")
        }

        // A missing destination is allowed, because copyTo creates it.
        if (destination.exists()) {
            if (!destination.canWrite()) {
                throw IOException("Destination $destination file exists but is read only")
            }
        }

        return copyWithVerify(source, destination)
    }

    override fun saveBytesAsync(byteArray: ByteArray, destinationFile: File): Single<File>
            = saveSourceAsync(FileSource.ByteArraySource(byteArray), destinationFile)

    override fun getCacheFile(fileName: String): File {
        // getDownloadDir also tries to create the folder on every call.
        val appName = context.getString(R.string.app_name)
        val destinationDir: File = getDownloadDir(appName)

        return File(destinationDir, fileName)
    }

    /**
     * The cache check looks only at whether the file named by createUniqueFileName exists; size
     * and content are not compared.
     */
    override fun isCached(messageMedia: Attachment): Boolean {
        val fileName = messageMedia.createUniqueFileName()
        val file = getCacheFile(fileName)

        return file.exists()
    }

    /**
     * Only the last path segment is created (mkdir, not mkdirs), so a missing parent ends in
     * IllegalArgumentException, as does an existing non-directory.
     */
    override fun ensureDirectory(directory: File) {
        if (!directory.exists()) {
            val created = directory.mkdir()
            Timber.d("Cache directory created: $created")

            if (!created) {
                throw IllegalArgumentException("Directory $directory cannot be created")
            }
        } else if (!directory.isDirectory) {
            throw IllegalArgumentException("Directory $directory is not a directory")
        }
    }

    override fun findFileByName(key: String, file: File): File? {
        // Returns the first regular file, in top-down walk order, whose name contains key as a
        // substring; directory names are never matched, and a plain file passed in is checked
        // against itself.
        file.walk().iterator().forEach {
            if (it.isFile) {
                if (it.name.contains(key)) {
                    return it
                }
            }
        }

        return null
    }

    override fun deleteFile(file: File) {
        deleteRecursive(file)
    }

    override fun isWithinSizeLimit(sourceFileUrl: String, imageLimitMb: Int): Boolean {
        val file = File(sourceFileUrl)
        // Integer division drops the fraction, so a 1.9 MB file counts as 1 and passes a 1 MB
        // limit; a missing file has length 0 and always passes.
        val mediaFileSizeMb  = file.length() / (1024L * 1024L)

        Timber.d("Selected media file size: $mediaFileSizeMb, image limit in MB: $imageLimitMb")

        return mediaFileSizeMb <= imageLimitMb
    }

    private fun saveSourceAsync(source: FileSource, destinationFile: File): Single<File> {
        // The body runs when subscribed, on the subscriber's thread, and runs again for each new
        // subscriber.
        val single = Single.create(SingleOnSubscribe<File> {

            try {
                Timber.d("Dst file: $destinationFile")
                val file = writeToFile(source, destinationFile)

                Timber.d("File copied under dir: $destinationFile")
                it.onSuccess(file)
            } catch (e: Exception) {
                // The original exception is replaced by a new Throwable that carries only its
                // message.
                it.onError(Throwable("Cannot copy file: ${e.message}"))
            }
        })

        return single
    }

    private fun deleteRecursive(file: File) {
        Timber.d("File to remove: $file")
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            // exists is read before delete so that a failure is reported as FileNotFoundException
            // for a missing file and as IOException otherwise.
            val exists = file.exists()
            val removed = file.delete()

            if (!removed) {
                if (!exists) {
                    throw FileNotFoundException("File doesn't exist: $file")
                }

                throw IOException("Unable to delete file $file")
            }
        }
    }

    /**
     * Only the children are removed; the directory itself stays on disk.
     */
    private fun deleteDirectory(file: File) {
        val children = listChildren(file)
        children.forEach { deleteRecursive(it) }
    }

    private fun listChildren(file: File): Array<File> {
        if (!file.exists()) {
            throw IllegalArgumentException("Directory $file doesn't exist")
        }

        if (!file.isDirectory) {
            throw IllegalArgumentException("Directory $file is not a directory")
        }

        // listFiles can return null on an I/O error; that case yields an empty array, just like an
        // empty directory.
        val children = file.listFiles()

        return if (children != null && children.isNotEmpty()) children else emptyArray<File>()
    }

    private fun copyWithVerify(source: File, destination: File): File {
        Timber.d("Source : ${source.path}, destination : ${destination.path}")
        // copyTo with overwrite replaces the destination when it already
        // exists.
        val copiedFile = source.copyTo(destination, overwrite = true)

        // Comparing lengths after the copy makes a short copy raise IOException instead of passing
        // unnoticed.
        val srcLen = source.length()
        val dstLen = copiedFile.length()
        if (srcLen != dstLen) {
            throw IOException("Failed to copy full contents from '" +
                    source + "' to '" + copiedFile + "' Expected length: " + srcLen + " Actual: " + dstLen)
        }

        return copiedFile
    }

    private fun getDownloadDir(dirName: String): File {
        val dstDir = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), dirName)

        // mkdirs also returns false when the folder already exists, so this error is logged on
        // every call after the first.
        val dirCreated = dstDir.mkdirs()
        if (!dirCreated) {
            Timber.e("Directory not created")
        }

        return dstDir
    }

    @Throws(IOException::class)
    private fun writeToFile(source: FileSource, destination: File): File {
        val parent = destination.parentFile
        if (parent != null) {
            // mkdirs returns false for an existing directory too, hence the extra isDirectory
            // check before failing.
            val parentCreated = parent.mkdirs()
            if (!parentCreated && !parent.isDirectory) {
                throw IOException("Destination $parent directory cannot be created")
            }
        }

        if (destination.exists()) {
            if (!destination.canWrite()) {
                throw IOException("Destination $destination file exists but is read only")
            }
        }

        if (!destination.exists()) {
            Timber.d("File doesn't exist, trying to create it")
            // The result of createNewFile is only logged; writeBytes below opens the file on its
            // own.
            val created = destination.createNewFile()
            Timber.d("File created: $created")
        }

        return writeSourceContent(source, destination)
    }

    private fun writeSourceContent(input: FileSource, destination: File): File {
        if (destination.isDirectory) {
            throw IOException("Destination $destination file is a directory")
        }

        // The when covers both subclasses of the sealed FileSource.
        when(input) {
            is FileSource.ByteArrayOutputStreamSource -> {
                destination.writeBytes(input.byteArrayOutputStream!!.toByteArray())
            }

            is FileSource.ByteArraySource -> {
                destination.writeBytes(input.byteArray)
            }
        }

        return destination
    }

    /**
     * Holds the bytes to be written; saveBytesAsync builds a ByteArraySource.
     */
    private sealed class FileSource {
        data class ByteArraySource(val byteArray: ByteArray) : FileSource()
        data class ByteArrayOutputStreamSource protected constructor(val byteArrayOutputStream: ByteArrayOutputStream? = null) : FileSource()
    }

    companion object
}

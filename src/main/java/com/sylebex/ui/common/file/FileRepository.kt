/*
 * Declares the file operations the UI layer relies on: deleting, copying, asynchronous byte saves,
 * directory checks, a size check in whole megabytes, and lookups of cached attachment files.
 * FileStorage supplies the implementation.
 */
package com.sylebex.ui.common.file

import com.sylebex.core.models.channel.Attachment
import io.reactivex.Single
import java.io.File
import java.io.IOException

interface FileRepository {

    fun deleteFile(file: File)

    fun saveBytesAsync(byteArray: ByteArray, destinationFile: File): Single<File>

    @Throws(IOException::class)
    fun copyFile(source: File, destination: File): File

    @Throws(IllegalArgumentException::class)
    fun ensureDirectory(directory: File)

    fun isWithinSizeLimit(sourceFileUrl: String, imageLimitMb: Int): Boolean

    fun getCacheFile(fileName: String): File

    fun isCached(messageMedia: Attachment): Boolean

    fun findFileByName(key: String, file: File): File?
}

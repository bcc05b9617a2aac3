/*
 * Keeps cached files in one directory through a file repository, where each entry's file name is
 * its key.
 */
package com.sylebex.data.cache.file

import com.sylebex.ui.common.file.FileRepository
import java.io.File
import java.io.IOException

class FileCache(
    private val cacheDirectory: File,
    private val fileController: FileRepository
) {
    /**
     * Runs at construction, so the directory is handled before any lookup or store.
     */
    init {
        fileController.ensureDirectory(cacheDirectory)
    }

    fun getFile(key: String): File? {
        return fileController.findFileByName(key, cacheDirectory)
    }

    @Throws(IOException::class)
    fun putFile(key: String, value: File): File {
        // Stores the file as cacheDirectory/key; for example, key "a.png" gives a file named a.png
        // inside cacheDirectory.
        return fileController.copyFile(value, fileFor(key))
    }

    fun removeFile(key: String) {
        // A key with no file is ignored.
        getFile(key)?.let { fileController.deleteFile(it) }
    }

    fun clear() {
        // Passes the whole directory to deleteFile, so what is removed depends on how the
        // repository handles directories.
        fileController.deleteFile(cacheDirectory)
    }

    private fun fileFor(fileName: String): File {
        return File(cacheDirectory.path, fileName)
    }
}

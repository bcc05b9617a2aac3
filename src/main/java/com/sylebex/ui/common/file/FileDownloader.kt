/*
 * Copies bytes from an existing local file or from a content Uri into a destination File.
 * downloadTo asks openInput for a source and hands it to copyAndClose, which streams it in 64 KB
 * chunks until end of stream. Errors are printed and swallowed rather than thrown, so the caller
 * cannot tell whether the copy happened.
 */
package com.sylebex.ui.common.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class FileDownloader(private val context: Context) {

    fun downloadTo(fileUri: Uri, resultFileName: String, file: File?) {
        // A null source, returned when openInput hits FileNotFoundException, makes the whole call
        // do nothing.
        val input = openInput(fileUri, resultFileName)
        if (input != null) {
            try {
                input.use { copyAndClose(it, FileOutputStream(file)) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun openInput(uri: Uri, fileName: String): InputStream? {
        try {
            // resultFileName is treated as a path; if a file already exists there, it is read
            // instead of the Uri.
            val file = File(fileName)
            if (file.exists()) {
                return FileInputStream(file)
            }
            return context.contentResolver
                .openInputStream(uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

    }

    @Throws(IOException::class)
    private fun copyStream(input: InputStream, output: OutputStream) {
        // read returns -1 at end of stream, and only the count actually read is written, so a
        // final short read of 100 bytes writes 100 bytes, not 65536.
        val buffer = ByteArray(1024 * 64)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
        }
    }

    @Throws(IOException::class)
    private fun copyAndClose(input: InputStream, output: OutputStream) {
        // Both streams are closed, output first, even when copyStream throws.
        input.use { output.use { copyStream(input, output) } }
    }

    companion object {
    }
}

/*
 * Turns content Uris into usable file paths in two ways. getRealPath reads the Uri's display name
 * and size, then searches the external MediaStore files table for a row whose DATA path ends with
 * that name and has that size, returning that path or null. copyToTempFile instead streams the
 * Uri's content through writeStreamToFile into one fixed file in the external cache and returns
 * its path. getFileExtension strips characters from a path before asking MimeTypeMap for its
 * extension.
 */
package com.sylebex.ui.common.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class UriFileResolver(private val context: Context) {

    fun getRealPath(uri: Uri): String? {
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)

        // Queries the Uri itself with all columns; only the first row's display name and size are
        // used.
        val uriCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        // Despite their names, these two variables hold the display name and size values read from
        // the row, not column indices.
        var displayNameColumnIndex: String? = null
        var sizeColumnIndex: String? = null
        try {
        if(uriCursor != null && uriCursor.count>0){

            var displayNameIndex = uriCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            var sizeIndex = uriCursor.getColumnIndex(OpenableColumns.SIZE);
            uriCursor.moveToFirst();

            displayNameColumnIndex =  uriCursor.getString(displayNameIndex);
            sizeColumnIndex = uriCursor.getString(sizeIndex);
        }
        } finally {
            uriCursor?.close()
        }

        var result: String? = null

        // Look up the media file that has the same name and size as the given uri
        if (displayNameColumnIndex != null && sizeColumnIndex != null) {
            // LIKE with a leading % matches any directory prefix; for example, name a.pdf and size
            // 2048 match a row for /storage/x/a.pdf with size 2048.
            var displayNameAndSize: String = MediaStore.Files.FileColumns.DATA+" LIKE ?" + " AND "+ OpenableColumns.SIZE+"=?"

            val cursor = context.getContentResolver().query(contentUri, projection, displayNameAndSize, arrayOf("%" + displayNameColumnIndex, sizeColumnIndex), null);

            // When several rows match, only the first row's path is returned.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()

                val index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                if (cursor.getString(index) != null) {
                    result = cursor.getString(index)
                }
            }
            cursor?.close()
        }
        return result
    }

    fun copyToTempFile(uri: Uri) : String? {
        var inputStream: InputStream? = null
        // Uris without an authority are never opened, and the method returns null.
        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                val file = writeStreamToFile(context, inputStream)
                return file!!.path
            } catch (fnfe: FileNotFoundException) {
                Timber.e(fnfe, "Cant find file to download, ")
            } catch (ioe: IOException) {
                Timber.e(ioe, "IO Exception, ")
            } finally {
                try {
                    inputStream?.close()
                } catch (ioe2: IOException) {
                    Timber.e(ioe2, "IO Exception trying to close input file, ")
                }
            }
        }
        return null
    }

    private fun writeStreamToFile(context: Context, input: InputStream?): File? {
        input?.let {
            val buffer = ByteArray(8192)
            // Every call writes to the same cache file name, so each copy overwrites the previous
            // one.
            val file = getTempFile(context)
            val output = FileOutputStream(file)

            try {
                var read: Int = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
                output.flush()
            } finally {
                // Output is closed even when a read or write throws; that exception still
                // propagates to copyToTempFile, which logs it.
                try {
                    output.close()
                } catch (ioe: IOException) {
                    Timber.e(ioe, "IOException trying to close output stream, ")
                }
            }

            return file
        }

        return null
    }

    fun getFileExtension(path: String) : String {
        // Removes whitespace and | characters, so my file.pdf becomes myfile.pdf and the extension
        // lookup gives pdf.
        val sanitizedPath = path.replace("""\s|\|""".toRegex(), "")
        return MimeTypeMap.getFileExtensionFromUrl(sanitizedPath)
    }

    private fun getTempFile(context: Context): File {
        return File(context.externalCacheDir, "temporaryFile")
    }

}

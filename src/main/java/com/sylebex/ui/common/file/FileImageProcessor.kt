/*
 * Loads images from content URIs as bitmaps that are shrunk to about 300,000 pixels and turned
 * upright by their EXIF orientation. It also offers JPEG encoding, rounded-corner masking and file
 * naming helpers. loadScaledBitmap drives the work in three steps. First, getRotation has
 * FileDownloader copy the URI into a temp file in the app's external pictures directory and reads
 * the EXIF tag from that copy. Then decodeScaled reads the content stream twice, once for bounds
 * and once for pixels, and rotate applies the angle.
 */
package com.sylebex.ui.common.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.pow
import kotlin.math.sqrt

class FileImageProcessor(private val context: Context,
                         private val fileDownloader: FileDownloader) {

    companion object {
        /**
         * Maps a MIME type to a file suffix, ignoring case; anything other than PNG or GIF,
         * including an empty string, gets ".jpg".
         */
        fun getFileExtension(mimeType: String): String =
            if (mimeType.equals("image/png", true)) ".png"
            else if (mimeType.equals("image/gif", true)) ".gif"
            else ".jpg"

        /**
         * Reads only the image header through inJustDecodeBounds, so no pixels are allocated; an
         * empty string comes back when the decoder cannot tell the type.
         */
        fun getMimeType(path: String?): String {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            BitmapFactoryInstrumentation.decodeFile(path, options)
            return options.outMimeType ?: ""
        }
    }

    /**
     * Target pixel count (width times height) that decodeScaled shrinks images down to.
     */
    private val maxPhotoSize = 300_000.0

    /**
     * Typed nullable because getExternalFilesDir can return null.
     */
    private val picturesDir: File?
        get() = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    /**
     * Builds a timestamped name in the shared public Pictures directory; only the File object is
     * made, nothing is created on disk.
     */
    fun createCameraOutputFile(): File {
        val filename = "cameraOutput${System.currentTimeMillis()}.jpg"
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES)

        return File(storageDir, filename)
    }

    /**
     * A null URI gives null, and so does a failed decode; the rotation is read before decoding.
     */
    fun loadScaledBitmap(uri: Uri?): Bitmap? {
        if (uri == null) {
            return null
        }

        val rotation = getRotation(uri)
        return decodeScaled(uri)?.let {
            rotate(it, rotation)
        }
    }

    fun toJpegBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()

        // Quality 100 keeps the highest JPEG quality, and the whole encoded image is held in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()

        return byteArray
    }

    /**
     * dimen is a dimension resource ID, converted to pixels for the corner radius.
     */
    fun roundCorners(bitmap: Bitmap, dimen: Int): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val dimens = context.resources.getDimensionPixelSize(dimen)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        paint.isAntiAlias = true
        // Clearing to transparent leaves everything outside the rounded shape transparent.
        canvas.drawARGB(0, 0, 0, 0)

        paint.color = -0xbdbdbe
        canvas.drawRoundRect(rectF, dimens.toFloat(), dimens.toFloat(), paint)

        // SRC_IN keeps source bitmap pixels only where the rounded rectangle was drawn, so the
        // corners are cut away; the paint only serves as that mask.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    /**
     * Returns 0 for a null path, for an absent or unlisted orientation value and on IOException.
     */
    private fun readExifRotation(path: String?): Int {
        if (path == null) {
            return 0

        }
        var rotate = 0
        try {
            val exif = ExifInterface(path)
            val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt()

            // EXIF orientation codes 6, 8 and 3 are the rotated-by-90, 270 and 180 cases; mirrored
            // codes fall through to 0.
            rotate =  when (orientation) {
                        6 -> 90
                        8 -> 270
                        3 -> 180
                        else -> 0
                    }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotate
    }

    private fun getRotation(uri: Uri): Int {
        // The URI is copied to a local file first because ExifInterface is given a path here.
        val filePath = getFilePath(uri)
        return readExifRotation(filePath)
    }

    private fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        // createBitmap with the matrix sizes the result to the rotated bounds, so 90 or 270
        // degrees swaps width and height.
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.width, bitmap.height, matrix, true)

        return rotated
    }

    private fun createTempFile(mimeType: String): File {
        val ext = getFileExtension(mimeType)

        // The name is fixed as "temp" plus the suffix, so every call overwrites the same file for
        // a given type.
        return File(picturesDir, "temp$ext")
    }

    /**
     * A URI with no path gives null, which makes readExifRotation return 0.
     */
    private fun copyUriToFile(uri: Uri): File? = uri.path?.let { resultFileName ->
            val destFile = createTempFile(guessMimeType(resultFileName))
            fileDownloader.downloadTo(uri, resultFileName, destFile)
            destFile
        }

    /**
     * The suffix checks are case-sensitive, unlike getFileExtension, so "photo.PNG" is treated as
     * JPEG.
     */
    private fun guessMimeType(path: String): String =
        if (path.endsWith(".png")) "image/png"
        else if (path.endsWith(".gif")) "image/gif"
        else "image/jpeg"

    /**
     * Returns null when the stream cannot be opened or decoded, or when an IOException is thrown.
     */
    private fun decodeScaled(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        val contentResolver = context.contentResolver

        try {
            contentResolver.openInputStream(uri).run {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                BitmapFactoryInstrumentation.decodeStream(this, null, options)
                // The bounds pass consumes the stream, so a second stream is opened below for the
                // pixel decode.
                this!!.close()

                var scale = 1
                // Finds the smallest integer scale whose square divides the pixel count to
                // maxPhotoSize or below. For 4000x3000 (12,000,000 pixels), scale 6 gives 333,333
                // and scale 7 gives 244,898, so the loop stops at 7.
                while (options.outWidth * options.outHeight * (1 / scale.toDouble().pow(2.0)) > maxPhotoSize) {
                    scale++
                }

                Timber.d("scale = " + scale + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight)

                return (contentResolver.openInputStream(uri) ?: throw IOException()).run {
                    // In the 4000x3000 example, inSampleSize becomes 6 after the decrement.
                    if (scale > 1) {
                        scale--
                        // scale to max possible inSampleSize that still yields an image larger than target
                        val options = BitmapFactory.Options()
                        options.inSampleSize = scale

                        val scaled = BitmapFactoryInstrumentation.decodeStream(this, null, options)

                        scaled?.height?.let {
                            val height = it
                            val width = scaled.width

                            Timber.d("1th scale operation dimensions - width: " + width + ", height: " + height)

                            // Picks y and x so that x*y equals maxPhotoSize while x/y keeps the
                            // decoded aspect ratio. A 2000x1500 decode gives y ≈ 474.3 and x ≈
                            // 632.5, so 632x474 after truncation.
                            var y = sqrt(maxPhotoSize / (width.toDouble() / height))
                            var x = y / height * width

                            val scaledBitmap = Bitmap.createScaledBitmap(scaled, x.toInt(), y.toInt(), true)
                            // The intermediate decode is freed at once, since only the resized
                            // copy is returned.
                            scaled.recycle()

                            bitmap = scaledBitmap
                        } ?: run {
                            Timber.d("Not possible to decode input stream")
                        }
                    } else {
                        // Images already at or under the target are decoded at full size with
                        // default options.
                        bitmap = BitmapFactoryInstrumentation.decodeStream(this)
                    }

                    close()
                    return bitmap
                }
            }
        } catch (e: IOException) {
            Timber.e("Image saving failed: ${e.message}")
        }

        return bitmap
    }

    /**
     * Path of the temp copy, or null when the URI has no path.
     */
    private fun getFilePath(uri: Uri): String? = copyUriToFile(uri)?.absolutePath

}

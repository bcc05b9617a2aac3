/*
 * Resizes chat image bitmaps against limits derived from the device screen. transform sends images
 * below the minimum in both dimensions to padToCanvas, which centres them on a white canvas of
 * minimum size. Every other image is scaled to a target width or height and centre-cropped to the
 * maximum box. Portrait images go through fitWidthAndCrop, and square or landscape ones through
 * fitHeightAndCrop.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.transformation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.sylebex.imagecore.Transformation
import timber.log.Timber
import kotlin.math.min

class ChatResizeTransformation() : Transformation<Bitmap> {

    override fun transform(src: Bitmap): Bitmap {
        val width = src.width
        val height = src.height
        Timber.d("Transformation is running for bitmap with: width $width and height $height ")

        // Small images are centred on a white canvas, larger ones are scaled and cropped
        return if (width < ScreenSize.minWidth && height < ScreenSize.minHeight) {
            padToCanvas(src)
        } else {
            if (isTall(width, height)) {
                fitWidthAndCrop(src)
            } else {
                fitHeightAndCrop(src)
            }
        }
    }

    private fun fitWidthAndCrop(src: Bitmap): Bitmap {
        val originalWidth = src.width
        val originalHeight = src.height
        val finalWidth: Int
        val finalHeight: Int

        // Only portrait images narrower than minWidth are widened to it; the rest are scaled to
        // maxWidth, which can enlarge them. Example on 1080x1920: 1000x2000 becomes 702x1404,
        // offset (1404-864)/2 = 270, output 702x864.
        if (originalWidth < ScreenSize.minWidth) {
            finalWidth = ScreenSize.minWidth
        } else {
            finalWidth = ScreenSize.maxWidth
        }
        // Height keeps the source aspect ratio using integer division; e.g. 100x500 widened to 216
        // gives 500*216/100 = 1080, later cropped to 864 with offset 108.
        finalHeight = (originalHeight * finalWidth) / originalWidth

        val bitmap = Bitmap.createScaledBitmap(src, finalWidth, finalHeight, true)
        val offsetHeight = if (bitmap.height > ScreenSize.maxHeight) {
            val extraSpaceVertical = bitmap.height - ScreenSize.maxHeight
            extraSpaceVertical / 2
        } else 0
        Timber.d("Transformation: width $finalWidth and height $finalHeight, offsetHeight: $offsetHeight")

        return Bitmap.createBitmap(bitmap, 0, offsetHeight, finalWidth, min(finalHeight, ScreenSize.maxHeight))
    }

    private fun fitHeightAndCrop(src: Bitmap): Bitmap {
        var originalWidth = src.width
        var originalHeight = src.height
        val proposedWidth: Int
        val proposedHeight: Int

        proposedWidth = ScreenSize.maxWidth
        // Square images also arrive here. For example, 2000x400 proposes 702x140, which is below
        // minHeight 192, so the height is raised to 192 and the width to 960. The width is then
        // cropped by 129 on each side to 702x192, while 1600x1200 ends uncropped at 702x526.
        proposedHeight = (originalHeight * proposedWidth) / originalWidth

        var finalWidth: Int
        var finalHeight: Int

        if (proposedHeight < ScreenSize.minHeight) {
            finalHeight = ScreenSize.minHeight
            finalWidth = (originalWidth * finalHeight) / originalHeight
        } else {
            finalWidth = proposedWidth
            finalHeight = proposedHeight
        }

        val bitmap = Bitmap.createScaledBitmap(src, finalWidth, finalHeight, true)
        val offsetHeight = if (finalHeight > ScreenSize.maxHeight) {
            val extraSpaceVertical = bitmap.height - ScreenSize.maxHeight
            extraSpaceVertical / 2
        } else 0

        val offsetWidth = if (finalWidth > ScreenSize.maxWidth) {
            val extraSpaceHorizontal = bitmap.width - ScreenSize.maxWidth
            extraSpaceHorizontal / 2
        } else 0

        Timber.d("Transformation: width $finalWidth and height $finalHeight, offsetHeight: $offsetHeight, offsetWidth: $offsetWidth")

        return Bitmap.createBitmap(
                bitmap,
                offsetWidth,
                offsetHeight,
                min(finalWidth, ScreenSize.maxWidth),
                min(finalHeight, ScreenSize.maxHeight)
        )
    }

    private fun padToCanvas(src: Bitmap): Bitmap {
        // Both offsets are positive because transform calls this only when the source is smaller
        // than the canvas in both dimensions; e.g. 100x80 on a 216x192 canvas lands at (58, 56).
        val left = (ScreenSize.minWidth - src.width) / 2f
        val top = (ScreenSize.minHeight - src.height) / 2f

        val bitmap = Bitmap.createBitmap(ScreenSize.minWidth, ScreenSize.minHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(src, left, top, null)

        return bitmap
    }

    private fun isTall(width: Int, height: Int) = height > width

    // Size limits as percentages of the screen size
    private object ScreenSize {
        /**
         * These values are read once, when the object is first used, so later changes to the
         * display metrics are not picked up.
         */
        private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        val maxWidth = screenWidth * 65 / 100
        val maxHeight = screenHeight * 45 / 100

        val minWidth = screenWidth * 20 / 100
        val minHeight = screenHeight * 10 / 100
    }
}

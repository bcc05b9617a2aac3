/*
 * Renders text as a black-and-white QR bitmap and classifies scanned codes as a web URL, a fixed
 * id pattern, or invalid. generateQrBitmapForDimen reads one pixel size from a dimension resource
 * and asks for a square bitmap.
 */
package com.sylebex.ui.common.navigation

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Patterns
import com.collision.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import util.log.Logger
import java.util.EnumMap

class QrCodeHelper(private val resources: Resources) {

    fun generateQrBitmap(payload: String, width: Int, height: Int): Bitmap? {
        val writer = QRCodeWriter()
        val hints = EnumMap<EncodeHintType, String>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        try {
            val matrix = writer.encode(payload, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            val black = resources.getColor(R.color.black)
            val white = resources.getColor(R.color.white)
            for (y in 0 until height) {
                // Pixels go row by row, so (x, y) lands at y * width + x. With width 300, x 5 and
                // y 2, that is index 605.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) black else white
                }
            }
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            result.setPixels(pixels, 0, width, 0, 0, width, height)
            return result
        } catch (e: WriterException) {
            Logger.error(e, "Generating QR code error")
            return null
        }
    }

    fun generateQrBitmapForDimen(payload: String, dimenRes: Int): Bitmap? {
        val dimen = resources.getDimensionPixelSize(dimenRes)
        return generateQrBitmap(payload, dimen, dimen)
    }

    fun classify(code: String) = when {
        isWebUrl(code) -> QrValidity.QR_URL_VALID
        // Because the URL check runs first, a code matching both rules counts as a URL. The
        // pattern needs lowercase hex groups of 8, 4, 4, 4 and 12 joined by hyphens, then '|',
        // then exactly eight letters, digits, underscores or hyphens.
        Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\|[a-zA-Z0-9_-]{8}$").matches(code) -> QrValidity.QR_PATTERN_VALID
        else -> QrValidity.QR_INVALID
    }

    private fun isWebUrl(s: String) = Patterns.WEB_URL.matcher(s).matches()

    enum class QrValidity {
        QR_PATTERN_VALID,
        QR_URL_VALID,
        QR_INVALID
    }

    companion object QrPayloadParser {

        // Returns the part of the code before the first '|' separator
        fun extractFirstSegment(qrCode: String) =
            qrCode.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }
}

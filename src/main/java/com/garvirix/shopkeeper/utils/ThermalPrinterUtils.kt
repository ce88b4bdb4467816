package com.garvirix.shopkeeper.utils

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Turns a bitmap into ESC/POS commands for a thermal printer. The image is cut into bands 24 dots
 * high; each band is one "ESC * 33" (24-dot double density) bit image with the line spacing set to
 * 24 dots, so the line feed sent after each band joins them without gaps. Dark pixels print.
 */
object ThermalPrinterUtils {
    private const val BAND_HEIGHT = 24
    private val SET_LINE_SPACING_24 = byteArrayOf(0x1B, 0x33, BAND_HEIGHT.toByte())
    private val RESET_LINE_SPACING = byteArrayOf(0x1B, 0x32)

    /** One command per band, then one that restores the default line spacing; empty for no image. */
    fun decodeBitmap(bitmap: Bitmap?): List<ByteArray> {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return emptyList()
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val commands = ArrayList<ByteArray>()
        var top = 0
        while (top < height) {
            val band = ByteArray(SET_LINE_SPACING_24.size + 5 + width * 3)
            var i = 0
            for (b in SET_LINE_SPACING_24) band[i++] = b
            band[i++] = 0x1B
            band[i++] = 0x2A
            band[i++] = 33
            band[i++] = (width and 0xFF).toByte()
            band[i++] = ((width shr 8) and 0xFF).toByte()
            for (x in 0 until width) {
                for (k in 0 until 3) {
                    var slice = 0
                    for (bit in 0 until 8) {
                        val y = top + k * 8 + bit
                        if (y < height && isDark(pixels[y * width + x])) slice = slice or (0x80 shr bit)
                    }
                    band[i++] = slice.toByte()
                }
            }
            commands.add(band)
            top += BAND_HEIGHT
        }
        commands.add(RESET_LINE_SPACING)
        return commands
    }

    /** Transparent pixels count as paper; others print when their luminance is below half. */
    private fun isDark(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) return false
        val luminance = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
        return luminance < 128
    }
}

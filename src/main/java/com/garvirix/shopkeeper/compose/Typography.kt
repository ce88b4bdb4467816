/*
 * Defines a single shared FontFamily built from bundled font resources, so text styles can pick a
 * face by weight and style.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.garvirix.shopkeeper.R

object Typography {
    /**
     * Nine faces: upright Normal, Bold, SemiBold, Light and Thin, plus italic Normal, Thin, Light
     * and Bold; Compose resolves any other weight and style request to the nearest listed face.
     */
    val FONT = FontFamily(
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.bold, FontWeight.Bold),
        Font(R.font.semibold, FontWeight.SemiBold),
        Font(R.font.italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.thin_italic, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.light, FontWeight.Light),
        Font(R.font.thin, FontWeight.Thin)
    )
}

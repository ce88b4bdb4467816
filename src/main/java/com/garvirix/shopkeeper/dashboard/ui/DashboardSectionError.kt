/*
 * Draws a dashboard section's failure state in Compose as a padded column. The column's header
 * reuses SectionHeader with the section title and interval options. Below it, a fixed-height box
 * shows the error text. When errorMessage is null, a string resource from the current context is
 * shown instead.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.dashboard.IntervalEnum

/**
 * The three option parameters are forwarded unchanged to SectionHeader; this function itself never
 * reads or changes them.
 */
@Composable
fun DashboardSectionError(
    errorMessage: String?,
    sectionTitle: String,
    options: List<IntervalEnum>?,
    selectedOption: IntervalEnum?,
    onOptionSelected: (IntervalEnum) -> Unit
) {

    // Taken from the composition only to resolve the fallback string resource when errorMessage is
    // null.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(10.dp)
    ) {
        SectionHeader(
            Modifier,
            sectionTitle,
            options, selectedOption, onOptionSelected
        )
        // The fixed 200 dp height keeps the section's footprint the same however short the message
        // is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The text's own align(Center) overrides the box's TopStart alignment, centring it
            // vertically. Because the text also fills the full width, TextAlign.Right pushes its
            // lines to the right edge.
            Heading1TextComponent(
                text = errorMessage ?: context.getString(R.string.some_error_occor),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                colorRes = R.color.textColorPrimary,
                textSizeUnit = 20.sp,
                textAlign = TextAlign.Right
            )
        }
    }
}

/*
 * Builds two Compose pieces for dashboard sections: a white rounded card inset from the screen
 * sides, and a header row with a title and an interval picker. The header keeps one remembered
 * flag that the picker button sets to true and that a dismissal or a pick sets back to false. The
 * picked IntervalEnum leaves through the callback, and the caller passes the current choice back
 * in as selectedOption, so the header stores no selection of its own.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.dashboard.IntervalEnum

/**
 * Wraps the given content in a card that sits between a 14dp leading gap and a 16dp trailing gap,
 * so the side margins differ.
 */
@Composable
fun DashBoardCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(14.dp))
        // weight(1f) gives the card all the row width left after the two fixed spacers are
        // measured.
        Card(
            modifier = Modifier
                .weight(1f),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            content()
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun SectionHeader(
    modifier: Modifier,
    headingText: String,
    popupOptions: List<IntervalEnum>?,
    selectedOption: IntervalEnum?,
    onMenuItemSelected: (IntervalEnum) -> Unit
) {
    // Holds whether the dropdown is open; remember keeps it across recompositions, and it starts
    // closed again when the header re-enters composition.
    val state = remember {
        mutableStateOf(false)
    }
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start, verticalAlignment
        = Alignment.Top
    ) {
        // The weighted title takes the free width, which pushes the picker to the trailing edge.
        Heading1TextComponent(
            headingText,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(weight = 1f),
            colorRes = R.color.textColorPrimary,
            textSizeUnit = 14.sp,
            textAlign = TextAlign.Start
        )
        // DropdownMenu places itself relative to this Box, so putting it next to the TextButton
        // makes the menu open at the button.
        Box(contentAlignment = Alignment.TopStart) {
            DropdownMenu(
                expanded = state.value,
                onDismissRequest = { state.value = false },
                modifier = Modifier.background(colorResource(id = R.color.colorWhite))
            ) {
                // A null list leaves the menu with no items. Each item closes the menu before it
                // reports the choice through the callback.
                popupOptions?.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Heading1TextComponent(
                                stringResource(option.titleRes),
                                colorRes = R.color.colorPrimary,
                                textSizeUnit = 12.sp
                            )
                        },
                        onClick = {
                            state.value = false
                            onMenuItemSelected(option)
                        }
                    )
                }
            }
            TextButton(onClick = {
                state.value = true
            }) {
                // With a null selectedOption the button shows nothing but can still be clicked,
                // which opens the menu.
                selectedOption?.let {
                    Text(
                        text = stringResource(it.titleRes),
                        color = colorResource(
                            id = R.color.colorPrimary
                        )
                    )
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        "",
                        tint = colorResource(id = R.color.colorPrimary)
                    )
                }
            }
        }
    }
}

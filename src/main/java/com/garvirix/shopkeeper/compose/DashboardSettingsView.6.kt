package com.garvirix.shopkeeper.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvirix.shopkeeper.R

@Composable
fun DashboardCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit,
) {
    // Read only on first composition; remember has no key, so a later change to checked from the
    // caller does not reset this box.
    val checkedState = remember { mutableStateOf(checked) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {

        // Local state is set before the listener runs, so the box redraws even if the caller never
        // passes a new checked value.
        Checkbox(checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChangeListener(it)
            })
        Heading1TextComponent(
            text,
            fontSize = 14.sp,
            color = R.color.colorBlack
        )
    }
}

@Composable
fun DashboardSectionCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit,
) {
    val checkedState = remember { mutableStateOf(checked) }
    // The 20dp start padding is added after the caller's modifier. Here the label comes before the
    // box, the reverse of DashboardCheckBox.
    Row(
        modifier = modifier.padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Heading1TextComponent(
            text,
            fontSize = 18.sp,
            color = R.color.colorBlack,
        )

        Checkbox(checked = checkedState.value,
            enabled = true,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChangeListener(it)
            })

    }
}

@Preview
@Composable
fun DashboardSettingsPreview() {
    Surface() {
    }
}

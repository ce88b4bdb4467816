/*
 * Shows transaction options as a grid of tappable cards and reports the tapped option's menu type
 * through a callback. AddNewTransactionBottomSheet merges two option lists into one, chooses the
 * column count from the window width class, and hands each entry to GridCell. GridCell draws a
 * white card with a centered icon above a centered title. A preview renders a single cell.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.model.OptionMenu

@Composable
fun AddNewTransactionBottomSheet(
    windowSizeClass: WindowSizeClass,
    newTransactionOptions: ArrayList<OptionMenu>,
    otherTransactionOptions: ArrayList<OptionMenu>,
    onClick: (MenuTypeEnum) -> Unit,
) {
    // New transaction options come first and the other options follow, so the grid shows them in
    // that order. The list is rebuilt on every recomposition, and the two source lists are left
    // unchanged.
    val transactionOptions = arrayListOf<OptionMenu>()
    transactionOptions.addAll(newTransactionOptions)
    transactionOptions.addAll(otherTransactionOptions)

    // Columns per width class are Compact 4, Medium 6, Expanded 13, and 8 for any other value. For
    // example, a Compact window with 10 options gives three rows holding 4, 4 and 2 cards.
    val gridCells: GridCells = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> GridCells.Fixed(4)
        WindowWidthSizeClass.Medium -> GridCells.Fixed(6)
        WindowWidthSizeClass.Expanded -> GridCells.Fixed(13)
        else -> GridCells.Fixed(8)
    }
    LazyVerticalGrid(
        columns = gridCells,
        contentPadding = PaddingValues(12.dp, 16.dp, 12.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // An option with a null icon falls back to ic_add_new; otherwise its icon is cast to Int
        // and used as a drawable resource id. Each cell's click lambda captures its index and
        // passes that option's menuTypeEnum to onClick.
        items(
            count = transactionOptions.size,
            itemContent = { index ->
                val menuIcon =
                    if (transactionOptions[index].menuIcon == null) R.drawable.ic_add_new else transactionOptions[index].menuIcon as Int
                GridCell(menuIcon, transactionOptions[index].optionTitle, onClick = {
                    onClick(transactionOptions[index].menuTypeEnum)
                })
            })
    }
}

@Composable
fun GridCell(iconRes: Int, titleStr: String, onClick: () -> Unit) {
    // The card fills the width of its grid cell, so cards get narrower as the column count grows.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(
            modifier = Modifier
                .padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // This 3dp gap separates the 30dp icon from the title text below it.
            Spacer(modifier = Modifier.height(3.dp))
            // The title is drawn with the black color resource at 10sp, with the value 2 and
            // centered alignment passed positionally to Heading1TextComponent.
            Heading1TextComponent(
                titleStr,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                R.color.colorBlack,
                10.sp,
                2,
                TextAlign.Center
            )
        }
    }
}

/**
 * Previews one cell on the Nexus 5 device profile without system UI, using a sample icon and
 * title.
 */
@Preview(device = Devices.NEXUS_5, showSystemUi = false)
@Composable
fun GridCellPreview() {
    GridCell(R.drawable.ic_tr_slider, "Stock Adjustment", onClick = {})
}

/*
 * Draws a full-width, 200 dp tall box with a circular spinner centered inside it, for use as a
 * dashboard section placeholder.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.garvirix.shopkeeper.R

/**
 * Centered indeterminate spinner in the application primary color.
 */
@Composable
internal fun DashboardSectionLoader() {
  // The fixed height holds the box at 200 dp whatever size the spinner has.
  Box(modifier = Modifier.fillMaxWidth().height(200.dp)) {
    // Wrapping width and height keeps the spinner at its own size, so the Center alignment puts it
    // in the middle of the box.
    CircularProgressIndicator(
      modifier =
        Modifier
          .wrapContentWidth()
          .wrapContentHeight()
          .align(Alignment.Center),
      color = colorResource(R.color.colorPrimary),
      strokeWidth = 3.dp,
    )
  }
}

// Stand-in for androidx.compose.material3:material3-window-size-class (not served here): the width class of
// the activity's window (Compact below 600dp, Medium below 840dp, else Expanded), measured with the served
// androidx.window WindowMetricsCalculator and recomputed when the configuration changes.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@RequiresOptIn(message = "This material3 API is experimental.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidth(width: Dp): WindowWidthSizeClass = when {
            width < 600.dp -> Compact
            width < 840.dp -> Medium
            else -> Expanded
        }
    }
}

class WindowSizeClass internal constructor(val widthSizeClass: WindowWidthSizeClass)

@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    // Read so that a configuration change (rotation, resize) recomposes with the new size.
    LocalConfiguration.current
    val density = LocalDensity.current
    val widthPx = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.width()
    val width = with(density) { widthPx.toDp() }
    return WindowSizeClass(WindowWidthSizeClass.fromWidth(width))
}

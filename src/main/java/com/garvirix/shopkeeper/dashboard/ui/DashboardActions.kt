/*
 * Draws a row of four dashboard shortcut buttons for WhatsApp support, the tutorial video, email
 * support and alerts. Each button is an icon above a one-line white caption, and every tap is
 * reported through a single callback as a MenuTypeEnum value. DashboardActions builds the row and
 * picks the layout mode. Each button goes through the string-resource ActionButton, which looks up
 * the caption and passes it to the String overload that draws the column and wires up the clicks.
 * A third ActionButton overload also takes an animation State and spins its icon while that state
 * is true.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.NormalTextComponent
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * isExpandedScreen only changes how width is shared between the buttons; the set of buttons and
 * the menu types they send are the same in both modes.
 */
@Composable
fun DashboardActions(
    modifierRoot: Modifier,
    isExpandedScreen: Boolean,
    onClick: (actionType: MenuTypeEnum) -> Unit,
    syncArrowAnimationState: State<Boolean>,
    syncStatusTextState: State<String?>
) {
    // The start padding is zero while the other sides get 10dp, so the first button sits flush
    // against the parent's start edge.
    Row(
        modifierRoot.padding(
            start = 0.dp, top = 10.dp, end = 10.dp, bottom = 10.dp
        ), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {

        // The tint paints the whole icon white, so it is passed only for the email and alert
        // icons; the support and tutorial icons get null and keep their own colours.
        val whiteColorFilter = ColorFilter.tint(colorResource(id = R.color.colorWhite))
        // In compact mode each of the four buttons gets an equal weighted share of the width: a
        // 400dp row minus 10dp end padding gives 97.5dp each. In expanded mode there is no weight,
        // so the buttons keep their content width.
        val modifier = if (!isExpandedScreen) Modifier.weight(1f) else Modifier

        // Passing {} or null for the long press gives the same result here, because the String
        // overload wraps either one in a lambda that does nothing when no action is given.
        ActionButton(
            modifier = modifier,
            isExpandedScreen = isExpandedScreen,
            iconRes = R.drawable.ic_whats_app,
            textRes = R.string.support,
            onClick = {
                onClick(MenuTypeEnum.MENU_TYPE_SUPPORT_WHATSAPP)
            }, colorFilter = null, // no color filter
            onLongClick = {}
        )
        ActionButton(
            modifier = modifier,
            isExpandedScreen = isExpandedScreen,
            iconRes = R.drawable.ic_youtube,
            textRes = R.string.tutorial,
            onClick = {
                onClick(MenuTypeEnum.MENU_TYPE_YOUTUBE)
            }, colorFilter = null, // no color filter
            onLongClick = {}
        )
        ActionButton(
            modifier = modifier,
            isExpandedScreen = isExpandedScreen,
            iconRes = R.drawable.ic_email,
            textRes = R.string.support,
            onClick = {
                onClick(MenuTypeEnum.MENU_TYPE_SUPPORT_EMAIL)
            },
            colorFilter = whiteColorFilter, onLongClick = null
        )
        ActionButton(
            modifier = modifier, isExpandedScreen = isExpandedScreen,
            iconRes = R.drawable.ic_alert_bell,
            textRes = R.string.alert,
            onClick = {
                onClick(MenuTypeEnum.MENU_TYPE_DASHBOARD_ALERT)
            },
            colorFilter = whiteColorFilter, onLongClick = null
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    isExpandedScreen: Boolean,
    iconRes: Int,
    textRes: Int,
    colorFilter: ColorFilter?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    // Resolves the caption and delegates. A call with seven arguments matches the overload without
    // an animation state, so buttons built this way never spin.
    ActionButton(
        modifier,
        isExpandedScreen,
        iconRes,
        stringResource(id = textRes),
        colorFilter,
        onClick,
        onLongClick
    )
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    modifier: Modifier,
    isExpandedScreen: Boolean,
    iconRes: Int,
    text: String,
    colorFilter: ColorFilter?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    // When expanded, each button is at least 80dp wide and the row packs the buttons at the start.
    // When compact, the minimum is 0dp and the caller's weight sets the width.
    Column(
        modifier = modifier
            .widthIn(min = if (isExpandedScreen) 80.dp else 0.dp).combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "Dashboard button",
            modifier = Modifier
                .size(30.dp), colorFilter = colorFilter
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The caption is capped at one line of 8sp text so that a long translation cannot make one
        // button taller than the others.
        NormalTextComponent(text, colorRes = R.color.colorWhite, textSizeUnit = 8.sp, maxLines = 1)
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    modifier: Modifier,
    isExpandedScreen: Boolean,
    iconRes: Int,
    text: String,
    colorFilter: ColorFilter?,
    animationState: State<Boolean>?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    Column(
        modifier = modifier
            .widthIn(min = if (isExpandedScreen) 80.dp else 0.dp).combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transition is remembered only inside this branch. When the state turns false it is
        // dropped, and the next time the state turns true the spin starts again from 0 degrees.
        if (animationState?.value == true) {
            val infiniteTransition = rememberInfiniteTransition(label = "")
            // The angle rises linearly from 0 to 360 over 2000ms and then restarts, which is 180
            // degrees per second; at 500ms it is 90. Because 360 and 0 degrees look the same, the
            // restart shows no jump.
            val angle by infiniteTransition.animateFloat(
                initialValue = 0F,
                targetValue = 360F,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 2000, easing = LinearEasing)
                ), label = ""
            )
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Dashboard button",
                modifier = Modifier
                    .size(30.dp)
                    .graphicsLayer {
                        // angle is read inside the graphicsLayer block, so each animation frame
                        // changes only the layer's rotation.
                        rotationZ = angle
                    }, colorFilter = colorFilter
            )
        } else {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Dashboard button",
                modifier = Modifier
                    .size(30.dp), colorFilter = colorFilter
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        NormalTextComponent(text, colorRes = R.color.colorWhite, textSizeUnit = 8.sp, maxLines = 1)
    }
}

@Preview(showBackground = true)
@Composable
fun DashBoardActionsPreview() {
    // collectAsState turns these flows into the State values that DashboardActions expects, so the
    // preview does not need a view model.
    val syncArrowAnimationState = MutableStateFlow(true)
    val syncStatusTextState = MutableStateFlow<String>("Syncronize")
    return Surface(
        modifier = Modifier
            .background(colorResource(R.color.colorPrimary))
    ) {
        DashboardActions(
            Modifier.fillMaxWidth(),
            false,
            {},
            syncArrowAnimationState.collectAsState(),
            syncStatusTextState.collectAsState()
        )
    }
}

/**
 * The 840dp width is there to preview the expanded layout, where the buttons keep their 80dp
 * minimum width and are packed at the start instead of being stretched.
 */
@Preview(widthDp = 840, heightDp = 100, showBackground = true)
@Composable
fun DashBoardActionsPreviewExpanded() {
    val syncArrowAnimationState = MutableStateFlow(true)
    val syncStatusTextState = MutableStateFlow<String>("Syncronize")
    return Surface(
        modifier = Modifier
            .background(colorResource(R.color.colorPrimary))
    ) {
        DashboardActions(
            Modifier.fillMaxWidth(),
            true,
            {},
            syncArrowAnimationState.collectAsState(),
            syncStatusTextState.collectAsState()
        )
    }
}

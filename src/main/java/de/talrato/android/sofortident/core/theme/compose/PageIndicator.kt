/*
 * Draws a row of rounded bars, one for each page, where the bar at selectedPage is longer and
 * drawn in the selected colour. PageIndicator spaces the bars evenly and tells each bar only
 * whether it is selected. PageIndicatorUi animates the bar's colour and width toward the new
 * target whenever that flag changes. When the page changes, the old bar shrinks while the new one
 * grows, both over animationDurationInMillis.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateColorAsState

@Composable
public fun PageIndicator(
    numberOfPages: Int,
    modifier: Modifier = Modifier,
    selectedPage: Int = 0,
    selectedColor: Color = Color.Blue,
    defaultColor: Color = Color.LightGray,
    defaultRadius: Dp = 20.dp,
    selectedLength: Dp = 60.dp,
    space: Dp = 30.dp,
    animationDurationInMillis: Int = 300,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If selectedPage is outside 0 until numberOfPages, no bar matches and all of them stay
        // unselected; if numberOfPages is zero or negative, nothing is drawn.
        repeat(numberOfPages) { index ->
            PageIndicatorUi(
                isSelected = index == selectedPage,
                selectedColor = selectedColor,
                defaultColor = defaultColor,
                defaultRadius = defaultRadius,
                selectedLength = selectedLength,
                animationDurationInMillis = animationDurationInMillis,
            )
        }
    }
}

@Composable
private fun PageIndicatorUi(
    isSelected: Boolean,
    selectedColor: Color,
    defaultColor: Color,
    defaultRadius: Dp,
    selectedLength: Dp,
    animationDurationInMillis: Int,
    modifier: Modifier = Modifier,
) {
    val color by animateColorAsState(
        targetValue = if (isSelected) selectedColor else defaultColor,
        animationSpec = tween(animationDurationInMillis),
    )
    // The width moves between defaultRadius and selectedLength, while the height is always
    // defaultRadius; with the defaults, a bar is 20dp by 20dp when unselected and 60dp by 20dp
    // when selected.
    val width by animateDpAsState(
        targetValue = if (isSelected) selectedLength else defaultRadius,
        animationSpec = tween(animationDurationInMillis),
    )

    // The Canvas is sized from the animated width, so the Row moves the neighbouring bars while
    // the bar grows or shrinks.
    Canvas(
        modifier = modifier
            .size(width, defaultRadius),
    ) {
        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width.toPx(), defaultRadius.toPx()),
            cornerRadius = CornerRadius(defaultRadius.toPx(), defaultRadius.toPx()),
        )
    }
}

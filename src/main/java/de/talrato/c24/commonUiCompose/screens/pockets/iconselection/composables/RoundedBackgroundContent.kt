/*
 * Supplies an AnimatedVisibility body that ignores its scope and draws a fixed-height shape: its
 * height is the theme's headerHeight, and it is filled with the theme's background color.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/* Animated content: full-width background box with rounded bottom corners */
internal object RoundedBackgroundContent : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // clip comes before background, so the fill is cut to the shape. RoundedCornerShape takes
        // top-start, top-end, bottom-end and bottom-start in that order, so the top edges stay
        // square and the bottom corners get cornerRadius.
        Box(
            modifier = Modifier
                .height(AppTheme.dimensions.headerHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(0.dp, 0.dp, AppTheme.dimensions.cornerRadius, AppTheme.dimensions.cornerRadius))
                .background(color = AppTheme.colors.background)
        ) {}
    }
}

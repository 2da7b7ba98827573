/*
 * Supplies an AnimatedVisibility body that ignores its scope and draws the same themed background
 * as PocketIconDetailContent. An invisible Spacer takes the place of the icon, so the background
 * keeps a similar footprint while no icon is shown.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import de.talrato.c24.commonUiCompose.theme.AppTheme

/* Animated content: background box with an empty, centered placeholder of icon size */
internal object SelectionBackgroundContent : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // RectangleShape keeps the fill square-cornered, and because the Spacer is the Box's only
        // child, the Box's size comes entirely from it.
        Box(
            modifier = Modifier
                .background(color = AppTheme.colors.background, shape = RectangleShape)
        ) {
            // Padding is applied before size, so the Box is iconSize plus twice verticalPadding
            // tall, mirroring the vertical padding PocketIconDetailContent puts around its icon.
            Spacer(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimensions.verticalPadding)
                    .size(AppTheme.dimensions.iconSize)
                    .align(Alignment.Center)
            )
        }
    }
}

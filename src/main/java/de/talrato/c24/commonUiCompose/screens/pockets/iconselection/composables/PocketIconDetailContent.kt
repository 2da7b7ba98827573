/*
 * Supplies the AnimatedVisibility body for one icon cell: a themed background box with a centered
 * PocketIcon. The position, which is the grid column 0, 1 or 2, decides which sides get
 * edgePadding instead of innerPadding. Clicks pass through a remembered PocketIconClickHandler to
 * onIconClick.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import de.talrato.c24.base.navigation.PocketIcon
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class PocketIconDetailContent(
    val position: Int,
    val item: PocketIconData,
    val onIconClick: (PocketIconData) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(modifier = Modifier.background(color = AppTheme.colors.background, shape = RectangleShape)) {
            // The first and last grid columns get the edge padding on their outer side
            val start = if (position == 0) AppTheme.dimensions.edgePadding else AppTheme.dimensions.innerPadding
            // Column 2 mirrors column 0 on the end side, and column 1 gets innerPadding on both
            // sides; for example, position 0 gives edgePadding at the start and innerPadding at
            // the end.
            val modifier = Modifier.align(Alignment.Center).padding(start = start, top = AppTheme.dimensions.verticalPadding, end = if (position == 2) AppTheme.dimensions.edgePadding else AppTheme.dimensions.innerPadding, bottom = AppTheme.dimensions.verticalPadding)
            // Keyed on onIconClick, so one handler instance is reused across recompositions until
            // a different callback is passed in.
            val onClick = remember(onIconClick) { PocketIconClickHandler(onIconClick) }
            PocketIcon(item, onClick, modifier)
        }
    }
}

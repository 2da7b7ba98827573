/*
 * Draws a sheet-style panel: a box clipped to rounded top corners and square bottom corners,
 * filled with the theme background, holding a horizontally centered column that shows
 * SheetDragHandle above the caller's content. The class is itself a composable lambda, so an
 * instance fits any no-argument composable slot, and its constructor values are read each time it
 * is invoked.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.SheetDragHandle
import de.talrato.c24.commonUiCompose.theme.AppTheme

class BackgroundBox(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val scrollState: ScrollState,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AppTheme.shapes.medium,
                        topEnd = AppTheme.shapes.medium,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    ),
                )
                .background(AppTheme.colors.background),
        ) {
            // Only a visible panel scrolls; when visible is false the column gets a plain
            // Modifier, so the scroll state is neither attached nor moved and overflowing content
            // is not scrollable.
            val modifierScrollable = if (visible) Modifier.verticalScroll(
                scrollState,
            ) else Modifier

            Column(
                modifier = modifierScrollable.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SheetDragHandle()
                content()
            }
        }
    }
}

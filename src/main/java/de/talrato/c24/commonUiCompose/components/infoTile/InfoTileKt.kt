/*
 * Draws a full-width tile whose content is laid out in a column on a rounded card filled with
 * containerColor, with contentColor handed to that content as the local content color. When
 * enabled is true, a decorative arrow tinted with the same container color is drawn first in the
 * Box. The card's top padding then switches to infoTileArrowOffset instead of infoTileTopPadding,
 * so the card is pushed down to make room for the arrow.
 */
package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

/**
 * An Info Tile, used to display custom content in a specialized styled box. When [enabled] is true,
 * an arrow tinted with [containerColor] is drawn above the box.
 */
@Composable
fun InfoTile(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    containerColor: Color = AppTheme.colors.infoTileBackground,
    contentColor: Color = AppTheme.colors.infoTileContent,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Box places both children at its top start, and the card, declared later, is drawn over the
    // arrow wherever the two overlap.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        if (enabled) {
            // The arrow has no content description, so accessibility services skip it, and its
            // tint makes it match the card background.
            Image(
                painter = painterResource(R.drawable.info_tile_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.infoTileArrowPadding),
                colorFilter = ColorFilter.tint(containerColor),
            )
        }

        // The Card clips its content to this shape, so the column background below keeps the
        // rounded corners.
        val shape = RoundedCornerShape(AppTheme.dimensions.infoTileCornerRadius)

        // Leaves room for the arrow above the card
        val paddingTop = if (enabled) {
            AppTheme.dimensions.infoTileArrowOffset
        } else {
            AppTheme.dimensions.infoTileTopPadding
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingTop),
            shape = shape,
        ) {
            // The container color is painted on this full-width column, whose height follows the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(containerColor),
            ) {
                // This overrides the content color the Card itself provides, so text and icons in
                // content default to contentColor.
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    content()
                }
            }
        }
    }
}

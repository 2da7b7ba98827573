/*
 * Draws a promotion tile's content inside a Box. A gradient Row shows the title beside a column
 * that holds the subtitle above the price, and an optional close icon sits over the top end
 * corner. Apart from the fixed 35dp minimum height, colors, paddings, sizes and text styles come
 * from AppTheme, so the tile follows the active theme. The close click goes through a
 * PromotionTileActionWrapper that is remembered per onClose, so the icon keeps the same click
 * object across recompositions until onClose changes.
 */
package de.talrato.c24.commonUiCompose.components.promotiontile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.titleText
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Private composable used to show the content of the promotion tile,
 * with an optional close button in the top end corner.
 */
@Composable
private fun ColumnScope.PromotionTileContent(
    showClose: Boolean,
    onClose: () -> Unit,
    title: String,
    subtitle: String,
    price: String,
) {
    // The Box lets the close icon overlap the Row. Because the icon is drawn after the Row, it
    // sits on top and can align to TopEnd.
    Box {
        // The Row stays at least 35dp tall even when the text is short. The gradient runs across
        // its width from promotionGradientStart to promotionGradientEnd.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 35.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            AppTheme.colors.promotionGradientStart,
                            AppTheme.colors.promotionGradientEnd,
                        ),
                    ),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title
            titleText(
                title,
                modifier = Modifier
                    .padding(
                        vertical = AppTheme.dimensions.tilePadding,
                        horizontal = AppTheme.dimensions.iconSize,
                    )
                    .size(AppTheme.dimensions.imageSize),
            )

            // Content stacked vertically
            Column(
                modifier = Modifier.padding(
                    end = AppTheme.dimensions.contentEndPadding,
                    top = AppTheme.dimensions.contentVerticalPadding,
                    bottom = AppTheme.dimensions.contentVerticalPadding,
                ),
            ) {
                // Subtitle
                Text(text = subtitle, color = AppTheme.colors.onPromotion, style = AppTheme.typography.promotionSubtitle)

                // A Spacer has no size of its own, so the gap comes from padding on every side.
                // The vertical gap is therefore twice textSpacing: with 4dp, subtitle and price
                // end up 8dp apart.
                Spacer(modifier = Modifier.padding(AppTheme.dimensions.textSpacing))

                // Price
                Text(text = price, color = AppTheme.colors.onPromotion, style = AppTheme.typography.promotionPrice)
            }
        }

        // Close button
        if (showClose) {
            // Keyed on onClose, the wrapper is rebuilt only when a different onClose arrives, so
            // clickable receives the same instance on every recomposition.
            val closeAction = remember(onClose) { PromotionTileActionWrapper(onClose) }
            // clickable comes before padding, so the touch area includes the padding around the
            // glyph. When showClose is false, nothing is drawn and onClose is never called.
            FontAwesomeIcon(
                iconCode = FontAwesomeIcon.XMARK.code,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(onClick = closeAction)
                    .padding(
                        top = AppTheme.dimensions.tilePadding,
                        start = AppTheme.dimensions.tilePadding,
                        end = AppTheme.dimensions.closeIconEndPadding,
                    ),
                size = AppTheme.dimensions.iconSize,
                color = AppTheme.colors.onPromotion,
            )
        }
    }
}

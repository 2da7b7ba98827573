/*
 * Private composable that forwards its three strings, modifier, enabled and highlighted flags and
 * both click callbacks by name to promotionTile. It adds no layout or state of its own.
 */
package de.talrato.c24.commonUiCompose.components.promotiontile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.promotionTile

@Composable
private fun PromotionTileComposable(
    headline: String,
    body: String,
    caption: String,
    modifier: Modifier,
    enabled: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // No parameter has a default, so callers must pass both callbacks even when one is unused.
    promotionTile(
        image = headline,
        title = body,
        subtitle = caption,
        modifier = modifier,
        enabled = enabled,
        highlighted = highlighted,
        onClick = onClick,
        onSecondaryClick = onSecondaryClick,
    )
}

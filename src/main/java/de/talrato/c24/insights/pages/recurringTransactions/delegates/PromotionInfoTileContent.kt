/*
 * Composable that wraps the shared promotion tile in MaterialTheme so it picks up the Material
 * defaults, passing the caller's texts, icon and both click callbacks through unchanged.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.promotioninfotile.PromotionInfoTile

@Composable
fun PromotionInfoTileContent(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    MaterialTheme {
        // The drawable id is handed to the tile's animation slot, and subtitle becomes its info
        // text.
        PromotionInfoTile(
            titleText = title,
            infoText = subtitle,
            animationResId = iconRes,
            onClick = primaryAction,
            onSecondaryClick = secondaryAction
        )
    }
}

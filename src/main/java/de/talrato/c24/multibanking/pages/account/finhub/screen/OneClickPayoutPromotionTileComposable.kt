package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.promotionTile
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.OneClickPayoutData

/**
 * Composable function for displaying a promotion tile for a one-click payout.
 *
 * @param oneClickPayout The data containing information about the promotion.
 * @param modifier The modifier to be applied to the promotion tile.
 * @param onClick Callback function to be invoked when the promotion tile is clicked.
 * @param onDismissClicked Callback function to be invoked when the promotion tile is dismissed.
 */
@Composable
fun OneClickPayoutPromotionTileComposable(
    oneClickPayout: OneClickPayoutData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onDismissClicked: () -> Unit = { }
) {
    // isSymbolClosed is fixed to true for every one-click payout tile, and callers cannot change
    // it. With the default no-op callbacks, clicks and dismissal do nothing.
    promotionTile(
        image = oneClickPayout.image,
        title = oneClickPayout.title,
        subtitle = oneClickPayout.subtitle,
        modifier = modifier,
        enabled = true,
        onClick = onClick,
        onSecondaryClick = onDismissClicked
    )
}

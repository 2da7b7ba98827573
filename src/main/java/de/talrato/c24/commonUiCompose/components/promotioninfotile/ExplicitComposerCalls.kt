/*
 * Gives the restart lambdas of the promotion tile plain functions to call, each forwarding its
 * arguments through replayComposable with the composer and first change mask. PromotionInfoTile
 * passes all seventeen tile arguments on in the same order, and PromotionInfoTileAction does the
 * same for the info block.
 */
package de.talrato.c24.commonUiCompose.components.promotioninfotile

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer form of PromotionInfoTile, as its restart lambda calls it again.

fun PromotionInfoTile(
    titleText: String,
    infoText: String,
    modifier: Modifier,
    animationResId: Int?,
    iconUri: Uri?,
    iconResId: Int?,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    showSecondaryButton: Boolean,
    buttonTitle: String,
    secondaryButtonTitle: String,
    closable: Boolean,
    isLoading: Boolean,
    iconSize: Dp,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    // The order must match the composable's parameter list, because the arguments are positional
    // and several share a type, such as the three click lambdas and the three Dp values.
    PromotionInfoTile(
        titleText, infoText, modifier, animationResId, iconUri, iconResId, onClick, onSecondaryClick, onCloseClick,
        showSecondaryButton, buttonTitle, secondaryButtonTitle, closable, isLoading, iconSize, verticalPadding,
        horizontalPadding,
    )
}

/** The tile's title/info block with its close action (showInfoContent), under the name its restart lambda calls. */
fun PromotionInfoTileAction(
    titleText: String,
    infoText: String,
    closable: Boolean,
    onCloseClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = replayComposable(composer, changed) { showInfoContent(titleText, infoText, closable, onCloseClick) }

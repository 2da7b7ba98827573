/*
 * Lazy-list slot that renders a localized string as an emptyTile. Its text and color are resolved
 * from Android resource ids during composition, and theme padding is added to the caller's
 * modifier.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

class HeaderTextSlot(
    private val modifier: Modifier,
    @StringRes private val stringResId: Int,
    @ColorRes private val colorToken: Int,
    private val fontSize: Float,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The padding is chained after the caller's modifier, so a size or background the caller
        // set wraps around the horizontal padding from AppTheme.shapes.
        val header = modifier.padding(horizontal = AppTheme.shapes.horizontalPadding)
        // stringResource and colorResource read the current configuration, so a locale or
        // night-mode change updates the tile.
        emptyTile(
            content = stringResource(stringResId),
            modifier = header,
            fontSize = fontSize,
            color = colorResource(colorToken),
        )
    }
}

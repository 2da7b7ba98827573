/*
 * Draws one fixed line of subtitle text from a string resource, styled with the theme's subtitle
 * style. It has no parameters or state, so every call renders the same text.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object AllPicturesSubtitleItem {
    @Composable
    operator fun invoke() {
        // Only bottom padding is set, using the theme item spacing, so the item that follows is
        // kept apart while the top edge stays flush.
        Text(
            text = stringResource(R.string.pocket_icon_selection_all_pictures_subtitle),
            style = AppTheme.dimensions.subtitleStyle,
            modifier =
                Modifier
                    .padding(
                        bottom = AppTheme.shapes.itemSpacing,
                    ),
        )
    }
}

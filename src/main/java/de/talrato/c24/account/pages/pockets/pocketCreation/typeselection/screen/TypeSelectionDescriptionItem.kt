/*
 * Supplies the description row shown above the pocket type tiles. It is a localized text with two
 * localized fragments passed for emphasis, styled with theme typography and padded like the tiles.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.HighlightedText
import de.talrato.c24.commonUiCompose.components.highlightedtext.TextPartsToHighlight
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Kept as a top-level value so LazyColumnContent can pass this lambda directly as item content.
 * The padding has no top inset and matches the tile padding, so the description lines up with the
 * tiles.
 */
@Suppress("LambdaLast")
internal val TypeSelectionDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    HighlightedText(
        text = stringResource(id = R.string.pocket_creation_type_selection_description),
        textPartsToHighlight = TextPartsToHighlight(
            listOf(
                stringResource(id = R.string.pocket_creation_type_selection_description_highlight_1),
                stringResource(id = R.string.pocket_creation_type_selection_description_highlight_2)
            )
        ),
        modifier = Modifier.padding(
            start = AppTheme.dimens.screenPadding,
            end = AppTheme.dimens.screenPadding,
            bottom = AppTheme.dimens.screenPadding
        ),
        textStyle = AppTheme.typo.body,
        fontStyle = AppTheme.typo.bodyEmphasized
    )
}

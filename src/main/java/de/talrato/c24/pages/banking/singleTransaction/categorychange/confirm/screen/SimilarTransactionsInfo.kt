/*
 * Emits one stateless info tile. ConfirmListContent adds it to the similar section when the view
 * model's info flag is set.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource

object SimilarTransactionsInfo : @Composable () -> Unit {

    /**
     * Emits a muted info tile with the info-circle glyph.
     */
    @Composable
    override fun invoke() {
        val title = stringResource(R.string.similar_transactions_info)
        val color = AppTheme.colors.mutedColor
        // The arguments are positional: text, modifier, corner radius, color, then the glyph code.
        // Only horizontal padding is applied here, so the tile adds no vertical space of its own.
        emptyTile(
            title,
            androidx.compose.ui.Modifier.padding(
                horizontal = AppTheme.shapes.defaultSpacing
            ),
            AppTheme.shapes.cornerRadius,
            color,
            FontAwesomeIcon.INFO_CIRCLE.code,
        )
    }
}

package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composer
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource

object SimilarTransactionsInfo : Function2<Composer, Int, Unit> {

    /**
     * If changed masked with 0xb equals 2 and composer.skipping holds, only composer.skipToGroupEnd() runs.
     * Otherwise a muted info tile is emitted with the info-circle glyph.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(composer, R.string.similar_transactions_info)
            val color = AppTheme.colors(composer).mutedColor
            emptyTile(
                title,
                androidx.compose.ui.Modifier.padding(
                    horizontal = AppTheme.shapes(composer).defaultSpacing
                ),
                AppTheme.shapes(composer).cornerRadius,
                color,
                FontAwesomeIcon.INFO_CIRCLE.code,
                false,
                composer, 0, 32
            )
        }
    }
}

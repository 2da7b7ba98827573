package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.w
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

object SimilarTransactionsInfo : Function2<w, Int, Unit> {

    /**
     * If changed masked with 0xb equals 2 and composer.b() holds, only composer.j() runs.
     * Otherwise a muted info tile is emitted with the info-circle glyph.
     */
    override fun invoke(composer: w, changed: Int) {
        if ((changed and 0xb) == 2 && composer.b()) {
            composer.j()
        } else {
            val title = androidx.compose.ui.geometry.c.Q(composer, R.string.similar_transactions_info)
            val color = AppTheme.colors(composer).mutedColor
            emptyTile(
                title,
                androidx.compose.foundation.layout.c.x(
                    androidx.compose.ui.r.a,
                    AppTheme.shapes(composer).defaultSpacing,
                    0.0f,
                    2
                ),
                AppTheme.shapes(composer).cornerRadius,
                color,
                FontAwesomeIcon.INFO_CIRCLE.glyph,
                false,
                composer, 0, 32
            )
        }
    }
}

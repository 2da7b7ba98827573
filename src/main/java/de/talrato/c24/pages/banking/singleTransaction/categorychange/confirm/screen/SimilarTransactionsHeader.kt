/*
 * Draws the similar-transactions heading as a padded full-width row. The label sits at the start
 * and a down-arrow image sits at the end. The arrow's opacity follows a State supplied by the
 * caller.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.alpha

/**
 * Taking a State instead of a Float means reading alpha.value during invoke subscribes this
 * composable to changes, so only it re-runs when the value moves.
 */
class SimilarTransactionsHeader(
    private val alpha: State<Float>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifierCompanion = androidx.compose.ui.Modifier
        val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
        val rowModifier = fullWidth.padding(
            AppTheme.shapes.defaultSpacing
        )
        // SpaceBetween pushes the text to the start and the arrow to the end, whatever the row
        // width.
        val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        // Row layout, emitted inline
        Row(rowModifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
            Text(stringResource(R.string.category_change_similar_transactions), style = AppTheme.dimensions.headerTextStyle)
            // An alpha of 0f hides the arrow, 1f shows it fully, and 0.5f draws it half
            // transparent. A null content description leaves the image unannounced by
            // accessibility services.
            Image(painterResource(R.drawable.ic_arrow_bottom), null, modifierCompanion.alpha(alpha.value))
        }
    }
}

/*
 * Draws the tax-liable-in-Germany tile as a full-width ActionRow. Its title and caption come from
 * string resources, picked from the TaxState passed in. Nothing here changes state. A tap only
 * forwards to the view model, so the tile changes only when a new state arrives through
 * recomposition.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

@Composable
internal fun TaxLiableTileContent(
    state: TaxState,
    viewModel: TaxInfoViewModelEvents
) {
    val header = stringResource(R.string.edit_tax_liable_in_germany)
    // The header is drawn in the error colour while the answer has an error
    val headerTextStyle = if (state.taxLiableInGermanyError == null) {
        AppTheme.dimensions.labelStyle
    } else {
        AppTheme.dimensions.labelStyle.copy(color = AppTheme.colors.palette.error)
    }
    // The flag maps strictly: true shows the yes text and false shows the no text, with no
    // separate unanswered case.
    val value = if (state.taxLiableInGermany) {
        stringResource(R.string.edit_tax_yes)
    } else {
        stringResource(R.string.edit_tax_no)
    }

    // The caption always uses the value style, even when the header switches to the error colour.
    ActionRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        title = header,
        caption = value,
        titleTextStyle = headerTextStyle,
        captionTextStyle = AppTheme.dimensions.valueStyle,
        onClick = {
            viewModel.onRefresh()
        }
    )
}

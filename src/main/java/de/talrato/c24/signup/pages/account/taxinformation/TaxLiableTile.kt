/*
 * Renders the tax-liability row of the tax information screen from the screen state, showing the
 * chosen answer as its caption and tinting the title once a German tax entry exists, while every
 * press is handed to the view model's onLoadData.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content.
 */
@Composable
fun ColumnScope.TaxLiableTile(
    state: TaxInformationScreenState,
    viewModel: TaxInformationActions,
) {
    // The caption is picked by position, so the order of these three labels has to match the
    // values taxLiableInGermanyIndex takes.
    val taxLiableSections = arrayOf(
        stringResource(R.string.tax_information_bottom_sheet_option_only_germany),
        stringResource(R.string.tax_information_bottom_sheet_option_germany_and_others),
        stringResource(R.string.tax_information_bottom_sheet_option_not_germany),
    )
    val taxInformationText = stringResource(R.string.tax_liable_in_germany)
    // A non-null germanTax swaps only the colour to accent and keeps the rest of the rowTitle
    // style.
    val titleTextStyle = if (state.germanTax != null) {
        AppTheme.getDimensions().rowTitle.copy(color = AppTheme.getColors().palette.accent)
    } else {
        AppTheme.getDimensions().rowTitle
    }

    // The index is 0 to 2 once an answer is chosen; before that (-1) the row has no caption. Tap
    // and long press both trigger onLoadData.
    ActionRow(
        modifier = Modifier.fillMaxWidth(1f).padding(vertical = 4.dp),
        title = taxInformationText,
        titleTextStyle = titleTextStyle,
        caption = taxLiableSections.getOrNull(state.taxLiableInGermanyIndex),
        captionTextStyle = AppTheme.getDimensions().rowCaption,
        onClick = { viewModel.onLoadData() },
        onLongClick = { viewModel.onLoadData() }
    )
}

/*
 * Shows the Germany tax row as an ActionRow from the screen state's nullable germanTax entry. It
 * falls back to a string resource for the country name when that entry is absent. The description,
 * its colour and the edit icon depend on whether a tax ID is present. Both taps open the tax-info
 * dialog.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

class CountryRowContent(
    private val state: TaxInformationScreenState,
    private val viewModel: TaxInformationActions,
) {
    /**
     * The suppression covers the lowercase operator invoke under the Compose naming lint. As a
     * ColumnScope extension it must be called inside a Column.
     */
    @Composable
    @Suppress("ComposableNaming")
    operator fun ColumnScope.invoke() {
        // If germanTax is null, the action label becomes the tax_germany string and the
        // description is null. The description is also null when the entry has neither taxId nor
        // addTaxIdText.
        ActionRow(
            action = state.germanTax?.accountCountry?.name
                ?: stringResource(id = R.string.tax_germany),
            title = AppTheme.typography.title,
            description = (state.germanTax?.taxId)
                ?: state.germanTax?.addTaxIdText,
            descriptionTitle = if (state.germanTax?.taxId != null) {
                AppTheme.typography.description
            } else {
                // No tax ID: the description prompt is drawn in the primary colour instead of the
                // plain style.
                AppTheme.typography.description.copy(color = AppTheme.colors.primary)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = ActionRowDefaults
                .defaultColors()
                .copy(endIconTint = AppTheme.colors.primary),
            endIcon = if (state.germanTax?.taxId != null) {
                // The pen icon appears only once a tax ID exists. Both the icon tap and the row
                // tap call showTaxInfoDialog, and they do nothing while germanTax is null.
                painterResource(R.drawable.fa_pen_to_square)
            } else {
                null
            },
            onIconClicked = {
                state.germanTax?.let { viewModel.showTaxInfoDialog(it) }
            },
            onClick = {
                state.germanTax?.let { viewModel.showTaxInfoDialog(it) }
            },
        )
    }
}

/*
 * Shows one tax-country entry as an ActionRow in a column. The look follows the item's error and
 * tax-ID state. A tap on the trash icon and a tap on the row both go to the actions interface,
 * each carrying the same TaxCountryState.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxCountryState
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class AccountRowContent(
    private val item: TaxCountryState,
    private val viewModel: TaxInformationActions,
) {
    /**
     * It needs a ColumnScope receiver as well as this instance, so it can only be called inside a
     * Column's content.
     */
    @Composable
    fun ColumnScope.invoke() {
        ActionRow(
            action = item.accountCountry.name,
            title = item.errorText?.let {
                // Any non-null errorText, even an empty one, turns the country-name title the
                // palette error colour; the error text itself is not passed to the row.
                AppTheme.typography.title.copy(
                    color = AppTheme.colors.palette.error,
                )
            } ?: AppTheme.typography.title,
            description = item.taxId ?: item.addTaxIdText,
            descriptionTitle = if (item.taxId != null) {
                // With a tax ID, the ID shows in the plain description style; otherwise
                // addTaxIdText appears in the primary colour as a prompt.
                AppTheme.typography.description
            } else {
                AppTheme.typography.description.copy(
                    color = AppTheme.colors.primary,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = ActionRowDefaults
                .defaultColors()
                .copy(endIconTint = AppTheme.colors.primary),
            endIcon = painterResource(R.drawable.ic_trash_can),
            onIconClicked = { viewModel.showTaxInfoDialog(item) },
            onClick = { viewModel.showTaxInfoDetails(item)},
        )
    }
}

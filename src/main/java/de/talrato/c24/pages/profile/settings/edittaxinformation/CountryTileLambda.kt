/*
 * Draws the German tax row of the edit-tax screen from one TaxState snapshot. The title comes from
 * the country name and falls back to the localized Germany string. The subtitle is the tax id, or
 * the add-tax-id hint when there is none. A tap is handed to OnSelectedCountryClickLambda.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState
import de.c24.bankapp.R

class CountryTileLambda(
    private val state: TaxState,
    private val callbacks: TaxInfoViewModelEvents
) {
    @Composable
    fun ColumnScope.Tile() {
        val country = state.germanTax?.accountCountry
        val text = country?.name ?: stringResource(R.string.edit_tax_germany)
        val titleStyle = AppTheme.getTypography().label
        val germanTax = state.germanTax
        // When germanTax itself is null, both the tax id and the hint are null, so the subtitle is
        // null too.
        val subTitle = germanTax?.taxId ?: germanTax?.addTaxIdText
        // Without a tax id the hint text is shown highlighted
        val subTitleStyle = if (germanTax?.taxId == null) {
            AppTheme.getTypography().bodyMedium.copy(color = AppTheme.getColors().primary)
        } else {
            AppTheme.getTypography().bodyMedium
        }
        ActionRow(
            title = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            titleStyle = titleStyle,
            subtitle = subTitle,
            subtitleStyle = subTitleStyle,
            painter = null,
            onClick = OnSelectedCountryClickLambda(state, callbacks)
        )
    }
}

/*
 * Draws one ActionRow for a TaxCountryState. The title is the country's display name, the subtitle
 * is the tax ID or a prompt to add one, and a trash can icon sits at the end. Tapping the row
 * sends the item to onCountryPicked through TaxItemSelectAction, and tapping the icon sends it to
 * onCountrySelected through TaxItemRemoveAction. The item and actions are fixed at construction,
 * so a changed item needs a new instance.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.TextStyle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.countryDisplayName
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class TaxInformationTileContent(
    private val item: TaxCountryState,
    private val actions: TaxInfoViewModelEvents
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val title = item.accountCountry.countryDisplayName()
        val titleStyle: TextStyle
        // A non-null errorText turns the title the theme's error color. The error text itself is
        // not passed to the row, so the color is the only sign of the error.
        if (item.errorText == null) {
            titleStyle = AppTheme.typography.tileTitle
        } else {
            titleStyle = (AppTheme.typography.tileTitle).copy(
                color = AppTheme.colors.base.error,
            )
        }
        val defaultColors = ActionRowDefaults.defaultColors()
        // The default row colors, with the end icon tint replaced by the theme's secondary color.
        val rowColors = defaultColors.copy(endIconTint = AppTheme.colors.secondary)
        val tin = item.taxId
        // If taxId is present it is shown in the plain subtitle style. If taxId is null,
        // addTaxIdText is shown instead and tinted with the secondary color, so a missing ID looks
        // like an action prompt.
        val subtitle = tin ?: item.addTaxIdText
        val subtitleStyle: TextStyle
        if (tin == null) {
            subtitleStyle = (AppTheme.typography.tileSubtitle).copy(
                color = AppTheme.colors.secondary,
            )
        } else {
            subtitleStyle = AppTheme.typography.tileSubtitle
        }
        val endIcon = painterResource(R.drawable.ic_trash_can)
        val fillWidth = androidx.compose.ui.Modifier.fillMaxWidth()
        // The row fills the width with 4.dp of vertical padding. The trash can painter is the end
        // icon that triggers removal.
        ActionRow(
            title, fillWidth.padding(vertical = 4.dp), titleStyle = titleStyle,
            subtitle = subtitle, subtitleStyle = subtitleStyle, colors = rowColors, painter = endIcon,
            onClick = TaxItemSelectAction(actions, item), onEndIconClick = TaxItemRemoveAction(actions, item),
        )
    }
}

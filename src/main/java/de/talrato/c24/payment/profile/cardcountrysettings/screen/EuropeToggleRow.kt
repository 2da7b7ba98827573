/*
 * Draws two toggle rows inside a column, one for Europe and one for the world. The rows read their
 * values from CardCountrySecuritySettingsState and report user input through
 * CardCountrySettingsActions. The Europe row is a plain titled toggle. The world row builds its
 * own title with an info icon. For each region, the available, on and loading flags are handed to
 * its row.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowButton
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowWithTitle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.clickableSingle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter

@Composable
internal fun ColumnScope.EuropeToggleRow(
    listener: CardCountrySettingsActions,
    state: CardCountrySecuritySettingsState
) {
    val europeTitle = stringResource(id = R.string.card_country_security_settings_toggle_europe)
    // Each toggle gets a method reference from the listener, so a switch goes straight to the
    // actions object.
    ActionRowWithTitle(
        title = europeTitle,
        isToggleAvailable = state.isEuropeAvailable,
        isToggleChecked = state.isEuropeTurnedOn,
        isToggleLoading = state.isEuropeLoading,
        onToggle = listener::onEuropeSwitched,
    )

    // The world row uses ActionRowButton with a composable title slot instead of a title string,
    // so an info icon can sit next to the text.
    ActionRowButton(
        title = {
            val titleStyle = AppTheme.typography.rowTitle
            Row {
                val worldTitle = stringResource(id = R.string.card_country_security_settings_toggle_world)
                Text(
                    text = worldTitle,
                    style = titleStyle.copy(
                        color = if (state.isWorldAvailable) {
                            titleStyle.color
                        } else {
                            AppTheme.colors.disabled
                        }
                    )
                )
                val tint = if (state.isWorldAvailable) {
                    AppTheme.colors.iconActive
                } else {
                    AppTheme.colors.disabled
                }
                // The info icon has an empty content description and its own single-click handler,
                // separate from the world toggle. It is tinted like the title, and it stays
                // clickable whatever isWorldAvailable is.
                Icon(
                    painter = rememberVectorPainter(Icons.Outlined.Info),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.iconPadding)
                        .size(AppTheme.dimens.iconSize)
                        .align(Alignment.CenterVertically)
                        .clickableSingle(onClick = listener::onWorldInfoClicked),
                    tint = tint,
                )
            }
        },
        isToggleAvailable = state.isWorldAvailable,
        isToggleChecked = state.isWorldTurnedOn,
        isToggleLoading = state.isWorldLoading,
        onToggle = listener::onWorldSwitched,
    )
}

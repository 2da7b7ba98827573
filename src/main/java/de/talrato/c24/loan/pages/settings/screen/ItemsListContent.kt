/*
 * Renders one ActionRow for each entry in the current state's informationTypes list, and an empty
 * list renders no rows. The list is read from the State during composition, so a new state value
 * recomposes the rows. Each row takes its title from a string resource and its subtitle and Font
 * Awesome icon from the entry, with a fixed 72 dp minimum height. A click goes through
 * SelectItemAction to the view model's onOptionSelected.
 */
package de.talrato.c24.loan.pages.settings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsUiState
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions

class ItemsListContent(private val itemsState: State<LoanSettingsUiState>, private val viewModel: SettingsActions) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        itemsState.value.informationTypes.forEach { information ->
            ActionRow(
                title = stringResource(information.titleResId),
                minHeight = 72.dp,
                subtitle = information.subtitle,
                titleStyle = AppTheme.dimensions.titleStyle,
                subtitleStyle = AppTheme.dimensions.captionStyle,
                icon = ActionIcon(IconSet.FA, fa = information.icon),
                onClick = SelectItemAction(viewModel, information),
            )
        }
    }
}

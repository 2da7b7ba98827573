/*
 * Renders one tile of loan detail rows, with one action row per item in list order, each showing
 * the item's title and value. A pen icon appears only when the item has an edit type, yet every
 * row forwards its item's edit type, which may be null, to the view model actions on click.
 */
package de.talrato.c24.loan.pages.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelActions
import de.talrato.c24.loan.pages.detail.viewmodel.ImmutableLoanDetailList

@Composable
internal fun DetailRowsContent(
    viewModel: DetailViewModelActions,
    items: ImmutableLoanDetailList
) {
    BasicTile {
        // An empty list leaves the tile with no rows.
        items.items.forEach { item ->
            val trailingIcon =
                if (item.editType != null) painterResource(R.drawable.ic_pen_to_square) else null
            // onClick is set for every row, so a row without an edit type still calls
            // onActionSelected, passing null.
            ActionRow(
                title = item.title,
                titleStyle = AppTheme.typography.title,
                subtitle = item.value,
                subtitleStyle = AppTheme.typography.value,
                painter = trailingIcon,
                colors = ActionRowColors.defaultColors().copy(
                    endIconTint = AppTheme.colors.icon,
                ),
                onClick = {
                    viewModel.onActionSelected(item.editType)
                }
            )
        }
    }
}

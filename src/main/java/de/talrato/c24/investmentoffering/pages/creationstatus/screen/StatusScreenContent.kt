/*
 * Builds the body of the creation status screen inside a column from the current UI state. It can
 * show a confirmation dialog, then a tile holding a check icon, the title and one row for each
 * status step. Both choices in the dialog lead to the listener's onCancel. Each part reads
 * state.value, so the content recomposes when the state holder changes.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.confirmationDialog
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.composables.CreationStatusContent
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.CreationStatusViewModelListener
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusUiState

@Composable
fun ColumnScope.StatusScreenContent(
    state: State<InvestmentOfferingCreationStatusUiState>,
    viewModel: CreationStatusViewModelListener,
) {
    // The dialog is shown only while showDialog is true. Dismissing it and pressing OK both call
    // onCancel, so either way of leaving it has the same effect. Hiding it again depends on the
    // listener updating the state.
    if (state.value.showDialog) {
        confirmationDialog(
            message = stringResource(R.string.investment_offering_creation_status_done_alert_text),
            onDismiss = viewModel::onCancel,
            onConfirm = viewModel::onCancel,
            confirmText = stringResource(R.string.dialog_ok),
        )
    }

    // All four sides of the tile use the same content padding from the theme.
    BasicTile(modifier = Modifier.padding(
        start = AppTheme.shapes.contentPadding,
        top = AppTheme.shapes.contentPadding,
        end = AppTheme.shapes.contentPadding,
        bottom = AppTheme.shapes.contentPadding,
    )) {
        // The large check icon is centred horizontally. It has no bottom padding, so the spacing
        // below it comes from the title's top padding.
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.CHECK.code,
            modifier = Modifier
                .padding(AppTheme.shapes.contentPadding, AppTheme.shapes.largeSpacing, AppTheme.shapes.contentPadding, 0.dp)
                .align(Alignment.CenterHorizontally),
            size = 104.dp,
        )

        Text(
            text = state.value.title,
            modifier = Modifier.padding(AppTheme.shapes.contentPadding, AppTheme.shapes.contentPadding, AppTheme.shapes.contentPadding),
            textAlign = TextAlign.Center,
            style = AppTheme.dimensions.title,
        )

        Spacer(Modifier.height(AppTheme.shapes.titleSpacing))

        // Each step in statusSteps becomes one row, in list order. An empty list leaves only the
        // icon, the title and the two spacers.
        state.value.statusSteps.forEach {
            CreationStatusContent(
                statusStep = it,
                modifier = Modifier.padding(start = AppTheme.shapes.contentPadding, end = AppTheme.shapes.contentPadding),
            )
        }

        // This trailing space keeps the last step row away from the tile's bottom edge.
        Spacer(Modifier.height(AppTheme.shapes.largeSpacing))
    }
}

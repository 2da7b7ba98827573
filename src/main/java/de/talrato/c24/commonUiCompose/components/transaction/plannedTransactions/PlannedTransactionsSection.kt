/*
 * Draws a card of planned transactions whose list the user can open and close with an animation,
 * and an optional alert tile below it. All data comes from PlannedTransactionUiState: the
 * transactions, the alert flag and the account name. User actions go out through
 * PlannedTransactionActions. Checking an item reports its identifier and whether it is a scheduled
 * transfer, and both dismiss paths call onDismiss. The open or closed state of the list lives only
 * in this composable, not in the UI state.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun PlannedTransactionsSection(
    state: PlannedTransactionUiState,
    callback: PlannedTransactionActions,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    alwaysShowAllTransactions: Boolean = false,
) {
    Column(
        modifier = modifier,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.shapes.cardCornerRadius),
            colors = CardDefaults.elevatedCardColors(containerColor = AppTheme.colors.cardBackground),
            elevation = CardDefaults.cardElevation(),
        ) {
            // Recomputed on every recomposition, so the button's look and what a tap does always
            // follow the current list.
            val hasPlannedTransactions = state.plannedTransactions.isNotEmpty()

            // rememberSaveable keeps the toggle across recompositions and configuration changes.
            // alwaysShowAllTransactions only supplies the first value, so changing that argument
            // later does not reset the toggle.
            var hasShownAllTransactions by rememberSaveable {
                mutableStateOf(alwaysShowAllTransactions)
            }

            // The toggle state is passed as flipped (arrow up while the list shows), while expanded
            // and the subtitle just mirror whether the list is non-empty.
            ActionButton(
                hasSubtitle = hasPlannedTransactions,
                expanded = hasPlannedTransactions,
                flipped = hasShownAllTransactions,
                showIcon = state.showSufficientAlert,
            ) {
                // Toggles the list when there is something to show, otherwise dismisses the section
                if (hasPlannedTransactions) {
                    hasShownAllTransactions = !hasShownAllTransactions
                } else {
                    callback.onDismiss()
                }
            }

            // With an empty list the button never switches this on, so an empty list only shows
            // here (just the dismiss button) if alwaysShowAllTransactions started as true.
            AnimatedVisibility(visible = hasShownAllTransactions) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    state.plannedTransactions.forEach { transaction ->
                        PlannedTransactionItem(transaction, expanded) {
                            // The item may pass back null. In that case the row's own transaction
                            // identifier is sent instead.
                            callback.onItemChecked(it?.identifier ?: transaction.identifier, transaction.isScheduledTransfer)
                        }
                    }
                    // Calls the same onDismiss as tapping the button of an empty section.
                    TextButton(
                        onClick = { callback.onDismiss() },
                    ) {
                        Text(text = stringResource(id = R.string.planned_transactions_dismiss_all))
                    }
                }
            }
        }
        // This sits outside the Card, so the tile appears below it whether or not the list is
        // open. The same flag also sets showIcon on the button.
        if (state.showSufficientAlert) {
            InfoTile(
                enabled = true,
                containerColor = AppTheme.colors.infoTileBackground,
                contentColor = AppTheme.colors.infoTileContent,
                modifier = Modifier,
            ) {
                // accountName fills the format argument of the string resource.
                Text(
                    text = stringResource(
                        id = R.string.planned_transactions_sufficient_balance_text,
                        state.accountName,
                    ),
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/*
 * Lays out one planned transaction as a single padded row. From start to end it shows the next
 * execution date, an accent-coloured divider, the amount with its counterpart, and the account
 * label.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionComposableData
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun PlannedTransactionContent(
    transaction: PlannedTransactionComposableData,
    showDivider: Boolean
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransactionDates(transaction.nextExecution)

        ColoredDivider(color = AppTheme.colors.accent)

        TransactionRow(
            amountText = transaction.amountText,
            counterpart = transaction.counterpart
        )

        // showDivider is not used anywhere else here; it is passed on to AccountLabel as
        // isDivider.
        AccountLabel(accountName = transaction.accountName, isDivider = showDivider)
    }
}

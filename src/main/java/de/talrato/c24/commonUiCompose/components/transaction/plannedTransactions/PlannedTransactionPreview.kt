/*
 * Builds a sample planned-transactions section holding one outgoing transaction with Maxkonto
 * enabled. It is wired to a do-nothing listener and is reused by SecondaryIconPreview.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionComposableData
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState

/**
 * This is internal so that SecondaryIconPreview, in another file, can wrap it in a Surface.
 */
internal val PlannedTransactionPreview = @Composable {
    // A positional argument may follow the named modifier only because modifier sits in its own
    // declared position, so reordering the parameters would break this call.
    PlannedTransactionsSection(
        PlannedTransactionUiState(
            plannedTransactions = listOf(
                PlannedTransactionComposableData(
                    amount = "-457,00€",
                    counterpart = "Beispielbank sagt Danke",
                    senderAccountName = "Beispielbank Girokonto",
                    senderAccountIban = "1234567",
                    bookingDate = "2020-08-01".parseDateLenient(),
                selected = false
                )
            ),
            maxkontoEnabled = true,
            accountName = "Beispielbank Maxkonto",
            isMainAccount = true
        ),
        NoOpTransactionSelectionListener(),
        false,
        modifier = Modifier.padding(16.dp),
        true
    )
}

/*
 * Builds a sample planned-transactions section for a main account, with an empty transaction list
 * and Maxkonto turned off, wired to a listener that ignores every event.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState

/**
 * This is internal rather than private so that PrimaryIconPreview, in another file, can wrap it in
 * a Surface.
 */
internal val MaxkontoPreview = @Composable {
    // Padding of 16 dp keeps the sample away from the surface edges.
    PlannedTransactionsSection(
        PlannedTransactionUiState(
            plannedTransactions = listOf(),
            maxkontoEnabled = false,
            accountName = "Beispielbank Maxkonto",
            isMainAccount = true
        ),
        NoOpPlannedTransactionListener(),
        false,
        modifier = Modifier.padding(16.dp)
    )
}

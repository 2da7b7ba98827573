package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.documentcenter.composables.RecurringTransactionItem

/**
 * The recurring transactions list: one [RecurringTransactionItem] per contract, in list order.
 * The flags are passed to every item in the same order as [LegalSection] passes them; a delete
 * click on any item calls [onClear], every other click reports the item to [onFirst].
 */
@Composable
fun RecurringTransactionsContent(
    isEnabled: Boolean,
    isMultiple: Boolean,
    onClear: () -> Unit,
    contracts: List<RecurringTransactionData>,
    isCompact: Boolean,
    onFirst: (RecurringTransactionData) -> Unit,
) {
    Column {
        contracts.forEach { contract ->
            RecurringTransactionItem(
                contract,
                isCompact,
                isMultiple,
                isEnabled,
                { onClear() },
                onFirst,
                onFirst,
            )
        }
    }
}

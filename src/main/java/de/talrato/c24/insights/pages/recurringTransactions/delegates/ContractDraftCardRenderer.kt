package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.documentcenter.composables.filters.LegalSection

/**
 * onFirstChange adds the draft as a contract, onSecondChange withdraws it and onThirdChange opens
 * its details (the adapter's order). The defaults here differ from ContractDraftDelegateData's, but
 * the factory passes every flag.
 */
@Composable
fun ContractDraftCardRenderer(
    recurringData: RecurringTransactionData?,
    isHighlighted: Boolean = true,
    onFirstChange: (s: String) -> Unit,
    onSecondChange: (s: String) -> Unit,
    onThirdChange: (s: String) -> Unit,
    modifier: Modifier,
    isCompact: Boolean = false,
    isEnabled: Boolean = true,
) {
    LegalSection(
        contracts = recurringData ?: return,
        // a draft's card always shows its delete and add buttons; its spinner while its adding runs
        isCompact = true,
        isMultiple = true,
        isEnabled = isCompact,
        // LegalSection's onFirst is the delete button, onClear the add button, onSecond the card
        onFirst = { onSecondChange(it.contractId) },
        onSecond = { onThirdChange(it.contractId) },
        onClear = { onFirstChange(it.contractId) },
        modifier = modifier,
    )
}

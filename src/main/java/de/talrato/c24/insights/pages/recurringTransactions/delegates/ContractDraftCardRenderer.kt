package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.documentcenter.composables.filters.LegalSection

/**
 * Maps onFirstChange to click, onSecondChange to long click and onThirdChange to onChanged. The
 * defaults here differ from ContractDraftDelegateData's, but the factory passes every flag.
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
        isMultiple = isHighlighted,
        isCompact = isCompact,
        isEnabled = isEnabled,
        onFirst = { onFirstChange(it.contractId) },
        onSecond = { onSecondChange(it.contractId) },
        onClear = { onThirdChange(it.contractId) },
        modifier = modifier,
    )
}

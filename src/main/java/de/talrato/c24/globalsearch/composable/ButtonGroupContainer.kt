package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.documentcenter.composables.RecurringTransactionItem

/**
 * Content of a global search group container that renders one [RecurringTransactionItem] per item of the group.
 *
 * @param group group whose items are rendered
 * @param enabled if the rendered items are enabled or not
 * @param onButtonClick callback to invoke with the item whose button is clicked
 */
public class ButtonGroupContainer(
    private val group: ContractSearchState,
    private val enabled: Boolean,
    private val onButtonClick: (GlobalSearchItem) -> Unit
) {
    /**
     * Declared as a ColumnScope extension, so it can only run inside a Column's content and its
     * items stack vertically.
     */
    @Composable
    public operator fun ColumnScope.invoke() {
        // One item per group entry in list order; an empty list emits nothing. Each click lambda
        // captures its own item.
        group.items.forEach { item ->
            RecurringTransactionItem(
                recurringTransaction = item.recurringTransactionData,
                showDeleteButton = false,
                showAddContract = false,
                isLoading = false,
                onDeleteDraftClick = { },
                onAddContractClicked = { onButtonClick(item) },
                onContractDetailsClicked = { onButtonClick(item) }
            )
        }
    }
}

/*
 * Renders one transaction row in a column by forwarding its data and callbacks to TransactionItem.
 * It pads the row horizontally by a caller-given number of dp, and it replaces the nullable select
 * callback with a non-null lambda.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData

@Composable
private fun ColumnScope.TransactionCardContent(
    padding: Float,
    transaction: TransactionComposableData,
    selected: Boolean,
    onSelect: ((String) -> Unit)?,
    onClick: () -> Unit,
    showBadge: Boolean,
    compact: Boolean,
) {
    // Keyed on onSelect, so the wrapper is rebuilt only when the callback changes. When onSelect
    // is null the wrapper does nothing, so TransactionItem always gets a callable lambda.
    val onSelectStable: (String) -> Unit = remember(onSelect) {
        { onSelect?.invoke(it) }
    }

    TransactionItem(
        transactionComposableData = transaction,
        isUnseen = selected,
        modifier = Modifier.padding(horizontal = padding.dp),
        onTextChanged = onSelectStable,
        onClick = onClick,
        isPending = showBadge,
        isHighlighted = compact,
    )
}

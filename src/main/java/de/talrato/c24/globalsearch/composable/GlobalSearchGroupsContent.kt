/*
 * Draws each entry of a TransactionSearchState as a TransactionItem with horizontal content
 * padding. The expanded flag sets highlighting on every row, and no row is marked unseen. The
 * class is a composable taking a ColumnScope, which it does not use.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.commonUiCompose.components.transaction.TransactionItem
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The transaction group content
 */
class GlobalSearchGroupsContent(
    val group: TransactionSearchState,
    val expanded: Boolean,
    val onGroupSelected: (GlobalSearchItem) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty items list draws nothing.
        group.items.forEach {
            // Names the current entry so the callback below reports this row's item.
            val item = it
            // onGroupSelected fires with this row's item whenever TransactionItem invokes its
            // onTextChanged callback.
            TransactionItem(
                transactionComposableData = it.data,
                isUnseen = false,
                modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding),
                onTextChanged = { onGroupSelected(item) },
                isHighlighted = expanded,
            )
        }
    }
}

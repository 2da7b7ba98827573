/*
 * Renders ActionButton with subtitle, expanded and flipped all switched on and a click handler
 * that does nothing, for previews.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.runtime.Composable

@Composable
fun PlannedTransactionsPreviewContent() {
    ActionButton(
        hasSubtitle = true,
        expanded = true,
        flipped = true,
        onClick = {},
    )
}

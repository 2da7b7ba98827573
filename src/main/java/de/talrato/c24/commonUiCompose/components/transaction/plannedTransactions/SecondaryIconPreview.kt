/*
 * Wraps PlannedTransactionPreview in a Material Surface so the populated section draws on the
 * surface color.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private val SecondaryIconPreview = @Composable {
    Surface(content = PlannedTransactionPreview)
}

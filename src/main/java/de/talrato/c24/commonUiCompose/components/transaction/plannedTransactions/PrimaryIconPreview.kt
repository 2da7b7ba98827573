/*
 * Wraps MaxkontoPreview in a Material Surface so the empty section draws on the surface color.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private val PrimaryIconPreview = @Composable {
    Surface(content = MaxkontoPreview)
}

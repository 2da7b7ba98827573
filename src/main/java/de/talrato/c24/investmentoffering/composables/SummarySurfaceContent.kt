/*
 * Wraps the emphasized deposit-bank summary row in a Material 3 Surface.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

val SummarySurfaceContent: @Composable () -> Unit = {
    Surface(content = CreditPlusSummaryEmphasizedContent)
}

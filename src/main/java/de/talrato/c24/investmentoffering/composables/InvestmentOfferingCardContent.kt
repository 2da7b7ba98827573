/*
 * Empty ColumnScope content lambda; composing it emits no UI at all.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val InvestmentOfferingCardContent: @Composable ColumnScope.() -> Unit = {}

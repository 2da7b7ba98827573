/*
 * Does nothing when called and draws nothing inside the receiving Column.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.EmptyCardContentSecond() {
}

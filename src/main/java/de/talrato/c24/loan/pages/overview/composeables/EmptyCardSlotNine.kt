/*
 * Defines a no-content column-scoped composable for slots that need a value.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val EmptyCardSlotNine : @Composable ColumnScope.() -> Unit = { }

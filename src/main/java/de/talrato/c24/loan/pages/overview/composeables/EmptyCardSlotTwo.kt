/*
 * Empty card content that fills the logo skeleton's wide rounded placeholder card.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val EmptyCardSlotTwo : @Composable ColumnScope.() -> Unit = { }

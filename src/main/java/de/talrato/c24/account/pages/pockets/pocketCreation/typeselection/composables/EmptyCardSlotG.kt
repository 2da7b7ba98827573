package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 *  Represents the empty card type selection item (slot g)
 */
@Composable
private fun ColumnScope.EmptyCardSlotG() {
}

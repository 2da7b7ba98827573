/*
 * Supplies the standard Material 3 bottom sheet drag handle, which the account selection sheet
 * passes as its dragHandle slot.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal val progressIndicator: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/*
 * Wraps the Material 3 drag handle in an invokable object, so DefaultSheetContent() can serve as a
 * dragHandle lambda.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

internal object DefaultSheetContent {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() = BottomSheetDefaults.DragHandle()
}

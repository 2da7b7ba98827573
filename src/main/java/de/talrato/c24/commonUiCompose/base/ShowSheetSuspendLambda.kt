/*
 * Suspends while the given sheet state shows its sheet, and returns once done.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun ShowSheetSuspendLambda(sheetState: SheetState) {
    sheetState.show()
}

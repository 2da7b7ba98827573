/*
 * Reports the picked bottom-sheet item's text, then hides the sheet.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.SheetState

suspend fun notifyValueChange(
  onValueChange: (String) -> Unit,
  item: BottomSheetInput,
  delayer: SheetState,
  onComplete: () -> Unit,
) {
  onValueChange(item.text)
  // This call suspends, so onComplete runs only after hide returns.
  delayer.hide()
  onComplete()
}

/*
 * Shows content in a bottom sheet that is fully expanded and has no drag handle. Both a sheet
 * dismiss request and a system back press call onDismiss.
 */
package de.talrato.c24.commonUiCompose.base.utils

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet

@Composable
fun DialogContentWrapper(
  onDismiss: () -> Unit,
  content: @Composable () -> Unit,
) {
  ModalBottomSheet(
    showDragHandle = false,
    skipPartiallyExpanded = true,
    onDismissRequest = { onDismiss() },
  ) {
    content()
  }
  BackHandler { onDismiss() }
}

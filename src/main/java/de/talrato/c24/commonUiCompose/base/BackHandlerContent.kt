/*
 * Shows the shared SheetDragHandle only when visible is true; otherwise it emits nothing.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.SheetDragHandle

@Composable
fun BackHandlerContent(visible: Boolean) {
    if (visible) {
        SheetDragHandle()
    }
}

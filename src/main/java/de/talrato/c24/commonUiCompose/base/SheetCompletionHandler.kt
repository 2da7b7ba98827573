package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Lambda

/**
 * Calls [onDismiss] once the closing job completed and the sheet is no longer visible.
 */
class SheetCompletionHandler(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        // Runs on any completion, including cancellation or failure; the cause is ignored and only
        // e() decides.
        if (!sheetState.isVisible) {
            onDismiss()
        }
    }
}

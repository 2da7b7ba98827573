package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The visibility effect of [ModalBottomSheet]: the sheet is shown while [isVisible] is true and
 * hidden when it turns false. A dismiss by the user goes through [onDismissRequest] from the sheet
 * itself, so it is not called again here.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DeferredInvokeAction(
    private val isVisible: Boolean,
    private val state: SheetState,
    private val onDismissRequest: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isVisible) {
            state.show()
        } else {
            state.hide()
        }
    }
}

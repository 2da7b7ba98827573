@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the sheet and marks it as no longer visible afterwards.
 */
class HideSheetRoutine(
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run, 1 while waiting on d; any other value on resume throws.
     */
    var label = 0

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(receiver, continuation) as HideSheetRoutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        // Resumed after d suspended: only a failure is checked, then execution falls through to
        // clear visibility.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            label = 1
            // If d finishes without suspending, execution continues directly in this call.
            if (sheetState.d(this) === suspended) {
                return suspended
            }
        }
        // Reached only after d returned, so visibility clears after the hide step; a failure or
        // cancellation leaves it true.
        isSheetVisible.value = false
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HideSheetRoutine(sheetState, isSheetVisible, completion)
    }
}

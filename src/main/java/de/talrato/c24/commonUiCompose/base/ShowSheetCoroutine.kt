@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [HideSheetRoutine] in the given scope.
 */
class ShowSheetCoroutine(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each invocation runs on a fresh copy made by create, so one instance can be launched
        // repeatedly.
        return (create(receiver, continuation) as ShowSheetCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed start result is rethrown before anything is launched.
        result.throwOnFailure()
        val hideRoutine = HideSheetRoutine(sheetState, isSheetVisible, null)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = hideRoutine as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowSheetCoroutine(scope, sheetState, isSheetVisible, completion)
    }
}

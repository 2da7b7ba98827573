/*
 * Runs as a coroutine state machine that opens a modal sheet. The first step flags the sheet
 * visible and starts its animation, and a resumed step only rethrows a failure. Each call to
 * invoke builds a fresh copy through create, so label starts at 0. The file-level suppression lets
 * it read the sheet's internal draggable anchors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the sheet as visible and moves it to the partially expanded state if it has one, else to expanded.
 */
class ExpandSheetRoutine(
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the first step, 1 while waiting on the animation.
     */
    var label = 0

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(receiver, continuation) as ExpandSheetRoutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means the machine was resumed out of order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            isSheetVisible.value = true
            label = 1
            val state = sheetState
            val anchors: DraggableAnchors = state.anchoredDraggableState.anchors
            val partiallyExpanded = SheetValue.PartiallyExpanded
            // When anchors.hasAnchorFor(PartiallyExpanded) is false the target is Expanded, otherwise
            // PartiallyExpanded.
            val animation = state.animateTo(if (!anchors.hasAnchorFor(partiallyExpanded)) SheetValue.Expanded else partiallyExpanded, this)
            // If animateTo finished without suspending, control falls through to return Unit at
            // once; otherwise the suspend marker is returned and execution later resumes at label
            // 1.
            if ((if (animation !== suspended) Unit else animation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ExpandSheetRoutine(sheetState, isSheetVisible, completion)
    }
}

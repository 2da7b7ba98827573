/*
 * Resumption object for loadAccountNames, which ValidateBudgetAction calls. The file-level
 * suppressions allow the internal Result.value and ContinuationImpl to be used. Casting the
 * suspend reference to a two-argument function passes this object as the hidden trailing
 * continuation, and the call returns either a value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.MutableStateFlow

internal class SetLoadingContinuation(
    private val owner: BudgetCreateViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var viewModel: BudgetCreateViewModel? = null
    var loadingFlow: MutableStateFlow<Boolean>? = null
    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes: labelState 1 becomes -2147483647.
        this.labelState = this.labelState or Int.MIN_VALUE

        // Re-enters the suspended function with this continuation
        @Suppress("UNCHECKED_CAST")
        return (BudgetCreateViewModel::loadAccountNames as (BudgetCreateViewModel, Continuation<Any?>) -> Any?)(owner, this)
    }
}

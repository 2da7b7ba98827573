/*
 * Resumption object for loadExistingBudget. When resumed, it stores the delivered value in result,
 * flags labelState and calls loadExistingBudget on owner again, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReloadContinuation(
    private val owner: BudgetCreateViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var viewModel: BudgetCreateViewModel? = null
    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing sets only the sign bit while keeping the lower bits, so labelState 2 becomes
        // -2147483646.
        this.labelState = this.labelState or Int.MIN_VALUE

        // Re-enters the suspended function with this continuation
        @Suppress("UNCHECKED_CAST")
        return (BudgetCreateViewModel::loadExistingBudget as (BudgetCreateViewModel, Continuation<Any?>) -> Any?)(owner, this)
    }
}

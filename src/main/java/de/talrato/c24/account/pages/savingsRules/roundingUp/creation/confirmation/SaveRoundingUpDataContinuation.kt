@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Hands the collected rounding-up data over to the confirmation view model.
 */
class SaveRoundingUpDataContinuation(
    val viewModel: RoundingUpConfirmationViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<RoundingUpData, Continuation<Any?>, Any?> {
    var input: Any? = null

    /**
     * A fresh continuation is built per call so the stored input belongs to that call alone; this
     * instance's own input is never read here.
     */
    override fun invoke(p1: RoundingUpData, p2: Continuation<Any?>): Any? {
        val continuation = create(p1, p2) as SaveRoundingUpDataContinuation
        return continuation.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SaveRoundingUpDataContinuation(viewModel, completion as Continuation<Any?>)
        continuation.input = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption is rethrown here, before any data reaches the view model.
        result.getOrThrow()
        val roundingUpData = input as RoundingUpData
        viewModel.uiState.k(null, roundingUpData)
        // Returning Unit rather than the suspension marker means the body always completes without
        // suspending.
        return Unit
    }
}

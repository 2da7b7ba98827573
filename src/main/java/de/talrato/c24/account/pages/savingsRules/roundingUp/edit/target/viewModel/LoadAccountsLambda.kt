package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Rebuilds the account list items from the current rounding-up state.
 */
class LoadAccountsLambda(
    val viewModel: RoundingUpEditViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Unit, Continuation<Unit>, Any?> {

    /**
     * The Unit input carries no data. Items are rebuilt from roundingUpState, so that state must
     * be updated before this runs.
     */
    override fun invokeSuspend(`$result`: Any?): Any {
        val newItems = viewModel.dataManager.fetchData(viewModel.roundingUpState)
        viewModel.accountsState.value = newItems
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadAccountsLambda(viewModel, completion as Continuation<Any?>)

    override fun invoke(p1: Unit, p2: Continuation<Unit>): Any =
        (create(p1, p2) as LoadAccountsLambda).invokeSuspend(Unit)
}

/*
 * Adapts a suspending handler that takes a Boolean flag for a view model. Each invoke builds a new
 * instance through create that holds the received flag, then runs its body at once. When the flag
 * is true, it starts a NavigateBackJob through the view model's launchSingleJob in viewModelScope.
 * When the flag is false, it does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.pages.banking.singleTransaction

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.NavigateBackJob
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CashflowToggleSuspendLambda(
    val viewModel: SingleTransactionViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Boolean, Continuation<Unit>, Any?> {
    var enabled: Boolean = false

    override fun invoke(enabledInvoke: Boolean, p2: Continuation<Unit>): Any? {
        return (create(enabledInvoke, p2) as CashflowToggleSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in by the resuming caller before doing work; invoke always
        // passes success.
        result.getOrThrow()
        if (enabled) {
            // launchSingleJob is a member extension of the view model
            with(viewModel) {
                viewModel.viewModelScope.launchSingleJob(block = { NavigateBackJob(viewModel)() })
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): CashflowToggleSuspendLambda {
        val lambda = CashflowToggleSuspendLambda(viewModel, completion as Continuation<Any?>)
        lambda.enabled = value as Boolean
        return lambda
    }
}

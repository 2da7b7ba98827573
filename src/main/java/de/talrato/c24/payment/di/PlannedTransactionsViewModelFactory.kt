package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.viewmodel.PlannedTransactionDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each scope.get() takes its type from the constructor position, so all eleven arguments follow
 * the constructor's order.
 */
val PlannedTransactionsViewModelFactory = { scope: Scope, _: ParametersHolder ->
    PlannedTransactionDataViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/*
 * Acts as a Koin definition lambda that constructs TransactionTemplateListViewModel, resolving
 * each of its seven dependencies from the scope Koin passes in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.list.viewmodel.TransactionTemplateListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionTemplateListViewModelFactory :
    (Scope, ParametersHolder) -> TransactionTemplateListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionTemplateListViewModel {
        // Every get() is typed by the constructor parameter in its position, so a change to the
        // constructor needs a matching change here.
        return TransactionTemplateListViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

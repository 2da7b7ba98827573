/*
 * Builds the SingleTransactionDialogViewModel from the app and a navigation delegate taken from
 * the scope. BankingViewModelModule above uses it as the view model's definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.dialog.viewmodel.SingleTransactionDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleTransactionViewModelDefinition : Function2<Scope, ParametersHolder, SingleTransactionDialogViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder) = SingleTransactionDialogViewModel(
        app = it.get(),
        navigationDelegate = it.get(),
    )
}

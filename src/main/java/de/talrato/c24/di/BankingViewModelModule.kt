/*
 * Registers SingleTransactionDialogViewModel as a Koin view model in the given scope DSL, built by
 * the SingleTransactionViewModelDefinition object below.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.dialog.viewmodel.SingleTransactionDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object BankingViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<SingleTransactionDialogViewModel>(definition = SingleTransactionViewModelDefinition)
    }
}

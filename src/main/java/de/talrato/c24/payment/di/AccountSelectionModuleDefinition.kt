/*
 * Adds a Koin view model factory for money transfer account selection to whatever scope this block
 * is applied to.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountSelectionModuleDefinition: ScopeDSL.() -> Unit = {
    viewModel<MoneyTransferAccountSelectionViewModel> {
        // Each get() is resolved by its constructor parameter's type from that scope when a view
        // model is created.
        MoneyTransferAccountSelectionViewModel(
            app = get(),
            navigationDelegate = get(),
            moneyTransferRepository = get(),
            moneyTransferAccountSelectionHelper = get(),
            discreetModeUseCase = get(),
            getCurrentAccountPlanUseCase = get(),
            navigationGraphHelper = get(),
        )
    }
}

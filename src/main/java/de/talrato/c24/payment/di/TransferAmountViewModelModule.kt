package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the transfer amount view model as a factory in the enclosing scope.
internal val TransferAmountViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Every dependency is resolved by constructor parameter type from the enclosing scope when
        // the view model is created. A missing definition fails only then, not at module load.
        TransferAmountViewModel(
            app = get(),
            moneyTransferRepository = get(),
            navigationDelegate = get(),
            paymentNavigationDelegate = get(),
            getCurrentAccountPlanUseCase = get(),
            navigationGraphHelper = get(),
        )
    }
}

/*
 * Koin definition for PocketMoneyTransferAccountListViewModel. It combines bank account and pocket
 * money repositories, overdraft lookup, account selection, discreet mode and navigation helpers,
 * all fetched from the scope.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.pocketmoneytransfer.accountlist.viewmodel.PocketMoneyTransferAccountListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PocketMoneyAccountListViewModelFactory :
    (Scope, ParametersHolder) -> PocketMoneyTransferAccountListViewModel {

    /**
     * Named arguments tie each lookup to one constructor parameter, and that parameter's declared
     * type decides what Koin resolves.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PocketMoneyTransferAccountListViewModel(
        app = scope.get<Application>(),
        bankAccountRepository = scope.get(),
        pocketMoneyTransferRepository = scope.get(),
        navigationDelegate = scope.get(),
        getOrFetchActiveOverdraftUseCase = scope.get(),
        moneyTransferAccountSelectionHelper = scope.get(),
        discreetModeUseCase = scope.get(),
        navigationGraphHelper = scope.get()
    )
}

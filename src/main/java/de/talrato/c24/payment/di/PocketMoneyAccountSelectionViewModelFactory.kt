/*
 * Creates PocketMoneyTransferAccountSelectionViewModel for Koin by resolving its seven
 * collaborators from the scope passed in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PocketMoneyAccountSelectionViewModelFactory :
    Function2<Scope, ParametersHolder, PocketMoneyTransferAccountSelectionViewModel> {

    /**
     * The collaborators are the Application, the bank account and pocket money repositories, two
     * navigation delegates, the overdraft use case and a navigation graph helper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PocketMoneyTransferAccountSelectionViewModel {
        // A new view model is built on each call; any reuse across requests depends on how the
        // definition is registered.
        return PocketMoneyTransferAccountSelectionViewModel(
            app = scope.get(),
            bankAccountRepository = scope.get(),
            pocketMoneyTransferRepository = scope.get(),
            navigationDelegate = scope.get(),
            paymentNavigationDelegate = scope.get(),
            getOrFetchActiveOverdraftUseCase = scope.get(),
            navigationGraphHelper = scope.get(),
        )
    }
}

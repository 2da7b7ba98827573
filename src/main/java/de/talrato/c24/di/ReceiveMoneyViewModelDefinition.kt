/*
 * Creates a ReceiveMoneyViewModel whose nine constructor arguments, the app included, are all
 * resolved from the Koin scope by inferred type; being a class, it must be instantiated first.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel.ReceiveMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReceiveMoneyViewModelDefinition : Function2<Scope, ParametersHolder, ReceiveMoneyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiveMoneyViewModel {
        // Unlike the other view model definitions, app is not pinned to Application here, so it
        // resolves to whatever type the constructor declares.
        return ReceiveMoneyViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            getBankAccountUseCase = scope.get(),
            getPocketUseCase = scope.get(),
            hasAccountsForPayInUseCase = scope.get(),
            getBankAccountStateUseCase = scope.get(),
            bankAccountRepository = scope.get(),
            contactBookVisibilitySettingUseCase = scope.get(),
            intentUtil = scope.get()
        )
    }
}

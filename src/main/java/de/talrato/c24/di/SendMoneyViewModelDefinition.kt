/*
 * Creates SendMoneyViewModel for Koin from eight scope-resolved collaborators: application, data
 * manager, bank account repository, contact message counter, contact book visibility setting,
 * main-account and participant checks, and navigation.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel.SendMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendMoneyViewModelDefinition : (Scope, ParametersHolder) -> SendMoneyViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SendMoneyViewModel {
        // Each argument's type is inferred from the matching constructor parameter, so changing a
        // parameter's type changes which binding gets looked up.
        return SendMoneyViewModel(
            app = scope.get(),
            dataManager = scope.get(),
            bankAccountRepository = scope.get(),
            getContactMessageCounterUseCase = scope.get(),
            contactBookVisibilitySettingUseCase = scope.get(),
            getMainAccountUseCase = scope.get(),
            navigationDelegate = scope.get(),
            isParticipantUseCase = scope.get()
        )
    }
}

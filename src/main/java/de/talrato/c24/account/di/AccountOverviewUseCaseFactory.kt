package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.usecase.BankAccountUseCase
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [BankAccountUseCase] factory definition
 */
val AccountOverviewUseCaseFactory: Scope.(ParametersHolder) -> BankAccountUseCase = {
    BankAccountUseCase(
        bankAccountRepository = get<BankAccountRepository>()
    )
}

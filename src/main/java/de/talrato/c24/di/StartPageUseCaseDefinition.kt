package de.talrato.c24.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.pages.banking.startpage.useCase.SharedAccountChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an instance of [SharedAccountChecker].
 *
 * @return A new instance of [SharedAccountChecker].
 */
val StartPageUseCaseDefinition: Scope.(ParametersHolder) -> SharedAccountChecker = {
    SharedAccountChecker(get<BankAccountRepository>(), get<PocketRepository>())
}

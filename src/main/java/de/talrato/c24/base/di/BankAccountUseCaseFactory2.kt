/*
 * Builds a ProviderStatusRefreshUseCase around the BankAccountRepository resolved from the Koin
 * scope. The ParametersHolder is ignored, so each lookup produces an identically wired use case.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountUseCaseFactory2 : Function2<Scope, ParametersHolder, ProviderStatusRefreshUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): ProviderStatusRefreshUseCase =
        ProviderStatusRefreshUseCase(`$this$factory`.get<BankAccountRepository>(), )
}

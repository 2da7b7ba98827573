/*
 * Creates a FindOneClickInvestmentAccountUseCase for Koin from the scope's BankAccountRepository.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.oneClick.FindOneClickInvestmentAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountOneClickFactory : Function2<Scope, ParametersHolder, FindOneClickInvestmentAccountUseCase> {

    /**
     * scope.get throws if no BankAccountRepository definition can be resolved, and the passed
     * parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FindOneClickInvestmentAccountUseCase {
        return FindOneClickInvestmentAccountUseCase(scope.get<BankAccountRepository>())
    }

}

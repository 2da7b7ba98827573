/*
 * Produces an InvestmentPocketsFlowUseCase, typed as Any, from the pocket and bank account
 * repositories found in the Koin scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentPocketsUseCaseFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): Any {
        // Both repositories come from the scope passed to this call, so a missing definition fails
        // before the use case is built.
        val pocketRepository2 = scopeValue.get<PocketRepository>()
        val bankAccountRepository = scopeValue.get<BankAccountRepository>()
        return InvestmentPocketsFlowUseCase(pocketRepository2, bankAccountRepository)
    }
}

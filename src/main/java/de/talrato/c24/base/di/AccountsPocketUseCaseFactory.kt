/*
 * Builds an AccountsAndPocketsFlowUseCase for Koin by taking a PocketRepository and a
 * BankAccountRepository from the resolving scope; the parameters holder is ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountsPocketUseCaseFactory : Function2<Scope, ParametersHolder, AccountsAndPocketsFlowUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountsAndPocketsFlowUseCase {
        // Arguments are positional, so the pocket repository must stay first to match the
        // constructor order.
        return AccountsAndPocketsFlowUseCase(
            scope.get<PocketRepository>(),
            scope.get<BankAccountRepository>(),
        )
    }

}

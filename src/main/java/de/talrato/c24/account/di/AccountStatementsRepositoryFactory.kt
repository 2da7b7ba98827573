/*
 * Supplies the AccountStatementsRepository binding: callers receive the interface type, while the
 * instance is an AccountStatementRepository wired to a statements service, two DAOs, a scheduler
 * provider and a token receiver, all fetched from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountStatements.data.AccountStatementsRepository

import de.talrato.c24.account.pages.accountStatements.data.AccountStatementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountStatementsRepositoryFactory : (Scope, ParametersHolder) -> AccountStatementsRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountStatementsRepository {
        return AccountStatementRepository(
            accountStatementsService = scope.get(),
            schedulerProvider = scope.get(),
            accountStatementDao = scope.get(),
            accountStatementOfChargesDao = scope.get(),
            tokenReceiver = scope.get(),
        )
    }
}

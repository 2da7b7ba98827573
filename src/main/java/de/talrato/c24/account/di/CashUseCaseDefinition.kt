/*
 * Koin definition that wraps the scope's CashRepository in a new CashRepositoryHolder each time it
 * is invoked, returning it typed as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.usecase.CashRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashUseCaseDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return CashRepositoryHolder(
            cashRepository = scope.get(),
        )
    }
}

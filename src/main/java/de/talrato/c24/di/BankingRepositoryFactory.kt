/*
 * Koin definition that supplies a StartPageHintsRepository under the StartPageHintsHandler type,
 * with two constructor arguments resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.StartPageHintsHandler
import de.talrato.c24.base.data.banking.StartPageHintsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingRepositoryFactory : (Scope, ParametersHolder) -> StartPageHintsHandler {
    /**
     * Each get() infers its type from the matching constructor parameter.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = StartPageHintsRepository(p1.get(), p1.get())
}

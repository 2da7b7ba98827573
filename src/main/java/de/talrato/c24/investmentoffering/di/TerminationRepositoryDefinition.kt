/*
 * Creation function for TerminationRepositoryImpl that takes the token holder, the coroutine
 * dispatchers and the termination service from the scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.investmentoffering.data.InvestmentOfferingTerminationService
import de.talrato.c24.investmentoffering.data.TerminationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TerminationRepositoryDefinition : Function2<Scope, ParametersHolder, TerminationRepositoryImpl> {
    /**
     * The lookup classes are explicit but the arguments are still passed by position, so they must
     * follow the constructor's order, with the token holder first and the service last.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        TerminationRepositoryImpl(
            scope.get(clazz = TokenHolder::class),
            scope.get(clazz = CoroutineDispatchers::class),
            scope.get(clazz = InvestmentOfferingTerminationService::class)
        )
}

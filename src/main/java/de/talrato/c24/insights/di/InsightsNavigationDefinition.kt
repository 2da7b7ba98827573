/*
 * Koin definition that builds ContractNavigationHandler. It resolves both constructor arguments by
 * type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.navigation.ContractNavigationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InsightsNavigationDefinition : Function2<Scope, ParametersHolder, ContractNavigationHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractNavigationHandler = with(scope) {
        ContractNavigationHandler(get(), get())
    }
}

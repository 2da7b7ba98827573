/*
 * Builds an AccountClosureSurveyUseCase for Koin whenever invoked, taking its survey repository
 * from the calling scope, so that repository must already be registered there.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.useCases.AccountClosureSurveyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountClosureSurveyUseCaseDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return AccountClosureSurveyUseCase(
            accountClosureSurveyRepository = scope.get(),
        )
    }
}

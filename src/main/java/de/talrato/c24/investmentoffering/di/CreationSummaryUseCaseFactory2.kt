/*
 * Creates a PostConsentUseCase each time Koin runs the definition using this factory, taking its
 * single dependency from the given scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.PostConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreationSummaryUseCaseFactory2 : Function2<Scope, ParametersHolder, PostConsentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostConsentUseCase =
        PostConsentUseCase(scope.get())
}

/*
 * A Koin-compatible definition function: invoking it builds a new StrongAuthUseCase from a single
 * dependency the given scope resolves by type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.StrongAuthUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReLegiSummaryUseCaseFactory2 : (Scope, ParametersHolder) -> StrongAuthUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): StrongAuthUseCase {
        return StrongAuthUseCase(factory.get())
    }
}

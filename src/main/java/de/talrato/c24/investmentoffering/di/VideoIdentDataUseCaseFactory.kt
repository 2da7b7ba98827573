/*
 * Definition function that constructs a new IdentStartProvidersUseCase on each call, passing it
 * one dependency the given scope resolves by type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentDataUseCaseFactory : (Scope, ParametersHolder) -> IdentStartProvidersUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): IdentStartProvidersUseCase {
        return IdentStartProvidersUseCase(factory.get())
    }
}

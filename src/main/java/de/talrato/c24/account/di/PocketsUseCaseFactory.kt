/*
 * Builds the pocket detail use case for Koin, filling its single constructor argument with a scope
 * lookup inferred from that parameter's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.useCase.PocketDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketsUseCaseFactory : Function2<Scope, ParametersHolder, PocketDetailUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): PocketDetailUseCase {
        return PocketDetailUseCase(scope.get())
    }
}

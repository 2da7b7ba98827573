/*
 * Definition function creating a new SofortIdentResultUseCase on each invocation, its one
 * constructor argument resolved by type from the passed scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.SofortIdentResultUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentGatewayUseCaseFactory : (Scope, ParametersHolder) -> SofortIdentResultUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): SofortIdentResultUseCase =
        SofortIdentResultUseCase(factory.get())
}

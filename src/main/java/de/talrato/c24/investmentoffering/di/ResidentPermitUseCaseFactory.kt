/*
 * Definition function that builds a ResidentPermitLegiUseCase per call from a single dependency
 * resolved by its type from the supplied scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitUseCaseFactory : (Scope, ParametersHolder) -> ResidentPermitLegiUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): ResidentPermitLegiUseCase = ResidentPermitLegiUseCase(factory.get())
}

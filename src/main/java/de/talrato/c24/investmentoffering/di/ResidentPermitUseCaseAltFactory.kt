/*
 * Definition function for the resident permit legi status use case: each call constructs one
 * instance, feeding it one dependency resolved by type from the scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitUseCaseAltFactory : (Scope, ParametersHolder) -> ResidentPermitLegiStatusUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): ResidentPermitLegiStatusUseCase = ResidentPermitLegiStatusUseCase(factory.get())
}

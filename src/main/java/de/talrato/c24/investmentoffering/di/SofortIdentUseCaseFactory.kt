/*
 * Definition function building a SofortIdentUseCase per call from one dependency looked up by type
 * in the supplied scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.SofortIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentUseCaseFactory : (Scope, ParametersHolder) -> SofortIdentUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): SofortIdentUseCase = SofortIdentUseCase(factory.get())
}

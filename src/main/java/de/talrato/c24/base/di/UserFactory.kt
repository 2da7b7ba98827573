/*
 * Builds a GetTaxCountryUseCase for Koin from the user repository and the tax repository resolved
 * in the calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.GetTaxCountryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UserFactory : Function2<Scope, ParametersHolder, GetTaxCountryUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetTaxCountryUseCase {
        return GetTaxCountryUseCase(
            userRepository = scope.get(),
            taxRepository = scope.get()
        )
    }
}

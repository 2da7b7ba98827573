/*
 * Builds a TaxCountryEditUseCase for Koin. Its signup repository and its use case for adding old
 * tax countries are both resolved from the calling scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.TaxCountryEditUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TaxUseCaseFactory : Function2<Scope, ParametersHolder, TaxCountryEditUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TaxCountryEditUseCase {
        return TaxCountryEditUseCase(
            signUpRepository = p1.get(),
            addOldTaxCountriesToEditInformationUseCase = p1.get(),
        )
    }
}

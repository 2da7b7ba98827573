/*
 * Wraps the SsoPreFillingState from the Koin scope in a RepositorySsoPreFillingAvailability. The
 * explicit type argument fixes the lookup to the same state type that the SsoPreFillingUseCase
 * definition in this package resolves.
 */
package de.talrato.c24.di

import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.usecase.RepositorySsoPreFillingAvailability
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SsoPreFillingAvailabilityDefinition :
    Function2<Scope, ParametersHolder, RepositorySsoPreFillingAvailability> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositorySsoPreFillingAvailability =
        RepositorySsoPreFillingAvailability(scope.get<SsoPreFillingState>())
}

/*
 * Builds an SsoPreFillingUseCase around the SsoPreFillingState in the Koin scope. The availability
 * definition resolves this same type, and how the state is registered decides whether both get one
 * instance.
 */
package de.talrato.c24.di

import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.usecase.SsoPreFillingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SsoPrefillingUseCaseDefinition : Function2<Scope, ParametersHolder, SsoPreFillingUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SsoPreFillingUseCase =
        SsoPreFillingUseCase(scope.get<SsoPreFillingState>())
}

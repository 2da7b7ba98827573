/*
 * Supplies an IdentProvidersUseCase built on the VideoIdentRepository resolved from the scope,
 * ignoring any parameters passed at injection time.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoIdentUseCaseFactory : Function2<Scope, ParametersHolder, IdentProvidersUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IdentProvidersUseCase =
        IdentProvidersUseCase(scope.get<VideoIdentRepository>())
}

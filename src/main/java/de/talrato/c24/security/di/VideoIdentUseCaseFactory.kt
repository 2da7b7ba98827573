/*
 * Koin factory that builds a VideoIdentUseCase around the account ident repository resolved from
 * the scope, ignoring the parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.VideoIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentUseCaseFactory : (Scope, ParametersHolder) -> VideoIdentUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoIdentUseCase {
        return VideoIdentUseCase(
            accountIdentRepository = scope.get(),
        )
    }
}

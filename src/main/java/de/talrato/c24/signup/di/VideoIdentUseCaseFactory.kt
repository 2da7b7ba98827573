/*
 * As a singleton object, this factory wraps the scope's account ident repository in a new
 * VideoIdentRepositoryHolder.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.VideoIdentRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory used to inject [VideoIdentRepositoryHolder] */
object VideoIdentUseCaseFactory : (Scope, ParametersHolder) -> VideoIdentRepositoryHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoIdentRepositoryHolder {
        // A new holder is created per call, though the repository it holds depends on how that
        // definition is scoped.
        return VideoIdentRepositoryHolder(
            accountIdentRepository = scope.get()
        )
    }
}

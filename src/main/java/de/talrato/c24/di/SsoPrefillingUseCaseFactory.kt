/*
 * Koin factory that creates a RepositorySsoPreFillingFlag around one dependency resolved from the
 * scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.RepositorySsoPreFillingFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SsoPrefillingUseCaseFactory : Function2<Scope, ParametersHolder, RepositorySsoPreFillingFlag> {
    /**
     * The invocation parameters are not used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RepositorySsoPreFillingFlag = RepositorySsoPreFillingFlag(
        scope.get()
    )
}

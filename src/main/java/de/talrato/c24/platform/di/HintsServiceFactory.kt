/*
 * Builds a HintsRepositoryImpl for Koin, resolving each of its four constructor arguments from the
 * given scope by their expected types.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.data.HintsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HintsServiceFactory : (Scope, ParametersHolder) -> HintsRepositoryImpl {

    override fun invoke(scope: Scope, params: ParametersHolder) = HintsRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

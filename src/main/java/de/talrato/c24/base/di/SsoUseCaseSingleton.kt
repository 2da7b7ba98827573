/*
 * Single shared Koin definition object that builds an SsoUnlinkHandler from two scope lookups.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.sso.SsoUnlinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SsoUseCaseSingleton : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Each scope.get infers its type from the matching SsoUnlinkHandler constructor parameter.
        return SsoUnlinkHandler(scope.get(), scope.get())
    }
}

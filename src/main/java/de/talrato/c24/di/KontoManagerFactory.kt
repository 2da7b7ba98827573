/*
 * Koin definition that builds a KontoManagerRepositoryImpl, resolving all five named constructor
 * arguments from the scope by their declared types. The parameters are unused, and each call
 * yields a new repository instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.kontomanager.KontoManagerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
object KontoManagerFactory : (Scope, ParametersHolder) -> KontoManagerRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): KontoManagerRepositoryImpl {
        return KontoManagerRepositoryImpl(
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            kontoManagerService = scope.get(),
            prefsUtil = scope.get(),
            ssoUnlinkHandlerManager = scope.get()
        )
    }
}

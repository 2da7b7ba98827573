/*
 * Creates a SecurityLockRepository for Koin, resolving its scheduler provider, prefs utility and
 * security lock service from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.securitylock.SecurityLockRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecurityLockFactory : (Scope, ParametersHolder) -> SecurityLockRepository {
    /**
     * Because invoke is an operator, the object can be called as SecurityLockFactory(scope,
     * params), and each call builds a new repository.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): SecurityLockRepository {
        return SecurityLockRepository(
            schedulerProvider = scope.get(),
            prefsUtil = scope.get(),
            securityLockService = scope.get()
        )
    }
}

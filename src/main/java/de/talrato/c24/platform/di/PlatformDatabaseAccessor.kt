/*
 * Koin definition that resolves PlatformDatabase from the scope and returns its
 * notificationCenterDao.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.data.PlatformDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Provides the DAO held by the platform database
object PlatformDatabaseAccessor : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Declared as Any?, so the DAO's type is not carried by this function's signature.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): Any? {
        return scope.get<PlatformDatabase>().notificationCenterDao()
    }
}

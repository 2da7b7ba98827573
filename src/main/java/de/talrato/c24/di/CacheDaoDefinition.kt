/*
 * Koin definition lambda that resolves AppDatabase from the scope and returns its cache DAO.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.cache.CacheDao
import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CacheDaoDefinition: Scope.(ParametersHolder) -> CacheDao = {
        get<AppDatabase>().cacheDao()
}

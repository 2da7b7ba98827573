/*
 * Koin definition that resolves the AppDatabase from the scope and returns its accountPocketsDao,
 * typed as PocketIconCategoryDaoBase through the import alias. The parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.account.data.pockets.database.PocketIconCategoryDaoBase as AccountPocketsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDaoFactory : (Scope, ParametersHolder) -> AccountPocketsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountPocketsDao =
        scope.get<AppDatabase>().accountPocketsDao()
}

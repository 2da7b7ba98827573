/*
 * Provides PocketCreationInfoDao by fetching MigrationDatabase from the Koin scope and asking it
 * for the DAO. The lookup is repeated on every call, so whether DAO instances are shared depends
 * on the database.
 */
package de.talrato.c24.di

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao
import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MigrationDaoDefinition : Function2<Scope, ParametersHolder, PocketCreationInfoDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketCreationInfoDao {
        val migrationDatabase = scope.get<MigrationDatabase>()
        return migrationDatabase.pocketCreationInfoDao()
    }
}

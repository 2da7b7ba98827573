package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The DAO comes from MigrationDatabase, so resolving it also resolves that database binding.
 */
internal object MigrationDaoDefinition : Function2<Scope, ParametersHolder, PocketCreateInfoDaoImpl2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketCreateInfoDaoImpl2 {
        val migrationDatabase = scope.get<MigrationDatabase>()
        return migrationDatabase.pocketCreationInfoDao()
    }
}

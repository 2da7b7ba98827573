/*
 * Two Koin definitions read DAOs from the scope's MigrationDatabase, one for securitiesDao() and
 * one for contactDao().
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseProvider: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        (scope.get<MigrationDatabase>()).securitiesDao()
}

/**
 * The getter creates a new lambda on each read, and that lambda ignores its parameters holder.
 */
val contactDaoByIt
    get() = { scope: Scope, _: ParametersHolder ->
        val database: MigrationDatabase = scope.get()
        database.contactDao()
    }

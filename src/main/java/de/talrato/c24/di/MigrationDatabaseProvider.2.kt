package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches a Koin definition signature; parameters are ignored, and MigrationDatabase must be
 * registered.
 */
val contactDaoByIt
    get() = { scope: Scope, _: ParametersHolder ->
        val database: MigrationDatabase = scope.get()
        database.contactDao()
    }

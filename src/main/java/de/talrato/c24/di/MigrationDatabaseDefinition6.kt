package de.talrato.c24.di

import androidx.room.RoomDatabase
import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the [MigrationDatabase] as a [RoomDatabase].
 */
val MigrationDatabaseDefinition6: Scope.(ParametersHolder) -> RoomDatabase = {
    get<MigrationDatabase>() as RoomDatabase
}

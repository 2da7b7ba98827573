/*
 * Koin definition that exposes the scope's PlatformDatabase through the RoomDatabase type.
 */
package de.talrato.c24.platform.di

import androidx.room.RoomDatabase
import de.talrato.c24.platform.data.PlatformDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the platform database as a plain [RoomDatabase].
 */
object RoomDatabaseFactory : Function2<Scope, ParametersHolder, RoomDatabase> {

    override fun invoke(scope: Scope, param: ParametersHolder): RoomDatabase {
        // This delegates to the PlatformDatabase definition rather than building a second
        // database, so both types resolve to what that definition provides.
        val database: PlatformDatabase = scope.get()
        return database
    }
}

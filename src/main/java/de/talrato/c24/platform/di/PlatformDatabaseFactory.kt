/*
 * Koin definition that builds the platform Room database and runs an integrity check on it before
 * handing it out.
 */
package de.talrato.c24.platform.di

import androidx.room.Room
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.platform.data.PlatformDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the platform Room database provided by koin.
 */
object PlatformDatabaseFactory : Function2<Scope, ParametersHolder, PlatformDatabase> {

    override fun invoke(scope: Scope, param: ParametersHolder): PlatformDatabase {
        // The open helper factory is resolved from the scope, so it must be registered before the
        // database is first requested.
        val database = Room.databaseBuilder(
            scope.androidContext(),
            PlatformDatabase::class.java,
            "platform_database"
        )
            .openHelperFactory(scope.get())
            .build()
        // This runs on the freshly built instance before it is returned, so no consumer receives
        // the database before the check.
        AccountScreenUtils.checkDatabaseIntegrity(database)
        return database
    }
}

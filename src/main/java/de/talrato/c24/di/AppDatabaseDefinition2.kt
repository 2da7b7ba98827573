/*
 * Returns the AppDatabase from the Koin scope typed as RoomDatabase, so a lookup for plain
 * RoomDatabase gets that same database.
 */
package de.talrato.c24.di

import androidx.room.RoomDatabase
import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseDefinition2 : Function2<Scope, ParametersHolder, RoomDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RoomDatabase =
        scope.get<AppDatabase>()
}

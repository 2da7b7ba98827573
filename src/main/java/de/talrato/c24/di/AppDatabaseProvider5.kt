/*
 * Returns bankingCardDao() from the AppDatabase in the Koin scope, typed only as Any?, ignoring
 * parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseProvider5 : Function2<Scope, ParametersHolder, Any?> by {
    scope: Scope, _: ParametersHolder -> scope.get<AppDatabase>().bankingCardDao()
}

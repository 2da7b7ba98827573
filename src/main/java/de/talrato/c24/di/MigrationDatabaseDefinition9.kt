/*
 * Koin definition that resolves the MigrationDatabase from the scope and returns its userDao, with
 * Any as the declared type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDefinition9 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, params: ParametersHolder) = it.get<MigrationDatabase>().userDao()
}

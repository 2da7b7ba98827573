/*
 * Returns transactionTemplateDao() from the MigrationDatabase in the scope, not from AppDatabase;
 * the result is typed as Any?.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseProvider6 : Function2<Scope, ParametersHolder, Any?> by {
    scope: Scope, _: ParametersHolder -> scope.get<MigrationDatabase>().transactionTemplateDao()
}

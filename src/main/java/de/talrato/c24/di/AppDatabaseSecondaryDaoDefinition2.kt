/*
 * Resolves the AppDatabase from the Koin scope and returns its insightsBudgetDao, declared only as
 * Any; parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseSecondaryDaoDefinition2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        scope.get<AppDatabase>().insightsBudgetDao()
}

/*
 * Exposes the insights report DAO of the AppDatabase in the scope. Callers of this definition see
 * it only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        scope.get<AppDatabase>().insightsReportDao()
}

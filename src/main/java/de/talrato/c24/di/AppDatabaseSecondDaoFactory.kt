/*
 * Koin definition that resolves the AppDatabase from the scope and returns its
 * insightsSettingsDao, typed as BudgetOverviewDao through the import alias. The parameters are
 * unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.insights.database.BudgetOverviewDao as InsightsSettingsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseSecondDaoFactory : (Scope, ParametersHolder) -> InsightsSettingsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): InsightsSettingsDao =
        scope.get<AppDatabase>().insightsSettingsDao()
}

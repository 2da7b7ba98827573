package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the account plan change settings Data Access Object using Koin **/
val AppDatabaseDefinition5 = fun Scope.(parameters: ParametersHolder) =
    get<AppDatabase>().accountPlanChangeSettingsDao()

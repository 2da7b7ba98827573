package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Exposes a DAO of the Room database; the result type is the DAO's.
public fun AppDatabaseAccessDefinition() = fun Scope.(parameters: ParametersHolder) =
    this.get<AppDatabase>().scaDao()

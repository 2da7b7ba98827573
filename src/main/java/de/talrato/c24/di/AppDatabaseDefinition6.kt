package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a DAO of [AppDatabase].
 */
val AppDatabaseDefinition6: Scope.(ParametersHolder) -> Any = {
    get<AppDatabase>().transactionReceiptDao()
}

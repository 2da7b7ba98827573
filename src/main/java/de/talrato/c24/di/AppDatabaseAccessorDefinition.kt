/*
 * Supplies the contact list DAO for dependency injection by resolving the AppDatabase from the
 * Koin scope and asking it for that DAO.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The toKClass result is passed as the qualifier argument of scope.get, so every invocation looks
 * the database up again before returning its DAO.
 */
val AppDatabaseAccessorDefinition = { scope: Scope, parametersHolder: ParametersHolder ->
    val appDatabase = scope.get<AppDatabase>(
        toKClass(
            scope = scope,
            scopeName = "\$this\$single",
            parametersHolder = parametersHolder,
            paramName = "it",
            clazz = AppDatabase::class.java
        )
    )
    appDatabase.contactListDao()
}

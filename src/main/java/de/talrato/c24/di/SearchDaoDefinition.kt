/*
 * Supplies SearchDaoBase by resolving AppDatabase from Koin and returning its searchDao accessor,
 * ignoring caller parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.search.SearchDaoBase
import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchDaoDefinition: Scope.(ParametersHolder) -> SearchDaoBase = {
        get<AppDatabase>().searchDao()
}
